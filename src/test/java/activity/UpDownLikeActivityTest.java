/*
 * Checks that tapping the icon layout stores up/down mode 1 in UpDownSettings and that the back
 * button finishes the screen.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.UpDownSettings;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpDownLikeActivityTest {

    @Test
    public void theSecondStyleIsStoredAndBackCloses() {
        UpDownLikeActivity activity = Robolectric.buildActivity(UpDownLikeActivity.class).setup().get();

        activity.findViewById(R.id.iconLayout).performClick();
        // The mode is read back from UpDownSettings, so the click must have stored it, not just
        // changed the view.
        assertEquals(1, UpDownSettings.getUpDownMode());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
