// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served on Maven Central), under the
// member names the code calls: a dialog of three platform NumberPicker wheels in the colours the builder took; its OK
// button hands the chosen positions to the select listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int options1, int options2, int options3);
    }

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final boolean[] cyclic;
    private final AlertDialog dialog;
    private final LinearLayout content;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener,
                             OnOptionsSelectChangeListener changeListener, String title, boolean[] cyclic,
                             Integer[] colors) {
        this.cyclic = cyclic.clone();
        content = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            if (changeListener != null) {
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> changeListener.onOptionsSelectChanged(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()));
            }
            if (colors[1] != null) {
                wheels[i].setTextColor(colors[1]);
            }
            content.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog = dialog(context, title, content, colors, (d, which) -> listener.onOptionsSelect(
                wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), content));
    }

    /**
     * A picker's dialog: the content on the background colour, the title on the title's background in the title
     * colour, OK and Cancel in theirs (colours {background, wheels, title background, title, OK, Cancel}; null
     * where the code hands none: the platform's).
     */
    static AlertDialog dialog(Context context, String title, View content, Integer[] colors,
                              DialogInterface.OnClickListener ok) {
        if (colors[0] != null) {
            content.setBackgroundColor(colors[0]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(content)
                .setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, ok);
        if (title != null) {
            TextView bar = new TextView(context);
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            bar.setPadding(padding, padding, padding, padding);
            bar.setTextSize(18);
            bar.setText(title);
            if (colors[2] != null) {
                bar.setBackgroundColor(colors[2]);
            }
            if (colors[3] != null) {
                bar.setTextColor(colors[3]);
            }
            builder.setCustomTitle(bar);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            if (colors[4] != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colors[4]);
            }
            if (colors[5] != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colors[5]);
            }
        });
        return dialog;
    }

    /** setNPicker: the items of the three wheels, shown by their text. */
    public void B(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < wheels.length; i++) {
            String[] names = new String[options[i].size()];
            for (int k = 0; k < names.length; k++) {
                names[k] = String.valueOf(options[i].get(k));
            }
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(names.length - 1);
            wheels[i].setDisplayedValues(names);
            wheels[i].setWrapSelectorWheel(cyclic[i]);
        }
    }

    /** setPicker: one wheel only; the other two are hidden. */
    public void C(List<T> options1) {
        String[] names = new String[options1.size()];
        for (int k = 0; k < names.length; k++) {
            names[k] = String.valueOf(options1.get(k));
        }
        wheels[0].setDisplayedValues(null);
        wheels[0].setMinValue(0);
        wheels[0].setMaxValue(names.length - 1);
        wheels[0].setDisplayedValues(names);
        wheels[0].setWrapSelectorWheel(cyclic[0]);
        wheels[1].setVisibility(android.view.View.GONE);
        wheels[2].setVisibility(android.view.View.GONE);
    }

    /** setSelectOptions */
    public void F(int options1, int options2, int options3) {
        wheels[0].setValue(options1);
        wheels[1].setValue(options2);
        wheels[2].setValue(options3);
    }

    /** show */
    public void w() {
        dialog.show();
    }

    /** setSelectOptions, the first wheel only. */
    public void E(int options1) {
        wheels[0].setValue(options1);
    }

    public void setPicker(List<T> options1) {
        C(options1);
    }

    /** getDialog */
    public Dialog j() {
        return dialog;
    }

    /** getDialogContainerLayout */
    public ViewGroup k() {
        return content;
    }
}
