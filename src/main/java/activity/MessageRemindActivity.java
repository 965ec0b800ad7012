/*
 * Shows a paged list of message reminders of one type, loading page 1 on create and the next page
 * each time the load-more module asks. The page field is shared by loadMessages and its callbacks:
 * the request sends it and each success increments it, so a failure leaves it unchanged and the
 * next attempt asks for the same page. On page 1 the response replaces the list and shows
 * headerLayout only when it is empty; later pages either append or end load-more.
 */
package activity;

import adapter.MessageRemindAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.MessageRemindBean;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.binding.BaseRefreshListBinding;

import net.http.params.RequestParams;

import utils.AppUtils;
import views.LoadMoreView;
import com.brarero.R;

public class MessageRemindActivity extends BaseActivity<BaseRefreshListBinding> implements View.OnClickListener, OnLoadMoreListener {
    private MessageRemindAdapter adapter;
    /**
     * Next page to request; initView sets it to 1 and only a successful response moves it on.
     */
    private int page;
    /**
     * Sent as the request's type; defaults to 1, and 2 selects the system title when no title is
     * passed.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_messageremind);
        initView();
        loadMessages();
    }

    private void initView() {
        Bundle bundle = getIntentExtras();
        type = bundle.getInt("type", 1);
        String title = bundle.getString("title", "");
        // An empty or missing title falls back by type: 2 gives message_system, anything else
        // message_notice.
        if (TextUtils.isEmpty(title)) {
            if (type == 2) {
                title = AppUtils.getString2(this, R.string.message_system);
            } else {
                title = AppUtils.getString2(this, R.string.message_notice);
            }
        }
        bindingView.headBinding.titleText.setText(title);
        page = 1;
        bindingView.headBinding.iconImage.setOnClickListener(this::onBackClick);

        bindingView.headBinding.ivRight.setVisibility(View.GONE);
        bindingView.headBinding.ivRight.setOnClickListener(this);
        bindingView.headBinding.ivRight.setImageResource(R.mipmap.icon_message_setting);
        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageRemindAdapter(null);
        recyclerView.setAdapter(adapter);
        // The load-more module calls onLoadMore, which reuses loadMessages with the already
        // advanced page.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onLoadMore() {
        loadMessages();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPlay) {
            baseStartActivity(PushSettingActivity.class,false);
        }
    }

    private void loadMessages() {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("page", page);
        ApiConfig.initApiService(this)
                .getMessageReminders(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<MessageRemindBean>(this) {
                    @Override
                    public void onFailure(Throwable t) {
                        // page is still 1 only until the first success, so only the first load
                        // stops the refresh indicator; later failures mark load-more as failed and
                        // keep the same page for the next attempt.
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(MessageRemindBean response) {
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh(true);
                            // A null or empty first page shows headerLayout; any rows hide it
                            // again.
                            if (response.list == null || response.list.size() == 0) {
                                bindingView.headerLayout.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.headerLayout.setVisibility(View.GONE);
                            }
                            adapter.setNewInstance(response.list);
                        } else {
                            // An empty later page ends paging; e.g. pages 1 and 2 with rows and
                            // page 3 empty gives loadMoreEnd, and page then becomes 4.
                            if (response.list == null || response.list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                                adapter.addData(response.list);
                            }
                        }
                        // Runs after every success, including an empty page.
                        page++;
                    }
                });
    }
}
