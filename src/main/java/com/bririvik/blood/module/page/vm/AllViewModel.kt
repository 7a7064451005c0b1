package com.bririvik.blood.module.page.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.db.Database
import com.bririvik.blood.module.base.MYBaseViewModel
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.SelectArg

/**
 * View model of every screen. Koin gives each screen its own instance, so the values one screen
 * writes and another reads (the opened reading, the history type) live in the companion.
 */
class AllViewModel(app: Application) : MYBaseViewModel(app) {

    companion object {
        /** History type shown by MoreFragment: 4 blood pressure, 5 glucose. */
        var historyType = 4
        private var sSelected: BloodPressureOxygenBean? = null
        private var sCurrent: BloodPressureOxygenBean? = null
    }

    // Add pages: the wheels' current values.
    var systolic = 119
    var diastolic = 79
    var bloodSugar = 4.5f

    /** Glucose reading opened for edit (tab 2 list -> UpdataOrDeleteOxygenFragment). */
    var selectedBean: BloodPressureOxygenBean?
        get() = sSelected
        set(v) { sSelected = v }

    /** Blood-pressure reading opened for edit (tab 1 list -> UpdaeOrDeleteBloodFragment). */
    var currentRecord: BloodPressureOxygenBean?
        get() = sCurrent
        set(v) { sCurrent = v }

    // Article page extras.
    var mBean: Tab3ItemBean? = null
    var mIsVip: Boolean? = null

    /** Colours of levels 0..5 (R.color.level_0..level_5). */
    val mCalendarColors = IntArray(6) { app.getColor(R.color.level_0 + it) }

    val title = MutableLiveData<String>()
    val level = MutableLiveData<Int>()
    val statusTitle = MutableLiveData<String>()
    val statusDesc = MutableLiveData<String>()
    val rangeDesc = MutableLiveData<String>()
    val statusLevel = MutableLiveData<Int>()
    val statusName = MutableLiveData<String>()
    val statusTip = MutableLiveData<String>()
    val statusRange = MutableLiveData<String>()
    val pageState = MutableLiveData<Int>()
    val levelIndex = MutableLiveData<Int>()
    val levelTitle = MutableLiveData<String>()
    val levelAdvice = MutableLiveData<String>()
    val levelRange = MutableLiveData<String>()
    val levelCode = MutableLiveData<Int>()
    val levelMessage = MutableLiveData<String>()
    val tab = MutableLiveData<Int>()
    val uiState = MutableLiveData<Int>()
    val recordsTab = MutableLiveData<Int>()
    val mTabIndex = MutableLiveData<Int>()
    val mYearMonth = MutableLiveData<String>()
    val mBigText = MutableLiveData<String?>()
    val mNeedVip = MutableLiveData(false)
    val mAddDialogTab1 = MutableLiveData(true)
    val mAddDialogTab2 = MutableLiveData(true)
    val mWinAddButtonIsShow = MutableLiveData(true)

    /** Blood-pressure readings, newest first (filled by the loaders). */
    val bloodPressureList = ArrayList<BloodPressureOxygenBean>()

    /** Glucose readings, newest first (filled by the loaders). */
    val glucoseList = ArrayList<BloodPressureOxygenBean>()
    val mRecordList: List<BloodPressureOxygenBean> get() = glucoseList

    /** Read from the database on each access (mine tab counts). */
    val itemList: List<BloodPressureOxygenBean> get() = query(1)
    val secondItemList: List<BloodPressureOxygenBean> get() = query(2)

    private val dao: Dao<BloodPressureOxygenBean, Int>
        get() = Database.instance!!.getDao(BloodPressureOxygenBean::class.java)

    private fun query(type: Int): List<BloodPressureOxygenBean> =
        dao.queryBuilder().orderBy("writeTime", false).where().eq("type", SelectArg(type)).query()

    override fun parseArguments(savedInstanceState: Bundle?) {
        super.parseArguments(savedInstanceState)
        mBean = savedInstanceState?.getSerializable("bean") as? Tab3ItemBean
        mIsVip = savedInstanceState?.getBoolean("mIsVip")
    }

    /** Reloads one list from the database: 1 blood pressure, 2 glucose. */
    fun loadRecords(type: Int) {
        val list = if (type == 2) glucoseList else bloodPressureList
        list.clear()
        list.addAll(query(type))
    }

    fun loadData(callback: () -> Unit) {
        loadRecords(2)
        callback()
    }

    fun getFlowHealthList(callback: () -> Unit) {
        loadRecords(1)
        loadRecords(2)
        callback()
    }

    fun refresh() = loadRecords(1)

    fun onPageResume() = loadRecords(2)

    fun saveBlood() {
        dao.create(BloodPressureOxygenBean().also {
            it.type = 1
            it.systolicPressure = systolic
            it.diastolicPressure = diastolic
            it.writeTime = System.currentTimeMillis()
        })
    }

    fun saveGlucose() {
        dao.create(BloodPressureOxygenBean().also {
            it.type = 2
            it.bloodGlucose = bloodSugar
            it.writeTime = System.currentTimeMillis()
        })
    }

    fun delete(bean: BloodPressureOxygenBean?) {
        if (bean != null) dao.deleteById(bean.id)
    }

    /** Articles of the knowledge tab: 0 blood pressure, 1 glucose. */
    fun getTab3Items(): ArrayList<Tab3ItemBean> = arrayListOf(
        Tab3ItemBean(
            "认识血压", "正常血压：收缩压90-119mmHg，舒张压60-79mmHg。坚持规律测量，了解自己的血压变化。",
            "blood_pressure.html"
        ),
        Tab3ItemBean(
            "认识血糖", "正常空腹血糖：4.0-6.1mmol/L。合理饮食、适量运动，有助于保持血糖稳定。",
            "blood_glucose.html"
        )
    )
}
