/*
 * Drives the shell's Mine tab in Robolectric against the shared test server. With no stored user,
 * the header reads as a login prompt and leads to LoginActivity. With a logged-in user, it shows
 * the nickname and checks in once. The last test taps each row in turn and checks the activity it
 * starts, then fetches the web pages it links to and reads their greeting. Every test builds a
 * fresh shell through Screens.openMineTab, and the @After step closes the quote socket a logged-in
 * shell opened.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import activity.CommissionActivity;
import activity.FeedbackActivity;
import activity.LoginActivity;
import activity.MainActivity;
import activity.MineMessageActivity;
import activity.MineWarningActivity;
import activity.SdhqActivity;
import activity.SettingActivity;
import activity.WebViewActivity;

import api2.ApiConfig;

import app.UserStore;

import com.brarero.R;

import net.http.params.RequestParams;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

/** The Mine tab, reached from the tab shell's mine tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    /**
     * Gets the shared server once for the class, before any test logs in or opens a shell that
     * calls it.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void closeSocket() {
        // Runs after every test, logged in or not, so this test's socket and any request still
        // answering end before the next test's shell is set up.
        Screens.closeSocket();
    }

    private static View mineView(MainActivity main, int id) {
        return Screens.mineView(main, id);
    }

    private static String text(MainActivity main, int id) {
        return Screens.text(Screens.mineView(main, id));
    }

    @Test
    public void loggedOutTheHeaderAsksToLogIn() {
        // Removes the stored user so the shell opens as at a fresh start; a user left by an
        // earlier test would show a nickname instead.
        UserStore.clearUserCache();
        MainActivity main = Screens.openMineTab().get();
        assertEquals("Log in / Sign up", text(main, R.id.tvFirst));
        // getNextStartedActivity hands back the intent the click started, so this checks the
        // header's target without opening that screen.
        mineView(main, R.id.layoutHeader).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheNicknameAndSignsInOnceADay() throws Exception {
        String nickname = TestServer.logIn("13912000001").getNickname();
        MainActivity main = Screens.openMineTab().get();
        // the check-in button shows from the start: wait for the sign-in state's answer to label it
        Screens.until(() -> text(main, R.id.tvFirst).equals(nickname) && mineView(main, R.id.layoutThird).getVisibility() == View.VISIBLE
                && !text(main, R.id.tvPlain).isEmpty());
        // Checked only after the wait, as the label stays empty until the sign-in state answers;
        // Check in means today's sign-in has not been made yet.
        assertEquals("Check in", text(main, R.id.tvPlain));

        mineView(main, R.id.layoutThird).performClick();
        // The tap sends the sign-in; the label turns only after the server has answered, and the
        // toast must carry the same words.
        Screens.until(() -> text(main, R.id.tvPlain).equals("Checked in"));
        assertEquals("Checked in", Screens.toast());
        Screens.shot(main, "mine-tab");
        // the server holds today's sign-in: a second one is refused
        assertNotEquals(1, ApiConfig.initApiService(RuntimeEnvironment.getApplication()).signIn(new RequestParams()).blockingFirst().getCode());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        String nickname = TestServer.logIn("13912000002").getNickname();
        MainActivity main = Screens.openMineTab().get();
        // rows and screens pair by index, so both arrays must keep the same length and order; for
        // example, the first row must start MineMessageActivity and the last CommissionActivity.
        int[] rows = {R.id.layoutSecond_2fc, R.id.layoutNinth, R.id.layoutEighth, R.id.layoutTenth, R.id.message, R.id.layoutEleventh};
        Class<?>[] screens = {MineMessageActivity.class, FeedbackActivity.class, SettingActivity.class, MineWarningActivity.class,
                SdhqActivity.class, CommissionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity takes each click's intent off the queue, so the next pass
            // reads only the intent its own row started.
            mineView(main, rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // pages pairs by index with pageRows; for example, layoutSixth at index 1 must open the
        // invitation page with the user's token appended.
        String[] pages = {"integral/integral_center.html?token=", "integral/invitation_page.html?token=", "question_query.html?"};
        int[] pageRows = {R.id.layoutFifth, R.id.layoutSixth, R.id.layoutSeventh};
        for (int i = 0; i < pageRows.length; i++) {
            mineView(main, pageRows[i]).performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // The URL is the failure message, so a mismatch shows what was actually opened.
            assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith(TestServer.get().httpBaseUrl() + "static/app_page/" + pages[i]));
            // the points centre and the invitation greet the user whose token they carry; the help page has none
            assertTrue(Screens.page(web.getStringExtra("url")).contains("Hello, " + (i < 2 ? nickname : "guest") + "."));
        }
    }
}
