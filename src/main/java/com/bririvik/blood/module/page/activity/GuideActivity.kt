/*
 * Shows a three-page swipeable guide of full-bleed images and then hands off to MainActivity. The
 * pager adapter creates one ImageView per page in hydrate, fills it from pageImages in populate
 * and removes it in destroy, so the array alone sets the page count. onClickNext moves one page
 * per tap. On the last page it starts MainActivity, stores the guide_show value that
 * SplashActivity reads to choose between this screen and MainActivity, and calls onBackPressed.
 */
package com.bririvik.blood.module.page.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentBuilder
import com.bririvik.blood.R
import com.bririvik.blood.databinding.ActivityGuideBinding
import com.bririvik.blood.module.base.MYBaseActivity
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.showInterstitialAd
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import prefs.SpHelper
import systembar.SystemBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideActivity : MYBaseActivity<ActivityGuideBinding, BaseViewModel>() {


    val viewModel by viewModel<AllViewModel>()



    /**
     * The array order sets the page order. getCount, offscreenPageLimit and the last-page check in
     * onClickNext all derive from its size, so adding an entry adds a page with no other change.
     */
    val pageImages = arrayOf(
        R.drawable.ic_guide1,
        R.drawable.ic_guide2,
        R.drawable.ic_guide3,
    )

    override fun o(savedInstanceState: Bundle?) {

        SystemBarHelper.applyTranslucent(this)

        val viewBinding = l()
        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        // With 3 images the limit is 2, so every page stays created and is not rebuilt while
        // swiping.
        viewBinding.viewPager.offscreenPageLimit = pageImages.size - 1
        viewBinding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewBinding.viewPager.adapter = object : QMUIPagerAdapter() {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun populate(container: ViewGroup, `object`: Any, position: Int) {
                // The cast holds because hydrate always returns an ImageView.
                val imageView = `object` as ImageView
                imageView.setImageDrawable(getDrawable(pageImages[position]))
            }

            override fun getCount(): Int {
                return pageImages.size
            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {

                (`object` as? ImageView)?.run(container::removeView)
            }

            override fun hydrate(container: ViewGroup, position: Int): ImageView {
                val imageView = ImageView(this@GuideActivity)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            override fun isViewFromObject(
                view: View,
                `object`: Any
            ): Boolean {
                // A page is matched by identity because hydrate returns the very view it added to
                // the container.
                return view == `object`
            }
        }




        // guide_inter is one of the placements listed in SplashActivity.adConfigs.
        showInterstitialAd("guide_inter", this, null)

    }

    fun onClickNext(view: View) {
        val viewBinding = l()

        // For example, with 3 images currentItem 2 is the last page, while taps on pages 0 and 1
        // move to 1 and 2.
        if (viewBinding.viewPager.currentItem == pageImages.size - 1) {
            IntentBuilder(this).startActivity(MainActivity::class.java, null)
            // The value is stored when the guide is completed, so a later launch through
            // SplashActivity opens MainActivity directly.
            SpHelper.put(this, "guide_show", true)
            onBackPressed()
            return
        }

        viewBinding.viewPager.currentItem = viewBinding.viewPager.currentItem + 1
    }

    override fun q(): BaseViewModel = viewModel

}
