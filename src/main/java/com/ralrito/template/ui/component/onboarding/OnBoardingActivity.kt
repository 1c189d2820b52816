/*
 * Runs the onboarding pager, which has three intro pages and a closing page, plus a full-screen
 * native-ad page when AdCache.nativeAdFullScreen is set at setup. onViewReady builds the page
 * list, wires the pager and registers a page-change callback. That callback keeps currentPage, the
 * four indicator dots, the button label, the swipe hint and the frAds banner in step with the
 * selected page. The button listener reads currentPage to advance the pager or to call
 * openNextScreen, which leaves for the main or permission screen. The banner is filled by
 * loadNativeAd, which runs at setup, on a return to page 0 and whenever AdCache reports a ready ad
 * through the AdCallback methods.
 */
package com.ralrito.template.ui.component.onboarding

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ads.admob.AdCache
import app.ads.admob.AdCallback
import app.binding.IntroBindingBase
import app.rate.BaseActivity
import app.network.AppInstances
import app.network.getDefaultPreferences
import app.network.putPreferenceValue
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import com.tools.sound.booster.equalizer2.R
import model.OnBoardingItem
import app.utils.AdViewUtils
import transformer.PageTransformer
import adapter.OnBoardingAdapter
import adloader.AdLoader
import app.network.ConnectivityUtils
import java.util.ArrayList

/**
 * Registers itself as AdCache.adCallback in onViewReady and unregisters in onDestroy, so onAdReady
 * and onAdFailed can refresh the banner while this screen is alive.
 */
class OnBoardingActivity : BaseActivity<IntroBindingBase>(), AdCallback {

    /**
     * Created in onViewReady and null before that, so every use goes through a safe call.
     */
    private var pagerAdapter: OnBoardingAdapter? = null
    /**
     * Mirrors the page last reported by onPageSelected; the button listener reads it instead of
     * asking the pager, so it must be set in every branch that handles a page.
     */
    private var currentPage = FIRST_PAGE_INDEX
    private var swipeAnimator: ObjectAnimator? = null
    /**
     * Set once in onViewReady when the full-screen ad page is inserted. It decides whether index 3
     * is the ad page (true) or the closing page (false), both in onPageSelected and in the button
     * listener.
     */
    private var hasExtraPage = false
    /**
     * Cleared by selecting any page other than 0, so the banner reload on page 0 happens only
     * after the user has moved away and come back.
     */
    private var isFirstLoad = true


    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun onViewReady() {

        // Shakes the button sideways through the listed offsets in pixels (0, ±20, ±15, ±6, back
        // to 0) over 1500 ms and repeats until cancelled. Every page change cancels it, and only
        // the closing-page branches start it.
        swipeAnimator = ObjectAnimator.ofFloat(
            binding.tvGetStart, "translationX", 0f, 20f, -20f, 20f, -20f, 15f, -15f, 6f, -6f, 0f
        ).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
        }

