// Stand-in for the skin-switching library (not served): an inflater that may create a skinnable
// view for a tag during layout inflation, or null to leave it to the default inflater.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
