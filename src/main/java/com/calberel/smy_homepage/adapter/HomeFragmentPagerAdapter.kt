/*
 * Serves a fixed list of fragments to a pager, where a position indexes straight into the list.
 */
package com.calberel.smy_homepage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeFragmentPagerAdapter(var fm: FragmentManager, var fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The id follows the fragment instance's hash, so a new fragment at the same position gets a
     * new id rather than the one cached under the old id.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
