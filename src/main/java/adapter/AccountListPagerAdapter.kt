/*
 * Backs a view pager whose pages are all trade tab fragments, one per title, each told its own
 * index under "type"; only the page in view is resumed, the others stay started.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.TradeTabsFragment

class AccountListPagerAdapter(fm: FragmentManager, private val titles: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The type equals the page index, so the first page gets 0, the second 1, and so on.
        bundle.putInt("type", position)
        val fragment = FragmentFactory.newClassInstance(TradeTabsFragment::class.java)
        fragment.arguments = bundle
        return fragment
    }
}
