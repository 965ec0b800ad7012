/*
 * Taps push notifications through PushAgent while the main tab shell is running, then reads which
 * screens were started. A message with a link extra starts the splash screen and a WebView screen
 * that carries the link as its url extra. A message with no extras starts the message list. The
 * shared TestServer is started before the class so that the app's URLs point to it.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import activity.MainActivity;
import activity.MineMessageActivity;
import activity.SplashActivity;
import activity.WebViewActivity;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Screens;
import standin.TestServer;

/** A tapped push notification, with the tab shell up. */
@RunWith(RobolectricTestRunner.class)
public class PushClickHandlerTest {
    @BeforeClass
    public static void startServer() {
        // Starting it first sets the system properties holding the server's URLs before app code
        // in this sandbox reads them.
        TestServer.get();
    }

    @After
    public void closeSocket() {
        Screens.closeSocket();
    }

    @Test
    public void aNewsPushOpensItsPageAndAMessagePushTheMessages() {
        TestServer.logIn("13912000013");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        String page = TestServer.get().httpBaseUrl() + "static/app_page/news.html?id=3";

        UMessage news = new UMessage();
        news.extra = Map.of("link", page);
        PushAgent.getInstance(app).tap(app, news);
        // Runs what the tap posted to the main looper, so the started intents are recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the started intents so far; the second tap below is then checked only against
        // starts that come after this point.
        Map<String, Intent> started = started(main);
        assertTrue(started.containsKey(SplashActivity.class.getName()));
        assertEquals(page, started.get(WebViewActivity.class.getName()).getStringExtra("url"));

        PushAgent.getInstance(app).tap(app, new UMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(main).containsKey(MineMessageActivity.class.getName()));
    }

    /** The screens started since the last look, by class name. */
    private static Map<String, Intent> started(MainActivity main) {
        // Intents are keyed by class name, so a later intent for the same screen replaces the
        // earlier one; each call empties the queue, so the next call sees only newer starts.
        Map<String, Intent> started = new HashMap<>();
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            started.put(i.getComponent().getClassName(), i);
        }
        return started;
    }
}
