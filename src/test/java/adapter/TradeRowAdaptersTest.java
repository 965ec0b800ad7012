package adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.MineCcDetailsBean;
import bean.RzBean;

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
        assertEquals("HK", text(row, R.id.tag_text));
    }

    private static <T> BaseViewHolder bind(BaseQuickAdapter<T, BaseViewHolder> adapter, T item) {
        ArrayList<T> rows = new ArrayList<>();
        rows.add(item);
        adapter.setNewInstance(rows);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }
}
