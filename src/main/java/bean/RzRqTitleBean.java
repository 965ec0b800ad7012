package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A margin-trading rule title; its child is the content node that opens under it.
 */
public class RzRqTitleBean extends BaseExpandNode {
    private final List<BaseNode> childNode;
    public String mTitle;

    public RzRqTitleBean(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.mTitle = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
