// Stand-in for Android-skin-support's SkinCompatImageView (skin.support.widget, not served on Maven Central): an
// image view; the skin manager gives it the skin's colours as it does every inflated view.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SkinCompatImageView extends AppCompatImageView {

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
