/*
 * Tests the registration screen reached through the login screen's register link. The success path
 * opens both legal pages and is refused until the agreement tick is set. It then registers and
 * lands on MainActivity, with the user stored locally and a server session whose phone carries
 * "+86". The error path hits mismatched passwords and then a wrong code, and starts no screen.
 */
package activity;

import static activity.LoginActivityTest.awaitStarted;
import static activity.LoginActivityTest.awaitToast;
import static activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.UserStore;

import com.brarero.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;
import standin.Screens;
import standin.TestServer;

/** RegisActivity, opened from the login screen's register link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisActivityTest {
    /**
     * Kept for the whole class so fill and the tests can read the SMS codes and session phones the
     * test server holds.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void codePasswordTwiceAndTheTickRegisterAndOpenTheHomeTab() throws Exception {
        RegisActivity regis = openFromLogin();
        regis.findViewById(R.id.label_explain).performClick();
        String agreement = shadowOf(regis).getNextStartedActivity().getStringExtra("url");
        // pageId 10 is the service agreement and pageId 9 the privacy policy, and Screens.page
        // fetches each URL's body to check its heading.
        assertTrue(agreement.contains("explain.html?pageId=10") && Screens.page(agreement).contains("<h1>Service agreement</h1>"));
        regis.findViewById(R.id.label_yshzc).performClick();
        String privacy = shadowOf(regis).getNextStartedActivity().getStringExtra("url");
        assertTrue(privacy.contains("explain.html?pageId=9") && Screens.page(privacy).contains("<h1>Privacy policy</h1>"));

        // Matching passwords and a real code, but the agreement is not yet ticked, so the first
        // register tap must stop at the agreement toast.
        fill(regis, "13911000101", "pass123", "pass123");
        regis.findViewById(R.id.login).performClick();
        awaitToast("Please agree to the service agreement first");
        // iconTwo is the agreement tick, and after it the same register tap goes through.
        regis.findViewById(R.id.iconTwo).performClick();
        Screens.shot(regis, "regis");
        regis.findViewById(R.id.login).performClick();

        Intent main = awaitStarted(regis);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        awaitToast("Registered");
        assertEquals("13911000101", UserStore.getUserInfo().getAccount());
        // The server keys the session by country code and number, so the lookup for the saved
        // token reads "+86 " followed by the phone.
        assertEquals("+86 13911000101", server.sessionPhone(UserStore.getUserToken()));
    }

    @Test
    public void mismatchedPasswordsAndAWrongCodeTakeTheErrorPath() {
        RegisActivity regis = openFromLogin();
        fill(regis, "13911000102", "pass123", "pass124");
        regis.findViewById(R.id.iconTwo).performClick();
        regis.findViewById(R.id.login).performClick();
        awaitToast("The two passwords do not match");

        // Makes the passwords match, so the only error left for the next tap is the code.
        type(regis, R.id.inputTwo, "pass123");
        String code = server.smsCode("+86", "13911000102");
        // Picks a six-digit code that cannot equal the issued one: "111111" if the server sent
        // "000000", and "000000" otherwise.
        type(regis, R.id.inputFive, code.equals("000000") ? "111111" : "000000");
        regis.findViewById(R.id.login).performClick();
        awaitToast("Wrong verification code");
        // A failed registration must leave the screen in place, so no activity may have been
        // started.
        assertNull(shadowOf(regis).getNextStartedActivity());
    }

    /** Types the phone, sends the code (the countdown starts), types it and the two passwords. */
    private static void fill(RegisActivity regis, String phone, String password, String repassword) {
        type(regis, R.id.inputThree, phone);
        regis.findViewById(R.id.labelOne).performClick();
        // The code is sent asynchronously, so reading it before the server has one would type
        // null.
        TestServer.await(() -> server.smsCode("+86", phone) != null);
        // The send label switches to a countdown of digits followed by "S", such as "60S", which
        // shows the send call has been handled.
        TestServer.await(() -> ((android.widget.TextView) regis.findViewById(R.id.labelOne)).getText().toString().matches("\\d+S.*"));
        type(regis, R.id.inputFive, server.smsCode("+86", phone));
        type(regis, R.id.inputOne, password);
        type(regis, R.id.inputTwo, repassword);
    }

    /**
     * Package-visible so other tests can reuse it. It builds RegisActivity from the intent the
     * login screen actually started, so any extras that login passes are kept.
     */
    static RegisActivity openFromLogin() {
        LoginActivity login = LoginActivityTest.openFromMineTab();
        login.findViewById(R.id.layoutExtra).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisActivity.class, intent).setup().get();
    }
}
