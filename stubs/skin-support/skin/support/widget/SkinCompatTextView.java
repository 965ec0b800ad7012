// Stand-in for Android-skin-support's SkinCompatTextView (skin.support.widget, not served on Maven Central): a
// text view; the skin manager gives it the skin's colours as it does every inflated view.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkinCompatTextView extends AppCompatTextView {

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
