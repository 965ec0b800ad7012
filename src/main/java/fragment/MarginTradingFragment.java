/*
 * Shows a margin and short-selling table for one market taken from the arguments, sorted by
 * whichever of seven columns was clicked last. RqRv reports header clicks to sortByColumn with the
 * clicked arrow image and a column index. sortByColumn updates the shared sortField, sortOrder and
 * per-column states, then calls initData. initData sends the market, the sort and a fixed mold of
 * 2 in one request with no paging, and replaces the adapter's rows with the reply; tapping a row
 * opens StockDetailsActivity for that stock.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.RqZBzfbAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.RqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.MarginTradingBinding;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import utils.AppUtils;

import views.RqRv;

//融资融券
public class MarginTradingFragment extends BaseFragment<MarginTradingBinding> implements OnItemClickListener, OnLoadMoreListener {

    /**
     * Holds the rows of the latest applied reply; onItemClick reads the tapped row from it.
     */
    private RqZBzfbAdapter rqAdapter;

    /**
     * Passed unchanged as the request's type field. It also decides, through
     * AppUtils.isMarketEnabled, how much of a reply is shown.
     */
    private String market;

    /**
     * One state per sortable column: 0 is unsorted, 1 descending, 2 ascending. A click on any
     * column clears the other six and initView sets all seven to 0, so at most one is non-zero at
     * a time.
     */
    private int priceSortState;
    private int gainSortState;
    private int longMarginRateState;
    private int maintenanceMarginRateState;
    private int overnightMarginRateState;
    private int shortMarginFeeRateState;
    private int shortSellSurplusState;
    /**
     * Both sortOrder and sortField are empty strings whenever no column is active.
     */
    private String sortOrder;
    private String sortField;


    /**
     * Registered with RqRv in initView. Columns are 1 price, 2 gain, then longMarginRate,
     * maintenanceMarginRate, overnightMarginRate, shortMarginFeeRate and shortSellSurplus as 3 to
     * 7. Each case clears the other six states and moves its own through 0, 1, 2 and back. For
     * example, three clicks on column 3 send longMarginRate DESC, then longMarginRate ASC, then an
     * empty field and order.
     */
    private void sortByColumn(ImageView imageView, int columnIndex) {
        switch (columnIndex) {
            case 1:  // 股价

                gainSortState = 0;
                longMarginRateState = 0;
                maintenanceMarginRateState = 0;
                overnightMarginRateState = 0;
                shortMarginFeeRateState = 0;
                shortSellSurplusState = 0;

                // This method only changes the arrow that was passed in; it does not touch the
                // other columns' arrows.
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortField = "latestPrice";
                    sortOrder = "DESC";//asc 升序 desc 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortField = "latestPrice";
                    sortOrder = "ASC";//asc 升序 desc 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    priceSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;

            case 2:  // 涨幅

                priceSortState = 0;
                longMarginRateState = 0;
                maintenanceMarginRateState = 0;
                overnightMarginRateState = 0;
                shortMarginFeeRateState = 0;
                shortSellSurplusState = 0;

                if (gainSortState == 0) {
                    gainSortState = 1;
                    sortField = "gain";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    sortField = "gain";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    gainSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;

            case 3:
                priceSortState = 0;
                gainSortState = 0;
                maintenanceMarginRateState = 0;
                overnightMarginRateState = 0;
                shortMarginFeeRateState = 0;
                shortSellSurplusState = 0;

                if (longMarginRateState == 0) {
                    longMarginRateState = 1;
                    sortField = "longMarginRate";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (longMarginRateState == 1) {
                    longMarginRateState = 2;
                    sortField = "longMarginRate";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    longMarginRateState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;

            case 4:
                priceSortState = 0;
                gainSortState = 0;
                longMarginRateState = 0;
                overnightMarginRateState = 0;
                shortMarginFeeRateState = 0;
                shortSellSurplusState = 0;

                if (maintenanceMarginRateState == 0) {
                    maintenanceMarginRateState = 1;
                    sortField = "maintenanceMarginRate";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (maintenanceMarginRateState == 1) {
                    maintenanceMarginRateState = 2;
                    sortField = "maintenanceMarginRate";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    maintenanceMarginRateState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;

            case 5:
                priceSortState = 0;
                gainSortState = 0;
                longMarginRateState = 0;
                maintenanceMarginRateState = 0;
                shortMarginFeeRateState = 0;
                shortSellSurplusState = 0;

                if (overnightMarginRateState == 0) {
                    overnightMarginRateState = 1;
                    sortField = "overnightMarginRate";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (overnightMarginRateState == 1) {
                    overnightMarginRateState = 2;
                    sortField = "overnightMarginRate";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    overnightMarginRateState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;

            case 6:
                priceSortState = 0;
                gainSortState = 0;
                longMarginRateState = 0;
                maintenanceMarginRateState = 0;
                overnightMarginRateState = 0;
                shortSellSurplusState = 0;

                if (shortMarginFeeRateState == 0) {
                    shortMarginFeeRateState = 1;
                    sortField = "shortMarginFeeRate";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (shortMarginFeeRateState == 1) {
                    shortMarginFeeRateState = 2;
                    sortField = "shortMarginFeeRate";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    shortMarginFeeRateState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;
            case 7:
                priceSortState = 0;
                gainSortState = 0;
                longMarginRateState = 0;
                maintenanceMarginRateState = 0;
                overnightMarginRateState = 0;
                shortMarginFeeRateState = 0;

                if (shortSellSurplusState == 0) {
                    shortSellSurplusState = 1;
                    sortField = "shortSellSurplus";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_up);
                } else if (shortSellSurplusState == 1) {
                    shortSellSurplusState = 2;
                    sortField = "shortSellSurplus";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    imageView.setImageResource(R.mipmap.icon_down);
                } else {
                    shortSellSurplusState = 0;
                    sortField = "";
                    sortOrder = "";
                    imageView.setImageResource(R.mipmap.icon_gray_updown);
                }
                break;
        }
        // An index outside 1 to 7 changes no state above but still reloads with the current sort.
        initData();
    }


    /**
     * Builds one request from the current market and sort pair. No page is sent, so each call
     * fetches the table again and replaces the shown rows.
     */
    @Override
    protected void initData() {
        JSONObject params = new JSONObject();

        params.put("type", market);// ------SZSE,SSE深圳 上海  HKEX港股  US美股
        params.put("field", sortField);
        params.put("order", sortOrder);
        params.put("mold", 2);

        JSONObject encryptRequest = params;
        ApiConfig.initApiService(mContext)
                .getShortSellInfo(encryptRequest)
                .compose(SchedulerTransformer.transformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ResultSubscriber<RqBean>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(RqBean rqBean) {
                        // A reply with no list leaves the previous rows and emptyText as they
                        // were.
                        if (rqBean.list == null) {
                            return;
                        }
                        // For an enabled market, emptyText is hidden and every row of the reply is
                        // shown.
                        boolean enabled = AppUtils.isMarketEnabled(market);
                        if (enabled) {
                            bindView.emptyText.setVisibility(View.GONE);
                            rqAdapter.setNewInstance(rqBean.list);
                        } else {
                            // 最多显示前 20 条
                            if (rqBean.list.size() > 0) {
                                // For a market that is not enabled, emptyText becomes visible
                                // together with the rows. An empty list leaves both the rows and
                                // emptyText unchanged.
                                bindView.emptyText.setVisibility(View.VISIBLE);
                                // Worked through: a reply of 35 rows shows rows 0 to 19 through
                                // subList, while a reply of 12 rows shows all 12.
                                if (rqBean.list.size() > 20) {
                                    // subList gives a view over the reply's list, not a copy.
                                    List<RqBean.ListBean> list = rqBean.list.subList(0, 20);
                                    rqAdapter.setNewInstance(list);
                                } else {
                                    rqAdapter.setNewInstance(rqBean.list);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Resets all sort state so requests start unsorted, then reads market and wires the adapter,
     * the empty-text wording and the header callback.
     */
    @Override
    protected void initView() {
        sortOrder = "";
        sortField = "";

        priceSortState = 0;
        gainSortState = 0;
        longMarginRateState = 0;
        maintenanceMarginRateState = 0;
        overnightMarginRateState = 0;
        shortMarginFeeRateState = 0;
        shortSellSurplusState = 0;

        Bundle bundle = getArgumentBundle();
        // The arguments must carry market, because it is used by the contains check below and sent
        // with every request.
        market = bundle.getString("market");

        RqRv recyclerList = bindView.recyclerList;

        rqAdapter = new RqZBzfbAdapter(null);
        recyclerList.setAdapter(rqAdapter);
        rqAdapter.setOnItemClickListener(this);

        // True for HKEX and false for SZSE,SSE or US, so only Hong Kong gets the _hk wording.
        if ("HKEX".contains(market)) {
            bindView.emptyText.setText(AppUtils.getString2(mContext, R.string.null_market_listData_hk));
        } else {
            bindView.emptyText.setText(AppUtils.getString2(mContext, R.string.null_market_listData));
        }


        // RqRv hands the header's arrow ImageView and column index straight to sortByColumn.
        recyclerList.setOnClickListenerRv(this::sortByColumn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the row from rqAdapter instead of the adapter argument. rqAdapter is the only adapter
     * with this listener, so both hold the same data.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RqBean.ListBean listBean = rqAdapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putString("symbol", listBean.symbol);
        bundle.putString("market", listBean.market);
        bundle.putInt("securityType", listBean.securityType);
        startActivity(StockDetailsActivity.class, bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_rqlist;
    }

    @Override
    public void onLoadMore() {

    }
}
