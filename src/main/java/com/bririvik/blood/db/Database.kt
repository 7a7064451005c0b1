/*
 * Manages the app's SQLite file "app.db" through OrmLite with one table mapped from
 * BloodPressureOxygenBean. The table is created when the database is first opened. On upgrade it
 * is dropped and recreated, so rows stored before the upgrade are discarded. Exceptions in either
 * step are printed and swallowed rather than rethrown.
 */
package com.bririvik.blood.db

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import com.ahzy.common.AhzyApplication
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

@SuppressLint("StaticFieldLeak")
class Database(application: AhzyApplication?) :
    OrmLiteSqliteOpenHelper(application, "app.db", null, 1) {

    /**
     * Shared nullable reference; this class never assigns it, so readers must handle null.
     */
    companion object {
        @JvmField
        var instance: Database? = null
    }


    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, BloodPressureOxygenBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUpgrade(
        sqLiteDatabase: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        try {
            // The true flag ignores drop errors, so a missing table still leads on to onCreate.
            TableUtils.dropTable<BloodPressureOxygenBean, Any>(
                connectionSource,
                BloodPressureOxygenBean::class.java,
                true
            )
            onCreate(sqLiteDatabase, connectionSource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
