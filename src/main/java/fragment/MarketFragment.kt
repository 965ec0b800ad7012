package fragment

import adapter.MarketHotListPagerAdapter
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.brarero.R
import com.brarero.binding.FMarketBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import utils.AppUtils

/**
 * The HK (argument "type" 0) or US (type 1) market page: one segment per list (category 0, 1 and
 * 2 of MarketListFragment) over a pager of those lists.
 */
class MarketFragment : BaseFragment<FMarketBinding>() {

    override fun getLayoutRes(): Int = R.layout.f_market

    override fun initView() {
        val type = argumentBundle.getInt("type")
        val titles = if (type == 0) arrayOf(
            AppUtils.getString2(mContext, R.string.market_index),
            AppUtils.getString2(mContext, R.string.hk_most_traded_shares),
            AppUtils.getString2(mContext, R.string.hk_amount)
        ) else arrayOf(
            AppUtils.getString2(mContext, R.string.marketValue),
            AppUtils.getString2(mContext, R.string.us_most_traded_shares),
            AppUtils.getString2(mContext, R.string.us_amount)
        )
        val adapter = MarketHotListPagerAdapter(childFragmentManager, titles, type)
        bindView.viewPager.adapter = adapter
        bindView.segmentTabs.setTabData(titles)
        bindView.segmentTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                bindView.viewPager.currentItem = position
            }

            // Tapping the shown list again reloads it.
            override fun onTabReselect(position: Int) {
                adapter.initFragmentData(position)
            }
        })
        bindView.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bindView.segmentTabs.currentTab = position
            }
        })
    }

    override fun initData() {}
}
