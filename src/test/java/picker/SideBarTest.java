/*
 * Slides a touch down a SideBar laid out 260 px tall and checks that its letter listener hears
 * each new letter once. It also checks that the hint view follows the finger and hides on lift.
 */
package picker;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    @Test
    public void slidingOverTheBarReportsEachNewLetterUnderTheFingerAndLiftingHidesTheHint() {
        SideBar sideBar = new SideBar(RuntimeEnvironment.getApplication());
        TextView hint = new TextView(RuntimeEnvironment.getApplication());
        List<String> letters = new ArrayList<>();
        sideBar.setOnLetterChangedListener(letters::add);
        sideBar.setHintView(hint);
        // 26 letters, 10 px each.
        sideBar.layout(0, 0, 30, 260);

        // y 25 falls in the third 10 px band, index 2, so C is reported and the hint shows it.
        touch(sideBar, MotionEvent.ACTION_DOWN, 25);
        assertEquals("C", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        touch(sideBar, MotionEvent.ACTION_MOVE, 35);
        // y 35 and 39 both fall in band 3, D, so D is reported only once; y 255 then falls in band
        // 25, Z.
        touch(sideBar, MotionEvent.ACTION_MOVE, 39);
        touch(sideBar, MotionEvent.ACTION_MOVE, 255);
        // Lifting reports no letter and sets the hint to INVISIBLE.
        touch(sideBar, MotionEvent.ACTION_UP, 255);

        assertEquals(List.of("C", "D", "Z"), letters);
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }

    private static void touch(View view, int action, float y) {
        // x 15 is the middle of the 30 px bar; down time and event time are both now.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 15, y, 0));
    }
}
