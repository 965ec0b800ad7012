/*
 * Renders the header row, view type 0, of an expandable list: a title, an arrow and a divider
 * whose look follows the node's expanded state. A full bind sets them at once. A tap asks the
 * adapter to toggle the node with 110 as the change payload, which sends the rebind to the payload
 * overload so the arrow rotates with animation.
 */
package adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import bean.RzRqTitleBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

class RzRqTitleProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rz_rq_title;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        RzRqTitleBean entity = (RzRqTitleBean) data;
        helper.setText(R.id.tv_title, entity.mTitle);
        bindExpandIcon(helper, data, false);
    }

    /**
     * Only the Integer payload 110, the value passed in onClick, triggers an update. Any other
     * payload leaves the row as it was, and the title is not rebound here.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int type = (int) payload;
                if (type == 110) {
                    bindExpandIcon(helper, data, true);
                }
            }
        }
    }

    private void bindExpandIcon(BaseViewHolder helper, BaseNode node, boolean anim) {
        RzRqTitleBean entity = (RzRqTitleBean) node;
        ImageView helperView = helper.getView(R.id.img_arrow);
        View contentView = helper.getView(R.id.line);

        // Expanded maps to the arrow at 0 degrees with the line hidden; collapsed maps to 180
        // degrees with the line shown. The animated path turns to the same end angles over 200 ms
        // with deceleration.
        if (entity.isExpanded()) {
            if (anim) {
                androidx.core.view.ViewCompat.animate(helperView).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                helperView.setRotation(0f);
            }
            contentView.setVisibility(View.GONE);
        } else {
            if (anim) {
                androidx.core.view.ViewCompat.animate(helperView).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                helperView.setRotation(180f);
            }
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // 此处调用自带的点击展开还是收起动画
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

}
