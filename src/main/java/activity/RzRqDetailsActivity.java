/*
 * Shows the financing and short-selling details for one instrument and routes the user on to
 * related screens. initView runs once from onCreate: it reads the intent extras, chooses the
 * labels and which of the six range rows show from the finance and short flags, and attaches the
 * list adapter. loadDetail runs from every onResume, so the data is fetched again each time the
 * screen returns; it fills the header, the ratio fields and a title/content list. The trade button
 * depends on shared state: currency, set only by a successful loadDetail, and assetPopWindow,
 * whose buttons call back into onClick.
 */
package activity;

import adapter.RzRqDetailsAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ThemeSettings;
import app.LanguageSettings;
import app.UpDownSettings;
import app.UserStore;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.RzRqContetnBean;
import bean.RzRqDetailsBean;
import bean.RzRqTitleBean;

import api2.ApiConfig;
import api2.SchedulerTransformer;
import api2.ResultSubscriber;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brarero.R;
import com.brarero.binding.DetailHeaderBindingBase;

import net.http.params.RequestParams;

import java.util.ArrayList;
import java.util.List;

import popWindow.AssetPopWindow;

import utils.AppUtils;

public class RzRqDetailsActivity extends BaseActivity<DetailHeaderBindingBase> implements View.OnClickListener {

