/*
 * Binds one quote row through AllAStockGainListAdapter by hand and reads the FiveTextBinding
 * fields to check how the market, gain and price are formatted.
 */
package adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.binding.FiveTextBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bean.MarketListBean;

@RunWith(RobolectricTestRunner.class)
public class AllAStockGainListAdapterTest {

    @Test
    public void aBoundRowShowsTheMarketAndTheGainAsAPercentage() {
        MarketListBean.ListBean stock = new MarketListBean.ListBean();
        // The market "HKEX" is expected to show as "HK" in labelTwo.
        stock.market = "HKEX";
        stock.name = "Tencent";
        stock.symbol = "00700";
        // A gain of 0.0123 shows as +1.23%: it is multiplied by 100, given two decimals and a plus
        // sign.
        stock.gain = 0.0123;
        stock.latestPrice = 300.4;
        // A precision of 2 pads 300.4 out to 300.40.
        stock.precision = 2;
        List<MarketListBean.ListBean> rows = new ArrayList<>();
        rows.add(stock);
        AllAStockGainListAdapter adapter = new AllAStockGainListAdapter(rows);

        // The adapter is attached to a RecyclerView with a layout manager so onCreateViewHolder
        // has a parent for the row. View type 0 is then created and bound at position 0 without a
        // layout pass.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        BaseDataBindingHolder<FiveTextBinding> holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);

        FiveTextBinding row = holder.getDataBinding();
        assertEquals("HK", row.labelTwo.getText().toString());
        assertEquals("+1.23%", row.labelThree.getText().toString());
        assertEquals("300.40", row.labelFour.getText().toString());
    }
}
