/*
 * Shows a list of account statements with three filters: account (status picker), statement kind
 * (category picker) and month (date picker). Every filter change calls loadData, which sends only
 * the selected month ("" until one is chosen) and replaces the list with the response. Tapping a
 * row opens its link in WebViewActivity. onCreate fills the option lists before building the
 * pickers that receive them.
 */
package activity;

import adapter.RyjdAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import bean.GetRyjdBean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.binding.ItemCardBinding2;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.AppUtils;
import com.brarero.R;

public class RYJDActivity extends BaseActivity<ItemCardBinding2> implements View.OnClickListener, OnItemClickListener {

    private com.bigkoo.pickerview.view.OptionsPickerView statusPicker,categoryPicker;
    private final ArrayList<String> statusOptions = new ArrayList<>();
    private final ArrayList<String> categoryOptions = new ArrayList<>();
    private TimePickerView datePicker;
    /**
     * The month filter as "yyyy-MM", empty until the date picker is used; loadData sends it as
     * "date".
     */
    private String selectedMonth;

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar month index 0 is January, so the range starts on the first day of that year's
        // January and ends at the current moment.
        startDate.set(2020, 0, 1);
        endDate.setTimeInMillis(System.currentTimeMillis());

        datePicker = new TimePickerBuilder(this, this::onDateSelected)
                .v(new boolean[]{true, true, false, false, false, false})
                .g(AppUtils.getString2(this,R.string.period))
                .p(AppUtils.getString2(this,R.string.date))
                .h(18)
                .t(20)
                .u(AppUtils.getString2(this, R.string.confirm))
                .s(AppUtils.getAppColor(R.color.text_color_second))
                .m(true)
                .c(false)
                .j(AppUtils.getAppColor(R.color.picker_color))
                .q(Color.LTGRAY)
                .l(1.6f)
                .r(AppUtils.getSkinColor(this, R.color.background))
                .e(AppUtils.getSkinColor(this, R.color.background))
                .o(AppUtils.getAppColor(R.color.text_color_main))
                .f(AppUtils.getAppColor(R.color.text_color_main))
                .i(selectedDate)
                .n(startDate, endDate)
                .k(AppUtils.getString2(this, R.string.year), AppUtils.getString2(this, R.string.month)
                        , "", "", "", "")
                .b(false)
                .d(true)
                .a();
        // When j() yields a Dialog, the view from k() is laid out full-width at the bottom and the
        // dialog window gets bottom gravity, the PickerAnim style and a light 0.1 dim.
        Dialog mDialog = datePicker.j();
        if (null != mDialog) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            datePicker.k().setLayoutParams(layoutParams);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerAnim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private void initViews() {
        // Reset to empty so the first loadData, run from onCreate before any pick, sends "date" as
        // "".
        selectedMonth = "";
        bindingView.header.iconImage.setOnClickListener(this::onBackClick);
        bindingView.header.titleText.setText(AppUtils.getString2(this, R.string.statements));

        RecyclerView recyclerView = bindingView.recyclerItems;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created without data; loadData fills it through setNewInstance.
        BaseQuickAdapter<GetRyjdBean.ListBeanX, BaseViewHolder> adapter = new RyjdAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Clicks go to onClick, where layoutDetail opens the date picker and layoutAction the
        // category picker.
        bindingView.layoutDetail.setOnClickListener(this);
        bindingView.layoutCard.setOnClickListener(this);
        bindingView.layoutAction.setOnClickListener(this);
    }

    private void initCategoryPicker() {
        categoryPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this::onCategorySelected)
                .g(AppUtils.getAppColor(R.color.picker_color))
                .k(Color.LTGRAY)
                .h(1.6f)
                .l(AppUtils.getSkinColor(this, R.color.background))
                .c(AppUtils.getSkinColor(this, R.color.background))
                .j(AppUtils.getAppColor(R.color.text_color_main))
                .d(AppUtils.getAppColor(R.color.text_color_main))
                .e(20)
                .f(false, false, false)
                .b(true)
                .a();

        // categoryOptions must already be filled here, which onCreate ensures by calling
        // initCategoryOptions first.
        categoryPicker.C(categoryOptions);
        categoryPicker.E(0);

        // Same bottom-docked dialog setup as the date picker.
        Dialog mDialog = categoryPicker.j();

