/*
 * Drives the statements screen for a funded user from the trade menu. It waits for one month row,
 * confirms the month picker on the current month, and checks the row title. It then taps the first
 * day's statement and fetches the URL that the started web page would load, checking that the page
 * shows the deposit.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.brarero.binding.ItemCardBinding2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class RYJDActivityTest {

    @Test
    public void theStatementsOfThePickedMonthOpenAsPagesOfTheAccountsMovements() throws Exception {
        // The 20000 opened here is the amount that the page check at the end expects to read as
        // "HKD 20,000.00".
        Trading.openUser("13920000006", 20000);
        // the trade menu's last entry: the statements
        RYJDActivity statements = Trading.fromMenu(Trading.tradeTab(), 2, 0, RYJDActivity.class);
        ItemCardBinding2 view = Screens.binding(statements);
        RecyclerView list = view.recyclerItems;
        // The month list fills asynchronously, so the picker is used only once the adapter holds
        // exactly one row.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        // the month picker: this month
        view.layoutDetail.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive button's handler run and write the chosen month
        // before textDetail is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The pattern gives the four-digit year and two-digit month joined by a dash, which is the
        // form the picker writes and the title repeats.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(month, view.textDetail.getText().toString());
        Screens.settle();
        Screens.shot(statements, "statements");
        // column returns a List, whose toString wraps the items in brackets, so a single month row
        // reads "[Monthly statement " + month + "]".
        assertEquals("[Monthly statement " + month + "]", Screens.column(list, R.id.title).toString());

        // today's statement: a page of the deposit
        RecyclerView days = list.getChildAt(0).findViewById(R.id.recyclerView);
        days.getChildAt(0).performClick();
        Intent page = shadowOf(statements).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL extra is fetched with a plain HTTP client outside the app, so the assertion
        // reads the same body that the web view would get.
        String html = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(page.getStringExtra("url"))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(html, html.contains("Deposit") && html.contains("HKD 20,000.00"));
    }
}
