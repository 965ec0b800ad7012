/*
 * Feeds tick data through c_2.o into a FiveDayView, calls initCharts before setDataToChart, then
 * measures, lays out and draws the view on a 600 by 400 bitmap. The first test checks that the
 * chart shows in place of the empty view, along with the precision and the latest volume text. It
 * also checks that the pulsing dot sits on the last price point and that a selection made on the
 * line chart reaches the bar chart and the volume text. The second test refreshes with an empty
 * bean and checks that the earlier ticks still answer selection and clearing.
 */
package com.github.mikephil.charting.stockChart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.c.d_2;
import com.github.mikephil.charting.data.FenShiBean;
import com.github.mikephil.charting.stockChart.TimeBarChart;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.stockChart.j.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FiveDayViewTest {

    @Test
    public void fiveDaysOfTicksDrawWithTheLatestVolumeAndTheDotOnTheLastPriceAndASelectionShowsOnBothCharts() {
        List<FenShiBean.ListBean> ticks = new ArrayList<>();
        // Five days of three minutes each give 15 ticks. Times step by 60 from the same start each
        // day, and price, average and volume rise with both the day and the minute.
        for (int day = 0; day < 5; day++) {
            for (int minute = 0; minute < 3; minute++) {
                FenShiBean.ListBean tick = new FenShiBean.ListBean();
                tick.setTime(34200 + minute * 60);
                tick.setPrice(10 + day * 0.1 + minute * 0.01);
                tick.setAvgPrice(10 + day * 0.1);
                tick.setVolume(1000 + day * 100 + minute);
                ticks.add(tick);
            }
        }
        FenShiBean bean = new FenShiBean();
        bean.setList(ticks);
        c_2 data = new c_2();
        data.o(bean, "00700.HK", 10);

        FiveDayView view = new FiveDayView(RuntimeEnvironment.getApplication());
        view.initCharts(false);
        view.setDataToChart(data);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 400);
        view.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));

        assertEquals(View.VISIBLE, view.findViewById(R.id.chart_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.empty).getVisibility());
        assertEquals(3, view.precision);
        // The latest tick, day 4 minute 2, has a volume of 1000 + 4*100 + 2 = 1402, shown as
        // Vol:1.4K.
        assertTrue(((TextView) view.findViewById(R.id.tv2)).getText().toString().startsWith("Vol:1.4K"));
        // The line renderer reports the last price point and the pulsing dot is centred on it.
        TimeLineChart line = view.findViewById(R.id.line_chart);
        // 14 is the index of the 15th and last tick, and 10.42 is its price (10 + 4*0.1 + 2*0.01).
        // After this pair is passed to k, its contents must match the dot's centre to within half
        // a pixel.
        float[] last = {14, 10.42f};
        line.a(line.getAxisLeft().dependency).k(last);
        View dot = view.findViewById(R.id.circle_frame_time);
        assertEquals(last[0], dot.getX() + dot.getWidth() / 2f, 0.5f);
        assertEquals(last[1], dot.getY() + dot.getHeight() / 2f, 0.5f);

        // Selecting a minute on the price chart selects it on the volume chart too, and the
        // volume text follows the selection; the markers draw.
        line.r(new d_2(4, 0, -1), true);
        TimeBarChart bars = view.findViewById(R.id.bar_chart);
        assertTrue(bars.D());
        assertTrue(((TextView) view.findViewById(R.id.tv2)).getText().toString().startsWith("Vol:1.1K"));
        // Drawing again with the selection in place runs the marker drawing; this step passes if
        // nothing throws.
        view.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void anEmptyRefreshKeepsTheDrawnTicksForSelectingAndClearing() {
        List<FenShiBean.ListBean> ticks = new ArrayList<>();
        // Three ticks with volumes 1000, 1100 and 1200.
        for (int minute = 0; minute < 3; minute++) {
            FenShiBean.ListBean tick = new FenShiBean.ListBean();
            tick.setTime(34200 + minute * 60);
            tick.setPrice(10 + minute * 0.01);
            tick.setAvgPrice(10);
            tick.setVolume(1000 + minute * 100);
            ticks.add(tick);
        }
        FenShiBean bean = new FenShiBean();
        bean.setList(ticks);
        c_2 data = new c_2();
        data.o(bean, "00700.HK", 10);
        FiveDayView view = new FiveDayView(RuntimeEnvironment.getApplication());
        view.initCharts(false);
        view.setDataToChart(data);
        c_2 empty = new c_2();
        // This FenShiBean has no list set, yet the three ticks from the first call stay in the
        // view.
        empty.o(new FenShiBean(), "00700.HK", 10);
        view.setDataToChart(empty);

        TimeLineChart line = view.findViewById(R.id.line_chart);
        TextView volume = view.findViewById(R.id.tv2);
        // With the d_2 built from 1, the text follows the second tick, 1100, shown as Vol:1.1K.
        // Passing null returns it to the last tick, 1200, shown as Vol:1.2K.
        line.r(new d_2(1, 0, -1), true);
        assertTrue(volume.getText().toString().startsWith("Vol:1.1K"));
        line.r(null, true);
        assertTrue(volume.getText().toString().startsWith("Vol:1.2K"));
    }
}
