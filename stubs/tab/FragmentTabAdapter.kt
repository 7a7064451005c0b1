// Stand-in for the closed framework's FragmentTabAdapter: builds a StableFragmentTabHost's tab views and tracks the selected tab.
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

open class FragmentTabAdapter(val mTabHost: StableFragmentTabHost, val mFragmentManager: FragmentManager, val mContext: Context) {
    var mOnTabChangeListener: ((Int) -> Unit)? = null
    var mCurrentTab = 0

    open fun getIconArray(): Array<Int>? = null

    /** Title string ids; null = icon-only tabs. */
    open fun getTitleArray(): Array<Int>? = null

    /** Selected text colour. */
    open fun getSelectedColor(): Int = Color.parseColor("#2483D9")

    fun tabTexts(): Array<String>? = getTitleArray()?.map { mContext.getString(it) }?.toTypedArray()

    /** An icon over a text; either may be absent. */
    fun createTabView(icon: Int?, text: String?): View? {
        val density = mContext.resources.displayMetrics.density
        val layout = LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (6 * density).toInt()
            setPadding(0, pad, 0, pad)
        }
        if (icon != null) {
            val size = (24 * density).toInt()
            layout.addView(ImageView(mContext).apply { setImageResource(icon); tag = ICON }, LinearLayout.LayoutParams(size, size))
        }
        if (text != null) {
            layout.addView(TextView(mContext).apply {
                this.text = text
                textSize = 11f
                gravity = Gravity.CENTER
                setTextColor(NORMAL_COLOR)
                tag = TEXT
            })
        }
        return layout
    }

    val mInnerTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val index = mTabHost.currentTab
        mTabHost.showTab(tabId)
        setTabSelected(mCurrentTab, false)
        mCurrentTab = index
        setTabSelected(index, true)
        mOnTabChangeListener?.invoke(index)
    }

    fun setTabSelected(index: Int, selected: Boolean) {
        val view = mTabHost.tabWidget?.getChildTabViewAt(index) ?: return
        view.isSelected = selected
        view.findViewWithTag<ImageView>(ICON)?.isSelected = selected
        view.findViewWithTag<TextView>(TEXT)?.setTextColor(if (selected) getSelectedColor() else NORMAL_COLOR)
    }

    private companion object {
        const val ICON = "tab_icon"
        const val TEXT = "tab_text"
        val NORMAL_COLOR = Color.parseColor("#999999")
    }
}
