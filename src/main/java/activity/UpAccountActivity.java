/*
 * Lists account types from getAssetUpgrade in a pull-to-refresh list and lets the user upgrade the
 * account. onCreate wires the views, then loads the list. Tapping a row's tv_next opens a
 * confirmation dialog. Confirming calls upgradeAsset under a progress dialog and reloads the list
 * after success.
 */
package activity;

import adapter.ZhTypeAdapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.Result;
import bean.ZhTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.RefreshListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.AppUtils;

import views.CommonDialog;

/**
 * description：账户类型列表
 */
public class UpAccountActivity extends BaseActivity<RefreshListBinding> implements OnItemClickListener, OnItemChildClickListener, CommonDialog.DialogClickListener {

    private ZhTypeAdapter accountAdapter;

    /**
     * Built on the first child click and reused afterwards.
     */
    private CommonDialog.Dialog2 popupDialog;

    /**
     * 获取账户列表
     */
    private void loadAccounts() {
        ApiConfig.initApiService(this).getAssetUpgrade()
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<ZhTypeBean>(this) {

                    @Override
                    public void onFailure(Throwable e) {
                        // Both callbacks stop the refresh spinner, so a failed reload does not
                        // leave it spinning.
                        bindingView.refreshLayout.finishRefresh();
                    }

                    /**
                     * 网络请求成功
                     * @param result
                     */
                    @Override
                    public void onSuccess(ZhTypeBean result) {
                        // setList replaces the rows instead of appending.
                        bindingView.refreshLayout.finishRefresh();
                        //获取账户列表成功
                        accountAdapter.setList(result.list);
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zhtype);
        initView();
        loadAccounts();
    }

    /**
     * 渲染界面
     */
    private void initView() {
        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.up_account));

        bindingView.itemList.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new ZhTypeAdapter(null);
        // Only tv_next opens the confirmation dialog. Whole-row clicks go to onItemClick, which
        // does nothing.
        accountAdapter.addChildClickViewIds(R.id.tv_next);
        bindingView.itemList.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(this);
        accountAdapter.setOnItemChildClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
    }


    /**************************************** 点击 ********************************************/

    /**
     * 返回
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 加载数据
     *
     * @param refreshLayout 刷新布局控件
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadAccounts();
    }

    /**
     * 确定更换
     */
    public void upgradeAccount() {
        // The progress dialog is dismissed in onFailure and onSuccess.
        showProgressDialog();
        ApiConfig.initApiService(this).upgradeAsset()
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(Result<Object> objectResult) {
                        // The base handling runs first. A response code of 1 additionally shows
                        // the server message as a toast.
                        super.onNext(objectResult);
                        int code = objectResult.getCode();
                        if (code == 1) {
                            AppUtils.showShortToast(objectResult.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        dismissProgressDialog();
                        // Reloading the list makes the account types reflect the upgrade.
                        loadAccounts();
                    }
                });
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    /**
     * 列表子项的点击事件
     *
     * @param adapter  适配器
     * @param view     子项布局
     * @param position 子项在列表中的位置
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int
            position) {
        // The tapped position is not used, and upgradeAsset sends no row data, so every row opens
        // the same confirmation.
        if (popupDialog == null) {
            popupDialog = CommonDialog.builder(this, R.style.commondialog_anim_style)
                    .setLayout(R.layout.proxy_bottom_up_account)
                    .setClickIds(new int[]{R.id.cancle_view, R.id.up_account})
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setClickListener(this)
                    .build();
        }
        popupDialog.showDialog();
    }

    /**
     * 二次弹窗的点击事件
     *
     * @param v 点击的View
     */
    @Override
    public void onClick(View v) {
        // The dialog is dismissed for both cancel_view and up_account, but only up_account starts
        // the upgrade.
        popupDialog.dismissDialog();
        int id = v.getId();
        if (id == R.id.up_account) {//确认更换账户
            upgradeAccount();
        }
    }
}
