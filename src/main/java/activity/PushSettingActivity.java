/*
 * Lists push notification types with a switch per item and offers a start-to-end hour picker for
 * the push time window. initViews sets up the list and calls initTimeData before initTimePicker,
 * since the picker is given the hour lists that initTimeData fills. Toggling an item or picking a
 * new window calls updatePushSetting, which builds a JSON body keyed either by pushId and
 * pushStatus or by pushDate.
 */
package activity;

import adapter.PushListAdpater;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.PushListIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.binding.BaseRecyclerPanelBinding;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import com.brarero.R;

public class PushSettingActivity extends BaseActivity<BaseRecyclerPanelBinding> implements View.OnClickListener, OnItemChildClickListener {
    private TextView timeView;
    private com.bigkoo.pickerview.view.OptionsPickerView timePicker;
    /**
     * Hour strings for the first column; timeValues holds the same strings for the third column
     * and timeLabels the single label shown between them.
     */
    private ArrayList<String> hourOptions = new ArrayList<>();
    private final ArrayList<String> timeValues = new ArrayList<>();
    private final ArrayList<String> timeLabels = new ArrayList<>();

    /**
     * secondIndex is unused because the middle column holds only one label. Example: hourIndex 7
     * and minuteIndex 21 give "08:00-22:00".
     */
    private void onTimeSelected(int hourIndex, int secondIndex, int minuteIndex, View v) {
        // Skips the update when the picked window equals the text already shown.
        if (!timeView.getText().toString().equals(hourOptions.get(hourIndex)+"-"+timeValues.get(minuteIndex))){
            timeView.setText(hourOptions.get(hourIndex)+"-"+timeValues.get(minuteIndex));
            // -1 marks a time-window update rather than a switch change.
            updatePushSetting(-1,0);
        }
    }

    private void initTimeData() {
        for (int i = 1; i <= 24; i++) {
            // Hours below 10 get a leading zero so every entry has five characters: i=9 gives
            // "09:00", i=10 gives "10:00". The loop runs 1 to 24, so index k holds hour k+1 and
            // the last entry is "24:00".
            if (i >= 10) {
                hourOptions.add(i + ":00");
                timeValues.add(i + ":00");
            } else {
                hourOptions.add("0" + i + ":00");
                timeValues.add("0" + i + ":00");
            }
        }
        timeLabels.add(AppUtils.getString2(this,R.string.push_time_to));
    }

    @SuppressLint("SetTextI18n") private void initTimePicker() {
        timePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this::onTimeSelected)
                .i((options1, option2, options3) -> {})
                .g(AppUtils.getAppColor(R.color.picker_color))
                .k(Color.LTGRAY)
                .h(1.6f)
                .l(AppUtils.getSkinColor(this, R.color.background))
                .c(AppUtils.getSkinColor(this, R.color.background))
                .j(AppUtils.getAppColor(R.color.text_color_main))
                .d(AppUtils.getAppColor(R.color.text_color_main))
                .n(AppUtils.getString2(this, R.string.push_time_title))
                .m(AppUtils.getAppColor(R.color.text_color_second))
                .e(20)
                .f(true, false, true)
                .a();

        timePicker.B(hourOptions, timeLabels, timeValues);
        timePicker.F(0, 0, 23);
    }

    private void initViews() {
        bindingView.headBinding.iconImage.setOnClickListener(this);
        bindingView.actionLayout.setOnClickListener(this);
        bindingView.headBinding.titleText.setText(AppUtils.getString2(this,R.string.push_setting_title));

        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows are read back through adapter.getData() when a switch is
        // tapped.
        BaseQuickAdapter<PushListIndexBean.PushTypeBean.PushListBean, BaseViewHolder> quickAdapter = new PushListAdpater(null);
        quickAdapter.addChildClickViewIds(R.id.item_switch_button);
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.setOnItemChildClickListener(this);
        timeView = bindingView.titleText;
        initTimeData();
        initTimePicker();
    }

    public void updatePushSetting(int pushId,int pushStatus){
        JSONObject params = new JSONObject();
        // A pushId of -1 selects the time form, putting the shown "HH:00-HH:00" text in pushDate;
        // otherwise the id and its new status are put in.
        if (pushId!=-1){
            params.put("pushId",pushId);
            params.put("pushStatus",pushStatus);
        }else {
            params.put("pushDate",timeView.getText().toString());
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.push_time_layout:
                timePicker.w();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pushsetting);
        initViews();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PushListIndexBean.PushTypeBean.PushListBean> data = adapter.getData();
        // Status 1 becomes 0 and any other value becomes 1, so an unexpected status is treated as
        // off.
        if (data.get(position).status == 1) {
            data.get(position).status = 0;
        } else {
            data.get(position).status = 1;
        }
        // The row position is what gets passed as pushId.
        updatePushSetting(position,data.get(position).status);
        adapter.notifyDataSetChanged();
    }
}
