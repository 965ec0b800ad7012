/*
 * Shows picked media as thumbnails with a delete button. Items with a uri are loaded by Glide at a
 * fixed size with rounded corners, and items without one show no image and no delete button.
 */
package adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import bean.LocalMedia;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

public class HomeRepairImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public HomeRepairImageAdapter(List<LocalMedia> data) {
        super(R.layout.home_entry_feedback_image_item, data);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, LocalMedia data) {
        ImageView iv = holder.getView(R.id.iv_image);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // With no uri, the delete button is hidden and any earlier load into iv is cleared.
        if (data.getUri() == null) {
            Glide.with(getContext()).clear(iv);
            iv_delete.setVisibility(View.GONE);
        } else {
            // The corner radius of 22 is in pixels of the 200 by 200 target set by override below,
            // so the rounding is applied to the resized bitmap.
            RoundedCorners roundedCorners = new RoundedCorners(22);
//通过RequestOptions扩展功能,override:采样率
            RequestOptions options = new RequestOptions().override(200, 200).transform(roundedCorners);
            Glide.with(getContext())
                    .load(data.getUri())
                    .apply(options)
                    .into(iv);
            // The delete button is shown only after a load has been requested for a non-null uri.
            iv_delete.setVisibility(View.VISIBLE);
        }
    }
}
