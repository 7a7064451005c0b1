/*
 * Binds the glucose edit and delete page on top of StatusBinding. Delete clicks go to the page,
 * and bind() passes the view model's level code, title, message and range to status() with the
 * glucose flag on. No head text is set and no LiveData is observed here.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.other.UpdataOrDeleteOxygenFragment;
import com.bririvik.blood.module.page.vm.AllViewModel;

public class FragmentOxygenUpdateDeleteBinding extends StatusBinding {
    protected UpdataOrDeleteOxygenFragment mPage;

    public FragmentOxygenUpdateDeleteBinding(DataBindingComponent c, View root) {
        super(c, root);
        // mPage is looked up at click time, so the page must be set before a tap.
        f(R.id.btn_delete).setOnClickListener(v -> mPage.onClickDelete());
    }

    public void setPage(UpdataOrDeleteOxygenFragment v) { mPage = v; dirty(); }
    public UpdataOrDeleteOxygenFragment getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((UpdataOrDeleteOxygenFragment) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        AllViewModel vm = mVm;
        // Without a view model, bind() leaves the views untouched.
        if (vm == null) return;
        status(vm.getLevelCode(), true, vm.getLevelTitle(), vm.getLevelMessage(), vm.getLevelRange());
    }
}
