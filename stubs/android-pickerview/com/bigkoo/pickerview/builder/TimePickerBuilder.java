// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served on Maven Central), under
// the member names the code calls: takes the listener, the columns shown, the button and title texts, the selected
// date and the range, and builds a TimePickerView. Colours, text sizes, line spacing, labels and cycling are taken
// and not applied: the platform's DatePicker draws the wheels in its own style.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String cancelText = "";
    private String submitText = "";
    private String title = "";
    private Calendar date;
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType: year, month, day, hours, minutes, seconds shown. */
    public TimePickerBuilder v(boolean[] type) {
        this.type = type;
        return this;
    }

    /** setCancelText */
    public TimePickerBuilder g(String text) {
        this.cancelText = text;
        return this;
    }

    /** setSubmitText */
    public TimePickerBuilder p(String text) {
        this.submitText = text;
        return this;
    }

    /** setTitleText */
    public TimePickerBuilder u(String text) {
        this.title = text;
        return this;
    }

    /** setDate: the date selected when shown. */
    public TimePickerBuilder i(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate */
    public TimePickerBuilder n(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder h(int textSize) { return this; }
    public TimePickerBuilder t(int textSize) { return this; }
    public TimePickerBuilder s(int color) { return this; }
    public TimePickerBuilder j(int color) { return this; }
    public TimePickerBuilder q(int color) { return this; }
    public TimePickerBuilder r(int color) { return this; }
    public TimePickerBuilder e(int color) { return this; }
    public TimePickerBuilder o(int color) { return this; }
    public TimePickerBuilder f(int color) { return this; }
    public TimePickerBuilder l(float lineSpacing) { return this; }
    public TimePickerBuilder m(boolean cyclic) { return this; }
    public TimePickerBuilder c(boolean outSideCancelable) { return this; }
    public TimePickerBuilder b(boolean centerLabel) { return this; }
    public TimePickerBuilder d(boolean dialog) { return this; }
    public TimePickerBuilder k(String year, String month, String day, String hours, String mins, String seconds) { return this; }

    /** build */
    public TimePickerView a() {
        return new TimePickerView(context, listener, type, cancelText, submitText, title, date, start, end);
    }
}
