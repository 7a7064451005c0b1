/*
 * Account screen that binds itself as the layout's page and lifecycle owner and routes clicks by
 * view id. The logout button builds a ConfirmDialogConfigurer warning that all account data will
 * be lost, and the exit button builds one asking to leave the current account; each is passed
 * through b.a(...).p(this). The back icon finishes the activity. The Koin-provided AllViewModel is
 * returned from q.
 */
package com.bririvik.blood.module.page.activity

import android.os.Bundle
import android.view.View
import com.bririvik.blood.R
import com.bririvik.blood.databinding.ActivityAccountBinding
import com.bririvik.blood.module.base.MYBaseActivity
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.ConfirmDialogConfigurer
import com.rainy.dialog.b
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountActivity : MYBaseActivity<ActivityAccountBinding, AllViewModel>(), View.OnClickListener {

    /**
     * Obtained lazily from Koin through the viewModel delegate, scoped to this activity.
     */
    private val allViewModel: AllViewModel by viewModel()


    override fun o(savedInstanceState: Bundle?) {
        l().page = this
        l().lifecycleOwner = this
    }


    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through the when and does nothing.
        when (v?.id) {
            R.id.btn_logout -> {
                b.a(
                    ConfirmDialogConfigurer(
                        this,
                        "是否确认注销该账号，注销后改账号所有信息将丢失!"
                    )
                ).p(this)
            }

            R.id.btn_exit_account -> {
                b.a(
                    ConfirmDialogConfigurer(
                        this,
                        "是否退出当前账号！"
                    )
                ).p(this)
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun q(): AllViewModel {
        return allViewModel
    }
}
