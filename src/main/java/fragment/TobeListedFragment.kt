/*
 * Shows a paged list of IPOs for the market given in the arguments, with pull-to-refresh and
 * load-more. Both paths share pageNo: a refresh resets it to 1, each successful response advances
 * it, and initData uses it to decide whether to replace the list or append to it. Tapping a row
 * opens IPO details, and tapping its booking ratio opens stock details; both pass market, symbol
 * and securityType.
 */
package fragment

import activity.IPODetailsActivity
import activity.StockDetailsActivity
import adapter.TobeListedAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseFragment
import bean.TOBEListedBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.binding.RefreshListBindingBase
import com.alibaba.fastjson.JSONObject
import views.LoadMoreView
import com.brarero.R

class TobeListedFragment : BaseFragment<RefreshListBindingBase>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Next page to request; a failed request leaves it unchanged, so the next attempt asks for the
     * same page.
     */
    private var pageNo = 1
    private var market: String? = ""
    private val items: MutableList<TOBEListedBean.ListBean> = ArrayList()
    private val listAdapter by lazy { TobeListedAdapter(items) }

    override fun getLayoutRes(): Int = R.layout.f_tobelisted

    override fun initView() {
        market = argumentBundle.getString("market")

        bindView.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = listAdapter
        }

        listAdapter.setOnItemClickListener(this)
        listAdapter.setOnItemChildClickListener(this)
        listAdapter.addChildClickViewIds(R.id.bookingRatioText)
        listAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more calls initData with the current pageNo, which already points past the last
        // page loaded.
        listAdapter.loadMoreModule.setOnLoadMoreListener { initData() }

        bindView.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }
    }

    /**
     * Requests 20 items with status 2 for the market; through bindToLifecycle, the response is
     * dropped if the fragment's lifecycle ends first.
     */
    override fun initData() {
        val params = JSONObject()
        params.put("market", market)
        params.put("status", 2)
        params.put("page", pageNo)
        params.put("pageSize", 20)

        ApiConfig.initApiService(mContext).getTobeListedIpos(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<TOBEListedBean>(mContext) {
                override fun onSuccess(result: TOBEListedBean) {
                    // Page 1 replaces the list and ends the refresh, and listLayout is shown only
                    // when that first page is empty. Later pages are appended, or load-more ends
                    // when a page comes back empty.
                    if (pageNo == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        if (result.list.size == 0) {
                            bindView.listLayout.visibility = View.VISIBLE
                        } else {
                            bindView.listLayout.visibility = View.GONE
                        }
                        listAdapter.setNewInstance(result.list)
                    } else {
                        if (result.list.size == 0) {
                            listAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            listAdapter.addData(result.list)
                            listAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    pageNo++
                }

                // A failure on page 1 ends the refresh as failed; on later pages it marks
                // load-more as failed.
                override fun onFailure(e: Throwable) {
                    if (pageNo == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        listAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Opens IPO details for the tapped row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (adapter as TobeListedAdapter).data
        val args = Bundle()
        args.putString("market", data[position].market)
        args.putString("symbol", data[position].symbol)
        args.putInt("securityType", data[position].securityType)
        startActivity(IPODetailsActivity::class.java, args)
    }

    /**
     * bindingRatioText is the only registered child view, so this opens stock details for that
     * row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (adapter as TobeListedAdapter).data
        val args = Bundle()
        args.putString("market", data[position].market)
        args.putString("symbol", data[position].symbol)
        args.putInt("securityType", data[position].securityType)
        startActivity(StockDetailsActivity::class.java, args)
    }
}
