/*
 * Drives the fee calculator end to end under Robolectric. A logged-in user opens it from the main
 * screen's mine tab and picks a stock by feeding a result back from the search screen. The test
 * then types a price and checks the total fee. The calculator is built from the intent the main
 * activity's shadow recorded, so the test follows the real navigation instead of starting the
 * screen by itself.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarero.R;
import com.brarero.binding.PhoneLoginBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CommissionActivityTest {

    @Test
    public void theMineTabsFeeCalculatorPricesAStockPickedThroughSearch() throws Exception {
        TestServer.logIn("13919000007");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.layoutEleventh).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CommissionActivity.class.getName(), intent.getComponent().getClassName());
        CommissionActivity calculator = Robolectric.buildActivity(CommissionActivity.class, intent).setup().get();
        // The calculator's layout is data-bound, so its binding is recovered from the first child
        // of the content frame; the binding's field names come from that class and need not match
        // what the fields hold on this screen.
        PhoneLoginBindingBase view = DataBindingUtil.getBinding(((ViewGroup) calculator.findViewById(android.R.id.content)).getChildAt(0));

        // the stock field opens the search for a pick; the search answers 555 with the stock
        view.codeLayout.performClick();
        Intent search = shadowOf(calculator).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The result carries the symbol, market and security type that the calculator reads back;
        // after it, the code field shows the stock's name with its code in brackets, and the
        // quantity is already filled in.
        shadowOf(calculator).receiveResult(search, 555,
                new Intent().putExtra("symbol", "00005").putExtra("market", "HKEX").putExtra("securityType", 1));
        waitFor(() -> "HSBC Holdings(00005)".equals(view.codeEdit.getText().toString()));
        assertEquals("100", view.phoneEdit.getText().toString());

        // 100 at 60: commission 3.00 (the minimum) + platform 15.00 + stamp duty 7.80
        view.passwordEdit.setText("60");
        // Adding the three parts gives 3.00 + 15.00 + 7.80 = 25.80, which the button shows with
        // three decimals; waitFor polls because the text changes only after the price does.
        waitFor(() -> "25.800".equals(view.loginButton.getText().toString()));
        screenshot(calculator, "fee-calculator");
    }
}
