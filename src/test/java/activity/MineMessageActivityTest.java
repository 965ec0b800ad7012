/*
 * Covers the message centre in two tests. The first fires one Tencent alert, checks the home
 * shell's badge and opens the centre from the bell. It then reads each of the three type lists and
 * expects the row counts, the server's unread total and the badge to clear. The second opens the
 * centre from the Mine tab, checks the system-messages row's count and icon colour, and reads its
 * three messages. Each screen is built by hand from the intent the previous one started, because
 * Robolectric records started activities without running them.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.TestAlerts;
import standin.TestServer;
import standin.Screens;

/** The message centre, from the home tab's bell: each type's unread count, and reading clears it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineMessageActivityTest {
    @BeforeClass
    public static void startServer() {
        // Starts the shared server once for the class. Each test then logs in with a phone number
        // no other test here uses.
        TestServer.get();
    }

    @Test
    public void theBellOpensTheMessageTypesWhoseUnreadCountsAndBadgeClearOnceRead() throws Exception {
        TestServer.logIn("13913000001");
        TestAlerts.setHigh("HKEX", "00700", 1000);
        // This single firing is the only alert this user triggers, so the price-alert row is
        // expected to count 1.
        TestAlerts.fireHigh("HKEX", "00700", 1000, 1);
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        View badge = shell.get().findViewById(R.id.messageBadge);
        // The badge can only show once the shell has fetched the unread count, so the test polls
        // instead of asserting right after setup.
        Screens.until(() -> badge.getVisibility() == View.VISIBLE);

        shell.get().findViewById(R.id.message).performClick();
        Intent intent = shadowOf(shell.get()).getNextStartedActivity();
        assertEquals(MineMessageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MineMessageActivity> centre = Robolectric.buildActivity(MineMessageActivity.class, intent).setup();
        RecyclerView rows = centre.get().findViewById(R.id.recycleview);
        // Both the adapter count and the attached children must reach 3, because text() reads
        // bound child views, not adapter data.
        Screens.until(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        Screens.shot(centre.get(), "message-centre");
        assertEquals("Price alerts", text(rows, 0, R.id.tv_title));
        assertEquals("Tencent Holdings rose to 1000.00, reaching your target 1000.00", text(rows, 0, R.id.tv_msg_content));
        assertEquals("1", text(rows, 0, R.id.tv_msg_nums));
        assertEquals("1", text(rows, 2, R.id.tv_msg_nums));

        // each list read, then back: the rows' counts and the home badge are gone
        rows.getChildAt(0).performClick();
        // Each list is opened and waited on until its rows load. The checks after the resume
        // expect that opening the lists is what marks their messages read.
        StockRemindActivity prices = Robolectric.buildActivity(StockRemindActivity.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        RecyclerView priceRows = prices.findViewById(R.id.refresh_layout);
        Screens.until(() -> ((BaseQuickAdapter<?, ?>) priceRows.getAdapter()).getData().size() == 1);
        rows.getChildAt(1).performClick();
        MessageRemindActivity system = Robolectric.buildActivity(MessageRemindActivity.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        RecyclerView systemRows = system.findViewById(R.id.recyclerView);
        Screens.until(() -> ((BaseQuickAdapter<?, ?>) systemRows.getAdapter()).getData().size() == 3);
        rows.getChildAt(2).performClick();
        MessageRemindActivity notices = Robolectric.buildActivity(MessageRemindActivity.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        RecyclerView noticeRows = notices.findViewById(R.id.recyclerView);
        Screens.until(() -> ((BaseQuickAdapter<?, ?>) noticeRows.getAdapter()).getData().size() == 1);
        // Pausing and resuming the centre drives its lifecycle again so it can show fresh counts.
        // The emptied rows' counters are expected to be GONE rather than showing 0.
        centre.pause().resume();
        Screens.until(() -> rows.getChildAt(0).findViewById(R.id.tv_msg_nums).getVisibility() == View.GONE
                && rows.getChildAt(2).findViewById(R.id.tv_msg_nums).getVisibility() == View.GONE);
        // The server's unread total is read directly through the API, blocking on the first
        // emission, to show the reads were recorded on the server and not only on screen.
        assertEquals(0, ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getUnreadCount()
                .blockingFirst().getData().getUnreadCount());
        // The shell is resumed the same way, and the badge is expected to hide only after that.
        shell.pause().resume();
        Screens.until(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void theSystemMessagesAreListedAndEachTypeHasItsIcon() throws Exception {
        // This user fires no alerts. The system row's count of 3 matches the three system messages
        // listed below.
        TestServer.logIn("1392850010");
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.layoutSecond_2fc).performClick();
        MineMessageActivity centre = Screens.next(main, MineMessageActivity.class);
        RecyclerView rows = centre.findViewById(R.id.recycleview);
        Screens.until(() -> rows.getChildCount() == 3);
        assertEquals("System messages", text(rows, 1, R.id.tv_title));
        assertEquals("3", text(rows, 1, R.id.tv_msg_nums));
        // each type's icon is the server's plain colour: system messages blue
        ImageView icon = rows.getChildAt(1).findViewById(R.id.civImage);
        Screens.until(() -> icon.getDrawable() instanceof BitmapDrawable);
        // The instanceof wait first makes sure the icon is a decoded bitmap. Its pixel (0,0) is
        // then compared as an opaque ARGB value.
        assertEquals(0xFF2F6FD6, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));

        rows.getChildAt(1).performClick();
        MessageRemindActivity system = Robolectric.buildActivity(MessageRemindActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView list = system.findViewById(R.id.recyclerView);
        Screens.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        Screens.shot(system, "system-messages");
        assertEquals("Trading hours: Hong Kong 09:30-12:00 and 13:00-16:00, US 09:30-16:00 New York time.",
                text(list, 0, R.id.tv_content));
    }

    /**
     * Reads a text view from the child at that position. Child indexes match adapter positions
     * only while every row is on screen, as with these three-row lists.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
    }
}
