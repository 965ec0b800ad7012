/*
 * Shows a five-row market list from getMarketIndex, lets the user sort it by gain or latest price,
 * and opens StockDetailsActivity when a row is tapped. initView reads the position and type
 * arguments, clears the sort state and wires up the adapter and click listeners. initData then
 * turns those arguments, plus sortField and sortOrder, into request parameters. Each sort tap
 * updates the shared sort fields and icons and calls initData again, and the response replaces the
 * adapter's rows.
 */
package fragment

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseFragment
import bean.MarketListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.OrderListBinding
import com.alibaba.fastjson.JSONObject
import utils.AppUtils

class MarketListFragment2 : BaseFragment<OrderListBinding>(), View.OnClickListener,
    OnItemClickListener {
    /** 涨幅排序状态 0默认 1降序 2升序 */
    private var gainSortState = 0
    /** 价格排序状态 0默认 1降序 2升序 */
    private var priceSortState = 0

    /**
     * A value of 1 selects plates 1 and 3; any other value selects plates 2 and 4.
     */
    private var marketType = 0
    /**
     * 0 picks the CN plate of the chosen pair; any other value picks the HK plate.
     */
    private var marketPosition = 0
    private val listAdapter by lazy { MarketDownListAdapter(null) }
    private var sortField = ""
    /**
     * Starts as DESC, but initView clears it to an empty string, so the first request is unsorted.
     */
    private var sortOrder = "DESC"

    override fun getLayoutRes(): Int = R.layout.f_marketcnlist
    public override fun initData() {
        // Skips the request while isShow is false.
        if (!isShow) return
        val params = JSONObject()
        // Example: type 1 with position 0 gives plate 1 CN, type 1 with position 1 gives plate 3
        // HK, type 0 with position 0 gives plate 2 CN, and anything else gives plate 4 HK.
        if (marketType == 1) {
            if (marketPosition == 0) {
                params.put("plate", 1)
                params.put("type", "CN")
            } else {
                params.put("plate", 3)
                params.put("type", "HK")
            }
        } else if (marketPosition == 0) {
            params.put("plate", 2)
            params.put("type", "CN")
        } else {
            params.put("plate", 4)
            params.put("type", "HK")
        }
        // field and order are sent even when empty, which is how the unsorted state reaches the
        // request.
        params.put("field", sortField)
        //排序 DESC降序，ASC升序
        params.put("order", sortOrder)
        params.put("pageSize", 5)
        ApiConfig.initApiService(mContext).getMarketIndex(params).compose(
            SchedulerTransformer.transformer()
        )
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<MarketListBean>(mContext) {


                // Existing rows are kept on failure; headerLayout is shown only when the adapter
                // already has no rows.
                override fun onFailure(e: Throwable) {
                    bindView.headerLayout.visibility =
                        if (listAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onSuccess(t: MarketListBean) {
                    // When t.list is null, headerLayout keeps its previous visibility, but the
                    // null list is still passed to the adapter.
                    t.list?.let { list ->
                        bindView.headerLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                    listAdapter.setNewInstance(t.list)
                }
            })
    }

    override fun initView() {
        // Each new view starts unsorted, with both sort states back at 0.
        sortField = ""
        sortOrder = ""
        gainSortState = 0
        priceSortState = 0
        val bundle = argumentBundle
        // Bundle.getInt returns 0 for a missing key, so absent arguments select plate 2 CN.
        marketPosition = bundle.getInt("position")
        marketType = bundle.getInt("type")
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = listAdapter
        AppUtils.setupFixedRecycler(bindView.recyclerView)
        bindView.emptyLayout.setOnClickListener(this)
        bindView.footerLayout.setOnClickListener(this)
        listAdapter.setOnItemClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.footerLayout -> {   //涨幅
                // Clearing the price sort and its icon keeps only one sort column active at a
                // time.
                priceSortState = 0
                bindView.emptyImage.setImageResource(R.mipmap.icon_sort_gary)
                // Each tap cycles from 0 to 1 (gain DESC), then to 2 (gain ASC), then back to 0
                // (no field or order).
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.backImage.setImageResource(R.mipmap.icon_sort_down) //降序
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.backImage.setImageResource(R.mipmap.icon_sort_up) //升序
                    }
                    else -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.backImage.setImageResource(R.mipmap.icon_sort_gary)  //未排序
                    }
                }
                // Fetches again with the new sort; the result replaces the current rows.
                initData()
            }
            R.id.emptyLayout -> {   //最新价
                // Mirrors the gain branch: it resets gain sorting, then cycles price through DESC,
                // ASC and unsorted.
                gainSortState = 0
                bindView.backImage.setImageResource(R.mipmap.icon_sort_gary)
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.emptyImage.setImageResource(R.mipmap.icon_sort_down)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.emptyImage.setImageResource(R.mipmap.icon_sort_up)
                    }
                    else -> {
                        priceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.emptyImage.setImageResource(R.mipmap.icon_sort_gary)
                    }
                }
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row supplies symbol, market and securityType, which are the keys
        // StockDetailsActivity receives in its bundle.
        val bean = listAdapter.getItem(position)
        val bundle = Bundle().apply {
            putString("symbol", bean.symbol)
            putString("market", bean.market)
            putInt("securityType", bean.securityType)
        }
        startActivity(StockDetailsActivity::class.java, bundle)
    }
}
