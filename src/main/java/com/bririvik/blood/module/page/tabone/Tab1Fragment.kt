/*
 * Shows the blood-pressure dashboard. On each resume it reloads the type-1 readings into the view
 * model's bloodPressureList and submits a copy to the list adapter. It colours the header and
 * toolbar by the level that levelOf gives for the newest reading. It also marks the calendar once
 * per day that has readings. The calendar callbacks keep mYearMonth matched to the month on
 * display. Tapping a row stores that reading in viewModel.currentRecord before
 * UpdaeOrDeleteBloodFragment is opened.
 */
package com.bririvik.blood.module.page.tabone

import android.os.Bundle
import binding.BloodTextBinder
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentBuilder
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.databinding.FragmentTab1Binding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.other.UpdaeOrDeleteBloodFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 血压看板: the newest reading with its level, the list of readings and the calendar marks.
 */
class Tab1Fragment : MYBaseFragment<FragmentTab1Binding, AllViewModel>(), CalendarView.e_2,
    CalendarView.g_2 {

    override val viewModel: AllViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lifecycleOwner lets the LiveData used in the layout update the views. page and vm give
        // the layout expressions this fragment and the view model.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
    }

    /**
     * Month-change callback: writes the new month to the header text in the form year年month月.
     */
    override fun e(year: Int, month: Int) {
        viewModel.mYearMonth.value = "${year}年${month}月"
    }

    override fun g() {
    }

    /**
     * A null calendar leaves the header text as it was.
     */
    override fun b(calendar: Calendar?) {
        if (calendar != null) viewModel.mYearMonth.value = "${calendar.year}年${calendar.month}月"
    }

    override fun onResume() {
        super.onResume()
        viewModel.mTabIndex.value = 0
        // Refills bloodPressureList from the database, newest first, before it is read below.
        viewModel.loadRecords(1)
        val list = viewModel.bloodPressureList
        if (mViewBinding.recyclerView.adapter == null) {
            mViewBinding.recyclerView.adapter = mAdapter
        }
        // toList() hands the adapter a copy, so a later loadRecords that clears the shared list
        // does not change what was submitted.
        mAdapter.submitList(list.toList())

        // Header from the newest reading; without readings the normal colours and an invitation.
        val bean = list.firstOrNull()
        // With no readings the level is 1, the normal band. The drawable and colour are found by
        // adding the level to bg_level_0 and level_0, which relies on the six resources of each
        // kind having consecutive ids.
        val level = if (bean == null) 1 else levelOf(bean)
        mViewBinding.topLayout.setBackgroundResource(R.drawable.bg_level_0 + level)
        mViewBinding.toolbar.setBackgroundColor(requireContext().getColor(R.color.level_0 + level))
        // TIPS is indexed by the same level, so it must keep six entries in band order.
        mViewBinding.text2.text = if (bean == null) "还没有血压记录，快去添加吧" else TIPS[level]
        if (bean == null) {
            mViewBinding.text1.text = ""
            mViewBinding.textNum1.text = "--/--"
        } else {
            BloodTextBinder.bindText(mViewBinding.text1, bean, false)
            mViewBinding.textNum1.text = "${bean.systolicPressure}/${bean.diastolicPressure}"
        }

        // 设置日历: one mark per day, coloured by that day's newest reading.
        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        mViewBinding.calendarView.setOnMonthChangeListener(this)
        // Resets the header to the calendar's current month on every resume, whatever month was
        // shown before.
        viewModel.mYearMonth.value =
            "${mViewBinding.calendarView.curYear}年${mViewBinding.calendarView.curMonth}月"
        val map: MutableMap<String?, Calendar?> = HashMap()
        list.forEach {
            // writeTime is read in the default time zone. Calendar.MONTH is zero-based, which is
            // why 1 is added on the next lines.
            val time = java.util.Calendar.getInstance().apply { timeInMillis = it.writeTime }
            val mark = Calendar()
            mark.year = time.get(java.util.Calendar.YEAR)
            mark.month = time.get(java.util.Calendar.MONTH) + 1
            mark.day = time.get(java.util.Calendar.DAY_OF_MONTH)
            mark.schemeColor = viewModel.mCalendarColors[levelOf(it)]
            // The list is newest first, so putIfAbsent keeps the first reading found for each day
            // and the mark takes that reading's colour. For example, readings at 20:00 (level 4)
            // and 08:00 (level 1) on one day give a level-4 mark.
            map.putIfAbsent(mark.toString(), mark)
        }
        mViewBinding.calendarView.setSchemeDate(map)
    }

    /**
     * Built on first access. The click lambda writes the tapped reading to the shared
     * currentRecord before starting UpdaeOrDeleteBloodFragment.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<BloodPressureOxygenBean>(
            BR.vm, 0, 476, ListHelper.getSimpleItemCallback(), { _, _, t, _ ->
                viewModel.currentRecord = t
                IntentBuilder.startFragment(
                    IntentBuilder(requireActivity()), UpdaeOrDeleteBloodFragment::class.java
                )
            }, null
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_tabone_more_blood
        }
    }

    companion object {
        /**
         * Indexed by levelOf's result from 0 to 5; entries 2 and 3 share one message.
         */
        private val TIPS = arrayOf(
            "您的血压偏低，如有不适，请尽快联系医生",
            "您今日的血压状况很好，尽量保持哟",
            "您的血压略高，如有不适，请尽快联系医生",
            "您的血压略高，如有不适，请尽快联系医生",
            "您的血压偏高，如有不适，请尽快联系医生",
            "您的血压高，如有不适，请尽快联系医生"
        )

        /** The six bands of BloodFragment.updateBloodPressureStatus (there the last match wins). */
        fun levelOf(bean: BloodPressureOxygenBean): Int {
            val s = bean.systolicPressure
            val d = bean.diastolicPressure
            // Bands are checked from highest to lowest and the first match wins, so either value
            // alone can raise the level. For example, 125/95 matches the 90..99 diastolic band and
            // returns 3, although 125 alone would give 2. Level 1 needs at least 90 systolic and
            // 60 diastolic, so 85/70 falls to 0.
            return when {
                s > 180 || d >= 110 -> 5
                s in 140..180 || d in 100..109 -> 4
                s in 130..139 || d in 90..99 -> 3
                s in 120..129 || d in 80..89 -> 2
                (s in 90..119 || d in 60..79) && s >= 90 && d >= 60 -> 1
                else -> 0
            }
        }
    }
}
