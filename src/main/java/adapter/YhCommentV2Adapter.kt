/*
 * Binds comment rows in a list with load-more support: each row shows the author, time, decoded
 * text, like count and state, an image grid that opens a full-screen viewer, and a nested list of
 * replies. Tapping a reply stores its comment, sender and reply ids in the adapter's fields, shows
 * the shared comment input dialog and hands it those ids as the reply target. The nested image
 * loader feeds the viewer with images and downloaded files.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CommentListBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarero.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import fragment.CommentInputDialog
import utils.AppUtils
import utils.DialogUtils
import views.NineGridView
import java.io.File
import java.net.URLDecoder

class YhCommentV2Adapter(
    layoutResId: Int, data: MutableList<CommentListBean.ListBean>?, private val fragmentManager: FragmentManager,
    private val commentFragment: CommentInputDialog
) : BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * These three ids belong to the last tapped reply; all rows share one set, and each tap
     * overwrites it.
     */
    private var replyId = 0
    private var fromUserId = 0
    private var commentId = 0

    /**
     * As the viewer pages, the callback points its source view at the grid cell for the new index.
     */
    private fun openImagePreview(
        context: Context?, imgArea: NineGridView, position: Int,
        imageUrls: List<Any>, view: ImageView?
    ) {
        XPopup.Builder(context)
            .asImageViewer(view, position, imageUrls.toMutableList(), { popupView, index -> popupView.updateSrcView(imgArea.getImageView(index)) }, GlideImageLoader())
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommentListBean.ListBean) {
        val rv_comment_child = holder.getView<RecyclerView>(R.id.rv_comment_child)
        val likeCommentBg = holder.getView<ImageView>(R.id.likeCommentBg)
        val fabulousNumText = holder.getView<TextView>(R.id.fabulousNumText)
        val commentImgLayout = holder.getView<NineGridView>(R.id.commentImgLayout)
        holder.setText(R.id.txtNickyName, item.user_info.nickname).setText(
            R.id.txtCreateTime,
            DialogUtils.formatTimestamp(item.createTime)
        )
        val avater_Img_child = holder.getView<ImageView>(R.id.avater_Img_child)
        AppUtils.loadImageUrl(avater_Img_child, item.user_info.avatar)
        val txtCommentMessage = holder.getView<TextView>(R.id.txtCommentMessage)
        // Example: "a%20b" shows as "a b" and "50%" as "50%"; a "+" also becomes a space, and if
        // decoding still throws, the raw content is shown.
        try {
            if (!TextUtils.isEmpty(item.content)) {
                // escape a lone '%' so that URLDecoder does not reject it
                txtCommentMessage.setText(URLDecoder.decode(item.content.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25"), "utf-8"))
            } else {
                txtCommentMessage.setText("")
            }
        } catch (e: Exception) {
            txtCommentMessage.setText(item.content)
        }
        //thumb up
        if (item.fabulousNum == 0) {
            fabulousNumText.visibility = View.GONE
        } else {
            fabulousNumText.visibility = View.VISIBLE
            if (item.fabulousNum > 999) {
                fabulousNumText.setText("999+")
            } else {
                fabulousNumText.setText("" + item.fabulousNum)
            }
        }
        // Only the value 1 shows the selected like icon; any other value shows the plain one.
        if (item.isFabulous == 1) {
            likeCommentBg.setImageResource(R.drawable.comment_like_select)
        } else {
            likeCommentBg.setImageResource(R.drawable.comment_like)
        }
        //comment picture
        if (item.image.size == 0) {
            commentImgLayout.visibility = View.GONE
        } else {
            commentImgLayout.visibility = View.VISIBLE
            commentImgLayout.setAdapter(NineGridView.NineGridAdapter(context, item.image))
            commentImgLayout.setGridSpacing(AppUtils.getDimenPixels(R.dimen.uiSize1px_3))
            commentImgLayout.setSingleImageRatio(1.960f)
            commentImgLayout.setSingleImageSize((AppUtils.dpToPx(294f)))
            //click comment picture
            commentImgLayout.setOnItemClickListener { ctx, view, position, imageInfo, imageView ->
                openImagePreview(ctx, view, position, imageInfo, imageView)
            }
        }
        // An empty reply list is hidden, but its adapter is still rebuilt below on every bind.
        if (item.reply.size == 0) {
            rv_comment_child.visibility = View.GONE
        } else {
            rv_comment_child.visibility = View.VISIBLE
        }

        // Building a fresh adapter on each bind makes a recycled row show this comment's replies
        // and not those of the comment it held before.
        val replyAdapter = CommentItemAdapter(R.layout.item_comment_reply, item.reply)
        rv_comment_child.layoutManager = LinearLayoutManager(context)
        rv_comment_child.isNestedScrollingEnabled = false
        rv_comment_child.adapter = replyAdapter
        AppUtils.setupFixedRecycler(rv_comment_child)

        // The listener captures this row's item, so position indexes this comment's replies.
        replyAdapter.setOnItemClickListener { adapter, view, position ->

            val listBeans: MutableList<CommentListBean.ListBean.ReplyBean> = item.reply
            replyId = listBeans[position].reply_id

            fromUserId = listBeans[position].from_user.id
            commentId = listBeans[position].comment_id
            //reply to the comment
            commentFragment.show(fragmentManager, "CommentFragment")
            commentFragment.setHint(AppUtils.getString(context, R.string.reply) + listBeans[position].from_user.nickname)
            commentFragment.setReplyTarget(commentId, fromUserId, replyId)
        }

    }

    /**
     * Image loader handed to the full-screen viewer, both for showing images and for fetching
     * image files.
     */
    class GlideImageLoader: XPopupImageLoader {

        /**
         * Target.SIZE_ORIGINAL makes Glide load the full-size image and not one scaled down to the
         * view.
         */
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            Glide.with(imageView)
                .load(url)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView)
        }

        /**
         * submit().get() blocks until the download ends, and Glide rejects it on the main thread;
         * any failure is printed and yields null.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
