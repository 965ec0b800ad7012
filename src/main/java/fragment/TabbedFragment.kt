package fragment

import adapter.TabFragmentPagerAdapter
import base.BaseFragment
import com.brarero.R
import com.brarero.binding.NoScrollTabBinding
import utils.AppUtils

class TabbedFragment : BaseFragment<NoScrollTabBinding>(), MarketCnFragment.ScrollInterceptor {
    override fun getLayoutRes(): Int = R.layout.no_scroll_tab
    override fun initView() {
    }

    override fun initData() {
        val titles = arrayOf(
            AppUtils.getString2(mContext, R.string.ajdxl),
            AppUtils.getString2(mContext, R.string.kzzs),
            AppUtils.getString2(mContext, R.string.sp)
        )
        bindView.noScrollPager.adapter =
            TabFragmentPagerAdapter(childFragmentManager, titles)
        bindView.noScrollPager.currentItem = 0
        bindView.noScrollPager.setCanScrollable(true)
        // With three tabs, a limit of 3 covers every page, so switching tabs never recreates one.
        bindView.noScrollPager.offscreenPageLimit = 3
        bindView.tabLayout.setViewPager(bindView.noScrollPager, titles)
    }

    /**
     * Called by a child page to turn pager swiping on or off.
     */
    override fun setInterceptTouch(scrollable: Boolean) {
        bindView.noScrollPager.setCanScrollable(scrollable)
    }
}
