/*
 * Shows a paged list of asset records for the signed-in user, filtered by account currency, record
 * type and a start and end date. onCreate runs initViews first, which reads the intent's "type" to
 * preselect a currency and sets a default range ending today. It then requests page 1 and builds
 * the type, currency and date pickers. Every filter change, pull-to-refresh and load-more goes
 * through loadData, which sends the shared fields type, currency, startDate, endDate and page as
 * request parameters. requestSeq makes sure that only the newest response changes the list or the
 * page counter.
 */
package activity;

import adapter.CapitalFlowAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import app.UserStore;

import base.BaseActivity;

import bean.AssetListBean;
import bean.CapitalFlowBean;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brarero.R;
import com.brarero.binding.RefreshListBinding3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.fastjson.JSONObject;

import utils.AppUtils;

import views.LoadMoreView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@SuppressLint("SetTextI18n")
public class CapitalFlowActivity extends BaseActivity<RefreshListBinding3> implements View.OnClickListener, OnRefreshListener {

    /**
     * Labels for the type picker. Index i must match case i of the switch in initTypePicker, so
     * both must change together.
     */
    private final ArrayList<String> typeNames = new ArrayList<>();
    /**
     * Labels for the currency picker, kept index-aligned with currencyCodes by fillCurrencyNames.
     */
    private final ArrayList<String> currencyNames = new ArrayList<>();
    /**
     * Accounts from UserStore; initViews replaces null with an empty list, so the later loops can
     * iterate it without a null check.
     */
    private List<AssetListBean.ListBean> assetList;
    private CapitalFlowAdapter adapter;
    private com.bigkoo.pickerview.view.OptionsPickerView typePicker;
    private com.bigkoo.pickerview.view.OptionsPickerView currencyPicker;
    private TimePickerView datePicker;
    /**
     * Next page to request. Filter handlers reset it to 1, which makes the next response replace
     * the list instead of appending.
     */
    private int page;
    /**
     * Incremented by every loadData call. Each response compares its captured value against this
     * field, so older overlapping requests are ignored.
     */
    private int requestSeq;
    /**
     * Currency codes in the same order as currencyNames. Index 0 is "" for all accounts;
     * onCurrencySelected looks up the chosen index here.
     */
    private final ArrayList<String> currencyCodes = new ArrayList<>();
    /**
     * Type code sent to the server. "" is set for the "all" choice; the other values come from the
     * switch in initTypePicker.
     */
    private String type;
    private String currency;
    /**
     * endDate and startDate are "yyyy-MM-dd" strings sent as request bounds. The on-screen labels
     * use the dotted display format instead.
     */
    private String endDate;
    private String startDate;
    /**
     * startTime and endTime are epoch milliseconds that bound the date picker. 0 means use the
     * default bound in showDatePicker.
     */
    private long startTime;
    private long endTime;
    /**
     * Selects which bound the date picker edits: 1 for the start date; any other value, set to 2
     * by onClick, for the end date.
     */
    private int pickerMode;

