package bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The alert settings of one watched stock, shown under its TitleNode in the warning list.
 */
public class ContentNode extends BaseNode {
    public int warn;
    public int notice;
    public int isCondition;
    public String targetHigh;
    public String targetLow;
    public String dayGain;
    public String dayDecline;

    /** A leaf: it has no children. */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
