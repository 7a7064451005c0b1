/*
 * The tab two record row: its parent built with blood set to false, so readings show as mmol/L
 * glucose.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemTabtwoRecordBinding extends ItemTaboneMoreBloodBinding {
    public ItemTabtwoRecordBinding(DataBindingComponent c, View root) {
        super(c, root, false);
    }
}
