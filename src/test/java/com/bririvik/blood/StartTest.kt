/*
 * Checks the first-run path from the splash through the guide to the main screen, and that a
 * second launch goes straight to main. It then checks that a destroyed splash leaves no timer
 * thread running.
 */
package com.bririvik.blood

import com.bririvik.blood.module.page.activity.GuideActivity
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun freshInstallShowsGuideThenMainAndRemembersIt() {
        launch(SplashActivity::class.java)
        val guide = next() as GuideActivity
        repeat(3) { guide.click("btn_next") }
        assertTrue(guide.isFinishing)
        assertTrue(next() is MainActivity)

        val splash = launch(SplashActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun closedSplashStopsItsProgressTimer() {
        val before = Thread.getAllStackTraces().keys
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // java.util.Timer names its threads "Timer-N", so new threads with that prefix since the
        // snapshot are the splash's timers.
        val timers = Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("Timer-") }
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        timers.forEach { it.join(2000) }
        // isNotEmpty keeps the test from passing when no timer was found at all.
        assertTrue(timers.isNotEmpty() && timers.none { it.isAlive })
    }
}
