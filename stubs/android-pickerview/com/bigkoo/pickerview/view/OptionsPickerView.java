// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served on Maven Central), under the
// member names the code calls: a dialog of three platform NumberPicker wheels; its OK button hands the chosen
// positions to the select listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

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
                             OnOptionsSelectChangeListener changeListener, String title, boolean[] cyclic) {
        this.cyclic = cyclic.clone();
        content = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            if (changeListener != null) {
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> changeListener.onOptionsSelectChanged(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()));
            }
            content.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOptionsSelect(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), content))
                .create();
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
