/*
 * Checks the time and direction columns of FenShiMxAdapter for a US trade, where the trade time is
 * given in epoch seconds and the adapter is built for the "US" market.
 */
package adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bean.MXBean;

@RunWith(RobolectricTestRunner.class)
public class FenShiMxAdapterTest {

    @Test
    public void aUsTradeInSecondsShowsAtNewYorkTime() {
        MXBean.ListBean trade = new MXBean.ListBean();
        // The value is in seconds, not milliseconds. The expected 17:13 is the UTC time in the
        // comment moved back five hours, New York's offset outside daylight saving.
        trade.setTradeTime("1700000000"); // 2023-11-14 22:13:20 UTC
        trade.setTradePrice(190.5);
        // The direction code is shown exactly as given.
        trade.setDirection("S");
        List<MXBean.ListBean> rows = new ArrayList<>();
        rows.add(trade);
        FenShiMxAdapter adapter = new FenShiMxAdapter(rows, "US");

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("17:13", ((TextView) holder.getView(R.id.tv_time)).getText().toString());
        assertEquals("S", ((TextView) holder.getView(R.id.tv_direction)).getText().toString());
    }
}
