/*
 * Binds the account screen by sending clicks on the back, logout and exit-account views to the
 * page's onClick, each passing the clicked View.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.page.activity.AccountActivity;

public class ActivityAccountBinding extends AppBinding {
    protected AccountActivity mPage;

    public ActivityAccountBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        for (int id : new int[] {R.id.btn_logout, R.id.btn_exit_account, R.id.iv_back}) {
            // mPage is read when a click happens, so setPage must run before any of these views
            // can be clicked.
            f(id).setOnClickListener(v -> mPage.onClick(v));
        }
    }

    public void setPage(AccountActivity v) { mPage = v; dirty(); }
    public AccountActivity getPage() { return mPage; }

    @Override
    public boolean setVariable(int id, Object v) {
        // Any id other than BR.page gets false, which tells the caller this binding has no such
        // variable.
        if (id != BR.page) return false;
        setPage((AccountActivity) v);
        return true;
    }
}
