// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served on Maven Central), under the
// member names the code calls: a dialog holding the platform's DatePicker, kept within the given range, in the colours
// the builder took; its OK button hands the chosen date to the select listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final FrameLayout container;
    private final AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title,
                          Calendar date, Calendar start, Calendar end, Integer[] colors) {
        DatePicker picker = new DatePicker(context);
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        if (date != null) {
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        container = new FrameLayout(context);
        container.addView(picker);
        dialog = OptionsPickerView.dialog(context, title, container, colors, (d, which) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            listener.onTimeSelect(picked.getTime(), container);
        });
    }

    /** getDialog */
    public Dialog j() {
        return dialog;
    }

    /** getDialogContainerLayout */
    public ViewGroup k() {
        return container;
    }

    /** show */
    public void w() {
        dialog.show();
    }
}
