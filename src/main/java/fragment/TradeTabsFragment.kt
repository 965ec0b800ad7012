/*
 * Shows HK, US and A-share tabs over a pager whose pages come from AccountTypePagerAdapter, built
 * with the "type" argument. The starting tab is the activity intent's "market" extra, defaulting
 * to 0, and tradeSuccess switches to the market index named by an event.
 */
package fragment

import adapter.AccountTypePagerAdapter
import base.BaseFragment
import com.brarero.binding.TabViewPagerBinding2
import event.JiaoYiSuccessEvent
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import com.brarero.R

class TradeTabsFragment : BaseFragment<TabViewPagerBinding2>() {

    override fun getLayoutRes(): Int = R.layout.f_allsecuritiesaccount

    override fun initView() {
        // No additional view setup needed
    }

    override fun initData() {
        val selectedTab = argumentBundle.getInt("type")

        var market = 0
        val activity = getActivity()
        if (activity != null) {
            val intent = activity.intent
            if (intent != null) {
                market = intent.getIntExtra("market", 0)
            }
        }

        val titles = arrayOf(
            AppUtils.getString2(mContext, R.string.market_hk),
            AppUtils.getString2(mContext, R.string.market_us),
            AppUtils.getString2(mContext, R.string.market_a_shares)
        )

        bindView.viewPager.adapter = AccountTypePagerAdapter(
            childFragmentManager, titles, selectedTab
        )
        bindView.tabLayout.setViewPager(bindView.viewPager, titles)
        // Tab indices follow the titles array (0 HK, 1 US, 2 A shares), and the tab strip is then
        // synced to the pager.
        bindView.viewPager.currentItem = market
        bindView.tabLayout.currentTab = bindView.viewPager.currentItem
        // With three pages, a limit of 3 keeps all of them alive.
        bindView.viewPager.offscreenPageLimit = 3
    }

    @Subscribe
    fun tradeSuccess(event: JiaoYiSuccessEvent) {
        // Changes the page only when the event names a different index.
        if (bindView.viewPager.currentItem != event.market) {
            bindView.viewPager.currentItem = event.market
        }
    }
}
