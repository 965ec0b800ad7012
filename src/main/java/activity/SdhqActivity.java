/*
 * Shows the user's market quotation screen: the avatar and nickname come from stored user info,
 * and the quotation list is loaded from the server on every onResume. The response sets the status
 * text, the HK, US and CN labels, and either the list with its open-card button or an empty
 * layout. Each successful load posts an SDHQToStockDetailsEvent on the default EventBus. Tapping
 * the open-card button or the empty layout opens a web page with the user's token, language and
 * theme in its query.
 */
package activity;

import adapter.SdhqAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import app.LanguageSettings;
import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import bean.SdhqBean;
import bean.UserBean;

import com.brarero.R;
import com.brarero.binding.AppBarPageBinding;

import com.alibaba.fastjson.JSONObject;

import event.SDHQToStockDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;

public class SdhqActivity extends BaseActivity<AppBarPageBinding> implements View.OnClickListener {
    /**
     * Created with no data in initView; each successful load replaces its whole list through
     * setNewInstance.
     */
    private SdhqAdapter adapter;
    private UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sdhq);
        initView();
    }

    private void loadMarketList() {
        JSONObject params = new JSONObject();
        params.put("platform", "Android");
        // bindToLifecycle ties the request to the activity lifecycle; on failure nothing changes,
        // so the views keep their previous state.
        ApiConfig.initApiService(this).getMyQuotation(params)
                .compose(SchedulerTransformer.transformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ResultSubscriber<SdhqBean>(this) {
                    @Override
                    public void onSuccess(SdhqBean data) {
                        // A null or empty list shows the error status and hides all three market
                        // labels.
                        if (data.list == null || data.list.size() == 0) {
                            AppUtils.setHtmlText(bindingView.statusText, AppUtils.getString(SdhqActivity.this, R.string.sc_error));
                            bindingView.hkMarketText.setVisibility(View.GONE);
                            bindingView.usMarketText.setVisibility(View.GONE);
                            bindingView.cnMarketText.setVisibility(View.GONE);
                        } else {
                            AppUtils.setHtmlText(bindingView.statusText, AppUtils.getString(SdhqActivity.this, R.string.sc_ok));
                            // Only the types "HK", "US" and "CN" show a label. All labels are
                            // hidden first, then shown for the types present in this list.
                            bindingView.hkMarketText.setVisibility(View.GONE);
                            bindingView.usMarketText.setVisibility(View.GONE);
                            bindingView.cnMarketText.setVisibility(View.GONE);
                            // For types ["US", "HK", "US"], the HK and US labels show and CN stays
                            // hidden; other types and duplicates change nothing.
                            for (int i = 0; i < data.list.size(); i++) {
                                if ("HK".equals(data.list.get(i).type))
                                    bindingView.hkMarketText.setVisibility(View.VISIBLE);
                                else if ("US".equals(data.list.get(i).type))
                                    bindingView.usMarketText.setVisibility(View.VISIBLE);
                                else if ("CN".equals(data.list.get(i).type))
                                    bindingView.cnMarketText.setVisibility(View.VISIBLE);
                            }
                        }
                        if(data.list == null || data.list.size() ==0){
                            bindingView.emptyLayout.setVisibility(View.VISIBLE);
                            bindingView.recyclerView.setVisibility(View.GONE);
                            bindingView.openCardButton.setVisibility(View.GONE);
                        }else {
                            bindingView.emptyLayout.setVisibility(View.GONE);
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            bindingView.openCardButton.setVisibility(View.VISIBLE);
                            adapter.setNewInstance(data.list);
                        }
                        // Posted after every successful load, whether the list is empty or not.
                        EventBus.getDefault().post(new SDHQToStockDetailsEvent());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void initView() {
        bindingView.titleBar.titleText.setText(AppUtils.getString(this, R.string.glo_sdhy));
        bindingView.titleBar.iconImage.setOnClickListener(this::onBackClick);
        RecyclerView recyclerView = bindingView.recyclerView;
        bindingView.headerLayout.setOnClickListener(this);
        bindingView.openCardButton.setOnClickListener(this);
        bindingView.emptyLayout.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new SdhqAdapter(null));
        user = UserStore.getUserInfo();
        // With no stored user, the avatar and nickname keep their layout defaults; a user with an
        // empty nickname gets blank text.
        if (user != null) {
            AppUtils.loadCircleImageUrl(bindingView.avatarImage, user.getAvatar());
            bindingView.nicknameText.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        int id = v.getId();
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.open_card_button:
            case R.id.empty_layout:
                // With token "abc", language "en" and theme "dark", the query is
                // "?token=abc&lang=en&platform=android&bg=dark".
                bundle.putString("url", ApiConfig.getBaseUrl() + "static/app_page/quotation_card.html" + "?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=" + "android"+ "&bg=" + ThemeSettings.getTheme());
                // Both ids open the same page, passed as type 2; other registered views, such as
                // the header, fall through to default.
                bundle.putInt("type", 2);
                baseStartActivity(WebViewActivity.class, bundle, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including the first start after
        // onCreate, so the labels and list always follow the latest response.
        loadMarketList();
    }
}
