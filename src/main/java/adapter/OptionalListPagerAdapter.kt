/*
 * Supplies one OptionalListFragment per title and passes each fragment its page index in the
 * "type" argument.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.OptionalListFragment

/**
 * Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on
 * screen reaches the resumed state.
 */
class OptionalListPagerAdapter(fm: FragmentManager, private val title: Array<String>) : FragmentPagerAdapter(fm, 1) {
    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position, so
     * each call builds a fresh instance.
     */
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putInt("type", position)
        val fragment = FragmentFactory.newClassInstance(OptionalListFragment::class.java) as OptionalListFragment
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return title.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
