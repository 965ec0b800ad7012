package standin;

import api2.ApiConfig;
import api2.ApiService;
import app.UserStore;
import bean.UserBean;
import net.http.params.RequestParams;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * One stand-in backend for all the app's tests in a run (in a Robolectric sandbox): ApiConfig reads the
 * server's URL once and keeps it, so every test that reaches the backend must talk to the same server.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start();
        }
        // Each Robolectric sandbox (a test class's SDK and graphics mode) loads this class anew and starts its
        // own server: the URLs are set again for the sandbox whose test runs now (ApiConfig reads the socket's late).
        System.setProperty("brarero.http.url", server.httpBaseUrl());
        System.setProperty("brarero.ws.url", server.webSocketUrl());
        return server;
    }

    /**
     * Registers +86 phone with password pw1 (unless the server has it) and logs it in through the app's
     * ApiService, storing the user as the login screen does. Returns the stored user.
     */
    public static UserBean logIn(String phone) {
        StandInServer server = get();
        ApiService api = ApiConfig.initApiService(RuntimeEnvironment.getApplication());
        if (server.store.user("+86", phone) == null) {
            RequestParams sms = new RequestParams();
            sms.put("mobile", phone);
            sms.put("countryCode", "+86");
            sms.put("event", "register");
            api.sendSms(sms).blockingFirst();
            RequestParams reg = new RequestParams();
            reg.put("mobile", phone);
            reg.put("countryCode", "+86");
            reg.put("password", "pw1");
            reg.put("repassword", "pw1");
            reg.put("captcha", server.smsCode("+86", phone));
            api.register(reg).blockingFirst();
        }
        RequestParams login = new RequestParams();
        login.put("account", phone);
        login.put("countryCode", "+86");
        login.put("password", "pw1");
        UserBean user = api.login(login).blockingFirst().getData().userinfo;
        UserStore.setUserInfo(user);
        return user;
    }

    /**
     * Lets the app's requests answer (they run on other threads) and its main looper run, clock
     * included (countdowns, animations), until done holds; fails after 10 s.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
