/*
 * Shows the user's feedback history as a vertical list. onCreate inflates the layout and builds
 * the list with an empty adapter, then requests the entries from the API and hands them to that
 * adapter. initViews must run before loadFeedbackList, because the success callback writes into
 * the adapter that initViews creates.
 */
package activity;

import adapter.FeedbackListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.HistoryFeedBackBean;

import com.brarero.binding.RecyclerBindingBase;

import net.http.params.RequestParams;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import utils.AppUtils;
import com.brarero.R;

public class FeedbackListActivity extends BaseActivity<RecyclerBindingBase> {


    private FeedbackListAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_feedbacklist);
        initViews();
        loadFeedbackList();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sends an empty parameter set. On failure nothing changes, so the list stays empty. The
     * subscription is bound to the activity's lifecycle through bindToLifecycle.
     */
    private void loadFeedbackList() {
        RequestParams params = new RequestParams();
        ApiConfig.initApiService(this).getFeedbackList(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<HistoryFeedBackBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HistoryFeedBackBean result) {
                        // Replaces the whole adapter contents with the server list instead of
                        // appending to it.
                        adapter.setNewInstance(result.list);
                    }
                });
    }

    private void initViews() {

        bindingView.baseHead.titleText.setText(AppUtils.getString(this, R.string.feedback_history));
        bindingView.baseHead.iconImage.setOnClickListener(view -> {
            onBackClick(view);
        });

        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so rows appear only after loadFeedbackList succeeds.
        adapter = new FeedbackListAdapter(null);
        recyclerView.setAdapter(adapter);
    }
}
