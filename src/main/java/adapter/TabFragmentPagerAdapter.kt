/*
 * Maps market tabs to fragments. Positions 0 and 1 get MarketFragment with type 0 and type 1, and
 * every other position gets MarketCnFragment with type 2. The tab count and labels come from
 * mTitle, so any titles past the third also show MarketCnFragment with type 2.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.MarketCnFragment
import fragment.MarketFragment

/**
 * Behavior 1 resumes only the visible page's fragment.
 */
class TabFragmentPagerAdapter(fm: FragmentManager, private val mTitle: Array<String>) : FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        val args = Bundle()
        when (position) {
            0 -> {
                args.putInt("type", 0)
                fragment = FragmentFactory.newClassInstance(MarketFragment::class.java) as MarketFragment
                fragment.arguments = args
            }

            1 -> {
                args.putInt("type", 1)
                fragment = FragmentFactory.newClassInstance(MarketFragment::class.java) as MarketFragment
                fragment.arguments = args
            }

            else -> {
                args.putInt("type", 2)
                fragment = FragmentFactory.newClassInstance(MarketCnFragment::class.java) as MarketCnFragment
                fragment.arguments = args
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return mTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitle[position]
    }
}
