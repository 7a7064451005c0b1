// Stand-in for the closed ahzy framework's StableFragmentTabHost: a TabHost that shows one fragment per tab in a container.
package com.ahzy.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabHost(context, attrs) {
    var mContext: Context = context
    var mFragmentManager: FragmentManager? = null
    var mContainerId = 0
    var mTabs: MutableList<TabInfo>? = ArrayList()
    var mAttached = false

    /** Set by the caller once every tab is added; then the current tab's fragment is shown. */
    var mInitialized = false
        set(value) {
            field = value
            if (value) showTab(currentTabTag)
        }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
    }

    /** Attaches (or adds) the fragment of [tag] in the container and detaches the other tabs' fragments. */
    fun showTab(tag: String?) {
        val fm = mFragmentManager ?: return
        val tabs = mTabs ?: return
        if (fm.isDestroyed) return
        val ft = fm.beginTransaction()
        for (info in tabs) {
            val f = info.fragment ?: fm.findFragmentByTag(info.tag)?.also { info.fragment = it }
            when {
                info.tag != tag -> if (f != null && !f.isDetached) ft.detach(f)
                f == null -> fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name).let {
                    it.arguments = info.args
                    info.fragment = it
                    ft.add(mContainerId, it, info.tag)
                }
                f.isDetached -> ft.attach(f)
            }
        }
        if (!ft.isEmpty) ft.commitNowAllowingStateLoss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttached = true
        if (mInitialized) showTab(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    /** Tab content is the fragment container, so the TabHost's own content is an empty view. */
    class EmptyTabContentFactory(private val context: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    class TabInfo @JvmOverloads constructor(val tag: String, val clss: Class<*>, val args: Bundle? = null) {
        var fragment: Fragment? = null
    }
}
