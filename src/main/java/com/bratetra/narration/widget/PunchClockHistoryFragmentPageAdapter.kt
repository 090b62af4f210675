/*
 * Pager adapter for history tabs that pairs each prebuilt fragment with the title at the same
 * index. titles must therefore have at least as many entries as fragments.
 */
package com.bratetra.narration.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PunchClockHistoryFragmentPageAdapter(
    var fm: FragmentManager, var fragments: List<Fragment>, var titles: List<String>
) : FragmentPagerAdapter(fm) {


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position];
    }

    /**
     * Ids come from the fragment's hashCode rather than its position, so a different fragment
     * placed at the same position gets a different id and is not mistaken for the cached one.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

}
