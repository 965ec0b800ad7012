/*
 * Opens a standard account funded with 1000 and follows the account card's upgrade link to the
 * account upgrade list. That list has two rows, and the first starts as the current account.
 * Tapping the second row's next button and confirming in the dialog must make the second row
 * current and clear the first row's status.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.brarero.binding.MainBinding;
import com.brarero.binding.RefreshListBinding;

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
public class UpAccountActivityTest {

    /**
     * Reads the status text of the laid-out child at the given position; it fails with a null
     * pointer if that row is not laid out yet.
     */
    private static String status(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void theCardsUpgradeTurnsAStandardAccountIntoAMarginAccount() throws Exception {
        Trading.openUser("13919000005", 1000);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        // The upgrade link on the account card must be visible for a standard account before it
        // can be tapped.
        assertEquals(View.VISIBLE, account.view2.getVisibility());
        account.view2.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpAccountActivity.class.getName(), intent.getComponent().getClassName());
        UpAccountActivity upgrade = Robolectric.buildActivity(UpAccountActivity.class, intent).setup().get();
        RecyclerView list = ((RefreshListBinding) DataBindingUtil.getBinding(((ViewGroup) upgrade.findViewById(android.R.id.content)).getChildAt(0))).itemList;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Current account", status(list, 0));

        list.getChildAt(1).findViewById(R.id.tv_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.up_account).performClick();
        // The poll waits for the status to move to the second row; checking the child count as
        // well keeps status() from reading a row that is not there.
        waitFor(() -> list.getChildCount() == 2 && "Current account".equals(status(list, 1)));
        // After the upgrade, the former account's row shows an empty status instead of "Current
        // account".
        assertEquals("", status(list, 0));
        screenshot(upgrade, "up-account");
    }
}
