/*
 * Binds a list page: it exposes the RecyclerView and stores the shared view model and the page.
 * Its one observable slot tracks the view model's title, which is shown in the head view.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.tabone.MoreFragment;
import com.bririvik.blood.module.page.vm.AllViewModel;

public class FragmentMoreBinding extends AppBinding {
    public final RecyclerView recyclerView;
    protected AllViewModel mVm;
    protected MoreFragment mPage;

    public FragmentMoreBinding(DataBindingComponent c, View root) {
        // One observable slot, used by live(0, ...) in bind().
        super(c, root, 1);
        recyclerView = f(R.id.recycler_view);
    }

    public void setVm(AllViewModel v) { mVm = v; dirty(); }
    public AllViewModel getVm() { return mVm; }
    public void setPage(MoreFragment v) { mPage = v; dirty(); }
    public MoreFragment getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id == BR.vm) setVm((AllViewModel) v);
        else if (id == BR.page) setPage((MoreFragment) v);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        // The head view is looked up again on each pass; without a view model the title is neither
        // read nor observed.
        if (mVm != null) text(f(R.id.head), live(0, mVm.getTitle()));
    }
}
