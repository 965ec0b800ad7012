/*
 * Shows key and value pairs whose layout follows the app language and whose value colour follows
 * the sign of gain. Only the exact tag "en" stacks the key over the value, with the value
 * start-aligned. Every other tag, case variants included, places them side by side with the value
 * end-aligned.
 */
package adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguageSettings
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class KeyValueAdapter(list: MutableList<KeyValueBean>?) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_key_value, list) {
    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        val ll = holder.getView<LinearLayout>(R.id.ll_ManTee)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        // Both branches set orientation and gravity on every bind, so a recycled row always takes
        // the layout of the current language tag.
        if ("en" == LanguageSettings.getLanguageTag()) {
            ll.orientation = LinearLayout.VERTICAL
            tvValue.gravity = Gravity.START
        } else {
            ll.orientation = LinearLayout.HORIZONTAL
            tvValue.gravity = Gravity.END
        }
        // The key and value text are shown as given. Only the colour below depends on gain.
        holder.setText(R.id.tv_key, item.key)
        tvValue.text = item.value
        // A positive gain is red, a negative gain is green, and zero is themeTextColor. The first
        // two colours come from getContextColor and the last from getSkinColor.
        if (item.gain > 0) {
            tvValue.setTextColor(AppUtils.getContextColor(context, R.color.colorRed))
        } else if (item.gain < 0) {
            tvValue.setTextColor(AppUtils.getContextColor(context, R.color.colorGreen))
        } else {
            tvValue.setTextColor(AppUtils.getSkinColor(context, R.color.themeTextColor))
        }
    }
}
