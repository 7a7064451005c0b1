/*
 * Binds a toolbar: whether the root is shown, a name, a time text, and the listener of the page
 * button. setVariable routes four BR ids to their setters, and each setter calls dirty() after
 * storing its value. Any other id is rejected with false.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;

public class LayoutToolbarBinding extends AppBinding {
    protected View.OnClickListener mOnClickShowPage;
    protected String mName, mTime;
    protected Boolean mShow;

    public LayoutToolbarBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }

    public void setOnClickShowPage(View.OnClickListener v) { mOnClickShowPage = v; dirty(); }
    public View.OnClickListener getOnClickShowPage() { return mOnClickShowPage; }
    public void setName(String v) { mName = v; dirty(); }
    public String getName() { return mName; }
    public void setShow(Boolean v) { mShow = v; dirty(); }
    public Boolean getShow() { return mShow; }
    /** Epoch milliseconds as text, shown as yyyy-MM-dd HH:mm. */
    public void setTime(String v) { mTime = v; dirty(); }
    public String getTime() { return mTime; }

    @Override
    public boolean setVariable(int id, Object v) {
        switch (id) {
            case BR.onClickShowPage: setOnClickShowPage((View.OnClickListener) v); break;
            case BR.name: setName((String) v); break;
            case BR.show: setShow((Boolean) v); break;
            case BR.time: setTime((String) v); break;
            default: return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        show(getRoot(), mShow);
        text(f(R.id.toolbar_name), mName);
        String t = mTime;
        // The time text is read as epoch milliseconds and formatted by time(). A null or
        // non-numeric value makes Long.parseLong throw NumberFormatException, so the raw string,
        // possibly null, is shown as it is.
        try {
            t = time(Long.parseLong(t));
        } catch (NumberFormatException e) {
            // not a number: shown as given
        }
        text(f(R.id.toolbar_time), t);
        // This runs on each bind, so a null listener removes the one set before.
        f(R.id.toolbar_page).setOnClickListener(mOnClickShowPage);
    }
}
