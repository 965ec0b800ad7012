package fragment

import activity.AllAStockActivity
import activity.MarkHotHYActivity
import activity.RankListActivity
import activity.WarrantsCentreActivity
import activity.ZBzfbActivity
import adapter.MarketHotListPagerAdapter
import adapter.MarketTopPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseFragment
import bean.MarkTopBean
import com.brarero.R
import com.brarero.binding.FMarketBinding
import com.brarero.binding.SegmentPagerBindingBase
import com.flyco.tablayout.listener.OnTabSelectListener
import utils.AppUtils
import com.alibaba.fastjson.JSONObject

/**
 * The HK (argument "type" 0) or US (type 1) market page: the plates grid and the entries (see
 * initMarketPage), then one segment per list (category 0, 1 and 2 of MarketListFragment) over a
 * pager of those lists.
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
        // The whole list of the shown segment: the same type and category.
        initMarketPage(this, bindView, type) {
            Bundle().apply {
                putInt("type", type)
                putInt("class", bindView.viewPager.currentItem)
            }
        }
    }

    override fun initData() {}

    companion object {
        /**
         * The parts the HK, US (type 0, 1) and A-share (type 2) pages share: the plates grid
         * (industries, then concepts, through MarketTopPagerAdapter) with its "more" (all plates of
         * the shown kind), the lists' "more" (ZBzfbActivity with the extras listExtras gives), the
         * rankings, and on the HK and A-share pages all their stocks; the warrants centre on HK.
         */
        fun initMarketPage(page: BaseFragment<*>, bind: SegmentPagerBindingBase, type: Int, listExtras: () -> Bundle) {
            bind.listMore.setOnClickListener { page.startActivity(ZBzfbActivity::class.java, listExtras()) }
            bind.plateMore.setOnClickListener {
                page.startActivity(MarkHotHYActivity::class.java, Bundle().apply {
                    putInt("type", type)
                    putInt("plateType", bind.platePager.currentItem + 1)
                })
            }
            bind.rankEntry.setOnClickListener {
                page.startActivity(RankListActivity::class.java, Bundle().apply { putInt("type", type) })
            }
            // AllAStockActivity: type 1 all HK stocks, else all A-shares.
            bind.allStockEntry.visibility = if (type == 1) View.GONE else View.VISIBLE
            bind.allStockEntry.text = AppUtils.getString2(page.requireContext(), if (type == 0) R.string.s_qbgg else R.string.s_qbag)
            bind.allStockEntry.setOnClickListener {
                page.startActivity(AllAStockActivity::class.java, Bundle().apply { putInt("type", if (type == 0) 1 else 0) })
            }
            bind.warrantsEntry.visibility = if (type == 0) View.VISIBLE else View.GONE
            bind.warrantsEntry.setOnClickListener { page.startActivity(WarrantsCentreActivity::class.java) }
            loadPlates(page, bind, type, 1, null)
        }

        private fun loadPlates(page: BaseFragment<*>, bind: SegmentPagerBindingBase, type: Int, plateType: Int, industries: List<MarkTopBean.ListBean>?) {
            val params = JSONObject()
            params.put("order", "DESC")
            params.put("pageSize", 6)
            params.put("securityType", 1)
            params.put("plateType", plateType)
            params.put("type", if (type == 0) "HK" else if (type == 1) "US" else "CN")
            ApiConfig.initApiService(page.requireContext()).getPlateList(params)
                .compose(SchedulerTransformer.transformer())
                .compose(page.bindToLifecycle())
                .subscribe(object : ResultSubscriber<MarkTopBean>(page.requireContext()) {
                    override fun onSuccess(bean: MarkTopBean) {
                        if (plateType == 1) {
                            loadPlates(page, bind, type, 2, bean.list)
                            return
                        }
                        val titles = listOf(
                            AppUtils.getString2(page.requireContext(), R.string.plate_industry),
                            AppUtils.getString2(page.requireContext(), R.string.plate_concept)
                        )
                        bind.platePager.adapter = MarketTopPagerAdapter(page.requireContext(), titles, industries, bean.list, type)
                        bind.plateTabs.setViewPager(bind.platePager, titles.toTypedArray())
                    }

                    override fun onFailure(e: Throwable) {}
                })
        }
    }
}
