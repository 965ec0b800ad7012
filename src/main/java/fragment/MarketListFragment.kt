/*
 * Shows one page of Hong Kong or US market quotes for a category and lets the user sort it by
 * latest price or by gain. initView reads the category and market type from the arguments, wires
 * the list and the two sort headers, and initData sends the request. Each tap on a sort header
 * moves that column through three states and then calls initData again. The sortField, sortOrder
 * and the two state counters are shared between onClick and initData. A tap on a row opens the
 * stock detail screen.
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

class MarketListFragment : BaseFragment<OrderListBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Built on first use with no data; every access goes through requireAdapter, so initView and
     * the request callbacks share one instance.
     */
    private val adapterLazy: MarketDownListAdapter by lazy {
        MarketDownListAdapter(null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_marketcnlist
    }

    /**
     * Sent as the "order" parameter; initView clears this to an empty string, so the first load is
     * unsorted.
     */
    private var sortOrder = "DESC"
    private var sortField = ""
    /**
     * Sort state for the gain column: 0 means unsorted, 1 means descending and 2 means ascending,
     * and each tap advances it.
     */
    private var gainSortState = 0 //0->1->2
    private var latestPriceSortState = 0 //0->1->2


    /**
     * Skips the request unless isShow is true. A categoryIndex of 0 asks for plates "1,2"
     * together, and any other index is sent as the plate itself. A marketType of 0 maps to "HK"
     * and any other value maps to "US". Only the first 10 rows are requested, and each call
     * replaces the list instead of appending to it.
     */
    public override fun initData() {
        if (!isShow) return
        val requestMap = JSONObject()
        requestMap.put("type", if (marketType == 0) "HK" else "US")
        if (categoryIndex == 0) {
            requestMap.put("plate", "1,2")
        } else {
            requestMap.put("plate", categoryIndex)
        }
        requestMap.put("field", sortField)
        requestMap.put("order", sortOrder)
        requestMap.put("pageSize", 10)
        ApiConfig.initApiService(mContext)
            .getMarketIndex(requestMap)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<MarketListBean>(mContext) {
                override fun onSuccess(bean: MarketListBean) {
                    // headerLayout acts as the empty-state view: it is shown for an empty list and
                    // hidden otherwise, and a null list leaves it as it was.
                    bean.list?.let {
                        bindView.headerLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    }
                    this@MarketListFragment.requireAdapter().setNewInstance(bean.list)
                }
                override fun onFailure(e: Throwable) {
                    // On failure the old rows stay, so the empty-state view appears only if
                    // nothing was loaded before.
                    bindView.headerLayout.visibility =
                        if (requireAdapter().data.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Resets every sort field so a re-created view starts unsorted. The "class" and "type"
     * arguments must be read here because initData builds its request from them.
     */
    override fun initView() {
        sortField = ""
        sortOrder = ""
        gainSortState = 0
        latestPriceSortState = 0
        val mBundle = argumentBundle
        categoryIndex = mBundle.getInt("class")
        marketType = mBundle.getInt("type")
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = requireAdapter()
        AppUtils.setupFixedRecycler(bindView.recyclerView)
        bindView.emptyLayout.setOnClickListener(this)
        bindView.footerLayout.setOnClickListener(this)
        requireAdapter().setOnItemClickListener(this)
    }

    private var categoryIndex = 0
    private var marketType = 0

    private fun requireAdapter(): MarketDownListAdapter {
        return adapterLazy
    }

    /**
     * The two sort headers exclude each other: tapping one sets the other's state back to 0 and
     * resets its icon, so only one column is ever sorted. For example, two taps on emptyLayout
     * give latestPrice ASC, and one tap on footerLayout then gives gain DESC. A third tap on the
     * same header clears the field and order, and the list reloads unsorted.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.emptyLayout -> {
                gainSortState = 0
                bindView.backImage.setImageResource(R.mipmap.icon_sd_drop_up_down)
                when (latestPriceSortState) {
                    0 -> {
                        latestPriceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.emptyImage.setImageResource(R.mipmap.icon_sd_drop_down_red)
                    }

                    1 -> {
                        latestPriceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.emptyImage.setImageResource(R.mipmap.icon_sd_drop_up_green)
                    }

                    else -> {
                        latestPriceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.emptyImage.setImageResource(R.mipmap.icon_sd_drop_up_down)
                    }
                }
                initData()
            }
            R.id.footerLayout -> {
                latestPriceSortState = 0
                bindView.emptyImage.setImageResource(R.mipmap.icon_sd_drop_up_down)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.backImage.setImageResource(R.mipmap.icon_sd_drop_down_red)
                    }

                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.backImage.setImageResource(R.mipmap.icon_sd_drop_up_green)
                    }

                    else -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.backImage.setImageResource(R.mipmap.icon_sd_drop_up_down)
                    }
                }
                initData()
            }
            else -> {}
        }
    }

    /**
     * Passes the row's symbol, market and securityType as the detail screen's arguments.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = requireAdapter().getItem(position)
        val bundle = Bundle()
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putInt("securityType", item.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }
}
