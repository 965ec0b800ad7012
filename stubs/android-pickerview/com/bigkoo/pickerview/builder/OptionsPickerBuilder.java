// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not served on Maven Central), under
// the member names the code calls: takes the listeners, the title, the wheels' cycling and the colours and builds an
// OptionsPickerView. The divider colour, text size and line spacing are taken and not applied: the platform's
// NumberPicker draws its divider and text size in its own style.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OptionsPickerView.OnOptionsSelectListener listener;
    private OptionsPickerView.OnOptionsSelectChangeListener changeListener;
    private String title;
    private final boolean[] cyclic = new boolean[3];
    private final Integer[] colors = new Integer[6];

    public OptionsPickerBuilder(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setOptionsSelectChangeListener: told of each turn of a wheel. */
    public OptionsPickerBuilder i(OptionsPickerView.OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    /** setTitleText */
    public OptionsPickerBuilder n(String title) {
        this.title = title;
        return this;
    }

    /** setCyclic, one flag a wheel. */
    public OptionsPickerBuilder f(boolean first, boolean second, boolean third) {
        cyclic[0] = first;
        cyclic[1] = second;
        cyclic[2] = third;
        return this;
    }

    /** setBgColor: behind the wheels. */
    public OptionsPickerBuilder c(int color) { colors[0] = color; return this; }
    /** setCancelColor */
    public OptionsPickerBuilder d(int color) { colors[5] = color; return this; }
    /** setDividerColor */
    public OptionsPickerBuilder g(int color) { return this; }
    /** setSubmitColor */
    public OptionsPickerBuilder j(int color) { colors[4] = color; return this; }
    /** The wheels' text colour. */
    public OptionsPickerBuilder k(int color) { colors[1] = color; return this; }
    /** setTitleBgColor */
    public OptionsPickerBuilder l(int color) { colors[2] = color; return this; }
    /** setTitleColor */
    public OptionsPickerBuilder m(int color) { colors[3] = color; return this; }
    public OptionsPickerBuilder e(int textSize) { return this; }
    public OptionsPickerBuilder h(float lineSpacing) { return this; }

    /** build */
    public <T> OptionsPickerView<T> a() {
        return new OptionsPickerView<>(context, listener, changeListener, title, cyclic, colors);
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacing) { return h(lineSpacing); }

    public OptionsPickerBuilder setCyclic(boolean first, boolean second, boolean third) { return f(first, second, third); }

    public <T> OptionsPickerView<T> build() { return a(); }

    /** isDialog: the picker is always a dialog here. */
    public OptionsPickerBuilder b(boolean dialog) { return this; }
}
