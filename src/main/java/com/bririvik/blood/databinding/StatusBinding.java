/*
 * Base of the add and edit page bindings. At construction it finds the header view and wraps the
 * first wheel; it also keeps the shared AllViewModel. status passes the level LiveData, together
 * with the glucose flag, to level on the status card. It writes the name, tip and range values to
 * three text views.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.vm.AllViewModel;

/** Shared base of the add and edit pages: header, level card (layout_status), wheels, one button. */
public abstract class StatusBinding extends AppBinding {
    public final LayoutWheelBinding selectLayout1;
    protected AllViewModel mVm;
    final TextView head;

    StatusBinding(DataBindingComponent c, View root) {
        super(c, root, 5);
        selectLayout1 = wheel(c, R.id.select_layout1);
        head = f(R.id.head);
    }

    /**
     * Each call builds a new LayoutWheelBinding over the included view found by that id.
     */
    LayoutWheelBinding wheel(DataBindingComponent c, int id) {
        return new LayoutWheelBinding(c, f(id));
    }

    public void setVm(AllViewModel v) { mVm = v; dirty(); }
    public AllViewModel getVm() { return mVm; }

    /** Level from slot 1, texts from slots 2..4. */
    void status(LiveData<Integer> lv, boolean glucose, LiveData<String> name, LiveData<String> tip, LiveData<String> range) {
        level(f(R.id.status_card), live(1, lv), glucose);
        text(f(R.id.status_name), live(2, name));
        text(f(R.id.status_tip), live(3, tip));
        text(f(R.id.status_range), live(4, range));
    }
}
