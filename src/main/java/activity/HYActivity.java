/*
 * Lists the securities of one plate page by page, with pull-to-refresh, load-more paging and
 * sortable gain and price columns, and opens StockDetailsActivity for a tapped row. initView reads
 * the plate from the intent extras and chooses the market. loadData then sends the current page,
 * sort field and order. Its callbacks replace the list on page 1 and append on later pages.
 * Refresh, load-more and the sort clicks all share the page counter and sort state, and each one
 * resets or advances the page before calling loadData.
 */
package activity;

import adapter.HYAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.HYBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.binding.ProfileListLayoutBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import net.http.params.RequestParams;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;
import com.brarero.R;

public class HYActivity extends BaseActivity<ProfileListLayoutBinding> implements View.OnClickListener, OnItemClickListener {

    private String plateId;
    private int plateType;
    private int type;
    private int securityType;
    private HYAdapter adapter;
    /**
     * Exchange list passed to AppUtils.isMarketEnabled to decide whether paging is on and whether
     * the market notice shows.
     */
    private String market;
    /**
     * Next page to request, counting from 1. It advances only after a successful response, so a
     * failed request is retried with the same page.
     */
    private int page;
    /**
     * Sort cycle for the price column: 0 means unsorted, 1 descending, 2 ascending. gainSortState
     * works the same way for gain.
     */
    private int priceSortState;
    private int gainSortState;
    /**
     * When order and field are empty strings, the request carries no sort.
     */
    private String order;
    private String field;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_hy);
        initView();
        loadData();
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("plateId", plateId);
        params.put("plateType", plateType);
        params.put("field", field);
        params.put("order", order);
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("securityType", securityType);
        // Maps type to a region code: 0 gives HK, 1 gives US, and any other value gives CN.
        params.put("type", type == 0 ? "HK" : type == 1 ? "US" : "CN");
        ApiConfig.initApiService(this).getPlateInfo(params)
                .compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<HYBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        // The page is not advanced on failure, so the next refresh or load-more
                        // repeats the same request.
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(HYBean result) {
                        // Page 1 is a fresh load. The notice shows only when rows came back and
                        // the market is not enabled, and the list is replaced rather than
                        // extended.
                        if (page == 1) {
                            if (result.list != null && result.list.size() > 0) {
                                if (AppUtils.isMarketEnabled(market)) {
                                    bindingView.tvMarketTip.setVisibility(View.GONE);
                                } else {
                                    bindingView.tvMarketTip.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bindingView.tvMarketTip.setVisibility(View.GONE);
                            }
                            bindingView.refreshLayout.finishRefresh(true);
                            adapter.setList(result.list);
                        } else {
                            // For later pages, an empty result ends paging; otherwise the rows are
                            // appended. Example: after page 1 succeeds, page is 2; if page 2 comes
                            // back empty, loadMoreEnd is called and page still moves on to 3.
                            if (result.list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(result.list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Runs after every success, including an empty later page.
                        page++;
                    }
                });

    }

    private void initView() {
        // Resets the paging and sort state before the extras are read, so the first loadData asks
        // for page 1 with no sort.
        page = 1;
        order = "";
        field = "";
        priceSortState = 0;
        gainSortState = 0;
        Bundle intentExtras = getIntentExtras();
        String name = intentExtras.getString("name");
        plateType = intentExtras.getInt("plateType");
        plateId = intentExtras.getString("code");
        type = intentExtras.getInt("type");
        securityType = intentExtras.getInt("securityType");
        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(name);
        bindingView.gainSortView.setOnClickListener(this);
        bindingView.priceSortView.setOnClickListener(this);
        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HYAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Type 2 chooses SZSE,SSE, type 1 chooses US, and any other value chooses HKEX. The notice
        // text follows the market, and type 2 reuses the US wording.
        if (type == 2) {
            market = "SZSE,SSE";
            bindingView.tvMarketTip.setText(AppUtils.getString(this, R.string.hot_notice_us));
        } else if (type == 1) {
            market = "US";
            bindingView.tvMarketTip.setText(AppUtils.getString(this, R.string.hot_notice_us));
        } else {
            market = "HKEX";
            bindingView.tvMarketTip.setText(AppUtils.getString(this, R.string.hot_notice_hk));
        }
        // Load-more is switched on only for markets that AppUtils reports as enabled. Otherwise
        // only page 1 is ever requested, by the first load or by a refresh.
        if (AppUtils.isMarketEnabled(market)) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());

            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                loadData();
            });
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Going back to page 1 makes onSuccess replace the list instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // Choosing the gain sort clears the price sort. Each tap moves gain from none to
            // descending, to ascending, and back to none, then reloads from page 1.
            case R.id.footerLayout:
                priceSortState = 0;
                bindingView.ivPriceSort.setImageResource(R.mipmap.plate_sort_none);
                if (gainSortState == 0) {
                    gainSortState = 1;
                    field = "gain";
                    order = "DESC";
                    bindingView.ivGainSort.setImageResource(R.mipmap.plate_sort_desc);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    field = "gain";
                    order = "ASC";
                    bindingView.ivGainSort.setImageResource(R.mipmap.plate_sort_asc);
                } else {
                    gainSortState = 0;
                    field = "";
                    order = "";
                    bindingView.ivGainSort.setImageResource(R.mipmap.plate_sort_none);
                }
                page = 1;
                loadData();
                break;
            // Mirrors the gain branch for the latest price: it clears the gain sort and cycles the
            // price sort through the same three states.
            case R.id.emptyLayout:
                gainSortState = 0;
                bindingView.ivGainSort.setImageResource(R.mipmap.plate_sort_none);
                if (priceSortState == 0) {
                    priceSortState = 1;
                    field = "latestPrice";
                    order = "DESC";
                    bindingView.ivPriceSort.setImageResource(R.mipmap.plate_sort_desc);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    field = "latestPrice";
                    order = "ASC";
                    bindingView.ivPriceSort.setImageResource(R.mipmap.plate_sort_asc);
                } else {
                    priceSortState = 0;
                    field = "";
                    order = "";
                    bindingView.ivPriceSort.setImageResource(R.mipmap.plate_sort_none);
                }
                page = 1;
                loadData();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", ((HYBean.ListBean) data.get(position)).symbol);
        bundle.putString("market", ((HYBean.ListBean) data.get(position)).market);
        bundle.putInt("securityType", ((HYBean.ListBean) data.get(position)).securityType);
        baseStartActivity(StockDetailsActivity.class,bundle, false);
    }
}
