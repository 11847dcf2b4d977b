/*
 * Runs the onboarding flow in a five-page ViewPager2. Pages 0, 2 and 4 show content, and pages 1
 * and 3 hold full-screen native ads. The Next button and the page-change callback both skip an ad
 * page whose preference flag is off, and onAdFailed leaves an ad page whose ad fails, moving the
 * way the user was last going. onPageSelected does most of the work: it logs the page, toggles the
 * one-time hint animation, hides the controls on ad pages and restyles the indicator and button.
 * On the last page the button saves the onboarding flag and opens InputPeriodActivity.
 */
package com.dalnolor.ovulation.periodcalendar.ui.OnBoarding

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.AppOpenManager
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.ActivityOnBoardingBinding
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.BaseActivityMain
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.InputPeriodActivity
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils

@Suppress("DEPRECATION")
class OnBoardingActivity : BaseActivityMain(), FullNativeAdFragment.AdLoadListener ,OnboardingFragment.PageSelectedListener {

    /**
     * Whether the page-2 hint animation has been seen. Once it is true, the hint is not played
     * again, because the value is also saved to preferences.
     */
    private var isAnimationShow: Boolean = false
    lateinit var binding : ActivityOnBoardingBinding
    private val viewPagerAdapter = OnboardingViewPagerAdapter(this,this)
    private var currentPage = 0
    var currentPagePosition = 0
    /**
     * True when the newest selected position is higher than the one before it. It decides which
     * neighbour a disabled ad page is skipped to.
     */
    var isForwardScroll : Boolean = false
    /**
     * Copy of the direction, read by onAdFailed so that a failed ad page is left the same way the
     * user was moving.
     */
    var isADFailForwardScroll : Boolean = false
    private lateinit var sharedPreferenceUtils :SharedPreferenceUtils
    private var adRemoveFlag: Boolean = false
    /**
     * Position from the previous onPageSelected call, used as the baseline for the direction test.
     */
    private var lastPosition: Int = 0
    private var shouldMoveToNextPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this@OnBoardingActivity)
        // Read here; later hides within this session update both preferences and this field.
        isAnimationShow = sharedPreferenceUtils.getBoolean("is_animation_show",false)
        // When this is set, the app-resume setup below is skipped.
        adRemoveFlag = sharedPreferenceUtils.getBoolean("Ad_Remove_Count")

        ViewUtils.hideNavigationBar(this@OnBoardingActivity)
        setUpViewPager()

        setUpClickListener()


        // Set app resume flag
        if (!adRemoveFlag && NetworkUtils.isNetworkAvailable(this)) {
            // Runs only when ads are not removed and a network is available. Otherwise
            // AppOpenManager keeps whatever state it already had.
            if (SharedPreferenceUtils.getInstance(this)
                    .getBoolean(ConstantData.KEY_AD_RESUME, false)){
                AppOpenManager.getInstance().enableAppResume()
            }else{
                AppOpenManager.getInstance().disableAppResume()
                AppOpenManager.getInstance().disableAdResumeByClickAction()
            }
        }
    }
    private fun setUpClickListener() {
        binding.btnNext.setOnClickListener{
            // Click events are logged only for items 0 and 2. The last item logs its own event in
            // the else branch.
            if(binding.viewPager.currentItem == 0){
                FBAnalytics.onFirebaseEventLog(this,"ob1_next_click")
            }else if (binding.viewPager.currentItem == 2){
                FBAnalytics.onFirebaseEventLog(this,"ob2_next_click")
            }
            val currentViewPosition = binding.viewPager.currentItem
            if (currentViewPosition < viewPagerAdapter.itemCount-1){
                // Example: from item 0 with the first ad flag off, nextItem changes from 1 to 2,
                // so the ad page is never landed on.
                var nextItem = currentViewPosition + 1
                try {
                    // Skip the full-screen ad pages when they are disabled
                    if (nextItem == 1 && !sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_Full_SCR_AF_OB1,false)){
                        nextItem = 2
                    }else if (nextItem == 3 && !sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_ONBOARD23_FULLSCR,false)){
                        nextItem = 4
                    }

                    // This fires onPageSelected, which logs the page, shows or hides the hint and
                    // updates the indicator and button for the new item.
                    binding.viewPager.setCurrentItem(nextItem,true)
                    currentPagePosition = nextItem
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }else {
                // Past the last item, onboarding is marked as done and the activity finishes, so
                // Back does not return here.
                sharedPreferenceUtils.putBoolean("onboarding_show", true)
                FBAnalytics.onFirebaseEventLog(this,"ob3_get_started_click")
                val intent = Intent(this, InputPeriodActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        binding.animationView.setOnClickListener {
            hideAnimationView()
        }
    }

    private fun setUpViewPager() {
        // Adapter positions of the content pages. The index in this list is the indicator dot, so
        // positions 0, 2 and 4 map to dots 0, 1 and 2, and ad pages have no dot.
        val positions = listOf(0, 2, 4)

        binding.viewPager.adapter = viewPagerAdapter
        // ViewPager2's first child is its internal RecyclerView. A cache size of 0 keeps no
        // detached page views in its view cache.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.setItemViewCacheSize(0)

        // Initialize indicators
        binding.indicator.createIndicators(positions.size, 0)
        lastPosition = 0
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPagePosition = position
                // Compared before lastPosition is overwritten. For example, 2 after 0 is forward
                // and 0 after 2 is backward.
                isForwardScroll  = position>lastPosition
                lastPosition = position
                Log.d("TAG---", "$currentPagePosition--Position on page")
                Log.d("TAG---", "$isForwardScroll--isForwardScroll on page")

                eventAndPageLog(position)
                animationHideShow(position)
                // Saved before the skip branch below so that onAdFailed sees the direction of this
                // selection.
                isADFailForwardScroll = isForwardScroll
                try {
                    // A disabled ad page reached by a swipe is skipped in the swipe's direction.
                    // Going backward from 4 lands on 3 and jumps to 2, and going forward from 0
                    // lands on 1 and jumps to 2. The return skips the styling below, which the
                    // nested selection then applies.
                    if (!isForwardScroll){
                        if (position == 3 && !sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_ONBOARD23_FULLSCR,false)){
                            binding.viewPager.setCurrentItem(2,true)
                            return
                        }else if (position == 1 && !sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_Full_SCR_AF_OB1,false)){
                            binding.viewPager.setCurrentItem(0,true)
                            return
                        }
                    }else{
                        isForwardScroll = position > lastPosition
                        if (position == 1 && !sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_Full_SCR_AF_OB1,false)){
                            binding.viewPager.setCurrentItem(2,true)
                            return
                        } else if (position == 3 && !sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_ONBOARD23_FULLSCR,false)){
                            binding.viewPager.setCurrentItem(4,true)
                            return
                        }
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }

                try {
                    // Ad pages fill the screen, so clMain is hidden on them and shown again on
                    // content pages.
                    if (position == 1 || position == 3){
                        binding.clMain.visibility = View.GONE
                        shouldMoveToNextPage = true
                    }else{
                        binding.clMain.visibility = View.VISIBLE
                        shouldMoveToNextPage = false

                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                try {
                    val indicatorIndex = positions.indexOf(position)
                    // indexOf gives -1 for ad pages 1 and 3, which leaves the indicator on its
                    // previous dot.
                    if (indicatorIndex != -1) {
                        binding.indicator.animatePageSelected(indicatorIndex)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                try {
                    // Only item 4, the last of five, gets the get-started styling. Every other
                    // page restores the plain Next look, so moving back from 4 undoes it.
                    if(position == viewPagerAdapter.itemCount -1 ){
                        binding.btnNext.setBackgroundResource(R.drawable.background_yellow_ovulation)
                        binding.btnNext.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FE588B"))
                        binding.btnNext.text = getString(R.string.get_started)
                        binding.btnNext.setTextColor(ContextCompat.getColor(this@OnBoardingActivity,R.color.white))
                        binding.btnNext.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_icon,0)
                    }else{
                        binding.btnNext.setBackgroundResource(0)
                        binding.btnNext.text = getString(R.string.next)
                        binding.btnNext.setTextColor(ContextCompat.getColor(this@OnBoardingActivity,R.color.colorPrimary))
                        binding.btnNext.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Logs the screen view and calls onPageVisible on the content page's fragment.
     * FragmentStateAdapter tags fragments with "f" plus the item id, which by default is the
     * position, so "f2" is page 2. If that fragment has not been created yet, the safe cast yields
     * null and nothing is called. Ad pages fall to else and log nothing.
     */
    private fun eventAndPageLog(position: Int) {
        when(position){
            0-> {
                FBAnalytics.onFirebaseEventLog(this,"ob1_scr_view")
                (supportFragmentManager.findFragmentByTag("f0") as? OnboardingFragment)?.onPageVisible("YOUR_AD_UNIT_ID_ONBOARDING_ONE",0)
                binding.viewPager.offscreenPageLimit = 1
            }
            2-> {
                FBAnalytics.onFirebaseEventLog(this,"ob2_scr_view")
                (supportFragmentManager.findFragmentByTag("f2") as? OnboardingFragment)?.onPageVisible("YOUR_AD_UNIT_ID_ONBOARDING_TWO",2)
                binding.viewPager.offscreenPageLimit = 1
            }
            4-> {
                FBAnalytics.onFirebaseEventLog(this,"ob3_scr_view")
                (supportFragmentManager.findFragmentByTag("f4") as? OnboardingFragment)?.onPageVisible("YOUR_AD_UNIT_ID_ONBOARDING_THREE",4)
                binding.viewPager.offscreenPageLimit = 1

            }
            else ->{
                // no page visible ID
            }
        }
    }

    /**
     * On page 2 the hint plays until it has been hidden once. Any other page hides it, which marks
     * it as seen.
     */
    private fun animationHideShow(position: Int) {
        if (position == 2){
            if (!isAnimationShow){
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.playAnimation()
            }else if (binding.animationView.visibility == View.VISIBLE){
                binding.animationView.cancelAnimation()
                binding.animationView.visibility = View.GONE
            }
        }else{
            hideAnimationView()
        }
        if (position == 3){
            hideAnimationView()
        }
    }

    /**
     * The back event is logged after super, and only for content pages 0, 2 and 4. Ad pages log
     * nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        when(currentPagePosition){
            0-> FBAnalytics.onFirebaseEventLog(this,"ob1_back_click")
            2-> FBAnalytics.onFirebaseEventLog(this,"ob2_back_click")
            4-> FBAnalytics.onFirebaseEventLog(this,"ob3_back_click")
            else ->{

            }
        }
    }


    override fun onPause() {
        super.onPause()

        hideAnimationView()

        // Pausing on content page 2 or 4 calls disableAdResumeByClickAction. Other pages leave
        // AppOpenManager unchanged.
        if (currentPagePosition == 2) {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
        } else if (currentPagePosition == 4) {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
        }
    }
    /**
     * Saves the seen flag only when the view was actually visible, so a hint that never appeared
     * is not marked as seen.
     */
    private fun hideAnimationView() {
        if (binding.animationView.visibility == View.VISIBLE) {
            sharedPreferenceUtils.putBoolean("is_animation_show", true)
            isAnimationShow = true
            binding.animationView.cancelAnimation()
            binding.animationView.visibility = View.GONE
        }
    }

    /**
     * Chooses the target from currentPagePosition, not from the position argument, and acts only
     * on ad pages 1 and 3. Going forward moves on (for example, 3 to 4), and going backward
     * returns (for example, 3 to 2).
     */
    override fun onAdFailed(position: Int) {
        val currentPosition = currentPagePosition

        if (isADFailForwardScroll){
            if (currentPosition == 1) {
                binding.viewPager.setCurrentItem(2,true)
            } else if (currentPosition == 3) {
                binding.viewPager.setCurrentItem(4,true)
            }
        }else{
            if (currentPosition == 1) {
                binding.viewPager.setCurrentItem(0,true)
            } else if (currentPosition == 3) {
                binding.viewPager.setCurrentItem(2,true)
            }
        }
    }

    /**
     * Listener from OnboardingFragment. It reruns eventAndPageLog for the current page, which
     * repeats the screen log and the onPageVisible call.
     */
    override fun onPageSelect() {
        eventAndPageLog(currentPagePosition)
    }

}
