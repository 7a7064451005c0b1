/*
 * Tests the fourth tab and the pages it opens: version and record counts, the VIP banner, the VIP
 * page's banner, goods, payment result and countdown, the account page's confirm dialogs, and the
 * login page. VipBilling.paid and AhzyLoginViewModel.currentUser are static and outlive a test, so
 * both are cleared after each one.
 */
package com.bririvik.blood

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.mine.vip.VipBilling
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel
import com.ahzy.common.module.wechatlogin.AhzyUser
import com.bririvik.blood.module.login.LoginActivity
import com.bririvik.blood.module.page.activity.AccountActivity
import com.bririvik.blood.module.page.activity.MainActivity
import indicator.BannerIndicatorView
import indicator.BannerView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper

class MineTest : AppTest() {
    @After
    fun reset() {
        VipBilling.paid = false
        AhzyLoginViewModel.currentUser = null
    }

    /**
     * Returns the controller, not the activity, so a test can drive its lifecycle.
     */
    private fun mine() = Robolectric.buildActivity(MainActivity::class.java).also {
        SpHelper.put(app, "guide_show", true)
        it.setup()
        it.get().l().tabhost.currentTab = 3
        idle()
    }

    private fun MainActivity.vipBanner() = all(window.decorView).first { it.id == id("vip_layout") }.isShown

    @Test
    fun mineTabShowsVersionAndCountsOnEveryResumeAndHidesVipBannerForVip() {
        val main = mine().get()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "1.0"
        assertEquals(version, main.find<TextView>("version_tv").text.toString())
        assertTrue(main.texts().containsAll(listOf("血压记录：0 条", "血糖记录：0 条")))
        assertTrue(main.vipBanner())
        saveBlood(150, 95)
        saveBlood(118, 76)
        saveGlucose(5.1f)
        // Leaving the tab and coming back makes it count the stored readings again.
        main.l().tabhost.currentTab = 0
        idle()
        main.l().tabhost.currentTab = 3
        idle()
        assertTrue(main.texts().containsAll(listOf("血压记录：2 条", "血糖记录：1 条")))
        VipBilling.paid = true
        // A fresh screen built after paid is set hides the banner.
        assertFalse(mine().get().vipBanner())
    }

    @Test
    fun vipPageTurnsBannerListsGoodsStaysUnpaidAndCloses() {
        val main = mine()
        main.get().click("btn_vip")
        val vip = next()
        val banner = vip.find<BannerView>("ad_banner")
        val pager = banner.getChildAt(0) as RecyclerView
        assertEquals(5, pager.adapter!!.itemCount)
        // 3.5 seconds of clock lets the banner turn once to page 1; the indicator's private
        // current field, read by reflection, must agree.
        idle(3500)
        assertEquals(1, (pager.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertEquals(1, BannerIndicatorView::class.java.getDeclaredField("current").apply { isAccessible = true }.get(banner.p))
        val goods = vip.find<RecyclerView>("recyclerview_goods")
        goods.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY))
        goods.layout(0, 0, 1080, 2000)
        // One row per goods entry, each showing that entry's toString text.
        val rows = VipBilling.goods.indices.map { goods.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
        assertEquals(VipBilling.goods.map { it.toString() }, rows.map { it.text.toString() })
        rows[1].performClick()
        idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // Without a completed payment the page stays open and paid stays false; back then closes
        // it.
        assertFalse(VipBilling.paid || vip.isFinishing)
        vip.onBackPressed()
        assertTrue(vip.isFinishing)
        main.get().click("btn_vip")
        // paid is set after the page was started but before next() builds it; after the close, a
        // full stop, restart and resume of the main screen hides its banner.
        VipBilling.paid = true
        next().apply { click("close"); assertTrue(isFinishing) }
        main.pause().stop().restart().resume()
        idle()
        assertFalse(main.get().vipBanner())
    }

    @Test
    fun vipCountdownKeepsItsHourCycleAcrossRestarts() {
        val main = mine().get()
        main.click("btn_vip")
        assertTrue("限时优惠，剩余 59:59" in next().texts())
        val start = SpHelper.getLong(app, "sp_vip_count_down_start", 0L)
        // Moves the stored start 89 min 40 s back (90 × 60 000 − 20 000 ms). In an hour cycle that
        // leaves 29:40 gone, so about 30:20 remains and the text starts with 30:.
        SpHelper.putLong(app, "sp_vip_count_down_start", start - 90 * 60_000 + 20_000)
        main.click("btn_vip")
        assertTrue(next().texts().any { it.startsWith("限时优惠，剩余 30:") })
    }

    @Test
    fun accountPageConfirmsLogOutOrExitAndBackFinishes() {
        AhzyLoginViewModel.currentUser = AhzyUser("1", "张三")
        mine().get().click("btn_account")
        val account = next() as AccountActivity
        // Both buttons raise the same kind of confirm dialog; cancel closes it, keeps the user and
        // leaves the page open.
        for ((button, text) in listOf(
            "btn_logout" to "是否确认注销该账号，注销后改账号所有信息将丢失!", "btn_exit_account" to "是否退出当前账号！"
        )) {
            account.click(button)
            assertTrue(account.texts().containsAll(listOf("温馨提示", text, "取消", "确定")))
            account.click("dialog_cancel")
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertFalse(AhzyLoginViewModel.currentUser == null || account.isFinishing)
        account.click("btn_exit_account")
        // Confirming exit clears currentUser and finishes the page.
        account.click("dialog_submit")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AhzyLoginViewModel.currentUser == null && account.isFinishing)
        // The back button on a freshly launched account page finishes it.
        launch(AccountActivity::class.java).apply { click("iv_back"); assertTrue(isFinishing) }
    }

    @Test
    fun loginPageShowsItsUserInItsTextView() {
        mine().get().click("btn_login")
        assertEquals("未登录", next().find<TextView>("tv_user").text.toString())
        // The login page is built again after the user is set, and it then shows that user's name.
        AhzyLoginViewModel.currentUser = AhzyUser("1", "张三")
        assertEquals("张三", launch(LoginActivity::class.java).find<TextView>("tv_user").text.toString())
    }
}
