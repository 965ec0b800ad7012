package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

/**
 * 功能：记录明细，图片
 */
public class CapitalDetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        ImageView imageView = holder.getView(R.id.feedbackImage);
        // Each path is loaded as an image with corners rounded by radius 6.
        AppUtils.loadRoundedUrl(imageView, path,6);
    }

    /**
     * Protected, so only this package or subclasses create it. It passes its one-image row layout to
     * the base adapter.
     */
    protected CapitalDetailsImageAdapter() {
        super(R.layout.item_capital_details_image);
    }
}
