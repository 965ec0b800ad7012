/*
 * Builds the update popup over a plain FragmentActivity and checks the version text it was given.
 * It then checks that its cancel button closes it.
 */
package popWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpDatePopWindowTest {

    @Test
    public void shownOverTheActivityAndClosedByItsCancelButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // setTextById returns the popup, so the version text is set as part of building it.
        UpDatePopWindow popup = new UpDatePopWindow(activity).setTextById("v2.0", R.id.version);
        popup.n0();
        assertTrue(popup.w());
        assertEquals("v2.0", ((TextView) popup.getContentView().findViewById(R.id.version)).getText().toString());

        popup.getContentView().findViewById(R.id.cancel_btn).performClick();
        // Moves the main looper's clock 300 ms ahead, so delayed work the cancel click posted has
        // run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(popup.w());
    }
}
