package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;

/** Goods row of the billing stand-in; its item type is not known here, so it shows toString(). */
public class AdapterVipGoodBinding extends AppBinding {
    protected Object mViewModel;

    public AdapterVipGoodBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }

    public void setViewModel(Object v) { mViewModel = v; dirty(); }
    public Object getViewModel() { return mViewModel; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id != BR.viewModel) return false;
        setViewModel(v);
        return true;
    }

    @Override
    protected void bind() {
        text((TextView) getRoot(), mViewModel);
    }
}
