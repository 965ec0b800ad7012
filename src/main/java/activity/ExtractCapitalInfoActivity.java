/*
 * Shows a withdrawal screen for one currency passed in the intent and sends the withdrawal to a
 * chosen bank card. On create it reads the currency, finds the matching asset in the cached
 * accounts or fetches them, and on each resume it loads fee info and the bank card list, choosing
 * the first card by default. The withdraw row checks the amount and shows a preview popup with the
 * fee. Its confirm comes back into onClick as btn_confirm and asks for the trade password in an
 * OTP popup. A passed check then submits the withdrawal, or, when the add-card hint started it,
 * opens the add-card screen.
 */
package activity;

import adapter.SelectBankPopAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import app.ThemeSettings;
import app.UserStore;

import base.BaseActivity;

import bean.AssetListBean;
import bean.BankCardBean;
import bean.UserBean;
import bean.WithdrawalBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.FormLayoutBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import event.ExtractSuccess;
import event.TradePassEvent;

import java.util.ArrayList;
import java.util.List;

import net.http.params.RequestParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import popWindow.ExtractCapitalDetailsPopWindow;
import popWindow.SelectBankButtomTopPopWindow;

import utils.AppUtils;
import utils.KeyboardUtils;
import utils.LimitedTextWatcher;
import utils.LogUtils;

import views.JymmCenterPopupView;

public class ExtractCapitalInfoActivity extends BaseActivity<FormLayoutBinding> implements View.OnClickListener, OnOtpCompletionListener, OnItemClickListener {
    /**
     * Currency code from the intent extra "currency". It picks the symbol label and the matching
     * asset, and it is sent with the fee and withdrawal requests.
     */
    private String currency;
    /**
     * Balance of the matched asset, 0 until loadAssetBalance finds one. The keyboard check and the
     * fill-all row both clamp the amount to it.
     */
    private double balance;
    private BasePopupView passwordDialog;
    private EditText amountInput;
    private OtpView otpView;
    private JymmCenterPopupView passwordPopup;
    private final List<BankCardBean.ListBean> bankCards = new ArrayList<>();
    /**
     * Set just before the password dialog is shown and read only after the password check
     * succeeds.
     */
    private int nextAction;
    /**
     * Id of the chosen card, sent as bankId on submit. Each bank list load sets it to the first
     * card, and onItemClick changes it.
     */
    private int bankId;
    /**
     * Passed as "name" to AddBankCardActivity. It comes from the first card, or from the response
     * itself when the card list is empty.
     */
    private String bankAccount;
    private SelectBankButtomTopPopWindow bankPopWindow;
    private SelectBankPopAdapter bankAdapter;
    private List<AssetListBean.ListBean> assetList;
    /**
     * Fee rules and texts from confirmWithdrawal. onClick ignores clicks until this and
     * selectedAsset are both loaded.
     */
    private WithdrawalBean withdrawalInfo;
    private AssetListBean.ListBean selectedAsset;

    // 将手续费限制在最低与最高手续费之间，未设置或为 "0" 的限制不生效
    private double resolveFeeLimit(double feeRate, String maxFeeText, String minFeeText) {
        // Only an empty string or the literal "0" counts as unset, and any other text is parsed as
        // a number. Example with max "5" and min "2": a raw fee of 1.0 gives max(1.0, 2) = 2, 3.0
        // stays 3.0, and 8.0 exceeds 5 and becomes 5.
        if ((TextUtils.isEmpty(maxFeeText) || "0".equals(maxFeeText)) && (TextUtils.isEmpty(minFeeText) || "0".equals(minFeeText))) {
            return feeRate;
        }
        if (TextUtils.isEmpty(maxFeeText) || "0".equals(maxFeeText)) {
            return Math.max(feeRate, Double.parseDouble(minFeeText));
        }
        if (TextUtils.isEmpty(minFeeText) || "0".equals(minFeeText)) {
            return Math.min(feeRate, Double.parseDouble(maxFeeText));
        }
        // When both limits are set, the max test runs first and the min floor applies only below
        // it.
        return feeRate > Double.parseDouble(maxFeeText) ? Double.parseDouble(maxFeeText) : Math.max(feeRate, Double.parseDouble(minFeeText));
    }

