/*
 * Lets the user edit a nickname that arrives in the "present" intent extra and saves it to the
 * server. The header's back icon and its save text both go through onClick. Saving an unchanged
 * value just closes the screen. A changed value is checked for invalid characters and for length
 * before updateNickname sends it. On success the new nickname goes back to the caller as the
 * "present" result extra, with result code 400.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import api2.ApiClient
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.EditBaseBinding
import com.alibaba.fastjson.JSONObject
import utils.AppUtils
import utils.DialogUtils

/**
 * @ClassName NickNameActivity
 * @描述 修改用户昵称页面
 */
open class NickNameActivity : BaseActivity<EditBaseBinding>(), View.OnClickListener {
    private val mBinding get() = bindingView

    /**
     * Holds the original nickname from the intent, or empty when the extra is absent; onClick
     * compares the input against it to decide whether a request is needed.
     */
    private var nickname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_persent)
        initView()
    }

    private fun initView() {
        nickname = getIntentExtras().getString("present") ?: ""

        mBinding.baseHead.iconImage.setOnClickListener(this)
        mBinding.baseHead.titleText.text = AppUtils.getString2(this, R.string.change_nickname)
        mBinding.baseHead.subtitleText.text = AppUtils.getString2(this, R.string.save)
        mBinding.baseHead.subtitleText.visibility = View.VISIBLE
        mBinding.baseHead.subtitleText.setOnClickListener(this)

        mBinding.nicknameInput.setText(nickname)
        // Puts the cursor after the last character, for example at index 4 for "abcd".
        mBinding.nicknameInput.setSelection(nickname.length)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.save -> {              //保存昵称
                val s = mBinding.nicknameInput.text.toString()


                // Any edit that changes the text goes through the checks, including clearing the
                // field to empty.
                if (nickname != s) {
                    if (DialogUtils.hasInvalidChars(s)) {
                        AppUtils.showShortToast(AppUtils.getString2(this, R.string.fobid_zwfh))
                        return
                    }

                    // The limit counts the field's characters, so ten characters pass, while
                    // eleven show the length toast and send nothing.
                    if (mBinding.nicknameInput.text.toString().length > 10) {
                        AppUtils.showShortToast(AppUtils.getString2(this, R.string.nicknamelen))
                        return
                    }

                    // Only the nickname key goes into the profile update body.
                    val params = JSONObject()
                    params.put("nickname", s);
                    //修改用户昵称
                    updateNickname(params)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 更新昵称
     */
    private fun updateNickname(params: JSONObject) {
        ApiClient.initApiService(this).updateProfile(params).compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle()).subscribe(object :
                ResultSubscriber<Any>(this) {
                override fun onSuccess(t: Any) {
                    val intent = Intent()
                    // The text is read again from the input field when the response arrives, not
                    // taken from the parameters that were sent.
                    intent.putExtra(
                        "present",
                        mBinding.nicknameInput.text.toString()
                    )
                    setResult(400, intent)
                    finish()
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }
}
