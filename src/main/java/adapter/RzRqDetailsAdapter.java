package adapter;

import bean.RzRqTitleBean;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The margin detail's question list: each title row expands to show its one answer row.
 */
public class RzRqDetailsAdapter extends BaseNodeAdapter {

    public RzRqDetailsAdapter() {
        addNodeProvider(new RzRqTitleProvider());
        addNodeProvider(new RzRqContentProvider());
    }

    /**
     * The view types are the providers' own: 0 for a title, 1 for its content.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof RzRqTitleBean ? 0 : 1;
    }
}
