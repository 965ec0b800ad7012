package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import activity.MainActivity;
import android.app.Activity;
import app.UserStore;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brarero.R;
import fragment.MineFragment;
import fragment.TabbedFragment;
import utils.WebSocketManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Steps the app's screens as a user takes them, waits for the server's answers, and saves what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** The tab shell with its mine tab tapped. */
    public static ActivityController<MainActivity> openMineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Closes the quote socket that a logged-in tab shell opened and lets the next shell make its own, so that
     * this socket's later close can't mark the next one closed. First the shell's own requests (the home tab's
     * news) are let answer while this test's application stands: an answer that came after the test would run as
     * the next test's application is set up, with no application to lay its text out.
     */
    public static void closeSocket() {
        settle();
        WebSocketManager.getInstance("").disconnect();
        WebSocketManager.release();
    }

    /** A view of the shell's mine tab. */
    public static View mineView(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no mine tab");
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The screen's own view with this id, where its included title bar (laid out first) has one of the same id. */
    public static View own(Activity activity, int id) {
        ArrayList<View> found = new ArrayList<>();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v.getId() == id) found.add(v);
            if (v instanceof ViewGroup group) {
                for (int i = group.getChildCount() - 1; i >= 0; i--) views.push(group.getChildAt(i));
            }
        }
        return found.get(found.size() - 1);
    }

    /** The text of the newest toast (the app's toasts show their text in a view of their own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView().findViewById(R.id.tvMsg));
    }

    /** The page at a URL the app opens in its web view, as the server answers it (200, or the test fails). */
    public static String page(String url) throws IOException, InterruptedException {
        java.net.http.HttpResponse<String> page = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        assertTrue(url + " answers " + page.statusCode(), page.statusCode() == 200);
        return page.body();
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on it); fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not get there in 10 s");
    }

    /** Saves the activity's window as target/NAME.png (tests that draw run in GraphicsMode NATIVE). */
    public static void shot(Activity activity, String name) throws IOException {
        shot(activity.getWindow().getDecorView(), name);
    }

    /** Saves a window's views (an activity's or a popup's) as target/NAME.png. */
    public static void shot(View root, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }


    /** Runs the main looper until the condition holds (the server's answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * No user and no quote socket, as at a fresh start: the stored user and the socket outlive a test, and the
     * tab shell of a logged-in user opens the socket and subscribes the watchlist.
     */
    public static void logOut() {
        UserStore.clearUserCache();
        WebSocketManager.getInstance("").disconnect();
    }

    /** Lets the server's answers to what was just done arrive (for a step whose result looks like the one before). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper (its clock too) until the condition holds (the app's calls answer on the main thread), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The tab shell's Quotes tab → Markets → the market tab at index (0 HK, 1 US, 2 A-shares). */
    public static Fragment openMarkets(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_market).performClick();
        waitFor("the Markets tab", () -> main.findViewById(R.id.view_pager) != null
                && ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter() != null);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Fragment quotes = shown(main.getSupportFragmentManager().getFragments());
        waitFor("the market pages", () -> shown(quotes.getChildFragmentManager().getFragments()) instanceof TabbedFragment);
        Fragment tabbed = shown(quotes.getChildFragmentManager().getFragments());
        ((ViewPager) tabbed.requireView().findViewById(R.id.viewPager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(tabbed.getChildFragmentManager().getFragments());
    }

    private static Fragment shown(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f.isResumed() && f.getUserVisibleHint() && f.isVisible()) return f;
        }
        return null;
    }

    /** The texts of a view id in each row a list shows, top to bottom. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    /** "+1.23%" → 1.23; "1,234.5" → 1234.5; "-1.50M" → -1500000. */
    public static double number(String text) {
        double unit = text.endsWith("K") ? 1e3 : text.endsWith("M") ? 1e6 : text.endsWith("B") ? 1e9 : 1;
        return Double.parseDouble(text.replaceAll("[^0-9.\\-]", "")) * unit;
    }

    public static void assertDescending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            assertTrue(texts + " not descending", number(texts.get(i - 1)) >= number(texts.get(i)));
        }
    }

    public static void assertAscending(List<String> texts) {
        for (int i = 1; i < texts.size(); i++) {
            assertTrue(texts + " not ascending", number(texts.get(i - 1)) <= number(texts.get(i)));
        }
    }

    /** The data binding of the screen's layout. */
    public static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The next screen the activity started, built from its intent as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** Saves what the activity shows as target/NAME.png, to look at. */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves what the view's window shows as target/name.png. */
    public static void screenshot(View view, String name) throws IOException {
        View root = view.getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts the view and those under it show. */
    public static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }
}
