/*
 * Shows withdrawal records and the HKD, USD and CNY totals, filtered by status and currency, with
 * pull-to-refresh and load-more paging. initView sets empty filters and page 1, wires the list and
 * filter views, and builds both pickers from their option lists. Picking an option sets its
 * filter, resets to page 1 and calls initData, just as refresh does. Each first-page request gets
 * a new serial, and any response carrying an older serial is dropped. Results from requests
 * started before the latest refresh or filter change therefore never reach the screen.
 */
package fragment;

import activity.CapitalRecordDetailsActivity;

import adapter.TixianRecordAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.TiXianRecordBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.WithdrawRecordBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;

public class WithdrawRecordFragment extends BaseFragment<WithdrawRecordBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, OnItemClickListener {

    /**
     * Built once in initView. Its callback, onCurrencySelected, maps the chosen index to
     * currencyFilter.
     */
    private OptionsPickerView<String> currencyPicker;

    /**
     * Order matters: index 0 is the all-currencies label, then HKD, USD, CNY. onCurrencySelected
     * relies on this order.
     */
    private final ArrayList<String> currencyOptions = new ArrayList<>();
    private int pageNumber;
    private TixianRecordAdapter recordAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Value sent as "status": empty for all, otherwise "1", "2" or "3" for the other three
     * options.
     */
    private String statusFilter;
    private String currencyFilter;
    private OptionsPickerView<String> statusPicker;
    private final ArrayList<String> statusOptions = new ArrayList<>();
    /**
     * Incremented by every first-page request. Each request captures it, and callbacks whose
     * captured value no longer matches return without touching the UI.
     */
    private int requestSerial;

    private void onCurrencySelected(int option1, int option2, int option3, View v) {
        // option1 is the index into currencyOptions; for example, index 2 sets currencyFilter to
        // "USD" and shows USD. An index outside 0 to 3 leaves the filter unchanged but still
        // reloads page 1.
        switch (option1) {
            case 0:
                currencyFilter = "";
                bindView.currencyText.setText(AppUtils.getString2(mContext, R.string.withdraw_all_currencies));
                break;
            case 1:
                currencyFilter = "HKD";
                bindView.currencyText.setText("HKD");
                break;
            case 2:
                currencyFilter = "USD";
                bindView.currencyText.setText("USD");
                break;
            case 3:
                currencyFilter = "CNY";
                bindView.currencyText.setText("CNY");
                break;
        }
        pageNumber = 1;
        initData();
    }

    private void onStatusSelected(int option1, int option2, int option3, View v) {
        // Index 1 to 3 becomes status code "1" to "3" with the matching label, and index 0 clears
        // the filter.
        switch (option1) {
            case 0:
                statusFilter = "";
                bindView.statusText.setText(AppUtils.getString2(mContext, R.string.withdraw_all_statuses));
                break;
            case 1:
                statusFilter = "1";
                bindView.statusText.setText(AppUtils.getString2(mContext, R.string.withdrawal_processing));
                break;
            case 2:
                statusFilter = "2";
                bindView.statusText.setText(AppUtils.getString2(mContext, R.string.withdrawal_done));
                break;
            case 3:
                statusFilter = "3";
                bindView.statusText.setText(AppUtils.getString2(mContext, R.string.withdrawal_failed));
                break;
        }
        // Resetting to page 1 makes initData raise requestSerial, so a load-more still in flight
        // under the old filter is discarded.
        pageNumber = 1;
        initData();
    }

    /**
     * Cleared first so a repeated call does not duplicate entries. The first label comes from a
     * string resource; the codes are literals.
     */
    private void initCurrencyOptions() {
        currencyOptions.clear();
        currencyOptions.add(AppUtils.getString2(mContext, R.string.withdraw_all_currencies));
        currencyOptions.add("HKD");
        currencyOptions.add("USD");
        currencyOptions.add("CNY");
    }

