/*
 * Shows one market's listed stocks as a sortable, paged list filled from a server query. initView
 * reads the market from the arguments, wires the sort header, pull-to-refresh and load-more to
 * this fragment, and sets page to 1. initData then sends the query built from market, sortField,
 * sortOrder and page. onSortClick and onRefresh both reset page to 1 before calling initData, so
 * their replies replace the list. Load-more calls initData with the page left by the last success,
 * and its reply is appended. page, requestSeq and the six sort states are shared across these
 * callbacks.
 */
package fragment

import activity.StockDetailsActivity
import adapter.ListedAdapter
import android.os.Bundle
import android.view.View
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseFragment
import bean.ListedBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.ListedRefreshBindingBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alibaba.fastjson.JSONObject
import utils.AppUtils
import views.ListedRecyclerView
import views.LoadMoreView

/**
 * 已上市列表
 * 每个分区一个列表的fragment容器
 */
class ListedStocksFragment : BaseFragment<ListedRefreshBindingBase>(), ListedRecyclerView.OnSortClickListener,
    OnRefreshListener, OnItemClickListener {
    /**
     * Read from the argument bundle in initView and sent as the market filter with every query.
     */
    private var market: String? = null
    /**
     * Set together with sortOrder by onSortClick. An empty pair means no column is sorted, which
     * is also the state initView starts from.
     */
    private var sortField: String? = null
    private var sortOrder: String? = null

    /**
     * Click-cycle state for each header column: 0 is unsorted, 1 is descending and 2 is ascending.
     * At most one is non-zero, because a tap on one column zeroes the other five.
     */
    private var priceSortState = 0
    private var closeSortState = 0
    private var gainSortState = 0
    private var latestSortState = 0
    private var listingDaySortState = 0
    private var listingTimeSortState = 0

    /**
     * Page number sent in the next query. It is reset to 1 for a fresh load and raised by one
     * after each current reply that carries a list, so after page 1 loads, load-more asks for page
     * 2.
     */
    private var page = 0
    // Goes up with every request, so only the latest request's reply is applied.
    private var requestSeq = 0
    /**
     * Initial backing list handed to the adapter. First-page results later replace the adapter's
     * data through setNewInstance.
     */
    private var items: MutableList<ListedBean.ListBean> = mutableListOf()

    /**
     * Created on first use, which is setAdapter in initView, so it exists before any reply
     * arrives.
     */
    private val adapter: ListedAdapter by lazy {
        ListedAdapter(items)
    }

    /**
     * Handles a tap on header column index 1 to 6. It resets the other five columns' states and
     * icons, moves the tapped column one step through unsorted, descending, ascending and back,
     * then reloads from page 1. Example: tapping column 3 three times sends firstGain DESC, then
     * firstGain ASC, then an empty field and order. Switching to another column starts it at DESC,
     * because the earlier tap zeroed its state. Any other index changes no sort state but still
     * reloads page 1.
     */
    override fun onSortClick(index: Int) {
        when (index) {
            1 -> {

                closeSortState = 0
                gainSortState = 0
                latestSortState = 0
                listingDaySortState = 0
                listingTimeSortState = 0

                bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up_down)

                // Every column follows this same three-step cycle; only the field name and icon
                // view differ: 1 maxPrice/fxjIcon, 2 firstClose/srspjIcon, 3 firstGain/srzdfIcon,
                // 4 latestPrice/zxjIcon, 5 listingDay/sstsIcon, 6 listingTime/ssrqIcon.
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "maxPrice"
                        sortOrder = "DESC"
                        bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField = "maxPrice"
                        sortOrder = "ASC"
                        bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_down)
                    }
                    else -> {
                        // The third tap clears the sort instead of going back to DESC. The empty
                        // strings are still sent as order and field.
                        priceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up_down)
                    }
                }
            }
            2 -> {

                priceSortState = 0
                gainSortState = 0
                latestSortState = 0
                listingDaySortState = 0
                listingTimeSortState = 0

                bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up_down)

                when (closeSortState) {
                    0 -> {
                        closeSortState = 1
                        sortField = "firstClose"
                        sortOrder = "DESC"
                        bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up)
                    }
                    1 -> {
                        closeSortState = 2
                        sortField = "firstClose"
                        sortOrder = "ASC"

                        bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_down)
                    }
                    else -> {
                        closeSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up_down)
                    }
                }
            }
            3 -> {


                priceSortState = 0
                closeSortState = 0
                latestSortState = 0
                listingDaySortState = 0
                listingTimeSortState = 0

                bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up_down)

                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "firstGain"
                        sortOrder = "DESC"
                        bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "firstGain"
                        sortOrder = "ASC"
                        bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_down)
                    }
                    else -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up_down)
                    }
                }
            }
            4 -> {

                priceSortState = 0
                closeSortState = 0
                gainSortState = 0
                listingDaySortState = 0
                listingTimeSortState = 0

                bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up_down)

                when (latestSortState) {
                    0 -> {
                        latestSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up)
                    }
                    1 -> {
                        latestSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_down)
                    }
                    else -> {
                        latestSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up_down)
                    }
                }
            }
            5 -> {


                priceSortState = 0
                closeSortState = 0
                gainSortState = 0
                latestSortState = 0
                listingTimeSortState = 0

                bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up_down)

                when (listingDaySortState) {
                    0 -> {
                        listingDaySortState = 1
                        sortField = "listingDay"
                        sortOrder = "DESC"
                        bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up)
                    }
                    1 -> {
                        listingDaySortState = 2
                        sortField = "listingDay"
                        sortOrder = "ASC"
                        bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_down)
                    }
                    else -> {
                        listingDaySortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up_down)
                    }
                }
            }
            6 -> {


                priceSortState = 0
                closeSortState = 0
                gainSortState = 0
                latestSortState = 0
                listingDaySortState = 0

                bindView.listedView.srspjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.srzdfIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.sstsIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.fxjIcon.setImageResource(R.mipmap.exchange_up_down)
                bindView.listedView.zxjIcon.setImageResource(R.mipmap.exchange_up_down)

                when (listingTimeSortState) {
                    0 -> {
                        listingTimeSortState = 1
                        sortField = "listingTime"
                        sortOrder = "DESC"
                        bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up)
                    }
                    1 -> {
                        listingTimeSortState = 2
                        sortField = "listingTime"
                        sortOrder = "ASC"
                        bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_down)
                    }
                    else -> {
                        listingTimeSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.listedView.ssrqIcon.setImageResource(R.mipmap.exchange_up_down)
                    }
                }
            }
            else -> {
            }
        }
        // Sorting restarts paging, so the first page in the new order replaces the list instead of
        // being appended.
        page = 1
        initData()
    }

    /**
     * Builds the query from the current fields and subscribes on a stream bound to the fragment's
     * lifecycle through bindToLifecycle.
     */
    override fun initData() {
        // The page and a sequence number are captured now because page can change before the reply
        // arrives. The reply is handled by the page it asked for, not by the current page.
        val requestPage = page
        val seq = ++requestSeq
        val params = JSONObject()
        params["market"] = market
        // status is always 3 and pageSize is always 20; only market, order, field and page vary
        // between calls.
        params["status"] = 3
        params["order"] = sortOrder
        params["field"] = sortField
        params["page"] = page
        params["pageSize"] = 20

        val subscribe =
            ApiConfig.initApiService(mContext).getListedIpos(params).compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
        subscribe.subscribe(object : ResultSubscriber<ListedBean>(mContext) {
            override fun onSuccess(t: ListedBean) {
                // The refresh indicator is finished for any page-1 reply, even a stale one. A
                // pull-to-refresh that a sort tap overtook still stops spinning.
                if (requestPage == 1) {
                    bindView.refreshLayout.finishRefresh(true)
                }
                // Drops replies from earlier requests. For example, a reply with seq 4 that
                // arrives after a sort tap made requestSeq 5 is ignored, so older data cannot
                // overwrite the newer sort.
                if (seq != requestSeq) {
                    return
                }

                // A null list changes nothing, not even page, so the next load asks for the same
                // page again.
                t.list?.let {
                    if (requestPage == 1) {
                        // listLayout is shown only when the first page comes back empty, and is
                        // hidden otherwise.
                        if (it.isEmpty()) {
                            bindView.listLayout.visibility = View.VISIBLE
                        } else {
                            bindView.listLayout.visibility = View.GONE
                        }
                        adapter.setNewInstance(t.list)
                    } else {
                        // An empty later page ends load-more; page is still advanced below.
                        if (t.list.size == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(t.list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Advanced only here, for a current reply with a non-null list. Failed and
                    // stale requests leave page unchanged.
                    page += 1
                }
            }

            // Failures are not checked against requestSeq. A page-1 failure stops the refresh
            // indicator with a failed result, and any other page marks the load-more as failed.
            override fun onFailure(e: Throwable) {
                if (requestPage == 1) {
                    bindView.refreshLayout.finishRefresh(false)
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    /**
     * initData reads the empty sort, page 1 and market set here, so they must be set before the
     * first query.
     */
    override fun initView() {
        sortField = ""
        sortOrder = ""
        page = 1
        market = argumentBundle.getString("market")
        // Header titles in the same order as the fields that onSortClick maps to indices 1 to 6.
        val titles: Array<String> = arrayOf(
            AppUtils.getResString(mContext, R.string.ipo_l_offer_price),
            AppUtils.getResString(mContext, R.string.first_close),
            AppUtils.getResString(mContext, R.string.first_gain),
            AppUtils.getResString(mContext, R.string.latest),
            AppUtils.getResString(mContext, R.string.listing_days),
            AppUtils.getResString(mContext, R.string.listing_time)
        )
        bindView.listedView.initTitles(
            activity,
            titles
        )

        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.listedView.setAdapter(adapter)
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.setOnItemClickListener(this)

        // Sort taps from the header come back to onSortClick.
        bindView.listedView.setOnClickListenerRv(this)
        // Load-more calls initData without resetting page, so it fetches the page after the last
        // one loaded.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
    }

    /**
     * Pull-to-refresh reloads the first page and keeps the current sort.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * Opens the details screen for the tapped row. It passes the market, symbol and securityType
     * read from the adapter's current data at that position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter1 = adapter as ListedAdapter
        val mList = adapter1.data
        val bundle = Bundle()
        bundle.putString("market", mList[position].market)
        bundle.putString("symbol", mList[position].symbol)
        bundle.putInt("securityType", mList[position].securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    override fun getLayoutRes(): Int =
        R.layout.f_listed
}
