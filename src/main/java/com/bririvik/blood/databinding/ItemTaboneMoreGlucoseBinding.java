/*
 * A record row built with blood set to false, so the value shows glucose in mmol/L.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemTaboneMoreGlucoseBinding extends ItemTaboneMoreBloodBinding {
    public ItemTaboneMoreGlucoseBinding(DataBindingComponent c, View root) {
        super(c, root, false);
    }
}
