// Stand-in for android-otpview-pinview's OtpView (com.mukesh, not served on Maven Central): an edit text drawn as
// one box a character, that reports the code once every box is filled. The number of boxes is the layout's
// android:maxLength (4 without it).
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private final Paint cursor = new Paint();
    private Drawable itemBackground;
    private OnOtpCompletionListener listener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cursor.setColor(getCurrentTextColor());
        setCursorVisible(false);
    }

    int getItemCount() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) return ((InputFilter.LengthFilter) filter).getMax();
        }
        return 4;
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        invalidate();
    }

    public void setCursorColor(int color) {
        cursor.setColor(color);
        invalidate();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == getItemCount() && lengthAfter > lengthBefore) {
            listener.onOtpCompleted(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemCount(), length = length();
        float width = (float) getWidth() / count;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        for (int i = 0; i < count; i++) {
            // Boxes split the width equally, each ending 8 pixels short; the library sizes and
            // spaces items from its own attributes instead. Width 400, 4 boxes: box 1 spans 100 to
            // 192.
            int left = (int) (i * width), right = (int) ((i + 1) * width) - 8;
            if (itemBackground != null) {
                itemBackground.setState(i == length ? SELECTED_STATE_SET : EMPTY_STATE_SET);
                itemBackground.setBounds(left, 0, right, getHeight());
                itemBackground.draw(canvas);
            }
            float x = (left + right) / 2f;
            if (i < length) {
                String c = getTransformationMethod() instanceof PasswordTransformationMethod ? "\u2022" : String.valueOf(getText().charAt(i));
                canvas.drawText(c, x - paint.measureText(c) / 2, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
            } else if (i == length && isFocused()) {
                // A steady cursor in the next empty box; this stub never blinks it, unlike the
                // library.
                canvas.drawRect(x - 1, getHeight() / 4f, x + 1, getHeight() * 3 / 4f, cursor);
            }
        }
    }
}
