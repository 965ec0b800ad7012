/*
 * Binds StockDetailsBean details into MoreIndexView and reads the rows its KeyValueAdapter holds.
 * One test checks that binding in expanded form adds rows, and that updateAmount both stores the
 * new amount in the bound detail and rewrites the first row. The other test switches to English
 * and checks that the low row shows the low price at the detail's precision for several HKEX
 * security types.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import adapter.KeyValueAdapter;
import app.LanguageSettings;
import app.storage.Hawk;
import bean.KeyValueBean;
import bean.StockDetailsBean;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreIndexViewTest {

    @Test
    public void stockRowsExpandAndALiveAmountRewritesItsCell() {
        MoreIndexView view = new MoreIndexView(RuntimeEnvironment.getApplication());
        StockDetailsBean.DetailBean detail = new StockDetailsBean.DetailBean();
        detail.setSecurityType(1);
        detail.setMarket("SZSE");
        detail.setPrecision(2);
        detail.setAmount(1234567.0);
        // The rows live in the adapter of the view's mSelfRecyclerView, which is found once and
        // read again after each bind.
        KeyValueAdapter adapter = (KeyValueAdapter) ((RecyclerView) view.findViewById(R.id.mSelfRecyclerView)).getAdapter();

        view.bindDetail(detail, false);
        int collapsed = adapter.getData().size();
        view.bindDetail(detail, true);
        assertTrue(adapter.getData().size() > collapsed);

        // Row 0 is the amount cell, and its text must change after updateAmount.
        String before = adapter.getData().get(0).getValue();
        view.updateAmount(98765432.0);
        assertEquals(98765432.0, detail.getAmount(), 0.0);
        assertNotEquals(before, adapter.getData().get(0).getValue());
    }

    @Test
    public void theLowRowOfAnIndexAndOfEachWarrantTypeShowsTheLowInEnglish() {
        String language = LanguageSettings.getLanguageTag();
        LanguageSettings.setLanguageTag("en");
        try {
            // The low row's key is this string, read after switching to English, so the lookup
            // matches the label the view builds.
            String low = RuntimeEnvironment.getApplication().getString(R.string.s_zd1);
            for (int type : new int[] {2, 11, 12, 13}) {
                MoreIndexView view = new MoreIndexView(RuntimeEnvironment.getApplication());
                StockDetailsBean.DetailBean detail = new StockDetailsBean.DetailBean();
                detail.setSecurityType(type);
                detail.setMarket("HKEX");
                detail.setPrecision(2);
                detail.setHigh(18500.5);
                detail.setLow(18020.25);
                detail.setClose(18300.0);
                view.bindDetail(detail, false);
                KeyValueAdapter adapter = (KeyValueAdapter) ((RecyclerView) view.findViewById(R.id.mSelfRecyclerView)).getAdapter();
                // orElseThrow fails the test when a type has no row under that key.
                KeyValueBean lowRow = adapter.getData().stream().filter(row -> low.equals(row.getKey())).findFirst().orElseThrow();
                // With precision 2, 18020.25 prints unchanged; the type goes into the failure
                // message.
                assertEquals("type " + type, "18020.25", lowRow.getValue());
            }
        } finally {
            // Writes the tag read before back under LANG_STRING, so later tests keep the earlier
            // language.
            Hawk.put("LANG_STRING", language);
        }
    }
}
