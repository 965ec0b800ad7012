/*
 * Shows the deposit bank details for one bank: onCreate reads the bankId and currency extras in
 * initViews, then loadBankDetails requests the details for that bankId and fills the bound views
 * when the response arrives. Taps on the rows' buttons are routed through the single onClick
 * switch. Most cases copy the text currently shown in a view to the clipboard and show a toast;
 * two cases open a web explanation page or RjNoticeActivity instead. The FPS rows are shown or
 * hidden per response, and a DepositSuccess event closes the screen.
 */
package activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.LanguageSettings;
import app.ThemeSettings;

import base.BaseActivity;

import bean.BankDetailsBean;

import com.brarero.R;
import com.brarero.binding.BankDetailsBinding;

import net.http.params.RequestParams;
import app.storage.EventLogger;

import event.DepositSuccess;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import org.greenrobot.eventbus.Subscribe;

import utils.AppUtils;

/**
 * 银行详情
 */
public class BankDetailsActivity extends BaseActivity<BankDetailsBinding> implements View.OnClickListener {
    /* 银行Id */
    private String bankId;
    /* 币种 */
    private String currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_bankdetails);
        // initViews must run before loadBankDetails because it sets bankId from the intent extras,
        // and the request sends bankId as its only parameter.
        initViews();
        loadBankDetails();
    }

    /**
     * 初始化Views
     */
    private void initViews() {

        // Extras are read once here; bankId is used by the request, and currency is passed on to
        // RjNoticeActivity in onClick.
        Bundle extras = getIntentExtras();
        bankId = extras.getString("bankId");
        currency = extras.getString("currency");

        //返回
        bindingView.titleLayout.iconImage.setOnClickListener(this::onBackClick);
        bindingView.titleLayout.titleText.setText(AppUtils.getString2(this, R.string.text_title));

        // All buttons share this activity as listener, so onClick dispatches on the view id; a
        // click whose id matches no case in that switch does nothing.
        bindingView.btnRjNotice.setOnClickListener(this);
        bindingView.btnDepositNotice.setOnClickListener(this);

        // theme 0 and the other themes use different tip texts
        if (ThemeSettings.getTheme() == 0) {
            // Html.fromHtml turns the markup in the tip string into styled text; this theme-based
            // tip stays only until a successful response replaces it with depositDesc.
            bindingView.tvDepositDesc.setText(Html.fromHtml(AppUtils.getString2(this,R.string.warm_tips_two_dark)));
        } else {
            bindingView.tvDepositDesc.setText(Html.fromHtml(AppUtils.getString2(this,R.string.warm_tips_two_white)));
        }

        bindingView.btnCopyPaymentName.setOnClickListener(this);
        bindingView.btnCopyPaymentAccount.setOnClickListener(this);
        bindingView.btnCopySwift.setOnClickListener(this);
        bindingView.btnCopyPaymentAddress.setOnClickListener(this);
        bindingView.btnCopyPaymentCountry.setOnClickListener(this);
        bindingView.btnCopyBankCountry.setOnClickListener(this);
        bindingView.btnCopyBankFullName.setOnClickListener(this);
        bindingView.btnCopyBankAddress.setOnClickListener(this);
        bindingView.btnCopyAttr.setOnClickListener(this);
        bindingView.btnCopyBankName.setOnClickListener(this);
        bindingView.titlePaymentName.setOnClickListener(this);
        bindingView.btnCopyFpsCode.setOnClickListener(this);

    }

    private void loadBankDetails() {
        RequestParams params = new RequestParams();
        params.put("bankId", bankId);
        // The call runs through SchedulerTransformer and the base activity's bindToLifecycle()
        // before the ResultSubscriber receives either onSuccess or onFailure.
        ApiConfig.initApiService(this).getBankDetail(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<BankDetailsBean>(this) {
                    @Override
                    public void onSuccess(BankDetailsBean data) {

                        // detail is dereferenced for every field below, so the response is
                        // expected to carry it.
                        BankDetailsBean.DetailBean detail = data.detail;

                        bindingView.tvGuide.setText(data.guide);
                        // Overwrites the theme-based tip text set in initViews with the
                        // description from the response.
                        bindingView.tvDepositDesc.setText(data.depositDesc);

                        AppUtils.loadImageUrl(bindingView.ivBankIcon, detail.bankIcon);

                        // the FPS rows are only shown when an FPS code is present
                        if (!TextUtils.isEmpty(detail.paymentFpsCode)) {
                            bindingView.tvFpsCode.setText(detail.paymentFpsCode);
                            bindingView.tvBankName.setText(detail.bankName);
                            bindingView.tvFpsPaymentName.setText(detail.paymentName);

                            bindingView.fpsBankNameLayout.setVisibility(View.VISIBLE);
                            bindingView.fpsCodeLayout.setVisibility(View.VISIBLE);
                            bindingView.fpsPaymentNameLayout.setVisibility(View.VISIBLE);
                            bindingView.fpsDivider.setVisibility(View.VISIBLE);

                        } else {
                            bindingView.fpsBankNameLayout.setVisibility(View.GONE);
                            bindingView.fpsCodeLayout.setVisibility(View.GONE);
                            bindingView.fpsPaymentNameLayout.setVisibility(View.GONE);
                            bindingView.fpsDivider.setVisibility(View.GONE);

                            // When paymentFpsCode is null or empty, all four FPS views are hidden
                            // and the beneficiary name title switches to its CNY wording; the FPS
                            // branch leaves that title as it was.
                            bindingView.tvBeneficiaryNameTitle.setText(AppUtils.getString2(BankDetailsActivity.this, R.string.text_beneficiary_name_cny));
                        }

                        bindingView.tvType.setText(detail.type);
                        bindingView.tvPaymentName.setText(detail.paymentName);
                        bindingView.tvPaymentAccount.setText(detail.paymentAccount);

                        StringBuilder sb = new StringBuilder();
                        // Builds an HTML string of the SWIFT code followed by the
                        // beneficiary_short text wrapped in a font color tag. For a code "ABC" and
                        // text "X" it is "ABC<font color=...>X</font>", and Html.fromHtml renders
                        // it so only the suffix takes that color. A null code appends the text
                        // "null".
                        String swiftStr = sb.append(detail.paymentSwift).append("<font color=\"#888888\">").append(AppUtils.getString2(BankDetailsActivity.this, R.string.beneficiary_short)).append("</font>").toString();
                        bindingView.tvSwift.setText(Html.fromHtml(swiftStr));
                        bindingView.tvPaymentAddress.setText(detail.paymentAddress);
                        bindingView.tvPaymentCountry.setText(detail.paymentCountry);

                        bindingView.tvBankCountry.setText(detail.bankCountry);
                        bindingView.tvBankFullName.setText(detail.bankFullName);
                        bindingView.tvBankAddress.setText(detail.bankAddress);

                        bindingView.tvAttr.setText(detail.attr);
                        // Records detail.attr under the key "hkfy" through EventLogger, after it
                        // is shown in tvAttr.
                        EventLogger.put("hkfy",detail.attr);

                    }

                    // This override does nothing, so on failure the views keep the values set in
                    // initViews.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs when a DepositSuccess event is delivered through EventBus and closes this screen the
     * same way as the back icon.
     */
    @Subscribe
    public void event(DepositSuccess data) {
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A new Bundle and the clipboard service are fetched on every click, though only the two
        // navigation cases use the Bundle.
        Bundle bundle = new Bundle();
        ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (v.getId()) {
            case R.id.btn_deposit_notice:
                // The explanation page URL is built from ApiConfig's base URL plus the current
                // language tag and theme number as query parameters. It is passed to
                // WebViewActivity under the "url" key.
                bundle.putString("url", ApiConfig.getBaseUrl()+"static/app_page/explain.html?pageId=12" + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme());
                baseStartActivity(WebViewActivity.class, bundle, false);
                break;

            case R.id.tv_fps_payment_account:
                // Each copy case reads the text currently displayed in one view, so it copies
                // whatever the last response put there, or the layout text if no response arrived.
                // ClipData gets a null label, and the toast confirms the copy.
                ClipData mClipData = ClipData.newPlainText(null, bindingView.tvFpsCode.getText().toString());
                mClipboard.setPrimaryClip(mClipData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;

            case R.id.title_bank_name:
                ClipData bankNameData = ClipData.newPlainText(null, bindingView.tvBankName.getText().toString());
                mClipboard.setPrimaryClip(bankNameData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;

            case R.id.title_beneficiary_name:
            case R.id.tv_beneficiary_name:
                // Both the title and the value of the beneficiary name copy the same tvPaymentName
                // text.
                ClipData beneficiaryNameData = ClipData.newPlainText(null, bindingView.tvPaymentName.getText().toString());
                mClipboard.setPrimaryClip(beneficiaryNameData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;

            case R.id.title_bank_code:
                // title_bank_code copies the attr value shown in tvAttr.
                ClipData bicCodeData = ClipData.newPlainText(null, bindingView.tvAttr.getText().toString());
                mClipboard.setPrimaryClip(bicCodeData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.tv_bank_name:
                // This case copies the bank country text from tvBankCountry.
                ClipData bankNamedData = ClipData.newPlainText(null, bindingView.tvBankCountry.getText().toString());
                mClipboard.setPrimaryClip(bankNamedData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.title_bank_country:
                // title_bank_country copies the bank full name from tvBankFullName.
                ClipData bankFullNamedData = ClipData.newPlainText(null, bindingView.tvBankFullName.getText().toString());
                mClipboard.setPrimaryClip(bankFullNamedData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.title_bank_address:
                ClipData bankAddData = ClipData.newPlainText(null, bindingView.tvBankAddress.getText().toString());
                mClipboard.setPrimaryClip(bankAddData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.title_beneficiary_account:
                ClipData paymentAccountData = ClipData.newPlainText(null, bindingView.tvPaymentAccount.getText().toString());
                mClipboard.setPrimaryClip(paymentAccountData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.reference_number_code:
                // tvSwift holds rendered styled text, so toString() copies the SWIFT code together
                // with the beneficiary_short suffix, without the font markup.
                ClipData swiftData = ClipData.newPlainText(null, bindingView.tvSwift.getText().toString());
                mClipboard.setPrimaryClip(swiftData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.tv_beneficiary_add:
                ClipData paymentAddData = ClipData.newPlainText(null, bindingView.tvPaymentAddress.getText().toString());
                mClipboard.setPrimaryClip(paymentAddData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.tv_beneficiary_country:
                ClipData paymentCountryData = ClipData.newPlainText(null, bindingView.tvPaymentCountry.getText().toString());
                mClipboard.setPrimaryClip(paymentCountryData);
                AppUtils.showShortToast(AppUtils.getString2(this, R.string.setting_copy_success));
                break;
            case R.id.btn_rj_notice:
                // Passes the currency extra from this screen's intent on to RjNoticeActivity.
                bundle.putString("currency", currency);
                baseStartActivity(RjNoticeActivity.class, bundle, false);
                break;
        }
    }
}
