package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.other.UpdaeOrDeleteBloodFragment;
import com.bririvik.blood.module.page.vm.AllViewModel;

/**
 * Binds the pressure edit and delete page on top of StatusBinding. It adds a wheel binding and a
 * delete click, and its bind() gives status() the view model's level index, title, advice and
 * range with the glucose flag off. Unlike the entry page, it leaves the head text alone and
 * observes no LiveData itself.
 */
public class FragmentBloodUpdataDeleteBinding extends StatusBinding {
    public final LayoutWheelBinding selectLayout2;
    protected UpdaeOrDeleteBloodFragment mPage;

    public FragmentBloodUpdataDeleteBinding(DataBindingComponent c, View root) {
        super(c, root);
        selectLayout2 = wheel(c, R.id.select_layout2);
        // The click lambda reads mPage when tapped, so setPage must be called before then.
        f(R.id.btn_delete).setOnClickListener(v -> mPage.onClickDelete());
    }

    public void setPage(UpdaeOrDeleteBloodFragment v) { mPage = v; dirty(); }
    public UpdaeOrDeleteBloodFragment getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((UpdaeOrDeleteBloodFragment) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        AllViewModel vm = mVm;
        // Nothing is bound until a view model is set.
        if (vm == null) return;
        status(vm.getLevelIndex(), false, vm.getLevelTitle(), vm.getLevelAdvice(), vm.getLevelRange());
    }
}
