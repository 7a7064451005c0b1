package com.bririvik.blood.data.bean

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * One saved reading: type 1 is blood pressure (systolic/diastolic, mmHg), type 2 is glucose
 * (bloodGlucose, mmol/L). writeTime is epoch millis.
 */
@DatabaseTable(tableName = "blood_pressure_oxygen")
class BloodPressureOxygenBean : Serializable {
    @DatabaseField(generatedId = true)
    var id: Int = 0

    @DatabaseField
    var type: Int = 1

    @DatabaseField
    var systolicPressure: Int = 0

    @DatabaseField
    var diastolicPressure: Int = 0

    @DatabaseField
    var bloodGlucose: Float = 0f

    @DatabaseField
    var writeTime: Long = 0L
}
