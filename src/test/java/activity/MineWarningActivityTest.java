/*
 * Checks the price-alerts screen reached from the Mine tab. One alert is set on a Hong Kong symbol
 * and one on a US symbol, and each must show on its own market page. Tapping a row expands it into
 * a detail row, the edit button starts AddWarnActivity with the symbol, and delete empties the HK
 * page both on screen and on the server. The helpers reach into the pager's list fragments and
 * their adapters' data, so the waits watch loaded data and bound children separately.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api2.ApiConfig;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.MineWarningListFragment;

import net.http.params.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.TestAlerts;
import standin.TestServer;
import standin.Screens;

/** My price alerts, from the Mine tab's row: one page a market; a row edits or deletes its alert. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineWarningActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void eachMarketsPageListsItsAlertsWhichEditOrDelete() throws Exception {
        TestServer.logIn("13913000004");
        TestAlerts.setHigh("HKEX", "00700", 1000);
        TestAlerts.setHigh("US", "TSLA", 1000);
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.layoutTenth).performClick();
        MineWarningActivity warnings = Screens.next(main, MineWarningActivity.class);

        RecyclerView hk = page(warnings, 0);
        Screens.until(() -> rows(hk) == 1 && hk.getChildCount() > 0);
        View row = hk.getChildAt(0);
        // Tapping the row's container expands it. The list later adds the detail row, taking the
        // data from 1 to 2 entries.
        row.findViewById(R.id.container_layout).performClick();
        // at once, before the list binds it again, the tapped row looks as a bind of an expanded row does
        assertEquals(View.GONE, row.findViewById(R.id.warn_layout).getVisibility());
        assertEquals(R.mipmap.ic_arrow_up, shadowOf(((ImageView) row.findViewById(R.id.img_arrow)).getDrawable()).getCreatedFromResId());
        // After the expand, the data holds the header and its detail row. Both must be bound as
        // children before their texts are read.
        Screens.until(() -> rows(hk) == 2 && hk.getChildCount() > 1);
        Screens.shot(warnings, "my-alerts");
        assertEquals("Tencent Holdings 00700", text(hk.getChildAt(0), R.id.tv_name));
        assertEquals("Price rises to 1000.00", text(hk.getChildAt(1), R.id.tv_content));
        ((ViewPager) warnings.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView us = page(warnings, 1);
        Screens.until(() -> rows(us) == 1 && us.getChildCount() > 0);
        assertEquals("Tesla Inc. TSLA", text(us.getChildAt(0), R.id.tv_name));

        hk.getChildAt(0).findViewById(R.id.btn_add).performClick();
        Intent edit = shadowOf(warnings).getNextStartedActivity();
        assertEquals(AddWarnActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("00700", edit.getStringExtra("symbol"));

        // The header at index 0 still holds the buttons after the expand, so both edit and delete
        // act on the Tencent alert.
        hk.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        Screens.until(() -> rows(hk) == 0);
        // The server is queried with type HK and page 1. An empty list there proves the delete
        // reached the server and not just the screen.
        RequestParams hkAlerts = new RequestParams();
        hkAlerts.put("type", "HK");
        hkAlerts.put("page", 1);
        assertEquals(0, ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getWarnList(hkAlerts)
                .blockingFirst().getData().list.size());
        // every page reloads on the delete: the US page gets its alert back
        Screens.until(() -> rows(us) == 1);
    }

    /** The list of the pager's page at that position (HK, US, CN). */
    private static RecyclerView page(MineWarningActivity warnings, int position) {
        // Keeps only the list fragments, in the fragment manager's order, and the position indexes
        // into that list. requireView throws if that page has no view yet.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : warnings.getSupportFragmentManager().getFragments()) if (f instanceof MineWarningListFragment) pages.add(f);
        return pages.get(position).requireView().findViewById(R.id.recyclerView);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than child views, so it includes rows not yet laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
