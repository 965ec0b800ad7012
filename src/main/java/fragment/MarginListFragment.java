/*
 * Shows a sortable list of margin data for the one market named in the fragment arguments. Tapping
 * one of five column headers cycles that column through descending, ascending and unsorted, resets
 * the other columns' state, and reloads through initData with the chosen field and order. When
 * AppUtils.isMarketEnabled is false for the market, only the first 20 rows appear and the title is
 * shown. Tapping a row opens the stock details screen for that symbol and market.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.RzZBzfbAdapter;

import android.os.Bundle;
import android.view.View;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.RzBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.RecyclerTitleBinding;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import utils.AppUtils;

public class MarginListFragment extends BaseFragment<RecyclerTitleBinding> implements OnItemClickListener, OnLoadMoreListener {

    private RzZBzfbAdapter adapter;

    private String market;

    /**
     * Field name sent to the server; empty when no column is sorted.
     */
    private String sortField;
    /**
     * "DESC", "ASC" or empty, always changed together with sortField.
     */
    private String order;
    /**
     * Each of these five counters holds one column's state: 0 unsorted, 1 descending, 2 ascending.
     * A header tap zeroes the other four, so at most one is non-zero at a time.
     */
    private int latestPriceSort;
    private int gainSort;
    private int longRateSort;
    private int maintenanceRateSort;
    private int overnightRateSort;

    @Override
    protected int getLayoutRes() {
        return R.layout.f_rzlist;
    }

    @Override
    protected void initView() {
        order = "";
        sortField = "";
        latestPriceSort = 0;
        gainSort = 0;
        longRateSort = 0;
        maintenanceRateSort = 0;
        overnightRateSort = 0;
        // Must be non-null, because it is passed to String.contains below, which throws on null.
        market = getArgumentBundle().getString("market");

        adapter = new RzZBzfbAdapter(null);
        bindView.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // A substring test: true when market is "HKEX" or any part of it, such as "HK", and false
        // for "US".
        if ("HKEX".contains(market)) {
            bindView.titleText.setText(AppUtils.getString2(mContext, R.string.hkex_msg_252));
        } else {
            bindView.titleText.setText(AppUtils.getString2(mContext, R.string.nyse_msg_042));
        }
        // Header taps arrive as type 1 to 5 together with that column's icon view. Example:
        // tapping price twice gives DESC and then ASC. Tapping gain next sets the price state to 0
        // and starts gain at DESC, so a later price tap begins at DESC again.
        bindView.recyclerView.setOnClickListenerRv((view, type) -> {
            switch (type) {
                case 1: // 现价
                    gainSort = 0;
                    longRateSort = 0;
                    maintenanceRateSort = 0;
                    overnightRateSort = 0;
                    // The cycle runs 0 → 1 descending, 1 → 2 ascending and 2 → 0, which clears the
                    // sort. The other four cases repeat this pattern with their own field names.
                    if (latestPriceSort == 0) {
                        latestPriceSort = 1;
                        sortField = "latestPrice";
                        order = "DESC";
                        view.setImageResource(R.mipmap.ic_ux_sort_up);
                    } else if (latestPriceSort == 1) {
                        latestPriceSort = 2;
                        sortField = "latestPrice";
                        order = "ASC";
                        view.setImageResource(R.mipmap.ic_ux_sort_down);
                    } else {
                        latestPriceSort = 0;
                        sortField = "";
                        order = "";
                        view.setImageResource(R.mipmap.ic_ux_sort_default);
                    }
                    break;

                case 2: //涨跌幅
                    latestPriceSort = 0;
                    longRateSort = 0;
                    maintenanceRateSort = 0;
                    overnightRateSort = 0;
                    if (gainSort == 0) {
                        gainSort = 1;
                        sortField = "gain";
                        order = "DESC";
                        view.setImageResource(R.mipmap.ic_ux_sort_up);
                    } else if (gainSort == 1) {
                        gainSort = 2;
                        sortField = "gain";
                        order = "ASC";
                        view.setImageResource(R.mipmap.ic_ux_sort_down);
                    } else {
                        gainSort = 0;
                        sortField = "";
                        order = "";
                        view.setImageResource(R.mipmap.ic_ux_sort_default);
                    }
                    break;

                case 3: //long
                    latestPriceSort = 0;
                    gainSort = 0;
                    maintenanceRateSort = 0;
                    overnightRateSort = 0;
                    if (longRateSort == 0) {
                        longRateSort = 1;
                        sortField = "longMarginRate";
                        order = "DESC";
                        view.setImageResource(R.mipmap.ic_ux_sort_up);
                    } else if (longRateSort == 1) {
                        longRateSort = 2;
                        sortField = "longMarginRate";
                        order = "ASC";
                        view.setImageResource(R.mipmap.ic_ux_sort_down);
                    } else {
                        longRateSort = 0;
                        sortField = "";
                        order = "";
                        view.setImageResource(R.mipmap.ic_ux_sort_default);
                    }
                    break;

                case 4: //维持
                    latestPriceSort = 0;
                    gainSort = 0;
                    longRateSort = 0;
                    overnightRateSort = 0;
                    if (maintenanceRateSort == 0) {
                        maintenanceRateSort = 1;
                        sortField = "maintenanceMarginRate";
                        order = "DESC";
                        view.setImageResource(R.mipmap.ic_ux_sort_up);
                    } else if (maintenanceRateSort == 1) {
                        maintenanceRateSort = 2;
                        sortField = "maintenanceMarginRate";
                        order = "ASC";
                        view.setImageResource(R.mipmap.ic_ux_sort_down);
                    } else {
                        maintenanceRateSort = 0;
                        sortField = "";
                        order = "";
                        view.setImageResource(R.mipmap.ic_ux_sort_default);
                    }
                    break;

                case 5: //隔夜
                    latestPriceSort = 0;
                    gainSort = 0;
                    longRateSort = 0;
                    maintenanceRateSort = 0;
                    if (overnightRateSort == 0) {
                        overnightRateSort = 1;
                        sortField = "overnightMarginRate";
                        order = "DESC";
                        view.setImageResource(R.mipmap.ic_ux_sort_up);
                    } else if (overnightRateSort == 1) {
                        overnightRateSort = 2;
                        sortField = "overnightMarginRate";
                        order = "ASC";
                        view.setImageResource(R.mipmap.ic_ux_sort_down);
                    } else {
                        overnightRateSort = 0;
                        sortField = "";
                        order = "";
                        view.setImageResource(R.mipmap.ic_ux_sort_default);
                    }
                    break;

                default:
                    break;
            }
            // Reloads after every header tap, including an unknown type that changed nothing.
            initData();
        });
    }

    @Override
    protected void initData() {

        JSONObject params = new JSONObject();
        params.put("type", market);
        params.put("field", sortField);
        params.put("order", order);
        params.put("mold", 1);

        ApiConfig.initApiService(mContext)
                .getMarginTradeInfo(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<RzBean>(mContext) {
                    @Override
                    public void onSuccess(RzBean bean) {
                        // A null list leaves the current rows and the title as they are.
                        if (bean.list == null) {
                            return;
                        }
                        // For an enabled market the title is hidden and every row is shown.
                        if (AppUtils.isMarketEnabled(market)) {
                            bindView.titleText.setVisibility(View.GONE);
                            adapter.setNewInstance(bean.list);
                        } else {
                            // Otherwise an empty list changes nothing. A non-empty list shows the
                            // title and at most the first 20 rows; for example, 35 rows show rows
                            // 0 to 19.
                            if (bean.list.size() > 0) {
                                bindView.titleText.setVisibility(View.VISIBLE);
                                if (bean.list.size() > 20) {
                                    // subList returns a view backed by bean.list, not a copy.
                                    List<RzBean.ListBean> lists = bean.list.subList(0, 20);
                                    adapter.setNewInstance(lists);
                                } else {
                                    adapter.setNewInstance(bean.list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {}
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's own adapter field, which the parameter of the same name hides.
        // The row's symbol, market and security type are passed to the details screen.
        RzBean.ListBean bean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("symbol", bean.symbol);
        bundle.putString("market", bean.market);
        bundle.putInt("securityType", bean.securityType);
        startActivity(StockDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {}
}
