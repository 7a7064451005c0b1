/*
 * Binds the second tab's layout to an AllViewModel and a Tab2Fragment page. Setters and LiveData
 * callbacks set bits in a shared dirty mask, and executeBindings later reads and clears that mask
 * and updates only the views whose bits are set. Three LiveData from the view model drive the date
 * text, the bottom layout's show flag and the visibility of winAdd. The page is wrapped in eight
 * reusable click-listener objects that are attached to header views, the VIP banner and two
 * included layouts. Views are found once through the slot tables in the companion object, and the
 * two included bindings share invalidation, lifecycle owner and execution with this one.
 */
package com.bririvik.blood.databinding

import adapter.BindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentBuilder
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.module.page.other.OxygenFragment
import com.bririvik.blood.module.page.tabone.MoreFragment
import com.bririvik.blood.module.page.tabthree.show.ShowFragment
import com.bririvik.blood.module.page.tabtwo.ReloadAction
import com.bririvik.blood.module.page.tabtwo.RemoveVipLayoutTask
import com.bririvik.blood.module.page.tabtwo.Tab2Fragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.OxyDialogConfigurer
import com.bririvik.blood.R

/**
 * Receives the slot array filled by mapBindings. The index at each cast must match the slot given
 * to that view in sIncludes or sViewsWithIds. The 3 passed up is the number of LiveData slots, 0
 * to 2, that onFieldChange handles.
 */