    /**
     * Builds a new SimpleDateFormat on each call, in the default locale and time zone, and
     * produces the form used in request parameters.
     */
    private String formatDate(final Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Must run after fillCurrencyNames, because the picker is given the currencyNames list. The
     * selection callback forwards to onCurrencySelected.
     */
    private void initCurrencyPicker() {
        this.currencyPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
            CapitalFlowActivity.this.onCurrencySelected(option1, option2, option3, v);
        }).g(AppUtils.getAppColor(R.color.viewBackground)).k(AppUtils.getContextColor(this, R.color.listDivider)).h(1.6f).l(AppUtils.getContextColor(this, R.color.navBarColor)).c(AppUtils.getContextColor(this, R.color.navBarColor)).j(AppUtils.getAppColor(R.color.text_color_main)).d(AppUtils.getAppColor(R.color.text_color_main)).e(20).f(false, false, false).a();
        this.currencyPicker.C(this.currencyNames);
        this.currencyPicker.E(0);
    }

    /**
     * Requests the current page with the current filters. A full-screen progress dialog appears
     * only for page 1; later pages rely on the adapter's load-more footer.
     */
    private void loadData() {
        if (this.page == 1) {
            this.showProgressDialog();
        }
        // Captured per request. If the user changes a filter before a response arrives, the later
        // call raises requestSeq, and the earlier response fails the equality check below.
        final int seq = ++this.requestSeq;
        JSONObject params = new JSONObject();
        params.put("page", this.page);
        params.put("currency", this.currency);
        params.put("type", this.type);
        params.put("startDate", this.startDate);
        params.put("endDate", this.endDate);
        // bindToLifecycle ties the subscription to the activity, and SchedulerTransformer sets the
        // threads the callbacks run on.
        ApiConfig.initApiService(this).getAssetRecord(params).compose(SchedulerTransformer.transformer()).compose(this.bindToLifecycle()).subscribe(new ResultSubscriber<CapitalFlowBean>(this) {
            @Override
            public void onFailure(final Throwable t) {
                // Dialog and refresh spinner are closed before the staleness check, so they also
                // stop when an outdated request finishes.
                CapitalFlowActivity.this.dismissProgressDialog();
                CapitalFlowActivity.this.bindingView.refreshLayout.finishRefresh();
                if (seq != CapitalFlowActivity.this.requestSeq) {
                    return;
                }
                // A failed first page leaves the list as it was; only load-more failures are
                // reported to the footer so the user can retry.
                if (page > 1) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(final CapitalFlowBean data) {
                CapitalFlowActivity.this.dismissProgressDialog();
                CapitalFlowActivity.this.bindingView.refreshLayout.finishRefresh();
                if (seq != CapitalFlowActivity.this.requestSeq) {
                    return;
                }
                // On page 1 an empty result swaps the list for layoutContent, and a non-empty one
                // restores the list. setNewInstance then replaces the old rows.
                if (page == 1) {
                    if (data.list.size() == 0) {
                        CapitalFlowActivity.this.bindingView.layoutContent.setVisibility(View.VISIBLE);
                        CapitalFlowActivity.this.bindingView.refreshLayout.setVisibility(View.GONE);
                    }
                    else {
                        CapitalFlowActivity.this.bindingView.layoutContent.setVisibility(View.GONE);
                        CapitalFlowActivity.this.bindingView.refreshLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewInstance(data.list);
                }
                else if (data.list.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                else {
                    adapter.addData(data.list);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs for every accepted success, even an empty one. For example, after pages 1
                // and 2 load, page is 3, and the next load-more asks for page 3.
                ++page;
            }
        });
    }

    private void bindClickListeners() {
        this.bindingView.tvEmpty.setOnClickListener(this);
        this.bindingView.ivIcon.setOnClickListener(this);
        this.bindingView.tvDate.setOnClickListener(this);
        this.bindingView.ivAvatar.setOnClickListener(this);
        this.bindingView.layoutBottom.setOnClickListener(this);
        this.bindingView.layoutTop.setOnClickListener(this);
    }

    /**
     * Rebuilds the date picker, with selectable dates limited to startTime..endTime and today
     * preselected. Each call replaces datePicker, so the field always refers to the most recent
     * build.
     */
    private void showDatePicker(final long startTime, final long endTime) {
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        // A start of 0 falls back to January 1 of 2000; Calendar months are zero-based, so 0 means
        // January.
        if (startTime == 0L) {
            startDate.set(2000, 0, 1);
        }
        else {
            startDate.setTimeInMillis(startTime);
        }
        // An end of 0 caps the range at the current moment; otherwise the stored end time, moved
        // by a fixed offset, becomes the upper bound.
        if (endTime == 0L) {
            endDate.setTimeInMillis(System.currentTimeMillis());
        }
        else {
            endDate.setTimeInMillis(endTime + 11000000L);
        }
        this.datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> CapitalFlowActivity.this.onDateSelected(date, v)).v(new boolean[]{true, true, true, false, false, false}).g(AppUtils.getString(CapitalFlowActivity.this, R.string.period)).p(AppUtils.getString(CapitalFlowActivity.this, R.string.date)).h(18).t(20).u(AppUtils.getString(CapitalFlowActivity.this, R.string.confirm)).s(AppUtils.getContextColor(CapitalFlowActivity.this, R.color.listDivider)).m(true).c(false).j(AppUtils.getAppColor(R.color.viewBackground)).q(AppUtils.getContextColor(CapitalFlowActivity.this, R.color.listDivider)).l(1.6f).r(AppUtils.getContextColor(CapitalFlowActivity.this, R.color.navBarColor)).e(AppUtils.getContextColor(CapitalFlowActivity.this, R.color.navBarColor)).o(AppUtils.getAppColor(R.color.text_color_main)).f(AppUtils.getAppColor(R.color.text_color_main)).n(startDate, endDate).i(selectedDate).k(AppUtils.getString(CapitalFlowActivity.this, R.string.year), AppUtils.getString(CapitalFlowActivity.this, R.string.month), AppUtils.getString(CapitalFlowActivity.this, R.string.day), "", "", "").b(false).d(true).a();
        final Dialog dlg = this.datePicker.j();
        // When the picker has a dialog, its content is laid out full width (-1, MATCH_PARENT) and
        // wrap-content tall (-2) at gravity 80 (Gravity.BOTTOM). The window is also pinned to the
        // bottom with a light dim.
        if (dlg != null) {
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 80);
            params.leftMargin = 0;
            params.rightMargin = 0;
            this.datePicker.k().setLayoutParams(params);
            final Window window = dlg.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.bottom_dialog);
                window.setGravity(80);
                window.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Sets the initial filter state before the first loadData: page 1, type "", and the currency
     * and title derived from the intent's "type". It also creates the adapter that loadData writes
     * into.
     */
    private void initViews() {
        this.setHeaderColor(this.bindingView.refreshHeader);
        final Bundle bundle = this.getIntentExtras();
        final int tp = bundle.getInt("type");
        this.page = 1;
        this.type = "";
        this.assetList = UserStore.getAccounts();
        if (this.assetList == null) {
            this.assetList = new ArrayList<>();
        }
        final Calendar cDay = new GregorianCalendar();
        final Date date = new Date(System.currentTimeMillis());
        this.endDate = this.formatDate(date);
        this.bindingView.tvDate.setText(this.formatDisplayDate(date));
        cDay.setTime(date);
        // Subtracting 31622400 seconds sets the default start 366 days before now. startTime
        // stores that moment so the start picker opens with it as its lower bound.
        cDay.add(Calendar.SECOND, -31622400);
        final Date start = cDay.getTime();
        this.startDate = this.formatDate(start);
        this.startTime = start.getTime();
        this.bindingView.tvEmpty.setText(this.formatDisplayDate(start));

        this.bindingView.includedHead.iconImage.setOnClickListener(view -> CapitalFlowActivity.this.onBackClick(view));
        this.bindingView.refreshLayout.setOnRefreshListener(this);
        this.bindingView.includedHead.titleText.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_title));
        this.bindingView.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        // Intent "type" 0 means all accounts, 1 HKD, 2 USD, 3 CNY. For 1 to 3, the title shows the
        // first account with that currency, labelled with the last four characters of its open
        // number.
        if (tp == 0) {
            this.currency = "";
        }
        else if (this.assetList != null) {
            for (final AssetListBean.ListBean item : this.assetList) {
                if ("HKD".equalsIgnoreCase(item.getCurrency())) {
                    this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.hk_account) + "(" + AppUtils.getLastFourChars(item.getOpenNum()) + ")");
                    break;
                }
            }
            for (final AssetListBean.ListBean item : this.assetList) {
                if ("USD".equalsIgnoreCase(item.getCurrency())) {
                    this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.us_account) + "(" + AppUtils.getLastFourChars(item.getOpenNum()) + ")");
                    break;
                }
            }
            for (final AssetListBean.ListBean item : this.assetList) {
                if ("CNY".equalsIgnoreCase(item.getCurrency())) {
                    this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cn_account) + "(" + AppUtils.getLastFourChars(item.getOpenNum()) + ")");
                    break;
                }
            }
        }
        if (tp == 0) {
            this.currency = "";
            this.bindingView.tvTitle.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.all_accounts));
        }
        else if (tp == 1) {
            this.currency = "HKD";
            for (final AssetListBean.ListBean item2 : this.assetList) {
                if ("HKD".equalsIgnoreCase(item2.getCurrency())) {
                    this.bindingView.tvTitle.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.hk_account) + "(" + AppUtils.getLastFourChars(item2.getOpenNum()) + ")");
                    break;
                }
            }
        }
        else if (tp == 2) {
            this.currency = "USD";
            for (final AssetListBean.ListBean item2 : this.assetList) {
                if ("USD".equalsIgnoreCase(item2.getCurrency())) {
                    this.bindingView.tvTitle.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.us_account) + "(" + AppUtils.getLastFourChars(item2.getOpenNum()) + ")");
                    break;
                }
            }
        }
        else if (tp == 3) {
            this.currency = "CNY";
            for (final AssetListBean.ListBean item2 : this.assetList) {
                if ("CNY".equalsIgnoreCase(item2.getCurrency())) {
                    this.bindingView.tvTitle.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cn_account) + "(" + AppUtils.getLastFourChars(item2.getOpenNum()) + ")");
                    break;
                }
            }
        }
        // Starts empty; the first successful page fills it through setNewInstance.
        this.adapter = new CapitalFlowAdapter(null);
        this.bindingView.recyclerList.setAdapter(this.adapter);
        this.adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more calls loadData with the page counter as advanced by the last success, so it
        // appends the next page.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(() -> CapitalFlowActivity.this.loadData());
        this.bindClickListeners();
    }

    /**
     * Must run after fillTypeNames. Selecting index i sets type to the code in case i and shows
     * the matching label in tvFooter.
     */
    private void initTypePicker() {
        this.typePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.view.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, final int option2, final int options3, final View v) {
                // The picker index is translated to a server type code. For example, index 3
                // (deposit) sends "2" and index 9 sends "1"; index 0 sends "" for all types.
                switch (options1) {
                    case 0: {
                        CapitalFlowActivity.this.type = "";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_all));
                        break;
                    }
                    case 1: {
                        CapitalFlowActivity.this.type = "6";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_buy));
                        break;
                    }
                    case 2: {
                        CapitalFlowActivity.this.type = "7";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_sell));
                        break;
                    }
                    case 3: {
                        CapitalFlowActivity.this.type = "2";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.deposit));
                        break;
                    }
                    case 4: {
                        CapitalFlowActivity.this.type = "3";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.withdrawal));
                        break;
                    }
                    case 5: {
                        CapitalFlowActivity.this.type = "4";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_dividend));
                        break;
                    }
                    case 6: {
                        CapitalFlowActivity.this.type = "5";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_interest));
                        break;
                    }
                    case 7: {
                        CapitalFlowActivity.this.type = "10";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_ipo));
                        break;
                    }
                    case 8: {
                        CapitalFlowActivity.this.type = "11";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_ipo_refund));
                        break;
                    }
                    case 9: {
                        CapitalFlowActivity.this.type = "1";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_exchange));
                        break;
                    }
                    case 10: {
                        CapitalFlowActivity.this.type = "13";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_financing_interest));
                        break;
                    }
                    case 11: {
                        CapitalFlowActivity.this.type = "14";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_fee));
                        break;
                    }
                    case 12: {
                        CapitalFlowActivity.this.type = "15";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_corporate_action));
                        break;
                    }
                    case 13: {
                        CapitalFlowActivity.this.type = "16";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_transfer_in));
                        break;
                    }
                    case 14: {
                        CapitalFlowActivity.this.type = "17";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_transfer_out));
                        break;
                    }
                    case 15: {
                        CapitalFlowActivity.this.type = "18";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_adjustment));
                        break;
                    }
                    case 16: {
                        CapitalFlowActivity.this.type = "19";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_ipo_allotment));
                        break;
                    }
                    case 17: {
                        CapitalFlowActivity.this.type = "20";
                        CapitalFlowActivity.this.bindingView.tvFooter.setText(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_other));
                        break;
                    }
                }
                // Any type choice restarts paging, so the new filter replaces the list instead of
                // appending to it.
                CapitalFlowActivity.this.page = 1;
                CapitalFlowActivity.this.loadData();
            }
        }).g(AppUtils.getAppColor(R.color.viewBackground)).k(AppUtils.getContextColor(this, R.color.listDivider)).h(1.6f).l(AppUtils.getContextColor(this, R.color.navBarColor)).c(AppUtils.getContextColor(this, R.color.navBarColor)).j(AppUtils.getAppColor(R.color.text_color_main)).d(AppUtils.getAppColor(R.color.text_color_main)).e(20).f(false, false, false).a();
        this.typePicker.C(this.typeNames);
        this.typePicker.E(0);
    }

    /**
     * Applies the chosen account filter: it sets currency and puts the matching account label in
     * tvTitle, then reloads from page 1.
     */
    private void onCurrencySelected(final int option1, final int option2, final int options3, final View v) {
        // The index maps to the currency code that fillCurrencyNames stores beside each entry.
        final String code = this.currencyCodes.get(option1);
        // Index 0 from fillCurrencyNames maps to "", which requests every account and resets the
        // title to "all accounts".
        if ("".equals(code)) {
            this.currency = "";
            this.bindingView.tvTitle.setText(AppUtils.getString(this, R.string.all_accounts));
        }
        else if ("HKD".equals(code)) {
            this.currency = "HKD";
            for (final AssetListBean.ListBean item2 : this.assetList) {
                if ("HKD".equalsIgnoreCase(item2.getCurrency())) {
                    this.bindingView.tvTitle.setText(AppUtils.getString(this, R.string.hk_account) + "(" + AppUtils.getLastFourChars(item2.getOpenNum()) + ")");
                    break;
                }
            }
        }
        else if ("USD".equals(code)) {
            this.currency = "USD";
            for (final AssetListBean.ListBean item2 : this.assetList) {
                if ("USD".equalsIgnoreCase(item2.getCurrency())) {
                    this.bindingView.tvTitle.setText(AppUtils.getString(this, R.string.us_account) + "(" + AppUtils.getLastFourChars(item2.getOpenNum()) + ")");
                    break;
                }
            }
        }
        else if ("CNY".equals(code)) {
            this.currency = "CNY";
            for (final AssetListBean.ListBean item2 : this.assetList) {
                if ("CNY".equalsIgnoreCase(item2.getCurrency())) {
                    this.bindingView.tvTitle.setText(AppUtils.getString(this, R.string.cn_account) + "(" + AppUtils.getLastFourChars(item2.getOpenNum()) + ")");
                    break;
                }
            }
        }
        this.page = 1;
        this.loadData();
    }

    /**
     * Stores the picked date as the active bound, in milliseconds, as a display label and as a
     * request string. It then rebuilds the picker so the opposite bound honours the new date, and
     * reloads page 1.
     */
    private void onDateSelected(final Date date, final View v) {
        if (this.pickerMode == 1) {
            this.startTime = date.getTime();
            this.bindingView.tvEmpty.setText(this.formatDisplayDate(date));
            this.startDate = this.formatDate(date);
            // After a start is chosen, the picker is rebuilt with that start as its lower bound
            // and today as its upper bound.
            this.showDatePicker(this.startTime, 0L);
        }
        else {
            this.endTime = date.getTime();
            this.bindingView.tvDate.setText(this.formatDisplayDate(date));
            this.endDate = this.formatDate(date);
            // After an end is chosen, the picker is rebuilt with the default lower bound and the
            // chosen end as its upper bound.
            this.showDatePicker(0L, this.endTime);
        }
        this.page = 1;
        this.loadData();
    }

    private void onBackClick(final View v) {
        this.finish();
    }

    /**
     * Rebuilds both parallel lists in a fixed order: all, HKD, USD, CNY. Only the first account of
     * each currency is added. For example, with USD and CNY accounts the codes are ["", "USD",
     * "CNY"], so picker index 1 selects USD.
     */
    private void fillCurrencyNames() {
        this.currencyNames.clear();
        this.currencyCodes.clear();
        this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.all_accounts));
        this.currencyCodes.add("");
        if (this.assetList != null) {
            for (final AssetListBean.ListBean item : this.assetList) {
                if ("HKD".equalsIgnoreCase(item.getCurrency())) {
                    this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.hk_account) + "(" + AppUtils.getLastFourChars(item.getOpenNum()) + ")");
                    this.currencyCodes.add("HKD");
                    break;
                }
            }
            for (final AssetListBean.ListBean item : this.assetList) {
                if ("USD".equalsIgnoreCase(item.getCurrency())) {
                    this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.us_account) + "(" + AppUtils.getLastFourChars(item.getOpenNum()) + ")");
                    this.currencyCodes.add("USD");
                    break;
                }
            }
            for (final AssetListBean.ListBean item : this.assetList) {
                if ("CNY".equalsIgnoreCase(item.getCurrency())) {
                    this.currencyNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cn_account) + "(" + AppUtils.getLastFourChars(item.getOpenNum()) + ")");
                    this.currencyCodes.add("CNY");
                    break;
                }
            }
        }
    }

    /**
     * Dotted format used for the on-screen date labels, separate from the dashed request format.
     */
    private String formatDisplayDate(final Date date) {
        return new SimpleDateFormat("yyyy.MM.dd").format(date);
    }

    /**
     * Order here defines the picker indices that initTypePicker's switch decodes; 18 entries,
     * index 0 to 17.
     */
    private void fillTypeNames() {
        this.typeNames.clear();
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_all));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_buy));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_sell));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.deposit));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.withdrawal));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_dividend));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_interest));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_ipo));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_ipo_refund));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_exchange));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_financing_interest));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_fee));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_corporate_action));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_transfer_in));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_transfer_out));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_adjustment));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_ipo_allotment));
        this.typeNames.add(AppUtils.getString(CapitalFlowActivity.this, R.string.cash_flow_other));
    }

    /**
     * Pull-to-refresh restarts from page 1, so the response replaces the list.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        this.page = 1;
        this.loadData();
    }

    /**
     * Date clicks reset the bound being edited to 0 and keep the other bound. When editing the
     * end, the previously chosen start stays the lower limit; when editing the start, the chosen
     * end stays the upper limit.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.layoutDetail:
                this.pickerMode = 2;
                this.endTime = 0L;
                this.showDatePicker(this.startTime, this.endTime);
                this.datePicker.w();
                break;
            case R.id.ivIcon:
            case R.id.tv_empty:
                this.pickerMode = 1;
                this.startTime = 0L;
                this.showDatePicker(this.startTime, this.endTime);
                this.datePicker.w();
                break;
            case R.id.titleRow:
                this.typePicker.w();
                break;
            case R.id.tv_date:
                this.currencyPicker.w();
                break;
        }
    }

    /**
     * Order matters: initViews sets the filters and adapter that loadData reads, and each name
     * list is filled before the picker that uses it is built.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a_capitalflow);
        this.initViews();

        this.loadData();

        this.fillTypeNames();
        this.fillCurrencyNames();
        this.initTypePicker();
        this.initCurrencyPicker();
        // Builds the date picker with default bounds (January 1 of 2000 up to now) before any date
        // click.
        this.showDatePicker(0L, 0L);
    }
}
