/*
 * Shows local media thumbnails in a grid and marks the checked ones. Each row first tries the
 * bitmap from getThumbBitmap and loads it through Glide. When that bitmap is null, it loads the
 * item's uri instead. The two position fields are set from outside and only decide whether
 * unchecked rows show the play icon. The setters do not refresh rows, so callers must notify the
 * adapter afterwards.
 */
package adapter

import android.widget.ImageView
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import utils.AppUtils

class AlbumAdapter(list: MutableList<LocalMedia>?) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_album_grid, list) {

    /**
     * Both position fields are adapter-wide, not per row. The comparison in convert therefore
     * gives the same answer for every unchecked row bound between setter calls.
     */
    private var currentPosition = 0
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val imageView = holder.getView<ImageView>(R.id.iv_thumb)
        val bitmap = item.getThumbBitmap(context)
        // Glide's into returns a non-null target, so rsp is null only when getThumbBitmap returned
        // null.
        val rsp = bitmap?.let {
            Glide.with(imageView)
                .load(it) // 加载 Bitmap
                .into(imageView)
        }
        if (rsp == null) {
            AppUtils.loadImageUri(imageView, item.uri)
        }
        // A checked item shows its number from item.num and hides the play icon, whatever the two
        // positions hold.
        if (item.isChecked) {
            holder.setVisible(R.id.iv_check, true).setVisible(R.id.tv_check_num, true)
            holder.setText(R.id.tv_check_num, item.num.toString())
            holder.setVisible(R.id.iv_video_play, false)
        } else {
            holder.setVisible(R.id.iv_check, false).setVisible(R.id.tv_check_num, false)
            if (currentPosition == selectedPosition) {
                holder.setVisible(R.id.iv_video_play, true)
            } else {
                holder.setVisible(R.id.iv_video_play, false)
            }
        }
    }
}
