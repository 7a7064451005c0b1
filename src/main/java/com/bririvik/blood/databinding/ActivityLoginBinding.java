/*
 * Binds the login screen by exposing the user TextView and storing a page and a view model. It
 * adds no click wiring and no bind() override, so setting either variable schedules a rebind that
 * draws nothing.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.ahzy.base.arch.BaseViewModel;
import com.bririvik.blood.BR;
import com.bririvik.blood.R;
import com.bririvik.blood.module.login.LoginActivity;

public class ActivityLoginBinding extends AppBinding {
    public final TextView tvUser;
    protected LoginActivity mPage;
    protected BaseViewModel mViewModel;

    public ActivityLoginBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        tvUser = f(R.id.tv_user);
    }

    public void setPage(LoginActivity v) { mPage = v; dirty(); }
    public LoginActivity getPage() { return mPage; }
    public void setViewModel(BaseViewModel v) { mViewModel = v; dirty(); }
    public BaseViewModel getViewModel() { return mViewModel; }

    @Override
    public boolean setVariable(int id, Object v) {
        // Accepts only BR.page and BR.viewModel; each setter marks the binding dirty.
        if (id == BR.page) setPage((LoginActivity) v);
        else if (id == BR.viewModel) setViewModel((BaseViewModel) v);
        else return false;
        return true;
    }
}
