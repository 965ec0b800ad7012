/*
 * Shows a list of picked media. Glide loads each entry that has a URI as a resized, rounded
 * thumbnail and shows its second icon, while an entry without a URI keeps its row but hides both
 * views.
 */
package adapter;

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

public class ImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ImageAdapter(List<LocalMedia> list) {
        super(R.layout.item_iv_s, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        ImageView imageView = helper.getView(R.id.iv);
        ImageView imageView_x = helper.getView(R.id.iv_x);
        // Both branches set the visibility of both views, since a recycled row may have shown or
        // hidden them for an earlier item.
        if (item.getUri() == null) {
            imageView.setVisibility(View.GONE);
            imageView_x.setVisibility(View.GONE);
        } else {
            Glide.with(imageView)
                    .load(item.getUri())
                    .apply(new RequestOptions()
                            .override(487, 374)
                            .transform(new RoundedCorners(22)))
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
            imageView_x.setVisibility(View.VISIBLE);
        }

    }
}
