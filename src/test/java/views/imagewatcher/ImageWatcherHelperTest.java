/*
 * Checks that the picture viewer opens at the tapped picture and that back closes it exactly once.
 * Two image cells and two paths are handed to the helper. The viewer is then found as the newest
 * child of the activity's content frame.
 */
package views.imagewatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageWatcherHelperTest {

    @Test
    public void opensAtTheTappedPictureAndBackClosesItOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader reports success at once with a null result, so no picture is ever read from
        // the paths.
        ImageWatcherHelper helper = ImageWatcherHelper.with(activity, (context, uri, lc) -> lc.onLoadSuccess(null));
        ImageView first = new ImageView(activity);
        ImageView second = new ImageView(activity);
        SparseArray<ImageView> cells = new SparseArray<>();
        cells.put(0, first);
        cells.put(1, second);
        List<Object> paths = Arrays.asList("a.jpg", "b.jpg");

        // The tapped view is stored under key 1 in cells, so the pager is expected to start at
        // item 1.
        helper.show(second, cells, paths);

        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageWatcher watcher = (ImageWatcher) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, ((ViewPager) watcher.getChildAt(0)).getCurrentItem());
        // The first back press is consumed and detaches the viewer, and the second then finds
        // nothing open and returns false.
        assertTrue(helper.handleBackPressed());
        assertEquals(null, watcher.getParent());
        assertFalse(helper.handleBackPressed());
    }
}
