/*
 * Drives a bottom bar from five bindable values: a flag for showing the whole root, three texts,
 * and the click listener of the add button. Each setter stores its value and then calls dirty().
 * setVariable maps the five BR ids to those setters and returns false for any other id. bind
 * writes all five on every pass, so a null text or listener is passed through rather than skipped.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;

public class LayoutBottomBinding extends AppBinding {
    protected View.OnClickListener mOnclickAdd;
    protected Boolean mShow;
    protected String mText1, mText2, mText3;

    public LayoutBottomBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }

    public void setOnclickAdd(View.OnClickListener v) { mOnclickAdd = v; dirty(); }
    public View.OnClickListener getOnclickAdd() { return mOnclickAdd; }
    public void setShow(Boolean v) { mShow = v; dirty(); }
    public Boolean getShow() { return mShow; }
    public void setText1(String v) { mText1 = v; dirty(); }
    public String getText1() { return mText1; }
    public void setText2(String v) { mText2 = v; dirty(); }
    public String getText2() { return mText2; }
    public void setText3(String v) { mText3 = v; dirty(); }
    public String getText3() { return mText3; }

    @Override
    public boolean setVariable(int id, Object v) {
        switch (id) {
            case BR.onclickAdd: setOnclickAdd((View.OnClickListener) v); break;
            case BR.show: setShow((Boolean) v); break;
            case BR.text1: setText1((String) v); break;
            case BR.text2: setText2((String) v); break;
            case BR.text3: setText3((String) v); break;
            default: return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        show(getRoot(), mShow);
        text(f(R.id.bottom_text1), mText1);
        text(f(R.id.bottom_text2), mText2);
        text(f(R.id.bottom_text3), mText3);
        // A null listener is set as well, which removes any listener set on the add button
        // earlier.
        f(R.id.bottom_add).setOnClickListener(mOnclickAdd);
    }
}
