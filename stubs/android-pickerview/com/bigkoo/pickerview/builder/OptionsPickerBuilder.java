// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not served on Maven Central), under
// the member names the code calls: takes the listeners, the title and the wheels' cycling and builds an
// OptionsPickerView. Colours, text size and line spacing are taken and not applied: the platform's NumberPicker
// draws the wheels in its own style.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OptionsPickerView.OnOptionsSelectListener listener;
    private OptionsPickerView.OnOptionsSelectChangeListener changeListener;
    private String title;
    private final boolean[] cyclic = new boolean[3];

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

    public OptionsPickerBuilder c(int color) { return this; }
    public OptionsPickerBuilder d(int color) { return this; }
    public OptionsPickerBuilder g(int color) { return this; }
    public OptionsPickerBuilder j(int color) { return this; }
    public OptionsPickerBuilder k(int color) { return this; }
    public OptionsPickerBuilder l(int color) { return this; }
    public OptionsPickerBuilder m(int color) { return this; }
    public OptionsPickerBuilder e(int textSize) { return this; }
    public OptionsPickerBuilder h(float lineSpacing) { return this; }

    /** build */
    public <T> OptionsPickerView<T> a() {
        return new OptionsPickerView<>(context, listener, changeListener, title, cyclic);
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacing) { return h(lineSpacing); }

    public OptionsPickerBuilder setCyclic(boolean first, boolean second, boolean third) { return f(first, second, third); }

    public <T> OptionsPickerView<T> build() { return a(); }

    /** isDialog: the picker is always a dialog here. */
    public OptionsPickerBuilder b(boolean dialog) { return this; }
}
