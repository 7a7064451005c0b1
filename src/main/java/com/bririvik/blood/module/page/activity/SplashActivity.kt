/*
 * Runs the launch screen. A Timer advances a progress bar by one every 50 ms up to 100, and
 * adConfigs declares the interstitial placements. The overrides m, p and o branch on r and on
 * CommonUtil.isFirstTime("first_splash_ad"). splashAdShown lets the first-time path in o call t()
 * only once, after which o falls through to navigation. Navigation opens MainActivity when
 * GuideActivity has saved guide_show and GuideActivity otherwise, then finishes. onDestroy cancels
 * the timer.
 */
package com.bririvik.blood.module.page.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.CommonUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.bririvik.blood.R
import ad.sdk.SdkInitializer
import systembar.SystemBarHelper
import prefs.SpHelper
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * GuideActivity requests guide_inter and MainActivity requests tab1_inter, and both names are
     * listed here.
     */
    override val adConfigs: List<AhzySplashActivity.AdConfig>? = listOf(
        AhzySplashActivity.AdConfig(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
           arrayOf("tab1_inter","tab2_inter","tab3_inter","tab4_inter","guide_inter","his_inter","popular_inter","teday_inter","add_bool_inter","add_oxygen_inter")
        ),
    )

    private var progressBar: ProgressBar? = null
    /**
     * The Timer's background thread runs progressTask until the cancel in onDestroy stops it.
     */
    private val timer = Timer()
    private var progressValue = 0
    private var readyToNavigate = true

    private var splashAdShown = false


    override fun m() {
        if (!r) {
            CommonUtil.isFirstTime("first_splash_ad")
        }
    }

    /**
     * When r is true, progress restarts from 0 so the bar refills from empty. Otherwise
     * SdkInitializer.init runs only while isFirstTime holds and splashAdShown is still false.
     */
    override fun p(info: ATAdInfo?) {
        super.p(info)

        if(r)
        {

            progressValue = 0

            readyToNavigate = true

        }else
        {
            if (CommonUtil.isFirstTime("first_splash_ad")) {
                if (!splashAdShown) {

                    SdkInitializer.init(application,"YOUR_TOPON_PLACEMENT_ID")
                }
            }
        }
    }

    /**
     * For example, on a first-time run with splashAdShown false, the first call sets it, calls t()
     * and returns without finishing. A later call skips that branch, navigates and finishes. When
     * r is true, o only finishes.
     */
    override fun o() {

        if(!r)
        {
            if (CommonUtil.isFirstTime("first_splash_ad")) {
                if (!splashAdShown) {
                    splashAdShown = true
                    t()
                    return
                }
            }
            // Setting the value to 100 stops the timer task from advancing the bar any further.
            progressValue = 100
            readyToNavigate = true

            if(SpHelper.getBoolean(this, "guide_show", false))
            {
                IntentBuilder(this).startActivity(MainActivity::class.java, null)
            }else
            {
                IntentBuilder(this).startActivity(GuideActivity::class.java, null)
            }
        }

        finish()
    }

    override fun k() =  R.layout.activity_splash_ad


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarHelper.applyTranslucent(this)
        SystemBarHelper.applyLightMode(this)




        progressBar = findViewById(R.id.progressBar)
        // With delay 0 and a 50 ms period, a bar starting from 0 reaches 100 after 100 ticks,
        // about 5 seconds.
        timer.schedule(progressTask, 0, 50)

    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private class SplashProgressTask(private val activity: SplashActivity) : TimerTask() {

        @SuppressLint("SetTextI18n")
        override fun run() {
            // Ticks arrive on the Timer thread, so progressValue and the bar are changed only
            // inside runOnUiThread.
            activity.runOnUiThread {
                if (activity.progressValue < 100) {
                    activity.progressValue++
                    activity.progressBar?.progress = activity.progressValue
                }
            }
        }
    }

    /**
     * The task is created with this activity during construction, so it exists before onCreate
     * schedules it.
     */
    private val progressTask: TimerTask = SplashProgressTask(this)

}
