/*
 * Hosts a three-tab pager with titled tabs, and lets a child screen turn swiping between pages on
 * or off through MarketCnFragment.ScrollInterceptor.
 */
package fragment

import adapter.TabFragmentPagerAdapter
import base.BaseFragment
import com.brarero.R
import com.brarero.binding.TabLayoutBinding
import utils.AppUtils

class TabbedFragment : BaseFragment<TabLayoutBinding>(), MarketCnFragment.ScrollInterceptor {
    override fun getLayoutRes(): Int = R.layout.a_securitiesaccount
    override fun initView() {
    }

    override fun initData() {
        val titles = arrayOf(
            AppUtils.getString2(mContext, R.string.ajdxl),
            AppUtils.getString2(mContext, R.string.kzzs),
            AppUtils.getString2(mContext, R.string.sp)
        )
        bindView.viewPager.adapter =
            TabFragmentPagerAdapter(childFragmentManager, titles)
        bindView.viewPager.currentItem = 0
        bindView.viewPager.setCanScrollable(true)
        // A limit of 3 covers all three pages, so switching tabs keeps each page instead of
        // re-creating it.
        bindView.viewPager.offscreenPageLimit = 3
        bindView.tabLayout.setViewPager(bindView.viewPager, titles)
    }

    /**
     * Sets whether the pager may swipe between pages.
     */
    override fun setInterceptTouch(scrollable: Boolean) {
        bindView.viewPager.setCanScrollable(scrollable)
    }
}
