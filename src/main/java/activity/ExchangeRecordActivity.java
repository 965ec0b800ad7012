/*
 * Shows exchange records filtered by start date, end date and status, loaded one page at a time. A
 * change in the date or status picker resets page to 1 and calls loadRecords, and the adapter's
 * load-more listener calls the same method for later pages. loadGeneration ties each response to
 * the latest page-1 request so that answers to an older filter are dropped. The time picker is
 * rebuilt each time it opens: its upper bound comes from endTime and its lower bound from
 * startTime. Dates are sent as yyyy-MM-dd and shown as yyyy.MM.dd.
 */
package activity;

import adapter.ExchangeRecordAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.ExchangeRecordBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brarero.R;
import com.brarero.binding.BaseListHeaderBinding;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;

/**
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity<BaseListHeaderBinding> implements View.OnClickListener {

    private ExchangeRecordAdapter adapter;      //兑换记录适配器
    /**
     * Milliseconds of the chosen start. When passed to showTimePicker, 0 means the lower bound is
     * 1 January 2000.
     */
    private long startTime;        //开始日期
    /**
     * Not set in initViews, so it stays 0 until an end date is picked. When passed to
     * showTimePicker, 0 means the upper bound is the current time.
     */
    private long endTime;          // 结束日期的
    /**
     * These strings, not the millisecond fields, are what loadRecords sends.
     */
    private String startDate;    //yyyy-MM-dd
    private String endDate;
    private TimePickerView timePicker;          //时间选择器
    private OptionsPickerView<String> optionPicker;   //交易状态Picker
    /**
     * Entry order must match the indices handled in onOptionSelected.
     */
    private final ArrayList<String> statusTitles = new ArrayList<>();
    /**
     * Set by onClick before the picker opens and read by onTimeSelected to decide which date the
     * selection replaces.
     */
    private int pickerType;   //标识符 1 开始时间  2 结束时间
    /**
     * The next page to request. It is reset to 1 on every filter change and advanced only after a
     * successful response.
     */
    private int page;   //分页
    /**
     * Holds "", "1", "2" or "3", as set by onOptionSelected.
     */
    private String status;  //状态筛选  空字符串为全部
    /**
     * Goes up with every page-1 request, so responses that belong to older filters are ignored.
     */
    private int loadGeneration;

    private String formatDate(Date date) {  //yyyy-MM-dd 的格式
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    private void loadRecords() {
        JSONObject requestParams = new JSONObject();
        requestParams.put("startDate", startDate);
        requestParams.put("endDate", endDate);
        requestParams.put("status", status);
        requestParams.put("page", page);
        // Each page-1 request starts a new generation, and later pages reuse it. A load-more still
        // in flight when the filters change is therefore dropped as well. For example, after the
        // generation moves from 3 to 4, a late page-2 response tagged 3 is ignored.
        if (page == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        // The page is captured now because the field can change before the response arrives.
        final int requestPage = page;
        ApiConfig.initApiService(this).getExchangeRecords(requestParams
        ).compose(SchedulerTransformer.transformer()
        ).compose(bindToLifecycle()
        ).subscribe(new ResultSubscriber<ExchangeRecordBean>(this) {
            @Override
            public void onSuccess(ExchangeRecordBean exchangeRecordBean) {
                if (generation != loadGeneration) {
                    return;
                }
                List<ExchangeRecordBean.ListBean> list = exchangeRecordBean.list;
                //判断 list 是否为空
                if (requestPage == 1) {
                    // Replaces the whole list. An empty first page shows headerLayout in place of
                    // rows.
                    adapter.setNewInstance(list);
                    if (list.size() == 0) {
                        bindingView.headerLayout.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.headerLayout.setVisibility(View.GONE);
                    }
                } else
                    if (list.size() == 0) {
                        // An empty later page ends load-more, so no further requests are made.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        adapter.addData(list);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                // Advances from the field. After page 1 succeeds, the next load-more asks for page
                // 2. A failure leaves page unchanged, so the next load-more retries the same page.
                page = page + 1;
            }

            @Override
            public void onFailure(Throwable e) {
                if (generation != loadGeneration) {
                    return;
                }
                // A failed first page only leaves the old list showing. A failed later page marks
                // load-more as failed.
                if (requestPage > 1) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    //创建时间选择器
    private void showTimePicker(long minLong, long maxLong) {
        boolean[] types = new boolean[]{true, true, true, false, false, false};
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so (2000, 0, 1) is 1 January 2000.
        if (minLong == 0) {
            startDate.set(2000, 0, 1);
        } else {
            startDate.setTimeInMillis(minLong);
        }
        if (maxLong == 0) {
            endDate.setTimeInMillis(System.currentTimeMillis());
        } else {
            // A non-zero maxLong is widened by a fixed number of milliseconds before becoming the
            // upper bound.
            endDate.setTimeInMillis(maxLong + 11000000L);
        }
        //时间选择器
        timePicker = new TimePickerBuilder(ExchangeRecordActivity.this, (date, v) -> onTimeSelected(date, v))
                .v(types)
                .g(AppUtils.getString2(this, R.string.period))
                .p(AppUtils.getString2(this, R.string.date))
                .h(18)
                .t(20)
                .u(AppUtils.getString2(this, R.string.confirm))
                .s(AppUtils.getSkinColor(this, R.color.text_color_second))
                .m(true)
                .c(false)
                .j(AppUtils.getContextColor(this, R.color.picker_color))
                .q(AppUtils.getSkinColor(this, R.color.text_color_second))
                .l(1.6f)
                .s(AppUtils.getAppColor(R.color.text_color_second))
                .o(AppUtils.getAppColor(R.color.text_color_main))
                .f(AppUtils.getAppColor(R.color.text_color_main))
                .r(AppUtils.getSkinColor(this, R.color.background))
                .e(AppUtils.getSkinColor(this, R.color.background))
                .i(selectedDate)//设置当前时间
                .n(startDate, endDate)//设置可选择范围
                .k(AppUtils.getString2(this, R.string.year),
                        AppUtils.getString2(this, R.string.month),
                        AppUtils.getString2(this, R.string.day), "", "", "")
                .b(false)
                .d(true)
                .a();

        Dialog dialog = timePicker.j();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.k().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            // getWindow can return null, so the window is styled only when one exists.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerAnim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);

            }
        }
    }

    /**
     * Defaults the filter to the last 366 days ending today, with page 1 and all statuses.
     */
    private void initViews() {
        page = 1;
        status = "";  //全部
        Calendar calendar = new GregorianCalendar();
        Date endDate = new Date(System.currentTimeMillis());
        this.endDate = formatDate(endDate);
        bindingView.titleText.setText(formatDot(endDate));
        //设置一年前
        calendar.setTime(endDate);
        // 60*60*24*366 = 31,622,400 seconds, subtracted from the current time.
        calendar.add(Calendar.SECOND, -60 * 60 * 24 * 366);
        Date startDate = calendar.getTime();
        this.startDate = formatDate(startDate);
        startTime = startDate.getTime();
        bindingView.countText.setText(formatDot(startDate));
        //返回
        bindingView.headerBinding.iconImage.setOnClickListener(v -> onBackClick(v));
        bindingView.headerBinding.titleText.setText(AppUtils.getString2(this, R.string.exchange_record));
        bindingView.countText.setOnClickListener(this);
        bindingView.arrowImage.setOnClickListener(this);
        bindingView.titleText.setOnClickListener(this);
        bindingView.iconImage.setOnClickListener(this);
        //交易状态的筛选
        bindingView.footerLayout.setOnClickListener(this);
        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeRecordAdapter(null);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more calls loadRecords with whatever page the last success left.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadRecords());
        recyclerView.setAdapter(adapter);
    }

    //交易状态的Picker
    private void initOptionPicker() {
        optionPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onOptionSelected(options1, options2, options3, v))
                .g(AppUtils.getAppColor(R.color.picker_color))
                .k(AppUtils.getSkinColor(this, R.color.text_color_second))
                .h(1.6f)
                .l(AppUtils.getSkinColor(this, R.color.background))
                .c(AppUtils.getSkinColor(this, R.color.background))
                .j(AppUtils.getAppColor(R.color.text_color_main))
                .d(AppUtils.getAppColor(R.color.text_color_main))
                .e(20)
                .f(false, false, false)
                .a();
        // statusTitles must already be filled, which is why onCreate calls initStatusOptions
        // first.
        optionPicker.C(statusTitles);
        optionPicker.E(0);
    }

    /**
     * Stores the picked date in the field chosen by pickerType, updates its label and request
     * string, rebuilds the picker, and reloads from page 1.
     */
    private void onTimeSelected(Date date, View v) {
        if (pickerType == 1) {
            startTime = date.getTime();
            bindingView.countText.setText(formatDot(date));
            startDate = formatDate(date);
            showTimePicker(startTime, 0);
        } else {
            endTime = date.getTime();
            bindingView.titleText.setText(formatDot(date));
            endDate = formatDate(date);
            showTimePicker(0, endTime);
        }
        page = 1;
        loadRecords();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The picker index maps to a status code in statusTitles order. An unknown index keeps the old
     * status but still reloads page 1.
     */
    private void onOptionSelected(int options1, int options2, int options3, View v) {
        switch (options1) {
            case 0:
                status = "";
                bindingView.subtitleText.setText(AppUtils.getString2(this, R.string.exchange_status_all));
                break;
            case 1:
                status = "1";
                bindingView.subtitleText.setText(AppUtils.getString2(this, R.string.exchange_status_pending));
                break;
            case 2:
                status = "2";
                bindingView.subtitleText.setText(AppUtils.getString2(this, R.string.exchange_status_completed));
                break;
            case 3:
                status = "3";
                bindingView.subtitleText.setText(AppUtils.getString2(this, R.string.exchange_status_rejected));
                break;
            default:
                break;
        }
        page = 1;
        loadRecords();
    }

    private String formatDot(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return simpleDateFormat.format(date);
    }

    private void initStatusOptions() {
        statusTitles.clear();
        statusTitles.add(AppUtils.getString2(this, R.string.exchange_status_all));
        statusTitles.add(AppUtils.getString2(this, R.string.exchange_status_pending));
        statusTitles.add(AppUtils.getString2(this, R.string.exchange_status_completed));
        statusTitles.add(AppUtils.getString2(this, R.string.exchange_status_rejected));
    }

    /**
     * Before opening, each date picker clears its own bound and is rebuilt. The start picker runs
     * from 1 January 2000 up to the endTime bound, and the end picker runs from startTime to now.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //开始时间
            case R.id.icon_image:
            case R.id.count_text:
                pickerType = 1;
                startTime = 0;
                showTimePicker(0, endTime);
                timePicker.w();
                break;
            //结束时间
            case R.id.arrow_image:
            case R.id.title_text:
                pickerType = 2;
                //先获取开始时间点  点击结束时间选择的时候   设置可选的最小的时间不允许小于开始时间  因为开始时间不大于系统当前时间  所以 最大值 按照系统最大值处理
                endTime = 0;
                showTimePicker(startTime, 0);
                timePicker.w();
                break;
            //交易状态选择条件
            case R.id.base_picker:
                optionPicker.w();
                break;
            default:
        }
    }

    /**
     * initViews must run before loadRecords, because it sets page, the dates and the adapter.
     * initStatusOptions must run before initOptionPicker. The last call builds a picker covering
     * the full default range.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_exchangerecord);
        initViews();
        loadRecords();
        initStatusOptions();
        initOptionPicker();
        showTimePicker(0, 0);
    }
}
