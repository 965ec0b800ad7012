/*
 * Places three orders for one user and cancels the newest working one from the trade tab's order
 * sheet, leaving one order still working. It then opens the trade records screen from the HK
 * page's menu grid and reads its deals and orders tabs through their fragments' data bindings. The
 * orders tab must show only the cancelled order, and the one deal must open a detail screen with
 * its name, quantity, price, amount, fee and currency. A 360×800 dp screen is fixed so that
 * screenshots and layouts stay the same from run to run.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.brarero.binding.BaseStatsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarero.binding.ChatInputBinding;
import com.brarero.binding.MainBinding;
import com.brarero.binding.RefreshListBaseBinding;

import fragment.TradeRecordFragment;
import fragment.TradeRecordListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class TradeRecordActivityTest {

    /**
     * Counts the adapter's data, not the laid-out children, so it can be polled before the list
     * has been laid out; it fails with a cast error if the adapter is not a BaseQuickAdapter.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void theRecordsMenuListsDealsAndOrdersAndADealOpensItsDetail() throws Exception {
        Trading.openUser("13919000004", 100000);
        Trading.order("00005", 1, 2, 60, 200);
        Trading.order("00005", 1, 1, 50, 100);
        Trading.order("00005", 1, 1, 40, 100);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        // the newest working order (40) cancelled from its sheet on the trade tab; the one at 50 stays working
        ((ViewGroup) account.tabLayout).getChildAt(1).performClick();
        // Measuring with unspecified specs and laying out at 1000×1000 makes the RecyclerView
        // create child views, so getChildAt(0) below returns a row that can be clicked instead of
        // null.
        account.recyclerView2.measure(0, 0);
        account.recyclerView2.layout(0, 0, 1000, 1000);
        account.recyclerView2.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cd_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.toIpo).performClick();
        // Two orders were working (50 and 40); once the 40 order is cancelled, the sheet's list
        // drops to the single order at 50.
        waitFor(() -> account.recyclerView2.getAdapter().getItemCount() == 1);

        // the menu grid's fourth entry on the HK page: trade records
        ((RecyclerView) account.pager.getChildAt(0)).getChildAt(3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TradeRecordActivity.class.getName(), intent.getComponent().getClassName());
        TradeRecordActivity records = Robolectric.buildActivity(TradeRecordActivity.class, intent).setup().get();
        ChatInputBinding deals = null;
        RefreshListBaseBinding orders = null;
        // Each tab's binding is taken from its fragment's view; if either fragment is absent its
        // binding stays null, and the next line fails.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeRecordFragment) deals = DataBindingUtil.getBinding(f.requireView());
            if (f instanceof TradeRecordListFragment) orders = DataBindingUtil.getBinding(f.requireView());
        }
        RecyclerView dealList = deals.recyclerView, orderList = orders.recyclerView;
        // One deal is expected, the order at 60 for 200, whose figures the detail screen shows
        // below.
        waitFor(() -> rows(dealList) == 1);
        screenshot(records, "trade-records");
        ((ViewGroup) records.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // the orders tab lists the cancelled order only
        waitFor(() -> rows(orderList) == 1);
        screenshot(records, "trade-records-orders");
        orderList.measure(0, 0);
        orderList.layout(0, 0, 1000, 1000);
        // The cancelled order's price of 40 is shown with one decimal place.
        assertEquals("40.0", ((TextView) orderList.getChildAt(0).findViewById(R.id.tradePrice)).getText().toString());
        assertEquals("Cancelled by you", ((TextView) orderList.getChildAt(0).findViewById(R.id.item_status)).getText().toString());

        dealList.measure(0, 0);
        dealList.layout(0, 0, 1000, 1000);
        dealList.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        assertEquals(TradeRecordDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        TradeRecordDetailsActivity detail = Robolectric.buildActivity(TradeRecordDetailsActivity.class, detailIntent).setup().get();
        // The detail screen's root is bound here, which gives typed access to its labelled fields.
        BaseStatsBinding view = DataBindingUtil.bind(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        screenshot(detail, "trade-record-detail");
        assertEquals("HSBC Holdings", view.valueOne.getText().toString());
        assertEquals("200", view.valueTwo.getText().toString());
        assertEquals("60.0", view.labelThree.getText().toString());
        // The amount is price times quantity: 60 × 200 = 12,000, shown with a thousands separator
        // and two decimals.
        assertEquals("12,000.00", view.labelTwo.getText().toString());
        assertEquals("34.20", view.valueSeven.getText().toString());
        assertEquals("HKD", view.labelOne.getText().toString());
    }
}
