package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import bean.OptionalListBean;

import com.brarero.R;

import fragment.OptionFragment;
import fragment.OptionalListFragment;
import fragment.WatchlistTabsFragment;

import net.http.params.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.TestServer;

import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

/** The watchlist editor, opened from the watchlist's edit button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditOptionalActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void pinToTopSetAnAlertDeleteWithConfirmationAndSaveTheOrder() throws Exception {
        TestServer.logIn("13916000004");
        // The stocks are added through the API before the main screen is built, so the watchlist's
        // first load already holds all three.
        for (String[] s : new String[][]{{"HKEX", "00700"}, {"US", "AAPL"}, {"SSE", "600519"}}) {
            RequestParams p = new RequestParams();
            p.put("market", s[0]);
            p.put("symbol", s[1]);
            p.put("securityType", 1);
            ApiConfig.initApiService(RuntimeEnvironment.getApplication()).insertOptional(p).blockingFirst();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_market).performClick();
        // The watchlist loads asynchronously and the lookup returns null until its page has a
        // view, so the condition keeps polling until three rows show.
        waitFor(() -> watchlist(main) != null && names(watchlist(main).requireView().findViewById(R.id.rv)).size() == 3);
        main.findViewById(R.id.etInput).performClick();
        Intent editIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditOptionalActivity.class.getName(), editIntent.getComponent().getClassName());
        EditOptionalActivity edit = Robolectric.buildActivity(EditOptionalActivity.class, editIntent).setup().get();
        RecyclerView rows = edit.findViewById(R.id.recyclerView);
        waitFor(() -> names(rows).size() == 3);
        // The editor lists the stocks in the reverse of the order they were added.
        assertEquals(List.of("Kweichow Moutai", "Apple Inc.", "Tencent Holdings"), names(rows));

        // Pinning the row at position 2 moves it to position 0 and shifts the other two down,
        // which puts 600519 at position 1; that is why the alert opened next carries that symbol.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iconAdd).performClick();
        waitFor(() -> names(rows).get(0).equals("Tencent Holdings"));
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addAlarmLayout).performClick();
        ShadowActivity.IntentForResult alert = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(AddWarnActivity.class.getName(), alert.intent.getComponent().getClassName());
        assertEquals("600519", alert.intent.getStringExtra("symbol"));
        assertEquals(130, alert.requestCode);

        // After the pin, position 2 holds the US stock; tapping its icon marks it for deletion,
        // and the header then asks for confirmation in a dialog.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iconView).performClick();
        edit.findViewById(R.id.header_layout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Runs pending main-looper work so the dialog is drawn before the screenshot.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(edit, "edit-watchlist");
        confirm.findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> names(rows).size() == 2);
        assertEquals(List.of("Tencent Holdings", "Kweichow Moutai"), names(rows));

        edit.findViewById(R.id.save).performClick();
        waitFor(edit::isFinishing);
        // Reads the saved list back from the server: the pinned stock first, then 600519, with the
        // deleted one gone.
        OptionalListBean saved = ApiConfig.initApiService(edit).getOptionalList(new RequestParams()).blockingFirst().getData();
        assertEquals("00700", saved.list.get(0).symbol);
        assertEquals("600519", saved.list.get(1).symbol);
        assertEquals(2, saved.list.size());
        // The watchlist behind shows the change at once.
        waitFor(() -> names(watchlist(main).requireView().findViewById(R.id.rv)).equals(List.of("Tencent Holdings", "Kweichow Moutai")));
    }

    /** The watchlist's all-markets tab. */
    private static OptionalListFragment watchlist(MainActivity main) {
        // Walks three fragment levels: the main activity's watchlist tabs, their option pages, and
        // the list pages inside those. It returns the page whose "type" argument is 0 and whose
        // view exists, and null when none matches yet. requireArguments throws for a page created
        // without arguments.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof WatchlistTabsFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (!(page instanceof OptionFragment)) continue;
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f.requireArguments().getInt("type") == 0 && f.getView() != null) return (OptionalListFragment) f;
                }
            }
        }
        return null;
    }

    /**
     * Reads tv_name from each attached child, so only rows laid out on screen count, and children
     * without that view are skipped.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
