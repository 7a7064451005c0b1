/*
 * Writes one reading's display text straight into a TextView; @JvmStatic exposes bindText as a
 * plain static method so Java code can call it without the object instance.
 */
package binding

import android.widget.TextView
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Text of one reading: "120/80 mmHg" or "5.5 mmol/L"; withTime prefixes the measuring time. */
object BloodTextBinder {
    @JvmStatic
    fun bindText(view: TextView, bean: BloodPressureOxygenBean, withTime: Boolean) {
        // Locale.US keeps a dot as the decimal mark on every device, so 5.46f prints as 5.5; any
        // type other than 2 takes the pressure branch.
        val value = if (bean.type == 2) String.format(Locale.US, "%.1f mmol/L", bean.bloodGlucose)
        else "${bean.systolicPressure}/${bean.diastolicPressure} mmHg"
        view.text = if (withTime) {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(bean.writeTime)) + "  " + value
        } else value
    }
}
