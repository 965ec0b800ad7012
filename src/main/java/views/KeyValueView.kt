/*
 * A LinearLayout that shows a key and a value from the view_key_value layout. The layout direction
 * follows the language, and the value's color follows the sign of a number. init reads the
 * attributes, inflates the layout, assigns tvKey and tvValue and colors the value. Because of
 * this, applyValueColor can be called at any time after construction.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguageSettings
import app.UpDownSettings
import com.brarero.R
import utils.AppUtils

/**
 * KeyValueView类用于显示带有键值对的视图。
 * @param context 上下文对象
 * @param attrs 属性集合
 * @param defStyleAttr 默认样式属性值
 */
class KeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var tvKey: TextView
    lateinit var tvValue: TextView
    var vid = 0

    init {
        var value = 0.0
        var key = ""
        var color = ""
        // 解析属性
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.KeyValueView)
            // Attributes are read by index within R.styleable.KeyValueView: 0 as a float, 1 as the
            // key text and 3 as the text shown in tvValue. Missing entries fall back to 0 and
            // empty text.
            value = typedArray.getFloat(0, 0F).toDouble()
            key = typedArray.getString(1) ?: ""
            color = typedArray.getString(3) ?: ""
            typedArray.recycle()
        }
        LayoutInflater.from(context)
            .inflate(R.layout.view_key_value, this, true)
            .apply {
                // 获取布局中的视图
                tvKey = findViewById(R.id.tv_key)
                tvValue = findViewById(R.id.tv_value)
                val llContainer = findViewById<LinearLayout>(R.id.ll_container)
                // 根据语言设置布局朝向和值的对齐方式
                if ("en" == LanguageSettings.getLanguageTag()) {
                    llContainer.orientation = VERTICAL
                    tvValue.gravity = Gravity.START
                } else {
                    llContainer.orientation = HORIZONTAL
                    tvValue.gravity = Gravity.END
                }
                // 设置键值对文本
                tvKey.text = key
                tvValue.text = color
                // 根据值的正负设置字体颜色
                applyValueColor(value)
            }
    }

    /**
     * 根据值的正负设置值视图的字体颜色。
     * @param value 要显示的值
     */
    fun applyValueColor(value: Double) {
        // UpDownSettings mode 0 maps positive values to common_up and negative ones to
        // common_down. Any other mode swaps the two. Zero, and NaN, which fails both comparisons,
        // use the skin's common_main_text color.
        when {
            value > 0 -> {
                if (UpDownSettings.getUpDownMode() == 0) {
                    tvValue.setTextColor(AppUtils.getContextColor(context, R.color.common_up))
                } else {
                    tvValue.setTextColor(AppUtils.getContextColor(context, R.color.common_down))
                }
            }

            value < 0 -> {
                if (UpDownSettings.getUpDownMode() == 0) {
                    tvValue.setTextColor(AppUtils.getContextColor(context, R.color.common_down))
                } else {
                    tvValue.setTextColor(AppUtils.getContextColor(context, R.color.common_up))
                }
            }

            else -> tvValue.setTextColor(AppUtils.getSkinColor(context, R.color.common_main_text))
        }
    }
}
