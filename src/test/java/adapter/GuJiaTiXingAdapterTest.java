/*
 * Binds one price-alert row through GuJiaTiXingAdapter and checks the text built from the alert's
 * content template and its parameters.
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

import bean.GuJiaNoticeBean;

@RunWith(RobolectricTestRunner.class)
public class GuJiaTiXingAdapterTest {

    @Test
    public void theAlertTextFillsTheTemplateWithTheHashJoinedValues() {
        GuJiaNoticeBean alert = new GuJiaNoticeBean();
        alert.title = "AAPL";
        alert.content = "Price of %s rose to %s, up %s";
        // The parameters are split on # and fill the template's three %s in order: "AAPL", then
        // "190.50", then "2.5%". The literal % inside the last piece passes through unchanged.
        alert.contentParam = "AAPL#190.50#2.5%";
        alert.pushType = 1;
        List<GuJiaNoticeBean> rows = new ArrayList<>();
        rows.add(alert);
        GuJiaTiXingAdapter adapter = new GuJiaTiXingAdapter(rows);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);

        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);

        TextView info = holder.getView(R.id.tv_info);
        assertEquals("Price of AAPL rose to 190.50, up 2.5%", info.getText().toString());
    }
}
