/*
 * Runs the app under Robolectric: it opens the launcher activity and follows the activities it
 * starts. For each screen in front it prints the shown views that have an id name or text, and
 * saves a PNG. screens is a stack of controllers whose last one is in front; open pushes, close
 * pops, and settle picks between them once the looper has run. last lets a repeated listing be
 * skipped, and shots numbers the pictures.
 */
package com.bririvik.blood.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the app with Robolectric as host: prints and saves each screen in front; -Dtaps=id1,id2 clicks those views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()
    private var shots = 0
    private var last = emptyList<String>()

    @Test
    fun start() {
        try {
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // A -Dtaps value of "btn_a, ,btn_b" gives two taps, btn_a then btn_b; with no property
            // nothing is tapped.
            for (id in System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
                // The dialog root comes first in roots(), so a matching view in a showing dialog
                // wins over one in the activity.
                val view = roots().flatMap { views(it) }.firstOrNull { it.isShown && name(it) == id }
                println("== tap $id" + if (view == null) ": no such view on screen" else "")
                view?.performClick()
                settle()
            }
        } finally {
            stopKoin()
        }
    }

    private fun open(intent: Intent) {
        // The screen in front is destroyed if it has already finished; otherwise it is paused and
        // stopped as a screen behind.
        screens.lastOrNull()?.let { if (it.get().isFinishing) close() else it.pause().stop() }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens += Robolectric.buildActivity(cls, intent).setup()
        show()
        settle(always = false)
    }

    /** Runs the app 6 s on its clock (real threads get a moment too), then follows a started activity or shows the screen. */
    private fun settle(always: Boolean = true) {
        repeat(3) { Thread.sleep(100); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) }
        while (screens.size > 1 && screens.last().get().isFinishing) {
            close()
            // A screen uncovered here is restarted and resumed only if it is not finishing; a
            // finishing one is popped on the next pass, and this loop never pops the last
            // remaining screen.
            screens.last().takeIf { !it.get().isFinishing }?.restart()?.resume()
        }
        // nextStartedActivity removes the intent it returns, and open settles again. A chain of
        // starts is followed one at a time, and the screen left behind is not shown.
        shadowOf(app).nextStartedActivity?.let { return open(it) }
        show(always)
    }

    private fun close() = screens.removeAt(screens.size - 1).pause().stop().destroy()

    private fun roots(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, screens.last().get().window.decorView)

    private fun show(always: Boolean = true) {
        val activity = screens.last().get()
        val pages = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().map { it.javaClass.simpleName }
        val lines = listOf("== screen ${activity.javaClass.name}" + (if (pages.isEmpty()) "" else " $pages") +
            (if (roots().size > 1) " under a dialog (listed first)" else "")) +
            roots().flatMap { views(it) }.filter { it.isShown }.mapNotNull { v ->
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                val id = name(v)
                if (text == null && id == null) null
                else "  ${v.javaClass.simpleName}" + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "")
            }
        if (!always && lines == last) return
        last = lines
        lines.forEach(::println)
        try {
            val root = activity.window.decorView
            // Bitmap.createBitmap throws on a zero width or height, as for a decor view not yet
            // laid out, hence the floor of 1.
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (v in roots().reversed()) { // a dialog goes centred over the activity
                // The activity decor matches root and stays at 0,0; a 300-px-wide dialog over a
                // 360-px root is shifted right by 30 px.
                canvas.save(); canvas.translate((root.width - v.width) / 2f, (root.height - v.height) / 2f); v.draw(canvas); canvas.restore()
            }
            val file = File(System.getProperty("buildDir", "target"), "start/${++shots}.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  picture: $file")
        } catch (e: Throwable) {
            println("  no picture: $e")
        }
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun name(v: View): String? =
        if (v.id < 0x01000000) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
}
