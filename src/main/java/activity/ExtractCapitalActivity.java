/*
 * Lists the currencies available for withdrawal and controls entry to the withdrawal form.
 * loadCapital fills the list and the reminder text; it runs at creation and on every
 * pull-to-refresh. Tapping a row passes that row's type to checkAsset, and only a response status
 * other than 0 opens ExtractCapitalInfoActivity with the currency. The header subtitle opens the
 * withdrawal records, and a delivered ExtractSuccess event closes the page.
 */
package activity;

import adapter.ExtractSelectCurrencyAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.ExtractCapitalBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.ExtractCapitalBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.fastjson.JSONObject;

import event.ExtractSuccess;

import org.greenrobot.eventbus.Subscribe;

import utils.AppUtils;

/**
 * 我要提现 - 选择提现币种
 */
public class ExtractCapitalActivity extends BaseActivity<ExtractCapitalBinding> implements View.OnClickListener, OnItemClickListener {

    private ExtractSelectCurrencyAdapter adapter;  //提现币种列表

    //检测币种是否能够提现
    private void checkAsset(String currency) {
        // Shows a progress dialog, which both the success and failure callbacks dismiss.
        showProgressDialog();
        JSONObject requestParams = new JSONObject();
        requestParams.put("currency", currency);
        ApiConfig.initApiService(this).checkAssetAccount(requestParams
        ).compose(SchedulerTransformer.transformer()
        ).compose(bindToLifecycle()
        ).subscribe(new ResultSubscriber<CheckAssetBean>(ExtractCapitalActivity.this) {
            @Override
            public void onSuccess(CheckAssetBean checkAssetBean) {
                ExtractCapitalActivity.this.dismissProgressDialog();
                // Status 0 means withdrawal is closed for this currency and only shows a toast.
                // Any other value opens the next page with the currency.
                if (checkAssetBean.status == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(ExtractCapitalActivity.this, R.string.withdraw_not_open));
                } else {
                    //进入下一项 输入页面
                    Bundle bundle = new Bundle();
                    bundle.putString("currency", currency);
                    ExtractCapitalActivity.this.baseStartActivity(ExtractCapitalInfoActivity.class, bundle, false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ExtractCapitalActivity.this.dismissProgressDialog();
            }
        });
    }

    private void loadCapital() {
        ApiConfig.initApiService(this).getWithdrawalIndex(
        ).compose(SchedulerTransformer.transformer()
        ).compose(bindToLifecycle()
        ).subscribe(new ResultSubscriber<ExtractCapitalBean>(ExtractCapitalActivity.this) {
            @Override
            public void onSuccess(ExtractCapitalBean extractCapitalBean) {
                // Refresh is finished in both callbacks so the spinner stops even on failure.
                // setNewInstance replaces the whole list.
                bindingView.refreshLayout.finishRefresh();  //刷新加载结束状态
                adapter.setNewInstance(extractCapitalBean.list);
                bindingView.remindText.setText(extractCapitalBean.remind);
            }

            @Override
            public void onFailure(Throwable e) {
                bindingView.refreshLayout.finishRefresh();  //刷新加载结束状态
            }
        });
    }

    private void initViews() {
        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.withdraw_title));
        bindingView.baseHead.subtitleText.setVisibility(View.VISIBLE);
        bindingView.baseHead.subtitleText.setText(AppUtils.getString2(this, R.string.withdraw_records));
        bindingView.baseHead.subtitleText.setOnClickListener(this);
        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExtractSelectCurrencyAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onBackClick(View v) {
        finish();
    }

    //刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        loadCapital();
    }

    //监听提现成功的事件,关闭此页面
    @Subscribe
    public void event(ExtractSuccess extractSuccess) {
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                //资产记录
                Bundle bundle = new Bundle();
                // Opens the asset record page with type 1.
                bundle.putInt("type", 1);
                baseStartActivity(CapitalRecordActivity.class, bundle, false);
                break;
            default:
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_extratcapital);
        initViews();
        loadCapital();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        //跳转对应的提现的页面
        checkAsset(adapter.getItem(i).type);
    }

}
