package standin;

import api2.ApiConfig;
import api2.ApiService;
import app.UserStore;
import bean.UserBean;
import net.http.params.RequestParams;
import org.robolectric.RuntimeEnvironment;

/**
 * One stand-in backend for all the app's tests in a run: ApiConfig reads the server's URL once and
 * keeps it, so every test that reaches the backend must talk to the same server.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start();
        }
        // Each Robolectric sandbox (a test class's config) loads its own copy of these classes, and so runs its own
        // server: the URLs the app reads later in this sandbox are this server's.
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
}
