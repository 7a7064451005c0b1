/*
 * Shows a VipBannerBean's title and description in the banner_title and banner_desc views. The
 * bean arrives through setViewModel, or through setVariable with BR.viewModel.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.data.bean.VipBannerBean;

public class ItemVipBannerBinding extends AppBinding {
    protected VipBannerBean mViewModel;

    public ItemVipBannerBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }

    public void setViewModel(VipBannerBean v) { mViewModel = v; dirty(); }
    public VipBannerBean getViewModel() { return mViewModel; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id != BR.viewModel) return false;
        setViewModel((VipBannerBean) v);
        return true;
    }

    @Override
    protected void bind() {
        // Returning early keeps the text already in both views when no bean is set.
        if (mViewModel == null) return;
        text(f(R.id.banner_title), mViewModel.getTitle());
        text(f(R.id.banner_desc), mViewModel.getDesc());
    }
}
