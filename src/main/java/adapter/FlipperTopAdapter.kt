/*
 * Shows strings in item_flipper_top rows, colouring each row from the current theme. A string is
 * rendered as HTML only when it contains "#448EF6". Every row gets a click listener on ll_content,
 * but only the row at layout position 0 reacts. That row opens LoginActivity when the stored user
 * token is empty, and SdhqActivity otherwise. Activities are started from the mContext passed in,
 * not from the adapter's own context.
 */
package adapter

import activity.LoginActivity
import activity.SdhqActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import app.ThemeSettings
import app.UserStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class FlipperTopAdapter(
    private val mContext: Context,
    list: MutableList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_flipper_top,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val text = holder.getView<TextView>(R.id.tv_text)
        // Theme 1 selects colorBg_l with colorBlack_l. Any other value uses colorBg_b with
        // colorWhite_a. These colours come from getContextColor, not getSkinColor.
        if (ThemeSettings.getTheme() == 1) {
            text.setBackgroundColor(AppUtils.getContextColor(mContext, R.color.colorBg_l))
            text.setTextColor(AppUtils.getContextColor(mContext, R.color.colorBlack_l))
        } else {
            text.setBackgroundColor(AppUtils.getContextColor(mContext, R.color.colorBg_b))
            text.setTextColor(AppUtils.getContextColor(mContext, R.color.colorWhite_a))
        }
        val ll = holder.getView<LinearLayout>(R.id.ll_content)
        // Strings without that text are set literally, so any markup in them shows as raw tags.
        if (item.contains("#448EF6")) {
            // The flag overload of Html.fromHtml exists only from API 24. Older devices fall back
            // to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text.text = Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)
            } else {
                text.text = Html.fromHtml(item)
            }
        } else {
            text.text = item
        }
        ll.setOnClickListener {
            // layoutPosition is read when the click happens, so it reflects where the row is now,
            // not where it was when bound.
            if (holder.layoutPosition == 0) {
                if (TextUtils.isEmpty(UserStore.getUserToken())) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                } else {
                    val intent = Intent(mContext, SdhqActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
