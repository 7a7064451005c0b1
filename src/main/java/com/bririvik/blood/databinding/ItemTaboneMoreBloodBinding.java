/*
 * Fills a record row's value and time views from a BloodPressureOxygenBean. The blood flag is
 * fixed at construction and picks the value format: true gives blood pressure, false gives
 * glucose. The public constructor always passes true. When no bean is set, bind returns before
 * writing anything, so both views keep the text they had.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.data.bean.BloodPressureOxygenBean;

/** Record row: "systolic/diastolic mmHg" or "x.x mmol/L", and its time (glucose rows are the subclasses). */
public class ItemTaboneMoreBloodBinding extends AppBinding {
    public final TextView value, time;
    protected BloodPressureOxygenBean mVm;
    private final boolean blood;

    public ItemTaboneMoreBloodBinding(DataBindingComponent c, View root) {
        this(c, root, true);
    }

    /**
     * Package-private, so classes in this package can pass false and get the glucose format.
     */
    ItemTaboneMoreBloodBinding(DataBindingComponent c, View root, boolean blood) {
        super(c, root, 0);
        this.blood = blood;
        value = f(R.id.value);
        time = f(R.id.time);
    }

    public void setVm(BloodPressureOxygenBean v) { mVm = v; dirty(); }
    public BloodPressureOxygenBean getVm() { return mVm; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id != BR.vm) return false;
        setVm((BloodPressureOxygenBean) v);
        return true;
    }

    @Override
    protected void bind() {
        BloodPressureOxygenBean b = mVm;
        if (b == null) return;
        // For example, systolic 120 and diastolic 80 give "120/80 mmHg", and a glucose of 5.6
        // gives "5.6 mmol/L".
        text(value, blood ? b.getSystolicPressure() + "/" + b.getDiastolicPressure() + " mmHg" : b.getBloodGlucose() + " mmol/L");
        text(time, time(b.getWriteTime()));
    }
}
