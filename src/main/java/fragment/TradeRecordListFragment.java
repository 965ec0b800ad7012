/*
 * Lists trade records page by page with load-more, and opens a record's details when it is tapped.
 * Each request sends the page, type 2, and the assetType taken from the "type" argument. The first
 * page replaces the adapter contents and toggles the empty view; later pages append or end paging.
 * The assetType reported by the response is kept and passed to TradeRecordDetailsActivity together
 * with the tapped item.
 */
package fragment;

import activity.TradeRecordDetailsActivity;

import adapter.YCDListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.TradeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.binding.RefreshListBaseBinding;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import views.LoadMoreView;
import com.brarero.R;

public class TradeRecordListFragment extends BaseFragment<RefreshListBaseBinding> implements OnItemClickListener, View.OnClickListener, OnLoadMoreListener {
    private YCDListAdapter recordAdapter;
    /**
     * Set to 1 in initView and advanced only after a successful response, so a failed load-more
     * retries the same page.
     */
    private int pageNumber;
    private int assetType;
    /**
     * Filled from each successful response, unlike assetType, which comes from the arguments.
     * onItemClick forwards this value.
     */
    private int currentAssetType;

    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("page", pageNumber);
        params.put("type", 2);
        params.put("assetType", assetType);
        ApiConfig.initApiService(mContext)
                .getTradeRecord(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<TradeRecordBean>(mContext) {
                    @Override
                    public void onSuccess(TradeRecordBean result) {
                        List<TradeRecordBean.ListBean> mResultList = result.list;
                        currentAssetType = result.assetType;
                        if (pageNumber == 1) {
                            // An empty first page shows the empty view. setList still runs, so
                            // rows from an earlier load are cleared.
                            if (mResultList.size() == 0) {
                                bindView.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                bindView.emptyView.setVisibility(View.GONE);
                            }
                            recordAdapter.setList(mResultList);
                        } else {
                            if (mResultList.size() == 0) {
                                // No rows on a later page ends paging, and the true argument asks
                                // the load-more module to hide its footer.
                                recordAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                recordAdapter.addData(mResultList);
                                recordAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        pageNumber++;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failed first page shows the empty view rather than an error. A failed
                        // later page marks load-more as failed.
                        if (pageNumber == 1) {
                            bindView.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            recordAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        pageNumber = 1;
        assetType = getArgumentBundle().getInt("type");
        RecyclerView recyclerView = bindView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new YCDListAdapter(null);
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        // No refresh listener is set here, so after the first page, loading continues only through
        // load-more. That path calls initData with the current pageNumber.
        recordAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TradeRecordBean.ListBean> list = adapter.getData();
        Bundle bundle = new Bundle();
        // The row is cast to Serializable, so list items must implement it or the cast throws
        // ClassCastException.
        bundle.putSerializable("bean", (Serializable) list.get(position));
        bundle.putInt("assetType", currentAssetType);
        bundle.putInt("type", 2);
        startActivity(TradeRecordDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_ycdorderlist;
    }
}
