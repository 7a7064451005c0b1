// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter: only setText.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Same content: leave the view alone (keeps cursor and spans).
        if (TextUtils.isEmpty(old) && TextUtils.isEmpty(text) || text != null && TextUtils.equals(old, text)) return;
        view.setText(text);
    }
}
