/*
 * Works like the diastolic listener but for systolic items: c clears every select flag, marks the
 * item at adapter.c(adapter.o.l), stores its parsed index in viewModel.systolic, then calls
 * updateBloodPressureStatus. b clears all flags without marking any, and a does nothing.
 */
package com.bririvik.blood.module.page.other

import androidx.recyclerview.widget.RecyclerView
import com.zlylib.horizontalviewlib.HorizontalView
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter

class   SystolicWheelSelectListener(
    val fragment: BloodFragment,
    val adapter: InfiniteScrollAdapter<*>
) : HorizontalView.b<RecyclerView.ViewHolder> {
    override fun c(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
        //清空选中状态
        fragment.systolicItems .forEach {
            it.select.set(false)
        }
        //设置选中状态
        fragment.systolicItems[adapter.c(adapter.o.l)].select.set(true)
        //更新viewmodel中的当前选中位置
        fragment.viewModel.systolic =
            Integer.parseInt(fragment.systolicItems [adapter.c(adapter.o.l)].index)

        // 更新血压状态
        fragment.updateBloodPressureStatus()
    }

    override fun a(currentItemHolder: RecyclerView.ViewHolder) {

    }

    override fun b() {
        fragment.systolicItems .forEach {
            it.select.set(false)
        }

    }
}
