/*
 * Renders plain strings into the title_text view of a popup row. The protected constructor passes
 * no list.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

public class RyjdPopWindowAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    protected RyjdPopWindowAdapter() {
        super(R.layout.layout_mine_sq_pop_item);
    }

    @Override
    protected void convert( BaseViewHolder holder,  String data) {
        holder.setText(R.id.title_text,data);
    }
}
