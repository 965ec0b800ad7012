package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.brarero.binding.FormLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.Screens;
import standin.TestServer;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class ExtractCapitalActivityTest {

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItIsFrozenAfterTheTradePassword() throws Exception {
        String phone = "13920000001";
        Trading.openUser(phone, 50000);
        Trading.bankCard();

        // trade tab menu → withdraw → HKD
        MainActivity main = Trading.tradeTab();
        ExtractCapitalActivity currencies = Trading.fromMenu(main, 1, 2, ExtractCapitalActivity.class);
        RecyclerView list = currencies.findViewById(R.id.recyclerView);
        // Three currencies are listed; the first is the HKD one.
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        waitFor(() -> shadowOf(currencies).peekNextStartedActivity() != null);
        ExtractCapitalInfoActivity info = Screens.next(currencies, ExtractCapitalInfoActivity.class);
        FormLayoutBinding view = Screens.binding(info);
        // The card and balance load after the form opens, so the test waits for the card's label
        // first.
        waitFor(() -> view.firstLabel.getText().toString().equals("Hang Seng Bank(7890)"));
        // The opening 50,000 shown with two decimals and its currency.
        assertEquals("50,000.00 HKD", view.helpText.getText().toString());
        screenshot(info, "withdraw-form");

        // more than the balance: the app's own message, nothing frozen
        assertEquals(info.getString(R.string.s_zczj), view.footerText.getText().toString());
        view.inputEdit.setText("60000");
        // The footer is tapped through touch events rather than performClick, so its touch
        // handling runs as it would for a finger.
        tap(info, view.footerText);
        assertEquals(info.getString(R.string.amount_exceeds_balance), Screens.toast());

        // 1,000: the confirmation, the trade password, then the amount is frozen and the records open
        view.inputEdit.setText("1000");
        tap(info, view.footerText);
        screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "withdraw-confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.otpView)).setText("123456");
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        // The second element of the server's account array now holds the 1,000 just frozen.
        assertEquals(1000, TestServer.get().account("+86", phone, "HKEX", "")[1], 0);
        CapitalRecordActivity records = Screens.next(info, CapitalRecordActivity.class);
        // Lets the records screen finish its loading before the screenshot.
        Screens.settle();
        screenshot(records, "withdraw-records");
    }

    @Test
    public void theWithdrawalConfirmationClosesWhenItsConfirmOpensTheTradePassword() throws Exception {
        Trading.openUser("13920000012", 50000);
        Trading.bankCard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtractCapitalInfoActivity.class).putExtra("currency", "HKD");
        ExtractCapitalInfoActivity info = Robolectric.buildActivity(ExtractCapitalInfoActivity.class, intent).setup().get();
        FormLayoutBinding view = Screens.binding(info);
        // Waits for the card, the balance and the submit button's label together, so the form has
        // fully loaded before it is tapped.
        waitFor(() -> view.firstLabel.getText().toString().equals("Hang Seng Bank(7890)")
                && view.helpText.getText().toString().equals("50,000.00 HKD")
                && view.submitButton.getText().length() > 0);
        view.inputEdit.setText("1000");
        tap(info, view.footerText);
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.btn_confirm).performClick();
        // Advances the main looper by 500 ms so that work posted with a delay up to that long runs
        // before the dialogs are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(confirmation.isShowing());
        // The newest dialog is now the password one, told apart by its otp field.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.otpView) != null);
    }

    /** A finger's tap where the view shows on the screen (a view of no size can't be hit). */
    private static void tap(Activity screen, View view) {
        // Aims at the view's centre in window coordinates; a 100 by 40 view at (20, 300) is hit at
        // (70, 320). The down and up events share the down time t, the up coming 50 ms later, and
        // the looper is then idled so the click the view posts runs.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
