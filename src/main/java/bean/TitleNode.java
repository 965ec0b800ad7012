/*
 * Expandable group node for the adapter library's node tree, holding display fields plus the
 * children shown when it is expanded.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TitleNode extends BaseExpandNode {
    private List<BaseNode> childNode;

    public String name;
    public String stockType;
    public String code;
    public int id;
    public int securityType;

    /**
     * Starts collapsed and keeps the given list by reference, so later changes to that list show
     * as this node's children.
     */
    public TitleNode(List<BaseNode> childNode) {
        setExpanded(false);
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * This form leaves childNode null, so getChildNode returns null.
     */
    public TitleNode() {
    }
}
