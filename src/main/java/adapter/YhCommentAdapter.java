/*
 * Binds comment rows, with load-more support. Each row shows the author, text, time, avatar, like
 * count and icon, a nine-image grid and a nested reply list. A grid tap opens an XPopup viewer
 * backed by GlideImageLoader. A reply tap records that reply's ids and opens the shared reply
 * dialog, with a hint naming the reply's author. A partial rebind with payload 110 refreshes only
 * the like count.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.CommentListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import fragment.CommentInputDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import utils.DialogUtils;

import views.NineGridView;

/**
 * 评论
 */
public class YhCommentAdapter extends BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Ids of the reply last tapped. onReplyClick writes them and passes them to the dialog, and
     * they keep their values until the next tap.
     */
    private int replyCommentId;
    private int replyUserId, replyId;
    private FragmentManager fragmentManager;
    private CommentInputDialog replyDialog;


    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, final CommentListBean.ListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycle_comment_reply);
        ImageView guanzhuImg = helper.getView(R.id.img_live_guanzhu);
        TextView guanzhuNumTv = helper.getView(R.id.tv_guanzhu_num);
        NineGridView nineGridImage = helper.getView(R.id.nineGridImage);
        helper.setText(R.id.tv_author, item.user_info.nickname)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, DialogUtils.formatTimestamp(item.createTime));
        ImageView headIv = helper.getView(R.id.img_arrow);
        AppUtils.loadCircleImageUrl(headIv, item.user_info.avatar);

        // Zero hides the count; 1 to 999 are shown as is and anything larger as "999+", so 1500
        // shows "999+".
        if (item.fabulousNum == 0) {
            guanzhuNumTv.setVisibility(View.GONE);
        } else {
            guanzhuNumTv.setVisibility(View.VISIBLE);
            if (item.fabulousNum > 999) {
                guanzhuNumTv.setText("999+");
            } else {
                guanzhuNumTv.setText("" + item.fabulousNum);
            }

        }
        // Only isFabulous 1 shows the filled like icon; any other value shows the white one.
        if (item.isFabulous == 1) {
            guanzhuImg.setImageResource(R.mipmap.img_dz_ed);
        } else {
            guanzhuImg.setImageResource(R.mipmap.ic_dz_white);
        }
        // An empty image list hides the grid. Otherwise a new grid adapter is set on each bind,
        // with 294 dp as the single-image size and 1.96 as its ratio, and taps go to
        // showImagePreview.
        if (item.image.size() == 0) {
            nineGridImage.setVisibility(View.GONE);

        } else {
            nineGridImage.setVisibility(View.VISIBLE);
            nineGridImage.setAdapter(new NineGridView.NineGridAdapter(getContext(),item.image));
            nineGridImage.setGridSpacing(AppUtils.getDimenPixels(R.dimen.margin_6));
            nineGridImage.setSingleImageRatio(1.96f);
            nineGridImage.setSingleImageSize(AppUtils.dpToPx(294f));
            nineGridImage.setOnItemClickListener((context, imageView, index, urlList, imageView1) -> {
                showImagePreview(context, imageView, index, urlList, imageView1);
            });
        }


        // Visibility follows whether there are replies. The nested adapter is still rebuilt on
        // every bind, so a recycled row never keeps a previous item's replies.
        if (item.reply.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        CommentItemAdapter commentItemAdapter = new CommentItemAdapter(R.layout.item_comment_reply, item.reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(commentItemAdapter);
        AppUtils.setupFixedRecycler(recyclerView);
        commentItemAdapter.setOnItemClickListener((adapter, view, position) -> onReplyClick(item, adapter, view, position));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, final CommentListBean.ListBean item, List<?> payloads) {
        // After the superclass call, only an Integer payload of 110 is acted on. It refreshes the
        // like count by the same rules as a full bind and leaves the icon and other views
        // untouched.
        super.convert(helper, item, payloads);
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int type = (int) payload;
                if (type == 110) {
                    TextView guanzhuNumTv = helper.getView(R.id.tv_guanzhu_num);
                    if (item.fabulousNum == 0) {
                        guanzhuNumTv.setVisibility(View.GONE);
                    } else {
                        if (item.fabulousNum > 999) {
                            guanzhuNumTv.setText("999+");
                        } else {
                            guanzhuNumTv.setText("" + item.fabulousNum);
                        }
                        guanzhuNumTv.setVisibility(View.VISIBLE);
                    }

                }
            }

        }
    }


    /**
     * Image loader for the XPopup viewer. loadImage shows the source at its original size, and
     * getImageFile waits until Glide has downloaded it.
     */
    static class GlideImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object o, ImageView imageView) {
            // 按原图尺寸加载
            Glide.with(imageView).load(o).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object o) {
            File file = null;
            // get() blocks the calling thread; on any failure the trace is printed and null is
            // returned.
            try {
                file = Glide.with(context).downloadOnly().load(o).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * 显示图片预览
     */
    private void showImagePreview(Context context, NineGridView imageView, int index, List urlList, ImageView specialImageView) {
        // The raw list is copied into a List<Object> for the viewer. The callback maps the
        // viewer's current position back to that grid cell, so the viewer's source view follows
        // the image on screen.
        List<Object> imgeList = new ArrayList<>();
        imgeList.addAll(urlList);
        new com.lxj.xpopup.XPopup.Builder(getContext())
                .asImageViewer(specialImageView, index, imgeList, (popupView, position) -> popupView.updateSrcView(imageView.getImageView(position)), new GlideImageLoader())
                .show();
    }

    /**
     * 回复
     */
    private void onReplyClick(CommentListBean.ListBean homeInfoModel, BaseQuickAdapter adapter, View view, int position) {
        List<CommentListBean.ListBean.ReplyBean> replys = homeInfoModel.reply;
        replyId = replys.get(position).reply_id;
        replyUserId = replys.get(position).from_user.id;
        replyCommentId = replys.get(position).comment_id;
        // The dialog is shown before its hint and reply target are set. The hint is the localized
        // reply prefix followed by the tapped reply author's nickname.
        replyDialog.show(fragmentManager, "CommentFragment");
        replyDialog.setHint(AppUtils.getString2(getContext(), R.string.reply2)+replys.get(position).from_user.nickname);
        replyDialog.setReplyTarget(replyCommentId, replyUserId, replyId);

    }

    /**
     * Takes the fragment manager and dialog used by every reply tap; the same dialog instance is
     * shown again for each one.
     */
    protected YhCommentAdapter(int layoutResId, FragmentManager fragmentManager, CommentInputDialog replyDialog) {
        super(layoutResId);
        this.fragmentManager = fragmentManager;
        this.replyDialog = replyDialog;
    }
}
