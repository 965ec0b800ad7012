/*
 * Shows a paged list of comments for one security, identified by the symbol, market and
 * securityType intent extras. It lets a logged-in user like a comment, reply to one through a
 * bottom popup input, or open CommentActivity to write a new comment. The page field is the shared
 * paging cursor: pull-to-refresh and onResume reset it to 1, and each accepted load response
 * advances it. loadComments drops any success response whose requested page no longer matches
 * page. A sent reply reloads page 1 and sets page to 2, so the adapter's load-more continues from
 * there.
 */
package activity;

import adapter.CommentAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.CommentListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brarero.R;
import com.brarero.binding.CommentListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.http.params.RequestParams;

import java.util.List;
import java.util.Objects;

import utils.AppUtils;
import utils.DialogUtils;
import views.LoadMoreView;

/**
 * 描述：评论列表
 */

public class CommentListActivity extends BaseActivity<CommentListBinding> implements View.OnClickListener, OnRefreshListener, OnItemChildClickListener {

    /**
     * Holds the visible comments; its load-more module triggers loadComments for every page after
     * the first.
     */
    private CommentAdapter commentAdapter;
    private String symbol;
    /**
     * Next page number to request; when it is 1 the next accepted response replaces the list
     * instead of appending to it.
     */
    private int page;
    private SmartRefreshLayout refreshLayout;
    private View footerView;
    private PopupWindow inputPopup;
    private EditText bq_et_input;
    private TextView sendButton;
    /**
     * Written when a reply_tv is tapped and read when send_btn posts the reply, so a reply always
     * targets the last comment whose reply button was tapped (both are 0 before any tap).
     */
    private int commentId, toUid;
    private com.wx.goodview.a goodView;
    /**
     * The adapter's data list as it was at the last child click; the like callback reads this
     * reference with the tapped position once the request returns.
     */
    private List<CommentListBean.ListBean> data;
    private String market;
    private int securityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_comment_list);

        initViews();
    }


    private void initViews() {
        page = 1;
        // requireNonNull throws NullPointerException if the activity was started without extras; a
        // missing securityType reads as 0, which is Bundle.getInt's default.
        symbol = Objects.requireNonNull(getIntentExtras()).getString("symbol");
        market = Objects.requireNonNull(getIntentExtras()).getString("market");
        securityType = Objects.requireNonNull(getIntentExtras()).getInt("securityType");

        bindingView.baseHead.iconImage.setOnClickListener(this);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.text_community));
        goodView = new com.wx.goodview.a(this);

        bindingView.imageView.setOnClickListener(this);
        refreshLayout = bindingView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);

        // Handed to the adapter with this activity after every accepted load response.
        footerView = View.inflate(this, R.layout.layout_footer_view, null);

        //弹出输入框
        View inputPopupView = View.inflate(this, R.layout.bq_input_bar, null);
        bq_et_input = (EditText) inputPopupView.findViewById(R.id.bq_et_input);
        // Created once and reused for every reply; commentId and toUid change underneath it, and
        // the popup itself does not.
        inputPopup = DialogUtils.createPopupWindow(inputPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sendButton = inputPopupView.findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);
        bq_et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or whitespace-only field disables send; the reply is trimmed when sent.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    sendButton.setTextColor(getColor(R.color.tabTextColor));
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setTextColor(getColor(R.color.t0));
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //评论
        commentAdapter = new CommentAdapter(null);
        // Only taps on these two child ids reach onItemChildClick.
        commentAdapter.addChildClickViewIds(R.id.like_iv, R.id.reply_tv);
        commentAdapter.setStockInfo(symbol, market, securityType);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Requests whatever page currently holds, which the previous successful load has already
        // advanced.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadComments());
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        RequestParams params = new RequestParams();
        params.put("symbol", symbol);
        params.put("market", market);
        params.put("securityType", securityType);
        params.put("page", page);
        // Captured so the callbacks can tell which request they belong to, even if a refresh
        // resets page while this one is in flight.
        final int requestedPage = page;

        ApiConfig.initApiService(this)
                .getCommentList(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<CommentListBean>(this) {
                    @Override
                    public void onSuccess(CommentListBean response) {
                        // A response for a page other than the one now expected is out of date.
                        if (requestedPage != page) {
                            return;
                        }
                        // Runs for every accepted response, load-more pages included, so a pending
                        // pull-to-refresh indicator always stops.
                        refreshLayout.finishRefresh();
                        // Page 1 replaces the list and toggles the empty view: an empty first page
                        // hides the RecyclerView and shows emptyLayout.
                        if (page == 1) {
                            if (response.list.size() == 0) {
                                bindingView.emptyLayout.setVisibility(View.VISIBLE);
                                bindingView.recyclerView.setVisibility(View.GONE);
                            } else {
                                bindingView.emptyLayout.setVisibility(View.GONE);
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                            }
                            commentAdapter.setNewInstance(response.list);
                        } else {
                            if (response.list.size() == 0) {
                                // An empty later page ends load-more; page is still incremented
                                // below.
                                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                commentAdapter.addData(response.list);
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Advances the cursor after either branch. Example: the first load
                        // succeeds with page 1, page becomes 2, and the next load-more asks for
                        // page 2.
                        page++;
                        commentAdapter.setActivityAndParent(CommentListActivity.this, footerView);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Chooses by requestedPage, not page, so the failure stops the control
                        // that started this request; unlike onSuccess, nothing here checks whether
                        // the request is out of date.
                        if (requestedPage == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the load makes the response go down the replace branch in onSuccess.
        page = 1;
        loadComments();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.comment_button:
                // Without a login, the user goes to LoginActivity and no comment screen opens;
                // onResume reloads the list on return.
                if (!isLogin()) {
                    baseStartActivity(LoginActivity.class, false);
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("symbol", symbol);
                bundle.putString("market", market);
                bundle.putInt("securityType", securityType);
                baseStartActivity(CommentActivity.class, bundle, false);
                break;
            case R.id.send_btn:
                if (!isLogin()) {
                    baseStartActivity(LoginActivity.class, false);
                    return;
                }
                // commentId and toUid come from the last reply_tv tap in onItemChildClick.
                RequestParams params = new RequestParams();
                params.put("commentId", commentId);
                params.put("toUid", toUid);
                // Sends trimmed text; the TextWatcher above enables this button only when the
                // trimmed text is non-empty.
                params.put("content", bq_et_input.getText().toString().trim());

                ApiConfig.initApiService(this)
                        .postReply(params)
                        .compose(SchedulerTransformer.transformer())
                        .compose(bindToLifecycle())
                        .subscribe(new ResultSubscriber<Object>(this) {
                            @Override
                            public void onSuccess(Object response) {
                                // Closed as soon as the server accepts the reply, before the
                                // reload finishes.
                                inputPopup.dismiss();
                                RequestParams pps = new RequestParams();
                                pps.put("symbol", symbol);
                                pps.put("market", market);
                                pps.put("securityType", securityType);
                                // This reload always fetches page 1, and on success the next
                                // load-more asks for page 2.
                                pps.put("page", 1);

                                ApiConfig.initApiService(CommentListActivity.this)
                                        .getCommentList(pps)
                                        .compose(SchedulerTransformer.transformer())
                                        .compose(bindToLifecycle())
                                        .subscribe(new ResultSubscriber<CommentListBean>(CommentListActivity.this) {
                                            @Override
                                            public void onSuccess(CommentListBean response) {
                                                // Replaces the list directly. It does not toggle the
                                                // empty view or finish the refresh indicator the way
                                                // loadComments does.
                                                commentAdapter.setNewInstance(response.list);
                                                page = 2;
                                                // The input clears only after the reload succeeds;
                                                // if the reload fails, the typed text stays in the
                                                // popup.
                                                bq_et_input.setText("");
                                            }

                                            @Override
                                            public void onFailure(Throwable e) {

                                            }
                                        });
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
                break;
            default:
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        switch (v.getId()) {
            case R.id.like_iv:
                // Captured at tap time; the callback below indexes this same list with the tapped
                // position.
                data = commentAdapter.getData();

                RequestParams params = new RequestParams();
                params.put("commentId", data.get(position).id);

                ApiConfig.initApiService(this)
                        .giveFabulous(params)
                        .compose(SchedulerTransformer.transformer())
                        .compose(bindToLifecycle())
                        .subscribe(new ResultSubscriber<Object>(this) {
                            @Override
                            public void onSuccess(Object response) {
                                // The toggle direction comes from the local isFabulous flag at
                                // response time; the response object itself is not read. Example:
                                // isFabulous 0 and fabulousNum 4 become 1 and 5.
                                if (data.get(position).isFabulous == 0) {
                                    ((ImageView) v).setImageResource(R.mipmap.like2);
                                    goodView.d(getResources().getDrawable(R.mipmap.like2));
                                    goodView.i(v);
                                    data.get(position).isFabulous = 1;
                                    data.get(position).fabulousNum += 1;
                                } else {
                                    ((ImageView) v).setImageResource(R.mipmap.like);
                                    data.get(position).isFabulous = 0;
                                    data.get(position).fabulousNum -= 1;
                                }
                                // Passes a payload to RecyclerView's notifyItemChanged, so the
                                // adapter's payload-aware bind handles the row.
                                commentAdapter.notifyItemChanged(position, 110);
                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });
                break;
            case R.id.reply_tv:
                data = commentAdapter.getData();
                // Anchored to the bottom of the root view, with a vertical offset supplied by
                // DialogUtils.
                inputPopup.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, DialogUtils.getBottomOffset(this));
                // Stored so send_btn posts the reply against this comment and its author's user
                // id.
                commentId = data.get(position).id;
                toUid = data.get(position).user_info.id;
                bq_et_input.setHint(AppUtils.getString2(this, R.string.text_community));
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen, for example from CommentActivity
        // or LoginActivity, so the list is always reloaded from page 1.
        super.onResume();
        page = 1;
        loadComments();
    }
}
