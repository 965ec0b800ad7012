/*
 * Binds price-alert notices with the time as hour and minute, a title, an up or down marker chosen
 * by isShow, and an info line. The info line is built by filling "%s" slots in content with
 * "#"-separated values from contentParam, adding coloured spans. getTime and isItemShown let other
 * code read per-position time and visibility without touching the beans. LoadMoreModule supports
 * paging.
 */
package adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GuJiaNoticeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

import utils.AppUtils;
import utils.DateUtils;

public class GuJiaTiXingAdapter extends BaseQuickAdapter<GuJiaNoticeBean, BaseViewHolder> implements LoadMoreModule {

    public GuJiaTiXingAdapter(List<GuJiaNoticeBean> data) {
        super(R.layout.gjtx_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuJiaNoticeBean data) {
        // create_time is in seconds, and "000" turns it into milliseconds. Only hour and minute
        // are shown, so the date is dropped.
        holder.setText(R.id.time, DateUtils.format(Long.parseLong(data.create_time + "000"), "HH:mm"));
        AppUtils.setHtmlText((TextView) holder.getView(R.id.tv_name), data.title);
        ImageView imageView = holder.getView(R.id.item_up_icon);
        ImageView imageView1 = holder.getView(R.id.item_down_icon);
        // isShow true shows the up icon and hides the down icon, and false does the reverse, so
        // exactly one of the two is visible.
        if (data.isShow) {
            imageView.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            imageView1.setVisibility(View.VISIBLE);
        }
        // If either string is empty, content is shown as is, with any "%s" left in place when
        // contentParam is empty.
        if (TextUtils.isEmpty(data.content) || TextUtils.isEmpty(data.contentParam)) {
            holder.setText(R.id.tv_info, data.content);
        } else {
            // split drops trailing empty strings, so "A%sB%sC%s" gives three pieces, while
            // "A%sB%sC" also gives three. contentParam must have at least as many "#" values as
            // there are pieces, or indexing arrs2 throws.
            String[] arrs = data.content.split("%s");
            String[] arrs2 = data.contentParam.split("#");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Three pieces give A x B y C z for the values "x#y#z". The first value is plain, the
            // text pieces are grey, and the later values are coloured by pushType.
            if (arrs.length == 3) {
                builder.append(arrs[0]);
                builder.append(arrs2[0]);
                // The span runs from the end of the first piece to the current end, covering only
                // the first value, and colours it viewDark.
                builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.viewDark)), arrs[0].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.append(arrs[1]);
                // Start offsets are computed as the current length minus the length of what was
                // just appended, so each span covers only the newest segment.
                builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.text_888888)), builder.length() - arrs[1].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.append(arrs2[1]);
                // pushType 1 or 3 colours the value red, and any other pushType colours it green.
                if (data.pushType == 1 || data.pushType == 3) {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.red_c3384c)), builder.length() - arrs2[1].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.green_50de7e)), builder.length() - arrs2[1].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                builder.append(arrs[2]);
                builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.text_888888)), builder.length() - arrs[2].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.append(arrs2[2]);
                if (data.pushType == 1 || data.pushType == 3) {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.red_c3384c)), builder.length() - arrs2[2].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.green_50de7e)), builder.length() - arrs2[2].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                holder.setText(R.id.tv_info, builder);
            } else if (arrs.length == 2) {
                builder.append(arrs[0]);
                builder.append(arrs2[0]);
                if (data.pushType == 1 || data.pushType == 3) {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.red_c3384c)), arrs[0].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.green_50de7e)), arrs[0].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                builder.append(arrs[1]);
                builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.text_888888)), builder.length() - arrs[1].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.append(arrs2[1]);
                if (data.pushType == 1 || data.pushType == 3) {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.red_c3384c)), builder.length() - arrs2[1].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getSkinColor(getContext(),R.color.green_50de7e)), builder.length() - arrs2[1].length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                holder.setText(R.id.tv_info, builder);

            } else {
                // A template with no "%s" (one piece) or with four or more pieces is shown as raw
                // content without colouring.
                holder.setText(R.id.tv_info, data.content);
            }
        }
    }


    /**
     * Returns "" when pos is past the end. pos must be non-negative, because a negative index
     * passes the size check and then get throws.
     */
    public String getTime(int pos) {
        if (getData().size() > pos) {
            return getData().get(pos).time;
        } else {
            return "";
        }
    }

    /**
     * Any index past the end of the list also counts as shown, and between those bounds the item's
     * isShow decides.
     */
    public boolean isItemShown(int currentIndex) {
        if (currentIndex == 0) {
            return true;//第一条总是要显示
        } else if (getData().size() > currentIndex) {
            return getData().get(currentIndex).isShow;
        } else {
            return true;
        }
    }
}