    private void initStatusOptions() {
        statusOptions.clear();
        statusOptions.add(AppUtils.getString2(mContext, R.string.withdraw_all_statuses));
        statusOptions.add(AppUtils.getString2(mContext, R.string.withdrawal_processing));
        statusOptions.add(AppUtils.getString2(mContext, R.string.withdrawal_done));
        statusOptions.add(AppUtils.getString2(mContext, R.string.withdrawal_failed));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrencyPicker() {
        // Builds the picker with onCurrencySelected as its callback and keeps it for onClick.
        // currencyOptions must already be filled, which initView ensures by calling
        // initCurrencyOptions first.
        currencyPicker = new OptionsPickerBuilder(getContext(),
                this::onCurrencySelected)
                .g(AppUtils.getAppColor(R.color.picker_color))
                .k(AppUtils.getSkinColor(mContext, R.color.text_color_second))
                .h(1.6f)
                .l(AppUtils.getSkinColor(mContext, R.color.background))
                .c(AppUtils.getSkinColor(mContext, R.color.background))
                .j(AppUtils.getAppColor(R.color.text_color_main))
                .d(AppUtils.getAppColor(R.color.text_color_main))
                .e(20)
                .f(false, false, false)
                .a();
        currencyPicker.C(currencyOptions);
        currencyPicker.E(0);
    }

    private void showStatusPicker() {
        // Same construction as the currency picker but with onStatusSelected; statusOptions must
        // be filled beforehand.
        statusPicker = new OptionsPickerBuilder(getContext(),
                this::onStatusSelected)
                .g(AppUtils.getAppColor(R.color.picker_color))
                .k(AppUtils.getSkinColor(mContext, R.color.text_color_second))
                .h(1.6f)
                .l(AppUtils.getSkinColor(mContext, R.color.background))
                .c(AppUtils.getSkinColor(mContext, R.color.background))
                .j(AppUtils.getAppColor(R.color.text_color_main))
                .d(AppUtils.getAppColor(R.color.text_color_main))
                .e(20)
                .f(false, false, false)
                .a();
        statusPicker.C(statusOptions);
        statusPicker.E(0);
    }


    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("status", statusFilter);
        params.put("currency", currencyFilter);
        params.put("page", pageNumber);
        // Only first-page requests get a new serial. Load-more requests reuse the current one and
        // stay valid until the next refresh or filter change.
        if (pageNumber == 1) {
            requestSerial++;
        }
        // Page and serial are captured now because the fields can change before the response
        // arrives. Example: page 3 is loading with serial 4 when USD is picked. The serial becomes
        // 5 and page 1 is requested, so the page-3 response sees 4 != 5 and returns.
        final int serial = requestSerial;
        final int requestedPage = pageNumber;
        ApiConfig.initApiService(mContext)
                .getWithdrawalRecords(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<TiXianRecordBean>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        if (serial != requestSerial) {
                            return;
                        }
                        // The refresh header is ended on failure as well. Only later pages report
                        // a load-more failure, and pageNumber stays put, so a retry fetches the
                        // same page.
                        refreshLayout.finishRefresh(true);
                        if (requestedPage != 1) {
                            recordAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(TiXianRecordBean result) {
                        if (serial != requestSerial) {
                            return;
                        }
                        refreshLayout.finishRefresh(true);
                        // Totals are rewritten from every accepted response, load-more pages
                        // included. Each is formatted with grouping and two decimals and suffixed
                        // with its currency code.
                        bindView.hkdAmountText.setText(AppUtils.formatGroupedTwoDecimals(Double.valueOf(result.received.HK.amount)) + " HKD");
                        bindView.usdAmountText.setText(AppUtils.formatGroupedTwoDecimals(Double.valueOf(result.received.US.amount)) + " USD");
                        bindView.cnyAmountText.setText(AppUtils.formatGroupedTwoDecimals(Double.valueOf(result.received.CN.amount)) + " CNY");
                        // An empty first page hides the list and shows the empty view; the adapter
                        // is not replaced in that case.
                        if (requestedPage == 1) {
                            if (result.list.size() == 0) {
                                bindView.emptyView.setVisibility(View.VISIBLE);
                                bindView.recyclerView.setVisibility(View.GONE);
                            } else {
                                bindView.emptyView.setVisibility(View.GONE);
                                bindView.recyclerView.setVisibility(View.VISIBLE);
                                recordAdapter.setNewInstance(result.list);
                            }
                        } else {
                            if (result.list.size() != 0) {
                                recordAdapter.addData(result.list);
                                recordAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                recordAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        }
                        // Derived from the captured page instead of incremented. The next load
                        // therefore follows the page this response answered, even if pageNumber
                        // changed meanwhile.
                        pageNumber = requestedPage + 1;
                    }
                });
    }

    @Override
    protected void initView() {
        statusFilter = "";
        currencyFilter = "";
        pageNumber = 1;
        RecyclerView recyclerView = bindView.recyclerView;
        refreshLayout = bindView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        bindView.firstFilterView.setOnClickListener(this);
        bindView.secondFilterView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new TixianRecordAdapter(null);
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recordAdapter.setOnItemClickListener(this);
        AppUtils.setupFixedRecycler(bindView.recyclerView);
        // Each option list is filled before its picker is built, because the build step reads it.
        initStatusOptions();
        showStatusPicker();
        initCurrencyOptions();
        showCurrencyPicker();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Page 1 makes initData start a new serial, so responses to earlier requests are ignored.
        pageNumber = 1;
        initData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Switches on the clicked view's id; any id other than the two filter buttons does
        // nothing.
        switch (view.getId()) {
            case R.id.filterCurrencyButton:
                currencyPicker.w();
                break;
            case R.id.filterStatusButton:
                statusPicker.w();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<Object> data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // The tapped record must be Serializable for this cast. It goes to
        // CapitalRecordDetailsActivity with type 1.
        bundle.putSerializable("bean", (Serializable) data.get(position));
        startActivity(CapitalRecordDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_tixianrecord;
    }
}
