/*
 * Shows the banks passed in as a serialized list under "rjbean". On a tap it opens
 * BankDetailsActivity with the chosen bank's id and the forwarded currency, and also stores the id
 * through EventLogger. Like the previous screen, it closes on a DepositSuccess event.
 */
package activity;

import adapter.SeleteBankAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.EventLogger;

import base.BaseActivity;

import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;
import com.brarero.binding.BaseRecyclerItemBinding;

import event.DepositSuccess;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import utils.AppUtils;

public class SeleteBankActivity extends BaseActivity<BaseRecyclerItemBinding> implements OnItemClickListener, View.OnClickListener {

    private RecyclerView bankRecycler;
    private String currency;

    private void initBankList() {
        Bundle bundle = getIntentExtras();
        bundle.getString("name");
        currency = bundle.getString("currency");
        // The unchecked cast relies on the previous screen putting one of the card bean's bank
        // lists under this key.
        List<RjBean.ListBean.BankcardBean.Bean> banks = (List<RjBean.ListBean.BankcardBean.Bean>)bundle.getSerializable("rjbean");

        bindingView.headBinding.iconImage.setOnClickListener(this::onBackClick);
        bindingView.headBinding.titleText.setText(AppUtils.getString2(this, R.string.select_bank_title));
        bankRecycler = bindingView.recyclerView;
        bankRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built directly on the incoming list, so taps index into that same data.
        BaseQuickAdapter<RjBean.ListBean.BankcardBean.Bean, BaseViewHolder> adapter = new SeleteBankAdapter(banks);
        bankRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
    private void onBackClick(View v) {
        finish();
    }
    /**
     * Closes this screen as well when a deposit completes, together with the region picker before
     * it.
     */
    @Subscribe
    public void event(DepositSuccess event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_seletebank);
        initBankList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        // The id goes into the bundle as a string, while EventLogger receives the id field as it
        // is.
        bundle.putString("bankId",""+((RjBean.ListBean.BankcardBean.Bean)data.get(position)).id);
        bundle.putString("currency",currency);
        EventLogger.put("bankId",((RjBean.ListBean.BankcardBean.Bean)data.get(position)).id);
        baseStartActivity(BankDetailsActivity.class,bundle,false);
    }
}
