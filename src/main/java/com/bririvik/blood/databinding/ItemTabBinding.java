/*
 * Tab rows reuse ItemSelectTypeBinding unchanged; only the constructor is added.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemTabBinding extends ItemSelectTypeBinding {
    public ItemTabBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
