/*
 * Robolectric tests that drive the price-alert form against the shared test server, with each test
 * logged in under its own phone number so their alert lists stay separate. Each test pins the HKEX
 * 00700 price at 400 and waits until the form shows it as "400.000", because the form checks its
 * targets against that price. The first test adds the stock to the watchlist through the app's
 * API, reaches the form through the market tab's editor, saves a 420 high target, then reopens the
 * same alert from my alerts and adds a 5 day decline. The other two tests open the form the way a
 * stock page does and exercise its validation.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;

import bean.MineWarningBean;

import com.brarero.R;

import net.http.params.RequestParams;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.TestServer;
import standin.Screens;

/** Adding or editing a price alert, from the watchlist editor's and my alerts' buttons; the form checks its input against the latest price. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWarnActivityTest {
    @BeforeClass
    public static void startServer() {
        // The shared server is fetched once for the class; the @After method below then resets
        // only the price each test pins.
        TestServer.get();
    }

    @After
    public void priceBackToItsHistory() {
        // Clears the pinned 400 after every test so later tests don't inherit it.
        TestServer.get().setPrice("HKEX", "00700", null);
    }

    @Test
    public void theWatchlistEditorsAlertButtonAddsAnAlertWhichMyAlertsOpenToEdit() throws Exception {
        TestServer.logIn("13913000005");
        RequestParams stock = new RequestParams();
        stock.put("market", "HKEX");
        stock.put("symbol", "00700");
        stock.put("securityType", 1);
        // blockingFirst waits for the server's reply, so the watchlist already holds the stock
        // when the main screen loads it.
        ApiConfig.initApiService(RuntimeEnvironment.getApplication()).insertOptional(stock).blockingFirst();
        TestServer.get().setPrice("HKEX", "00700", 400.0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_market).performClick();
        // The editor is opened only after the market list has rows.
        Screens.until(() -> main.findViewById(R.id.rv) != null && ((RecyclerView) main.findViewById(R.id.rv)).getChildCount() > 0);
        main.findViewById(R.id.etInput).performClick();
        EditOptionalActivity editor = Screens.next(main, EditOptionalActivity.class);
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        // Exactly one row: the stock this fresh user has just added.
        Screens.until(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.addAlarmLayout).performClick();
        // Robolectric does not launch started activities, so the form is built from the intent the
        // editor started for a result.
        AddWarnActivity form = Robolectric.buildActivity(AddWarnActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        Screens.until(() -> text(form, R.id.textOne).equals("400.000"));
        Screens.shot(form, "add-alert");
        assertEquals("Tencent Holdings", text(form, R.id.hintText));
        assertEquals("Remove from watchlist", text(form, R.id.text_two));
        input(form, R.id.input_three).setText("420");
        form.findViewById(R.id.submit_button).performClick();
        Screens.until(form::isFinishing);
        assertEquals("Alert set", Screens.toast());
        // 130 is the result code the form returns, and the position extra 0 is the index of the
        // stock's row in the editor.
        assertEquals(130, shadowOf(form).getResultCode());
        assertEquals(0, shadowOf(form).getResultIntent().getIntExtra("position", -1));
        // The server keeps the typed "420" with two decimals.
        assertEquals("420.00", alerts().get(0).targetHigh);

        main.findViewById(R.id.tab_mine).performClick();
        Screens.mineView(main, R.id.layoutTenth).performClick();
        MineWarningActivity mine = Screens.next(main, MineWarningActivity.class);
        Screens.until(() -> mine.findViewById(R.id.btn_add) != null);
        mine.findViewById(R.id.btn_add).performClick();
        AddWarnActivity edit = Screens.next(mine, AddWarnActivity.class);
        Screens.until(() -> input(edit, R.id.input_three).length() > 0);
        // Editing shows the stored target as "420.0", which is formatted differently from the
        // server's "420.00".
        assertEquals("420.0", input(edit, R.id.input_three).getText().toString());
        input(edit, R.id.input_two).setText("5");
        edit.findViewById(R.id.submit_button).performClick();
        Screens.until(edit::isFinishing);
        assertEquals("Changed successfully", Screens.toast());
        // Still one alert after saving, so editing changed the existing alert and did not add a
        // second one.
        assertEquals(1, alerts().size());
        assertEquals("5.00", alerts().get(0).dayDecline);
    }

    @Test
    public void anAlertWithNoTargetIsNotSent() throws Exception {
        TestServer.logIn("13913000006");
        AddWarnActivity form = openFromTheStock();
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Set at least one alert condition", Screens.toast());
        // Refused on the client: the form stays open and the server holds no alert.
        assertTrue(!form.isFinishing() && alerts().isEmpty());
    }

    @Test
    public void aHighPriceBelowTheLatestPriceIsRaisedAboveIt() throws Exception {
        TestServer.logIn("13913000007");
        AddWarnActivity form = openFromTheStock();
        input(form, R.id.input_three).requestFocus();
        input(form, R.id.input_three).setText("390");
        // Moving focus off the high field is what triggers the check; no submit is needed.
        input(form, R.id.input_one).requestFocus();
        assertEquals("The high price must be above the latest price", Screens.toast());
        // 390 is below the latest 400, so the field is replaced with one cent above the price:
        // 400.01.
        assertEquals("400.01", input(form, R.id.input_three).getText().toString());
    }

    /**
     * The form as a stock's alert button starts it (QuotesFragment: symbol, market, securityType, for result 180),
     * at a held price of 400, once it shows the price.
     */
    private static AddWarnActivity openFromTheStock() {
        TestServer.get().setPrice("HKEX", "00700", 400.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddWarnActivity.class)
                .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1);
        AddWarnActivity form = Robolectric.buildActivity(AddWarnActivity.class, intent).setup().get();
        // Returns only once the price is shown, so every check the caller makes compares against
        // 400.
        Screens.until(() -> text(form, R.id.textOne).equals("400.000"));
        return form;
    }

    private static List<MineWarningBean.ListBean> alerts() {
        RequestParams hk = new RequestParams();
        hk.put("type", "HK");
        hk.put("page", 1);
        // The first page of the logged-in user's HK alerts, read straight from the server through
        // the app's own API.
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getWarnList(hk).blockingFirst().getData().list;
    }

    private static EditText input(AddWarnActivity form, int id) {
        return form.findViewById(id);
    }

    private static String text(AddWarnActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
