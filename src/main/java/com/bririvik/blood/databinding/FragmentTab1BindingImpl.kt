/*
 * Binds the Tab1 fragment layout to an AllViewModel and a Tab1Fragment page. It pushes three
 * LiveData values and eight click listeners into its views and into two included layouts. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock and updates only the views whose mask matches. Each
 * click listener keeps the current page in its value field and acts on that page when tapped,
 * mostly by starting another fragment through IntentBuilder.
 */
package com.bririvik.blood.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapter.BindingAdapter as ViewBindingAdapter
import com.ahzy.base.util.IntentBuilder
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.module.page.other.BloodFragment
import com.bririvik.blood.module.page.tabone.MoreFragment
import com.bririvik.blood.module.page.tabone.SelectFirstTabAction
import com.bririvik.blood.module.page.tabone.Tab1Fragment
import com.bririvik.blood.module.page.tabthree.show.ShowFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.BoolDialogConfigurer
import com.bririvik.blood.R

/**
 * The objects array comes from mapBindings with 23 slots, and each index here is the slot that
 * sIncludes or sViewsWithIds assigned; for example, slot 21 holds the view with id recycler_view.
 * The literal 3 is the number of LiveData fields this binding can observe, matching local ids 0 to
 * 2 in onFieldChange.
 */
