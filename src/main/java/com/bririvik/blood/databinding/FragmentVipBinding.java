/*
 * Binds the VIP page: it exposes the link, re-check, goods list and banner views, sends close
 * clicks to the page, and observes a countdown value in milliseconds from VipViewModel. When that
 * value is present, bind() points a Chronometer at it and starts it.
 */
package com.bririvik.blood.databinding;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.tabfour.vip.VipFragment;
import com.bririvik.blood.module.page.tabfour.vip.VipViewModel;
import indicator.BannerView;

public class FragmentVipBinding extends AppBinding {
    public final TextView url, reCheck;
    public final RecyclerView recyclerviewGoods;
    public final BannerView adBanner;
    protected VipFragment mPage;
    protected VipViewModel mVm;

    public FragmentVipBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        url = f(R.id.url);
        reCheck = f(R.id.re_check);
        recyclerviewGoods = f(R.id.recyclerview_goods);
        adBanner = f(R.id.ad_banner);
        // mPage is read on click, so setPage must be called first.
        f(R.id.close).setOnClickListener(v -> mPage.onClick(v));
    }

    public void setPage(VipFragment v) { mPage = v; dirty(); }
    public VipFragment getPage() { return mPage; }
    public void setVm(VipViewModel v) { mVm = v; dirty(); }
    public VipViewModel getVm() { return mVm; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.page) setPage((VipFragment) v);
        else if (id == BR.vm) setVm((VipViewModel) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        // Without a view model the slot is not registered, so countdown changes are not observed.
        Long ms = mVm == null ? null : live(0, mVm.getCountDown());
        if (ms != null) {
            Chronometer countDown = f(R.id.count_down);
            // The base is placed ms into the future, for example 60000 puts it one minute ahead.
            // Every rebind with a value resets the base from the current time.
            countDown.setBase(SystemClock.elapsedRealtime() + ms);
            countDown.start();
        }
    }
}
