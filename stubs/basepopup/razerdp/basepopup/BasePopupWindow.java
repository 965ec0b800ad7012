// Stand-in for razerdp.basepopup.BasePopupWindow (io.github.razerdp:BasePopup, not served): a popup shown over
// the activity in a Dialog whose window holds a full-size mask (the background colour) with the content view on
// it. Its users call some members under the short names their build gave them, some under plain names:
// V = onViewCreated, a0 = background colour, h0 = dismiss on a click outside the content, k0 = setPopupGravity,
// l = dismiss, n0 = show, o0 = show at an anchor, p = getContentView, w = isShowing, x = link to an anchor.
// f0 and g0 are switched on by the popups themselves; what they switch can't be told from the calls, and they
// have no effect here.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class BasePopupWindow {
    public enum GravityMode { RELATIVE_TO_ANCHOR }

    private final Context context;
    private final int width;
    private final int height;
    private Dialog dialog;
    private FrameLayout mask;
    private View contentView;
    private View anchor;
    private GravityMode gravityMode;
    private int gravity = Gravity.CENTER;
    private boolean outsideDismiss = true;
    private final Runnable finishDismiss = () -> dialog.dismiss();

    public BasePopupWindow(Context context) {
        this(context, 0, 0);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog == null ? null : dialog.getContext());
    }

    private FrameLayout mask() {
        if (mask == null) {
            mask = new FrameLayout(context);
            mask.setBackgroundColor(0x8F000000);
            mask.setOnClickListener(v -> {
                if (outsideDismiss) dismiss();
            });
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(mask);
        }
        return mask;
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, mask(), false));
    }

    public void setContentView(View view) {
        FrameLayout.LayoutParams lp = view.getLayoutParams() == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(view.getLayoutParams());
        if (width != 0) lp.width = width;
        if (height != 0) lp.height = height;
        lp.gravity = gravity;
        view.setClickable(true); // a click on the content is not a click outside
        mask().removeAllViews();
        mask.addView(view, lp);
        contentView = view;
        V(view);
    }

    public void V(View contentView) {
        onViewCreated(contentView);
    }

    public void onViewCreated(View contentView) {
    }

    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    public View getContentView() {
        return contentView;
    }

    public View p() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public BasePopupWindow a0(int color) {
        mask().setBackgroundColor(color);
        return this;
    }

    public void h0(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    public void setOutSideDismiss(boolean dismiss) {
        h0(dismiss);
    }

    public void setOutsideDismiss(boolean dismiss) {
        h0(dismiss);
    }

    public void setOutsideDismissible(boolean dismiss) {
        h0(dismiss);
    }

    public void setOutsideTouchBlocked(boolean blocked) {
        h0(!blocked);
    }

    /** Whether the back key closes the popup. */
    public void setCancelable(boolean cancelable) {
        mask();
        dialog.setCancelable(cancelable);
    }

    /** Whether anything but the popup's own views closes it: the back key or a click outside. */
    public void setDismissible(boolean dismissible) {
        h0(dismissible);
        setCancelable(dismissible);
    }

    public void f0(boolean enable) {
    }

    public void g0(boolean enable) {
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        return setPopupGravity(null, gravity);
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        this.gravityMode = mode;
        this.gravity = gravity;
        if (contentView != null) {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
            contentView.requestLayout();
        }
        return this;
    }

    public BasePopupWindow k0(GravityMode mode, int gravity) {
        return setPopupGravity(mode, gravity);
    }

    public BasePopupWindow x(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public void o0(View anchor) {
        this.anchor = anchor;
        n0();
    }

    public void n0() {
        mask().removeCallbacks(finishDismiss);
        dialog.show();
        if (gravityMode == GravityMode.RELATIVE_TO_ANCHOR && anchor != null) {
            // Once laid out, the content's top left goes to the anchor's (below it for a BOTTOM gravity).
            mask.post(() -> {
                int[] at = new int[2];
                int[] origin = new int[2];
                anchor.getLocationOnScreen(at);
                mask.getLocationOnScreen(origin);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.leftMargin = at[0] - origin[0];
                lp.topMargin = at[1] - origin[1]
                        + ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? anchor.getHeight() : 0);
                contentView.setLayoutParams(lp);
            });
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null && contentView != null) contentView.startAnimation(animation);
    }

    public void showPopupWindow() {
        n0();
    }

    public void showPopup() {
        n0();
    }

    public boolean w() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isShowing() {
        return w();
    }

    /** Runs the dismiss animation, if any, then closes the popup. */
    public void l() {
        if (!w()) return;
        Animation animation = onCreateDismissAnimation();
        if (animation == null || contentView == null) {
            dialog.dismiss();
            return;
        }
        contentView.startAnimation(animation);
        mask.removeCallbacks(finishDismiss);
        mask.postDelayed(finishDismiss, animation.getDuration());
    }

    public void dismiss() {
        l();
    }

    public void dismissPopup() {
        l();
    }
}