class FragmentTab2BindingImpl private constructor(
    componentParam: DataBindingComponent?,
    @NonNull view: View,
    os: Array<Any?>
) : FragmentTab2Binding(componentParam, view, 3, os[15] as TextView, os[18] as TextView, os[16] as CalendarLayout, os[17] as CalendarView, os[0] as RelativeLayout, os[19] as RecyclerView, os[11] as TextView, os[12] as TextView, os[13] as TextView, os[14] as TextView, os[7] as FrameLayout, os[10] as RelativeLayout, os[4] as LinearLayout, os[6] as ImageView, os[20] as ImageView) {
    // Dirty bits: 0x1 mYearMothDat, 0x2 mAddDialogTab2, 0x4 mWinAddButtonIsShow, 0x8 vm, 0x10 page, 0x40 full rebind
    private var mDirtyFlags: Long = -1
    /**
     * Binding of the included bottom layout, taken from slot 9 rather than the root slot 0 that
     * hosts the include. It receives the add listener, the show flag and three fixed labels.
     */
    @Nullable
    private val mboundView0: LayoutBottomBinding
    /**
     * Root-level views without ids, reached through slots 1, 2, 3 and 5, are used as click
     * targets. mboundView2 also shows the year-month text.
     */
    @NonNull
    private val mboundView1: ImageView
    @NonNull
    private val mboundView2: TextView
    @NonNull
    private val mboundView3: TextView
    @NonNull
    private val mboundView5: ImageView
    /**
     * Binding of the included toolbar, held in slot 8, while slot 7 is its host FrameLayout. It
     * receives the show-page listener and a fixed name, show flag and time.
     */
    @Nullable
    private val mboundView7: LayoutToolbarBinding
    /**
     * These listener objects are cached across rebinds. executeBindings creates each one only once
     * and afterwards only points its value at the current page, so changing the page allocates no
     * new listeners.
     */
    private var mPageGoToVipAndroidViewViewOnClickListener: GoToVipClickListener? = null
    private var mPageGoToAddAndroidViewViewOnClickListener: GoToAddListener? = null
    private var mPageShowMoreAndroidViewViewOnClickListener: ShowMoreClickListener? = null
    private var mPageShowTipAndroidViewViewOnClickListener: ShowTipClickListener? = null
    private var mPageGoTedayAndroidViewViewOnClickListener: GoTodayClickListener? = null
    private var mPageOnClickAddAndroidViewViewOnClickListener: OnClickAddListener? = null
    private var mPageCloseVipWinAndroidViewViewOnClickListener: CloseVipWinClickListener? = null
    private var mPageShowPageAndroidViewViewOnClickListener: ShowPageClickListener? = null
    /**
     * Reports pending work if any dirty bit is set here or if either included binding still has
     * unbound changes. The lock guards only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mboundView7.hasPendingBindings()) {
            true
        } else mboundView0.hasPendingBindings()
    }

    /**
     * Sets only the full-rebind bit 0x40, which every mask checked in executeBindings contains, so
     * the next pass redoes all views. The field's initial -1 is replaced here when init calls this
     * method.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        mboundView7.invalidateAll()
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot that executeBindings registered with updateLiveDataRegistration: 0
     * is year-month, 1 is the add-dialog flag and 2 is the add-button flag. Any other slot returns
     * false, so no rebind is requested.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmMYearMothDat(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeVmMAddDialogTab2(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeVmMWinAddButtonIsShow(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks the slot dirty and returns true; other field ids leave the mask
     * unchanged. The next two methods follow the same pattern with bits 2 and 4.
     */
    private fun onChangeVmMYearMothDat(vmMYearMothDat: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMAddDialogTab2(vmMAddDialogTab2: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMWinAddButtonIsShow(vmMWinAddButtonIsShow: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Forwards the owner to both included bindings so that their own LiveData observers follow the
     * same lifecycle as this binding.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView7.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps the variable ids 21, 9 and 8 to setVm, setPage and setOnclickAdd, and any other id
     * returns false. A value of the wrong type fails the cast with an exception.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            21 -> {
                setVm(variable as AllViewModel?)
            }
            9 -> {
                setPage(variable as Tab2Fragment?)
            }
            8 -> {
                setOnclickAdd(variable as android.view.View.OnClickListener?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Marks bit 8, notifies observers of property 21 and schedules a rebind. In executeBindings
     * bit 8 is part of masks 0x49, 0x4a and 0x4c, so a new view model re-registers and re-reads
     * all three LiveData.
     */
    override fun setVm(@Nullable Vm: AllViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read mOnclickAdd.
     */
    override fun setOnclickAdd(@Nullable onclickAdd: android.view.View.OnClickListener?) {
        this.mOnclickAdd = onclickAdd
    }

    /**
     * Marks bit 16 (0x10), which only mask 0x50 includes. A new page therefore rebuilds the click
     * listeners but leaves the LiveData-driven views untouched.
     */
    override fun setPage(@Nullable Page: Tab2Fragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Copies and clears the mask inside the lock. A change that arrives while views are being
     * updated sets fresh bits and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var vmMYearMothDatValue: String? = null
        var VmMAddDialogTab2Value: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxVmMWinAddButtonIsShow = false
        val VmMYearMothDat: MutableLiveData<String>?
        val VmMAddDialogTab2: MutableLiveData<Boolean>?
        val VmMWinAddButtonIsShow: MutableLiveData<Boolean>?
        val vm = this.mVm
        val page = this.mPage
        // Mask 0x49 combines the full-rebind, vm and year-month bits. Example: after only setVm
        // the flags are 0x8, and 0x8 and 0x49 is nonzero, so the observer in slot 0 moves to the
        // new vm's LiveData. With a null vm the registration receives null and the text value
        // stays null.
        if (mDirtyFlags and 0x49L != 0L) {
            VmMYearMothDat = vm?.mYearMonth
            updateLiveDataRegistration(0, VmMYearMothDat)
            vmMYearMothDatValue = VmMYearMothDat?.getValue()
        }
        if (mDirtyFlags and 0x4aL != 0L) {
            VmMAddDialogTab2 = vm?.mAddDialogTab2
            updateLiveDataRegistration(1, VmMAddDialogTab2)
            VmMAddDialogTab2Value = VmMAddDialogTab2?.getValue()
        }
        if (mDirtyFlags and 0x4cL != 0L) {
            VmMWinAddButtonIsShow = vm?.mWinAddButtonIsShow
            updateLiveDataRegistration(2, VmMWinAddButtonIsShow)
            // safeUnbox turns a null Boolean into false, whether the null comes from a null vm or
            // from an unset LiveData.
            androidxDatabindingViewDataBindingSafeUnboxVmMWinAddButtonIsShow = ViewDataBinding.safeUnbox(VmMWinAddButtonIsShow?.getValue())
        }
        var mPageGoToVipAndroidViewViewOnClickListener: GoToVipClickListener?
        var mPageGoToAddAndroidViewViewOnClickListener: GoToAddListener?
        var mPageShowMoreAndroidViewViewOnClickListener: ShowMoreClickListener?
        var mPageShowTipAndroidViewViewOnClickListener: ShowTipClickListener?
        var mPageGoTedayAndroidViewViewOnClickListener: GoTodayClickListener?
        var mPageOnClickAddAndroidViewViewOnClickListener: OnClickAddListener?
        var mPageCloseVipWinAndroidViewViewOnClickListener: CloseVipWinClickListener?
        var mPageShowPageAndroidViewViewOnClickListener: ShowPageClickListener?
        if ((mDirtyFlags and 0x50L) != 0L && page != null) {
            mPageGoToVipAndroidViewViewOnClickListener = this.mPageGoToVipAndroidViewViewOnClickListener
            if (mPageGoToVipAndroidViewViewOnClickListener == null) {
                mPageGoToVipAndroidViewViewOnClickListener = GoToVipClickListener()
                this.mPageGoToVipAndroidViewViewOnClickListener = mPageGoToVipAndroidViewViewOnClickListener
            }
            mPageGoToVipAndroidViewViewOnClickListener.value = page
            mPageGoToAddAndroidViewViewOnClickListener = this.mPageGoToAddAndroidViewViewOnClickListener
            if (mPageGoToAddAndroidViewViewOnClickListener == null) {
                mPageGoToAddAndroidViewViewOnClickListener = GoToAddListener()
                this.mPageGoToAddAndroidViewViewOnClickListener = mPageGoToAddAndroidViewViewOnClickListener
            }
            mPageGoToAddAndroidViewViewOnClickListener.value = page
            mPageShowMoreAndroidViewViewOnClickListener = this.mPageShowMoreAndroidViewViewOnClickListener
            if (mPageShowMoreAndroidViewViewOnClickListener == null) {
                mPageShowMoreAndroidViewViewOnClickListener = ShowMoreClickListener()
                this.mPageShowMoreAndroidViewViewOnClickListener = mPageShowMoreAndroidViewViewOnClickListener
            }
            mPageShowMoreAndroidViewViewOnClickListener.value = page
            mPageShowTipAndroidViewViewOnClickListener = this.mPageShowTipAndroidViewViewOnClickListener
            if (mPageShowTipAndroidViewViewOnClickListener == null) {
                mPageShowTipAndroidViewViewOnClickListener = ShowTipClickListener()
                this.mPageShowTipAndroidViewViewOnClickListener = mPageShowTipAndroidViewViewOnClickListener
            }
            mPageShowTipAndroidViewViewOnClickListener.value = page
            mPageGoTedayAndroidViewViewOnClickListener = this.mPageGoTedayAndroidViewViewOnClickListener
            if (mPageGoTedayAndroidViewViewOnClickListener == null) {
                mPageGoTedayAndroidViewViewOnClickListener = GoTodayClickListener()
                this.mPageGoTedayAndroidViewViewOnClickListener = mPageGoTedayAndroidViewViewOnClickListener
            }
            mPageGoTedayAndroidViewViewOnClickListener.value = page
            mPageOnClickAddAndroidViewViewOnClickListener = this.mPageOnClickAddAndroidViewViewOnClickListener
            if (mPageOnClickAddAndroidViewViewOnClickListener == null) {
                mPageOnClickAddAndroidViewViewOnClickListener = OnClickAddListener()
                this.mPageOnClickAddAndroidViewViewOnClickListener = mPageOnClickAddAndroidViewViewOnClickListener
            }
            mPageOnClickAddAndroidViewViewOnClickListener.value = page
            mPageCloseVipWinAndroidViewViewOnClickListener = this.mPageCloseVipWinAndroidViewViewOnClickListener
            if (mPageCloseVipWinAndroidViewViewOnClickListener == null) {
                mPageCloseVipWinAndroidViewViewOnClickListener = CloseVipWinClickListener()
                this.mPageCloseVipWinAndroidViewViewOnClickListener = mPageCloseVipWinAndroidViewViewOnClickListener
            }
            mPageCloseVipWinAndroidViewViewOnClickListener.value = page
            mPageShowPageAndroidViewViewOnClickListener = this.mPageShowPageAndroidViewViewOnClickListener
            if (mPageShowPageAndroidViewViewOnClickListener == null) {
                mPageShowPageAndroidViewViewOnClickListener = ShowPageClickListener()
                this.mPageShowPageAndroidViewViewOnClickListener = mPageShowPageAndroidViewViewOnClickListener
            }
            mPageShowPageAndroidViewViewOnClickListener.value = page
        } else {
            mPageGoToVipAndroidViewViewOnClickListener = null
            mPageGoToAddAndroidViewViewOnClickListener = null
            mPageShowMoreAndroidViewViewOnClickListener = null
            mPageShowTipAndroidViewViewOnClickListener = null
            mPageGoTedayAndroidViewViewOnClickListener = null
            mPageOnClickAddAndroidViewViewOnClickListener = null
            mPageCloseVipWinAndroidViewViewOnClickListener = null
            mPageShowPageAndroidViewViewOnClickListener = null
        }
        // Applying the listeners uses the same 0x50 mask as building them, so when neither bit is
        // set the null locals from the else branch are never applied.
        if (mDirtyFlags and 0x50L != 0L) {
            run {
                mboundView0.setOnclickAdd(mPageOnClickAddAndroidViewViewOnClickListener)
                BindingAdapter.setOnClick(mboundView1, mPageShowTipAndroidViewViewOnClickListener)
                BindingAdapter.setOnClick(mboundView2, mPageGoTedayAndroidViewViewOnClickListener)
                BindingAdapter.setOnClick(mboundView3, mPageShowMoreAndroidViewViewOnClickListener)
                BindingAdapter.setOnClick(mboundView5, mPageCloseVipWinAndroidViewViewOnClickListener)
                mboundView7.setOnClickShowPage(mPageShowPageAndroidViewViewOnClickListener)
                BindingAdapter.setOnClick(vipLayout, mPageGoToVipAndroidViewViewOnClickListener)
                BindingAdapter.setOnClick(winAdd, mPageGoToAddAndroidViewViewOnClickListener)
            }
        }
        // Uses the same mask 0x4a as the read of the add-dialog LiveData above, so
        // VmMAddDialogTab2Value is always freshly read whenever it is passed on here.
        if (mDirtyFlags and 0x4aL != 0L) {
            run { mboundView0.setShow(VmMAddDialogTab2Value) }
        }
        // Static content is set only on a full rebind. The toolbar time is therefore the
        // millisecond count at that rebind and does not change on later partial rebinds.
        if ((mDirtyFlags and 0x40L) != 0L) {
            mboundView0.setText1("当前血糖")
            mboundView0.setText2("血糖看板")
            mboundView0.setText3("血糖历史")
            mboundView2.getPaint().setFakeBoldText(true)
            mboundView7.setName("血糖")
            mboundView7.setShow(true)
            mboundView7.setTime(System.currentTimeMillis().toString() + "")
            BindingAdapter.setAlpha(vipLayout, 0.9f)
            BindingAdapter.setAlpha(winAdd, 0.9f)
        }
        if (mDirtyFlags and 0x49L != 0L) {
            run { TextViewBindingAdapter.setText(mboundView2, vmMYearMothDatValue) }
        }
        if ((mDirtyFlags and 0x4cL) != 0L) {
            run { BindingAdapter.setVisible(winAdd, androidxDatabindingViewDataBindingSafeUnboxVmMWinAddButtonIsShow) }
        }
        // Included bindings run last, after this pass has handed them their listeners and values,
        // so they bind with the updated inputs in the same call.
        executeBindingsOn(mboundView7)
        executeBindingsOn(mboundView0)
    }
    // Listener Stub Implementations

    class GoToVipClickListener : View.OnClickListener {
        /**
         * executeBindings sets this page. It must be non-null by the time of a click, because
         * onClick dereferences it with !!, and each listener below follows the same rule.
         */
        var value: Tab2Fragment? = null

        /**
         * Creates and invokes a new ReloadAction for the page on every click.
         */
        override fun onClick(arg0: View) {
            ReloadAction(value!!).invoke()
        }
    }

    class GoToAddListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        /**
         * Opens OxygenFragment from the page's activity. requireActivity throws if the fragment is
         * not attached at click time. OnClickAddListener below does the same.
         */
        override fun onClick(arg0: View?) {
            val activity = value!!.requireActivity()
            IntentBuilder.startFragment(IntentBuilder(activity), OxygenFragment::class.java)
        }
    }

    class ShowMoreClickListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        override fun onClick(arg0: View?) {
            val page = value!!
            // The shared static historyType is set to 5 before MoreFragment is started, so the
            // value is already in place when the start call runs.
            AllViewModel.historyType = 5
            val activity = page.requireActivity()
            IntentBuilder.startFragment(IntentBuilder(activity), MoreFragment::class.java)
        }
    }

    class ShowTipClickListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        override fun onClick(arg0: View?) {
            val page = value!!
            val activity = page.requireActivity()
            // Passes the activity and the view model's getTab3Items list into an
            // OxyDialogConfigurer, which is handed to com.rainy.dialog.b.a before p is called with
            // the activity.
            val list = page.viewModel.getTab3Items()
            com.rainy.dialog.b.a(OxyDialogConfigurer(activity, list)).p(activity)
        }
    }

    class GoTodayClickListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        /**
         * Casts the page's binding to FragmentTab2Binding to reach its calendarView, then calls c
         * on it.
         */
        override fun onClick(arg0: View?) {
            (value!!.binding as FragmentTab2Binding).calendarView.c()
        }
    }

    class OnClickAddListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        override fun onClick(arg0: View?) {
            val activity = value!!.requireActivity()
            IntentBuilder.startFragment(IntentBuilder(activity), OxygenFragment::class.java)
        }
    }

    class CloseVipWinClickListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        /**
         * Posts RemoveVipLayoutTask to contentLayout's message queue instead of running it inline,
         * so it runs after the current click callback returns.
         */
        override fun onClick(arg0: View?) {
            val page = value!!
            (page.binding as FragmentTab2Binding).contentLayout.post(RemoveVipLayoutTask(page))
        }
    }

    class ShowPageClickListener : View.OnClickListener {
        var value: Tab2Fragment? = null

        override fun onClick(arg0: View?) {
            val page = value!!
            val activity = page.requireActivity()
            // Uses the second element of getTab3Items, so the list needs at least two items. The
            // element is cast to Tab3ItemBean and passed as the bean extra, with mIsVip set to
            // false.
            val bean = page.viewModel.getTab3Items()[1] as Tab3ItemBean
            val builder = IntentBuilder(activity)
            builder.put("bean", bean)
            builder.put("mIsVip", false)
            IntentBuilder.startFragment(builder, ShowFragment::class.java)
        }
    }

    /**
     * Slot tables shared by every instance and read by mapBindings in the secondary constructor,
     * covering 21 slots in total.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            // Slot 0, the root, includes layout_bottom, whose binding goes in slot 9. Slot 7
            // includes layout_toolbar, whose binding goes in slot 8.
            sIncludes = ViewDataBinding.IncludedLayouts(21)
            sIncludes!!.setIncludes(0, arrayOf("layout_bottom"), intArrayOf(9), intArrayOf(com.bririvik.blood.R.layout.layout_bottom))
            sIncludes!!.setIncludes(7, arrayOf("layout_toolbar"), intArrayOf(8), intArrayOf(com.bririvik.blood.R.layout.layout_toolbar))
            // Views with ids are mapped to slots 10 to 20. The primary constructor's casts depend
            // on these numbers; for example, calendarView at 17 is cast to CalendarView.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.ifa_hold, 10)
            sViewsWithIds!!.put(R.id.img_back, 11)
            sViewsWithIds!!.put(R.id.text2, 12)
            sViewsWithIds!!.put(R.id.init_board, 13)
            sViewsWithIds!!.put(R.id.title, 14)
            sViewsWithIds!!.put(R.id.calendarView, 17)
            sViewsWithIds!!.put(R.id.calendarLayout, 16)
            sViewsWithIds!!.put(R.id.content, 15)
            sViewsWithIds!!.put(R.id.layout_calendar, 18)
            sViewsWithIds!!.put(R.id.record, 19)
            sViewsWithIds!!.put(R.id.win_man, 20)
        }
    }

    /**
     * Clears the view tags that mapBindings used to locate views and registers the two included
     * bindings as children. It then tags the root with this binding and finally calls
     * invalidateAll to schedule the first full bind.
     */
    init {
        contentLayout.setTag(null)
        this.mboundView0 = os[9] as LayoutBottomBinding
        // setContainedBinding makes this binding the parent of the included one.
        setContainedBinding(mboundView0)
        this.mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        this.mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        this.mboundView3 = os[3] as TextView
        mboundView3.setTag(null)
        this.mboundView5 = os[5] as ImageView
        mboundView5.setTag(null)
        this.mboundView7 = os[8] as LayoutToolbarBinding
        setContainedBinding(mboundView7)
        toolbar.setTag(null)
        vipLayout.setTag(null)
        winAdd.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the root view into a 21-slot array using the companion
     * tables, and that array feeds the private constructor.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, FragmentTab2BindingImpl.Companion.sIncludes, FragmentTab2BindingImpl.Companion.sViewsWithIds))
}
