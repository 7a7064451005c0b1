/*
 * Holds the dialog's action and show_oxy_page views. Both are found once at construction so
 * callers can attach listeners to them directly.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.R;

public class OxyDialogBinding extends AppBinding {
    public final View action, showOxyPage;

    public OxyDialogBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        action = f(R.id.action);
        showOxyPage = f(R.id.show_oxy_page);
    }
}
