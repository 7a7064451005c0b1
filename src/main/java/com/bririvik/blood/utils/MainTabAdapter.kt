/*
 * Supplies the main tab host with parallel title and icon resource lists and a matching list of
 * fragment classes. All three lists are built once, when the companion object is first accessed.
 * Entries at the same index belong together, for example title main_tab_blood, icon ic_tab_blood
 * and Tab1Fragment at index 0. The adapter's getters convert the lists to arrays for
 * FragmentTabAdapter, and the constructor supplies the selected color.
 */
package com.bririvik.blood.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.util.CommonUtil
import com.bririvik.blood.R
import com.bririvik.blood.module.page.tabfour.Tab4Fragment
import com.bririvik.blood.module.page.tabone.SearchWebPageFragment
import com.bririvik.blood.module.page.tabone.Tab1Fragment
import com.bririvik.blood.module.page.tabthree.Tab3Fragment
import com.bririvik.blood.module.page.tabtwo.Tab2Fragment
import tab.FragmentTabAdapter

class MainTabAdapter(mContext: Context, manager: FragmentManager, mTabHost: StableFragmentTabHost, private val selectedColor: Int) :
    FragmentTabAdapter(mTabHost, manager, mContext) {
    /**
     * Resource id of the layout container that holds the tab fragments.
     */
    val containerViewId = R.id.fl_tab_container

    override fun getIconArray(): Array<Int> {
        return iconResIds.toTypedArray()
    }

    override fun getTitleArray() = titleResIds.toTypedArray()

    override fun getSelectedColor() = selectedColor

    companion object {
        val titleResIds: List<Int>
        val iconResIds: List<Int>
        val fragmentClasses: List<Class<*>>

        /**
         * The switch is read separately for each list. The lists stay aligned only if all three
         * reads agree: five entries with search at index 3 and the mumu tab moved to index 4, or
         * four entries otherwise.
         */
        init {
            // The search tab is inserted at position 3 when the "search_show" switch is on
            titleResIds = mutableListOf(R.string.main_tab_blood, R.string.main_tab_guize, R.string.main_tab_my, R.string.main_tab_mumu).apply {
                if (CommonUtil.isSwitchOn("search_show")) {
                    add(3, R.string.tab_search)
                }
            }
            iconResIds =
                mutableListOf(R.drawable.ic_tab_blood, R.drawable.ic_tab_guize, R.drawable.ic_tab_my, R.drawable.ic_tab_mumu).apply {
                    if (CommonUtil.isSwitchOn("search_show")) {
                        add(3, R.drawable.ic_tab_search)
                    }
                }
            fragmentClasses =
                mutableListOf<Class<*>>(Tab1Fragment::class.java, Tab2Fragment::class.java, Tab3Fragment::class.java, Tab4Fragment::class.java).apply {
                    if (CommonUtil.isSwitchOn("search_show")) {
                        add(3, SearchWebPageFragment::class.java)
                    }
                }
        }
    }
}
