/*
 * Exposes the action view and the show-page view of a dialog layout for the caller to wire up.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.R;

public class BoolDialogBinding extends AppBinding {
    public final View action, showBoolPage;

    public BoolDialogBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        action = f(R.id.action);
        showBoolPage = f(R.id.show_bool_page);
    }
}
