/*
 * Shows a paged list of deposit records filtered by currency and status, along with received
 * totals in HKD, USD and CNY. initView fills the two option lists, builds one picker for each, and
 * wires up pull-to-refresh, load-more and item clicks. Every path to new data (a picker choice, a
 * refresh or a load-more) ends in initData, which sends the current status, currency and page. A
 * picker choice or a refresh first resets page to 1, so the list is replaced instead of appended.
 * A successful response advances page, so the next load-more asks for the following page.
 */
package fragment;

import activity.CapitalRecordDetailsActivity;

import adapter.RujinRecordAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.RujinRecordBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.DetailPageBinding3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;

public class CapitalRecordFragment extends BaseFragment<DetailPageBinding3> implements
        View.OnClickListener,
        OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        OnItemClickListener {

    /**
     * Next page to request, starting at 1. It is incremented only after a successful response, so
     * a failed load-more asks for the same page again.
     */
    private int page;
    /**
     * Status filter sent with every request: an empty string or "0", "1" or "2", as set by
     * onStatusSelected.
     */
    private String status;
    /**
     * Currency filter sent with every request: an empty string or "HKD", "USD" or "CNY", as set by
     * onCurrencySelected.
     */
    private String currency;

    private RujinRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private OptionsPickerView currencyPicker;
    private OptionsPickerView statusPicker;
    /**
     * Picker rows. Their order must match the switch cases in the selection callbacks, which map
     * by index.
     */
    private final ArrayList<String> currencyOptions = new ArrayList<>();
    private final ArrayList<String> statusOptions = new ArrayList<>();

    /**
     * Clears first, so a second call does not duplicate rows. Index 0 is a localized label, and
     * indexes 1 to 3 are the codes that onCurrencySelected stores.
     */
    private void initCurrencyOptions() {
        currencyOptions.clear();
        currencyOptions.add(AppUtils.getString2(mContext, R.string.usa_stock_003));
        currencyOptions.add("HKD");
        currencyOptions.add("USD");
        currencyOptions.add("CNY");
    }

    /**
     * The order of these four labels defines indexes 0 to 3, which onStatusSelected handles.
     */
    private void initStatusOptions() {
        statusOptions.clear();
        statusOptions.add(AppUtils.getString2(mContext, R.string.usa_stock_016));
        statusOptions.add(AppUtils.getString2(mContext, R.string.stock_edit_067));
        statusOptions.add(AppUtils.getString2(mContext, R.string.my_style_011));
        statusOptions.add(AppUtils.getString2(mContext, R.string.my_style_012));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrencyPicker() {
        // Builds the picker once, with onCurrencySelected as its selection callback. The list
        // passed to setPicker must already be filled, which is why initView calls
        // initCurrencyOptions first.
        OptionsPickerView currencyOption = new OptionsPickerBuilder(getContext(), this::onCurrencySelected)
                .g(AppUtils.getAppColor(R.color.colorPrimary))
                .k(AppUtils.getContextColor(mContext, R.color.cancelTextColor))
                .setLineSpacingMultiplier(1.6F)
                .l(AppUtils.getContextColor(mContext, R.color.dialogTextColor))
                .c(AppUtils.getContextColor(mContext, R.color.dialogTextColor))
                .j(AppUtils.getAppColor(R.color.text_color_4))
                .d(AppUtils.getAppColor(R.color.text_color_4))
                .e(20)
                .setCyclic(false, false, false)
                .build();
        currencyPicker = currencyOption;
        currencyPicker.setPicker(currencyOptions);
        currencyPicker.E(0);
    }

    /**
     * Maps the chosen row to a filter value and a label, then reloads from page 1. For example,
     * picking row 2 sets currency to "USD", shows "USD" and requests page 1 with that currency. An
     * index outside 0 to 3 keeps the old filter but still reloads.
     */
    private void onCurrencySelected(int option1, int option2, int option3, View v) {
        switch (option1) {
            case 0:
                currency = "";
                bindView.rightText.setText(AppUtils.getString2(mContext, R.string.usa_stock_003));
                break;
            case 1:
                currency = "HKD";
                bindView.rightText.setText("HKD");
                break;
            case 2:
                currency = "USD";
                bindView.rightText.setText("USD");
                break;
            case 3:
                currency = "CNY";
                bindView.rightText.setText("CNY");
                break;
            default:
        }
        page = 1;
        initData();
    }

    private void showStatusPicker() {
        OptionsPickerView statusOption = new OptionsPickerBuilder(getContext(), this::onStatusSelected)
                .g(AppUtils.getAppColor(R.color.colorPrimary))
                .k(AppUtils.getContextColor(mContext, R.color.cancelTextColor))
                .setLineSpacingMultiplier(1.6F)
                .l(AppUtils.getContextColor(mContext, R.color.dialogTextColor))
                .c(AppUtils.getContextColor(mContext, R.color.dialogTextColor))
                .j(AppUtils.getAppColor(R.color.text_color_4))
                .d(AppUtils.getAppColor(R.color.text_color_4))
                .e(20)
                .setCyclic(false, false, false)
                .build();
        statusPicker = statusOption;
        statusPicker.setPicker(statusOptions);
        statusPicker.E(0);
    }

    /**
     * Maps the chosen row to a status code one less than the row, so row 3 gives "2" and row 0
     * gives an empty string. It then updates the label and reloads from page 1.
     */
    private void onStatusSelected(int option1, int option2, int option3, View v) {
        switch (option1) {
            case 0:
                status = "";
                bindView.priceText.setText(AppUtils.getString2(mContext, R.string.usa_stock_016));
                break;
            case 1:
                status = "0";
                bindView.priceText.setText(AppUtils.getString2(mContext, R.string.stock_edit_067));
                break;
            case 2:
                status = "1";
                bindView.priceText.setText(AppUtils.getString2(mContext, R.string.my_style_011));
                break;
            case 3:
                status = "2";
                bindView.priceText.setText(AppUtils.getString2(mContext, R.string.my_style_012));
                break;
            default:
        }
        page = 1;
        initData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("currency", currency);
        params.put("page", page);

        ApiConfig.initApiService(mContext)
                .getDepositRecords(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<RujinRecordBean>(mContext) {
                    @Override
                    public void onSuccess(RujinRecordBean bean) {
                        // Ends the pull-to-refresh animation whether the request came from a
                        // refresh, a filter change or a load-more.
                        refreshLayout.finishRefresh(true);
                        bindView.leftText.setText(AppUtils.formatGroupedTwoDecimals(bean.received.HK.amount) + " HKD");
                        bindView.submitText.setText(AppUtils.formatGroupedTwoDecimals(bean.received.US.amount) + " USD");
                        bindView.titleText.setText(AppUtils.formatGroupedTwoDecimals(bean.received.CN.amount) + " CNY");
                        // page still holds the number just requested, because it is incremented
                        // only at the end of this callback.
                        if (page == 1) {
                            if (bean.list.size() == 0) {
                                bindView.contentLayout.setVisibility(View.VISIBLE);
                                bindView.recyclerView.setVisibility(View.GONE);
                            } else {
                                bindView.contentLayout.setVisibility(View.GONE);
                                bindView.recyclerView.setVisibility(View.VISIBLE);
                                adapter.setNewInstance(bean.list);
                            }
                        } else {
                            if (bean.list.size() == 0) {
                                // An empty later page means no more data, so the footer stops
                                // offering load-more.
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                adapter.addData(bean.list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Example: after initView page is 1; the first success moves it to 2, so
                        // the next onLoadMore asks for page 2.
                        page++;
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A failure still stops the refresh animation. page is left unchanged, so
                        // the same page is requested next time.
                        refreshLayout.finishRefresh(true);
                        // Only a load-more request has a footer to mark as failed; a failed first
                        // page leaves the current list as it is.
                        if (page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.currency_layout:
                currencyPicker.w();
                break;
            case R.id.price_layout:
                statusPicker.w();
                break;
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        page = 1;
        initData();
    }

    /**
     * No reset here, because page already points at the next page after the last success.
     */
    @Override
    public void onLoadMore() {
        initData();
    }

    /**
     * Opens the details screen with type 0 and the tapped record. The cast requires every item in
     * the list to be Serializable.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<?> items = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putSerializable("bean", (Serializable) items.get(position));
        startActivity(CapitalRecordDetailsActivity.class, bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_rujinrecord;
    }

    /**
     * Sets both filters to empty strings and page to 1, wires the refresh layout, clicks and
     * adapter, then builds the pickers.
     */
    @Override
    protected void initView() {
        page = 1;
        status = "";
        currency = "";
        RecyclerView recyclerView = bindView.recyclerView;
        refreshLayout = bindView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        bindView.bottomLayout.setOnClickListener(this);
        bindView.backImage.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RujinRecordAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        AppUtils.setupFixedRecycler(bindView.recyclerView);
        // Each option list must be filled before its picker is built, because the picker receives
        // the list inside the show method.
        initStatusOptions();
        showStatusPicker();
        initCurrencyOptions();
        showCurrencyPicker();
    }
}
