/*
 * Binds stock comments into rows: avatar, name, content, time, like count and state, an image
 * grid, and a nested list of replies. Tapping a reply opens one shared popup input aimed at that
 * reply. Sending posts the reply, then reloads page 1 and replaces the whole list.
 * setActivityAndParent must run before the first bind, because convert reads views from
 * parentView. setStockInfo must run before a reply is sent, because the reload uses it. A payload
 * of 110 refreshes only the like views.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.CommentListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import utils.DialogUtils;
import views.NineGridView;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> implements LoadMoreModule, View.OnClickListener {

    /**
     * The reply target last picked in showReplyDialog. onClick sends these three values, so they
     * stay 0 until a reply has been tapped.
     */
    private int replyId;
    private int toUid;
    private int commentId;
    /**
     * The activity must contain R.id.parent, where the popup is anchored. parentView must contain
     * reply_input and bt_submit.
     */
    private FragmentActivity activity;
    private View parentView;
    /**
     * One input, one send button and one popup serve every row.
     */
    private EditText replyInput;
    private TextView sendButton;
    private PopupWindow popupWindow;
    /**
     * Used only to reload page 1 of the comments after a reply succeeds.
     */
    private String symbol;
    private String market;
    private int securityType;

    public CommentAdapter(List<CommentListBean.ListBean> data) {
        super(R.layout.item_comment, data);
    }

    /**
     * Must be called before any row binds; otherwise convert dereferences a null parentView.
     */
    public void setActivityAndParent(final FragmentActivity activity, final View parentView) {
        this.activity = activity;
        this.parentView = parentView;
    }

    public void setStockInfo(String symbol, String market, int securityType) {
        this.symbol = symbol;
        this.market = market;
        this.securityType = securityType;
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder holder, CommentListBean.ListBean item) {
        // This runs on every bind: it re-fetches the shared input views. The popup and the text
        // watcher are created on the first bind only, so the shown popup is the one dismissed.
        boolean firstBind = popupWindow == null;
        replyInput = parentView.findViewById(R.id.reply_input);
        sendButton = parentView.findViewById(R.id.bt_submit);
        if (firstBind) popupWindow = DialogUtils.createPopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView replyRecycle = holder.getView(R.id.carTypeChoose);
        ImageView likeImg = holder.getView(R.id.img_like);
        NineGridView nineGridView = holder.getView(R.id.nineGrid);
        TextView likeText = holder.getView(R.id.fabulous_text);
        holder.setText(R.id.name, item.user_info.nickname)
                .setText(R.id.content, item.content)
                .setText(R.id.time, DialogUtils.formatTimestamp(item.createTime));
        AppUtils.loadCircleImageUrl(((ImageView) holder.getView(R.id.goodsImage)), item.user_info.avatar);
        holder.setText(R.id.name, item.user_info.nickname)
                .setText(R.id.content, item.content)
                .setText(R.id.time, DialogUtils.formatTimestamp(item.createTime));

        // A count of 0 hides the text and anything over 999 shows "999+". For example, 1000
        // becomes "999+" and 42 stays "42".
        if (item.fabulousNum == 0) {
            likeText.setVisibility(View.GONE);
        } else {
            likeText.setVisibility(View.VISIBLE);
            if (item.fabulousNum > 999) {
                likeText.setText("999+");
            } else {
                likeText.setText(item.fabulousNum + "");
            }
        }
        if (item.isFabulous == 1) {
            likeImg.setImageResource(R.drawable.ic_dynamic_item_like_selected);
        } else {
            likeImg.setImageResource(R.drawable.ic_dynamic_item_like);
        }
        // The image list must not be null; an empty one hides the grid. A new grid adapter is
        // built on every bind from this item's images.
        if (item.image.size() == 0) {
            nineGridView.setVisibility(View.GONE);
        } else {
            nineGridView.setVisibility(View.VISIBLE);
            NineGridView.NineGridAdapter nineGridAdapter = new NineGridView.NineGridAdapter(getContext(), item.image);
            nineGridView.setAdapter(nineGridAdapter);

            nineGridView.setGridSpacing(AppUtils.getDimenPixels(R.dimen.nine_spacing));
            //单图布局的宽高比
            nineGridView.setSingleImageRatio(1.96F);
            //设置单图布局的最大尺寸
            nineGridView.setSingleImageSize(AppUtils.dpToPx(294.0F));
            nineGridView.setOnItemClickListener((context, view, position, imageInfo, imageView) -> showImagePreview(context, view, position, imageInfo, imageView));
        }

        // The nested adapter is rebuilt and set on every bind, whether or not the list is visible.
        // A recycled row therefore never keeps another comment's replies.
        if (item.reply.size() == 0) {
            replyRecycle.setVisibility(View.GONE);
        } else {
            replyRecycle.setVisibility(View.VISIBLE);
        }
        BaseQuickAdapter carTypeChooseAdapter = new CommentItemAdapter(R.layout.item_comment_content, item.reply);
        replyRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        replyRecycle.setNestedScrollingEnabled(false);
        replyRecycle.setAdapter(carTypeChooseAdapter);
        // The holder is passed so that showReplyDialog looks the comment up at the row's current
        // position.
        carTypeChooseAdapter.setOnItemClickListener((adapter, view, position) -> showReplyDialog(holder, adapter, view, position));

        if (firstBind) replyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is disabled while the input is empty or whitespace only, and the content
                // is trimmed when sent.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    sendButton.setTextColor(getContext().getColor(R.color.et_hint));
                    sendButton.setEnabled(false);

                } else {
                    sendButton.setTextColor(getContext().getColor(R.color.red));
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter itself is the listener, so setting it again on each bind changes nothing.
        sendButton.setOnClickListener(this);
    }

    /**
     * When a row is notified with payloads, this overload runs instead of the full bind. An
     * Integer flag of 110 redraws only the like count and icon, using the same rules as convert;
     * other payloads are ignored.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder holder, CommentListBean.ListBean item, List<?> payloads) {
        super.convert(holder, item, payloads);

        for (Object o : payloads) {
            if (o instanceof Integer) {
                int flag = (int) o;
                if (flag == 110) {
                    TextView likeText = holder.getView(R.id.fabulous_text);
                    if (item.fabulousNum == 0) {
                        likeText.setVisibility(View.GONE);
                    } else {
                        likeText.setVisibility(View.VISIBLE);
                        if (item.fabulousNum > 999) {
                            likeText.setText("999+");
                        } else {
                            likeText.setText(item.fabulousNum + "");
                        }
                    }
                    ImageView likeImg = holder.getView(R.id.img_like);
                    if (item.isFabulous == 1) {
                        likeImg.setImageResource(R.drawable.ic_dynamic_item_like_selected);
                    } else {
                        likeImg.setImageResource(R.drawable.ic_dynamic_item_like);
                    }
                }
            }
        }
    }


    /**
     * The grid's list is copied into an ArrayList<Object> for the viewer. The source-view callback
     * maps each viewer page back to that grid cell's image view, so the viewer is tied to the
     * matching thumbnail.
     */
    private void showImagePreview(Context context, NineGridView view, int position, List list, ImageView imageView) {
        ArrayList<Object> strings = new ArrayList<>(list);
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, position, strings, (popupView, relativePosition) ->
                        popupView.updateSrcView(view.getImageView(relativePosition))
                        , new GlideImageLoader())
                .show();
    }

    /**
     * The comment is read from getData at the holder's current adapter position, and position
     * indexes that comment's reply list. The popup opens at the bottom of R.id.parent, with a
     * vertical offset from getBottomOffset. The hint names the reply's author, and the three
     * target fields are set for the next send.
     */
    private void showReplyDialog(BaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        List<CommentListBean.ListBean.ReplyBean> reply = getData().get(holder.getAdapterPosition()).reply;
        popupWindow.showAtLocation((View) activity.findViewById(R.id.parent), Gravity.BOTTOM, 0, DialogUtils.getBottomOffset(getContext()));
        replyInput.setHint(AppUtils.getString2(getContext(), R.string.speak_text) + reply.get(position).from_user.nickname);
        replyId = reply.get(position).reply_id;
        toUid = reply.get(position).from_user.id;
        commentId = reply.get(position).comment_id;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only the send button is handled; clicks on any other id do nothing.
        switch (view.getId()) {
            case R.id.bt_submit:
                JSONObject requestParams = new JSONObject();
                requestParams.put("replyId", replyId);
                requestParams.put("commentId", commentId);
                requestParams.put("toUid", toUid);
                // The content is trimmed, which matches the watcher that disables send for blank
                // input.
                requestParams.put("content", replyInput.getText().toString().trim());
                ApiConfig.initApiService(getContext())
                        .postReply(requestParams)
                        .compose(SchedulerTransformer.transformer())
                        .subscribe(new ResultSubscriber<Object>(getContext()) {
                            @Override
                            public void onSuccess(Object o) {
                                popupWindow.dismiss();
                                // After a successful reply, page 1 of comments for the stock set
                                // in setStockInfo is requested. On success it replaces the list
                                // and the input is cleared.
                                JSONObject requestParams = new JSONObject();
                                requestParams.put("symbol", symbol);
                                requestParams.put("market", market);
                                requestParams.put("securityType", securityType);
                                requestParams.put("page", 1);
                                ApiConfig.initApiService(getContext())
                                        .getCommentList(requestParams)
                                        .compose(SchedulerTransformer.transformer())
                                        .subscribe(new ResultSubscriber<CommentListBean>(getContext()) {
                                            @Override
                                            public void onSuccess(CommentListBean commentListBean) {
                                                setNewInstance(commentListBean.list);
                                                replyInput.setText("");
                                            }

                                            @Override
                                            public void onFailure(Throwable e) {

                                            }
                                        });

                            }

                            // On failure nothing is done: the popup stays open and the input keeps
                            // its text.
                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });
                break;

        }
    }

    /**
     * Loads viewer images through Glide at their original size. getImageFile blocks on
     * future.get() until the download finishes and returns null if any exception is thrown.
     */
    static class GlideImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(final int position, final Object uri, final ImageView imageView) {
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File cacheFile = null;
            try {
                FutureTarget<File> future = Glide.with(context)
                        .downloadOnly()
                        .load(uri)
                        .submit();
                cacheFile = future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return cacheFile;
        }
    }

}
