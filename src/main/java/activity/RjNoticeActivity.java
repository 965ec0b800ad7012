/*
 * Runs a deposit-notice form: the user enters an amount, picks a currency, chooses a bank card
 * whose status is 2, attaches up to two proof images, and submits. onResume loads the user's
 * trade-password flag and the bank cards. The submit click checks the input, uploadImages sends
 * the images as multipart parts, and postDeposit sends the returned URLs with the amount, currency
 * and card id. selectedMedia backs the image grid, and a trailing empty LocalMedia in it acts as
 * the add slot. When no usable card exists, an OTP popup checks the trade password before
 * AddBankCardActivity opens.
 */
package activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import adapter.ImageAdapter;
import adapter.SelectBankPopAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ThemeSettings;

import base.BaseActivity;

import bean.BankCardBean;
import bean.LocalMedia;
import bean.PostPaymentBean;
import bean.UploadsBean;
import bean.UserBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.EditDialogBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.storage.EventLogger;
import net.http.params.RequestParams;

import event.DepositSuccess;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import popWindow.DepositImagePopWindow;
import popWindow.DepositNoticePopWindow;
import popWindow.ExamplePopWindow;
import popWindow.SelectBankButtomTopPopWindow;

import razerdp.basepopup.BasePopupWindow;

import utils.AppUtils;
import utils.DialogUtils;
import utils.FileUtils;
import utils.LimitedTextWatcher;

import views.JymmCenterPopupView;
import views.CommonDialog;

public class RjNoticeActivity extends BaseActivity<EditDialogBinding> implements View.OnClickListener, CommonDialog.DialogClickListener, OnItemClickListener, OnOtpCompletionListener {

    /**
     * Starts from the "currency" extra, is changed by the three currency tabs, and is sent as-is
     * by postDeposit.
     */
    private String currency;

    /**
     * Same list instance the ImageAdapter holds, so changing it and calling notifyDataSetChanged
     * refreshes the grid. With fewer than two real images it ends with an empty placeholder item.
     */
    private final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ImageAdapter imageAdapter;

    /**
     * Set by openCamera just before the capture intent starts; read back in onActivityResult for
     * request code 300.
     */
    private String photoPath;
    private Uri photoUri;

    private DepositImagePopWindow imagePopWindow;
    private DepositNoticePopWindow noticePopWindow;

    /**
     * Null until the first successful load, then holds only cards with status 2; submit refuses to
     * proceed while it is null or empty.
     */
    private List<BankCardBean.ListBean> bankCards;

    /**
     * Defaults to the first filtered card in loadBankCards and is replaced when the user picks
     * another card in onItemClick.
     */
    private int userCardId;
    /**
     * Forwarded as the "name" extra to AddBankCardActivity after the trade password is verified.
     */
    private String bankAccount;
    private SelectBankPopAdapter bankAdapter;
    private SelectBankButtomTopPopWindow bankPopWindow;

    // 交易密码
    private boolean hasTradePass;

