/*
 * Chained setters that each return the same builder collect the settings, and build() turns them
 * into a new Dialog wrapped in Dialog2, which shows it, dismisses it and looks up its views. The
 * settings are read only inside build(), so a setter called afterwards doesn't reach a dialog
 * already built, and each build() call makes a separate Dialog.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog put together by a builder: its layout, the ids of the views whose clicks go to one
 * listener, its gravity, window animation and whether it can be cancelled. The listener closes
 * the dialog itself where it wants to.
 */
public class CommonDialog {

    /** Receives the clicks on the views named by setClickIds. */
    public interface DialogClickListener {
        void onClick(View view);
    }

    public static CommonDialog builder(Context context, int style) {
        return new CommonDialog(context, style);
    }

    private final Context context;
    private final int style;
    private int layoutId;
    /**
     * Empty by default, so a dialog built without setClickIds wires no clicks.
     */
    private int[] clickIds = new int[0];
    /**
     * Left at 0, gravity and animationStyle keep the window's own values; build() applies only
     * non-zero ones.
     */
    private int gravity;
    private int animationStyle;
    private boolean cancelable;
    private DialogClickListener listener;

    private CommonDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public CommonDialog setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setClickIds(int[] ids) {
        this.clickIds = ids;
        return this;
    }

    public CommonDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommonDialog setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonDialog setClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog2 build() {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        // One flag governs both the back key and a touch outside the window.
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            if (gravity != 0) window.setGravity(gravity);
            if (animationStyle != 0) window.setWindowAnimations(animationStyle);
        }
        // The listener must be set before build(), since it is attached here.
        for (int id : clickIds) {
            View view = dialog.findViewById(id);
            // An id with no view in the layout is skipped without error, and with no listener no
            // view gets a click handler.
            if (view != null && listener != null) view.setOnClickListener(listener::onClick);
        }
        return new Dialog2(dialog);
    }

    /** The built dialog. */
    public static class Dialog2 {
        private final Dialog dialog;

        Dialog2(Dialog dialog) {
            this.dialog = dialog;
        }

        public Dialog getDialog() {
            return dialog;
        }

        public void showDialog() {
            dialog.show();
        }

        public void dismissDialog() {
            dialog.dismiss();
        }

        /**
         * The caller's variable fixes T; a view of another type fails with a ClassCastException at
         * that assignment.
         */
        public <T extends View> T findViewById(int id) {
            return dialog.findViewById(id);
        }
    }
}
