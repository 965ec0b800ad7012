/*
 * Lets the user pick which region's bank list to browse. The bank card data and the currency
 * arrive as extras. Each of the three panels forwards the currency and the matching card list to
 * SeleteBankActivity. The screen closes when a DepositSuccess event reaches it.
 */
package activity;

import adapter.SelectCurrencyAdapter;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.PanelBinding;

import event.DepositSuccess;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

import utils.AppUtils;

public class SelectBankAccountActivity extends BaseActivity<PanelBinding> implements OnItemClickListener, View.OnClickListener {

    private RjBean.ListBean.BankcardBean bankcardBean;
    private String currency;


    private void initViews() {
        Bundle intentExtras = getIntentExtras();
        // initViews expects extras carrying "rjbean" and "currency". The panels later read the
        // mainland, HK and other lists from this bean.
        bankcardBean = (RjBean.ListBean.BankcardBean)intentExtras.getSerializable("rjbean");
        currency = intentExtras.getString("currency");

        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.select_bank_title));
        bindingView.centerPanel.setOnClickListener(this);
        bindingView.leftPanel.setOnClickListener(this);
        bindingView.rightPanel.setOnClickListener(this);
        SelectCurrencyAdapter currencyAdapter = new SelectCurrencyAdapter(null);
        currencyAdapter.setOnItemClickListener(this);
    }

    private void initEmptyState() {
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Handles DepositSuccess from the event bus by closing, so this selection step does not stay
     * on the stack once a deposit is done.
     */
    @Subscribe
    public void event(DepositSuccess event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The three cases differ only in which list of the card bean they pass. Each sends it
        // under "rjbean", the key SeleteBankActivity reads back.
        Bundle bundle = new Bundle();
        int id = v.getId();
        switch (id){
            case R.id.centerPanel://内地
                bundle.putString("currency",currency);
                bundle.putSerializable("rjbean",(Serializable) bankcardBean.mainland);
                baseStartActivity(SeleteBankActivity.class,bundle,false);
                break;
            case R.id.leftPanel://香港
                bundle.putString("currency",currency);
                bundle.putSerializable("rjbean",(Serializable) bankcardBean.HK);
                baseStartActivity(SeleteBankActivity.class,bundle,false);
                break;
            case R.id.rightPanel://其它
                bundle.putString("currency",currency);
                bundle.putSerializable("rjbean",(Serializable) bankcardBean.other);
                baseStartActivity(SeleteBankActivity.class,bundle,false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_selectbankaccount);
        initViews();
        initEmptyState();
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getData();
    }
}
