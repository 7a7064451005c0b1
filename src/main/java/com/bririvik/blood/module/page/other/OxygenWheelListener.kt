package com.bririvik.blood.module.page.other

import androidx.recyclerview.widget.RecyclerView
import com.zlylib.horizontalviewlib.HorizontalView
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter

class   OxygenWheelListener(
    val fragment: OxygenFragment,
    val adapter: InfiniteScrollAdapter<*>
) : HorizontalView.b<RecyclerView.ViewHolder> {
    /**
     * Clears every flag, then marks only the item at centerItemIndex. Its index text must be a
     * decimal number such as "4.5", because parseFloat throws otherwise. The same parsed value
     * goes to both bloodSugar and updateGlucoseStatus.
     */
    override fun c(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
        //清空选中状态
        fragment.selectList.forEach {
            it.select.set(false)
        }
        //设置选中状态
        val centerItemIndex = adapter.c(adapterPosition)
        fragment.selectList [centerItemIndex].select.set(true)
        //更新viewmodel中的当前选中位置
        fragment.viewModel.bloodSugar =
            java.lang.Float.parseFloat(fragment.selectList [centerItemIndex].index)
        // 更新血糖状态
        fragment.updateGlucoseStatus(java.lang.Float.parseFloat(fragment.selectList [centerItemIndex].index))
    }

    override fun a(currentItemHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Clears all flags. c marks one again.
     */
    override fun b() {
        fragment.selectList.forEach {
            it.select.set(false)
        }
    }
}
