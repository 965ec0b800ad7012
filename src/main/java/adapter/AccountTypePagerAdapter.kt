/*
 * Backs a view pager of trade account fragments, one per title; every page shares the adapter's
 * fixed type and differs only by its index.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.TradeAccountFragment

class AccountTypePagerAdapter(fm: FragmentManager, private val titles: Array<String>,
                              private val type: Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The type is the same for every page: with type 3, page 2 receives type 3 and index 2.
        bundle.putInt("type", type)
        bundle.putInt("index", position)
        val fragment = FragmentFactory.newClassInstance(TradeAccountFragment::class.java)
        fragment.arguments = bundle
        return fragment
    }
}