    /**
     * Built on the first tap that needs it and reused afterwards, so passwordView and otpView stay
     * the same objects across showings.
     */
    private BasePopupView passwordPopup;
    private JymmCenterPopupView passwordView;
    private OtpView otpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_rjnotice);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // The initial currency chooses the symbol and the button text below; the currency tabs in
        // onClick can change it later.
        currency = getIntentExtras().getString("currency");

        bindingView.updatePage.titleText.setText(AppUtils.getString2(this, R.string.rjzj));
        bindingView.updatePage.iconImage.setOnClickListener(this::onBackClick);

        bindingView.notSpecifiedLinkAllLabel.setOnClickListener(this);
        bindingView.nameLabel.setOnClickListener(this);
        bindingView.nameValue.setOnClickListener(this);
        bindingView.patientLabel.setOnClickListener(this);

        bindingView.profileTitleLayout.setOnClickListener(this);
        bindingView.languageLabel.setOnClickListener(this);
        bindingView.dateOfBirthValue.setOnClickListener(this);
        bindingView.yes.setOnClickListener(this);
        bindingView.phoneNumber.setOnClickListener(this);
        bindingView.selectGPS.setOnClickListener(this);

        // Its bankLayout row routes to onClick, and its adapter's item taps route to onItemClick,
        // because this activity is both listeners.
        bankPopWindow = new SelectBankButtomTopPopWindow(this);
        bankPopWindow.h0(false);
        View popView = bankPopWindow.p();
        popView.findViewById(R.id.bankLayout).setOnClickListener(this);
        // Starts with no data; loadBankCards fills it with the filtered cards.
        bankAdapter = new SelectBankPopAdapter(null);
        bankPopWindow.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this);

        bindingView.nameLabel.setText(AppUtils.getCurrencyName(this, currency));

        // For example "HKD" gives "HK$" and "USD" gives "$". Any other code, including "CNY",
        // falls through to "￥" and the CNY text.
        if (currency.equals("HKD")) {
            bindingView.url.setText("HK$");
            bindingView.noButton.setText(AppUtils.getString2(this, R.string.rjhkd));
        } else if (currency.equals("USD")) {
            bindingView.url.setText("$");
            bindingView.noButton.setText(AppUtils.getString2(this, R.string.rjusd));
        } else {
            bindingView.url.setText("￥");
            bindingView.noButton.setText(AppUtils.getString2(this, R.string.rjcny));
        }

        // Theme 0 uses the rjnotice text; every other theme value uses rjnotice2.
        if (ThemeSettings.getTheme() == 0) {
            bindingView.no.setText(Html.fromHtml(AppUtils.getString2(this, R.string.rjnotice)));
        } else {
            bindingView.no.setText(Html.fromHtml(AppUtils.getString2(this, R.string.rjnotice2)));
        }

        bindingView.yesButton.setText(AppUtils.getString2(this, R.string.rjnow));

        // Two columns fit the two-image limit. The placeholder added next makes the grid start
        // with a single add slot.
        bindingView.profileHeader.setLayoutManager(new GridLayoutManager(this, 2));
        selectedMedia.add(new LocalMedia());
        imageAdapter = new ImageAdapter(selectedMedia);
        bindingView.profileHeader.setAdapter(imageAdapter);

        // Image-source chooser; both its photo and gallery rows are handled in onClick.
        imagePopWindow = new DepositImagePopWindow(this);
        imagePopWindow.h0(false);
        View imagePopupView = imagePopWindow.p();
        imagePopupView.findViewById(R.id.photoLayout).setOnClickListener(this);
        imagePopupView.findViewById(R.id.galleryLayout).setOnClickListener(this);

        // Shown after a successful deposit; its two buttons lead to MainActivity or to
        // CapitalRecordActivity.
        noticePopWindow = new DepositNoticePopWindow(this);
        noticePopWindow.h0(false);
        View noticePopupView = noticePopWindow.p();
        noticePopupView.findViewById(R.id.backHomeBtn).setOnClickListener(this);
        noticePopupView.findViewById(R.id.listText).setOnClickListener(this);

        // Registering iv_x lets taps on the delete icon reach the child-click listener instead of
        // the item-click listener.
        imageAdapter.addChildClickViewIds(R.id.iv_x);
        // 删除
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onRemoveImage(adapter, view, position));
        // 预览
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));

        // 限制不能输入拓展键盘
        bindingView.profileLayout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // 限制,小数点之后的位数
        bindingView.profileLayout.addTextChangedListener(new LimitedTextWatcher(bindingView.profileLayout, 2));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Removes the tapped item, then rebuilds the trailing placeholder. Example: [A, B] minus A
     * becomes [B, empty]. If FileUtils.countValidMedia then reports zero, the list is cleared and
     * the grid is swapped back for the languageLabel prompt.
     */
    private void onRemoveImage(BaseQuickAdapter adapter, View view, int position) {
        selectedMedia.remove(position);

        if (FileUtils.countValidMedia(selectedMedia) == 0) {
            selectedMedia.clear();
            bindingView.languageLabel.setVisibility(View.VISIBLE);
            bindingView.profileHeader.setVisibility(View.GONE);
        } else {
            selectedMedia.add(new LocalMedia());
        }

        imageAdapter.notifyDataSetChanged();
    }

    /**
     * An item with neither a path nor a filter path is the placeholder, so tapping it opens the
     * source chooser. Any other item opens an XPopup viewer over the items with a non-null Uri. As
     * the viewer pages, its callback moves the source view to the grid's iv at that position.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View parent, int position) {
        ImageView imageView = parent.findViewById(R.id.iv);

        LocalMedia localMedia = selectedMedia.get(position);
        if (TextUtils.isEmpty(localMedia.getPath()) && TextUtils.isEmpty(localMedia.getFilterPath())) {
            imagePopWindow.n0();
        } else {
            List<Object> srcViews = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i).getUri() != null) {
                    srcViews.add(selectedMedia.get(i).getUri());
                }
            }
            new XPopup.Builder(this).asImageViewer(imageView, position, srcViews, (popupView, pos) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(pos, R.id.iv)), new RjNoticeActivity.GlideImageLoader()).q();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Shared by the branches that start other activities; each one fills only the keys its
        // target needs.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.galleryLayout:
                imagePopWindow.l();
                // openAlbum receives Permission results and acts only on a granted
                // READ_EXTERNAL_STORAGE one, so the album is started once, not once per
                // permission.
                new RxPermissions(this).n(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).subscribe(this::openAlbum);
                break;
            case R.id.listText:
                noticePopWindow.l();
                bundle.putInt("type", 0);
                baseStartActivity(CapitalRecordActivity.class, bundle, true);
                break;
            case R.id.photoLayout:
                imagePopWindow.l();
                requestPermissions();
                break;
            // The three currency tabs each set the code sent by postDeposit, mark their own tab
            // with right_select, reset the other two, and update the symbol.
            case R.id.nameLabel:
                currency = "HKD";
                bindingView.nameLabel.setBackgroundResource(R.drawable.right_select);
                bindingView.nameValue.setBackgroundResource(R.drawable.right_unselect);
                bindingView.patientLabel.setBackgroundResource(R.drawable.right_unselect);
                bindingView.url.setText("HK$");
                break;
            case R.id.nameValue:
                currency = "USD";
                bindingView.nameLabel.setBackgroundResource(R.drawable.right_unselect);
                bindingView.nameValue.setBackgroundResource(R.drawable.right_select);
                bindingView.patientLabel.setBackgroundResource(R.drawable.right_unselect);
                bindingView.url.setText("$");
                break;
            case R.id.patientLabel:
                currency = "CNY";
                bindingView.nameLabel.setBackgroundResource(R.drawable.right_unselect);
                bindingView.nameValue.setBackgroundResource(R.drawable.right_unselect);
                bindingView.patientLabel.setBackgroundResource(R.drawable.right_select);
                bindingView.url.setText("￥");
                break;
            case R.id.languageLabel:
                imagePopWindow.n0();
                break;
            // Sends isskip=true with type 0 to MainActivity. The isFinishing check avoids starting
            // it from an activity that is already closing.
            case R.id.backHomeBtn:
                noticePopWindow.l();
                bundle.putInt("type", 0);
                bundle.putBoolean("isskip", true);
                if (!isFinishing()) {
                    baseStartActivity(MainActivity.class, bundle, true);
                }
                break;
            case R.id.dateOfBirthValue:
                bundle.putInt("type", 0);
                baseStartActivity(CapitalRecordActivity.class, bundle, false);
                break;
            case R.id.yes:
                final BasePopupWindow popWindow = new ExamplePopWindow(this);
                popWindow.h0(false);
                popWindow.n0();
                break;
            // Submit checks run in order, and each failure shows a toast and returns: blank, not a
            // number, zero, the isValidVersionPart check, more than two decimals, no usable card,
            // no real image. Only when all pass does the upload start.
            case R.id.notSpecifiedLinkAllLabel:
                if (AppUtils.isTextBlank(bindingView.profileLayout)) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.qsrkjje));
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(bindingView.profileLayout.getText().toString().trim());
                } catch (NumberFormatException e) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.qsrzggs));
                    return;
                }
                if (amount == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.kjbnwl));
                    return;
                }
                if (!AppUtils.isValidVersionPart(bindingView.profileLayout.getText().toString().trim())) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.qsrzggs));
                    return;
                }

                // Locale.US guarantees "." as the separator that indexOf looks for. With grouping
                // off, "1234.5" has no comma that would shift the count.
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                numberFormat.setGroupingUsed(false);
                numberFormat.setMinimumFractionDigits(0);
                numberFormat.setMaximumFractionDigits(4);
                // Digits after the point = length - 1 - indexOf("."). Example: "12.345" gives 6 -
                // 1 - 2 = 3 > 2, so it is rejected, while "12.5" gives 4 - 1 - 2 = 1 and passes.
                // Whole numbers skip this step because their formatted text has no "." at all.
                if (!AppUtils.isWholeNumber(Double.parseDouble(bindingView.profileLayout.getText().toString().trim()))) {
                    if (numberFormat.format(Double.parseDouble(bindingView.profileLayout.getText().toString().trim())).length() - 1 - numberFormat.format(Double.parseDouble(bindingView.profileLayout.getText().toString().trim())).indexOf(".") > 2) {
                        AppUtils.showShortToast(AppUtils.getString2(this, R.string.qsrxs));
                        return;
                    }
                }

                // Bank
                if (bankCards == null || bankCards.size() == 0) {
                    // Covers both cards not yet loaded (null) and every card filtered out for a
                    // status other than 2.
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.qsktjyh));
                    return;
                }
                // At least one real image is needed; the placeholder alone does not count.
                if (FileUtils.countValidMedia(selectedMedia) == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.qsxsjkpz));
                    return;
                }
                uploadImages();
                break;
            // After the card list closes, onResume reloads the cards, so a newly added card shows
            // up here.
            case R.id.bankLayout:
                bankPopWindow.l();
                baseStartActivity(BankCardListActivity.class, false);
                break;
            case R.id.selectGPS:
                bankPopWindow.n0();
                break;
            // This row is visible only when loadBankCards found no usable card. Without a trade
            // password it opens SetJyPasswordActivity. Otherwise it shows the OTP popup, whose
            // completion calls onOtpCompleted and then verifyPassword.
            case R.id.phoneNumber:
                if (!hasTradePass) {
                    bundle.putInt("type", 0);
                    baseStartActivity(SetJyPasswordActivity.class, bundle, false);
                } else {
                    if (passwordPopup == null) {
                        passwordView = new JymmCenterPopupView(this);
                        passwordPopup = new XPopup.Builder(this).asCustom(passwordView);
                    }

                    // The popup's view is used as an OtpView. Colors and the listener are applied
                    // again each time the popup is shown, so a theme change since the last showing
                    // is picked up.
                    otpView = (OtpView) passwordView.getView();

                    if (ThemeSettings.getTheme() == 0) {
                        otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.shape_dbdbdb_r4));
                        otpView.setTextColor(AppUtils.getContextColor(this, R.color.black));
                    } else {
                        otpView.setItemBackground(AppUtils.getAppDrawable(R.drawable.shape_dbdbdb_r4_night));
                        otpView.setTextColor(AppUtils.getContextColor(this, R.color.all_text_color));
                    }

                    otpView.setOtpCompletionListener(this);

                    passwordPopup.q();
                }
                break;
        }
    }

    /**
     * Passes the current selectedMedia under "selectedImage", with a limit of 2, as request 200.
     * onActivityResult replaces the list with the album's result.
     */
    private void openAlbum(Permission permission) {
        if (permission.granted) {
            if (permission.name.equals(READ_EXTERNAL_STORAGE)) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("selectedImage", selectedMedia);
                bundle.putInt("select_image_num", 2);
                bundle.putBoolean("isAddFilter", false);
                baseStartActivityForResult(AlbumActivity.class, bundle, 200);
            }
        }
    }

    private void openCamera(Permission permission) {
        if (permission.granted) {
            if (permission.name.equals(CAMERA)) {
                photoPath = FileUtils.createImagePath(this);
                File photoFile = new File(photoPath);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 300);
            }
        }
    }

    /**
     * Each Permission result is passed to openCamera, which filters for the granted CAMERA result
     * before it launches the capture.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        new RxPermissions(this)
                .n(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
                .subscribe(this::openCamera);
    }

    /**
     * Request 200 replaces the whole list with the album result. Request 300 drops a trailing
     * placeholder (null Uri) and appends the captured photo. Both then pad with a placeholder
     * while fewer than two items remain. Example: [empty] plus a photo becomes [photo, empty], and
     * then [photo1, empty] becomes [photo1, photo2].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // 多图选择
            if (resultCode == RESULT_OK) {
                ArrayList<LocalMedia> localMedias = data.getParcelableArrayListExtra("selectedImage");
                selectedMedia.clear();
                selectedMedia.addAll(localMedias);
                if (selectedMedia.size() < 2) {
                    selectedMedia.add(new LocalMedia());
                }
                imageAdapter.notifyDataSetChanged();
                bindingView.languageLabel.setVisibility(View.GONE);
                bindingView.profileHeader.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 300) {
            // 单张选择
            if (resultCode == RESULT_OK) {
                if (selectedMedia.size() > 0 && selectedMedia.get(selectedMedia.size() - 1).getUri() == null) {
                    selectedMedia.remove(selectedMedia.size() - 1);
                }
                selectedMedia.add(new LocalMedia(photoUri, photoPath));
                if (selectedMedia.size() < 2) {
                    selectedMedia.add(new LocalMedia());
                }
                imageAdapter.notifyDataSetChanged();
                bindingView.languageLabel.setVisibility(View.GONE);
                bindingView.profileHeader.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called on every resume. A failure is ignored, so the previous cards and labels stay as they
     * were.
     */
    private void loadBankCards() {
        ApiConfig.initApiService(this).getBankCards().compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<BankCardBean>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(BankCardBean bankCardBean) {
                        // The bean's own list is filtered in place with an Iterator, so removing
                        // items during the loop does not throw ConcurrentModificationException.
                        bankCards = bankCardBean.list;

                        // 只保留状态为 2 的银行卡
                        if (bankCards.size() != 0) {
                            Iterator<BankCardBean.ListBean> iterator = bankCards.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().status != 2) {
                                    iterator.remove();
                                }
                            }
                        }

                        // With usable cards, the add-card row is hidden, the selector is shown,
                        // and the first card becomes the default selection.
                        if (bankCards.size() != 0) {
                            bankAdapter.setNewInstance(bankCards);
                            bindingView.phoneNumber.setVisibility(View.GONE);
                            bindingView.selectGPS.setVisibility(View.VISIBLE);

                            AppUtils.loadCircleImageUrl(bindingView.profileImageType, bankCards.get(0).bankIcon);

                            String bankCode;
                            // Shows only the last four characters of bankCode. Example:
                            // "6222021234" gives "1234", while a code shorter than four, such as
                            // "12", is shown whole.
                            if (bankCards.get(0).bankCode.length() < 4) {
                                bankCode = bankCards.get(0).bankCode;
                            } else {
                                bankCode = bankCards.get(0).bankCode.substring(bankCards.get(0).bankCode.length() - 4);
                            }
                            bindingView.descriptionInfo.setText(bankCards.get(0).bankName + "(" + bankCode + ")");

                            userCardId = bankCards.get(0).id;
                        } else {
                            bindingView.phoneNumber.setVisibility(View.VISIBLE);
                            bindingView.selectGPS.setVisibility(View.GONE);
                        }

                        // Stored even when no card has status 2, because the add-card path needs
                        // it.
                        bankAccount = bankCardBean.bankAccount;
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }

                });
    }

    /**
     * hasTradePass stays false until this succeeds, so a tap on phoneNumber before the response
     * routes to setting a password.
     */
    protected void loadUserInfo() {
        RequestParams params = new RequestParams();
        params.put("platform", "Android");
        ApiConfig.initApiService(this).getUserInfo(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<UserBean>(this) {
                    @Override
                    public void onSuccess(UserBean userInfoBean) {
                        hasTradePass = userInfoBean.isSetTradePass();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The progress dialog shown here stays up through postDeposit. It is dismissed by this
     * upload's failure or by either callback of postDeposit.
     */
    private void uploadImages() {
        showProgressDialog();
        ApiConfig.initApiService(this).uploadFiles(FileUtils.buildMultipartParts(this, selectedMedia)).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<UploadsBean>(this) {
                    @Override
                    public void onSuccess(UploadsBean uploadsBean) {
                        // 提交到服务器
                        postDeposit(uploadsBean.url);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                        DialogUtils.showMessage(RjNoticeActivity.this, AppUtils.getString2(RjNoticeActivity.this, R.string.zhdjsb));
                    }
                });
    }

    /**
     * systemCardId and attr are read from EventLogger strings stored under "bankId" and "hkfy".
     * The amount is the raw field text, and the uploaded URLs are comma-joined as the voucher.
     */
    public void postDeposit(List<String> urls) {
        RequestParams params = new RequestParams();
        params.put("systemCardId", EventLogger.getString("bankId"));
        params.put("attr", EventLogger.getString("hkfy"));
        params.put("currency", currency);
        params.put("userCardId", userCardId);
        params.put("amount", bindingView.profileLayout.getText().toString());
        params.put("voucher", AppUtils.joinWithComma(urls));
        ApiConfig.initApiService(this).confirmSecuritiesPayment(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<PostPaymentBean>(this) {
                    @Override
                    public void onSuccess(PostPaymentBean depositCardBean) {
                        dismissProgressDialog();
                        noticePopWindow.n0();
                        // Posts DepositSuccess on the default EventBus for subscribers outside
                        // this screen.
                        EventBus.getDefault().post(new DepositSuccess());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Applies the same last-four bankCode rule as loadBankCards and replaces userCardId, which the
     * next postDeposit sends.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        bankPopWindow.l();
        List<BankCardBean.ListBean> listBeans = (List<BankCardBean.ListBean>) adapter.getData();
        userCardId = listBeans.get(position).id;
        String bankCode = listBeans.get(position).bankCode.length() < 4 ? listBeans.get(position).bankCode
                : listBeans.get(position).bankCode.substring(listBeans.get(position).bankCode.length() - 4);
        bindingView.descriptionInfo.setText(listBeans.get(position).bankName + "(" + bankCode + ")");
        AppUtils.loadCircleImageUrl(bindingView.profileImageType, listBeans.get(position).bankIcon);
    }

    /**
     * On success the OTP is cleared before AddBankCardActivity opens with bankAccount as "name".
     * On failure only the OTP is cleared, so the user can type it again.
     */
    public void verifyPassword(String password) {
        RequestParams params = new RequestParams();
        params.put("password", password);

        ApiConfig.initApiService(this).checkTradePassword(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onSuccess(Object object) {
                        if (passwordPopup != null) passwordPopup.e();
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("name", bankAccount);
                        bundle.putInt("type", 0);
                        baseStartActivity(AddBankCardActivity.class, bundle, false);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                    }
                });
    }

    @Override
    public void onOtpCompleted(String s) {
        verifyPassword(s);
    }

    /**
     * Reloading here refreshes the password flag and the card list after returning from
     * SetJyPasswordActivity, BankCardListActivity or AddBankCardActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadUserInfo();
        loadBankCards();
    }

    /**
     * Image loader for the XPopup viewer used in onImageItemClick.
     */
    static class GlideImageLoader implements XPopupImageLoader {
        @Override
        public File getImageFile(Context context, Object uri) {
            try {
                // submit().get() blocks the calling thread until Glide finishes. Any exception is
                // printed and null is returned.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            Glide.with(imageView).load(uri).into(imageView);
        }
    }

}
