/*
 * Exposes a dialog's tip TextView and action view. It keeps no variables and renders nothing
 * itself.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.R;

public class DialogSaveTipBinding extends AppBinding {
    public final TextView text;
    public final View action;

    public DialogSaveTipBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        text = f(R.id.text);
        action = f(R.id.action);
    }
}
