/*
 * Inflates four layouts and wraps each in its binding class, passing a null first argument. Each
 * check confirms that a binding finds its sign, warrants or chart view.
 */
package com.brarero.binding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartSignWarrantsBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutsWithTheChartSignAndWarrantsViewsInflateAndBindThem() {
        // These binding constructors take the inflated root directly, so no layout goes through
        // DataBindingUtil here.
        assertNotNull(new SignBinding(null, inflater.inflate(R.layout.a_sign, null)).selectMomentLink);
        assertNotNull(new GridPanelBinding(null, inflater.inflate(R.layout.f_warrants, null)).rvWarrants);
        assertNotNull(new FOneDayBinding(null, inflater.inflate(R.layout.f_one_day, null)).oneDayView);
        assertNotNull(new FKlineBinding(null, inflater.inflate(R.layout.f_kline, null)).kchartView);
    }
}
