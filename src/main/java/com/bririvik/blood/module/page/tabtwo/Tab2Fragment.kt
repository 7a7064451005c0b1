/*
 * Shows the first blood glucose reading, a record list and a calendar whose days are coloured by
 * reading level, all rebuilt from the shared AllViewModel in onResume. The resume path sets
 * mTabIndex to 1, calls loadData and then reads mRecordList as it stands at that moment. With
 * records, it submits a copy to the list adapter and styles the header from the first record in
 * three glucose bands: at most 3.9, 4 to 6.1, and at least 6.2. With no records, it shows an empty
 * state. It then registers itself as the calendar's select and month listeners, marks each
 * record's day and calls loadRecords(2).
 */
package com.bririvik.blood.module.page.tabtwo

import android.os.Bundle
import binding.BloodTextBinder
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.databinding.FragmentTab2Binding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("UNCHECKED_CAST")
class Tab2Fragment : MYBaseFragment<FragmentTab2Binding, AllViewModel>(), CalendarView.e_2,
    CalendarView.g_2 {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
    }


    /**
     * Month-change callback: writes year, 年, month, 月 into mYearMonth, the same shape onResume
     * builds from the calendar's current month.
     */
    override fun e(year: Int, month: Int) {
        mViewModel.mYearMonth.value = "${year}年${month}月"
    }

    override fun g() {

    }

    /**
     * Selection callback: relabels mYearMonth with the chosen day's year and month.
     */
    override fun b(calendar: Calendar?) {
        mViewModel.mYearMonth.value = "${calendar?.year}年${calendar?.month}月"

    }

    override fun onResume() {
        super.onResume()
        mViewModel.mTabIndex.value = 1
        mViewModel.loadData {

        }
        if (!mViewModel.mRecordList.isEmpty()) {

            (mViewBinding.recyclerView.adapter.apply {
                if (this == null) {
                    mViewBinding.recyclerView.adapter = mAdapter
                }
            })

            // toList() gives the adapter a separate snapshot rather than mRecordList itself.
            mAdapter.submitList(mViewModel.mRecordList.toList())
            // The header is built from the first entry; a reading of 5.0 gives topLayout
            // bg_level_1, the good-status message in text2, a level_1 toolbar and "5.0" in
            // textNum1.
            val bean = mViewModel.mRecordList.first()

            // 设置背景
            mViewBinding.topLayout.run {
                if (bean.bloodGlucose <= 3.9f) {
                    setBackgroundResource(R.drawable.bg_level_0)
                }
                if (bean.bloodGlucose >= 4f && bean.bloodGlucose <= 6.1f) {
                    setBackgroundResource(R.drawable.bg_level_1)
                }

                if (bean.bloodGlucose >= 6.2f) {
                    setBackgroundResource(R.drawable.bg_level_5)
                }
            }

            // 设置提示语
            mViewBinding.text2.run {
                if (bean.bloodGlucose <= 3.9f) {
                    text = "您的血糖偏低，如有不适，请尽快联系医生"
                }
                if (bean.bloodGlucose >= 4f && bean.bloodGlucose <= 6.1f) {
                    text = "您今日的血糖状况很好，尽量保持哟"
                }

                if (bean.bloodGlucose >= 6.2f) {
                    text = "您的血糖偏高，如有不适，请尽快联系医生"
                }
            }

            mViewBinding.text1.run {
                BloodTextBinder.bindText(
                    this, bean, false
                )
            }
            // 身体状况
            mViewBinding.toolbar.run {
                if (bean == null) {
                    setBackgroundColor(context.getColor(R.color.level_0))
                } else {
                    if (bean.bloodGlucose <= 3.9f) {
                        setBackgroundColor(context.getColor(R.color.level_0))
                    }
                    if (bean.bloodGlucose >= 4f && bean.bloodGlucose <= 6.1f) {
                        setBackgroundColor(context.getColor(R.color.level_1))
                    }

                    if (bean.bloodGlucose >= 6.2f) {
                        setBackgroundColor(context.getColor(R.color.level_5))
                    }
                }
            }


            mViewBinding.textNum1.setText(bean.bloodGlucose.toString())
        } else {
            // No reading (the last one was deleted): clear the rows and show the empty state.
            mAdapter.submitList(emptyList())
            mViewBinding.topLayout.setBackgroundResource(R.drawable.bg_level_1)
            mViewBinding.toolbar.setBackgroundColor(requireContext().getColor(R.color.level_1))
            mViewBinding.text1.text = ""
            mViewBinding.text2.text = "还没有记录，点击 + 添加"
            mViewBinding.textNum1.text = "--"
        }


        // 设置日历
        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        mViewBinding.calendarView.setOnMonthChangeListener(this)
        // Resets the label to the calendar's current month on every resume, replacing any month
        // chosen earlier.
        mViewModel.mYearMonth.value = "${mViewBinding.calendarView.curYear}年${mViewBinding.calendarView.curMonth}月"


        val map: MutableMap<String?, Calendar?> = HashMap()
        mViewModel.mRecordList.forEach {
            val schemeCalendar = Calendar()
            val calendar: java.util.Calendar = java.util.Calendar.getInstance()
            calendar.setTimeInMillis(it.writeTime)
            schemeCalendar.year = calendar.get(java.util.Calendar.YEAR)
            // java.util.Calendar.MONTH counts from 0, so adding 1 gives values from 1 to 12.
            schemeCalendar.month = calendar.get(java.util.Calendar.MONTH) + 1
            schemeCalendar.day = calendar.get(java.util.Calendar.DAY_OF_MONTH)

            // Picks the colour from mCalendarColors by band: 4.0 to 6.1 gives index 1, 6.2 and
            // above gives 5, and anything else (for example 3.5) gives 0, the same numbers used by
            // the level drawables and colours above.
            schemeCalendar.schemeColor = mViewModel.mCalendarColors.get(
                it.run {
                    when {
                        bloodGlucose in 4.0f..6.1f -> {
                            1
                        }
                        bloodGlucose >= 6.2f -> {
                            5
                        }
                        else -> {
                            0
                        }
                    }
                }
            )

            // Entries are keyed by the scheme's toString(), so records that produce the same key
            // replace each other and the last one in the list decides that day's colour.
            map.put(schemeCalendar.toString(), schemeCalendar)
        }

        mViewBinding.calendarView.setSchemeDate(map)

        // Runs after the header and calendar have been built from the current list; ReloadAction
        // makes the same call.
        mViewModel.loadRecords(2)
    }

    override val viewModel: AllViewModel by viewModel()

    /**
     * Created on first use; rows use item_tabtwo_record, and clicks go to an
     * OxygenItemClickListener that holds this fragment.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<BloodPressureOxygenBean>(
            BR.vm, 0, 476, ListHelper.getSimpleItemCallback(),
            OxygenItemClickListener(this), null
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_tabtwo_record
        }
    }

    companion object {
        val ZERO_INDEX = 0
    }
}
