/*
 * Checks that the notifications list, opened from the message centre, loads alerts ten at a time.
 * The test fires eleven price alerts for one user and walks Mine tab → messages row → message
 * centre → third type row. It then builds the list from the intent that row started, and scrolling
 * to the last loaded row must bring the eleventh alert in through load-more.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.TestAlerts;
import standin.TestServer;
import standin.Screens;

/** The notification list, from the Mine tab's messages row and the message centre's row: a page of ten, then the next on load-more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageRemindActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void theNotificationsRowOpensTheirListPagedByLoadMore() throws Exception {
        TestServer.logIn("13913000002");
        TestAlerts.setHigh("US", "AAPL", 1000);
        // Eleven firings give eleven notifications, one more than the first page holds, so
        // load-more has exactly one row to add.
        TestAlerts.fireHigh("US", "AAPL", 1000, 11);
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.layoutSecond_2fc).performClick();
        MineMessageActivity centre = Screens.next(main, MineMessageActivity.class);
        RecyclerView types = centre.findViewById(R.id.recycleview);
        // Three type rows are expected: price alerts, system messages and notifications, in that
        // order. Index 2 is therefore the notifications type.
        Screens.until(() -> types.getChildCount() == 3);
        types.getChildAt(2).performClick();
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("type", 0));

        // Robolectric records the started activity without launching it, so the list is built by
        // hand from the captured intent, which carries type 3.
        MessageRemindActivity list = Robolectric.buildActivity(MessageRemindActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        Screens.until(() -> adapter.getData().size() == 10);
        Screens.shot(list, "notifications");
        assertEquals("Notifications", ((TextView) list.findViewById(R.id.titleText)).getText().toString());
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
        assertEquals("Price alert: Apple Inc. rose to 1000.00, reaching your target 1000.00", first);

        // Scrolling to the last of the ten rows reaches the end of the list, which asks for the
        // next page. The wait then expects 10 + 1 = 11 rows.
        rows.scrollToPosition(adapter.getItemCount() - 1);
        Screens.until(() -> adapter.getData().size() == 11);
    }
}
