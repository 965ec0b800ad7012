/*
 * Shows a paged list of popular stocks for the market named by the "market" argument, with
 * pull-to-refresh and load-more paging for enabled markets only. initView builds the adapter and
 * listeners and sets pageNumber to 1. initData requests the page held in pageNumber, 20 rows at a
 * time. On success it either replaces the list (page 1) or appends to it, then advances
 * pageNumber. Refresh resets pageNumber to 1 before loading, so every path into initData relies on
 * pageNumber already naming the page to fetch. Tapping a row opens StockDetailsActivity.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.MarkHotStockListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.MarkHotStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.binding.RecyclerRefreshBindingBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;
import com.brarero.R;

public class HotStockListFragment extends BaseFragment<RecyclerRefreshBindingBase> implements OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    private MarkHotStockListAdapter hotStockAdapter;
    private String marketCode;
    /**
     * Next page to request, starting at 1. Page 1 replaces the list and settles the refresh
     * header; any higher page appends through the load-more module.
     */
    private int pageNumber;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("type", marketCode);
        params.put("page", pageNumber);
        params.put("pageSize", 20);
        ApiConfig.initApiService(mContext)
                .getPopularStocks(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<MarkHotStockBean>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failed first page ends the refresh as unsuccessful, and a failed later
                        // page marks load-more as failed. pageNumber is not advanced, so a retry
                        // asks for the same page again.
                        if (pageNumber == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            hotStockAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(MarkHotStockBean result) {
                        List<MarkHotStockBean.ListBean> list = result.list;
                        if (pageNumber == 1) {
                            refreshLayout.finishRefresh();
                            // A null or empty first page shows the empty view. setNewInstance
                            // still receives the list, so earlier rows are replaced even when none
                            // came back.
                            if (list == null || list.size() == 0) {
                                bindView.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                bindView.emptyView.setVisibility(View.GONE);
                            }
                            hotStockAdapter.setNewInstance(list);
                            // The notice is shown only when rows exist and the market is not
                            // enabled, which is the case where initView switched load-more off.
                            // With no rows it stays hidden.
                            if (list != null && list.size() > 0) {
                                if (AppUtils.isMarketEnabled(marketCode)) {
                                    bindView.marketNoticeText.setVisibility(View.GONE);
                                } else {
                                    bindView.marketNoticeText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bindView.marketNoticeText.setVisibility(View.GONE);
                            }
                        } else {
                            // On later pages, a null or empty result ends paging. A non-empty one
                            // is appended, and load-more is re-armed for the next trigger.
                            if (list == null || list.size() == 0) {
                                hotStockAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                hotStockAdapter.addData(list);
                                hotStockAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Runs after both first and later pages. For example, a successful refresh
                        // leaves pageNumber at 2 for the next load-more.
                        pageNumber++;
                    }
                });
    }

    @Override
    protected void initView() {
        pageNumber = 1;
        marketCode = getArgumentBundle().getString("market");
        RecyclerView recyclerView = bindView.recyclerView;
        refreshLayout = bindView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hotStockAdapter = new MarkHotStockListAdapter(null);
        recyclerView.setAdapter(hotStockAdapter);
        hotStockAdapter.setOnItemClickListener(this);
        // For enabled markets, load-more calls initData with the current pageNumber. For the other
        // markets paging stays off and only page 1 is ever shown.
        if (AppUtils.isMarketEnabled(marketCode)) {
            hotStockAdapter.getLoadMoreModule().setEnableLoadMore(true);
            hotStockAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
            hotStockAdapter.getLoadMoreModule().setOnLoadMoreListener(this::initData);
        } else {
            hotStockAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // Substring test on the literal "HKEX": a code such as "HK" or "HKEX" selects
        // hot_notice_hk, and any other code selects hot_notice_us.
        if ("HKEX".contains(marketCode)) {
            bindView.marketNoticeText.setText(AppUtils.getString2(mContext, R.string.hot_notice_hk));
        } else {
            bindView.marketNoticeText.setText(AppUtils.getString2(mContext, R.string.hot_notice_us));
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNumber = 1;
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is read from the adapter's current data, and its symbol, market and
        // securityType go to StockDetailsActivity.
        List<MarkHotStockBean.ListBean> list = hotStockAdapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", list.get(position).symbol);
        bundle.putString("market", list.get(position).market);
        bundle.putInt("securityType", list.get(position).securityType);
        startActivity(StockDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_markhotstock;
    }
}
