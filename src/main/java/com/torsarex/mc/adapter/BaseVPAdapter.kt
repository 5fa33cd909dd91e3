/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, with tab
 * titles read by the same index.
 */
package com.torsarex.mc.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseVPAdapter(fm: FragmentManager, var fragments: List<Fragment>, var titles: List<String>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * titles must be at least as long as fragments, since the page count comes from fragments
     * alone.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
