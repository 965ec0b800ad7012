/*
 * Opens the trade record detail screen directly with a hand-built financed buy record and checks
 * its order view (type 2). While the record's status is 1, the financed amount and the price field
 * show "--"; with status 10 the financed amount appears formatted. The tests are skipped, not
 * failed, when the generated data-binding mapper class is absent from the classpath.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bean.TradeRecordBean;

import com.brarero.binding.BaseStatsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TradeRecordDetailsActivityTest {

    /** The screen inflates through the mapper, which comes into the build once the views its last bindings hold do. */
    @Before
    public void mapperIsBuilt() {
        // assumeTrue marks each test as skipped when the mapper class cannot be found as a
        // classpath resource.
        assumeTrue(getClass().getClassLoader().getResource("com/brarero/DataBinderMapperImpl.class") != null);
    }

    /**
     * Passes the record and the view type as the bean and type intent extras, then binds the first
     * child of the content frame to reach the screen's fields.
     */
    private BaseStatsBinding show(TradeRecordBean.ListBean bean, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeRecordDetailsActivity.class)
                .putExtra("bean", bean).putExtra("type", type);
        TradeRecordDetailsActivity activity = Robolectric.buildActivity(TradeRecordDetailsActivity.class, intent).setup().get();
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Only the status varies between calls; the fields set here describe a financed buy, and both
     * time fields hold the same epoch-seconds string.
     */
    private static TradeRecordBean.ListBean financedBuy(int status) {
        TradeRecordBean.ListBean bean = new TradeRecordBean.ListBean();
        bean.direction = 1;
        bean.tradeType = 1;
        bean.isFinance = 1;
        bean.dealAfterFinance = 1234.5;
        bean.status = status;
        bean.market = "HKEX";
        bean.tradeTime = "1700000000";
        bean.dealTime = "1700000000";
        return bean;
    }

    @Test
    public void anOrderRecordHidesTheFinancedBuyAmountUntilItsStatusIsTen() {
        BaseStatsBinding open = show(financedBuy(1), 2);
        assertEquals("Order time", open.labelEight.getText().toString());
        assertEquals(View.VISIBLE, open.actionLayout.getVisibility());
        assertEquals("--", open.valueThree.getText().toString());
        assertEquals("--", open.labelThree.getText().toString());

        // With status 10 the amount 1234.5 appears with a thousands separator and two decimals, as
        // 1,234.50.
        assertEquals("1,234.50", show(financedBuy(10), 2).valueThree.getText().toString());
    }
}
