/*
 * The test lists funds records and their detail pages on a 360×800 dp screen. It first makes a
 * 2000 HKD deposit and a 1000 HKD withdrawal through the app's API against one bank card, and the
 * test server approves both. The deposit page's button then opens the records screen. The deposit
 * fragment's list and detail are checked first; the pager is then switched to the withdrawal
 * fragment, whose detail also shows the fee and the net amount. The helpers find a fragment's list
 * by searching its view tree and count rows from the adapter's data.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static standin.Screens.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api2.ApiConfig;
import api2.ApiService;

import com.brarero.binding.MomentBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.CapitalRecordFragment;
import fragment.WithdrawRecordFragment;

import net.http.params.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CapitalRecordActivityTest {

    /** The list of the records page of that class. */
    private static RecyclerView list(CapitalRecordActivity records, Class<? extends Fragment> page) {
        // Only fragments the manager already holds are searched; if none matches, the
        // AssertionError names the page class.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return first(f.requireView());
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /**
     * Depth-first, returning the first RecyclerView found or null.
     */
    private static RecyclerView first(View v) {
        if (v instanceof RecyclerView r) return r;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = first(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so the count doesn't depend on
        // layout.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static MomentBinding detail(CapitalRecordActivity records, RecyclerView list) {
        // Opens the detail page for the list's first row and returns that page's binding.
        list.getChildAt(0).performClick();
        CapitalRecordDetailsActivity details = Screens.next(records, CapitalRecordDetailsActivity.class);
        return Screens.binding(details);
    }

    @Test
    public void theDepositPagesRecordsListADepositAndAWithdrawalEachWithItsDetail() throws Exception {
        String phone = "13920000005";
        Trading.openUser(phone, 5000);
        ApiService api = ApiConfig.initApiService(RuntimeEnvironment.getApplication());
        int cardId = Trading.bankCard();
        RequestParams deposit = new RequestParams();
        deposit.put("systemCardId", "1");
        deposit.put("currency", "HKD");
        deposit.put("userCardId", cardId);
        deposit.put("amount", "2000");
        api.confirmSecuritiesPayment(deposit).blockingFirst();
        RequestParams draw = new RequestParams();
        draw.put("drawMoney", "1000");
        draw.put("bankId", cardId);
        draw.put("currency", "HKD");
        api.submitWithdrawal(draw).blockingFirst();
        // Both records are approved at the server before any screen opens; the detail pages then
        // expect "Completed" and "Succeeded".
        TestServer.get().approveFunds("+86", phone);

        // deposit → Records
        DepositCapitalActivity depositPage = Trading.fromMenu(Trading.tradeTab(), 0, 1, DepositCapitalActivity.class);
        // The save button on the deposit page opens the records screen.
        depositPage.findViewById(com.brarero.R.id.save).performClick();
        CapitalRecordActivity records = Screens.next(depositPage, CapitalRecordActivity.class);
        RecyclerView deposits = list(records, CapitalRecordFragment.class);
        // Exactly one record: the deposit made above.
        waitFor(() -> rows(deposits) == 1);
        Screens.shot(records, "deposit-records");
        MomentBinding depositView = detail(records, deposits);
        Screens.shot(depositView.getRoot().getRootView(), "deposit-record-detail");
        assertEquals("2,000.00", depositView.nationalityValue.getText().toString());
        assertEquals("Completed", depositView.status.getText().toString());

        // the Withdrawal tab
        ((ViewPager) records.findViewById(com.brarero.R.id.viewPager)).setCurrentItem(1);
        RecyclerView withdrawals = list(records, WithdrawRecordFragment.class);
        waitFor(() -> rows(withdrawals) == 1);
        MomentBinding withdrawalView = detail(records, withdrawals);
        Screens.shot(withdrawalView.getRoot().getRootView(), "withdrawal-record-detail");
        assertEquals("1,000.00", withdrawalView.nationalityValue.getText().toString());
        // For the 1000 withdrawal, id shows "10.00" and imageLayout shows "990.00", and 1000 − 10
        // = 990.
        assertEquals("10.00", withdrawalView.id.getText().toString());
        assertEquals("990.00", withdrawalView.imageLayout.getText().toString());
        assertEquals("Succeeded", withdrawalView.status.getText().toString());
    }
}
