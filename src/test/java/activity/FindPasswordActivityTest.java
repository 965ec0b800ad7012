package activity;

import static activity.LoginActivityTest.awaitStarted;
import static activity.LoginActivityTest.awaitToast;
import static activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import api2.ApiConfig;

import com.brarero.R;

import java.io.IOException;

import net.http.params.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;
import standin.Screens;
import standin.TestServer;

/**
 * Forgot login password: FindPasswordActivity, opened from the login screen's password mode, then
 * the SMS code step (JsyzmActivity, type 1) and SetPasswordActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindPasswordActivityTest {
    /**
     * Fetched once before any test runs and shared by all of them; each test logs in its own phone
     * number.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void theCodeAndANewPasswordTypedTwiceResetIt() throws Exception {
        TestServer.logIn("13911000201");
        JsyzmActivity jsyzm = codeStepFor("13911000201");
        assertEquals("13911000201", ((TextView) jsyzm.findViewById(R.id.secondLabel)).getText().toString());
        // The code is read back from the server for this country code and phone, so the test
        // depends on no fixed code.
        type(jsyzm, R.id.otpView, server.smsCode("+86", "13911000201"));
        Intent next = awaitStarted(jsyzm);
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());

        newPasswordTwice(Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get(), "13911000201", "newpw9", "set_password");
    }

    @Test
    public void aWrongCodeClearsTheBoxesAndSaysSo() {
        TestServer.logIn("13911000202");
        JsyzmActivity jsyzm = codeStepFor("13911000202");
        String code = server.smsCode("+86", "13911000202");
        // This always picks a code that differs from the real one: if the sent code happens to be
        // 000000 it types 111111, otherwise it types 000000.
        type(jsyzm, R.id.otpView, code.equals("000000") ? "111111" : "000000");
        // The boxes emptying shows that the wrong code was processed; only then is the toast
        // checked.
        TestServer.await(() -> ((TextView) jsyzm.findViewById(R.id.otpView)).getText().length() == 0);
        awaitToast("Wrong verification code");
        assertNull(shadowOf(jsyzm).getNextStartedActivity());

        // Typing the same real code after a failed try must still succeed, so the earlier failure
        // does not use up the code.
        type(jsyzm, R.id.otpView, code);
        assertEquals(SetPasswordActivity.class.getName(), awaitStarted(jsyzm).getComponent().getClassName());
    }

    /** Login's password mode → "forgot" → the phone → the code step, with the code sent. */
    private static JsyzmActivity codeStepFor(String phone) {
        LoginActivity login = LoginActivityTest.openFromMineTab();
        // Switches the login screen into password mode first, because the forgot link is clicked
        // only after that switch.
        login.findViewById(R.id.textTitle).performClick();
        login.findViewById(R.id.textRight_6e5).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPasswordActivity.class.getName(), intent.getComponent().getClassName());
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class, intent).setup().get();
        type(find, R.id.inputSearch, phone);
        find.findViewById(R.id.textSend).performClick();
        Intent code = awaitStarted(find);
        assertEquals(JsyzmActivity.class.getName(), code.getComponent().getClassName());
        // A type extra of 1 marks this as the reset variant of the code step; the default of -1
        // makes a missing extra fail the assertion.
        assertEquals(1, code.getIntExtra("type", -1));
        // Confirms that pressing Send reached the server before the code screen is built.
        assertTrue(server.smsCode("+86", phone) != null);
        return Robolectric.buildActivity(JsyzmActivity.class, code).setup().get();
    }

    /**
     * On a new-password screen: two different entries say so; the same one twice saves it, and then
     * it logs in where the old one (pw1) fails.
     */
    static void newPasswordTwice(Activity screen, String phone, String password, String shot) throws IOException {
        type(screen, R.id.firstInput, password);
        // Appending "0" guarantees the second entry differs from the first.
        type(screen, R.id.secondInput, password + "0");
        screen.findViewById(R.id.submit_button).performClick();
        awaitToast("The two passwords do not match");
        type(screen, R.id.secondInput, password);
        Screens.shot(screen, shot);
        screen.findViewById(R.id.submit_button).performClick();
        // The screen finishing is what signals that the save went through, so the toast and logins
        // are checked after it.
        TestServer.await(screen::isFinishing);
        awaitToast("Password changed");
        // The API answers with code 1 when logging in with the new password and 0 with the old
        // one, which proves the password on the server changed.
        assertEquals(1, login(phone, password));
        assertEquals(0, login(phone, "pw1"));
    }

    /** The code of the login call's answer. */
    static int login(String phone, String password) {
        RequestParams params = new RequestParams();
        params.put("account", phone);
        params.put("countryCode", "+86");
        params.put("password", password);
        // Calls the app's ApiService directly and blocks on its first emission, so the check runs
        // synchronously on the test thread without any screen.
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).login(params).blockingFirst().getCode();
    }
}