    /**
     * Fetches fee info and the bank card list in two independent requests. onResume calls it each
     * time, so coming back from the card screens refreshes the list and resets the chosen card to
     * the first one.
     */
    private void loadExtractData() {
        RequestParams params = new RequestParams();
        params.put("currency", currency);
        ApiConfig.initApiService(this).confirmWithdrawal(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<WithdrawalBean>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(WithdrawalBean o) {
                withdrawalInfo = o;
                // The feeDetail and drawTime texts go onto the cancel and submit buttons, blank
                // when missing.
                bindingView.cancelButton.setText(TextUtils.isEmpty(withdrawalInfo.feeDetail) ? "" : withdrawalInfo.feeDetail);
                bindingView.submitButton.setText(!TextUtils.isEmpty(withdrawalInfo.drawTime) ? withdrawalInfo.drawTime : "");
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
        ApiConfig.initApiService(this).getBankCards().compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<BankCardBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(BankCardBean o) {
                BankCardBean responseData = o;
                // A null list leaves the previous cards, the chosen card and the views untouched.
                if (responseData.list != null) {
                    bankCards.clear();
                    bankCards.addAll(responseData.list);
                    // 有银行卡时显示第一张卡，否则显示添加银行卡入口
                    if (bankCards.size() > 0) {
                        bankAdapter.setNewInstance(bankCards);
                        bindingView.hintText.setVisibility(View.GONE);
                        bindingView.inputRow.setVisibility(View.VISIBLE);
                        AppUtils.loadCircleImageUrl(bindingView.iconImage, bankCards.get(0).bankIcon);
                        // Shows at most the last four characters of bankCode: "12345678" becomes
                        // "5678", while "123" is shown whole.
                        String idNumber = bankCards.get(0).bankCode.length() < 4 ? bankCards.get(0).bankCode : bankCards.get(0).bankCode.substring(bankCards.get(0).bankCode.length() - 4);
                        bindingView.firstLabel.setText(bankCards.get(0).bankName + "(" + idNumber + ")");
                        bankId = bankCards.get(0).id;
                        bankAccount = bankCards.get(0).bankAccount;
                    } else {
                        // With no cards, the add-card hint replaces the card row, and the account
                        // name for the add-card screen still comes from the response.
                        bindingView.hintText.setVisibility(View.VISIBLE);
                        bindingView.inputRow.setVisibility(View.GONE);
                        bankAccount = responseData.bankAccount;
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Read once here. onResume loads withdrawal data only when this is non-empty.
        currency = getIntentExtras().getString("currency");
        // Symbol next to the amount: HK$ for HKD, $ for USD, ￥ for every other code. This
        // comparison is case-sensitive, unlike the matching in loadAssetBalance.
        if (currency.equals("HKD")) {
            bindingView.secondLabel.setText("HK$");
        } else if (currency.equals("USD")) {
            bindingView.secondLabel.setText("$");
        } else {
            bindingView.secondLabel.setText("￥");
        }
        // Cached accounts. When this is null or empty, loadAssetBalance fetches them from the
        // server.
        assetList = UserStore.getAccounts();

        bindingView.inputEdit.setHint(AppUtils.getString2(this, R.string.extractAmount) + "（" + currency + "）");
        // The header back icon just finishes the activity.
        bindingView.baseHead.iconImage.setOnClickListener((View view) -> goBack(view));
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.w61));
        amountInput = bindingView.inputEdit;
        bindingView.hintText.setOnClickListener(this);
        bindingView.footerText.setOnClickListener(this);
        bindingView.labelText.setOnClickListener(this);
        // All four views route to onClick, which first requires the asset and withdrawal data.
        bindingView.inputRow.setOnClickListener(this);
        // 只允许输入带小数点的数字
        bindingView.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bindingView.inputEdit.addTextChangedListener(new LimitedTextWatcher(bindingView.inputEdit, 2));
        loadAssetBalance();
        // 键盘变化时校验输入金额是否超过余额
        KeyboardUtils.setKeyboardListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                // Example: with balance 120.5, typing 200 shows the insufficient-balance toast and
                // resets the field to the balance with two decimals, while 120 is left alone.
                String amount = amountInput.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    if (Double.parseDouble(amount) > balance) {
                        AppUtils.showToast(AppUtils.getString2(ExtractCapitalInfoActivity.this, R.string.extractInsufficientBalance), true);
                        amountInput.setText(AppUtils.formatTwoDecimals(balance));
                    }
                }
            }

            @Override
            public void onKeyboardHide(int height) {
            }
        });

