/*
 * Robolectric test of the expanding circle: a button is put into its loading state and a circle is
 * expanded, and once the main looper has run past the animation, the end callback must have fired
 * and the button must show its text again.
 */
package com.lihang.smartloadview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CirclBigViewTest {

    @Test
    public void circleCoveringTheScreenTellsTheListenerAndGivesTheButtonItsTextBack() {
        Context context = RuntimeEnvironment.getApplication();
        SmartLoadingView button = new SmartLoadingView(context, null);
        button.setText("Log in");
        button.startLoading();
        CirclBigView circle = new CirclBigView(context);
        circle.setRadius(20);
        circle.expand(100, 200);
        // The one-element array lets the lambda set a flag the test can read, and 300 ms of idle
        // main-looper time is given for the circle's animation to end.
        boolean[] fullScreen = {false};

        circle.runOnAnimationEnd(() -> fullScreen[0] = true, button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(fullScreen[0]);
        assertEquals("Log in", button.getText().toString());
    }
}
