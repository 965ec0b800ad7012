/*
 * Renders the body row, view type 1, of an expandable node list and shows the bean's content as
 * HTML. Tapping the row collapses it if it is expanded; otherwise the owning adapter expands it
 * and collapses the others.
 */
package adapter;

import android.text.Html;
import android.view.View;

import bean.RzRqContetnBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

class RzRqContentProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rz_rq_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        RzRqContetnBean entity = (RzRqContetnBean) data;
        // content goes through Html.fromHtml, so markup in it is rendered as styled text rather
        // than shown literally.
        helper.setText(R.id.tv_content, Html.fromHtml(entity.content));
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        RzRqContetnBean entity = (RzRqContetnBean) data;
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }

}
