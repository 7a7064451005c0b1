/*
 * Binds the guide screen: it exposes the ViewPager and sends next-button clicks to the page, and
 * it holds a page and a view model that can be set through setVariable.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.ahzy.base.arch.BaseViewModel;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.activity.GuideActivity;

public class ActivityGuideBinding extends AppBinding {
    public final ViewPager viewPager;
    protected GuideActivity mPage;
    protected BaseViewModel mViewModel;

    public ActivityGuideBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        viewPager = f(R.id.view_pager);
        // The lambda reads mPage at click time, so setPage has to come before the first click.
        f(R.id.btn_next).setOnClickListener(v -> mPage.onClickNext(v));
    }

    public void setPage(GuideActivity v) { mPage = v; dirty(); }
    public GuideActivity getPage() { return mPage; }
    public void setViewModel(BaseViewModel v) { mViewModel = v; dirty(); }
    public BaseViewModel getViewModel() { return mViewModel; }

    @Override
    public boolean setVariable(int id, Object v) {
        // A wrong object type for either id fails in the cast; an unknown id returns false and
        // changes nothing.
        if (id == BR.page) setPage((GuideActivity) v);
        else if (id == BR.viewModel) setViewModel((BaseViewModel) v);
        else return false;
        return true;
    }
}
