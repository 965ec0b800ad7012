// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served on Maven Central), under
// the member names the code calls: takes the select listener, the title, the first shown date and the range, and
// builds a TimePickerView with the title's and the buttons' colours. Columns, labels, the buttons' texts, the
// background, wheels' and divider's colours, text sizes and line spacing are taken and not applied: the platform's
// DatePicker shows year, month and day in its own style.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final TimePickerView.OnTimeSelectListener listener;
    private String title;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private final Integer[] colors = new Integer[6];

    public TimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTitleText */
    public TimePickerBuilder p(String title) {
        this.title = title;
        return this;
    }

    /** setDate: the date shown first. */
    public TimePickerBuilder i(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate: the earliest and latest date that can be picked. */
    public TimePickerBuilder n(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder v(boolean[] type) { return this; }
    public TimePickerBuilder g(String text) { return this; }
    public TimePickerBuilder u(String text) { return this; }
    public TimePickerBuilder k(String year, String month, String day, String hours, String mins, String seconds) { return this; }
    public TimePickerBuilder h(int size) { return this; }
    public TimePickerBuilder t(int size) { return this; }
    /** setTitleColor */
    public TimePickerBuilder s(int color) { colors[3] = color; return this; }
    /** setDividerColor */
    public TimePickerBuilder j(int color) { return this; }
    /** The wheels' text colour. */
    public TimePickerBuilder q(int color) { return this; }
    /** setSubmitColor */
    public TimePickerBuilder o(int color) { colors[4] = color; return this; }
    /** setCancelColor */
    public TimePickerBuilder f(int color) { colors[5] = color; return this; }
    /** setTitleBgColor */
    public TimePickerBuilder r(int color) { colors[2] = color; return this; }
    /** setBgColor */
    public TimePickerBuilder e(int color) { return this; }
    public TimePickerBuilder l(float lineSpacing) { return this; }
    public TimePickerBuilder m(boolean flag) { return this; }
    public TimePickerBuilder c(boolean flag) { return this; }
    public TimePickerBuilder b(boolean flag) { return this; }
    public TimePickerBuilder d(boolean flag) { return this; }

    /** build */
    public TimePickerView a() {
        return new TimePickerView(context, listener, title, date, start, end, colors);
    }
}
