/*
 * Drives the login screen the way the app reaches it. Each test clears the user cache, opens
 * MainActivity's Mine tab, follows the header tap to LoginActivity, then logs in by SMS code or
 * password against the shared TestServer. recordToasts hooks the toast text so awaitToast can wait
 * for a message. awaitStarted polls until the screen starts its next activity. openFromMineTab,
 * profileFromMineTab, type, awaitStarted and awaitToast are package-visible static helpers.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.text.Editable;
import android.text.TextWatcher;

import app.UserStore;

import com.brarero.R;

import event.LoginSuccessMessage;
import event.WebSocketEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import picker.PickActivity;
import standin.StandInServer;
import standin.Screens;
import standin.TestServer;
import utils.ToastUtils;

/** LoginActivity, opened from the Mine tab's header as a logged-out user opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {
    /**
     * Set once before the tests; every test asks it for the SMS codes and sessions it issued.
     */
    private static StandInServer server;
    /**
     * Filled by the toast watcher and polled by awaitToast; a copy-on-write list lets the contains
     * check run while texts are being added.
     */
    private static final List<String> toasts = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void theSmsCodeLogsInAndTheRevealOpensTheHomeTab() throws Exception {
        // openFromMineTab clears the user cache right after this, so the app still reaches the
        // login screen as a logged-out user.
        TestServer.logIn("13911000001");
        LoginActivity login = openFromMineTab();
        Events events = new Events();
        // Registered before the code is requested so both login events are caught, in the order
        // they are posted.
        EventBus.getDefault().register(events);
        type(login, R.id.inputPhone, "13911000001");
        login.findViewById(R.id.textSend).performClick();
        // The default area code is +86; the wait ends once the server has issued a code for this
        // number.
        TestServer.await(() -> server.smsCode("+86", "13911000001") != null);
        // After a successful request the send button shows a countdown, text such as 59S, which
        // matches digits followed by S.
        TestServer.await(() -> ((TextView) login.findViewById(R.id.textSend)).getText().toString().matches("\\d+S.*"));

        type(login, R.id.inputCode, server.smsCode("+86", "13911000001"));
        Screens.shot(login, "login");
        // loadingView is the submit button; the login runs asynchronously, so the started intent
        // is polled for.
        login.findViewById(R.id.loadingView).performClick();
        Intent main = awaitStarted(login);
        EventBus.getDefault().unregister(events);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // type 0 together with isskip true opens MainActivity on its first tab, the home tab.
        assertEquals(0, main.getIntExtra("type", -1));
        assertTrue(main.getBooleanExtra("isskip", false));
        assertEquals("13911000001", UserStore.getUserInfo().getAccount());
        // The server's session for the stored token must belong to this number, written as area
        // code, a space, then the number.
        assertEquals("+86 13911000001", server.sessionPhone(UserStore.getUserToken()));
        // Order matters: the login message comes before the socket's connect event.
        assertEquals(List.of("LoginSuccessMessage", "WebSocketEvent true"), events.seen);
        Screens.shot(Robolectric.buildActivity(MainActivity.class, main).setup().get(), "login_main");
    }

    @Test
    public void aWrongPasswordSaysSoAndTheRightOneLogsIn() {
        TestServer.logIn("13911000002");
        LoginActivity login = openFromMineTab();
        // Tapping textTitle switches to password login, which shows textRight_6e5; inputName then
        // takes the password.
        login.findViewById(R.id.textTitle).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.textRight_6e5).getVisibility());
        type(login, R.id.inputPhone, "13911000002");
        type(login, R.id.inputName, "pw2");
        login.findViewById(R.id.loadingView).performClick();
        // A failed login only shows a toast and starts no screen.
        awaitToast("Wrong account or password");
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.inputName, "pw1");
        login.findViewById(R.id.loadingView).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertEquals("13911000002", UserStore.getUserInfo().getAccount());
    }

    @Test
    public void aWrongSmsCodeSaysSo() {
        TestServer.logIn("13911000003");
        LoginActivity login = openFromMineTab();
        type(login, R.id.inputPhone, "13911000003");
        login.findViewById(R.id.textSend).performClick();
        TestServer.await(() -> server.smsCode("+86", "13911000003") != null);
        // Types a code sure to differ from the issued one: 111111 if the server sent 000000,
        // otherwise 000000.
        type(login, R.id.inputCode, server.smsCode("+86", "13911000003").equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.loadingView).performClick();
        awaitToast("Wrong verification code");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void thePickedAreaCodeShowsAndGoesWithTheCode() {
        LoginActivity login = openFromMineTab();
        // tvTimer shows the area code and opens the picker; Robolectric does not launch a started
        // intent, so the test builds PickActivity from it.
        login.findViewById(R.id.tvTimer).performClick();
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // After the pick, the login screen must show +852 and request the next code under it.
        PickActivityTest.pick(pick, "852");
        assertEquals("+852", ((TextView) login.findViewById(R.id.tvTimer)).getText().toString());

        type(login, R.id.inputPhone, "13911000004");
        login.findViewById(R.id.textSend).performClick();
        TestServer.await(() -> server.smsCode("+852", "13911000004") != null);
        // No code may go out under the default +86 once another area code is picked.
        assertNull(server.smsCode("+86", "13911000004"));
    }

    /** From the tab shell: the Mine tab's header sends a logged-out user to LoginActivity. */
    static LoginActivity openFromMineTab() {
        // Clears the cached user so the Mine header treats the user as logged out, and starts
        // recording toasts before any screen opens.
        UserStore.clearUserCache();
        recordToasts();
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.layoutHeader).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The intent the header started is handed to a new LoginActivity taken through its full
        // lifecycle.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** From the tab shell: a logged-in user's Mine header opens the profile, which loads the user. */
    static ActivityController<PersonDataActivity> profileFromMineTab(String phone) {
        TestServer.logIn(phone);
        recordToasts();
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.layoutHeader).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonDataActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PersonDataActivity> profile = Robolectric.buildActivity(PersonDataActivity.class, intent).setup();
        // The profile loads the user asynchronously; it counts as loaded once secondLabel shows
        // the phone.
        TestServer.await(() -> phone.equals(((TextView) profile.get().findViewById(R.id.secondLabel)).getText().toString()));
        return profile;
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent awaitStarted(android.app.Activity activity) {
        // A one-slot array lets the lambda store the intent; getNextStartedActivity removes what
        // it returns, so the first non-null read is kept.
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for a toast with that text since the test opened its first screen. */
    static void awaitToast(String text) {
        // Matches whole texts only, among those recorded since the last recordToasts.
        TestServer.await(() -> toasts.contains(text));
    }

    /**
     * Records each text ToastUtils shows from now on: it reuses one toast and its view, so the
     * requests of screens left behind (the tab shell's) may show theirs over the one looked for.
     */
    static void recordToasts() {
        toasts.clear();
        // Dismisses a toast left by earlier screens and initialises ToastUtils' view with the
        // application before tipText is read.
        ToastUtils.dismiss();
        ToastUtils.initView(RuntimeEnvironment.getApplication());
        try {
            // tipText is a private static field, read with a null target; each change to its text
            // adds the full new text to the list.
            Field tipText = ToastUtils.class.getDeclaredField("tipText");
            tipText.setAccessible(true);
            ((TextView) tipText.get(null)).addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { toasts.add(s.toString()); }
                @Override public void afterTextChanged(Editable s) { }
            });
        } catch (ReflectiveOperationException e) {
            // Without the field the hook cannot work, so the test fails at once.
            throw new AssertionError(e);
        }
    }

    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(LoginSuccessMessage e) { seen.add("LoginSuccessMessage"); }

        @Subscribe
        public void on(WebSocketEvent e) { seen.add("WebSocketEvent " + e.isConnect()); }
    }
}
