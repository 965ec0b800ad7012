// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served on Maven Central), under the
// member names the code calls: a bottom dialog with cancel / title / submit above the platform's DatePicker, bounded
// to the builder's range; submit hands the picked date (the first day of the month where days are not shown) to the
// listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final LinearLayout content;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String cancelText,
                          String submitText, String title, Calendar date, Calendar start, Calendar end) {
        DatePicker picker = new DatePicker(context);
        if (start != null) picker.setMinDate(start.getTimeInMillis());
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        if (date != null) {
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        dialog = new Dialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView submit = new TextView(context);
        submit.setText(submitText);
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), type[2] ? picker.getDayOfMonth() : 1);
            dialog.dismiss();
            listener.onTimeSelect(picked.getTime(), v);
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);
        content.addView(picker);
        dialog.setContentView(content);
    }

    /** getDialog */
    public Dialog j() {
        return dialog;
    }

    /** getDialogContainerLayout */
    public ViewGroup k() {
        return content;
    }

    /** show */
    public void w() {
        dialog.show();
    }
}
