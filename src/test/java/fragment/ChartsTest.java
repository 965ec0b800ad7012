/*
 * Robolectric tests of the quote tab's charts for 00700 on the stock detail screen, checked
 * against the history file the test server reads. A class-level setup loads that file's 00700 rows
 * into days, so the last entry is today and the last five entries are the five-day chart's days.
 * Each test opens the detail screen and finds the chart's fragment by searching nested fragment
 * managers while idling the main looper. It then drives the chart with synthetic touches: a held
 * press for the long-press tips, short taps for a double tap. The minute-period and landscape
 * tests destroy the activities they build.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.StockDetailLandActivity;
import activity.StockDetailsActivity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.storage.Hawk;

import com.brarero.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.stockChart.view.FiveDayView;
import com.github.mikephil.charting.stockChart.view.KLineView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

/** The quote tab's charts for 00700, against the days of the server's history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartsTest {

    /** The server's daily history of 00700: open, high, low, close, volume per day, oldest first. */
    private static final List<double[]> days = new ArrayList<>();

    @Before
    public void logIn() {
        TestServer.logIn("13918000001");
    }

    @BeforeClass
    public static void history() throws Exception {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ChartsTest.class.getResourceAsStream("/standin/instruments.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Fields 5 to 9 of each row are taken as open, high, low, close and volume. In
                // each day's array, index 0 is therefore the open and index 3 the close, as the
                // assertions below read them. Only rows whose first field is 00700 are kept, in
                // file order.
                String[] f = line.split(",");
                if (f[0].equals("00700")) {
                    days.add(new double[]{Double.parseDouble(f[5]), Double.parseDouble(f[6]),
                            Double.parseDouble(f[7]), Double.parseDouble(f[8]), Double.parseDouble(f[9])});
                }
            }
        }
    }

    @Test
    public void theIntradayChartDrawsTodaysMinutesAndALongPressShowsAMinutesVolume() throws Exception {
        StockDetailsActivity detail = openDetail();
        IntradayFragment2 intraday = find(detail.getSupportFragmentManager(), IntradayFragment2.class);
        LineChart chart = intraday.getView().findViewById(R.id.line_chart);
        Screens.waitFor(() -> chart.getData() != null);
        // the chart is laid out under the trades' highlight strip, with the height of its charts
        assertTrue(intraday.getView().findViewById(R.id.chartView).getHeight() > 0);
        LineDataSet price = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // The expected count follows from the session, counting both ends: 09:30 to 12:00 is 151
        // minutes and 13:01 to 16:00 is 180, so 151 + 180 = 331 entries. The first entry is at the
        // open and entry 330 at the close.
        double[] today = days.get(days.size() - 1);
        // Hong Kong's session: 09:30-12:00 and 13:01-16:00, from the day's open to its close.
        assertEquals(331, price.getEntryCount());
        assertEquals(today[0], price.getEntryForIndex(0).getY(), 0.001);
        assertEquals(today[3], price.getEntryForIndex(330).getY(), 0.001);
        Screens.shot(detail, "intraday");

        TextView volume = intraday.getView().findViewById(R.id.tv2);
        // Before any touch the label shows the latest minute's volume; after the long press at a
        // quarter of the width it must show a different minute's value.
        String latest = volume.getText().toString();
        // A minute at midday trades less than the last one, busy with the close.
        hold(chart, chart.getWidth() / 4f);
        assertTrue(latest.length() > 0);
        assertTrue(latest + " / " + volume.getText(), !latest.equals(volume.getText().toString()));
    }

    @Test
    public void theFiveDayChartDrawsTheLastFiveDays() throws Exception {
        StockDetailsActivity detail = openDetail();
        showChart(detail, 1);
        IntradayFragment fiveDay = find(detail.getSupportFragmentManager(), IntradayFragment.class);
        LineChart chart = fiveDay.getView().findViewById(R.id.line_chart);
        Screens.waitFor(() -> chart.getData() != null);
        LineDataSet price = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // Five days of 331 minutes give 1655 entries, and day d starts at entry d * 331. For
        // example, the third day (d = 2) starts at 662 and ends at 662 + 330 = 992.
        assertEquals(5 * 331, price.getEntryCount());
        // each day's first minute is labelled with its date (the last five of instruments.csv)
        SparseArray<String> labels = ((FiveDayView) fiveDay.getView().findViewById(R.id.chartView)).getXLabels();
        String[] dates = {"12/09", "12/10", "12/11", "12/14", "12/15"};
        for (int d = 0; d < 5; d++) {
            assertEquals(dates[d], labels.get(d * 331));
            // The index days.size() - 5 + d walks the last five history rows oldest first, so d =
            // 4 is today.
            double[] day = days.get(days.size() - 5 + d);
            assertEquals(day[0], price.getEntryForIndex(d * 331).getY(), 0.001);
            assertEquals(day[3], price.getEntryForIndex(d * 331 + 330).getY(), 0.001);
        }
    }

    @Test
    public void theDailyKLineHasABarADayAndALongPressShowsItsPrices() throws Exception {
        StockDetailsActivity detail = openDetail();
        showChart(detail, 2);
        KLineFragment dayLine = null;
        // The pager's K-line pages are KLineFragment instances told apart by their "type"
        // argument, and this test checks the one with type 1. If none matches, dayLine stays null
        // and the next line fails.
        for (Fragment f : find(detail.getSupportFragmentManager(), QuotesFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof KLineFragment && f.getArguments().getInt("type") == 1) dayLine = (KLineFragment) f;
        }
        KLineView chart = dayLine.getView().findViewById(R.id.kchartView);
        View tips = dayLine.getView().findViewById(R.id.llTips);
        TextView close = dayLine.getView().findViewById(R.id.tvCloseValue);
        Screens.waitFor(() -> chart.getWidth() > 0);
        // A finger held on the last bar's slot shows that day's prices (once the bars have come).
        Screens.waitFor(() -> {
            hold(chart, chart.getWidth() - 1);
            // The press is retried on each poll. When the bars have not yet come, the tips stay
            // hidden and the press is released, so the next attempt starts with a new down event
            // rather than one still held.
            if (tips.getVisibility() != View.VISIBLE) release(chart);
            return tips.getVisibility() == View.VISIBLE;
        });
        double[] today = days.get(days.size() - 1);
        // The tips show prices to three decimals, so the expected values are formatted the same
        // way before the texts are compared.
        assertEquals(String.format("%.3f", today[3]), close.getText().toString());
        assertEquals(String.format("%.3f", today[0]), ((TextView) dayLine.getView().findViewById(R.id.tvOpenValue)).getText().toString());
        Screens.shot(detail, "kline");
    }

    @Test
    public void theMinuteTitleOpensTheMinutePeriodsAndFiveMinutesShowsFiveMinuteBars() throws Exception {
        Hawk.put("isDetailsShow", true);
        // The activity is built through its controller here rather than through openDetail, so the
        // test can pause, stop and destroy it at the end.
        ActivityController<StockDetailsActivity> opened = Robolectric.buildActivity(StockDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity.class)
                        .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1)).setup();
        StockDetailsActivity detail = opened.get();
        QuotesFragment quotes = find(detail.getSupportFragmentManager(), QuotesFragment.class);
        SlidingTabLayout tabs = quotes.getView().findViewById(R.id.tabLayout);
        // All seven tab titles must exist before index 6, the minute title, can be read and
        // tapped.
        Screens.waitFor(() -> tabs.getChildCount() == 7);
        assertEquals("Minute", tabs.getTitleView(6).getText().toString());
        tabs.getTitleView(6).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        Screens.shot(menu.getContentView(), "minute-menu");
        KLineFragment minutes = null;
        // The page behind the menu is the KLineFragment whose "type" argument is 10; if none
        // matches, minutes stays null and the view lookups fail.
        for (Fragment f : quotes.getChildFragmentManager().getFragments()) {
            if (f instanceof KLineFragment && f.getArguments().getInt("type") == 10) minutes = (KLineFragment) f;
        }
        KLineView chart = minutes.getView().findViewById(R.id.kchartView);
        View tips = minutes.getView().findViewById(R.id.llTips);
        TextView open = minutes.getView().findViewById(R.id.tvOpenValue);
        TextView close = minutes.getView().findViewById(R.id.tvCloseValue);
        // the page behind the menu shows its one-minute bars (each opens at its close) once they have come
        Screens.waitFor(() -> {
            hold(chart, chart.getWidth() / 2f);
            boolean shown = tips.getVisibility() == View.VISIBLE;
            // Each poll presses at mid-width and then releases, whether or not the tips appeared,
            // so no down event stays held between polls. The wait ends on the first poll whose
            // press showed the tips.
            release(chart);
            return shown;
        });
        assertEquals(open.getText().toString(), close.getText().toString());

        // The popup's content view is read as a flat group of TextView items, and the one reading
        // "5 min" is kept. If none matches, fiveMinutes stays null and the click fails.
        ViewGroup items = (ViewGroup) menu.getContentView();
        View fiveMinutes = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals("5 min")) fiveMinutes = items.getChildAt(i);
        }
        fiveMinutes.performClick();
        // Picking an item closes the menu and puts the period's name on the minute tab.
        assertTrue(!menu.isShowing());
        assertEquals("5 min", tabs.getTitleView(6).getText().toString());
        // a five-minute bar spans five minutes
        Screens.waitFor(() -> {
            hold(chart, chart.getWidth() / 2f);
            // A five-minute bar covers five one-minute prices, so its open and close can differ.
            // The wait ends once a held press shows tips whose open and close texts differ, which
            // the one-minute bar above did not.
            boolean fiveMinuteBar = tips.getVisibility() == View.VISIBLE && !open.getText().toString().equals(close.getText().toString());
            if (!fiveMinuteBar) release(chart);
            return fiveMinuteBar;
        });
        Screens.shot(minutes.getView(), "kline-5min");
        // The last press is released before the activity is destroyed.
        release(chart);
        opened.pause().stop().destroy();
    }

    @Test
    public void aDoubleTapOnTheIntradayChartOpensTheLandscapeScreenOnIt() throws Exception {
        StockDetailsActivity detail = openDetail();
        IntradayFragment2 intraday = find(detail.getSupportFragmentManager(), IntradayFragment2.class);
        View chart = intraday.getView().findViewById(R.id.line_chart);
        Screens.waitFor(() -> ((LineChart) chart).getData() != null);
        // The two taps, each followed by 100 ms of idle time, come close enough together for the
        // chart to start the landscape activity. getNextStartedActivity returns that recorded
        // intent.
        tap(chart);
        tap(chart);
        Intent land = shadowOf(detail).getNextStartedActivity();
        assertEquals(StockDetailLandActivity.class.getName(), land.getComponent().getClassName());
        assertEquals(0, land.getIntExtra("tab", -1));
        // Robolectric only records the intent, so the landscape screen is built from it by hand.
        // This checks that tab 0 shows the intraday chart with a laid-out height.
        ActivityController<StockDetailLandActivity> opened = Robolectric.buildActivity(StockDetailLandActivity.class, land).setup();
        StockDetailLandActivity screen = opened.get();
        IntradayFragment2 shown = find(screen.getSupportFragmentManager(), IntradayFragment2.class);
        assertTrue(shown.isVisible());
        LineChart landChart = shown.getView().findViewById(R.id.line_chart);
        Screens.waitFor(() -> landChart.getData() != null);
        assertTrue(shown.getView().findViewById(R.id.chartView).getHeight() > 0);
        Screens.shot(screen, "landscape");
        // Closed, as leaving it does: an open screen would go on taking the feed's quotes in later tests.
        opened.pause().stop().destroy();
    }

    /** 00700's detail, as a watchlist row opens it, for a user who has seen the first-visit guide. */
    private static StockDetailsActivity openDetail() {
        Hawk.put("isDetailsShow", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity.class)
                .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1);
        // setup() takes the activity through create, start and resume, so its fragments are added
        // before find searches them.
        return Robolectric.buildActivity(StockDetailsActivity.class, intent).setup().get();
    }

    /** The quote tab's chart pager turned to a page, as its tab strip turns it. */
    private static void showChart(StockDetailsActivity detail, int page) throws Exception {
        QuotesFragment quotes = find(detail.getSupportFragmentManager(), QuotesFragment.class);
        ViewPager pager = quotes.getView().findViewById(R.id.viewPager);
        Screens.waitFor(() -> pager.getAdapter() != null);
        // Idling the main looper after the page change lets the pager attach that page's fragment
        // before the caller searches for it.
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of that class, searched through the child fragment managers. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) throws Exception {
        // find polls up to 500 times, idling the main looper and sleeping 10 ms each time, so it
        // gives up only after at least five seconds of sleep. A found fragment is returned only
        // once its view exists, since callers read views from it at once.
        for (int i = 0; i < 500; i++) {
            T found = search(fm, type);
            if (found != null && found.getView() != null) return found;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Fragment> T search(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // The search is depth-first: a fragment of the type is returned before its children
            // are searched, and only added fragments have their child managers searched.
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? search(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A finger put down at x and held there past the long-press time. */
    private static void hold(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // The press lands at mid-height on the chart. A second of main-looper time then passes
        // while the finger stays down, which is past the long-press time.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void release(View view) {
        long t = SystemClock.uptimeMillis();
        // The up event carries zero coordinates and ends the gesture that hold started.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The up comes 50 ms after the down, making a short tap rather than a held press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
