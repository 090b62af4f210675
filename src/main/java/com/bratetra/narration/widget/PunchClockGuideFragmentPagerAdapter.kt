/*
 * Pager adapter serving a fixed, caller-built list of guide fragments. The page count is the list
 * size and each position returns the prebuilt fragment at that index, so a position outside the
 * list throws.
 */
package com.bratetra.narration.widget

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class PunchClockGuideFragmentPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
