/*
 * Shows the signed-in user's profile (nickname, avatar, account, sex and whether a trade password
 * is set) and lets the user change the avatar and sex here, while nickname, passwords and phone
 * are edited on other screens. onCreate wires the rows and popups, then loadUserInfo fills the
 * labels and stores countryCode and tradePass, which later clicks forward or branch on. An avatar
 * change runs popup, permission check, camera (request 300) or album (request 200),
 * onActivityResult filling selectedMedia, uploadAvatar, then updateUserInfo with the returned URL.
 * Sex choices go straight to updateUserInfo.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import app.UserStore;

import base.BaseActivity;

import bean.LocalMedia;
import bean.UploadsBean;
import bean.UserBean;

import com.brarero.binding.ProfileLayoutBinding;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;

import popWindow.DepositImagePopWindow;
import popWindow.SexPopWindow;

import utils.AppUtils;
import utils.FileUtils;

import views.CommonDialog;
import com.brarero.R;

public class PersonDataActivity extends BaseActivity<ProfileLayoutBinding>
        implements View.OnClickListener, CommonDialog.DialogClickListener {

    private DepositImagePopWindow depositPopWindow;
    private SexPopWindow sexPopWindow;
    private TextView nickNameView;
    /**
     * Set in openCamera and read back in onActivityResult for request 300, together with
     * imagePath, because the capture result is taken from the file the camera wrote to, not from
     * the returned Intent.
     */
    private Uri photoUri;
    /**
     * Images waiting to be uploaded; filled by onActivityResult, handed to the album as the
     * preselection, and cleared after a successful upload.
     */
    private final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ImageView avatarView;
    private String imagePath;
    /**
     * Whether the account already has a trade password, from the last loadUserInfo; decides which
     * screen the fifth row opens.
     */
    private boolean tradePass;
    private String countryCode;
    private String nickname;
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Each Permission the stream emits goes to openCamera, which acts only on a granted CAMERA
        // entry, so the storage results are ignored there.
        rxPermission.n(permissions).subscribe(this::openCamera);
    }

    private void loadUserInfo() {
        JSONObject params = new JSONObject();
        params.put("platform", "Android");
        // The response is tied to the activity lifecycle through bindToLifecycle; on failure
        // nothing happens and the labels keep their previous text.
        ApiConfig.initApiService(this).getUserInfo(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<UserBean>(this) {
            @Override public void onSuccess(UserBean data) {
                nickname = data.getNickname();
                countryCode = data.getCountryCode();
                bindingView.titleText.setText(nickname);
                AppUtils.loadCircleImageUrl(avatarView, data.getAvatar());
                tradePass = data.isSetTradePass();
                bindingView.firstLabel.setText(AppUtils.getString2(PersonDataActivity.this,tradePass ? R.string.trade_pass_change: R.string.trade_pass_unset));
                // Sex codes: 0 is unset, 1 is male and any other value shows female, e.g. 2, the
                // value the female option sends, maps to sex_female.
                if (data.getSex() == 0) {
                    bindingView.thirdLabel.setText(AppUtils.getString2(PersonDataActivity.this,R.string.sex_unset));
                } else {
                    bindingView.thirdLabel.setText(AppUtils.getString2(PersonDataActivity.this,data.getSex() == 1 ? R.string.sex_male: R.string.sex_female));
                }
                bindingView.secondLabel.setText(data.getAccount());
            }
            @Override public void onFailure(Throwable e) {
            }
        });
    }

    private void initViews() {
        avatarView = bindingView.avatarImage;
        bindingView.secondRow.setOnClickListener(this);
        bindingView.avatarRow.setOnClickListener(this);
        bindingView.thirdRow.setOnClickListener(this);
        bindingView.fifthRow.setOnClickListener(this);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.person_data));
        bindingView.baseHead.iconImage.setOnClickListener(this);
        bindingView.titleRow.setOnClickListener(this);
        bindingView.fourthRow.setOnClickListener(this);
        nickNameView = bindingView.titleText;
        depositPopWindow = new DepositImagePopWindow(this);
        depositPopWindow.h0(false);
        ((TextView) depositPopWindow.p().findViewById(R.id.titleText_5d7)).setText(AppUtils.getString2(this,R.string.change_avatar));
        // Both popup entries route their taps back to this activity's onClick, where photoLayout
        // and galleryLayout are handled.
        depositPopWindow.p().findViewById(R.id.photoLayout).setOnClickListener(this);
        depositPopWindow.p().findViewById(R.id.galleryLayout).setOnClickListener(this);
        sexPopWindow = new SexPopWindow(this);
        sexPopWindow.h0(false);
        sexPopWindow.p().findViewById(R.id.sexMale).setOnClickListener(this);
        sexPopWindow.p().findViewById(R.id.sexFemale).setOnClickListener(this);
    }

    private void openCamera(Permission permission) {
        // Only a granted CAMERA permission starts capture; a denial leaves the screen unchanged
        // with no message.
        if (permission.granted && permission.name.equals(Manifest.permission.CAMERA)) {
            //图片存储路径
            imagePath = FileUtils.createImagePath(this);
            File portraitFile = new File(imagePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //Android7.0共享文件
                photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", portraitFile);
            } else {
                photoUri = Uri.fromFile(portraitFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // 300 is the request code that onActivityResult treats as a camera result.
            startActivityForResult(intent, 300);
        }
    }

    private void openAlbum(Permission permission) {
        if (permission.granted && permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Bundle bundle = new Bundle();
            // The current selection is passed so the album can show it as already chosen;
            // select_image_num 1 limits the pick to a single image.
            bundle.putParcelableArrayList("selectedImage", selectedMedia);
            bundle.putInt("select_image_num", 1);
            bundle.putBoolean("isAddFilter", false);
            baseStartActivityForResult(AlbumActivity.class, bundle, 200);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override public void onClick(View v) {
        // Created fresh on each click; only the branches that open another screen or change sex
        // fill them.
        Bundle bundle = new Bundle();
        JSONObject params = new JSONObject();
        switch (v.getId()) {
            case R.id.avatarRow:  //头像
                depositPopWindow.n0();
                break;
            case R.id.titleRow:  //昵称
                // Sends the trimmed nickname, or an empty string when it is blank, and expects the
                // new name back under the same "present" key with request 400.
                bundle.putString("present", TextUtils.isEmpty(nickNameView.getText().toString().trim()) ? "" : nickNameView.getText().toString().trim());
                baseStartActivityForResult(NickNameActivity.class, bundle, 400);
                break;
            case R.id.fourthRow:  //修改登录密码
                bundle.putString("account", UserStore.getAccountName());
                bundle.putString("countryCode", countryCode);
                baseStartActivity(OldLoginPwdActivity.class, bundle, false);
                break;
            case R.id.fifthRow:  //修改交易密码
                // tradePass from the last profile load picks between changing an existing trade
                // password and setting a first one (type 0).
                if (tradePass) {
                    bundle.putString("countryCode", countryCode);
                    baseStartActivity(XgJyPasswordActivity.class, bundle, false);
                } else {
                    bundle.putInt("type", 0);
                    baseStartActivity(SetJyPasswordActivity.class, bundle, false);
                }
                break;
            case R.id.thirdRow:  //选择性别
                sexPopWindow.n0();
                break;
            case R.id.sexMale:  //男
                sexPopWindow.l();
                // The label changes before the server replies; onFailure in updateUserInfo only
                // hides the progress dialog.
                bindingView.thirdLabel.setText(AppUtils.getString2(this,R.string.sex_male));
                params.put("sex", 1);
                updateUserInfo(params);
                break;
            case R.id.sexFemale:  //女
                sexPopWindow.l();
                bindingView.thirdLabel.setText(AppUtils.getString2(this,R.string.sex_female));
                params.put("sex", 2);
                updateUserInfo(params);
                break;
            case R.id.photoLayout:  //拍照
                depositPopWindow.l();
                requestCameraPermission();
                break;
            case R.id.galleryLayout:  //相册
                depositPopWindow.l();
                RxPermissions rxPermission = new RxPermissions(this);
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                rxPermission.n(permissions).subscribe(this::openAlbum);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.secondRow:
                // The account name goes under "phone" and the country code under "quhao", with
                // type 2.
                bundle.putString("phone", UserStore.getAccountName());
                bundle.putString("quhao", countryCode);
                bundle.putInt("type", 2);
                baseStartActivity(JsyzmActivity.class, bundle, false);
                break;
            default:
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_persondata);
        // initViews must run first, because loadUserInfo's callback writes to avatarView and the
        // labels that initViews prepares.
        initViews();
        loadUserInfo();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                // Assumes a RESULT_OK album reply carries the list under "selectedImage"; it
                // replaces the whole selection.
                ArrayList<LocalMedia> medias = data.getParcelableArrayListExtra("selectedImage");
                selectedMedia.clear();
                selectedMedia.addAll(medias);
                uploadAvatar();
            }
        } else if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                selectedMedia.clear();
                // The camera reply Intent is not read; the image is rebuilt from the URI and path
                // stored before capture.
                selectedMedia.add(new LocalMedia(photoUri, imagePath));
                uploadAvatar();
            }
        } else if (requestCode == 400) {
            // Applied whatever the resultCode is, as long as an Intent comes back; the nickname
            // screen puts the new name under "present".
            if (data != null) {
                String name = data.getStringExtra("present");
                nickNameView.setText(name);
            }
        }
    }

    /**
     * Shared by the sex options and the avatar upload; params carry only the field being changed,
     * e.g. {"sex":2} or {"avatar":url}.
     */
    protected void updateUserInfo(JSONObject params) {
        showProgressDialog();
        ApiConfig.initApiService(this).updateProfile(params).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<Object>(this) {
            @Override public void onSuccess(Object data) {
                dismissProgressDialog();
                nickNameView.clearFocus();
            }

            @Override public void onFailure(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    protected void uploadAvatar() {
        showProgressDialog();
        // On success the progress dialog shown here stays up, because updateUserInfo shows its own
        // and dismisses it when the profile update ends; only a failed upload dismisses it here.
        ApiConfig.initApiService(this).uploadFiles(FileUtils.buildMultipartParts(this, selectedMedia)).compose(SchedulerTransformer.transformer()).compose(bindToLifecycle()).subscribe(new ResultSubscriber<UploadsBean>(this) {
            @Override public void onSuccess(UploadsBean data) {
                selectedMedia.clear();
                // Only the first returned URL is used, matching the single image that the camera
                // or the album (limit 1) supplies.
                AppUtils.loadCircleImageUrl(avatarView, data.url.get(0));
                JSONObject params = new JSONObject();
                params.put("avatar", data.url.get(0));
                updateUserInfo(params);
            }

            @Override public void onFailure(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the front, for example after the password or
        // phone screens finish, so changes made there appear in the labels.
        if (isLogin()) {
            loadUserInfo();
        }
    }
}
