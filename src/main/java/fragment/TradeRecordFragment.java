/*
 * Shows a paged list of trade records for the asset type passed in the arguments, filtered by a
 * start and end date and a search keyword. initView sets a default range of the last 366 days up
 * to today and wires clicks, the list, and a keyword watcher debounced by 300 ms. Any new date or
 * keyword resets page to 1 and calls initData, while load-more requests the current page. A
 * sequence number makes each request's callbacks ignore superseded replies, and page advances only
 * on success. Tapping a row opens the detail screen with that row and the response's assetType.
 */
package fragment;

import activity.TradeRecordDetailsActivity;

import adapter.YCJListAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import bean.TradeRecordBean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.ChatInputBinding;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import com.alibaba.fastjson.JSONObject;

import utils.AppUtils;

import views.LoadMoreView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TradeRecordFragment extends BaseFragment<ChatInputBinding> implements OnItemClickListener, View.OnClickListener, OnLoadMoreListener {

    private int assetType;
    private int type;

    private YCJListAdapter adapter;

    /**
     * Posts and cancels the debounced keyword search.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutRes() {
        return R.layout.f_ycjorderlist;
    }

    /**
     * Next page to request: reset to 1 on any new filter and set to requestPage + 1 after a
     * success.
     */
    private int page;
    /**
     * Incremented per request; a reply whose captured seq no longer matches it is ignored.
     */
    private int requestSeq;
    private TimePickerView datePicker;
    private static final int START_DATE = 1;
    private static final int END_DATE = 2;
    /**
     * Which date the open picker edits, read by onDateSelected.
     */
    private int pickerTarget;
    /**
     * The millis values bound the pickers, with 0 meaning no bound; the date strings are the
     * yyyy-MM-dd values sent in requests.
     */
    private long startMillis;
    private long endMillis;
    private String startDate;
    private String endDate;

    @Override
    protected void initView() {
        page = 1;
        // This argument is sent as assetType in each request, while the request's own type is
        // fixed at 1.
        type = getArgumentBundle().getInt("type");
        Calendar calendar = new GregorianCalendar();
        Date date=new Date(System.currentTimeMillis());
        //汇总当前天为结束日期
        endDate = formatDate(date);
        // endMillis stays 0 here, so until an end date is picked the start picker's upper bound
        // falls back to now.
        bindView.titleText.setText(formatDisplayDate(date));
        //获取前一年日期
        calendar.setTime(date);
        // -86400 × 366 = -31,622,400 seconds, exactly 366 days back, which still fits in an int.
        calendar.add(calendar.SECOND, -86400 * 366);
        Date date2 = calendar.getTime();
        //选择开始时间
        startDate = formatDate(date2);
        startMillis = date2.getTime();
        bindView.sendText.setText(formatDisplayDate(date2));
        bindView.sendText.setOnClickListener(this);
        bindView.closeImage.setOnClickListener(this);
        bindView.titleText.setOnClickListener(this);
        bindView.leftImage.setOnClickListener(this);
        RecyclerView recyclerView = bindView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new YCJListAdapter(null));
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        bindView.topLayout.setOnClickListener(this);
        bindView.iconImage.setOnClickListener(this);
        bindView.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cancelling here and reposting in afterTextChanged means only the last edit
                // within 300 ms triggers a search; searchRunnable is a field set at construction,
                // so it already exists.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text.
                if (TextUtils.isEmpty(s.toString())) {
                    bindView.iconImage.setVisibility(View.GONE);
                } else {
                    bindView.iconImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(searchRunnable, 300);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_date:
            case R.id.start_date_text:
                pickerTarget = START_DATE;
                // Start picker: no fixed lower bound, and the upper bound is the chosen end date,
                // or now while endMillis is 0.
                showDatePicker(0, endMillis);
                datePicker.w();
                break;
            case R.id.end_date_text:
            case R.id.end_date:
                pickerTarget = END_DATE;
                // The range runs from the start date to now.
                showDatePicker(startMillis, 0);
                datePicker.w();
                break;
            case R.id.close_image:
                // Clearing the text fires the watcher, which debounces a reload with an empty
                // keyword.
                bindView.inputText.setText("");
                break;
        }
    }

    private void onDateSelected(Date date, View v) {
        if (pickerTarget == START_DATE) {
            startMillis = date.getTime();
            bindView.sendText.setText(formatDisplayDate(date));
            startDate = formatDate(date);
            // Rebuilds the picker with the new start as its lower bound; the end branch instead
            // rebuilds it with the new end as the upper bound.
            showDatePicker(startMillis, 0);
        } else {
            endMillis = date.getTime();
            bindView.titleText.setText(formatDisplayDate(date));
            endDate = formatDate(date);
            showDatePicker(0, endMillis);
        }
        // Any new date restarts paging from page 1 and reloads.
        page = 1;
        initData();
    }

    private String formatDisplayDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Each call builds a new picker and replaces datePicker, with today preselected.
     */
    private void showDatePicker(long minMillis, long maxMillis) {
        Calendar selectedCal = Calendar.getInstance();
        Calendar minCal = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();
        // A 0 lower bound uses a fixed default, where Calendar month 0 is January; a 0 upper bound
        // uses the current time.
        if (minMillis == 0) {
            minCal.set(2000, 0, 1);
        } else {
            minCal.setTimeInMillis(minMillis);
        }
        if (maxMillis == 0) {
            maxCal.setTimeInMillis(System.currentTimeMillis());
        } else {
            maxCal.setTimeInMillis(maxMillis + 11000000L);
        }

        // onDateSelected is passed as the selection callback.
        datePicker = new TimePickerBuilder(mContext, this::onDateSelected).v(new boolean[]{true, true, true, false, false, false}).g(AppUtils.getString2(mContext, R.string.period)).p(AppUtils.getString2(mContext, R.string.date)).h(18).t(20).u(AppUtils.getString2(mContext, R.string.confirm)).s(AppUtils.getAppColor(R.color.colorPrimary)).m(true).c(false).j(AppUtils.getContextColor(mContext, R.color.white)).q(0xFFCCCCCC).l(1.6f).s(AppUtils.getAppColor(R.color.colorPrimary)).o(AppUtils.getAppColor(R.color.font_normal_color)).f(AppUtils.getAppColor(R.color.font_normal_color)).r(AppUtils.getSkinColor(mContext, R.color.picker_background)).e(AppUtils.getSkinColor(mContext, R.color.picker_background)).i(selectedCal).n(minCal, maxCal).k(AppUtils.getString2(mContext, R.string.year), AppUtils.getString2(mContext, R.string.month), AppUtils.getString2(mContext, R.string.day), "", "", "").b(false).d(true).a();
        Dialog mDialogPvTime = datePicker.j();
        // Both the dialog and its Window can be null, so layout and window styling are applied
        // only when each one exists.
        if (mDialogPvTime != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.k().setLayoutParams(params);
            Window dialogWindow = mDialogPvTime.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerAnim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Restarts from page 1, so the keyword's results replace the list instead of being appended.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            page = 1;
            initData();
        }
    };

    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("type", 1);
        params.put("assetType", type);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("keyword", bindView.inputText.getText().toString());
        // Capturing page and seq lets each callback know which request it answers, even if those
        // fields change before the reply.
        final int requestPage = page;
        final int seq = ++requestSeq;
        ApiConfig.initApiService(mContext).getTradeRecord(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<TradeRecordBean>(mContext) {
            @Override
            public void onSuccess(TradeRecordBean result) {
                // Example: a keyword search sends seq 3, then a date change sends seq 4; seq 3's
                // late reply sees requestSeq 4 and returns here.
                if (seq != requestSeq) {
                    return;
                }
                // Kept so onItemClick can pass it to the detail screen.
                assetType = result.assetType;
                List<TradeRecordBean.ListBean> list = result.list;
                // Page 1 replaces the list and shows headerLayout only when it is empty; later
                // pages append, and an empty one ends load-more.
                if (requestPage == 1) {
                    if (list.size() == 0) {
                        bindView.headerLayout.setVisibility(View.VISIBLE);
                    } else {
                        bindView.headerLayout.setVisibility(View.GONE);
                    }
                    adapter.setList(list);
                } else {
                    if (list.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        adapter.addData(list);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // Derived from requestPage rather than incremented; for example, a success for
                // page 2 sets page to 3.
                page = requestPage + 1;
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (seq != requestSeq) {
                    return;
                }
                // page is left unchanged on failure, so the next load-more retries the same page.
                if (requestPage == 1) {
                    adapter.setList(null);
                    bindView.headerLayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item must be Serializable to go into the Bundle, or the cast throws.
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) data.get(position));
        bundle.putInt("assetType", assetType);
        // Matches the fixed type 1 sent in every list request.
        bundle.putInt("type", 1);
        startActivity(TradeRecordDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        // Loads the current page, which the last success already advanced.
        initData();
    }
}
