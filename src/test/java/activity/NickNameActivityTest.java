/*
 * Tests the nickname screen reached through the Mine tab, the profile and the profile's nickname
 * row. open() logs in, walks that path and keeps the shell, the profile and the for-result intent
 * in fields. The tests need these afterwards to hand the nickname screen's result back to the
 * profile by hand. The first test saves a new name and follows it to the profile and the Mine tab;
 * the second checks that an empty name is refused with a toast and leaves the server unchanged.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import api2.ApiConfig;

import com.brarero.R;

import net.http.params.RequestParams;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.Screens;
import standin.TestServer;

/** Change nickname, from the profile screen's nickname row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NickNameActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void closeSocket() {
        // Closes the socket through Screens after every test, so the next test does not start with
        // it open.
        Screens.closeSocket();
    }

    /**
     * These three fields are set by open(), so each test must call it before using them.
     */
    private ActivityController<MainActivity> main;
    private PersonDataActivity profile;
    private ShadowActivity.IntentForResult nicknameIntent;

    /** Mine tab → header → profile → nickname row. */
    private NickNameActivity open(String phone) {
        TestServer.logIn(phone);
        main = Screens.openMineTab();
        Screens.mineView(main.get(), R.id.layoutHeader).performClick();
        profile = Robolectric.buildActivity(PersonDataActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // Waits until the profile shows the logged-in phone, a sign that the user info has loaded
        // before the row is tapped.
        Screens.until(() -> Screens.text(profile.findViewById(R.id.secondLabel)).equals(phone));
        profile.findViewById(R.id.titleRow).performClick();
        // The nickname screen is started for result, so the request intent is kept to pair the
        // returned result with it.
        nicknameIntent = shadowOf(profile).getNextStartedActivityForResult();
        return Robolectric.buildActivity(NickNameActivity.class, nicknameIntent.intent).setup().get();
    }

    /**
     * Reads the nickname as the server holds it, blocking on the first response.
     */
    private static String serverNickname() {
        RequestParams p = new RequestParams();
        p.put("platform", "Android");
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getUserInfo(p).blockingFirst().getData().getNickname();
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheProfileAndTheMineTab() throws Exception {
        NickNameActivity nickname = open("13912000004");
        ((EditText) nickname.findViewById(R.id.etInput)).setText("Neo12");
        Screens.shot(nickname, "nickname");
        nickname.findViewById(R.id.save).performClick();
        Screens.until(nickname::isFinishing);

        assertEquals("Neo12", serverNickname());
        // The screen ends with result code 400. That same code is passed to receiveResult, because
        // Robolectric does not deliver results between activities built separately.
        assertEquals(400, shadowOf(nickname).getResultCode());
        Intent result = shadowOf(nickname).getResultIntent();
        shadowOf(profile).receiveResult(nicknameIntent.intent, 400, result);
        assertEquals("Neo12", Screens.text(Screens.own(profile, R.id.titleText)));
        profile.finish();
        // The Mine tab is paused and resumed, and only then is it expected to show the new name.
        main.pause().resume();
        Screens.until(() -> Screens.text(Screens.mineView(main.get(), R.id.tvFirst)).equals("Neo12"));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndThePageStays() {
        NickNameActivity nickname = open("13912000005");
        // The name is read before the attempt, so the check below can prove the refusal changed
        // nothing on the server.
        String before = serverNickname();
        ((EditText) nickname.findViewById(R.id.etInput)).setText("");
        nickname.findViewById(R.id.save).performClick();
        Screens.until(() -> "Please enter a nickname".equals(Screens.toast()));
        assertFalse(nickname.isFinishing());
        assertEquals(before, serverNickname());
    }
}
