/*
 * Supplies the five onboarding pages to ViewPager2. Content pages at positions 0, 2 and 4 are
 * built from title, description and image resources, and FullNativeAdFragment fills positions 1
 * and 3; every page receives its own position.
 */
package com.dalnolor.ovulation.periodcalendar.ui.OnBoarding

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnolor.ovulation.periodcalendar.R

class OnboardingViewPagerAdapter(activity: AppCompatActivity,private val context: Context) : FragmentStateAdapter(activity) {
    /**
     * Fixed at 5. The activity treats index 4 as the last page and expects ad pages at 1 and 3.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 to 3 gets the third content page; with a count of 5, that
        // means position 4.
        return when(position){
            0-> OnboardingFragment.newInstance(
                context.resources.getString(R.string.str_on_boarding_title_one),
                context.resources.getString(R.string.str_on_boarding_one_des),
                R.drawable.ic_on_boarding_img_one,
                position
            )
            1-> FullNativeAdFragment(position)

            2-> OnboardingFragment.newInstance(
                context.resources.getString(R.string.str_on_boarding_title_two),
                context.resources.getString(R.string.str_on_boarding_two_des),
                R.drawable.ic_on_boarding_img_two,
                position
            )
            3-> FullNativeAdFragment(position)
            else -> OnboardingFragment.newInstance(
                context.resources.getString(R.string.str_on_boarding_title_three),
                context.resources.getString(R.string.str_on_boarding_three_des),
                R.drawable.ic_on_boarding_img_three,
                position
            )
        }
    }


}
