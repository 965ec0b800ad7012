/*
 * Tests the area-code picker opened from the register screen. A touch on the side bar at the J
 * slot must show J in the hint and scroll the list to the first country starting with Japan.
 * Searching 852 and tapping the first match must then finish the picker and show +852 on the
 * register form.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import picker.PickActivity;
import standin.Screens;
import standin.TestServer;

/** The area-code picker, opened from the register screen's area code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void theSideBarMovesToALetterAndThePickedCodeShowsOnTheForm() throws Exception {
        RegisActivity regis = RegisActivityTest.openFromLogin();
        Screens.own(regis, R.id.titleText).performClick();
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, shadowOf(regis).getNextStartedActivity()).setup().get();
        // Idling the main looper lets the picker fill its list before the side bar is touched.
        shadowOf(Looper.getMainLooper()).idle();

        View sideBar = pick.findViewById(R.id.sideBar);
        long now = SystemClock.uptimeMillis();
        // Taking the 26 letters as equal slices of the bar, y = height × 9.5 / 26 is the middle of
        // the tenth slice, index 9, which is J. An x of 5 keeps the touch inside the bar.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sideBar.getHeight() * 9.5f / 26, 0));
        assertEquals("J", ((TextView) pick.findViewById(R.id.letterHint)).getText().toString());
        RecyclerView list = pick.findViewById(R.id.listView);
        // The list moves after the touch, so the first visible row is polled until it is a Japan
        // row.
        TestServer.await(() -> {
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            return first >= 0 && ((TextView) list.findViewHolderForAdapterPosition(first).itemView).getText().toString().startsWith("Japan");
        });
        Screens.shot(pick, "pick");

        pick(pick, "852");
        assertTrue(pick.isFinishing());
        // After the pick, the register form's labelTwo must show the chosen code with a plus sign.
        assertEquals("+852", ((TextView) regis.findViewById(R.id.labelTwo)).getText().toString());
    }

    /** Types into the picker's search and taps the first country left. */
    static void pick(PickActivity pick, String typed) {
        ((EditText) pick.findViewById(R.id.searchInput)).setText(typed);
        // Idling lets the search filter the list before its first row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = pick.findViewById(R.id.listView);
        // Position 0 is the first country left after filtering. findViewHolderForAdapterPosition
        // returns a holder only if that row is bound.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A final idle runs what the click posts, so the picker's finish can be checked right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
