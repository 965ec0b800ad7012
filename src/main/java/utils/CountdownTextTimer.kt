/*
 * Drives a countdown label on a TextView: each tick disables the view and shows the whole seconds
 * left in the login_sub_text color. onFinish puts back the btn_authCode text, re-enables the view
 * and sets the theme_orange color. A null view or context turns every callback into a no-op.
 */
package utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.brarero.R

/**
 * 倒计时文本计时器类，继承自CountDownTimer，用于设置倒计时文本并动态更新
 * @param countDownTimeMillis 倒计时的总时间（毫秒）
 * @param interval 倒计时的间隔时间（毫秒）
 * @param textView 用于显示倒计时的TextView
 * @param textMode 倒计时文本的模式（为2时对前两个字符额外设置颜色样式）
 */
class CountdownTextTimer(
    countDownTimeMillis: Long,
    interval: Long,
    private val textView: TextView?,
    private val textMode: Int
) : CountDownTimer(countDownTimeMillis, interval) {
    /**
     * 倒计时结束时的回调方法
     */
    override fun onFinish() {
        val textView = this.textView ?: return
        textView.context?.run {
            textView.text = AppUtils.getString2(this, R.string.btn_authCode)
            textView.isEnabled = true
            textView.setTextColor(getColor(R.color.theme_orange))
        }
    }

    /**
     * 倒计时过程中的每个时间间隔的回调方法
     * @param millisUntilFinished 距离倒计时结束的剩余时间（毫秒）
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        val textView = this.textView ?: return
        textView.context?.run {
            textView.isEnabled = false
            // Integer division truncates, so 59,400 ms left gives 59 and the text reads "59S"
            // followed by the btn_get2 string.
            val countDownText = "${millisUntilFinished / 1000}S${AppUtils.getString2(this, R.string.btn_get2)}"
            textView.text = countDownText
            textView.setTextColor(getColor(R.color.login_sub_text))
            textView.setPadding(0, 0, 10, 0)
            if (textMode == 2) {
                val spannableString = SpannableString(countDownText)
                // Only characters 0 and 1 are spanned, which covers two digits such as "59", or
                // "9S" once one digit remains.
                spannableString.setSpan(ForegroundColorSpan(getColor(R.color.login_sub_text)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = spannableString
            }
        }
    }
}
