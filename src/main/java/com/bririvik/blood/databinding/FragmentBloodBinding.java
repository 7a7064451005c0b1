/*
 * Binds the pressure entry page on top of StatusBinding. It adds a wheel binding for a nested
 * layout and a save click, and its bind() fills the head text from the shared view model's title
 * and sends the level and three status texts to status() with the glucose flag off.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.other.BloodFragment;
import com.bririvik.blood.module.page.vm.AllViewModel;

public class FragmentBloodBinding extends StatusBinding {
    public final LayoutWheelBinding selectLayout2;
    protected BloodFragment mPage;

    public FragmentBloodBinding(DataBindingComponent c, View root) {
        super(c, root);
        selectLayout2 = wheel(c, R.id.select_layout2);
        // mPage is read at click time, so setPage must come first.
        f(R.id.btn_save).setOnClickListener(v -> mPage.onClickSave());
    }

    public void setPage(BloodFragment v) { mPage = v; dirty(); }
    public BloodFragment getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((BloodFragment) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        AllViewModel vm = mVm;
        // With no view model set there is nothing to read, so the views keep their last content.
        if (vm == null) return;
        // Slot 0 observes the title, so a new title value rebinds this page.
        text(head, live(0, vm.getTitle()));
        status(vm.getLevel(), false, vm.getStatusTitle(), vm.getStatusDesc(), vm.getRangeDesc());
    }
}
