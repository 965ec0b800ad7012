/*
 * A FrameLayout that inflates view_icon into itself and sets the given drawable on its iv_icon
 * ImageView. When resId is 0, the default, nothing is inflated and the view stays empty. The
 * generated constructors take a resId before attrs.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.brarero.R

/**
 * IconView类用于显示一个图标视图，支持传入图标资源ID。
 * @param mContext 上下文
 * @param resId 图标资源ID，默认值为0
 * @param attrs 属性集合，可为空
 */
@SuppressLint("InflateParams")
class IconView @JvmOverloads constructor(mContext: Context, val resId: Int = 0, attrs: AttributeSet? = null) :
    FrameLayout(mContext, attrs) {
    init {
        // 如果图标资源ID不为0，则加载布局文件并设置图标
        if (resId != 0) {
            LayoutInflater.from(context)
                .inflate(R.layout.view_icon, this, true)
                .apply {
                    findViewById<ImageView>(R.id.iv_icon).setImageResource(resId)
                }
        }
    }
}
