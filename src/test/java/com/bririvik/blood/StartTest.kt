package com.bririvik.blood

import com.bririvik.blood.module.page.activity.GuideActivity
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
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
}
