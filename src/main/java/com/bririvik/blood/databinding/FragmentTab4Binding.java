/*
 * Binds the profile tab: three buttons open the VIP page, the account screen and the login screen.
 * bind() writes the pressure and glucose record counts and hides the VIP layout once VIP use is
 * allowed. Its three observable slots track the two counts and the VIP flag on Tab4ViewModel.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.ahzy.base.util.IntentBuilder;
import com.anythink.nativead.api.ATNativeAdView;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.login.LoginActivity;
import com.bririvik.blood.module.page.activity.AccountActivity;
import com.bririvik.blood.module.page.tabfour.Tab4Fragment;
import com.bririvik.blood.module.page.tabfour.Tab4ViewModel;
import com.bririvik.blood.module.page.tabfour.vip.VipFragment;

public class FragmentTab4Binding extends AppBinding {
    public final TextView versionTv;
    public final LinearLayout vipLayout;
    public final ATNativeAdView adView;
    protected Tab4Fragment mPage;
    protected Tab4ViewModel mVm;

    public FragmentTab4Binding(DataBindingComponent c, View root) {
        super(c, root, 3);
        versionTv = f(R.id.version_tv);
        vipLayout = f(R.id.vip_layout);
        adView = f(R.id.ad_view);
        // Each click builds a new IntentBuilder; the account and login screens start with null
        // extras.
        f(R.id.btn_vip).setOnClickListener(v -> IntentBuilder.startFragment(builder(), VipFragment.class));
        f(R.id.btn_account).setOnClickListener(v -> builder().startActivity(AccountActivity.class, null));
        f(R.id.btn_login).setOnClickListener(v -> builder().startActivity(LoginActivity.class, null));
    }

    private IntentBuilder builder() {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // these clicks need an attached page.
        return new IntentBuilder(mPage.requireActivity());
    }

    public void setPage(Tab4Fragment v) { mPage = v; dirty(); }
    public Tab4Fragment getPage() { return mPage; }
    public void setVm(Tab4ViewModel v) { mVm = v; dirty(); }
    public Tab4ViewModel getVm() { return mVm; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.page) setPage((Tab4Fragment) v);
        else if (id == BR.vm) setVm((Tab4ViewModel) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        if (mVm == null) return;
        // Each count is concatenated into its label, so a count of 3 reads as the label, 3, then
        // the suffix.
        text(f(R.id.blood_count), "血压记录：" + live(0, mVm.getItemCount()) + " 条");
        text(f(R.id.glucose_count), "血糖记录：" + live(1, mVm.getSecondItemCount()) + " 条");
        // The layout is hidden only while the flag is TRUE; null and false keep it visible.
        show(vipLayout, !Boolean.TRUE.equals(live(2, mVm.isCanUseVip())));
    }
}
