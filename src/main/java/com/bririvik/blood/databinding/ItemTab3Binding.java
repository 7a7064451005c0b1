/*
 * Binds a Tab3ItemBean to a row whose root view is itself a TextView, and shows the bean's title
 * there. If no bean is set, bind passes null as the text.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.data.bean.Tab3ItemBean;

public class ItemTab3Binding extends AppBinding {
    protected Tab3ItemBean mVm;

    public ItemTab3Binding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }

    public void setVm(Tab3ItemBean v) { mVm = v; dirty(); }
    public Tab3ItemBean getVm() { return mVm; }

    @Override
    public boolean setVariable(int id, Object v) {
        // Any other variable id returns false, so the caller knows this binding did not take it.
        if (id != BR.vm) return false;
        setVm((Tab3ItemBean) v);
        return true;
    }

    @Override
    protected void bind() {
        text((TextView) getRoot(), mVm == null ? null : mVm.getTitle());
    }
}
