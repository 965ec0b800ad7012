package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import androidx.databinding.DataBindingUtil;

import com.brarero.R;
import com.brarero.binding.BaseListHeaderBinding;
import com.brarero.binding.ExchangeRecordItemBinding;
import com.brarero.binding.OrderDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.StandInServer;
import standin.TestServer;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CurrencyExchangeActivityTest {

    @Test
    public void anExchangeAboveTheBalanceIsRefusedAndOneWithinItMovesTheCashAtTheRateLessTheFee() throws Exception {
        String phone = "13920000003";
        Trading.openUser(phone, 100000);
        StandInServer server = TestServer.get();
        // the HK account's menu: exchange from HKD to USD
        CurrencyExchangeActivity exchange = Trading.fromMenu(Trading.tradeTab(), 1, 0, CurrencyExchangeActivity.class);
        OrderDetailBinding view = Screens.binding(exchange);
        // The rate arrives after the screen opens, so the test waits for it before typing any
        // amount.
        waitFor(() -> view.tvRate.getText().toString().startsWith("7.8"));

        // 200,000 is above the opening 100,000, so submitting stops at the balance check and shows
        // that toast.
        view.etAmount.setText("200000");
        view.btnSubmit.performClick();
        assertEquals(exchange.getString(R.string.currency_exchange_sub_amount_tip), Screens.toast());

        // 7,800 HKD at 7.8 is 1,000 USD, less the 1 USD fee
        view.etAmount.setText("7800");
        // The shown amount is the converted sum before the fee; only the credit on the server has
        // the fee taken off.
        assertEquals("1,000.00", view.tvToAmount.getText().toString());
        Screens.shot(exchange, "exchange");
        view.btnSubmit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.currency_exchange_btn_submit).performClick();
        // Waiting for the next screen to start gives the confirmed exchange time to reach the
        // server before the balances are read.
        waitFor(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        // The HK side drops by the amount sold, 100,000 − 7,800 = 92,200; the US side gains 1,000
        // − 1 = 999. Both are the first element of the server's account array.
        assertEquals(92200, server.account("+86", phone, "HKEX", "")[0], 0);
        assertEquals(999, server.account("+86", phone, "US", "")[0], 0);

        ExchangeRecordActivity records = Screens.next(exchange, ExchangeRecordActivity.class);
        BaseListHeaderBinding list = Screens.binding(records);
        // One row: the single exchange this user has made.
        waitFor(() -> list.recyclerView.getChildCount() == 1);
        screenshot(records, "exchange-records");
        ExchangeRecordItemBinding row = DataBindingUtil.getBinding(list.recyclerView.getChildAt(0));
        assertEquals("7,800.00HKD", row.fromAmount.getText().toString());
        assertEquals("999.00USD", row.toAmount.getText().toString());
    }
}
