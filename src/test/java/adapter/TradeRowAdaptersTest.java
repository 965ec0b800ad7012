/*
 * Binds a single item through several BaseQuickAdapter subclasses and reads TextViews from the
 * bound row. The bind helper first installs the one-item list as the adapter's data with
 * setNewInstance. It then attaches the adapter to a fresh RecyclerView, and creates and binds a
 * holder for position 0. The text helper reads a TextView by id. Each adapter is created as an
 * anonymous subclass with no overrides.
 */
package adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.Jybean;
import bean.LocalMediaFolder;
import bean.MarketListBean;
import bean.MineCcDetailsBean;
import bean.OpenAccountBean;
import bean.RqBean;
import bean.RzBean;
import bean.ZzhAccountBean;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rows of adapters that build their own row layout. */
@RunWith(RobolectricTestRunner.class)
public class TradeRowAdaptersTest {

    @Test
    public void aTradeRecordRowShowsTheDealAndTheHoldingsAroundIt() {
        MineCcDetailsBean.RecodeBean trade = new MineCcDetailsBean.RecodeBean();
        trade.dealPrice = 2.5;
        trade.dealNum = 4;
        trade.tradeTime = "1700000000";
        trade.dealBeforeNum = 100;
        trade.dealAfterNum = 104;
        // A deal price of 2.5 times 4 gives 10.00. The row shows the formula followed by the
        // product at two decimals, and the holdings before and after show as whole numbers.
        BaseViewHolder row = bind(new MaiMaiJiluAdapter() {}, trade);
        assertEquals("2.5*4=10.00", text(row, R.id.tv_price_num));
        assertEquals("100", text(row, R.id.tv_chicang_before));
        assertEquals("104", text(row, R.id.tv_chicang_ater));
    }

    @Test
    public void aMarginListsFixedColumnRowShowsTheStocksNameCodeAndMarket() {
        RzBean.ListBean stock = new RzBean.ListBean();
        stock.name = "Tencent";
        stock.symbol = "00700";
        stock.market = "HKEX";
        BaseViewHolder row = bind(new RzRqLeftAdapter() {}, stock);
        assertEquals("Tencent", text(row, R.id.name_text));
        assertEquals("00700", text(row, R.id.code_text));
        // The market "HKEX" shows as the tag "HK".
        assertEquals("HK", text(row, R.id.tag_text));
    }

    @Test
    public void theSiblingRowAdaptersEachInflateARowAndShowTheirItem() {
        RqBean.ListBean rq = new RqBean.ListBean();
        rq.name = "Alibaba";
        rq.market = "US";
        assertEquals("Alibaba", text(bind(new RqLeftAdapter() {}, rq), R.id.name_text));
        MarketListBean.ListBean quote = new MarketListBean.ListBean();
        quote.symbol = "00700";
        quote.market = "HKEX";
        assertEquals("00700", text(bind(new LeftAdapter() {}, quote), R.id.tv_dm));
        OpenAccountBean.ListBean step = new OpenAccountBean.ListBean();
        step.title = "Open an account";
        assertEquals("Open an account", text(bind(new OpenAccountAdapter() {}, step), R.id.tv_title));
        // An empty LocalMediaFolder shows the camera-roll string, three spaces and its count of 0
        // in brackets.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.picture_camera_roll) + "   (0)",
                text(bind(new SelectFolderAdapter() {}, new LocalMediaFolder()), R.id.tv_folder_name));
        // This adapter is only checked to bind an empty string without throwing.
        bind(new CapitalDetailsImageAdapter() {}, "");
        assertEquals("Today", text(bind(new RyjdPopWindowAdapter() {}, "Today"), R.id.title_text));
        Jybean.ListBean deal = new Jybean.ListBean();
        deal.profitRate = 0.1234;
        // A rate of 0.1234 shows as 12.34%: multiplied by 100, with two decimals and no plus sign.
        assertEquals("12.34%", text(bind(new YonghuJiaoyiAdapter() {}, deal), R.id.tv_ykbfb));
        ZzhAccountBean.ListBean holding = new ZzhAccountBean.ListBean();
        holding.market = "HKEX";
        holding.costPrice = "300.5";
        // costPrice is held as a string and appears unchanged.
        assertEquals("300.5", text(bind(new ZzhDqccAdapter() {}, holding), R.id.tv_cbj));
    }

    /**
     * The helper is generic over the item type, so one helper serves every adapter whose holder is
     * a BaseViewHolder.
     */
    private static <T> BaseViewHolder bind(BaseQuickAdapter<T, BaseViewHolder> adapter, T item) {
        ArrayList<T> rows = new ArrayList<>();
        rows.add(item);
        adapter.setNewInstance(rows);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Calling the create and bind methods directly fills the row at once, without waiting for
        // the RecyclerView to lay out.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }
}