    /**
     * Read from the extras and only passed on unchanged to RzRqActivity; onClick's market-based
     * local of the same name shadows it and never changes it.
     */
    private int type;
    /**
     * Both come from the extras; initView may clear financeMode so that loadDetail fills fields to
     * match the labels it chose.
     */
    private boolean financeMode, shortMode;
    /**
     * currency stays null until a detail request succeeds, and the trade click does nothing while
     * it is null.
     */
    private String market, symbol, currency;
    private int securityType;
    private RzRqDetailsAdapter detailAdapter;
    /**
     * Created only when the asset check finds a zero balance; the recharge and buy listeners are
     * set only on this popup's views, so those onClick cases run after it exists.
     */
    private AssetPopWindow assetPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_rzrqdetails);
        // Labels, listeners and the adapter are set up once here, while loading is left to
        // onResume so a return from another screen refreshes the data.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    /**
     * Picks one of four layouts: both flags with from "RZ" gives six rows with both label sets,
     * both flags otherwise gives the short-only labels, finance alone shows two rows and hides
     * four, and anything else shows six rows with short labels.
     */
    private void initView() {
        Bundle bundle = getIntentExtras();
        type = bundle.getInt("type");
        financeMode = bundle.getBoolean("finance");
        shortMode = bundle.getBoolean("short");
        String from = bundle.getString("from");
        symbol = bundle.getString("symbol");
        market = bundle.getString("market");
        securityType = bundle.getInt("securityType");

        bindingView.baseHead.iconImage.setOnClickListener(this::onBackClick);
        // A user without an opened account sees an open-account prompt on this button, but the
        // click still goes to RzRqActivity.
        if (!UserStore.isOpen()) {
            bindingView.volumeText.setText(AppUtils.getString2(this, R.string.quotes_open_account));
        }

        // The from value matters only when both flags are set; with one flag or none it is read
        // but not used.
        if (financeMode && shortMode) {
            if ("RZ".equals(from)) {
                bindingView.rangeLayoutA.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutB.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutC.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutD.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutE.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutF.setVisibility(View.VISIBLE);
                bindingView.amountText.setText(AppUtils.getString2(this, R.string.rz_margin_ratio));
                bindingView.priceText.setText(AppUtils.getString2(this, R.string.rq_margin_ratio));
                bindingView.changeText.setText(AppUtils.getString2(this, R.string.rz_maintenance_ratio));
                bindingView.openText.setText(AppUtils.getString2(this, R.string.rq_maintenance_ratio));
                bindingView.highText.setText(AppUtils.getString2(this, R.string.rq_fee_rate));
                bindingView.lowText.setText(AppUtils.getString2(this, R.string.rq_available));

                bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.rzrq_title));
                bindingView.footerText.setText(AppUtils.getString2(this, R.string.rzrq_notes));
            } else {
                bindingView.rangeLayoutA.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutB.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutC.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutD.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutE.setVisibility(View.VISIBLE);
                bindingView.rangeLayoutF.setVisibility(View.VISIBLE);
                bindingView.amountText.setText(AppUtils.getString2(this, R.string.rq_margin_ratio));
                bindingView.priceText.setText(AppUtils.getString2(this, R.string.rq_maintenance_ratio));
                bindingView.changeText.setText(AppUtils.getString2(this, R.string.rq_fee_rate));
                bindingView.openText.setText(AppUtils.getString2(this, R.string.rq_available));
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.rq_title));
                bindingView.footerText.setText(AppUtils.getString2(this, R.string.rzrq_notes));
                // These labels are the short-selling set, so loadDetail fills the fields as in short mode.
                financeMode = false;
            }
        } else if (financeMode) {

            // Only rows A and B stay visible, matching the two fields loadDetail fills when
            // financeMode is true and shortMode is false.
            bindingView.rangeLayoutA.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutB.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutC.setVisibility(View.GONE);
            bindingView.rangeLayoutD.setVisibility(View.GONE);
            bindingView.rangeLayoutE.setVisibility(View.GONE);
            bindingView.rangeLayoutF.setVisibility(View.GONE);
            bindingView.amountText.setText(AppUtils.getString2(this, R.string.rz_margin_ratio));
            bindingView.priceText.setText(AppUtils.getString2(this, R.string.rz_maintenance_ratio));


            bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.rz_title));
            bindingView.footerText.setText(AppUtils.getString2(this, R.string.rz_notes));
        } else {
            bindingView.rangeLayoutA.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutB.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutC.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutD.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutE.setVisibility(View.VISIBLE);
            bindingView.rangeLayoutF.setVisibility(View.VISIBLE);
            bindingView.amountText.setText(AppUtils.getString2(this, R.string.rq_margin_ratio));
            bindingView.priceText.setText(AppUtils.getString2(this, R.string.rq_maintenance_ratio));
            bindingView.changeText.setText(AppUtils.getString2(this, R.string.rq_fee_rate));
            bindingView.openText.setText(AppUtils.getString2(this, R.string.rq_available));
            bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.rq_title));
            bindingView.footerText.setText(AppUtils.getString2(this, R.string.rq_notes));
        }

        // These three views share the switch in onClick; the popup's recharge and buy buttons are
        // added to it later.
        bindingView.tipText.setOnClickListener(this);
        bindingView.volumeText.setOnClickListener(this);
        bindingView.turnoverText.setOnClickListener(this);
        //list
        RecyclerView recyclerView = bindingView.recyclerView;
        // The adapter takes BaseNode items, with each title node holding one content node as its
        // child.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        detailAdapter = new RzRqDetailsAdapter();
        recyclerView.setAdapter(detailAdapter);
    }

    //数据
    @SuppressLint("SetTextI18n")
    private void loadDetail() {
        // The instrument is identified by symbol, market and securityType, all fixed by initView
        // from the extras.
        RequestParams params = new RequestParams();
        params.put("symbol", symbol);
        params.put("market", market);
        params.put("securityType", securityType);
        ApiConfig.initApiService(this).getFinanceQuestion(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<RzRqDetailsBean>(this) {
                    // Failures are ignored, so the views keep their earlier values and currency
                    // stays null after a failed first load.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(RzRqDetailsBean detailBean) {
                        RzRqDetailsBean.DetailBean bean = detailBean.detail;
                        // Saved for checkAssetAndTrade, which sends it as the request's currency
                        // parameter.
                        currency = bean.currency;
                        bindingView.peText.setText(bean.name);
                        bindingView.tipValue.setText(bean.symbol);
                        // The price and change use two decimals; the gain is scaled by 100 before
                        // formatting, so a gain of 0.0123 becomes 1.23 followed by a percent sign.
                        bindingView.footerTitle.setText(AppUtils.formatTwoDecimals(bean.latestPrice));
                        bindingView.titleView.setText(AppUtils.signPrefix(bean.chg) + AppUtils.formatTwoDecimals(bean.chg));
                        bindingView.nameText.setText(AppUtils.signPrefix(bean.gain) + AppUtils.formatPrice(bean.gain * 100) + "%");


                        // The sign of chg picks the color for all three texts and the arrow icon;
                        // a chg of exactly 0 gets the neutral color and the flat icon.
                        if (bean.chg > 0) {
                            bindingView.footerTitle.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.rise));
                            bindingView.titleView.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.rise));
                            bindingView.nameText.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.rise));
                            // Mode 0 pairs a rise with stock_up and a fall with stock_down_green1;
                            // any other mode uses stock_up_green1 and stock_down.
                            if (UpDownSettings.getUpDownMode() == 0) {
                                bindingView.logoImage.setImageResource(R.mipmap.stock_up);
                            } else {
                                bindingView.logoImage.setImageResource(R.mipmap.stock_up_green1);
                            }
                        } else if (bean.chg < 0) {
                            bindingView.footerTitle.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.fall));
                            bindingView.titleView.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.fall));
                            bindingView.nameText.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.fall));
                            if (UpDownSettings.getUpDownMode() == 0) {
                                bindingView.logoImage.setImageResource(R.mipmap.stock_down_green1);
                            } else {
                                bindingView.logoImage.setImageResource(R.mipmap.stock_down);
                            }
                        } else {
                            bindingView.footerTitle.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.text_color_unselected));
                            bindingView.titleView.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.text_color_unselected));
                            bindingView.nameText.setTextColor(AppUtils.getSkinColor(RzRqDetailsActivity.this, R.color.text_color_unselected));
                            bindingView.logoImage.setImageResource(R.mipmap.icon_flat);
                        }
                        //金融&融券
                        if (financeMode) {
                            //融资
                            if (!shortMode) {
                                // Rates come as fractions and are multiplied by 100 with
                                // multiplyPrecise, so 0.5 is shown as 50 followed by a percent
                                // sign.
                                bindingView.pbText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.buyLongRate, 100)) + "%");
                                bindingView.marketCapText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.buyLongKeepRate, 100)) + "%");
                            } else {
                                //融券
                                bindingView.pbText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.buyLongRate, 100)) + "%");
                                bindingView.marketCapText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.shortSellRate, 100)) + "%");

                                bindingView.sharesText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.buyLongKeepRate, 100)) + "%");
                                bindingView.dayHighText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.shortSellKeepRate, 100)) + "%");

                                bindingView.dayLowText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.shortSellFeeRate, 100)) + "%");
                                bindingView.yearHighText.setText(AppUtils.formatAmountShort(RzRqDetailsActivity.this, bean.shortSellSurplus));
                            }
                        } else {
                            //融券
                            if (shortMode) {
                                // The four fields match the short-mode labels on rows A to D; when
                                // neither flag is set, no ratio field is filled.
                                bindingView.pbText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.shortSellRate, 100)) + "%");
                                bindingView.marketCapText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.shortSellKeepRate, 100)) + "%");

                                bindingView.sharesText.setText(AppUtils.formatPrice(AppUtils.multiplyPrecise(bean.shortSellFeeRate, 100)) + "%");
                                bindingView.dayHighText.setText(AppUtils.formatAmountShort(RzRqDetailsActivity.this, bean.shortSellSurplus));
                            }
                        }


                        // Each entry in the response list becomes a title node with a single
                        // content child, giving one expandable section per entry.
                        List<BaseNode> contentDataList = new ArrayList<>();

                        for (int i = 0; i < detailBean.list.size(); i++) {
                            List<BaseNode> data = new ArrayList<>();
                            data.add(new RzRqContetnBean(detailBean.list.get(i).content));
                            contentDataList.add(new RzRqTitleBean(data, detailBean.list.get(i).title));
                        }

                        // setList replaces the old items, so the reload on each onResume does not
                        // duplicate sections; an empty list clears the view.
                        detailAdapter.setList(contentDataList);

                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A fresh bundle is built for each click and filled only by the case that handles it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tipText://常见问题
                // The page gets the user token, language tag, platform and theme as query
                // parameters so it can match the app's session and look.
                bundle.putString("url", ApiConfig.getBaseUrl() + "static/app_page/question_query.html?token=" + UserStore.getUserToken() + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme());
                baseStartActivity(WebViewActivity.class, bundle, false);
                break;
            case R.id.volumeText://融资
                bundle.putInt("type", type);
                baseStartActivity(RzRqActivity.class, bundle, false);
                break;
            case R.id.turnoverText:// 买入(偿还)
                // The checks run in order: login first, then loaded detail data, then account
                // status, and only an opened account reaches the asset check.
                if (!isLogin()) {
                    baseStartActivity(LoginActivity.class, false);
                    return;
                }
                if (currency == null) return;
                if (UserStore.isOpen()) {
                    checkAssetAndTrade();
                } else {
                    // Without an opened account the user is sent to MainActivity with type 2 and
                    // isskip set, and only while this activity is not finishing.
                    bundle.putInt("type", 2);
                    bundle.putBoolean("isskip", true);
                    if (!isFinishing()) {
                        baseStartActivity(MainActivity.class, bundle, true);
                    }
                }
                break;
            case R.id.recharge://划转
                assetPopWindow.dismiss();
                // HKEX maps to 2, US to 1, and any other market, including null, to 4.
                int type = "HKEX".equals(market) ? 2 : "US".equals(market) ? 1 : 4;
                bundle.putInt("type", type);
                baseStartActivity(CurrencyExchangeActivity.class, bundle, false);
                break;
            case R.id.buy://去交易
                assetPopWindow.dismiss();
                // These extras match the direct trade route in checkAssetAndTrade, so both ways
                // into FirmBargainActivity open the same instrument with type 1.
                bundle.putString("symbol", symbol);
                bundle.putString("market", market);
                bundle.putInt("securityType", securityType);
                bundle.putInt("type", 1);
                baseStartActivity(FirmBargainActivity.class, bundle, false);
                break;
        }
    }

    /**
     * The result is one of three outcomes: a toast when status is 0, the funding popup when the
     * balance is exactly 0, or the trade screen for any other balance.
     */
    private void checkAssetAndTrade() {
        RequestParams params = new RequestParams();
        params.put("currency", currency);
        ApiConfig.initApiService(this).checkAssetAccount(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<CheckAssetBean>(this) {
                    @Override
                    public void onSuccess(CheckAssetBean assetBald) {
                        int status = assetBald.status;
                        double assetBalance = assetBald.assetBalance;
                        // A status of 0 stops here, even if the balance is not zero.
                        if (status == 0) {
                            AppUtils.showShortToast(AppUtils.getString2(RzRqDetailsActivity.this, R.string.withdraw_not_open));
                            return;
                        }
                        if (assetBalance == 0) {
                            // A new popup is built on each zero-balance result, and
                            // setOutsideDismiss(false) keeps it open until one of its buttons is
                            // used.
                            assetPopWindow = new AssetPopWindow(RzRqDetailsActivity.this);
                            assetPopWindow.setOutsideDismiss(false);
                            // The currency name in the message comes from the market, not from the
                            // currency field sent in the request.
                            assetPopWindow.setContent(AppUtils.getFormattedString(RzRqDetailsActivity.this, R.string.quotes_no_funds, AppUtils.getCurrencyName(RzRqDetailsActivity.this, AppUtils.currencyForMarket(market))), R.id.tvContent);
                            // Both buttons are routed to this activity's onClick, whose recharge
                            // and buy cases dismiss the popup before moving on.
                            assetPopWindow.getContentView().findViewById(R.id.recharge).setOnClickListener(RzRqDetailsActivity.this);
                            assetPopWindow.getContentView().findViewById(R.id.buy).setOnClickListener(RzRqDetailsActivity.this);
                            assetPopWindow.showPopupWindow();
                        } else {

                            // The same extras as the buy path, so both routes open
                            // FirmBargainActivity with type 1 for this instrument.
                            Bundle bundle = new Bundle();
                            bundle.putString("symbol", symbol);
                            bundle.putString("market", market);
                            bundle.putInt("securityType", securityType);
                            bundle.putInt("type", 1);
                            baseStartActivity(FirmBargainActivity.class, bundle, false);

                        }
                    }

                    // Failures are ignored, so a failed check leaves the user on this screen with
                    // no change.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });

    }

}
