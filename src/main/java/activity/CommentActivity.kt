/*
 * Lets the user write a comment on a holding identified by the symbol, market and securityType
 * extras, optionally with images from the camera or an album screen. Images live in one list,
 * imageBeans, which the grid adapter displays, the album screen is seeded with, the limit checks
 * count and the upload sends. The header's right icon opens a photo dialog, which requests
 * permissions and then starts the camera (request 300) or album (request 200); onActivityResult
 * merges the results into the list. On submit, non-empty text either goes straight to
 * submitComment or first through uploadImagesThenSubmit, whose returned URLs are attached to the
 * comment.
 */
package activity

import adapter.HomeRepairImageAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import bean.LocalMedia
import bean.UploadsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brarero.R
import com.brarero.binding.ListEditBinding
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import net.http.params.RequestParams
import utils.AppUtils
import utils.DialogUtils
import utils.FileUtils
import views.CommonDialog
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

/**
 * 评论持仓
 */
class CommentActivity : BaseActivity<ListEditBinding>(), View.OnClickListener {
    /**
     * Set in openCamera just before the capture intent is launched and read back when result 300
     * arrives, because that result carries no image data of its own.
     */
    private var photoUri // 图片的uri
            : Uri? = null
    private var symbol: String = "" //股票代码
    private var market: String? = "" //股票交易所
    private var securityType: Int = 0 //股票类型
    /**
     * File path created alongside photoUri in openCamera; paired with it in the LocalMedia
     * appended for result 300.
     */
    private var imagePath: String ="" //图片路径

    /**
     * Every add, remove or replace must be followed by notifyDataSetChanged, because the adapter
     * holds this same list instance.
     */
    private val imageBeans: ArrayList<LocalMedia> = ArrayList<LocalMedia>()

    private val imageAdapter: HomeRepairImageAdapter by lazy {
        HomeRepairImageAdapter(imageBeans)
    }


    /**
     * Being lazy, it is built after photoClickListener (declared below) has been initialized; an
     * eager initializer here would read that property while it is still null.
     */
    private val photoDialog: CommonDialog.Dialog2 by lazy {
        CommonDialog.builder(this@CommentActivity, R.style.dialog)
            .setLayout(R.layout.dialog_photo)
            .setClickIds(intArrayOf(R.id.takePhotoTv, R.id.albumTv))
            .setCancelable(true).setGravity(Gravity.CENTER)
            .setClickListener(photoClickListener).build()
    }

    /**
     * 图片选择弹框点击监听
     */
    private val photoClickListener: CommonDialog.DialogClickListener? =
        CommonDialog.DialogClickListener { view: View ->
            onPhotoDialogClick(view)
        }


