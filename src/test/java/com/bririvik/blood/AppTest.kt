package com.bririvik.blood

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.vm.AllViewModel
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.SpHelper
import java.util.concurrent.TimeUnit

/** Runs the app under Robolectric: its own Application, activities and pages, driven through their views. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the posted work, moving the clock by [ms]. */
    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Builds the screen the app started last (an activity, or a page in ContainerActivity). */
    fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: error("no screen was started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The main screen of a user who has passed the guide. */
    fun main(): MainActivity {
        SpHelper.put(app, "guide_show", true)
        return launch(MainActivity::class.java)
    }

    /** Stores readings the way the add pages do. */
    fun saveBlood(systolic: Int, diastolic: Int) =
        AllViewModel(app).also { it.systolic = systolic; it.diastolic = diastolic }.saveBlood()

    fun saveGlucose(value: Float) = AllViewModel(app).also { it.bloodSugar = value }.saveGlucose()

    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The shown view with this id name on the open dialog, else on the activity. */
    fun <T : View> Activity.find(name: String): T = roots(this).flatMap { all(it) }
        .first { it.id == id(name) && it.isShown } as T

    fun Activity.click(name: String) {
        find<View>(name).performClick()
        idle()
    }

    /** Texts of the shown views on the open dialog and the activity. */
    fun Activity.texts(): List<String> = roots(this).flatMap { all(it) }
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun roots(activity: Activity) = listOfNotNull(
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView
    )

    fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
