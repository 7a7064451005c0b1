/*
 * Keeps the diastolic wheel and the fragment in step: c clears every item's select flag, sets it
 * on the item at adapter.c(adapter.o.l), stores that item's index in viewModel.diastolic, then
 * calls updateBloodPressureStatus. a and b do nothing.
 */
package com.bririvik.blood.module.page.other

import androidx.recyclerview.widget.RecyclerView
import com.zlylib.horizontalviewlib.HorizontalView
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter

class   DiastolicWheelSelectListener(
    val fragment: BloodFragment,
    val adapter: InfiniteScrollAdapter<*>
) : HorizontalView.b<RecyclerView.ViewHolder> {
    override fun c(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
        //清空选中状态
        fragment.diastolicItems.forEach {
            it.select.set(false)
        }
        //设置选中状态
        fragment.diastolicItems[adapter.c(adapter.o.l)].select.set(true)
        //更新viewmodel中的当前选中位置
        fragment.viewModel.diastolic =
            Integer.parseInt(fragment.diastolicItems[adapter.c(adapter.o.l)].index)

        // 更新血压状态
        fragment.updateBloodPressureStatus()
    }

    override fun a(currentItemHolder: RecyclerView.ViewHolder) {

    }

    override fun b() {

    }
}
