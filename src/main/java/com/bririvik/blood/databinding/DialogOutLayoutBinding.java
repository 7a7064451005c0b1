/*
 * Exposes the title, body, cancel and submit TextViews of a dialog layout. It holds no variables,
 * so callers set the texts and click handling themselves.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.R;

public class DialogOutLayoutBinding extends AppBinding {
    public final TextView dialogCancel, dialogSubmit, dialogText, dialogTitle;

    public DialogOutLayoutBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        dialogCancel = f(R.id.dialog_cancel);
        dialogSubmit = f(R.id.dialog_submit);
        dialogText = f(R.id.dialog_text);
        dialogTitle = f(R.id.dialog_title);
    }
}
