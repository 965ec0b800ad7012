/*
 * Walks the login-password change. From the profile's fourth row it reaches OldLoginPwdActivity,
 * where a wrong current password must raise a toast and start nothing, and the right one must open
 * ReplacePwdActivity. The new password is then entered twice through FindPasswordActivityTest's
 * helper, while the typing, toast and wait helpers come from LoginActivityTest.
 */
package activity;

import static activity.LoginActivityTest.awaitStarted;
import static activity.LoginActivityTest.awaitToast;
import static activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarero.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.TestServer;

/** Change login password: the profile's row → OldLoginPwdActivity (checkPassword) → ReplacePwdActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldLoginPwdActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void theCurrentPasswordThenTheNewOneTwiceChangeIt() throws Exception {
        PersonDataActivity profile = LoginActivityTest.profileFromMineTab("13911000301").get();
        profile.findViewById(R.id.fourthRow).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(OldLoginPwdActivity.class.getName(), intent.getComponent().getClassName());
        OldLoginPwdActivity old = Robolectric.buildActivity(OldLoginPwdActivity.class, intent).setup().get();

        type(old, R.id.newTextView, "pw9");
        // Tapping inputLayout is what submits the typed password for checking.
        old.findViewById(R.id.inputLayout).performClick();
        awaitToast("Wrong password");
        // A failed check must start no screen, so the next-started queue stays empty.
        assertNull(shadowOf(old).getNextStartedActivity());
        type(old, R.id.newTextView, "pw1");
        old.findViewById(R.id.inputLayout).performClick();
        // Because the result of the check arrives later, the started intent is awaited instead of
        // read at once.
        Intent next = awaitStarted(old);
        assertEquals(ReplacePwdActivity.class.getName(), next.getComponent().getClassName());

        // The helper gets the new screen, the phone, the new password and the string naming this
        // flow.
        FindPasswordActivityTest.newPasswordTwice(Robolectric.buildActivity(ReplacePwdActivity.class, next).setup().get(), "13911000301", "newpw5", "replace_password");
    }
}
