package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The HTML content under one margin-trading rule title; it has no children.
 */
public class RzRqContetnBean extends BaseExpandNode {
    public String content;

    public RzRqContetnBean(String content) {
        this.content = content;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
