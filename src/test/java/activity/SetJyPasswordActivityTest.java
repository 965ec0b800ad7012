/*
 * Tests the trade-password screens reached from the profile's row. One test sets a new password
 * with a mismatch first; one changes it after a wrong and then the right old password; one uses an
 * SMS code in place of the old password. Each flow is driven by building the next activity from
 * the intent the previous screen started. Each ends by checking the server through the app's API,
 * where checkTradePassword returns code 1 for the current password and 0 for another, as the
 * assertions expect.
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
import android.widget.TextView;

import api2.ApiConfig;
import api2.ApiService;

import com.brarero.R;

import event.TradePassEvent;

import net.http.params.RequestParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.Screens;
import standin.TestServer;

/**
 * Trade password from the profile's row: set (SetJyPasswordActivity → SetJyPasswordActivity1),
 * change (XgJyPasswordActivity first) and forgot (the SMS code step, type 3).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetJyPasswordActivityTest {
    /**
     * Kept for the class so the forgot-password test can read the SMS code the server issued.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void sixDigitsTwiceSetItAndTheUserInfoThenReportsItSet() throws Exception {
        PersonDataActivity profile = LoginActivityTest.profileFromMineTab("13911000501").get();
        // Before any password is set, the profile row's label reads "Not set".
        assertEquals("Not set", ((TextView) profile.findViewById(R.id.firstLabel)).getText().toString());
        profile.findViewById(R.id.fifthRow).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(SetJyPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // Registered before the flow so the event posted on success is caught, and unregistered
        // once the screen finishes so it receives nothing from later tests.
        TradePassEvents listener = new TradePassEvents();
        EventBus.getDefault().register(listener);
        // The confirmation differs by one digit, so the first attempt must fail as a mismatch.
        SetJyPasswordActivity1 confirm = enterTwice(Robolectric.buildActivity(SetJyPasswordActivity.class, intent).setup().get(), "123456", "123457");
        awaitToast("The two passwords do not match");
        // A mismatch clears the confirmation field, so the right PIN can be typed again on the
        // same screen.
        assertEquals("", ((TextView) confirm.findViewById(R.id.otpView)).getText().toString());
        type(confirm, R.id.otpView, "123456");
        TestServer.await(confirm::isFinishing);
        EventBus.getDefault().unregister(listener);
        awaitToast("Trade password set");
        // Exactly one TradePassEvent is expected for one successful set.
        assertEquals(1, listener.seen.size());
        assertTrue(api().getUserInfo(new RequestParams()).blockingFirst().getData().isSetTradePass());
        assertEquals(1, checkPin("123456"));
    }

    @Test
    public void theOldTradePasswordFirstThenTheNewOneTwiceChangeIt() throws Exception {
        XgJyPasswordActivity change = changeScreenWithPin("13911000502", "123456");
        // A wrong old password shows a toast, clears the field and starts no next screen.
        type(change, R.id.otpView, "000000");
        awaitToast("Wrong trade password");
        assertEquals("", ((TextView) change.findViewById(R.id.otpView)).getText().toString());
        assertNull(shadowOf(change).getNextStartedActivity());
        Screens.shot(change, "change_trade_password");
        type(change, R.id.otpView, "123456");
        // The right old password starts SetJyPasswordActivity; awaitStarted waits for that intent
        // and the new password is then entered twice.
        SetJyPasswordActivity1 confirm = enterTwice(Robolectric.buildActivity(SetJyPasswordActivity.class, awaitStarted(change)).setup().get(), "654321", "654321");
        TestServer.await(confirm::isFinishing);
        assertEquals(1, checkPin("654321"));
        // After the change, the old password no longer checks out.
        assertEquals(0, checkPin("123456"));
    }

    @Test
    public void forgotTheSmsCodeReachesTheServerInPlaceOfTheOldOne() {
        XgJyPasswordActivity change = changeScreenWithPin("13911000503", "123456");
        change.findViewById(R.id.otpDescription).performClick();
        Intent intent = shadowOf(change).getNextStartedActivity();
        // Tapping otpDescription opens the code step, which is told by type 3 that it serves a
        // forgotten password.
        assertEquals(3, intent.getIntExtra("type", -1));
        JsyzmActivity jsyzm = Robolectric.buildActivity(JsyzmActivity.class, intent).setup().get();
        // Waits until the test server holds a code for this phone before typing it.
        TestServer.await(() -> server.smsCode("+86", "13911000503") != null);
        type(jsyzm, R.id.otpView, server.smsCode("+86", "13911000503"));
        SetJyPasswordActivity1 confirm = enterTwice(Robolectric.buildActivity(SetJyPasswordActivity.class, awaitStarted(jsyzm)).setup().get(), "111222", "111222");
        TestServer.await(confirm::isFinishing);
        awaitToast("Trade password set");
        assertEquals(1, checkPin("111222"));
    }

    /** Types the first entry, then opens the confirmation it starts and types the second. */
    private static SetJyPasswordActivity1 enterTwice(SetJyPasswordActivity first, String pin, String again) {
        type(first, R.id.otpView, pin);
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(SetJyPasswordActivity1.class.getName(), intent.getComponent().getClassName());
        SetJyPasswordActivity1 confirm = Robolectric.buildActivity(SetJyPasswordActivity1.class, intent).setup().get();
        type(confirm, R.id.otpView, again);
        return confirm;
    }

    /** A user whose trade password is set; the profile's row then opens the change screen. */
    private static XgJyPasswordActivity changeScreenWithPin(String phone, String pin) {
        // Sets the PIN straight through the API, so the profile row already offers the change
        // screen.
        TestServer.logIn(phone);
        RequestParams params = new RequestParams();
        params.put("password", pin);
        api().setTradePassword(params).blockingFirst();
        PersonDataActivity profile = LoginActivityTest.profileFromMineTab(phone).get();
        // The label becomes "Change" only after the user info has loaded, so the row is tapped
        // only then.
        TestServer.await(() -> "Change".equals(((TextView) profile.findViewById(R.id.firstLabel)).getText().toString()));
        profile.findViewById(R.id.fifthRow).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(XgJyPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(XgJyPasswordActivity.class, intent).setup().get();
    }

    /**
     * Returns only the response code: 1 when the PIN is the current trade password and 0
     * otherwise, as the tests assert.
     */
    private static int checkPin(String pin) {
        RequestParams params = new RequestParams();
        params.put("password", pin);
        return api().checkTradePassword(params).blockingFirst().getCode();
    }

    public static class TradePassEvents {
        final List<TradePassEvent> seen = new ArrayList<>();

        @Subscribe
        public void on(TradePassEvent e) { seen.add(e); }
    }

    /**
     * Builds a fresh API service on the test application for each call.
     */
    private static ApiService api() {
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication());
    }
}
