// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served on Maven Central), under
// the member names the code calls: takes the listener, the title, the buttons' texts, the chosen day and the range
// and builds a TimePickerView. The wheels' kinds, labels, colours, sizes and spacing are taken and not applied: the
// platform's DatePicker picks a day in its own style.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final TimePickerView.OnTimeSelectListener listener;
    private String title;
    private String cancelText;
    private String submitText;
    private Calendar date;
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setCancelText */
    public TimePickerBuilder g(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /** setTitleText */
    public TimePickerBuilder p(String title) {
        this.title = title;
        return this;
    }

    /** setSubmitText */
    public TimePickerBuilder u(String submitText) {
        this.submitText = submitText;
        return this;
    }

    /** setDate: the day shown first. */
    public TimePickerBuilder i(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate: the first and the last day that can be picked. */
    public TimePickerBuilder n(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder v(boolean[] type) { return this; }
    public TimePickerBuilder k(String year, String month, String day, String hours, String mins, String seconds) { return this; }
    public TimePickerBuilder b(boolean centerLabel) { return this; }
    public TimePickerBuilder c(boolean flag) { return this; }
    public TimePickerBuilder d(boolean dialog) { return this; }
    public TimePickerBuilder m(boolean flag) { return this; }
    public TimePickerBuilder e(int color) { return this; }
    public TimePickerBuilder f(int color) { return this; }
    public TimePickerBuilder j(int color) { return this; }
    public TimePickerBuilder o(int color) { return this; }
    public TimePickerBuilder q(int color) { return this; }
    public TimePickerBuilder r(int color) { return this; }
    public TimePickerBuilder s(int color) { return this; }
    public TimePickerBuilder h(int textSize) { return this; }
    public TimePickerBuilder t(int textSize) { return this; }
    public TimePickerBuilder l(float lineSpacing) { return this; }

    /** build */
    public TimePickerView a() {
        return new TimePickerView(context, listener, title, cancelText, submitText, date, start, end);
    }
}