        // Outside taps do not close the card picker, so it closes through a card choice or its
        // confirm button, which opens the card list screen.
        bankPopWindow = new SelectBankButtomTopPopWindow(this);
        bankPopWindow.setOutsideDismissible(false);
        bankPopWindow.getContentView().findViewById(R.id.confirm_button).setOnClickListener(this);
        // Starts empty and is filled by the bank card response.
        bankAdapter = new SelectBankPopAdapter(null);
        bankPopWindow.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its rectangle
     * in window coordinates. Edge pixels count as outside because the comparisons are strict. A
     * null or non-EditText focus gives false, so the caller never uses a null view.
     */
    private boolean isTouchOutsideEditText(View currentFocus, MotionEvent event) {
        if (currentFocus instanceof EditText) {
            int[] bounds = new int[]{0, 0};
            currentFocus.getLocationInWindow(bounds);
            int left = bounds[0];
            int top = bounds[1];
            int bottom = top + currentFocus.getHeight();
            int right = left + currentFocus.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so a tap outside the field hides the keyboard once. The
        // event is still passed on, so the tapped view reacts as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                hideSoftInput(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void goBack(View v) {
        finish();
    }

    @Override
    public void onOtpCompleted(String inputContent) {
        // Called when all OTP digits are entered, and the digits go straight to the server check.
        verifyTradePassword(inputContent);
    }

    @SuppressLint("SetTextI18n")
    private void loadAssetBalance() {
        // Uses the cached list when it has entries. Otherwise it fetches the assets and calls
        // itself again only for a non-empty result, so it recurses at most one level.
        if (assetList != null && assetList.size() > 0) {
            for (AssetListBean.ListBean bean : assetList) {
                // Case-insensitive match, and the first match wins because the return ends the
                // loop. With no match selectedAsset stays null, and each later click calls this
                // method again.
                if (currency.equalsIgnoreCase(bean.getCurrency())) {
                    selectedAsset = bean;
                    balance = bean.getBalance();
                    bindingView.helpText.setText(AppUtils.formatGroupedTwoDecimals(selectedAsset.getBalance()) + " " + currency);
                    // USD, HKD and other currencies get the credit, cash and margin account
                    // titles, each with the last four characters of the open number.
                    if ("USD".equalsIgnoreCase(currency)) {
                        bindingView.backImage.setImageResource(R.mipmap.icon_create_usd);
                        bindingView.titleText.setText(AppUtils.getString2(this, R.string.creditAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")");
                    } else if ("HKD".equalsIgnoreCase(selectedAsset.getCurrency())) {
                        bindingView.backImage.setImageResource(R.mipmap.icon_create_hk_large);
                        bindingView.titleText.setText(AppUtils.getString2(this, R.string.cashAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")");
                    } else {
                        bindingView.backImage.setImageResource(R.mipmap.icon_create_rob_large);
                        bindingView.titleText.setText(AppUtils.getString2(this, R.string.marginAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")");
                    }
                    return;
                }
            }
        } else {
            RequestParams params = new RequestParams();
            ApiConfig.initApiService(this).getAssetList(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<AssetListBean>(this) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(AssetListBean o) {
                    assetList = o.getList();
                    if (assetList != null && assetList.size() != 0) {
                        loadAssetBalance();
                    }
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onClick(View v) {
        // Clicks are dropped until both loads finish, and a missing asset triggers another asset
        // lookup on each click.
        if (selectedAsset == null || withdrawalInfo == null) {
            if (selectedAsset == null) {
                loadAssetBalance();
            }
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // 选择银行卡
            case R.id.inputRow:
                // Opens the card picker, whose adapter was filled by the bank card load.
                bankPopWindow.showPopup();
                break;
            //确认提现
            case R.id.btn_confirm:
            case R.id.hintText:
                //添加银行卡
                bundle.putInt("type", 0);
                // Without a trade password the user is sent to set one, and no password dialog
                // appears.
                if (UserStore.isTradePassSet()) {
                    // The popup and dialog are built once and reused, while the OTP view is themed
                    // and given its listener on every show.
                    if (passwordDialog == null) {
                        /* 设置构建以及显示View */
                        passwordPopup = new JymmCenterPopupView(this);
                        passwordDialog = new XPopup.Builder(this).asCustom(passwordPopup);
                    }
                    // 设置验证码输入监听
                    otpView = (OtpView) passwordPopup.getView();
                    // Theme 0 uses the light OTP background with dark text, and any other value
                    // uses the dark set.
                    if (ThemeSettings.getTheme() == 0) {
                        otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.shape_bridght_otpview_background));
                        otpView.setTextColor(AppUtils.getContextColor(this, R.color.black_242529));
                    } else {
                        otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.shape_dark_otpview_background));
                        otpView.setTextColor(AppUtils.getContextColor(this, R.color.light_color));
                    }
                    otpView.setOtpCompletionListener(this);
                    // 显示验证窗口
                    passwordDialog.show();
                    // 1: a successful password check opens AddBankCardActivity; 2: it submits the withdrawal.
                    nextAction = v.getId() == R.id.btn_confirm ? 2 : 1;
                } else {
                    baseStartActivity(SetJyPasswordActivity.class, bundle, false);
                }
                break;
            // Confirm button of the card picker: it closes the picker and opens the card list
            // screen.
            case R.id.confirm_button:
                bankPopWindow.dismiss();
                baseStartActivity(BankCardListActivity.class, false);
                break;
            // Fill-all needs at least one card and a non-zero balance, then writes the balance
            // with two decimals into the amount field.
            case R.id.labelText:
                if (bankCards.size() == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.add_bank_tip));
                    return;
                }
                if (balance == 0) {
                    AppUtils.showToast(AppUtils.getString2(this, R.string.tx_balance_insufficient), true);
                    return;
                }
                amountInput.setText(AppUtils.formatTwoDecimals(balance));
                break;
            // The checks run in order: a card exists, the amount is non-empty, it passes
            // AppUtils.isValidVersionPart, it is non-zero, and it does not exceed the asset
            // balance. The first failure shows its toast and stops.
            case R.id.footerText:
                if (bankCards.size() == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.add_bank_tip));
                    return;
                }
                if (TextUtils.isEmpty(amountInput.getText().toString().trim())) {
                    AppUtils.showToast(AppUtils.getString2(this, R.string.extractTransferAmount), true);
                    return;
                }
                if (!AppUtils.isValidVersionPart(amountInput.getText().toString().trim())) {
                    AppUtils.showToast(AppUtils.getString2(this, R.string.extractTransferAmountInvalid), true);
                    return;
                }
                if (Double.parseDouble(bindingView.inputEdit.getText().toString().trim()) == 0) {
                    AppUtils.showToast(AppUtils.getString2(this, R.string.extractMinimumTransferAmount), true);
                    return;
                }
                if (Double.parseDouble(bindingView.inputEdit.getText().toString().trim()) > selectedAsset.getBalance()) {
                    AppUtils.showToast(AppUtils.getString2(this, R.string.amount_exceeds_balance), true);
                    return;
                }
                // Preview popup. Its confirm closes it and re-enters onClick with the btn_confirm
                // view, which leads to the password check.
                ExtractCapitalDetailsPopWindow extractCapitalPopWindow = new ExtractCapitalDetailsPopWindow(this);
                extractCapitalPopWindow.setOutsideDismissible(false);
                extractCapitalPopWindow.getContentView().findViewById(R.id.btn_confirm).setOnClickListener(view -> {
                    extractCapitalPopWindow.dismiss();
                    onClick(view);
                });
                // Also refreshes the page header with the account title and icon.
                if ("USD".equalsIgnoreCase(selectedAsset.getCurrency())) {
                    bindingView.backImage.setImageResource(R.mipmap.icon_create_usd);
                    bindingView.titleText.setText(AppUtils.getString2(this, R.string.creditAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")");
                    extractCapitalPopWindow.setViewText(AppUtils.getString2(this, R.string.creditAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")", R.id.title);
                } else if ("HKD".equalsIgnoreCase(selectedAsset.getCurrency())) {
                    bindingView.backImage.setImageResource(R.mipmap.icon_create_hk_large);
                    bindingView.titleText.setText(AppUtils.getString2(this, R.string.cashAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")");
                    extractCapitalPopWindow.setViewText(AppUtils.getString2(this, R.string.cashAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")", R.id.title);
                } else {
                    bindingView.backImage.setImageResource(R.mipmap.icon_create_rob_large);
                    bindingView.titleText.setText(AppUtils.getString2(this, R.string.marginAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")");
                    extractCapitalPopWindow.setViewText(AppUtils.getString2(this, R.string.marginAccount) + "(" + AppUtils.getLastFourChars(selectedAsset.getOpenNum()) + ")", R.id.title);
                }
                extractCapitalPopWindow.setViewText(AppUtils.formatGroupedTwoDecimals(selectedAsset.getBalance()) + currency, R.id.curBalance);
                extractCapitalPopWindow.setViewText(AppUtils.formatGroupedTwoDecimals(Double.parseDouble(amountInput.getText().toString().trim())) + currency, R.id.balance);
                // The fee is the amount times fee.us, clamped by resolveFeeLimit. Example: amount
                // 1000 at rate 0.002 gives 2.0, and with min "5" the shown fee is 5.00.
                extractCapitalPopWindow.setViewText(AppUtils.formatGroupedTwoDecimals(resolveFeeLimit(Double.parseDouble(amountInput.getText().toString().trim()) * withdrawalInfo.fee.us, withdrawalInfo.fee.max, withdrawalInfo.fee.min)) + currency, R.id.extract_fee);
                // The balance after is the balance minus the amount, with the fee not subtracted.
                // Example: 3000 − 1000 shows 2000.00.
                extractCapitalPopWindow.setViewText(AppUtils.formatGroupedTwoDecimals(selectedAsset.getBalance() - Double.parseDouble(amountInput.getText().toString().trim())) + currency, R.id.balance_after);
                extractCapitalPopWindow.showPopup();
                break;
            default:
                break;
        }
    }

    /**
     * 校验交易密码
     */
    public void verifyTradePassword(String tradePwd) {
        // Sends the entered digits as "password" to the server check.
        RequestParams params = new RequestParams();
        params.put("password", tradePwd);
        ApiConfig.initApiService(this).checkTradePassword(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                // On success the dialog closes and the OTP field is cleared, so the reused dialog
                // opens empty next time.
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
                if (otpView != null) {
                    otpView.setText("");
                    otpView.setSelection(0);
                }
                // Any other value, such as the initial 0, does nothing further.
                if (nextAction == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", bankAccount);
                    bundle.putInt("type", 0);
                    baseStartActivity(AddBankCardActivity.class, bundle, false);
                } else if (nextAction == 2) {
                    submitWithdraw();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed check keeps the dialog open with a cleared OTP field for another try.
                if (otpView != null) {
                    otpView.setText("");
                    otpView.setSelection(0);
                }
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        bankPopWindow.dismiss();
        // Uses the tapped adapter item for bankId, label and icon, while bankAccount keeps its
        // value from the last bank list load.
        bankId = bankAdapter.getItem(position).id;
        String bankCode = bankAdapter.getItem(position).bankCode;
        bindingView.firstLabel.setText(bankAdapter.getItem(position).bankName + "(" + (bankCode.length() < 4 ? bankCode : bankCode.substring(bankCode.length() - 4)) + ")");
        AppUtils.loadCircleImageUrl(bindingView.iconImage, bankAdapter.getItem(position).bankIcon);
    }

    public void submitWithdraw() {
        showProgressDialog();
        RequestParams params = new RequestParams();
        // Sends the trimmed field text as is. The amount checks live in the footerText path before
        // the password step.
        params.put("drawMoney", amountInput.getText().toString().trim());
        params.put("bankId", bankId);
        params.put("currency", currency);
        ApiConfig.initApiService(this).submitWithdrawal(params).compose(SchedulerTransformer.transformer()).subscribe(new ResultSubscriber<Object>(this) {
            @Override
            public void onFailure(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
                // Success posts ExtractSuccess on the EventBus, shows a toast and opens the
                // records screen with type 1.
                EventBus.getDefault().post(new ExtractSuccess());
                AppUtils.showShortToast(AppUtils.getString2(ExtractCapitalInfoActivity.this, R.string.extract_tip2));
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                baseStartActivity(CapitalRecordActivity.class, bundle, true);
            }
        });
    }

    @Subscribe
    public void JymmEvent(TradePassEvent event) {
        // 交易密码更新
        UserBean userBean = UserStore.getUserInfo();
        if (userBean != null) {
            userBean.setSetTradePass(true);
            userBean.setCheckTradePass(true);
            UserStore.setUserInfo(userBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_tixian);
        // initView creates bankAdapter before onResume starts the first bank list load that fills
        // it.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Withdrawal data is reloaded on every resume only when a currency was read. Otherwise a
        // debug line is logged.
        if (!TextUtils.isEmpty(currency)) {
            /*发起请求,获取提币请求信息*/
            loadExtractData();
        } else {
            LogUtils.logDebug("请选择币种，获取对用账户");
        }
    }
}