        binding.tvGetStart.text = getString(R.string.next)
        pagerAdapter = OnBoardingAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // A limit of 5 covers all five pages, so no page view is recycled while the user swipes
        // back and forth.
        binding.viewPager.offscreenPageLimit = 5
        // Child 0 of a ViewPager2 is its internal RecyclerView, which is where the over-scroll
        // mode takes effect.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(PageTransformer)
        }
        binding.viewPager.setPageTransformer(compositePageTransformer)

        // Exactly one of the three blocks below handles each call: the first when the full-screen
        // ad exists and its page was inserted, the second when the ad exists but the list was
        // built without its page, and the third when there is no ad. Only in the first block does
        // index 3 mean the ad page and index 4 the closing page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Stops the shake from the closing page so it does not carry on after a swipe
                // back.
                swipeAnimator?.cancel()
                // With the ad page inserted, the indices are 0–2 for intro pages, 3 for the ad and
                // 4 for the closing page.
                AdCache.nativeAdFullScreen?.let {
                    if (hasExtraPage) {

                        when (position) {
                            0 -> {
                                currentPage = 0
                                binding.tvGetStart.text = getString(R.string.next)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_un_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_un_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                                // The banner is shown only when an onboarding native ad is cached;
                                // otherwise the container is collapsed.
                                if (AdCache.nativeAdOnBoarding != null) {
                                    binding.frAds.visibility = View.VISIBLE
                                    // isFirstLoad stays true until another page is selected. The
                                    // initial ad load already happens at the end of onViewReady, so
                                    // only a return to page 0 reloads the ad.
                                    if (!isFirstLoad) {
                                        // A shimmer placeholder replaces the old banner contents
                                        // while the ad is shown again.
                                        val adShimmer = LayoutInflater.from(this@OnBoardingActivity)
                                            .inflate(R.layout.ads_shimmer_native_large, null)
                                        binding.frAds.removeAllViews()
                                        binding.frAds.addView(adShimmer)
                                        // The 1 ms post runs loadNativeAd after this callback
                                        // returns, so it starts only after the shimmer has been
                                        // added to frAds.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            loadNativeAd()
                                        }, 1)
                                    }
                                } else {
                                    binding.frAds.visibility = View.GONE
                                }
                                binding.animSwipeToNext.visibility = View.GONE
                                // llCircle is hidden on page 2 and on the ad page and shown again
                                // here, on page 1 and on page 4.
                                binding.llCircle.visibility = View.VISIBLE
                            }

                            1 -> {
                                currentPage = 1
                                binding.tvGetStart.text = getString(R.string.next)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_un_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                                binding.animSwipeToNext.visibility = View.GONE
                                binding.frAds.visibility = View.GONE
                                binding.llCircle.visibility = View.VISIBLE
                                isFirstLoad = false
                            }

                            2 -> {
                                currentPage = 2
                                binding.tvGetStart.text = getString(R.string.next)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                                binding.animSwipeToNext.visibility = View.VISIBLE
                                binding.frAds.visibility = View.GONE
                                binding.llCircle.visibility = View.GONE
                                isFirstLoad = false
                            }

                            // The ad page leaves the button label as the previous page set it.
                            // Coming from page 2 it reads "next"; coming back from page 4 it still
                            // reads the get-started text.
                            3 -> {
                                currentPage = 3
                                // Hands the cached full-screen ad to the adapter and rebinds every
                                // page, so the placeholder page can display it. This happens on
                                // each visit to page 3.
                                pagerAdapter?.let { adapter ->
                                    adapter.adInstance = it
                                    adapter.notifyDataSetChanged()
                                }
                                binding.animSwipeToNext.visibility = View.GONE
                                binding.frAds.visibility = View.GONE
                                binding.llCircle.visibility = View.GONE
                                isFirstLoad = false
                            }

                            // Page 4 switches the button to the get-started text. The listener
                            // then calls openNextScreen for this index. The shake animation is not
                            // started in this branch.
                            4 -> {
                                currentPage = 4
                                binding.tvGetStart.text = getString(R.string.get_started)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_select)
                                binding.animSwipeToNext.visibility = View.GONE
                                binding.llCircle.visibility = View.VISIBLE
                                isFirstLoad = false
                            }

                        }
                    }
                }
                // This block is reached only if the full-screen ad became available after the page
                // list was built without its page. The list then has four pages, and index 3 is
                // the closing page.
                AdCache.nativeAdFullScreen?.let {
                    if (!hasExtraPage) {
                        when (position) {
                            0 -> {
                                currentPage = 0
                                binding.tvGetStart.text = getString(R.string.next)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_un_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_un_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                                if (AdCache.nativeAdOnBoarding != null) {
                                    binding.frAds.visibility = View.VISIBLE
                                    if (!isFirstLoad) {
                                        val adShimmer = LayoutInflater.from(this@OnBoardingActivity)
                                            .inflate(R.layout.ads_shimmer_native_large, null)
                                        binding.frAds.removeAllViews()
                                        binding.frAds.addView(adShimmer)
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            loadNativeAd()
                                        }, 1)
                                    }
                                } else {
                                    binding.frAds.visibility = View.GONE
                                }
                            }

                            1 -> {
                                currentPage = 1
                                binding.tvGetStart.text = getString(R.string.next)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_un_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                                binding.frAds.visibility = View.GONE
                                isFirstLoad = false
                            }

                            2 -> {
                                currentPage = 2
                                binding.tvGetStart.text = getString(R.string.next)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                                binding.frAds.visibility = View.GONE
                                isFirstLoad = false
                            }

                            // Closing page in the four-page layout: all four dots are selected,
                            // and the button finishes onboarding when tapped.
                            3 -> {
                                currentPage = 3
                                binding.tvGetStart.text = getString(R.string.get_started)
                                binding.imageView1.setImageResource(R.drawable.ic_view_select)
                                binding.imageView2.setImageResource(R.drawable.ic_view_select)
                                binding.imageView3.setImageResource(R.drawable.ic_view_select)
                                binding.imageView4.setImageResource(R.drawable.ic_view_select)
                                binding.llCircle.visibility = View.VISIBLE
                                isFirstLoad = false
                                swipeAnimator?.start()
                            }
                        }
                    }
                }

                // The empty let body means this block acts only when no full-screen ad exists. The
                // run block then handles the plain four-page layout, whose cases match the second
                // block.
                AdCache.nativeAdFullScreen?.let {

                } ?: run {
                    when (position) {
                        0 -> {
                            currentPage = 0
                            binding.tvGetStart.text = getString(R.string.next)
                            binding.imageView1.setImageResource(R.drawable.ic_view_select)
                            binding.imageView2.setImageResource(R.drawable.ic_view_un_select)
                            binding.imageView3.setImageResource(R.drawable.ic_view_un_select)
                            binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                            if (AdCache.nativeAdOnBoarding != null) {
                                binding.frAds.visibility = View.VISIBLE
                                if (!isFirstLoad) {
                                    val adShimmer =
                                        LayoutInflater.from(this@OnBoardingActivity)
                                            .inflate(R.layout.ads_shimmer_native_large, null)
                                    binding.frAds.removeAllViews()
                                    binding.frAds.addView(adShimmer)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        loadNativeAd()
                                    }, 1)
                                }
                            } else {
                                binding.frAds.visibility = View.GONE
                            }
                        }

                        1 -> {
                            currentPage = 1
                            binding.tvGetStart.text = getString(R.string.next)
                            binding.imageView1.setImageResource(R.drawable.ic_view_select)
                            binding.imageView2.setImageResource(R.drawable.ic_view_select)
                            binding.imageView3.setImageResource(R.drawable.ic_view_un_select)
                            binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                            binding.frAds.visibility = View.GONE
                            isFirstLoad = false
                        }

                        2 -> {
                            currentPage = 2
                            binding.tvGetStart.text = getString(R.string.next)
                            binding.imageView1.setImageResource(R.drawable.ic_view_select)
                            binding.imageView2.setImageResource(R.drawable.ic_view_select)
                            binding.imageView3.setImageResource(R.drawable.ic_view_select)
                            binding.imageView4.setImageResource(R.drawable.ic_view_un_select)
                            binding.frAds.visibility = View.GONE
                            isFirstLoad = false
                        }

                        // Closing page without the ad page. Besides the label change, it starts
                        // the shake animation to draw attention to the finish button.
                        3 -> {
                            currentPage = 3
                            binding.tvGetStart.text = getString(R.string.get_started)
                            binding.imageView1.setImageResource(R.drawable.ic_view_select)
                            binding.imageView2.setImageResource(R.drawable.ic_view_select)
                            binding.imageView3.setImageResource(R.drawable.ic_view_select)
                            binding.imageView4.setImageResource(R.drawable.ic_view_select)
                            binding.llCircle.visibility = View.VISIBLE
                            isFirstLoad = false
                            swipeAnimator?.start()
                        }
                    }
                }
            }
        })

        val onBoardingItemList = ArrayList<OnBoardingItem>()
        onBoardingItemList.add(OnBoardingItem(R.drawable.img_on_boarding_1, R.string.title_on_boarding_1))
        onBoardingItemList.add(OnBoardingItem(R.drawable.img_on_boarding_2, R.string.title_on_boarding_2))
        onBoardingItemList.add(OnBoardingItem(R.drawable.img_on_boarding_3, R.string.title_on_boarding_3))
        // The ad page is decided once, here. If the ad is null now, the list keeps four pages even
        // if the ad arrives later.
        AdCache.nativeAdFullScreen?.let {
            hasExtraPage = true
            // Placeholder page that shows the full-screen native ad
            onBoardingItemList.add(OnBoardingItem(0, -1))
        }
        // Kept last, so its index is 4 with the ad page and 3 without. These indices must match
        // the cases in onPageSelected and setupListeners.
        onBoardingItemList.add(OnBoardingItem(R.drawable.img_on_boarding_4, R.string.title_on_boarding_4))
        pagerAdapter?.updateData(onBoardingItemList)

        // Registered before the first load, so an ad that becomes ready later can fill the banner
        // through onAdReady.
        AdCache.adCallback = this@OnBoardingActivity
        loadNativeAd()
    }

    override fun setupListeners() {
        binding.tvGetStart.setOnClickListener {
            // Each tap moves one page forward from currentPage. For example, with the ad page
            // present, a tap on index 3 moves to 4 and a tap on 4 finishes. Without it, a tap on
            // index 3 finishes at once.
            when (currentPage) {
                0 -> binding.viewPager.currentItem = 1
                1 -> binding.viewPager.currentItem = 2
                2 -> binding.viewPager.currentItem = 3
                3 -> {
                    if (hasExtraPage) {
                        binding.viewPager.currentItem = 4
                    } else {
                        openNextScreen()
                    }
                }
                4 -> openNextScreen()
            }
        }

    }

    /**
     * Picks the next screen from AppInstances.hasAllPermissions: MainActivity when it returns
     * true, PermissionActivity otherwise. It then records that onboarding is done and closes this
     * activity.
     */
    fun openNextScreen() {
        if (AppInstances.hasAllPermissions(this)) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the next screen
                // cannot return to onboarding.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(
                    "key_tracking_screen_from",
                    this@OnBoardingActivity.javaClass.simpleName
                )
            }
            startActivity(intent)
        } else {
            val intent = Intent(this, PermissionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(
                    "key_tracking_screen_from",
                    this@OnBoardingActivity.javaClass.simpleName
                )
            }
            startActivity(intent)
        }
        // Stored after the next screen has been started and before finish, under
        // KEY_FIRST_ON_BOARDING.
        putPreferenceValue(
            getDefaultPreferences(this@OnBoardingActivity),
            "KEY_FIRST_ON_BOARDING",
            true
        )
        finish()
    }

    /**
     * Fills frAds from AdCache.nativeAdOnBoarding. Without a connection, or with no cached ad, the
     * container is hidden and nothing is loaded. Called at setup, on a return to page 0 and from
     * onAdReady.
     */
    fun loadNativeAd() {
        // The connectivity check comes first, so the banner stays hidden offline even when an ad
        // is cached.
        if (!ConnectivityUtils.isConnected(this)) {
            AdViewUtils.hide(binding.frAds)
            return
        }
        // AdLoader receives both the container and the shimmer from the binding, so the shimmer
        // covers the container until the ad is shown.
        if (AdCache.nativeAdOnBoarding != null) {
            AdViewUtils.show(binding.frAds)
            AdLoader.getInstance().showNativeAd(
                this,
                AdCache.nativeAdOnBoarding,
                binding.frAds,
                binding.adsShimmerBinding.shimmerContainerNative
            )
        } else {
            AdViewUtils.hide(binding.frAds)
        }
    }


    companion object {
        /**
         * Start value for currentPage, matching the pager's first selected position.
         */
        const val FIRST_PAGE_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check clears the shared callback only if it still points here, so a screen
        // that registered itself later keeps its registration.
        if (AdCache.adCallback === this) AdCache.adCallback = null
    }

    /**
     * A newly ready ad is shown straight away through the same path as the first load, including
     * the connectivity check.
     */
    override fun onAdReady() {
        loadNativeAd()
    }

    /**
     * No reload is tried here. The container stays visible only if an onboarding ad is still
     * cached, and is hidden otherwise.
     */
    override fun onAdFailed() {
        if (AdCache.nativeAdOnBoarding != null) {
            AdViewUtils.show(binding.frAds)
        } else {
            AdViewUtils.hide(binding.frAds)
        }
    }
}
