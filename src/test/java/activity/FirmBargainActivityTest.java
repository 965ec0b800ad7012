package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;


import com.brarero.R;
import com.brarero.binding.MainBinding;
import com.brarero.binding.ProfileBinding;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TestServer;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class FirmBargainActivityTest {
    private final StandInServer server = TestServer.get();

    /** The trade tab → the position's sheet → Buy: the ticket the sheet starts. */
    private static FirmBargainActivity ticketFromThePositionSheet() throws Exception {
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        waitFor(() -> account.recyclerView1.getChildCount() == 1);
        account.recyclerView1.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_cxLayout).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmBargainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FirmBargainActivity.class, intent).setup().get();
    }

    private static void typePassword(String pin) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.otpView)).setText(pin);
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg)).getText().toString();
    }

    @Test
    public void aLimitBuyNeedsTheTradePasswordAndBuyingPowerThenWaitsWithItsCashFrozen() throws Exception {
        String phone = "13919000002";
        Trading.openUser(phone, 100000);
        Trading.order("00005", 1, 2, 60, 200);
        FirmBargainActivity ticket = ticketFromThePositionSheet();
        ProfileBinding view = DataBindingUtil.getBinding(((ViewGroup) ticket.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "HSBC Holdings".equals(view.textBoldTitle.getText().toString()));
        assertEquals("Buy", view.buttonConfirm.getText().toString());
        assertEquals("100", view.editSecond.getText().toString());

        // 2,000 lots is more than the buying power: the server's message shows and the ticket stays
        view.editFirst.setText("50");
        view.editSecond.setText("200000");
        view.buttonConfirm.performClick();
        typePassword("111111");
        waitFor(() -> "Wrong trade password".equals(toast()));
        typePassword("123456");
        waitFor(() -> "Insufficient buying power".equals(toast()));
        assertFalse(ticket.isFinishing());

        // the quantity stepper from 100 to 200 at 50: 10,000 + 31.00 fee, frozen until the price reaches 50
        view.editSecond.setText("100");
        view.textCounter.performClick();
        waitFor(() -> "Estimated fee 31.00 HKD".equals(view.textFee.getText().toString()));
        assertEquals("Total 10,031.00 HKD", view.textTotal.getText().toString());
        screenshot(ticket, "order-ticket");
        view.buttonConfirm.performClick();
        waitFor(ticket::isFinishing);
        assertEquals("Order placed", toast());
        double[] account = server.account("+86", phone, "HKEX", "00005");
        assertEquals(10031.0, account[1], 0.001);
        assertEquals(200, account[2], 0);

        server.setPrice("HKEX", "00005", 50.0);
        server.setPrice("HKEX", "00005", null);
        account = server.account("+86", phone, "HKEX", "00005");
        assertEquals(0, account[1], 0);
        assertEquals(400, account[2], 0);
    }

    @Test
    public void theOrderSheetsModifyAmendsTheWorkingOrderAndItsFrozenCash() throws Exception {
        String phone = "13919000009";
        Trading.openUser(phone, 100000);
        Trading.order("00005", 1, 1, 50, 100);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        ((ViewGroup) account.tabLayout).getChildAt(1).performClick();
        account.recyclerView2.measure(0, 0);
        account.recyclerView2.layout(0, 0, 1000, 1000);
        account.recyclerView2.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gd_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FirmBargainActivity ticket = Robolectric.buildActivity(FirmBargainActivity.class, intent).setup().get();
        ProfileBinding view = DataBindingUtil.getBinding(((ViewGroup) ticket.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "HSBC Holdings".equals(view.textBoldTitle.getText().toString()));
        assertEquals("Modify order", view.buttonConfirm.getText().toString());
        assertEquals("50.0", view.editFirst.getText().toString());
        assertEquals("100", view.editSecond.getText().toString());

        // 200 at 55: 11,000 + 32.60 fee frozen instead of 5,000 + 24.50
        view.editFirst.setText("55");
        view.editSecond.setText("200");
        view.buttonConfirm.performClick();
        typePassword("123456");
        waitFor(ticket::isFinishing);
        assertEquals(11032.6, server.account("+86", phone, "HKEX", "00005")[1], 0.001);
    }
}
