/*
 * Tests of the cash-flow list on a 360×800 dp screen. The first test gives a user a deposit and a
 * buy order, opens the page from the second page of the trade tab's menu, and expects a Buy row
 * above a Deposit row. It then checks that the account picker names every account by its own
 * number and that the HK entry ends with the last four digits of the number on the account card.
 * The second test opens the HK page directly, before the trade tab has stored any accounts, and
 * still expects the deposit.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.UserStore;

import com.brarero.binding.CapitalFlowItemBinding;
import com.brarero.binding.MainBinding;
import com.brarero.binding.RefreshListBinding3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CapitalFlowActivityTest {

    private static CapitalFlowItemBinding row(RecyclerView list, int i) {
        // Rows use data binding, so a row's fields come from the binding attached to its child
        // view.
        return DataBindingUtil.getBinding(list.getChildAt(i));
    }

    @Test
    public void theCashFlowMenuListsTheDepositAndTheBuyAndNamesEachAccountByItsNumber() throws Exception {
        Trading.openUser("13919000006", 100000);
        Trading.order("00005", 1, 2, 60, 200);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        // The account picker later lists these stored accounts, so the test waits for them.
        waitFor(() -> UserStore.getAccounts() != null && !UserStore.getAccounts().isEmpty());

        // the menu grid's second page: its second entry is the cash flow
        account.pager.setCurrentItem(1);
        RecyclerView page = (RecyclerView) account.pager.getChildAt(1);
        // The pager's second page has no laid-out children yet; measuring and laying it out by
        // hand creates the entry views the tap needs.
        page.measure(0, 0);
        page.layout(0, 0, 1000, 200);
        page.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CapitalFlowActivity.class.getName(), intent.getComponent().getClassName());
        CapitalFlowActivity flow = Robolectric.buildActivity(CapitalFlowActivity.class, intent).setup().get();
        RecyclerView list = ((RefreshListBinding3) DataBindingUtil.getBinding(((ViewGroup) flow.findViewById(android.R.id.content)).getChildAt(0))).recyclerList;
        waitFor(() -> list.getChildCount() == 2);
        screenshot(flow, "cash-flow");
        assertEquals("Buy", row(list, 0).titleText.getText().toString());
        assertEquals("Deposit", row(list, 1).titleText.getText().toString());

        // one number an account: the card's HK account, and its last four digits in the picker's HK entry
        waitFor(() -> account.textView11.getText().length() == 10);
        // The text is 10 characters long, and substring(1, 9) keeps the 8 between its first and
        // last. For "(12345678)" that is "12345678", and substring(4) below gives "5678".
        String number = account.textView11.getText().toString().substring(1, 9);
        ((RefreshListBinding3) DataBindingUtil.getBinding(((ViewGroup) flow.findViewById(android.R.id.content)).getChildAt(0))).tvDate.performClick();
        // The wheel is searched for anywhere inside the dialog's decor view.
        List<String> accounts = Arrays.asList(wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues());
        // Entry 1 must end with "(" plus those last four digits and ")".
        assertTrue(accounts.toString(), accounts.get(1).endsWith("(" + number.substring(4) + ")"));
        // subList(1, 4) takes entries 1 to 3; a set size of 3 means no two of them share a number.
        assertEquals(accounts.toString(), 3, new HashSet<>(accounts.subList(1, 4)).size());
    }

    @Test
    public void theHkCashFlowOpensBeforeTheTradeTabHasStoredTheAccounts() throws Exception {
        Trading.openUser("13919000016", 100000);
        // The precondition is that the trade tab has not run, so no accounts are stored.
        assertNull(UserStore.getAccounts());
        // as the trade tab's menu opens it on the HK page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalFlowActivity.class).putExtra("type", 1);
        CapitalFlowActivity flow = Robolectric.buildActivity(CapitalFlowActivity.class, intent).setup().get();
        RecyclerView list = ((RefreshListBinding3) DataBindingUtil.getBinding(((ViewGroup) flow.findViewById(android.R.id.content)).getChildAt(0))).recyclerList;
        // A single row: this user has a deposit and no order.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Deposit", row(list, 0).titleText.getText().toString());
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null when the tree holds
     * none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
