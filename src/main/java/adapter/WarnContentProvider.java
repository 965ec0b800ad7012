/*
 * Renders a ContentNode's alert targets as one block of text. convert calls appendTarget for the
 * high target, low target, day gain and day decline, in that order, and puts the result in
 * tv_content. Each call adds one formatted line.
 */
package adapter;

import bean.ContentNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import android.text.TextUtils;

/**
 * Child row of the warning list: the alert's price and daily-change targets, one line each that is
 * set.
 */
class WarnContentProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_warn_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ContentNode entity = (ContentNode) data;
        StringBuilder text = new StringBuilder();
        appendTarget(text, R.string.warn_target_high, entity.targetHigh);
        appendTarget(text, R.string.warn_target_low, entity.targetLow);
        appendTarget(text, R.string.warn_day_gain, entity.dayGain);
        appendTarget(text, R.string.warn_day_decline, entity.dayDecline);
        helper.setText(R.id.tv_content, text.toString());
    }

    private void appendTarget(StringBuilder text, int label, String value) {
        // A null or empty target adds no line, so when all four are empty the row's text is empty.
        if (TextUtils.isEmpty(value)) return;
        // The newline goes only before the second and later lines. For example, with only
        // targetLow and dayGain set, the text is two lines with one newline between them.
        if (text.length() > 0) text.append('\n');
        text.append(getContext().getString(label, value));
    }
}
