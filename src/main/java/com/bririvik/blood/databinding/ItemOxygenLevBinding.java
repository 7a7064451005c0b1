/*
 * Adds nothing to ItemSelectTypeBinding; its root must likewise be a TextView.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemOxygenLevBinding extends ItemSelectTypeBinding {
    public ItemOxygenLevBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
