/*
 * Lets the user pick a feedback type from six option views, type a message and post it to the
 * server, and the header subtitle opens the feedback history. Clicking an option stores its
 * number, 1 to 6, in feedbackType and highlights only that view. The submit view then sends the
 * content, form and type, and the screen closes on success.
 */
package activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.FeekBackListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.EditFormBinding;

import java.util.List;

import net.http.params.RequestParams;

import utils.AppUtils;

public class FeedbackActivity extends BaseActivity<EditFormBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Type sent with the feedback. It starts at 6, the same value tvValue1 sets.
     */
    private int feedbackType;
    private EditText contentInput;

    private void initView() {
        feedbackType = 6;
        bindingView.includedHead.titleText.setText(AppUtils.getString2(FeedbackActivity.this, R.string.feedback));
        bindingView.includedHead.iconImage.setOnClickListener(this);
        bindingView.includedHead.subtitleText.setText(AppUtils.getString2(FeedbackActivity.this, R.string.feedbackHis));
        bindingView.includedHead.subtitleText.setVisibility(View.VISIBLE);
        bindingView.includedHead.subtitleText.setOnClickListener(this);

        contentInput = bindingView.etInput;
        // Six option views plus tvValue3, which acts as the submit button.
        bindingView.tvName.setOnClickListener(this);
        bindingView.tvValue2.setOnClickListener(this);
        bindingView.tvHint.setOnClickListener(this);
        bindingView.tvAction.setOnClickListener(this);
        bindingView.tvValue8.setOnClickListener(this);
        bindingView.tvValue1.setOnClickListener(this);
        bindingView.tvValue3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                baseStartActivity(FeedbackListActivity.class, false);
                break;
            // Each option case sets its number, clears every highlight and then highlights the
            // clicked view, so at most one stays highlighted.
            case R.id.tvName:
                feedbackType = 1;
                resetTypeBackgrounds();
                bindingView.tvName.setBackgroundResource(R.drawable.beijing_yuanjiao8);
                break;
            case R.id.tvValue2:
                feedbackType = 2;
                resetTypeBackgrounds();
                bindingView.tvValue2.setBackgroundResource(R.drawable.beijing_yuanjiao8);
                break;
            case R.id.tvHint:
                feedbackType = 3;
                resetTypeBackgrounds();
                bindingView.tvHint.setBackgroundResource(R.drawable.beijing_yuanjiao8);
                break;
            case R.id.tvAction:
                feedbackType = 4;
                resetTypeBackgrounds();
                bindingView.tvAction.setBackgroundResource(R.drawable.beijing_yuanjiao8);
                break;
            case R.id.tvValue8:
                feedbackType = 5;
                resetTypeBackgrounds();
                bindingView.tvValue8.setBackgroundResource(R.drawable.beijing_yuanjiao8);
                break;
            case R.id.tvValue1:
                feedbackType = 6;
                resetTypeBackgrounds();
                bindingView.tvValue1.setBackgroundResource(R.drawable.beijing_yuanjiao8);
                break;
            case R.id.tvValue3:
                // Blank content, as judged by AppUtils.isTextBlank, stops with a toast and sends
                // nothing.
                if (AppUtils.isTextBlank(contentInput)) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.tip2));
                    return;
                }
                submitFeedback();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_feedback);
        initView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks only the clicked item as selected, takes its value as the type and redraws all
        // rows.
        List<FeekBackListBean.FeedListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).isSelete = true;
            } else {
                data.get(i).isSelete = false;
            }
        }
        feedbackType = data.get(position).value;
        adapter.notifyDataSetChanged();
    }

    /**
     * Restores the normal background on all six option views, leaving the submit view tvValue3
     * unchanged.
     */
    public void resetTypeBackgrounds() {
        bindingView.tvName.setBackgroundResource(R.drawable.beijing_yuanjiao8_nm);
        bindingView.tvValue2.setBackgroundResource(R.drawable.beijing_yuanjiao8_nm);
        bindingView.tvHint.setBackgroundResource(R.drawable.beijing_yuanjiao8_nm);
        bindingView.tvAction.setBackgroundResource(R.drawable.beijing_yuanjiao8_nm);
        bindingView.tvValue8.setBackgroundResource(R.drawable.beijing_yuanjiao8_nm);
        bindingView.tvValue1.setBackgroundResource(R.drawable.beijing_yuanjiao8_nm);
    }

    public void submitFeedback() {
        RequestParams param = new RequestParams();
        // Content is sent untrimmed, and form is always 1.
        param.put("content", contentInput.getText().toString());
        param.put("form", 1);
        param.put("type", feedbackType);
        ApiConfig.initApiService(this).createFeedback(param).compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle()).subscribe(new ResultSubscriber<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                AppUtils.showShortToast(AppUtils.getString2(FeedbackActivity.this, R.string.extract_tip2));
                // Success shows a toast and closes the screen. The empty failure handler keeps the
                // screen and typed text for another try.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
