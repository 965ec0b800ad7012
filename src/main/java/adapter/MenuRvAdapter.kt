/*
 * Fills menu entries into a caller-supplied item layout, which must contain R.id.iv_mine and
 * R.id.tv_mine, setting each entry's icon from its resource id and its label from its name.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.brarero.R
import bean.MenuBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MenuRvAdapter(layoutResId: Int, data: MutableList<MenuBean>?) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId, data) {
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: MenuBean) {
        val mIvMine = helper.getView<ImageView>(R.id.iv_mine)
        val mTvMine = helper.getView<TextView>(R.id.tv_mine)
        mIvMine.setImageResource(item.resId)
        mTvMine.text = item.name
    }
}
