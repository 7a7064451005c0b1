/*
 * Shows an HTML page from the app assets for one Tab3ItemBean inside a WebView, with an
 * interstitial ad on open and a native ad on each resume. Launcher puts the bean and a VIP flag
 * into an IntentBuilder and starts the fragment. onActivityCreated binds the view model, sets up
 * the WebView with a "jni" JavaScript bridge and loads the bean's html file. The other lifecycle
 * methods pass pause, resume and destroy on to the WebView, and back presses step through the page
 * history before leaving.
 */
package com.bririvik.blood.module.page.tabthree.show

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.DebuggableApp
import com.ahzy.common.VipHelper
import com.ahzy.common.module.web.WebPageJNI
import com.ahzy.common.util.CommonUtil
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.databinding.FragmentShowBinding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.loadNativeAd
import com.bririvik.blood.utils.showInterstitialAd
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("UNCHECKED_CAST")
class ShowFragment : MYBaseFragment<FragmentShowBinding, AllViewModel>() {


    object Launcher {
        fun start(activity: FragmentActivity, bean: Tab3ItemBean, mIsVip: Boolean) {
            activity.apply {
                IntentBuilder(activity)
                    .apply {
                        put("bean", bean)
                        put("mIsVip", mIsVip)
                    }.let { IntentBuilder.startFragment(it, ShowFragment::class.java) }
            }
        }
    }

    override val viewModel: AllViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        // Copies the bean's bigText into mBigText; it stays null when mBean is null.
        mViewModel.mBigText.value = mViewModel.mBean?.bigText
        mViewBinding.lifecycleOwner = this

        // 全屏广告
        // 什么都不做
        showInterstitialAd("popular_inter", requireActivity(), {})


        (requireActivity().application as? DebuggableApp)?.isDebug()
        // 关闭远程调试
        WebView.setWebContentsDebuggingEnabled(false)
        val web: WebView = mViewBinding.webview
        val settings = web.settings
        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccessFromFileURLs = true
        }
        val jni = WebPageJNI(requireActivity())
        // Pages loaded here can call the WebPageJNI methods through the global name jni.
        web.addJavascriptInterface(jni, "jni")

        web.webViewClient = WebViewHandler()
        web.webChromeClient = WebChromeHandler()
        mViewBinding.webview.loadUrl("file:///android_asset/" + mViewModel.mBean?.html)
        // 0 is a fully transparent colour, so whatever is behind the WebView shows through the
        // page.
        mViewBinding.webview.setBackgroundColor(0)
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.webview.onResume()

        // native ad
        loadNativeAd(mViewBinding.message, "poopular_message", requireActivity())
        // True only when mIsVip is exactly true (null counts as false), VipHelper reports the user
        // as not VIP, and CommonUtil.isDebug() returns true; VipStateUpdater repeats this check.
        mViewModel.mNeedVip.value =
            mViewModel.mIsVip == true && !VipHelper.isVip(requireActivity()) && CommonUtil.isDebug()
    }


    override fun onBackPressed() {
        if (mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.webview.apply {
            // Child views are removed before destroy() releases the WebView; after this the
            // webview must not be used.
            removeAllViews()
            destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.webview.onPause()
    }

    companion object {
        val ZERO_INDEX = 0
    }
}
