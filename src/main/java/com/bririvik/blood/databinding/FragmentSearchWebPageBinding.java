/*
 * Exposes the WebView and its progress indicator of a web page layout. It takes no variables, so
 * callers load content and drive the progress bar themselves.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.R;
import indicator.WebProgress;

public class FragmentSearchWebPageBinding extends AppBinding {
    public final WebView webview;
    public final WebProgress webProgress;

    public FragmentSearchWebPageBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        webview = f(R.id.webview);
        webProgress = f(R.id.web_progress);
    }
}
