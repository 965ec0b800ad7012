package adapter;

import bean.TitleNode;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * The price-alert list: a stock row (TitleNode, WarnStockProvider) that expands to its alert
 * settings (ContentNode, WarnContentProvider).
 */
public class MineWarnListAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public MineWarnListAdapter() {
        addNodeProvider(new WarnStockProvider());
        addNodeProvider(new WarnContentProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof TitleNode ? 0 : 1;
    }
}
