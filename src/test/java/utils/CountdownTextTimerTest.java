/*
 * Calls CountdownTextTimer's callbacks by hand, without running its clock, and checks the button
 * it was given: disabled with a seconds label while ticking, enabled with its get-code label once
 * finished.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountdownTextTimerTest {

    @Test
    public void theCodeButtonCountsDownDisabledAndComesBackWhenDone() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        CountdownTextTimer timer = new CountdownTextTimer(60_000, 1_000, button, 1);

        // 4,999 ms left shows 4, so the remaining time is cut down to whole seconds.
        timer.onTick(4_999);
        assertEquals("4S to resend", button.getText().toString());
        assertFalse(button.isEnabled());

        timer.onFinish();
        assertEquals("Get code", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
