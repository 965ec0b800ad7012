/*
 * Shows a paged list of stock price alerts, fetched with type 1 and a page counter, and flattens
 * each response's date groups into one list of GuJiaNoticeBean rows. onCreate sets up the views
 * and then requests page 1. Pull-to-refresh resets the counter to 1 and reloads, and the adapter's
 * load-more callback requests the next page only after the first page has loaded. The shared page
 * field is advanced after every successful response and decides whether a response replaces the
 * list or is appended to it. Tapping an item's detail view opens the stock details screen when the
 * row has a stock code.
 */
package activity;

import adapter.GuJiaTiXingAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.GuJiaNoticeBean;
import bean.GuJiaTiXingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brarero.R;
import com.brarero.binding.ListWithHeadBindingBase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;
import views.ListDivider;

/**
 * description：股价提醒列表
 */
public class StockRemindActivity extends BaseActivity<ListWithHeadBindingBase> implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Holds the flattened rows. A page-1 response replaces them with setNewInstance, and each
     * later page is appended with addData.
     */
    private GuJiaTiXingAdapter noticeAdapter;
    /**
     * Next page to request. It is set to 1 by initView and onRefresh and incremented after each
     * successful response, so after page 1 loads, load-more asks for page 2.
     */
    private int page;

    /**
     * 加载数据
     */
    private void loadNotices() {
        // The request body always sends type 1 plus the current page number.
        JSONObject params = new JSONObject();
        params.put("type", 1);
        params.put("page", page);
        ApiConfig.initApiService(this).getNoticeList(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<GuJiaTiXingBean>(this) {

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the page counter is not advanced, so a retry asks for the
                        // same page. Page 1 only stops the refresh spinner, while later pages mark
                        // load-more as failed.
                        if (page == 1)
                            bindingView.refreshLayout.finishRefresh();
                        else
                            noticeAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(GuJiaTiXingBean result) {

                        // Each element is a date group with its own timeX and an inner list of
                        // notices.
                        List<GuJiaTiXingBean.ListBeanX> noticeList = result.list;
                        // The first page replaces whatever the adapter held, for example after a
                        // pull-to-refresh.
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh();
                            List<GuJiaNoticeBean> finalList = new ArrayList<>();
                            // A null or empty first page shows listHeader and clears the list.
                            // listHeader is hidden again as soon as a first page has data.
                            if (noticeList == null || noticeList.size() == 0) {
                                bindingView.listHeader.setVisibility(View.VISIBLE);
                                noticeAdapter.setNewInstance(finalList);
                            } else {
                                bindingView.listHeader.setVisibility(View.GONE);
                                // Each inner notice becomes one row carrying its group's time, and
                                // isShow is true only for the first row of a group. For example,
                                // groups A(2 items) and B(1 item) give 3 rows with isShow true,
                                // false, true.
                                for (int i = 0; i < noticeList.size(); i++) {
                                    String datetime = noticeList.get(i).timeX;
                                    for (int j = 0; j < noticeList.get(i).list.size(); j++) {
                                        GuJiaNoticeBean bean = new GuJiaNoticeBean();
                                        GuJiaTiXingBean.ListBeanX.ListBean noticeBean = noticeList.get(i).list.get(j);
                                        bean.time = datetime;
                                        bean.content = noticeBean.content;
                                        bean.create_time = noticeBean.create_time;
                                        bean.id = noticeBean.id;
                                        bean.title = noticeBean.title;
                                        bean.type = noticeBean.type;
                                        // symbol and market are stored as stockCode and stockType,
                                        // which onItemChildClick later passes to the details
                                        // screen.
                                        bean.stockCode = noticeBean.symbol;
                                        bean.stockType = noticeBean.market;
                                        bean.securityType = noticeBean.securityType;
                                        bean.pushType = noticeBean.pushType;
                                        bean.contentParam = noticeBean.contentParam;
                                        bean.isShow = (j == 0);
                                        finalList.add(bean);
                                    }
                                }
                                noticeAdapter.setNewInstance(finalList);
                            }
                        } else {
                            // Later pages append to the existing rows instead of replacing them.
                            List<GuJiaNoticeBean> finalList = new ArrayList<>();
                            if (noticeList == null || noticeList.size() == 0) {
                                // An empty later page ends load-more with false, so no further
                                // pages are requested.
                                noticeAdapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                // Load-more is marked complete before the new rows are added.
                                noticeAdapter.getLoadMoreModule().loadMoreComplete();
                                for (int i = 0; i < noticeList.size(); i++) {
                                    String datetime = noticeList.get(i).timeX;
                                    for (int j = 0; j < noticeList.get(i).list.size(); j++) {
                                        GuJiaNoticeBean bean = new GuJiaNoticeBean();
                                        GuJiaTiXingBean.ListBeanX.ListBean noticeBean = noticeList.get(i).list.get(j);
                                        bean.time = datetime;
                                        bean.content = noticeBean.content;
                                        bean.create_time = noticeBean.create_time;
                                        bean.id = noticeBean.id;
                                        bean.title = noticeBean.title;
                                        bean.type = noticeBean.type;
                                        bean.stockCode = noticeBean.symbol;
                                        bean.stockType = noticeBean.market;
                                        bean.securityType = noticeBean.securityType;
                                        bean.pushType = noticeBean.pushType;
                                        bean.contentParam = noticeBean.contentParam;
                                        // Each row is compared with the last row already in the
                                        // adapter, which stays the same until addData below. If a
                                        // page continues the previous page's date, every row of
                                        // that group gets isShow false, so the date is not flagged
                                        // twice. For example, previous last time X and new groups
                                        // X(3) and Y(2) give false, false, false, true, false.
                                        if (noticeAdapter.getData().get(noticeAdapter.getData().size() - 1).time.equals(datetime)) {
                                            bean.isShow = false;
                                        } else {
                                            bean.isShow = (j == 0);
                                        }
                                        finalList.add(bean);
                                    }
                                }
                                noticeAdapter.addData(finalList);
                            }
                        }
                        // The counter advances on any success, including an empty later page.
                        page++;
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before loadNotices, because the request callbacks use noticeAdapter
        // and page, which initView creates and sets to 1.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_gujiatixing);
        initView();
        loadNotices();
    }

    /**
     * 渲染页面
     */
    private void initView() {
        // The title comes from the "title" extra, and an empty or missing value falls back to the
        // price-notice string.
        Bundle bundle = getIntentExtras();
        String title = bundle.getString("title", "");
        if (TextUtils.isEmpty(title)) {
            title = AppUtils.getString2(this, R.string.stock_notice_price);
        }
        bindingView.baseHead.titleText.setText(title);

        // page starts at 1, so the first response replaces the list.
        page = 1;
        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        bindingView.baseHead.subtitleText.setVisibility(View.VISIBLE);
        // The subtitle text is made visible as the alert-settings entry, and its clicks go to
        // onClick.
        bindingView.baseHead.subtitleText.setText(AppUtils.getString2(this, R.string.alert_setting));
        bindingView.baseHead.subtitleText.setOnClickListener(this);

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.addItemDecoration(new ListDivider(this));

        // The adapter starts with no data. to_detail_click is the only child view registered, so
        // only that view reaches onItemChildClick.
        noticeAdapter = new GuJiaTiXingAdapter(null);
        noticeAdapter.addChildClickViewIds(R.id.to_detail_click);
        //设置加载更多View
        noticeAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        //加载回调
        noticeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        bindingView.recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemChildClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 返回
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }


    /*************************************** 数据 ️️ *****************************************/

    /**
     * 加载数据
     */
    private void loadMore() {
        // page is above 1 only after the first page has succeeded. Before that, load-more ends
        // with true instead of fetching.
        if (page > 1) {
            loadNotices();
        } else {
            noticeAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout 刷新布局控件
     */
    private void onRefresh(RefreshLayout
                                   refreshLayout) {
        // Resetting to page 1 makes the response replace the list and re-evaluate listHeader.
        page = 1;
        loadNotices();
    }


    /*************************************** 点击 ️️ *****************************************/

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the head's right text (id save) opens the alert settings screen.
        if (id == R.id.save) {//设置提醒
            baseStartActivity(MineWarningActivity.class, true);
        }
    }

    /**
     * recyclerView的每项的事件
     *
     * @param adapter  适配器
     * @param view     每项布局
     * @param position 每项在列表中的位置
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int
            position) {
        // The adapter's data is cast back to the GuJiaNoticeBean rows built in loadNotices.
        List<GuJiaNoticeBean> list = (List<GuJiaNoticeBean>) adapter.getData();
        Bundle bundle = new Bundle();
        // Rows without a stock code do nothing when tapped. Otherwise symbol, market and
        // securityType are passed to StockDetailsActivity.
        if (!TextUtils.isEmpty(list.get(position).stockCode)) {
            bundle.putString("symbol", list.get(position).stockCode);
            bundle.putString("market", list.get(position).stockType);
            bundle.putInt("securityType", list.get(position).securityType);
            baseStartActivity(StockDetailsActivity.class, bundle, false);
        }
    }

}