    @SuppressLint("CheckResult")
    private fun requestStoragePermissions() {
        // Each emitted Permission goes to openCamera, which acts only on a granted CAMERA entry,
        // so the storage entries are ignored there.
        RxPermissions(this)
            .n(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe { permission ->
                openCamera(permission)
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> if (resultCode == RESULT_OK && data != null) {
                // A missing extra is treated as an empty list so the steps below need no null
                // checks.
                var selectImage =
                    data.getParcelableArrayListExtra<LocalMedia>("selectedImage")
                if (selectImage == null) {
                    selectImage = ArrayList<LocalMedia>()
                }
                // An empty selection leaves the grid visibility and the button state as they were,
                // but the list is still cleared below.
                if (selectImage.size > 0) {
                    bindingView.recyclerView.visibility = View.VISIBLE //设置适配器的可见
                    bindingView.submitButton.isEnabled = true
                }
                //这里特做处理，所有更新数据都先清空
                imageBeans.clear()
                // The album was handed the current list as selectedImage, so it returns the full
                // selection: with 2 images already held and 1 more picked, the list becomes 3, not
                // 5.
                imageBeans.addAll(selectImage)
                imageAdapter.notifyDataSetChanged()
            }

            300 -> if (resultCode == RESULT_OK) {
                val localMedia = LocalMedia()
                localMedia.uri = photoUri
                localMedia.path = imagePath
                // The new entry is appended to whatever is already held, unlike the album result,
                // which replaces the list.
                imageBeans.add(LocalMedia(photoUri, imagePath))
                imageAdapter.notifyDataSetChanged()
                bindingView.recyclerView.visibility = View.VISIBLE //设置适配器的可见
                bindingView.submitButton.isEnabled = true
            }
        }
    }



    /**
     * 打开拍照
     */
    private fun openCamera(permission: Permission) {
        // Every emission from the request reaches here, so this check keeps the camera from
        // launching for the storage permissions.
        if (permission.granted && permission.name == Manifest.permission.CAMERA) {
            //权限接受
            imagePath = FileUtils.createImagePath(this) // 调用工具类生成图片路径
            photoUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.provider",
                        File(imagePath)
                    ) //参数三:共享的文件
                } else {
                    Uri.fromFile(
                        File(imagePath)
                    )
                }
            val mIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            mIntent.addCategory(Intent.CATEGORY_DEFAULT)
            mIntent
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(mIntent, 300)
        }
    }


    /**
     * 打开相册
     */
    private fun openAlbum(permission: Permission) {
        //权限接受
        if (permission.granted && permission.name == Manifest.permission.READ_EXTERNAL_STORAGE) {
            val bundle = Bundle()
            // The current list is passed so the album screen can show what is already chosen; its
            // result replaces the list in onActivityResult.
            bundle.putParcelableArrayList(
                "selectedImage",
                imageBeans
            )
            // Selection cap handed to the album screen.
            bundle.putInt("select_image_num", 6)
            bundle.putBoolean("isAddFilter", false) // 不需要滤镜效果
            baseStartActivityForResult(
                AlbumActivity::class.java,
                bundle,
                200
            )
        }
    }


    /**
     * 弹窗点击
     */
    private fun onPhotoDialogClick(v: View) {
        val id = v.id
        if (id == R.id.takePhotoTv) {
            // The check is strictly greater than 5, so 5 counted items still let the user go on
            // and reach 6; at 6 the toast is shown and the dialog stays open.
            if (FileUtils.countValidMedia(imageBeans) > 5) {
                AppUtils.showShortToast(AppUtils.getString(this, R.string.homeRepair_upload_image_hint))
            } else {
                photoDialog.dismissDialog()
                requestStoragePermissions()
            }
        } else if (id == R.id.albumTv) {
            if (FileUtils.countValidMedia(imageBeans) > 5) {
                AppUtils.showShortToast(AppUtils.getString(this, R.string.homeRepair_upload_image_hint))
            } else {
                photoDialog.dismissDialog()
                // The album path asks only for storage permissions, and openAlbum acts only on a
                // granted READ_EXTERNAL_STORAGE entry.
                RxPermissions(this)
                    .n(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { permission ->
                        openAlbum(permission)
                    }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.brarero.R.layout.a_comment)
        initViews()
    }

    private fun initViews() {
        // Missing string extras fall back to empty strings; a missing securityType reads as 0.
        symbol = getIntentExtras().getString("symbol") ?: ""
        market = getIntentExtras().getString("market") ?: ""
        securityType = getIntentExtras().getInt("securityType")
        //各控件赋值或者点击
        bindingView.header.titleText.setText(AppUtils.getString(this, com.brarero.R.string.myProperty_add_comment))
        bindingView.header.iconImage.setOnClickListener(this)
        bindingView.header.ivRight.visibility = View.VISIBLE
        bindingView.header.ivRight.setImageResource(R.mipmap.ic_add)
        bindingView.header.ivRight.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // Registering the delete icon is what makes the child click listener below fire for it.
        imageAdapter.addChildClickViewIds(R.id.deleteImage)
        bindingView.recyclerView.adapter = imageAdapter
        bindingView.submitButton.setOnClickListener(this)
        // The position is used directly as the list index; when the last image is removed the grid
        // is hidden, while the submit button keeps its enabled state.
        imageAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (imageBeans.size > 0) {
                imageBeans.removeAt(position)
                if (imageBeans.size < 1) { //图片集合等于0时候隐藏
                    bindingView.recyclerView.visibility = View.GONE
                }
                imageAdapter.notifyDataSetChanged()
            }
        }

        //edittext监听（切换按钮样式）
        bindingView.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Only the button's look follows the text; whether the text is empty is checked again
            // on submit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.submitButton.setBackgroundResource(R.drawable.bg_corner_cffcc0_24)
                    bindingView.submitButton.setTextColor(getColor(R.color.color_333333))
                } else {
                    bindingView.submitButton.setBackgroundResource(R.drawable.bg_corner_192336_24)
                    bindingView.submitButton.setTextColor(getColor(R.color.white))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                //返回
                finish()
            }
            R.id.submitButton -> {

                // Empty text blocks submission with a toast even when images are attached.
                if (TextUtils.isEmpty(
                        bindingView.inputField.getText().toString()
                    )
                ) {
                    AppUtils.showShortToast(AppUtils.getString(this, R.string.transfer_assets_input_comment))
                } else {
                    // With at least one counted image, the comment is sent from the upload's
                    // success callback; otherwise it is sent at once with no file list.
                    if (FileUtils.countValidMedia(imageBeans) > 0) {
                        //上传图片
                        uploadImagesThenSubmit()
                    } else {
                        //不上传图片直接提交
                        submitComment(null)
                    }
                }
            }
            R.id.ivRight -> {
                //图片
                showPhotoDialog()
            }
        }
    }

    /**
     * 提交评论
     */
    private fun submitComment(files: List<String?>?) {
        val note: String = bindingView.inputField.getText().toString()
        showProgressDialog()
        val params = RequestParams()
        //股票代码
        params.put("symbol", symbol)
        //交易所
        params.put("market", market)
        //证券类型
        params.put("securityType", securityType)
        //评论内容
        try {
            // The text is sent URL-encoded as UTF-8; if encoding threw, content would simply be
            // left out of the request.
            params.put("content", URLEncoder.encode(note, "utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // files is null on the no-image path, and whatever the join returns for it is sent as
        // image.
        params.put("image", AppUtils.joinWithComma(files))
        // The progress dialog shown above is dismissed in both callbacks; only success finishes
        // the activity, so after a failure the user stays on the screen with the text intact.
        ApiConfig.initApiService(this).postComment(params)
            .compose(SchedulerTransformer.transformer())
            .compose(
                bindToLifecycle()
            )
            .subscribe(object : ResultSubscriber<Any>(this) {
                override fun onFailure(t: Throwable) {
                    dismissProgressDialog()
                }

                override fun onSuccess(response: Any) {
                    dismissProgressDialog()
                    finish()
                }
            })
    }


    /**
     * 显示相机弹窗
     */
    private fun showPhotoDialog() {
        photoDialog.showDialog()
    }

    /**
     * 上传图片
     */
    private fun uploadImagesThenSubmit() {
        //请求上传文件
        showProgressDialog()
        val apiService = ApiConfig.initApiService(this)
        // Parts are built from the whole imageBeans list; the countValidMedia check before this
        // call decides only whether an upload happens at all.
        val files = FileUtils.buildMultipartParts(this, imageBeans)
        apiService.uploadFiles(files)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<UploadsBean>(this) {
                // On failure no comment is posted; the user gets a message and can submit again.
                override fun onFailure(t: Throwable) {
                    dismissProgressDialog()
                    //失败提示
                    DialogUtils.showMessage(this@CommentActivity, AppUtils.getString(this@CommentActivity, R.string.upload_fail))
                }

                override fun onSuccess(response: UploadsBean) {
                    //上传成功
                    val urls = response.url
                    // The progress dialog from this upload stays up; submitComment shows it again
                    // and dismisses it when the comment request ends.
                    submitComment(urls)
                }
            })
    }
}
