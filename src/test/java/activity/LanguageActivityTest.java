/*
 * Opens the language screen, taps its third option, and checks that English is saved as a fixed
 * choice and that MainActivity restarts on a cleared new task.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.LanguageSettings;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void choosingEnglishStoresItAndRestartsTheAppOnAFreshTask() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        // rlOption3 is the third row, yet the stored index is 2 and the tag is en.
        activity.findViewById(R.id.rlOption3).performClick();

        assertEquals(2, LanguageSettings.getLanguageIndex());
        assertEquals("en", LanguageSettings.getLanguageTag());
        assertFalse(LanguageSettings.isAutoLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the intent also fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