        if (null != mDialog) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            categoryPicker.k().setLayoutParams(layoutParams);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerAnim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private void onStatusSelected(int option1, int option2, int option3, View v) {
        // option1 indexes statusOptions in their order, 0 to 3; any other index leaves the label
        // as it was but still reloads.
        switch (option1) {
            case 0:
                bindingView.textName.setText(AppUtils.getString2(this,R.string.all));
                break;
            case 1:
                bindingView.textName.setText(AppUtils.getString2(this,R.string.hk_account));
                break;
            case 2:
                bindingView.textName.setText(AppUtils.getString2(this,R.string.us_account));
                break;
            case 3:
                bindingView.textName.setText(AppUtils.getString2(this,R.string.cn_account));
                break;
        }
        // Reloads with the month as the only request field.
        loadData();
    }

    private void onDateSelected(Date date, View view) {
        // Stores and shows the month in one step; "MM" zero-pads, so a date in September becomes
        // "<year>-09".
        bindingView.textDetail.setText(selectedMonth = formatMonth(date));
        loadData();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCategorySelected(int option1, int option2, int option3, View v) {
        // option1 indexes categoryOptions in their order, 0 to 2.
        switch (option1) {
            case 0:
                bindingView.textAction.setText(AppUtils.getString2(this,R.string.all));
                break;
            case 1:
                bindingView.textAction.setText(AppUtils.getString2(this,R.string.daily_statement));
                break;
            case 2:
                bindingView.textAction.setText(AppUtils.getString2(this,R.string.monthly_statement));
                break;
        }
        loadData();
    }

    private void initStatusOptions() {
        statusOptions.clear();
        statusOptions.add(AppUtils.getString2(this, R.string.all_accounts));
        statusOptions.add(AppUtils.getString2(this, R.string.hk_account));
        statusOptions.add(AppUtils.getString2(this, R.string.us_account));
        statusOptions.add(AppUtils.getString2(this, R.string.cn_account));
    }

    private void initCategoryOptions() {
        categoryOptions.clear();
        categoryOptions.add(AppUtils.getString2(this, R.string.all));
        categoryOptions.add(AppUtils.getString2(this, R.string.daily_statement));
        categoryOptions.add(AppUtils.getString2(this, R.string.monthly_statement));
    }

    private String formatMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    private void initStatusPicker() {
        statusPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this::onStatusSelected)
                .g(AppUtils.getAppColor(R.color.picker_color))
                .k(Color.LTGRAY)
                .h(1.6f)
                .l(AppUtils.getSkinColor(this, R.color.background))
                .c(AppUtils.getSkinColor(this, R.color.background))
                .j(AppUtils.getAppColor(R.color.text_color_main))
                .d(AppUtils.getAppColor(R.color.text_color_main))
                .e(20)
                .f(false, false, false)
                .a();

        statusPicker.C(statusOptions);
        statusPicker.E(0);
    }

    /**
     * Shows a progress dialog that both callbacks dismiss; on failure the list keeps its old rows.
     */
    private void loadData() {
        showProgressDialog();
        JSONObject params = new JSONObject();
        params.put("date",selectedMonth);
        ApiConfig.initApiService(this).getSunMonStatement(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<GetRyjdBean>(this) {
            @Override
            public void onFailure(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GetRyjdBean data) {
                // setNewInstance replaces the adapter's rows with data.list.
                dismissProgressDialog();
                ((RyjdAdapter) bindingView.recyclerItems.getAdapter()).setNewInstance(data.list);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case shows the matching picker; all pickers are built by the end of onCreate,
        // before any click can arrive.
        switch (v.getId()) {
            case R.id.layoutAction:
                categoryPicker.w();
                break;
            case R.id.titleRow:
                statusPicker.w();
                break;
            case R.id.layoutDetail:
                datePicker.w();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ryjd);
        initViews();
        // loadData does not depend on the pickers, so the first fetch starts before they are
        // built.
        loadData();
        initCategoryOptions();
        initStatusOptions();
        initCategoryPicker();
        initStatusPicker();
        initDatePicker();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<GetRyjdBean.ListBeanX> data = adapter.getData();
        // Rows without a month value do nothing; otherwise that month field is passed as the "url"
        // extra.
        if (TextUtils.isEmpty(data.get(position).month)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", data.get(position).month);
        baseStartActivity(WebViewActivity.class, bundle, false);
    }
}
