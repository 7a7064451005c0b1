/*
 * Groups app-wide helpers. Native and interstitial ads are requested only when the same three
 * checks pass: the switch for the ad id, VIP status, and k_2.F. Other helpers reach the
 * Koin-provided AhzyApplication and its external images directory. The rest build BeanSelect
 * option lists, one of decimals from 1.0 to 9.9 and one of integers from 20 to 300.
 */
package com.bririvik.blood.utils

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.AhzyApplication
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.ahzy.topon.module.interstitial.c_2
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.bririvik.blood.data.bean.BeanSelect
import org.koin.java.KoinJavaComponent
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * When any of the three checks fails, nothing is requested. adId only drives the switch check; the
 * request itself always uses the fixed placement string below.
 */
fun loadNativeAd(adView: ATNativeAdView, adId: String, context: FragmentActivity) {
    if (com.ahzy.common.util.CommonUtil.isSwitchOn(adId) && !com.ahzy.common.util.CommonUtil.isVip() && !com.ahzy.common.k_2.F(context)) {
        val loader = a0.b(context)
        // 监听器持有下面创建的 ATNative 实例
        val atNativeRef = Ref.ObjectRef<ATNative>()
        val listener = a0.a_2(null, atNativeRef, adView, null, loader)
        val adContext = loader.a
        // The ATNative is built after the listener because its constructor takes that listener.
        // Filling the shared Ref afterwards still lets the listener reach the instance.
        atNativeRef.element = ATNative(adContext, "NATIVE_PLACEMENT_ID", listener)
        // The requested size is the screen width by half of it; for example, 1080 px wide gives
        // 1080 by 540. gdtad_height is passed unchanged.
        val widthPixels = adContext.resources.displayMetrics.widthPixels
        atNativeRef.element.setLocalExtra(
            mapOf(
                "key_width" to widthPixels,
                "key_height" to widthPixels / 2,
                "gdtad_height" to -2
            )
        )
        atNativeRef.element.makeAdRequest()
    }
}


/**
 * onFinished runs when the ad closes, when its video fails, or at once when the checks fail. It is
 * not called when the ad is shown, so callers resume only after the ad is gone. A null onFinished
 * is simply skipped.
 */
fun showInterstitialAd(
    adId: String, ctx: FragmentActivity, onFinished: (() -> Unit)?
) {
    if (com.ahzy.common.util.CommonUtil.isSwitchOn(adId) && !com.ahzy.common.util.CommonUtil.isVip() && !com.ahzy.common.k_2.F(ctx)) {
        InterstitialAdHelper2.a(InterstitialAdHelper2(ctx, ctx, object :
            c_2 {
            override fun onInterstitialAdClose(info: ATAdInfo?) {
                onFinished?.invoke()
            }

            override fun onInterstitialAdVideoError(error: AdError?) {
                onFinished?.invoke()
            }

            override fun onInterstitialAdShow(info: ATAdInfo?) {
            }
        }), "INTERSTITIAL_PLACEMENT_ID")

    } else {
        onFinished?.invoke()
    }
}


/**
 * Resolved on first access only. getExternalFilesDir can return null when external storage is
 * unavailable, so the value may be null.
 */
val imagesDirLazy = lazy { getAhzyApplication().getExternalFilesDir("images") }

fun getAhzyApplication(): AhzyApplication {
    // Throws ClassCastException if the Application bound in Koin is not an AhzyApplication.
    return KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
}

/**
 * Returns 90 unselected entries, "1.0" through "9.9". HALF_UP formatting to one decimal hides the
 * float error that repeated += 0.1f builds up.
 */
fun createGlucoseList(): ArrayList<BeanSelect> {
    val decimalFormat = DecimalFormat("0.0").apply {
        roundingMode = RoundingMode.HALF_UP
    }
    val startValue = 1f
    val endValue = 9.9f
    val step = 0.1f

    val min = min(startValue, endValue)
    val max = max(startValue, endValue)
    // count is only the initial capacity, about 89. The loop, not count, decides how many items
    // are added.
    val count = ((max - min) / step).toInt()

    return ArrayList<BeanSelect>(count).apply {
        var currentValue = min
        // The half-step margin keeps 9.9 in the list even if drift puts it slightly above 9.9. The
        // next value, near 10.0, ends the loop.
        while (currentValue <= max + step / 2) {
            val formattedValue = decimalFormat.format(currentValue)
            add(BeanSelect(formattedValue, ObservableBoolean(false)))
            currentValue += step
        }
    }
}

/**
 * 创建整数选项
 *
 * @param initValue 初始值
 * @return 包含整数选项的数组
 */
fun createRangeList(
    initValue: Int,
): ArrayList<BeanSelect> {
    // Builds 281 entries, "20" to "300". Only the one equal to initValue is selected, so an
    // initValue outside that range leaves none selected.
    val selection = ArrayList<BeanSelect>()
    (20..300).forEach { pos ->
        val isSelect = pos == initValue
        selection.add(BeanSelect(pos.toString(), ObservableBoolean(isSelect)))
    }
    return selection
}
