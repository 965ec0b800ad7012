package fragment

import adapter.MarketCategoryListPagerAdapter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.brarero.R
import com.brarero.binding.FMarketCnBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import utils.AppUtils

/**
 * The A-shares market page (argument "type" 2): the plates grid and the entries
 * (MarketFragment.initMarketPage), then one segment per list of MarketListFragment2 (the CN list,
 * then the HK one) over a pager of those lists. While that pager is being dragged, the
 * host's pager stops swiping.
 */
class MarketCnFragment : BaseFragment<FMarketCnBinding>() {

    /** Implemented by the host whose pager holds this page. */
    interface ScrollInterceptor {
        fun setInterceptTouch(scrollable: Boolean)
    }

    override fun getLayoutRes(): Int = R.layout.f_marketcn

    override fun initView() {
        val titles = arrayOf(
            AppUtils.getString2(mContext, R.string.hot_a_stock),
            AppUtils.getString2(mContext, R.string.redchip)
        )
        val adapter = MarketCategoryListPagerAdapter(childFragmentManager, titles, argumentBundle.getInt("type"))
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

            override fun onPageScrollStateChanged(state: Int) {
                (parentFragment as? ScrollInterceptor)?.setInterceptTouch(state == ViewPager.SCROLL_STATE_IDLE)
            }
        })
        // ZBzfbActivity type 2 lists what MarketListFragment2 lists: class 1 the CN plate, else HK.
        MarketFragment.initMarketPage(this, bindView, 2) {
            Bundle().apply {
                putInt("type", 2)
                putInt("class", if (bindView.viewPager.currentItem == 0) 1 else 0)
            }
        }
    }

    override fun initData() {}
}
