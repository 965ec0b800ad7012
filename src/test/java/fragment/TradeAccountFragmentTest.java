/*
 * Opens a trading user with 100,000 cash and places orders through Trading, then checks the Trade
 * tab's account card, its positions and orders lists, and the masking checkbox. It also cancels an
 * order from its sheet and checks that the frozen cash is released. A second test opens a
 * position's sheet and reads the date range of its five-day chart. Rows are clicked only after the
 * lists are measured and laid out by hand, since until then the RecyclerViews have no children.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import activity.MainActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarero.R;
import com.brarero.binding.MainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.TestServer;
import standin.Trading;

/**
 * A fixed 360 by 800 dp screen, so the card lays out the same way in every run and the screenshot
 * has a set size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class TradeAccountFragmentTest {

    @Test
    public void theTradeTabShowsTheCardPositionsAndOrdersAndCancelsAnOrder() throws Exception {
        String phone = "13919000001";
        Trading.openUser(phone, 100000);
        Trading.order("00005", 1, 2, 60, 400);
        Trading.order("00005", 1, 1, 50, 200);

        MainActivity main = Trading.tradeTab();
        MainBinding view = Trading.accountCard(main);
        screenshot(main, "trade-tab");
        // 400 bought at 60 for 24,000 + 53.40 fee; 200 at 50 wait with 10,000 + 31.00 fee frozen
        assertEquals("75,946.60", view.textView7.getText().toString());
        assertEquals("10,031.00", view.textView8.getText().toString());
        assertEquals(1, view.recyclerView1.getAdapter().getItemCount());
        assertEquals(1, view.recyclerView2.getAdapter().getItemCount());
        // The checkbox masks the amounts as ****; the second click unmasks them before the orders
        // part.
        view.checkBox.performClick();
        assertEquals("****", view.textView7.getText().toString());
        view.checkBox.performClick();

        // Orders tab → the order's sheet → cancel → confirm: the order goes and its cash is free again
        ((ViewGroup) view.tabLayout).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, view.recyclerView2.getVisibility());
        // Measuring and laying out by hand makes the RecyclerView bind its rows, so getChildAt(0)
        // exists to click.
        view.recyclerView2.measure(0, 0);
        view.recyclerView2.layout(0, 0, 1000, 1000);
        view.recyclerView2.getChildAt(0).performClick();
        assertEquals("Working", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_currentStatus)).getText().toString());
        // cd_layout starts the cancel and toIpo confirms it, both found in the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cd_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.toIpo).performClick();
        waitFor(() -> view.recyclerView2.getAdapter().getItemCount() == 0);
        assertEquals("0.00", view.textView8.getText().toString());
        // The server's own account for 00005 must agree, not only the screen.
        assertEquals(0.0, TestServer.get().account("+86", phone, "HKEX", "00005")[1], 0);
    }

    @Test
    public void aPositionsSheetShowsTheDatesOfItsFiveDayChart() throws Exception {
        Trading.openUser("1392850020", 100000);
        Trading.order("00005", 1, 2, 60, 400);
        MainBinding view = Trading.accountCard(Trading.tradeTab());
        view.recyclerView1.measure(0, 0);
        view.recyclerView1.layout(0, 0, 1000, 1000);
        view.recyclerView1.getChildAt(0).performClick();
        TextView range = ShadowDialog.getLatestDialog().findViewById(R.id.tv_fiveTime);
        waitFor(() -> range.getText().length() > 0);
        // the last five days of 00005's history in instruments.csv
        assertEquals("12/09-12/15", range.getText().toString());
    }
}
