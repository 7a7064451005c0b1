/*
 * Binds one wheel item whose root view is the TextView itself. bind() registers the item's
 * ObservableBoolean, so toggling it rebinds only this item, then sets the text from index and
 * switches colour, size and weight between the selected and normal styles.
 */
package com.bririvik.blood.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import com.bririvik.blood.BR;
import com.bririvik.blood.data.bean.BeanSelect;

/** Wheel item: shows BeanSelect.index, highlighted while select is true (also item_tab, item_oxygen_lev). */
public class ItemSelectTypeBinding extends AppBinding {
    public final TextView text;
    protected BeanSelect mBean;

    public ItemSelectTypeBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        // The cast fails at construction unless the layout's root is a TextView.
        text = (TextView) root;
    }

    public void setBean(BeanSelect v) { mBean = v; dirty(); }
    public BeanSelect getBean() { return mBean; }

    @Override
    public boolean setVariable(int id, Object v) {
        if (id != BR.bean) return false;
        setBean((BeanSelect) v);
        return true;
    }

    @Override
    protected void bind() {
        ObservableBoolean s = mBean == null ? null : mBean.getSelect();
        // Passing null when there is no bean leaves slot 0 with nothing to observe.
        updateRegistration(0, s);
        boolean on = s != null && s.get();
        text(text, mBean == null ? null : mBean.getIndex());
        text.setTextColor(on ? 0xFFE53935 : 0xFF616161);
        // setTextSize(float) uses sp, so a selected item is 24sp and a normal one 16sp.
        text.setTextSize(on ? 24 : 16);
        text.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
