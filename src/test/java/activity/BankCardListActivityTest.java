/*
 * Follows one bank card through its whole life on a 360×800 dp screen. A trading user opens the
 * withdrawal currency list from the trade tab's menu and picks the first currency. On that
 * currency's page the add-card link asks for the trade password and opens the add form, which is
 * filled and submitted. The card list then shows one row, and the card's details page deletes it
 * after the password is given again. After adding and after deleting, the test also counts the
 * cards on the server.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;

import com.brarero.R;
import com.brarero.binding.FormBindingBase;
import com.brarero.binding.FormLayoutBinding;
import com.brarero.binding.IncludeHeadBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class BankCardListActivityTest {

    private static int cards() {
        // Counts the logged-in user's cards on the server through the app's API, independent of
        // any screen.
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getBankCards().blockingFirst().getData().list.size();
    }

    @Test
    public void aCardAddedFromTheWithdrawalPageIsListedAndUnboundWithTheTradePassword() throws Exception {
        Trading.openUser("13920000002", 1000);
        MainActivity main = Trading.tradeTab();
        ExtractCapitalActivity currencies = Trading.fromMenu(main, 1, 2, ExtractCapitalActivity.class);
        RecyclerView currencyList = currencies.findViewById(R.id.recyclerView);
        // Waits for all three currency rows before tapping the first one.
        waitFor(() -> currencyList.getChildCount() == 3);
        currencyList.getChildAt(0).performClick();
        // The next activity is started only after some async work, so the test waits for the
        // started intent before reading it.
        waitFor(() -> shadowOf(currencies).peekNextStartedActivity() != null);
        ExtractCapitalInfoActivity info = Screens.next(currencies, ExtractCapitalInfoActivity.class);
        FormLayoutBinding infoView = Screens.binding(info);
        Screens.settle();

        // no card yet: "add a bank card" asks the trade password, then opens the form
        infoView.hintText.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.otpView)).setText("123456");
        // Typing the six digits is enough to go on; nothing else is tapped in the dialog.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        AddBankCardActivity add = Screens.next(info, AddBankCardActivity.class);
        FormBindingBase form = Screens.binding(add);
        // Opens a dialog that is accepted with its positive button; idling the main looper then
        // runs what that posts before the text fields are filled.
        form.fieldContainer.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.fieldThree.setText("Hang Seng Bank");
        form.fieldTwo.setText("6222 0012 3456 7890");
        form.fieldOne.setText("83 Des Voeux Road");
        screenshot(add, "bank-card-add");
        // labelOne submits the form and leads to the card list.
        form.labelOne.performClick();

        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        BankCardListActivity list = Screens.next(add, BankCardListActivity.class);
        IncludeHeadBaseBinding listView = Screens.binding(list);
        // One row: the card just added.
        waitFor(() -> listView.recyclerView.getChildCount() == 1);
        screenshot(list, "bank-card-list");
        assertEquals(1, cards());

        // the card's page: delete, with the trade password
        listView.recyclerView.getChildAt(0).performClick();
        BankCardDetailsActivity details = Screens.next(list, BankCardDetailsActivity.class);
        screenshot(details, "bank-card-details");
        // The eye button on the details page starts the removal, which again asks for the trade
        // password.
        details.findViewById(R.id.eyeButton).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.otpView)).setText("123456");
        waitFor(details::isFinishing);
        assertEquals(details.getString(R.string.bank_card_removed), Screens.toast());
        // The server no longer holds the card.
        assertEquals(0, cards());
    }
}
