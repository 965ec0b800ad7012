/*
 * Shows a paged list of price warnings for one market, picked by the "type" argument, in a node
 * adapter with pull-to-refresh and load-more. initView wires up the list, the adapter and the
 * listeners. initData asks for the page held in the page field; its callback either replaces the
 * list (page 1) or appends to it, then advances page. Refresh, the MineWarningListFragmentEven
 * event and load-more all go through initData. The first two reset page to 1 beforehand, so page
 * is the shared state that decides between replace and append.
 */
package fragment;

import adapter.MineWarnListAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import bean.ContentNode;
import bean.MineWarningBean;
import bean.TitleNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.binding.RefreshListBinding5;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.MineWarningListFragmentEven;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import views.LoadMoreView;

import java.util.ArrayList;
import java.util.List;
import com.brarero.R;

public class MineWarningListFragment extends BaseFragment<RefreshListBinding5>
        implements OnLoadMoreListener, OnRefreshListener {
    private MineWarnListAdapter adapter;
    private int type;
    /**
     * The next page to request, starting at 1. It advances only after a successful response, so a
     * failed load-more retries the same page.
     */
    private int page;
    /**
     * The list from the last response, overwritten on every success.
     */
    private List<MineWarningBean.ListBean> items;

    @Override
    protected int getLayoutRes() {
        return R.layout.f_minewarninglist;
    }

    @Override
    protected void initView() {
        type = getArgumentBundle().getInt("type");
        page = 1;
        bindView.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MineWarnListAdapter();
        bindView.listView.setAdapter(adapter);
        // The load-more module calls onLoadMore, which fetches whatever page currently holds.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        bindView.refreshLayout.setOnRefreshListener(this);
    }

    @Subscribe
    public void mineWarningEvent(MineWarningListFragmentEven even) {
        page = 1;
        initData();
    }

    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("page", page);
        // Type 1 sends "HK" and 2 sends "US"; any other value, such as 0 or 3, falls through to
        // "CN".
        String type1 = type == 1 ? "HK" : type == 2 ? "US" : "CN";
        params.put("type", type1);

        ApiConfig.initApiService(mContext).getWarnList(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<MineWarningBean>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Page 1 means a first load or a refresh, so the refresh indicator closes
                        // as failed. Otherwise the load-more footer shows the failure, and page
                        // stays put for a retry.
                        if (page == 1) {
                            bindView.refreshLayout.finishRefresh(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(MineWarningBean response) {
                        // This is called for load-more pages too, not only for page 1.
                        bindView.refreshLayout.finishRefresh();
                        items = response.list;
                        final List<BaseNode> data = new ArrayList<>();
                        if (page == 1) {
                            // Each bean becomes one TitleNode header holding exactly one
                            // ContentNode child with its warning settings. The append branch below
                            // builds them the same way.
                            if (items != null && items.size() != 0) {
                                bindView.containerLinear.setVisibility(View.GONE);
                                for (int i = 0; i < items.size(); i++) {
                                    MineWarningBean.ListBean bean = items.get(i);
                                    List<BaseNode> list = new ArrayList<>();
                                    ContentNode childNode = new ContentNode();
                                    childNode.warn = bean.isWarn;
                                    childNode.notice = bean.isNotice;
                                    childNode.isCondition = bean.isCondition;
                                    childNode.targetHigh = bean.targetHigh;
                                    childNode.targetLow = bean.targetLow;
                                    childNode.dayGain = bean.dayGain;
                                    childNode.dayDecline = bean.dayDecline;
                                    list.add(childNode);
                                    TitleNode titleNode = new TitleNode(list);
                                    titleNode.code = bean.symbol;
                                    titleNode.name = bean.name;
                                    titleNode.id = bean.id;
                                    titleNode.stockType = bean.market;
                                    titleNode.securityType = bean.securityType;
                                    data.add(titleNode);
                                }
                            } else {
                                // A null or empty first page shows the empty-state container, and
                                // the empty data set below still clears the list.
                                bindView.containerLinear.setVisibility(View.VISIBLE);
                            }
                            // setNewInstance replaces the whole adapter list, dropping rows from
                            // earlier pages.
                            adapter.setNewInstance(data);
                        } else {
                            if (items != null && items.size() != 0) {
                                for (int i = 0; i < items.size(); i++) {
                                    MineWarningBean.ListBean bean = items.get(i);
                                    List<BaseNode> list = new ArrayList<>();
                                    ContentNode childNode = new ContentNode();
                                    childNode.warn = bean.isWarn;
                                    childNode.notice = bean.isNotice;
                                    childNode.isCondition = bean.isCondition;
                                    childNode.targetHigh = bean.targetHigh;
                                    childNode.targetLow = bean.targetLow;
                                    childNode.dayGain = bean.dayGain;
                                    childNode.dayDecline = bean.dayDecline;
                                    list.add(childNode);
                                    TitleNode titleNode = new TitleNode(list);
                                    titleNode.code = bean.symbol;
                                    titleNode.name = bean.name;
                                    titleNode.id = bean.id;
                                    titleNode.stockType = bean.market;
                                    titleNode.securityType = bean.securityType;
                                    data.add(titleNode);
                                }
                                adapter.addData(data);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                // An empty later page marks the end, so the footer stops asking
                                // for more.
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                        // This runs even after loadMoreEnd. A page 1 success sets 2, and an empty
                        // page 2 then sets 3; only a refresh or the event resets it.
                        page++;
                    }
                });
    }

    @Override
    public void onLoadMore() {
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset comes before the fetch, so onSuccess takes the replace branch.
        page = 1;
        initData();
    }
}
