/*
 * Backs a view pager whose page kind is chosen by position: an IPO list first, a to-be-listed list
 * second, and listed stocks for every later position. Every page receives the same market string,
 * and the number of pages follows the titles array.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.IpoListFragment
import fragment.ListedStocksFragment
import fragment.TobeListedFragment

class MarketTabPagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val market: String) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("market", market)
        // With five titles, positions 2, 3 and 4 all become separate listed stocks pages, each
        // with the same market argument.
        return when (position) {
            0 -> {
                val frg = FragmentFactory.newClassInstance(IpoListFragment::class.java)
                frg.arguments = bundle
                frg
            }
            1 -> {
                val frg = FragmentFactory.newClassInstance(TobeListedFragment::class.java)
                frg.arguments = bundle
                frg
            }
            else -> {
                val frg = FragmentFactory.newClassInstance(ListedStocksFragment::class.java)
                frg.arguments = bundle
                frg
            }
        }
    }
}
