/*
 * Shows a price line with an average line above a volume bar chart, with circleFrame pulsing at a
 * point reported by the line chart. initCharts must run first. It styles both charts' axes and
 * wires the two charts so that a selection in one is mirrored onto the other and reported to
 * highlightListener. It also forwards gesture callbacks to chartGestureListener. setDataToChart
 * then picks precision and maxCount from the symbol suffix, installs markers and colored axis
 * renderers, turns each tick into line, average and bar entries, and passes both charts the same
 * counts. The stockData field is shared with the selection listeners and updateVolumeText, which
 * read volumes from it.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.d.b.f_2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.f.c_2;
import com.github.mikephil.charting.f.e_2;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.ColoredXAxisRenderer;
import com.github.mikephil.charting.stockChart.LeftMarkerView;
import com.github.mikephil.charting.stockChart.TimeBarChart;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.stockChart.TimeRightMarkerView;
import com.github.mikephil.charting.stockChart.h_2;
import com.github.mikephil.charting.stockChart.k.a;

import java.text.DecimalFormat;
import java.util.ArrayList;

import skin.support.c.a.d_2;

public class FiveDayView extends BaseView implements c_2 {
    private final TextView volumeText;
    private final TimeLineChart lineChart;
    private final TimeBarChart barChart;
    private final FrameLayout circleFrame;
    private final LinearLayout chartLayout;
    private final LinearLayout emptyView;
    private final View hpView;
    /**
     * Up, equal and down colors in that order, handed to both ColoredXAxisRenderer instances.
     */
    private final int[] priceColors;
    private final Context context;
    /**
     * Last data object that had ticks; null until setDataToChart gets a non-empty list, and read
     * by every selection callback.
     */
    private com.github.mikephil.charting.stockChart.j.c_2 stockData;
    private h_2 lineXAxis;
    private h_2 barXAxis;
    private YAxis lineRightAxis;
    private YAxis lineLeftAxis;
    private YAxis barLeftAxis;
    /**
     * Starts at HK_FIVE_DAY's count and is replaced from the symbol on every non-empty data set;
     * both charts always receive the same value.
     */
    private int maxCount = a.HK_FIVE_DAY.a();
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Receives the a() and b() callbacks this view implements, and a() again when the hp view is
     * clicked.
     */
    private c_2 chartGestureListener;

    public FiveDayView(Context context) {
        this(context, null);
    }

    public FiveDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_time, this);
        volumeText = findViewById(R.id.tv2);
        lineChart = findViewById(R.id.line_chart);
        barChart = findViewById(R.id.bar_chart);
        circleFrame = findViewById(R.id.circle_frame_time);
        chartLayout = findViewById(R.id.chart_layout);
        emptyView = findViewById(R.id.empty);
        hpView = findViewById(R.id.hp_view);

        priceColors = new int[]{
                d_2.b(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                d_2.b(context, R.color.down_color)
        };

        View view = circleFrame.findViewById(R.id.anim_view);
        // The pulse starts at construction, before any data arrives.
        startScaleAnimation(view);
    }


    @Override
    public void a() {
        // Forwarding is a no-op until setOnChartCustomGestureListener is called.
        if (chartGestureListener != null) {
            chartGestureListener.a();
        }
    }

    @Override
    public void b() {
        if (chartGestureListener != null) {
            chartGestureListener.b();
        }
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    public void clearAnimations() {
        cancelAnimations();
        if (lineChart != null) {
            lineChart.clearAnimation();
            lineChart.destroyDrawingCache();
        }
        if (barChart != null) {
            barChart.clearAnimation();
            barChart.destroyDrawingCache();
        }
    }

    /**
     * Needs stockData set and position inside its tick list, or the lookup throws. The label joins
     * the vol_name string with the volume formatted against the symbol, inside a grey font tag.
     */
    public void updateVolumeText(int position) {
        String volume = getResources().getString(R.string.vol_name) +
                com.github.mikephil.charting.h.h_2.c(context, stockData.b(), stockData.c().get(position).getVolume());
        volumeText.setText(Html.fromHtml("<font color = '#afb0b2'>" + volume + "&ensp;</font>"));
    }


    /**
     * Must run before setDataToChart, which reconfigures the axes cached here on every data set
     * and relies on the listeners set up at the end.
     */
    public void initCharts(boolean hpHidden) {
        this.hpHidden = hpHidden;
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(d_2.b(context, R.color.border_color));
        lineChart.X(1f, "px");
        lineChart.setNoDataText(getResources().getString(R.string.loading));

        lineChart.getLegend().g(false);

        lineChart.setDescription(null);

        lineXAxis = (h_2) lineChart.getXAxis();
        lineXAxis.N(false);
        lineXAxis.Q(false);
        lineXAxis.J(d_2.b(this.context, R.color.border_color));
        lineXAxis.h(d_2.b(this.context, R.color.label_text));
        lineXAxis.e0(XAxis.XAxisPosition.BOTTOM);
        lineXAxis.i(9);
        lineXAxis.k(4f);
        lineXAxis.d0(false);
        lineXAxis.O(true);
        lineXAxis.S(d_2.b(context, R.color.grid_color));
        lineXAxis.U(1f, "px");

        lineLeftAxis = lineChart.getAxisLeft();
        lineLeftAxis.W(5, true);
        lineLeftAxis.O(false);
        lineLeftAxis.u0(true);
        lineLeftAxis.r0(false);
        lineLeftAxis.N(false);
        lineLeftAxis.t0(YAxis.YAxisLabelPosition.INSIDE_CHART);
        lineLeftAxis.h(d_2.b(context, R.color.axis_text));
        lineLeftAxis.i(9);
        lineLeftAxis.j(2f);
        lineLeftAxis.k(2f);
        lineLeftAxis.Z(new com.github.mikephil.charting.b.d_2() {
            @Override
            public String a(float value, AxisBase axisBase) {
                // Prices get three decimals, e.g. 12.5 shows as 12.500.
                DecimalFormat mFormat = new DecimalFormat("#0.000");
                return mFormat.format(value);
            }
        });

        lineRightAxis = lineChart.getAxisRight();
        lineRightAxis.W(5, true);
        lineRightAxis.r0(false);
        lineRightAxis.O(true);
        lineRightAxis.U(1f, "px");
        lineRightAxis.m(com.github.mikephil.charting.h.b_2.a(context, 4f),
                com.github.mikephil.charting.h.b_2.a(context, 3f), 0f);
        lineRightAxis.N(false);
        lineRightAxis.u0(true);
        lineRightAxis.i(9);
        lineRightAxis.j(2f);
        lineRightAxis.k(2f);
        lineRightAxis.t0(YAxis.YAxisLabelPosition.INSIDE_CHART);
        lineRightAxis.S(d_2.b(context, R.color.grid_color));
        lineRightAxis.h(d_2.b(context, R.color.axis_text));
        lineRightAxis.Z(new com.github.mikephil.charting.b.d_2() {
            @Override
            public String a(float value, AxisBase axisBase) {
                // The percent pattern multiplies by 100, so 0.0123 shows as 1.23%.
                DecimalFormat mFormat = new DecimalFormat("#0.00%");
                return mFormat.format(value);
            }
        });


        barChart.setDrawBorders(true);
        barChart.X(1f, "px");
        barChart.setBorderColor(d_2.b(context, R.color.border_color));
        barChart.setScaleEnabled(false);
        barChart.setHardwareAccelerationEnabled(true);
        barChart.setNoDataText(getResources().getString(R.string.loading));

        barChart.getLegend().g(false);

        barChart.setDescription(null);

        barXAxis = (h_2) barChart.getXAxis();
        barXAxis.P(false);
        barXAxis.N(false);
        barXAxis.O(false);
        barXAxis.h(d_2.b(this.context, R.color.label_text));
        barXAxis.e0(XAxis.XAxisPosition.BOTTOM);
        barXAxis.d0(true);
        barXAxis.S(d_2.b(context,R.color.grid_color));
        barXAxis.U(1f,"px");

        barLeftAxis = barChart.getAxisLeft();
        barLeftAxis.O(false);
        barLeftAxis.N(false);
        barLeftAxis.h(d_2.b(context, R.color.color_afb0));
        barLeftAxis.t0(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barLeftAxis.P(true);
        barLeftAxis.W(2, true);
        barLeftAxis.i(9);
        barLeftAxis.j(2f);
        barLeftAxis.k(2f);
        barLeftAxis.L(0f);
        barLeftAxis.u0(true);

        YAxis barRightAxis = barChart.getAxisRight();
        barRightAxis.P(false);
        barRightAxis.O(false);
        barRightAxis.N(false);
        barRightAxis.r0(false);
        barRightAxis.t0(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barRightAxis.i(9);
        barRightAxis.j(2f);
        barRightAxis.k(2f);
        barRightAxis.S(d_2.b(context, R.color.grid_color));
        barRightAxis.m(com.github.mikephil.charting.h.b_2.a(context, 4f),
                com.github.mikephil.charting.h.b_2.a(context, 3f), 0f);

        // Each sync listener gets its own index (0 for the line chart, 1 for the bar chart) and
        // the other chart in its array.
        lineChart.setOnChartGestureListener(
                new com.github.mikephil.charting.stockChart.ChartSyncListener(this, 0, lineChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(
                new com.github.mikephil.charting.stockChart.ChartSyncListener(this, 1, barChart, new Chart[]{lineChart}));

        lineChart.setOnLatestPositionCallBack(new com.github.mikephil.charting.f.h_2() {
            @Override
            public void a(com.github.mikephil.charting.stockChart.event.ChartEvent event) {
                // Only kind 5 events are handled, and their payload is taken as a ScreenPoint. The
                // frame is centred on it, e.g. point x 100 with frame width 20 gives setX(90).
                if (event.kind == 5) {
                    com.github.mikephil.charting.stockChart.model.ScreenPoint point =
                            (com.github.mikephil.charting.stockChart.model.ScreenPoint) event.payload;
                    circleFrame.setX(point.x - circleFrame.getWidth() / 2.0f);
                    circleFrame.setY(point.y - circleFrame.getHeight() / 2.0f);
                }
            }
        });

        lineChart.setOnChartValueSelectedListener(new e_2() {
            @Override
            public void a(Entry e, com.github.mikephil.charting.c.d_2 h) {
                lineChart.q(h);
                // The bar chart gets a new highlight built from two values of the line highlight
                // plus -1, mirroring the selection onto it.
                barChart.q(new com.github.mikephil.charting.c.d_2(h.h(), h.d(), -1));
                if (highlightListener != null) {
                    // A selection reports isLongClick true with the tick index; clearing it below
                    // reports false with index 0.
                    highlightListener.onDataSelected(stockData, e.getXIndex(), true);
                }
                updateVolumeText(e.getXIndex());
            }

            @Override
            public void b() {
                // On clearing, the other chart gets s(null) and the volume text falls back to the
                // last tick.
                barChart.s(null);
                if (highlightListener != null) {
                    highlightListener.onDataSelected(stockData, 0, false);
                }
                updateVolumeText(stockData.c().size() - 1);
            }
        });

        barChart.setOnChartValueSelectedListener(new e_2() {
            @Override
            public void a(Entry e, com.github.mikephil.charting.c.d_2 h) {
                // Mirror of the line chart listener, with the two charts' roles swapped.
                barChart.q(h);
                lineChart.q(new com.github.mikephil.charting.c.d_2(h.h(), h.d(), -1));
                if (highlightListener != null) {
                    highlightListener.onDataSelected(stockData, e.getXIndex(), true);
                }
                updateVolumeText(e.getXIndex());
            }

            @Override
            public void b() {
                lineChart.s(null);
                if (highlightListener != null) {
                    highlightListener.onDataSelected(stockData, 0, false);
                }
                updateVolumeText(stockData.c().size() - 1);
            }
        });

        // The hp view shows only when the flag is false, and its click is forwarded as a() to the
        // gesture listener.
        hpView.setVisibility(hpHidden ? GONE : VISIBLE);

        hpView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartGestureListener != null) {
                    chartGestureListener.a();
                }

            }
        });
    }

    /**
     * Covers the price chart's three axes and only the volume chart's left axis; the volume x axis
     * keeps P(false) from initCharts.
     */
    private void setShowLabels(boolean showLabels) {
        lineChart.getAxisLeft().P(showLabels);
        lineChart.getAxisRight().P(showLabels);
        lineChart.getXAxis().P(showLabels);
        barChart.getAxisLeft().P(showLabels);
    }

    /**
     * New marker views are built on each call with the current precision, so setPrecision must run
     * first, as setDataToChart does.
     */
    private void setMarkerView(com.github.mikephil.charting.stockChart.j.c_2 stockData) {
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, precision);
        TimeRightMarkerView rightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        lineChart.setMarkers(leftMarkerView, rightMarkerView, stockData);
    }

    private void setBottomMarkerView(com.github.mikephil.charting.stockChart.j.c_2 stockData) {
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview);
        // this.stockData is the same object as the argument here, because setDataToChart assigns
        // it before calling this.
        barChart.c0(bottomMarkerView, stockData, this.stockData.b());
    }

    /**
     * stockData is replaced only when the new data has ticks. With a null or empty tick list, the
     * charts keep what they last drew. The empty view is shown only if they have never had data.
     */
    public void setDataToChart(com.github.mikephil.charting.stockChart.j.c_2 stockData) {
        if (stockData.c() != null && stockData.c().size() != 0) this.stockData = stockData;
        if (stockData.c() != null && stockData.c().size() != 0) {
            circleFrame.setVisibility(VISIBLE);
            chartLayout.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            // The suffix decides precision and maxCount. For example, "ABC.SZ" gives 3 decimals
            // with CN_FIVE_DAY, and "ABC.IDX.HK" gives 2 with HK_FIVE_DAY. Any other suffix gives
            // 2 with FIVE_DAY.
            if (stockData.b().endsWith(".HK")) {
                setPrecision(stockData.b().contains("IDX") ? 2 : 3);
                setMaxCount(a.HK_FIVE_DAY.a());
            } else if (stockData.b().endsWith(".SZ") || stockData.b().endsWith(".SH")) {
                setPrecision(stockData.b().contains("IDX") ? 2 : 3);
                setMaxCount(a.CN_FIVE_DAY.a());
            } else {
                setPrecision(2);
                setMaxCount(a.FIVE_DAY.a());
            }
            // This one label array is shared by both line data sets and both x axes below.
            setXLabels(stockData.e());
            setShowLabels(true);

            setMarkerView(stockData);
            setBottomMarkerView(stockData);

            lineLeftAxis.L(stockData.h());
            lineLeftAxis.K(stockData.f());
            // Each call replaces both price-axis renderers with new ColoredXAxisRenderer
            // instances. They reuse the transformer of the renderer they replace and are given
            // priceColors and the threshold stockData.l().
            j_2 yAxisTransformer = lineChart.getRendererLeftYAxis().d();
            ColoredXAxisRenderer leftRenderer = new ColoredXAxisRenderer(
                    lineChart.getViewPortHandler(), lineLeftAxis, yAxisTransformer);
            leftRenderer.setColors(priceColors);
            leftRenderer.setThreshold(stockData.l());
            leftRenderer.setDrawAllLabels(true);
            lineChart.setRendererLeftYAxis(leftRenderer);

            yAxisTransformer = lineChart.getRendererRightYAxis().d();
            ColoredXAxisRenderer rightRenderer = new ColoredXAxisRenderer(
                    lineChart.getViewPortHandler(), lineRightAxis, yAxisTransformer);
            rightRenderer.setColors(priceColors);
            rightRenderer.setThreshold(stockData.l());
            rightRenderer.setDrawAllLabels(true);
            lineChart.setRendererRightYAxis(rightRenderer);


            // All three values must be numbers. If any is NaN, the volume axis gets 0 and the
            // right axis gets -0.01 and 0.01, which its formatter shows as -1.00% and 1.00%.
            if (!Float.isNaN(stockData.j()) && !Float.isNaN(stockData.k()) && !Float.isNaN(stockData.n())) {
                barLeftAxis.K(stockData.n());
                lineRightAxis.L(stockData.k());
                lineRightAxis.K(stockData.j());
            } else {
                barLeftAxis.K(0);
                lineRightAxis.L(-0.01f);
                lineRightAxis.K(0.01f);
            }
            // A new volume formatter is made per call, tied to this symbol.
            barLeftAxis.Z(new com.github.mikephil.charting.b.h_2(context, stockData.b()));

            ArrayList<Entry> lineValues = new ArrayList<>();
            ArrayList<Entry> avgValues = new ArrayList<>();
            ArrayList<BarEntry> barValues = new ArrayList<>();

            // Missing ticks become NaN entries so the charts leave a gap
            int j = 0;
            // j starts at 0 and rises with i, so it equals i on every pass; the tick at index i
            // yields entries at x i in all three lists.
            for (int i = 0; i < stockData.c().size(); i++) {
                if (stockData.c().get(j) == null) {
                    lineValues.add(new Entry(i, i, Float.NaN));
                    avgValues.add(new Entry(i, i, Float.NaN));
                    // Gap bars carry no price argument, unlike the filled bars below.
                    barValues.add(new BarEntry(i, i, Float.NaN));
                } else {
                    lineValues.add(new Entry(i, i, (float) stockData.c().get(i).getPrice()));
                    avgValues.add(new Entry(i, i, (float) stockData.c().get(i).getAvgPrice()));
                    barValues.add(new BarEntry(i, i, (float) stockData.c().get(i).getVolume(),
                            Float.valueOf((float) stockData.c().get(i).getPrice())));
                }
                j++;
            }

            LineDataSet d1 = new LineDataSet(lineValues, "分时线");
            LineDataSet d2 = new LineDataSet(avgValues, "均价");
            d1.setXLabels(getXLabels());
            d2.setXLabels(getXLabels());
            d1.setDrawCircleDashMarker(true);
            d2.setDrawCircleDashMarker(false);
            d1.setDrawValues(false);
            d2.setDrawValues(false);
            d1.setLineWidth(0.7f);
            d2.setLineWidth(0.7f);
            d1.setColor(d_2.b(context, R.color.minute_blue));
            d2.setColor(d_2.b(context, R.color.minute_yellow));
            d1.setDrawFilled(true);
            d1.setFillColor(d_2.b(context, R.color.fill_Color));
            d1.setHighLightColor(d_2.b(context, R.color.highLight_Color));
            d1.setHighlightEnabled(true);
            d2.setHighlightEnabled(false);
            d1.setDrawCircles(false);
            d2.setDrawCircles(false);
            // Only the price line is tied to the left axis and given the precision; the average
            // line gets no dependency here.
            d1.setAxisDependency(YAxis.AxisDependency.LEFT);
            d1.setPrecision(this.precision);
            d1.setTimeDayType(5);
            d2.setTimeDayType(5);

            ArrayList<f_2> lineSets = new ArrayList<>();
            lineSets.add(d1);
            lineSets.add(d2);
            // The price line is added first and the average line second.
            LineData lineData = new LineData(lineSets);
            lineChart.setData(lineData);

            BarDataSet set = new BarDataSet(barValues, "成交量");
            set.setHighLightColor(d_2.b(context, R.color.highLight_Color));
            set.setDrawValues(false);
            set.setHighlightEnabled(true);
            set.setNeutralColor(d_2.b(context, R.color.equal_color));
            set.setIncreasingColor(d_2.b(context, R.color.up_color));
            set.setDecreasingColor(d_2.b(context, R.color.down_color));
            set.setIncreasingPaintStyle(Paint.Style.FILL);
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            BarData barData = new BarData(set);
            barChart.setData(barData);

            // The volume text shows the latest tick until a selection is made.
            updateVolumeText(stockData.c().size() - 1);

            lineChart.Y(com.github.mikephil.charting.h.b_2.a(context, 7f), 1f,
                    com.github.mikephil.charting.h.b_2.a(context, 7f),
                    com.github.mikephil.charting.h.b_2.a(context, 15f));
            barChart.Y(com.github.mikephil.charting.h.b_2.a(context, 7f), 1f,
                    com.github.mikephil.charting.h.b_2.a(context, 7f),
                    com.github.mikephil.charting.h.b_2.a(context, 15f));

            // Both x axes receive the same labels and the same count, so the two charts line up.
            lineXAxis.g0(getXLabels());
            lineXAxis.W(getXLabels().size(), false);
            barXAxis.g0(getXLabels());
            barXAxis.W(getXLabels().size(), false);

            // Both charts get the same maxCount and the last tick index, e.g. 100 ticks gives 99.
            lineChart.Z(maxCount, maxCount);
            barChart.Z(maxCount, maxCount);
            lineChart.U(stockData.c().size() - 1);
            barChart.U(stockData.c().size() - 1);
        } else {
            // A null data object or a null data set list counts as never having had data.
            if (lineChart.getData() == null || lineChart.getData().getDataSets() == null || lineChart.getData().getDataSets().size() == 0) {
                circleFrame.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
                chartLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * setDataToChart sets this from the symbol before using it, so a value set here is replaced on
     * the next non-empty data set.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnChartCustomGestureListener(c_2 listener) {
        this.chartGestureListener = listener;
    }
}
