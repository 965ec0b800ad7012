/*
 * Shows one ranking list, chosen by the rankType argument, for Hong Kong, US or A-share stocks,
 * with two sortable headers and optional paging. initView reads the arguments, labels the second
 * column and wires the adapter. initData sends rankType, page and the sort pair, then replaces the
 * rows on page 1 or appends later pages, and advances page. Header clicks reset page to 1 before
 * calling initData, and load-more calls initData as it is, so page alone tells a fresh load from a
 * next page.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.RankingListAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.RankingListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.RecyclerPanelBinding;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;

// 排行榜界面
public class RankingListFragment extends BaseFragment<RecyclerPanelBinding> implements OnItemClickListener, View.OnClickListener {
    private RankingListAdapter rankAdapter;
    private String rankType;
    /**
     * A missing key reads as 0 and selects Hong Kong; any value other than 0 and 1 selects A
     * shares.
     */
    private int type;// 0港股  1美股,2A股
    /**
     * The 1-based page of the next request. Replies for page 1 replace the list and later replies
     * append to it.
     */
    private int page;
    private String market;
    private String sortOrder;
    private String sortField;

    private int gainSortState;
    private int priceSortState;

    /**
     * Maps type to the request's market code: 0 is HK, 1 is US, anything else is CN. page is read
     * both when sending and when the reply arrives.
     */
    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("rankType", rankType);
        params.put("page", page);
        params.put("order", sortOrder);//ASC 升序 DESC 降序
        params.put("field", sortField);

        if (type == 0) {//香港
            params.put("type", "HK");
        } else if (type == 1) {
            params.put("type", "US");
        } else {
            params.put("type", "CN");
        }

        JSONObject encryptRequest = params;
        ApiConfig.initApiService(mContext)
                .getRanking(encryptRequest)
                .compose(SchedulerTransformer.transformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ResultSubscriber<RankingListBean>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A failed first page changes nothing. A failed later page marks the
                        // load-more footer as failed and keeps page, so the next load-more asks
                        // for the same page again.
                        if (page > 1) {
                            rankAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(RankingListBean rankingListBean) {
                        if (page == 1) {
                            // The first page replaces the rows. tvFirst is shown only when this
                            // page has rows and the market is not enabled.
                            rankAdapter.setList(rankingListBean.list);
                            if (rankingListBean.list != null && rankingListBean.list.size() > 0) {
                                boolean enabled = AppUtils.isMarketEnabled(market);
                                if (enabled) {
                                    bindView.tvFirst.setVisibility(View.GONE);
                                } else {
                                    bindView.tvFirst.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bindView.tvFirst.setVisibility(View.GONE);
                            }
                        } else {
                            if (rankingListBean.list == null || rankingListBean.list.size() == 0) {
                                rankAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                rankAdapter.addData(rankingListBean.list);
                                rankAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // After page 1 succeeds page is 2, so the next load-more asks for page 2;
                        // an empty later page still advances it.
                        page++;
                    }
                });
    }

    @Override
    protected void initView() {
        page = 1;
        sortOrder = "";
        sortField = "";
        priceSortState = 0;
        gainSortState = 0;

        Bundle bundle = getArgumentBundle();
        rankType = bundle.getString("rankType");
        type = bundle.getInt("type");
        if (type == 0) {//香港
            market = "HKEX";
        } else if (type == 1) {//美股
            market = "US";
        } else {//A股
            market = "SZSE,SSE";
        }

        RecyclerView rv = bindView.recyclerList;
        TextView secondName = bindView.tvSecond;
        // rankType "3" labels the second column with volume_text, and every other rankType uses
        // current_price_text_jj.
        if (rankType.equals("3")) {
            secondName.setText(AppUtils.getString2(mContext, R.string.volume_text));
        } else {
            secondName.setText(AppUtils.getString2(mContext, R.string.current_price_text_jj));
        }


        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // rankType goes to the adapter as well as into every request.
        rankAdapter = new RankingListAdapter(null, rankType);
        rv.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);
        // The headers sort: gain (layoutFirst) and the second column (layoutSecond).
        bindView.layoutFirst.setOnClickListener(this);
        bindView.layoutSecond.setOnClickListener(this);

        boolean enabled = AppUtils.isMarketEnabled(market);
        if (enabled) {
            rankAdapter.getLoadMoreModule().setEnableLoadMore(true);
            rankAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
            // Load-more calls initData directly, so it uses the page, sortField and sortOrder left
            // by the last change.
            rankAdapter.getLoadMoreModule().setOnLoadMoreListener(this::initData);
        } else {
            rankAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }

        if ("HKEX".contains(market)) {
            bindView.tvFirst.setText(AppUtils.getString2(mContext, R.string.null_market_listData_hk));
        } else {
            bindView.tvFirst.setText(AppUtils.getString2(mContext, R.string.null_market_listData));
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The footerLayout case cycles the gain sort on ivFirst, and the emptyLayout case cycles
        // latestPrice on ivSecond. Each goes from 0 to 1 (DESC, icon_up) to 2 (ASC, icon_down) and
        // back to 0 (no sort), clearing the other's state and arrow.
        switch (view.getId()) {
            case R.id.footerLayout:

                priceSortState = 0;

                bindView.ivSecond.setImageResource(R.mipmap.icon_gray_updown);
                if (gainSortState == 0) {
                    gainSortState = 1;
                    sortField = "gain";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    bindView.ivFirst.setImageResource(R.mipmap.icon_up);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    sortField = "gain";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    bindView.ivFirst.setImageResource(R.mipmap.icon_down);
                } else {
                    gainSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    bindView.ivFirst.setImageResource(R.mipmap.icon_gray_updown);
                }

                // page must be 1 before initData so the sorted reply replaces the rows instead of
                // appending to them.
                page = 1;
                initData();
                break;
            case R.id.emptyLayout:

                gainSortState = 0;

                bindView.ivFirst.setImageResource(R.mipmap.icon_gray_updown);
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortField = "latestPrice";
                    sortOrder = "DESC";//asc 升序 desc 降序
                    bindView.ivSecond.setImageResource(R.mipmap.icon_up);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortField = "latestPrice";
                    sortOrder = "ASC";//asc 升序 desc 降序
                    bindView.ivSecond.setImageResource(R.mipmap.icon_down);
                } else {
                    priceSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    bindView.ivSecond.setImageResource(R.mipmap.icon_gray_updown);
                }

                page = 1;
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * Opens StockDetailsActivity with the symbol, market and securityType of the tapped row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RankingListBean.ListBean> data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", data.get(position).symbol);
        bundle.putString("market", data.get(position).market);
        bundle.putInt("securityType", data.get(position).securityType);

        startActivity(StockDetailsActivity.class, bundle);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.f_ranklist;
    }
}
