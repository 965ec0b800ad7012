/*
 * Lists the currencies available for deposit, as returned by getPaymentIndex, with pull-to-refresh
 * reloading the whole list. Tapping a currency asks checkAssetAccount whether that currency's
 * asset account is open. If it is not, a toast is shown; otherwise SelectBankAccountActivity opens
 * with the currency and its bank card data. A header subtitle opens CapitalRecordActivity, a
 * DepositSuccess event closes the screen, and a touch outside a focused EditText hides the
 * keyboard.
 */
package activity;

import adapter.SelectCurrencyAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.DepositCapitalBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import net.http.params.RequestParams;

import event.DepositSuccess;

import org.greenrobot.eventbus.Subscribe;

import utils.AppUtils;

/**
 * 描述：存入资金
 */

public class DepositCapitalActivity extends BaseActivity<DepositCapitalBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Backs the currency list; items are RjBean.ListBean, and each one carries a type code and
     * bank card data.
     */
    private SelectCurrencyAdapter currencyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_depositcapital);

        initViews();
        // The initial load; pull-to-refresh calls the same method, and there is no paging.
        loadCurrencies();
    }

    private void initViews() {
        bindingView.baseHead.iconImage.setOnClickListener(this);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.text_capital_in));
        bindingView.baseHead.subtitleText.setVisibility(View.VISIBLE);
        bindingView.baseHead.subtitleText.setText(AppUtils.getString2(this, R.string.text_goto_record));
        bindingView.baseHead.subtitleText.setOnClickListener(this);

        RecyclerView recyclerView = bindingView.currencyList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        currencyAdapter = new SelectCurrencyAdapter(null);
        recyclerView.setAdapter(currencyAdapter);
        currencyAdapter.setOnItemClickListener(this);

        // The refresh layout argument is not used; each refresh simply reloads the full list.
        bindingView.refreshLayout.setOnRefreshListener(layout -> refreshList(layout));
    }

    private void refreshList(RefreshLayout layout) {
        loadCurrencies();
    }

    /**
     * 加载币种列表
     */
    private void loadCurrencies() {
        RequestParams params = new RequestParams();

        ApiConfig.initApiService(this)
                .getPaymentIndex(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<RjBean>(this) {
                    // Stops the refresh indicator and keeps whatever list is already shown.
                    @Override
                    public void onFailure(Throwable e) {
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(RjBean response) {
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                        // Replaces the whole list, along with the remind text returned in the same
                        // response.
                        currencyAdapter.setNewInstance(response.list);
                        bindingView.remindText.setText(response.remind);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                Bundle bundle = new Bundle();
                // CapitalRecordActivity receives type 0 under the "type" key.
                bundle.putInt("type", 0);
                baseStartActivity(CapitalRecordActivity.class, bundle, false);
                break;
            default:
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up from the adapter's current data by the tapped position.
        RjBean.ListBean listBean = currencyAdapter.getItem(position);
        checkAssetAndSelectBank(listBean);
    }

    /**
     * 查询资产是否开通、存入资金
     */
    private void checkAssetAndSelectBank(RjBean.ListBean listBean) {
        RequestParams params = new RequestParams();
        // The currency code sent is the item's type field, and the same value is forwarded to the
        // next screen.
        params.put("currency", listBean.type);

        ApiConfig.initApiService(this)
                .checkAssetAccount(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<CheckAssetBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(CheckAssetBean response) {
                        // Status 0 shows the not-opened toast; any other status opens the bank
                        // account selection screen.
                        if (response.status == 0) {
                            AppUtils.showShortToast(AppUtils.getString2(DepositCapitalActivity.this, R.string.hint_no_open_asset));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("currency", listBean.type);
                            // The item's bank card data travels as a Serializable under the
                            // "rjbean" key.
                            bundle.putSerializable("rjbean", listBean.bankcard);
                            baseStartActivity(SelectBankAccountActivity.class, bundle, false);
                        }
                    }
                });
    }

    //事件监听，存入成功关闭页面
    @Subscribe
    public void event(DepositSuccess event) {
        // Closes this screen when a DepositSuccess event is delivered to this subscriber.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard is hidden at most once per gesture; the
        // event is always passed on to super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A null or non-EditText focus returns false from isOutsideEditText, so hideSoftInput
            // runs only when an EditText has focus.
            if (isOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch against the view's window bounds with strict inequalities, so a touch
     * exactly on an edge counts as outside. Example: left 100 and width 200 give right 300, and a
     * touch at x = 300 is outside.
     */
    private boolean isOutsideEditText(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }
}
