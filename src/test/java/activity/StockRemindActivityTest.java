/*
 * Checks that a price alert set and then fired for a logged-in user reaches the alert list through
 * the home bell and the message centre. The list must show it as its only row with a formatted
 * name and message. Its detail target must open the stock with symbol and market extras, and its
 * head button must open the alert settings and finish the list. Robolectric does not launch
 * started activities, so each next screen is built from the intent the previous one recorded.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** The triggered price alerts, from the home bell's message centre: a fired alert's row opens its stock; the head opens the settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockRemindActivityTest {
    @BeforeClass
    public static void startServer() {
        // Called once before any test so that the shared server exists before the first activity
        // makes a request.
        TestServer.get();
    }

    @Test
    public void aFiredAlertIsListedAndOpensItsStockAndTheHeadOpensTheAlertSettings() throws Exception {
        TestServer.logIn("13913000003");
        // The alert is set first and fired second; the list is expected to hold exactly this one
        // fired alert.
        TestAlerts.setHigh("HKEX", "00005", 100);
        TestAlerts.fireHigh("HKEX", "00005", 100, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.message).performClick();
        MineMessageActivity centre = Screens.next(main, MineMessageActivity.class);
        RecyclerView types = centre.findViewById(R.id.recycleview);
        // The centre lists three message types, and the first row is the one that leads to the
        // price-alert list built next.
        Screens.until(() -> types.getChildCount() == 3);
        types.getChildAt(0).performClick();
        // The list activity is built from the intent the centre recorded, so it receives whatever
        // extras the centre put on it.
        StockRemindActivity list = Robolectric.buildActivity(StockRemindActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.refresh_layout);
        // Both conditions are needed: the adapter can hold the row before the RecyclerView has
        // laid out a child, and getChildAt(0) below needs a laid-out child.
        Screens.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1 && rows.getChildCount() > 0);
        Screens.shot(list, "price-alerts");
        assertEquals("HSBC Holdings 00005", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("HSBC Holdings rose to 100.00, reaching your target 100.00",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());

        // The click goes to the row's to_detail_click view, not to the row itself; the stock opens
        // with the symbol and market the alert was set on.
        rows.getChildAt(0).findViewById(R.id.to_detail_click).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(StockDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("00005", detail.getStringExtra("symbol"));
        assertEquals("HKEX", detail.getStringExtra("market"));

        TextView settings = list.findViewById(R.id.save);
        assertEquals("Alert settings", settings.getText().toString());
        settings.performClick();
        assertEquals(MineWarningActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Opening the settings also finishes the list, so going back does not return to it.
        assertTrue(list.isFinishing());
    }
}
