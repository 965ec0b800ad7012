/*
 * Drives the settings screen, opened from the mine tab's settings row, with Robolectric against
 * the test server, and follows each row to the screen it opens. A click only records the intent it
 * would start, so `open` and `next` read that intent and build the next activity by hand. The
 * tests cover logout, the about screen's update check, theme and rise/fall colour choices, and the
 * language switch. The theme and colour choices are checked in four ways: the stored setting, the
 * EventBus event, live recolouring of the open tabs, and a restart through the launcher. Each test
 * logs in with its own phone number.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ThemeSettings;
import app.UpDownSettings;
import app.UserStore;
import app.storage.Hawk;
import bean.MarkHotStockBean;

import com.brarero.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import event.SwitchSuccess;
import event.ThemeSuccess;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.TestServer;

/** Settings, from the mine tab's settings row, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    /**
     * Runs once before any test, so the shared server is up before the first login.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void closeSocket() {
        Screens.closeSocket();
    }

    /**
     * Logs in, opens the tab shell on the mine tab and taps its settings row. It then builds
     * SettingActivity from the intent that tap recorded, because Robolectric records the start but
     * does not launch the activity.
     */
    private static SettingActivity open(String phone) {
        TestServer.logIn(phone);
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.layoutEighth).performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the next recorded intent off the activity's queue, checks that it targets the expected
     * class, and builds that screen through setup(). If nothing was started, the intent is null
     * and getComponent() throws, so the test fails here.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLogin() throws Exception {
        SettingActivity settings = open("13912000008");
        // The token is kept before logout so the server can be asked afterwards whether it still
        // accepts it.
        String token = UserStore.getUserToken();
        Screens.shot(settings, "settings");
        settings.findViewById(R.id.rowFive).performClick();
        // Logout completes asynchronously, so the test polls until the screen finishes before
        // checking where it went.
        Screens.until(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored token is the empty string.
        assertEquals("", UserStore.getUserToken());
        // This calls the user endpoint directly with the old token. A 401 in the JSON body shows
        // that the session ended on the server too, not only in the app's storage.
        String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(TestServer.get().httpBaseUrl() + "user.v1/user/index"))
                .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(answer, answer.contains("\"code\":401"));
    }

    @Test
    public void aboutShowsTheVersionAndOffersANewerRelease() throws Exception {
        SettingActivity settings = open("13912000009");
        settings.findViewById(R.id.rowSix).performClick();
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        // The expected label has two spaces between the words and the version.
        assertEquals("Current version  1.0", Screens.text(Screens.own(about, R.id.titleText)));

        about.findViewById(R.id.checkUpdate).performClick();
        // The server still reports 1.0, the same as the app, so the check ends in a toast and no
        // dialog.
        Screens.until(() -> "You are using the latest version".equals(Screens.toast()));

        // The server now offers 1.1. The finally block puts 1.0 back, so later tests still see no
        // update.
        TestServer.get().setAppRelease("1.1", "Faster quotes", false);
        try {
            about.findViewById(R.id.checkUpdate).performClick();
            // The newest dialog can be another one, such as a progress dialog, so the test waits
            // until the showing dialog is the one with a version field.
            Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.version) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("1.1", Screens.text(update.findViewById(R.id.version)));
            assertEquals("Faster quotes", Screens.text(update.findViewById(R.id.updateContent)));
            Screens.shot(update.getWindow().getDecorView(), "about-update");
        } finally {
            TestServer.get().setAppRelease("1.0", "", false);
        }
    }

    /**
     * An EventBus subscriber that keeps the latest ThemeSuccess and SwitchSuccess it receives. The
     * test only checks that each one arrived.
     */
    public static class SkinPage {
        final AtomicReference<ThemeSuccess> theme = new AtomicReference<>();
        final AtomicReference<SwitchSuccess> upDown = new AtomicReference<>();

        @Subscribe
        public void onTheme(ThemeSuccess event) { theme.set(event); }

        @Subscribe
        public void onUpDown(SwitchSuccess event) { upDown.set(event); }
    }

    @Test
    public void theWhiteThemeAndGreenUpAreStoredAndAnnounced() throws Exception {
        SettingActivity settings = open("13912000010");
        SkinPage page = new SkinPage();
        // Registered before the clicks so no event is missed. It is unregistered in finally so it
        // does not stay on the default bus for later tests.
        EventBus.getDefault().register(page);
        try {
            settings.findViewById(R.id.rowTwo).performClick();
            ThemeActivity theme = next(settings, ThemeActivity.class);
            theme.findViewById(R.id.whiteThemeLayout).performClick();
            Screens.shot(theme, "theme");
            settings.findViewById(R.id.rowThree).performClick();
            next(settings, UpDownLikeActivity.class).findViewById(R.id.iconLayout).performClick();
        } finally {
            EventBus.getDefault().unregister(page);
        }
        // Tapping the white theme stores 1 as the theme, and tapping iconLayout stores 1 as the
        // up/down mode.
        assertEquals(1, ThemeSettings.getTheme());
        assertTrue(page.theme.get() != null);
        assertEquals(1, UpDownSettings.getUpDownMode());
        assertTrue(page.upDown.get() != null);
    }

    @Test
    public void eachOfferedLanguageRestartsTheTabsInIt() throws Exception {
        SettingActivity settings = open("13912000014");
        int[] options = {R.id.rlOption1, R.id.rlOption2};
        // These are the home-tab label and the settings label expected for each option, in the
        // same order as options.
        String[][] texts = {{"首页", "设置"}, {"首頁", "設置"}};
        for (int i = 0; i < options.length; i++) {
            // Each round starts from the current settings screen. A language change restarts the
            // tab shell, so settings is replaced at the end of every round.
            settings.findViewById(R.id.rowOne).performClick();
            LanguageActivity language = next(settings, LanguageActivity.class);
            language.findViewById(options[i]).performClick();
            MainActivity main = next(language, MainActivity.class);
            assertEquals(texts[i][0], Screens.text(main.findViewById(R.id.tab_home)));
            main.findViewById(R.id.tab_mine).performClick();
            // Idling the main looper lets the tab switch commit its fragment before the mine tab's
            // view is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(texts[i][1], Screens.text(Screens.mineView(main, R.id.tvBoldEighth)));
            Screens.shot(main, "mine-tab-" + i);
            Screens.mineView(main, R.id.layoutEighth).performClick();
            settings = next(main, SettingActivity.class);
            assertEquals(texts[i][1], Screens.text(settings.findViewById(R.id.titleText)));
        }
    }

    @Test
    public void theLightThemeTurnsTheOpenTabsLightAndTheDefaultDarkAgainAlsoAfterARestart() throws Exception {
        TestServer.logIn("1392700001");
        ActivityController<MainActivity> shell = Screens.openMineTab();
        MainActivity main = shell.get();
        // This same TextView is checked after each theme tap. That shows the open tab recolours in
        // place, with no new MainActivity.
        TextView title = main.findViewById(R.id.titleText_5d7);
        assertEquals(color(R.color.text_primary), title.getCurrentTextColor());
        shotTabs(main, "theme-dark");
        Screens.mineView(main, R.id.layoutEighth).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.rowTwo).performClick();
        ThemeActivity theme = next(settings, ThemeActivity.class);

        theme.findViewById(R.id.whiteThemeLayout).performClick();
        assertEquals(color(R.color.text_primary_white), title.getCurrentTextColor());
        assertEquals(color(R.color.background_white), windowColor(main));
        shotTabs(main, "theme-light");
        theme.findViewById(R.id.defaultThemeLayout).performClick();
        assertEquals(color(R.color.text_primary), title.getCurrentTextColor());
        assertEquals(color(R.color.background), windowColor(main));

        // White is chosen last so that the restart must read it back from storage.
        theme.findViewById(R.id.whiteThemeLayout).performClick();
        // The old shell is taken through pause, stop and destroy before the app is started again.
        shell.pause().stop().destroy();
        MainActivity restarted = restart();
        assertEquals(color(R.color.text_primary_white), ((TextView) restarted.findViewById(R.id.titleText_5d7)).getCurrentTextColor());
        assertEquals(color(R.color.background_white), windowColor(restarted));
    }

    @Test
    public void greenUpRedDownColoursTheHomeTabsRisesGreenAndItsFallsRed() throws Exception {
        TestServer.logIn("1392700002");
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        // By default rises use colorAccent and falls use evaluate_11. After the switch the two are
        // swapped.
        assertHotStocksColoured(main, R.color.colorAccent, R.color.evaluate_11);
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.mineView(main, R.id.layoutEighth).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.rowThree).performClick();

        next(settings, UpDownLikeActivity.class).findViewById(R.id.iconLayout).performClick();
        // Going back to the home tab makes the hot-stock rows show again, now in the new colours.
        main.findViewById(R.id.tab_home).performClick();
        assertHotStocksColoured(main, R.color.evaluate_11, R.color.colorAccent);
        shotTabs(main, "green-up");
        shell.pause().stop().destroy();
        // The swapped colours must survive a restart, which shows the mode is read from storage.
        assertHotStocksColoured(restart(), R.color.evaluate_11, R.color.colorAccent);
    }

    /** The home tab's hot stocks once loaded: each price in the rise colour or the fall colour by its sign. */
    private static void assertHotStocksColoured(MainActivity main, int rise, int fall) {
        RecyclerView hot = main.findViewById(R.id.rvHot);
        // Polled until it returns true. It returns false while any row or view holder is missing,
        // or while any price has the wrong colour.
        Screens.waitFor("the hot stocks", () -> {
            List<?> rows = ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++) {
                MarkHotStockBean.ListBean row = (MarkHotStockBean.ListBean) rows.get(i);
                RecyclerView.ViewHolder holder = hot.findViewHolderForAdapterPosition(i);
                // A row with gain 0 is not checked for colour. A gain of 1.2 must show the rise
                // colour, and -0.5 the fall colour.
                if (row == null || holder == null || row.gain != 0 && ((TextView) holder.itemView.findViewById(R.id.item_num))
                        .getCurrentTextColor() != color(row.gain > 0 ? rise : fall)) {
                    return false;
                }
            }
            // An empty list means the data has not loaded, so it does not count as a pass.
            return !rows.isEmpty();
        });
    }

    /** The app started again with its stored settings, through the launcher to the tab shell. */
    private static MainActivity restart() throws Exception {
        // Runs the application's onCreate again on the same application object, so its start-up
        // code reads the stored settings again.
        RuntimeEnvironment.getApplication().onCreate();
        // Marks the intro as seen, so the launcher goes to the tab shell rather than the guide.
        Hawk.put("isGuide", true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The tab shell is built from the intent the splash screen started, just as it is on a
        // real start.
        Intent started = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    /**
     * Taps each of the four tabs in turn and saves one screenshot per tab, named name-0 to name-3.
     * It then returns to the home tab, so callers carry on from the home tab.
     */
    private static void shotTabs(MainActivity main, String name) throws Exception {
        int[] tabs = {R.id.tab_home, R.id.tab_market, R.id.tab_trade, R.id.tab_mine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Screens.shot(main, name + "-" + i);
        }
        main.findViewById(R.id.tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves a colour resource to the int value that getCurrentTextColor and ColorDrawable
     * report, so the two can be compared.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    /**
     * Reads the window's background colour. It throws if the decor view has no background, or if
     * the background is not a ColorDrawable.
     */
    private static int windowColor(Activity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }
}
