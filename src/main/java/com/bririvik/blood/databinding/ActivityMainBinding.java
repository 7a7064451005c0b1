/*
 * Binds the main screen: it exposes the tab host and stores the shared view model and the page.
 * Neither variable is drawn here, so setting them only schedules an empty rebind.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.activity.MainActivity;
import com.bririvik.blood.module.page.vm.AllViewModel;

public class ActivityMainBinding extends AppBinding {
    public final StableFragmentTabHost tabhost;
    protected AllViewModel mVm;
    protected MainActivity mPage;

    public ActivityMainBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        tabhost = f(R.id.tabhost);
    }

    public void setVm(AllViewModel v) { mVm = v; dirty(); }
    public AllViewModel getVm() { return mVm; }
    public void setPage(MainActivity v) { mPage = v; dirty(); }
    public MainActivity getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        // Accepts BR.vm and BR.page; any other id returns false, and an object of the wrong type
        // fails in the cast.
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((MainActivity) v);
        else return false;
        return true;
    }
}
