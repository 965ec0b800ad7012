package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bean.EntrustBean;

import com.brarero.R;
import com.brarero.binding.MainBinding;

import com.brarero.binding.ContentLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class DqwtDetailsActivityTest {

    /** The screen inflates through the mapper, which comes into the build once the views its last bindings hold do. */
    @Before
    public void mapperIsBuilt() {
        // assumeTrue marks each test as skipped, not failed, when the generated mapper class
        // cannot be found.
        assumeTrue(getClass().getClassLoader().getResource("com/brarero/DataBinderMapperImpl.class") != null);
    }

    private ContentLayoutBinding show(EntrustBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DqwtDetailsActivity.class).putExtra("bean", bean);
        DqwtDetailsActivity activity = Robolectric.buildActivity(DqwtDetailsActivity.class, intent).setup().get();
        // DataBindingUtil.bind returns the binding for the content frame's first child, so the
        // tests can read the screen's fields by name.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * A filled sell order with a deal price, size and fee; the second test starts from it and
     * changes two fields.
     */
    private static EntrustBean sellOrder() {
        EntrustBean bean = new EntrustBean();
        bean.setDirection(2);
        bean.setTradeType(2);
        bean.setDealPrice("10.5");
        bean.setDealNum(200);
        bean.setTradeFee(15);
        bean.setExpireType(2);
        bean.setMarket("US");
        return bean;
    }

    @Test
    public void aFilledSellOrderShowsItsTotalWithTheFeeAndTheRepaymentRow() {
        ContentLayoutBinding view = show(sellOrder());

        assertEquals("Sell", view.directionText.getText().toString());
        // With this order's sell direction and trade type the finance row shows, though it has no
        // value to display.
        assertEquals(View.VISIBLE, view.financeRow.getVisibility());
        assertEquals("Sell to repay", view.financeLabel.getText().toString());
        assertEquals("--", view.financeValue.getText().toString());
        // The deal price times the size, 10.5 × 200 = 2,100, plus the 15 fee gives 2,115.00.
        assertEquals("2,115.00", view.totalAmountText.getText().toString());
        assertEquals("Valid today", view.expireText.getText().toString());
        assertEquals("--", view.amendTimeText.getText().toString());
    }

    @Test
    public void anUnfilledOrderShowsDashesForItsDealPriceAndTotal() {
        EntrustBean bean = sellOrder();
        // A zero deal price counts as unfilled, so the deal price and total show dashes instead of
        // zero; trade type 1 also hides the finance row.
        bean.setDealPrice("0");
        bean.setTradeType(1);
        ContentLayoutBinding view = show(bean);

        assertEquals(View.GONE, view.financeRow.getVisibility());
        assertEquals("--", view.dealPriceText.getText().toString());
        assertEquals("--", view.totalAmountText.getText().toString());
    }

    @Test
    public void theOrderSheetsDetailsShowTheWorkingOrder() throws Exception {
        Trading.openUser("13919000003", 100000);
        Trading.order("00005", 1, 1, 50, 300);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        ((ViewGroup) account.tabLayout).getChildAt(1).performClick();
        // A RecyclerView creates no child views until it is measured and laid out, so this forces
        // the order's row to exist before it is clicked.
        account.recyclerView2.measure(0, 0);
        account.recyclerView2.layout(0, 0, 1000, 1000);
        account.recyclerView2.getChildAt(0).performClick();
        // Clicking the row opens a dialog; its details entry starts the detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_details).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DqwtDetailsActivity.class.getName(), intent.getComponent().getClassName());
        DqwtDetailsActivity activity = Robolectric.buildActivity(DqwtDetailsActivity.class, intent).setup().get();
        ContentLayoutBinding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        screenshot(activity, "order-detail");

        assertEquals("HSBC Holdings", view.stockName.getText().toString());
        assertEquals("Limit", view.priceTypeText.getText().toString());
        assertEquals("300", view.tradeNumText.getText().toString());
        assertEquals("50.0", view.tradePriceText.getText().toString());
        // Nothing has been filled yet, so the remaining quantity equals the full order size.
        assertEquals("300", view.restNumText.getText().toString());
        assertEquals("Valid today", view.expireText.getText().toString());
        assertEquals("HKD", view.currencyText.getText().toString());
    }
}
