/*
 * Binds an article page: it exposes the WebView and a native ad view and stores the shared view
 * model and the page. bind() observes two LiveData values, the large text shown in one TextView
 * and a flag that decides whether a VIP wall is visible.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.anythink.nativead.api.ATNativeAdView;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.tabthree.show.ShowFragment;
import com.bririvik.blood.module.page.vm.AllViewModel;

public class FragmentShowBinding extends AppBinding {
    public final WebView webview;
    public final ATNativeAdView message;
    protected AllViewModel mVm;
    protected ShowFragment mPage;

    public FragmentShowBinding(DataBindingComponent c, View root) {
        // Two observable slots, matching live(0, ...) and live(1, ...) in bind().
        super(c, root, 2);
        webview = f(R.id.webview);
        message = f(R.id.message);
    }

    public void setVm(AllViewModel v) { mVm = v; dirty(); }
    public AllViewModel getVm() { return mVm; }
    public void setPage(ShowFragment v) { mPage = v; dirty(); }
    public ShowFragment getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((ShowFragment) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        if (mVm == null) return;
        text(f(R.id.big_text), live(0, mVm.getMBigText()));
        // show() treats null and false alike, so the wall is visible only while the flag holds
        // TRUE.
        show(f(R.id.vip_wall), live(1, mVm.getMNeedVip()));
    }
}