class FragmentTab1BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : FragmentTab1Binding(
    bindingComponent, root,
    3
    , objects[17] as TextView?
    , objects[20] as TextView?
    , objects[18] as CalendarLayout?
    , objects[19] as CalendarView?
    , objects[0] as RelativeLayout?
    , objects[21] as RecyclerView?
    , objects[11] as TextView?
    , objects[12] as TextView?
    , objects[13] as TextView?
    , objects[15] as TextView?
    , objects[14] as TextView?
    , objects[16] as TextView?
    , objects[7] as FrameLayout?
    , objects[10] as LinearLayout?
    , objects[4] as LinearLayout?
    , objects[6] as ImageView?
    , objects[22] as ImageView?
) {
    /**
     * Each listener is created at most once, on the first rebind that has a non-null page, and is
     * then reused. Later rebinds only point its value at the current page.
     */
    private var mPageCloseVipWinAndroidViewViewOnClickListener: CloseVipWinClickListener? = null
    private var mPageGoTedayAndroidViewViewOnClickListener: TodayClickListener? = null
    private var mPageGoToAddAndroidViewViewOnClickListener: GoToAddClickListener? = null
    private var mPageGoToVipAndroidViewViewOnClickListener: GoToVipClickListener? = null
    private var mPageOnClickAddAndroidViewViewOnClickListener: AddClickListener? = null
    private var mPageShowMoreAndroidViewViewOnClickListener: ShowMoreClickListener? = null
    private var mPageShowPageAndroidViewViewOnClickListener: ShowPageClickListener? = null
    private var mPageShowTipAndroidViewViewOnClickListener: ShowTipClickListener? = null

    // Bits: 0x1 mAddDialogTab1, 0x2 mYearMothDat, 0x4 mWinAddButtonIsShow, 0x8 vm, 0x10 page, 0x40 full rebind
    private var mDirtyFlags: Long = -1L
    /**
     * Slot 9 is the layout_bottom include inside the root. Slots 1, 2, 3 and 5 below are views
     * found by their binding tags, not by id.
     */
    private val mboundView0: LayoutBottomBinding?
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView5: ImageView
    /**
     * Holds slot 8, not slot 7: this is the layout_toolbar include that sIncludes places inside
     * view 7.
     */
    private val mboundView7: LayoutToolbarBinding?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared after mapping so the binding markers do not stay on the views. The closing
     * invalidateAll replaces the all-ones starting flags with 0x40, so the first executeBindings
     * writes every view, the fixed labels included.
     */
    init {
        contentLayout.setTag(null)
        mboundView0 = objects[9] as LayoutBottomBinding?
        setContainedBinding(mboundView0)
        mboundView1 = objects[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = objects[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = objects[3] as TextView
        mboundView3.setTag(null)
        mboundView5 = objects[5] as ImageView
        mboundView5.setTag(null)
        mboundView7 = objects[8] as LayoutToolbarBinding?
        setContainedBinding(mboundView7)
        toolbar.setTag(null)
        vipLayout.setTag(null)
        winAdd.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Both includes get the same owner as this binding, so the LiveData they observe is tracked
     * against one lifecycle. The !! assumes both includes were found in the layout.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView7!!.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Own dirty bits are read under the lock, and the two includes are checked after it. A pending
     * change in either include alone is enough to report true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView7!!.hasPendingBindings()) {
            return true
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns exactly 0x40 instead of OR-ing it in. Narrower bits can be dropped because 0x40 is
     * part of every mask tested in executeBindings (0x4f, 0x49, 0x4a, 0x4c, 0x50 and 0x40).
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        mboundView7!!.invalidateAll()
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    /**
     * Maps variable ids to setters: 21 goes to setVm, 9 to setPage and 8 to setOnclickAdd. Any
     * other id returns false, so the caller learns that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (21 == variableId) {
            setVm(variable as AllViewModel?)
        } else if (9 == variableId) {
            setPage(variable as Tab1Fragment?)
        } else {
            if (8 != variableId) {
                return false
            }
            setOnclickAdd(variable as View.OnClickListener?)
        }
        return true
    }

    /**
     * Local ids 0, 1 and 2 match the slots used by updateLiveDataRegistration in executeBindings.
     * Returning true asks for a rebind; false, including for an unknown id, ignores the change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmMAddDialogTab1(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeVmMYearMothDat(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeVmMWinAddButtonIsShow(
                `object` as MutableLiveData<Boolean>?,
                fieldId
            )
        }
        return false
    }

    // fieldId 0 is BR._all
    private fun onChangeVmMAddDialogTab1(
        VmMAddDialogTab1: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 counts as a change. Bit 0x1 appears only in masks 0x4f and 0x49, so the
        // next pass re-reads just the add-dialog flag and pushes it to the bottom include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMYearMothDat(
        VmMYearMothDat: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x2 reaches only masks 0x4f and 0x4a, so only the date text in mboundView2 is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMWinAddButtonIsShow(
        VmMWinAddButtonIsShow: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x4 reaches only masks 0x4f and 0x4c, so only the visibility of winAdd is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 is in masks 0x49, 0x4a and 0x4c, so all three LiveData are registered again against
     * the new model. Example: with dirtyFlags 0x8, 0x8 and 0x50 gives zero, so the click listeners
     * are left alone.
     */
    override fun setVm(Vm: AllViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is caught only by mask 0x50, so a new page rebinds the eight click listeners and
     * none of the LiveData.
     */
    override fun setPage(Page: Tab1Fragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
    }

    public override fun executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmMAddDialogTab1: Boolean? = null
        var vmMYearMothDat: String? = null
        var pageCloseVipWinAndroidViewViewOnClickListener: FragmentTab1BindingImpl.CloseVipWinClickListener? =
            null
        var pageGoTedayAndroidViewViewOnClickListener: FragmentTab1BindingImpl.TodayClickListener? =
            null
        var pageGoToVipAndroidViewViewOnClickListener: FragmentTab1BindingImpl.GoToVipClickListener? =
            null
        var pageGoToAddAndroidViewViewOnClickListener: FragmentTab1BindingImpl.GoToAddClickListener? =
            null
        var pageShowMoreAndroidViewViewOnClickListener: FragmentTab1BindingImpl.ShowMoreClickListener? =
            null
        var pageOnClickAddAndroidViewViewOnClickListener: FragmentTab1BindingImpl.AddClickListener? =
            null
        var pageShowTipAndroidViewViewOnClickListener: FragmentTab1BindingImpl.ShowTipClickListener? =
            null
        var vmMWinAddButtonIsShow = false
        var pageShowPageAndroidViewViewOnClickListener: FragmentTab1BindingImpl.ShowPageClickListener? =
            null
        val mVm: AllViewModel? = this.mVm
        val mPage: Tab1Fragment? = this.mPage
        // 0x4f covers the full-rebind bit, the vm bit and the three LiveData bits. When none is
        // set, the three value locals keep their defaults, and no later block that reads them
        // runs.
        if ((dirtyFlags and 0x4f) != 0L) {
            if ((dirtyFlags and 0x49) != 0L) {
                var liveData: MutableLiveData<Boolean>? = null
                if (mVm != null) {
                    liveData = mVm.mAddDialogTab1
                }
                // Registers slot 0 against the current model's LiveData, or clears it when there
                // is no model. Later changes then arrive through onFieldChange with local id 0.
                updateLiveDataRegistration(0, liveData)
                if (liveData != null) {
                    vmMAddDialogTab1 = liveData.getValue()
                }
            }
            if ((dirtyFlags and 0x4a) != 0L) {
                var liveData: MutableLiveData<String>? = null
                if (mVm != null) {
                    liveData = mVm.mYearMonth
                }
                updateLiveDataRegistration(1, liveData)
                if (liveData != null) {
                    vmMYearMothDat = liveData.getValue()
                }
            }
            if ((dirtyFlags and 0x4c) != 0L) {
                var liveData: MutableLiveData<Boolean>? = null
                if (mVm != null) {
                    liveData = mVm.mWinAddButtonIsShow
                }
                updateLiveDataRegistration(2, liveData)
                // safeUnbox turns a null value, or a missing LiveData, into false, so setVisible
                // always receives a plain Boolean.
                vmMWinAddButtonIsShow =
                    ViewDataBinding.safeUnbox(if (liveData != null) liveData.getValue() else null)
            }
        }
        // Listeners are prepared only when the page is non-null. If bit 0x50 is set but the page
        // is null, the locals stay null, and the block below passes those nulls to the views.
        if ((dirtyFlags and 0x50) != 0L && mPage != null) {
            pageCloseVipWinAndroidViewViewOnClickListener = mPageCloseVipWinAndroidViewViewOnClickListener
            if (pageCloseVipWinAndroidViewViewOnClickListener == null) {
                pageCloseVipWinAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.CloseVipWinClickListener()
                mPageCloseVipWinAndroidViewViewOnClickListener =
                    pageCloseVipWinAndroidViewViewOnClickListener
            }
            // Changing value on the reused instance sends taps to the new page without replacing
            // the listener already on the view.
            pageCloseVipWinAndroidViewViewOnClickListener.value = mPage
            pageGoTedayAndroidViewViewOnClickListener = mPageGoTedayAndroidViewViewOnClickListener
            if (pageGoTedayAndroidViewViewOnClickListener == null) {
                pageGoTedayAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.TodayClickListener()
                mPageGoTedayAndroidViewViewOnClickListener =
                    pageGoTedayAndroidViewViewOnClickListener
            }
            pageGoTedayAndroidViewViewOnClickListener.value = mPage
            pageGoToVipAndroidViewViewOnClickListener = mPageGoToVipAndroidViewViewOnClickListener
            if (pageGoToVipAndroidViewViewOnClickListener == null) {
                pageGoToVipAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.GoToVipClickListener()
                mPageGoToVipAndroidViewViewOnClickListener =
                    pageGoToVipAndroidViewViewOnClickListener
            }
            pageGoToVipAndroidViewViewOnClickListener.value = mPage
            pageGoToAddAndroidViewViewOnClickListener = mPageGoToAddAndroidViewViewOnClickListener
            if (pageGoToAddAndroidViewViewOnClickListener == null) {
                pageGoToAddAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.GoToAddClickListener()
                mPageGoToAddAndroidViewViewOnClickListener =
                    pageGoToAddAndroidViewViewOnClickListener
            }
            pageGoToAddAndroidViewViewOnClickListener.value = mPage
            pageShowMoreAndroidViewViewOnClickListener = mPageShowMoreAndroidViewViewOnClickListener
            if (pageShowMoreAndroidViewViewOnClickListener == null) {
                pageShowMoreAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.ShowMoreClickListener()
                mPageShowMoreAndroidViewViewOnClickListener =
                    pageShowMoreAndroidViewViewOnClickListener
            }
            pageShowMoreAndroidViewViewOnClickListener.value = mPage
            pageOnClickAddAndroidViewViewOnClickListener = mPageOnClickAddAndroidViewViewOnClickListener
            if (pageOnClickAddAndroidViewViewOnClickListener == null) {
                pageOnClickAddAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.AddClickListener()
                mPageOnClickAddAndroidViewViewOnClickListener =
                    pageOnClickAddAndroidViewViewOnClickListener
            }
            pageOnClickAddAndroidViewViewOnClickListener.value = mPage
            pageShowTipAndroidViewViewOnClickListener = mPageShowTipAndroidViewViewOnClickListener
            if (pageShowTipAndroidViewViewOnClickListener == null) {
                pageShowTipAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.ShowTipClickListener()
                mPageShowTipAndroidViewViewOnClickListener =
                    pageShowTipAndroidViewViewOnClickListener
            }
            pageShowTipAndroidViewViewOnClickListener.value = mPage
            pageShowPageAndroidViewViewOnClickListener = mPageShowPageAndroidViewViewOnClickListener
            if (pageShowPageAndroidViewViewOnClickListener == null) {
                pageShowPageAndroidViewViewOnClickListener =
                    FragmentTab1BindingImpl.ShowPageClickListener()
                mPageShowPageAndroidViewViewOnClickListener =
                    pageShowPageAndroidViewViewOnClickListener
            }
            pageShowPageAndroidViewViewOnClickListener.value = mPage
        }
        // Runs whenever 0x50 is set, with or without a page. The AddClickListener goes to the
        // bottom include and the ShowPageClickListener to the toolbar include.
        if ((dirtyFlags and 0x50) != 0L) {
            mboundView0!!.setOnclickAdd(pageOnClickAddAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView1, pageShowTipAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView2, pageGoTedayAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(
                mboundView3,
                pageShowMoreAndroidViewViewOnClickListener
            )
            ViewBindingAdapter.setOnClick(
                mboundView5,
                pageCloseVipWinAndroidViewViewOnClickListener
            )
            mboundView7!!.setOnClickShowPage(pageShowPageAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(vipLayout, pageGoToVipAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(winAdd, pageGoToAddAndroidViewViewOnClickListener)
        }
        // The add-dialog flag may be null here, either when there is no model or when its LiveData
        // holds no value.
        if ((dirtyFlags and 0x49) != 0L) {
            mboundView0!!.setShow(vmMAddDialogTab1)
        }
        // Nothing but a full rebind sets 0x40, so these values are written only then: the fixed
        // labels, the bold date text, the toolbar name and flag, and the 0.9 alpha. The toolbar
        // time is the clock at that pass, written as a decimal string of milliseconds.
        if ((dirtyFlags and 0x40) != 0L) {
            mboundView0!!.setText1("当前血压")
            mboundView0!!.setText2("血压看板")
            mboundView0!!.setText3("血压历史")
            this.mboundView2.paint.isFakeBoldText = true
            mboundView7!!.setName("我的血压")
            mboundView7!!.setShow(java.lang.Boolean.TRUE)
            mboundView7!!.setTime(System.currentTimeMillis().toString() + "")
            ViewBindingAdapter.setAlpha(vipLayout, 0.9f)
            ViewBindingAdapter.setAlpha(winAdd, 0.9f)
        }
        if ((dirtyFlags and 0x4a) != 0L) {
            // Example: mYearMonth changes and onFieldChange sets 0x2. Since 0x2 and 0x4a is
            // nonzero while 0x2 and 0x49 and 0x2 and 0x4c are zero, only this text is rewritten.
            TextViewBindingAdapter.setText(mboundView2, vmMYearMothDat)
        }
        if ((dirtyFlags and 0x4c) != 0L) {
            ViewBindingAdapter.setVisible(winAdd, vmMWinAddButtonIsShow)
        }
        // The includes run after this binding, so they see the values just pushed into them, such
        // as setShow and setOnclickAdd, in the same pass.
        executeBindingsOn(mboundView7!!)
        executeBindingsOn(mboundView0!!)
    }

    /**
     * Every listener in this file needs value to be set by executeBindings before the first tap,
     * or value!! throws.
     */
    class CloseVipWinClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // The hide is posted on contentLayout, so it runs after the current click has finished
            // dispatching.
            page.mViewBinding.contentLayout.post {
                page.mViewBinding.vipLayout.visibility = View.GONE
            }
        }
    }

    class ShowMoreClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // AllViewModel.historyType is shared static state, set before MoreFragment is started.
            AllViewModel.historyType = 4
            val activity = page.requireActivity()
            IntentBuilder.startFragment(IntentBuilder(activity), MoreFragment::class.java)
        }
    }

    class ShowTipClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val activity = page.requireActivity()
            page.mViewModel
            // The dialog is built from the page's activity and the view model's tab3 items, then
            // shown on that activity.
            val tab3Items = page.mViewModel.getTab3Items()
            com.rainy.dialog.b.a(BoolDialogConfigurer(activity, tab3Items)).p(activity)
        }
    }

    class TodayClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            // Acts on the calendarView of the page's own binding, not on a view held by this
            // binding.
            val page = value!!
            page.mViewBinding.calendarView.c()
        }
    }

    class GoToAddClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val activity = page.requireActivity()
            // Starts BloodFragment with no extras. AddClickListener, wired to the bottom include,
            // starts the same fragment.
            IntentBuilder.startFragment(IntentBuilder(activity), BloodFragment::class.java)
        }
    }

    class GoToVipClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Wraps the page in a SelectFirstTabAction and invokes it right away.
            val call = SelectFirstTabAction(page)
            call.invoke()
        }
    }

    class ShowPageClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val activity = page.requireActivity()
            page.mViewModel
            // Takes the first tab3 item, so it throws on an empty result or on an element that is
            // not a Tab3ItemBean. The item is passed as "bean", with "mIsVip" fixed to false.
            val bean = page.mViewModel.getTab3Items()[0] as Tab3ItemBean
            val builder = IntentBuilder(activity)
            builder.put("bean", bean)
            builder.put("mIsVip", false)
            IntentBuilder.startFragment(builder, ShowFragment::class.java)
        }
    }

    class AddClickListener : View.OnClickListener {
        var value: Tab1Fragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val activity = page.requireActivity()
            IntentBuilder.startFragment(IntentBuilder(activity), BloodFragment::class.java)
        }
    }

    companion object {
        /**
         * The 23 slots match the count given to mapBindings. Index 0, the root, receives
         * layout_bottom in slot 9, and index 7 receives layout_toolbar in slot 8.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(23)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0, arrayOf<String>("layout_bottom"), intArrayOf(9),
                intArrayOf(R.layout.layout_bottom)
            )
            sIncludes.setIncludes(
                7, arrayOf<String>("layout_toolbar"), intArrayOf(8),
                intArrayOf(R.layout.layout_toolbar)
            )
            // Views found by id take slots 10 to 22, which leaves slots 1 to 7 for tagged views
            // and the toolbar's container.
            sViewsWithIds.put(R.id.top_layout, 10)
            sViewsWithIds.put(R.id.text1, 11)
            sViewsWithIds.put(R.id.text2, 12)
            sViewsWithIds.put(R.id.text_num1, 13)
            sViewsWithIds.put(R.id.text_tip, 14)
            sViewsWithIds.put(R.id.text_range, 15)
            sViewsWithIds.put(R.id.text_unit, 16)
            sViewsWithIds.put(R.id.all_records, 17)
            sViewsWithIds.put(R.id.calendar_layout, 18)
            sViewsWithIds.put(R.id.calendar_view, 19)
            sViewsWithIds.put(R.id.bp_title, 20)
            sViewsWithIds.put(R.id.recycler_view, 21)
            sViewsWithIds.put(R.id.win_vip, 22)
        }
    }
}
