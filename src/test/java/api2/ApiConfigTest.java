/*
 * Exercises the ApiService built by ApiConfig.initApiService against the server from
 * TestServer.get(). The first test sends an SMS and registers with the code the server issued,
 * then logs in and stores the user. It then fetches the user info through SchedulerTransformer and
 * a ResultSubscriber. The second test makes the same call with no session and checks that the
 * subscriber sends the screen to LoginActivity. Callbacks that go through the transformer are only
 * seen after the main looper is idled, which awaitMainThread does by hand.
 */
package api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.LoginActivity;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import app.UserStore;
import app.storage.Hawk;
import bean.LoginBean;
import bean.Result;
import bean.UserBean;
import java.util.concurrent.atomic.AtomicReference;
import net.http.params.RequestParams;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void registerWithTheServersCodeThenTheLoginTokenReadsTheUserOnTheMainThread() {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        ApiService api = ApiConfig.initApiService(app);
        RequestParams sms = new RequestParams();
        sms.put("mobile", "13800000001");
        sms.put("countryCode", "+86");
        sms.put("event", "register");
        // A code of 1 marks success in each Result this test checks.
        assertEquals(1, api.sendSms(sms).blockingFirst().getCode());
        RequestParams reg = new RequestParams();
        reg.put("mobile", "13800000001");
        reg.put("countryCode", "+86");
        reg.put("password", "pw1");
        reg.put("repassword", "pw1");
        // The captcha is read from the server's record of the code it sent to this country code
        // and number, so no real SMS is needed.
        reg.put("captcha", server.smsCode("+86", "13800000001"));
        assertEquals(1, api.register(reg).blockingFirst().getCode());
        RequestParams login = new RequestParams();
        login.put("account", "13800000001");
        login.put("countryCode", "+86");
        login.put("password", "pw1");
        Result<LoginBean> loggedIn = api.login(login).blockingFirst();
        // Storing the returned userinfo gives the next call a session; without a session the call
        // goes the way the second test shows.
        UserStore.setUserInfo(loggedIn.getData().userinfo);

        // ResultSubscriber takes an Activity, which the second test shows it uses to start the
        // login screen and finish when there is no session.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<UserBean> seen = new AtomicReference<>();
        // Unlike the blocking calls above, this call goes through the scheduler transformer, so
        // its callback only arrives once the main looper runs.
        api.getUserInfo(new RequestParams()).compose(SchedulerTransformer.<Result<UserBean>>transformer())
                .subscribe(new ResultSubscriber<UserBean>(screen) {
                    @Override public void onSuccess(UserBean user) { seen.set(user); }
                    @Override public void onFailure(Throwable error) { throw new AssertionError(error); }
                });
        awaitMainThread(seen);
        assertEquals("13800000001", seen.get().getAccount());
    }

    @Test
    public void aCallWithoutASessionSendsTheUserToTheLoginScreen() {
        // Clearing the user cache removes the token, so the request carries no session.
        UserStore.clearUserCache();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        ApiConfig.initApiService(screen).getUserInfo(new RequestParams())
                .compose(SchedulerTransformer.<Result<UserBean>>transformer())
                .subscribe(new ResultSubscriber<UserBean>(screen) {
                    @Override public void onSuccess(UserBean user) { throw new AssertionError(user); }
                    @Override public void onFailure(Throwable error) { failed.set(error); }
                });
        awaitMainThread(failed);
        // The failure starts LoginActivity from the screen and marks the screen as finishing.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Idles the main looper and sleeps 10 ms per round, for up to 500 rounds (about five seconds),
     * until the reference is set. On timeout it returns quietly, so a null reference then fails at
     * the assertions that follow.
     */
    private static void awaitMainThread(AtomicReference<?> result) {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
