/*
 * Lists the knowledge articles that AllViewModel.getTab3Items builds, using item_tab3 rows. The
 * adapter is created lazily on first access in onActivityCreated, and it receives the list once
 * there. A tap passes the article bean to ShowFragment.Launcher.start, with false as the third
 * argument.
 */
package com.bririvik.blood.module.page.tabthree

import android.os.Bundle
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.databinding.FragmentTab3Binding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.tabthree.show.ShowFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 知识: the list of health articles; a tap opens the article page. */
class Tab3Fragment : MYBaseFragment<FragmentTab3Binding, AllViewModel>() {

    override val viewModel: AllViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.recyclerView.adapter = mAdapter
        // getTab3Items builds a new list on every call, so the adapter holds a list no other
        // caller shares.
        mAdapter.submitList(viewModel.getTab3Items())
    }

    private val mAdapter by lazy {
        object : CommonAdapter<Tab3ItemBean>(
            BR.vm, 0, 476, ListHelper.getSimpleItemCallback(), { _, _, t, _ ->
                ShowFragment.Launcher.start(requireActivity(), t, false)
            }, null
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_tab3
        }
    }
}
