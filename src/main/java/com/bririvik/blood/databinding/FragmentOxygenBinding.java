/*
 * Binds the glucose entry page on top of StatusBinding. A save click goes to the page, and bind()
 * shows the view model's title in the head view and sends its status level, name, tip and range to
 * status() with the glucose flag on.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.other.OxygenFragment;
import com.bririvik.blood.module.page.vm.AllViewModel;

public class FragmentOxygenBinding extends StatusBinding {
    protected OxygenFragment mPage;

    public FragmentOxygenBinding(DataBindingComponent c, View root) {
        super(c, root);
        // The page is read when the button is tapped, so setPage must precede any tap.
        f(R.id.btn_save).setOnClickListener(v -> mPage.onClickSave());
    }

    public void setPage(OxygenFragment v) { mPage = v; dirty(); }
    public OxygenFragment getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((OxygenFragment) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        AllViewModel vm = mVm;
        if (vm == null) return;
        text(head, live(0, vm.getTitle()));
        // Passing true marks the level as a glucose one; in AppBinding.level, for example, a
        // glucose level of 2 maps to background 5.
        status(vm.getStatusLevel(), true, vm.getStatusName(), vm.getStatusTip(), vm.getStatusRange());
    }
}
