/*
 * Supplies the pages of a view pager, one market list fragment per title, while keeping those
 * fragments in a list for outside data loading. The fragments are made in advance, getItem gives
 * each its shared type and its page index, and instantiateItem replaces the list entry with the
 * fragment the pager really attached, such as one restored from saved state.
 */
package adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.MarketListFragment

class MarketHotListPagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val type: Int) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<MarketListFragment>()

    init {
        for (index in titles.indices) {
            fragments.add(FragmentFactory.newClassInstance(MarketListFragment::class.java))
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        // The page index travels under the key "class", so with type 1, page 4 gets type 1 and
        // class 4.
        bundle.putInt("class", position)
        fragments[position].arguments = bundle
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is MarketListFragment) {
            fragments[position] = fragment
        }
        return fragment
    }

    /**
     * Ignores positions at or past the page count and otherwise asks the stored fragment for that
     * page to load its data.
     */
    fun initFragmentData(position: Int) {
        if (position < fragments.size) {
            fragments[position].initData()
        }
    }
}
