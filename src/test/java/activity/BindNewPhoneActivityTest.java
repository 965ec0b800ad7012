package activity;

import static activity.LoginActivityTest.awaitStarted;
import static activity.LoginActivityTest.awaitToast;
import static activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.UserStore;

import com.brarero.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import picker.PickActivity;
import standin.StandInServer;
import standin.Screens;
import standin.TestServer;

/** Change phone: the profile's phone row → the code sent to the old phone (JsyzmActivity, type 2) → BindNewPhoneActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindNewPhoneActivityTest {
    /**
     * Shared by the test and its lambdas; filled once before any test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void theOldPhonesCodeThenTheNewPhoneWithItsOwnCodeChangeIt() throws Exception {
        ActivityController<PersonDataActivity> profile = LoginActivityTest.profileFromMineTab("13911000401");
        profile.get().findViewById(R.id.secondRow).performClick();
        Intent intent = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", -1));
        JsyzmActivity jsyzm = Robolectric.buildActivity(JsyzmActivity.class, intent).setup().get();
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // the old number.
        TestServer.await(() -> server.smsCode("+86", "13911000401") != null);
        type(jsyzm, R.id.otpView, server.smsCode("+86", "13911000401"));
        Intent next = awaitStarted(jsyzm);
        assertEquals(BindNewPhoneActivity.class.getName(), next.getComponent().getClassName());

        BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class, next).setup().get();
        ((TextView) Screens.own(bind, R.id.titleText)).performClick();
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
        PickActivityTest.pick(pick, "852");
        assertEquals("+852", ((TextView) Screens.own(bind, R.id.titleText)).getText().toString());
        type(bind, R.id.inputField, "13911000402");
        bind.findViewById(R.id.hintText).performClick();
        TestServer.await(() -> server.smsCode("+852", "13911000402") != null);
        String code = server.smsCode("+852", "13911000402");
        // A wrong code is picked so it can never equal the real one: "111111" when the real code
        // is "000000", "000000" otherwise.
        type(bind, R.id.secondInputField, code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.actionButton).performClick();
        awaitToast("Wrong verification code");
        assertFalse(bind.isFinishing());

        type(bind, R.id.secondInputField, code);
        Screens.shot(bind, "bind_new_phone");
        bind.findViewById(R.id.actionButton).performClick();
        TestServer.await(bind::isFinishing);
        awaitToast("Changed successfully");
        // The server keys the session by the stored token and records the phone as "+852
        // 13911000402".
        assertEquals("+852 13911000402", server.sessionPhone(UserStore.getUserToken()));
        // Pausing and resuming the profile makes it reload, and its label shows the number without
        // the area code.
        profile.pause().resume();
        TestServer.await(() -> "13911000402".equals(((TextView) profile.get().findViewById(R.id.secondLabel)).getText().toString()));
    }
}
