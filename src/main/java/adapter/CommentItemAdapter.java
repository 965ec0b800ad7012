/*
 * Renders each reply as one HTML string in a single text view. The sender's name is blue. With no
 * reply target (reply_user id 0) the form is "name : content"; otherwise the speak_text string and
 * the target's name come between. Text is white when the theme is 0 and dark gray otherwise.
 */
package adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ThemeSettings;

import bean.CommentListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;

public class CommentItemAdapter extends BaseQuickAdapter<CommentListBean.ListBean.ReplyBean, BaseViewHolder> {
    public CommentItemAdapter(int layout, @Nullable List<CommentListBean.ListBean.ReplyBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean.ListBean.ReplyBean item) {

        // Names and content are HTML-escaped so that characters like '<' or '&' cannot break the
        // font markup. String.valueOf turns a null value into the text "null".
        String fromName = htmlText(item.from_user.nickname);
        String replyName = htmlText(item.reply_user.nickname);
        String text = htmlText(item.content);
        // Only theme 0 gets white body text, and every other theme value gets dark text.
        // reply_user.id == 0 picks the direct form without a reply target.
        String content = ThemeSettings.getTheme() == 0 ?
                (item.reply_user.id == 0 ? "<font color=\"#448EF6\">" + fromName + " :  </font><font color=\"#FFFFFF\">"
                        + text + "</font>" :
                        "<font color=\"#448EF6\">" + fromName + "</font><font color=\"#FFFFFF\">" +
                                AppUtils.getString2(getContext(), R.string.speak_text) + "</font><font color=\"#448EF6\">" + replyName + " :  </font><font color=\"#FFFFFF\">" +
                                text + "</font>") :
                (item.reply_user.id == 0 ? "<font color=\"#448EF6\">" + fromName + " :  </font><font color=\"#333333\">"
                        + text + "</font>" :
                        "<font color=\"#448EF6\">" + fromName + "</font><font color=\"#333333\">" +
                                AppUtils.getString2(getContext(), R.string.speak_text) + "</font><font color=\"#448EF6\">" + replyName + " :  </font><font color=\"#333333\">" +
                                text + "</font>");
        holder.setText(R.id.contentItem, Html.fromHtml(content));


    }

    private static String htmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
