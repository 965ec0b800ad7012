/*
 * Backs a two-page view pager: first an option fragment with an empty argument bundle, then a
 * tabbed fragment given type 0.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.OptionFragment
import fragment.TabbedFragment

class OptionMarketPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // Any position other than 0 yields the tabbed page, but getCount fixes the pager at two
        // pages, so only position 1 reaches it.
        return if (position == 0) {
            val frg = FragmentFactory.newClassInstance(OptionFragment::class.java)
            frg.arguments = bundle
            frg
        } else {
            bundle.putInt("type", 0)
            val frg = FragmentFactory.newClassInstance(TabbedFragment::class.java)
            frg.arguments = bundle
            frg
        }
    }

    override fun getCount(): Int = 2
}
