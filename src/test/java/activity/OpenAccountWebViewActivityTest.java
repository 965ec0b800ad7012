/*
 * Follows account opening end to end. The shell starts on the trade tab showing
 * OpenAccountFragment, whose button starts the web screen, and the test checks that the URL the
 * WebView loaded carries the user's token. The test fetches the page and posts its form itself
 * with Java's HttpClient, then calls the page's JavaScript bridge by reflection. Once the Mine tab
 * has reread the user and found the account open, the trade tab must show TradeTabsFragment2.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.UserStore;

import com.brarero.R;

import fragment.OpenAccountFragment;
import fragment.TradeTabsFragment2;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.TestServer;

/** Open an account: the trade tab's open button, the server's opening page, and the trade tab once it is open. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountWebViewActivityTest {

    @Test
    public void theOpeningPageSubmittedOpensTheAccountAndTheTradeTabBecomesTrading() throws Exception {
        // The server is fetched here rather than in a class setup, because its base URL is needed
        // for the URL checks below.
        StandInServer server = TestServer.get();
        TestServer.logIn("13922000001");
        // With type 2 and isskip set, the shell starts on the tab asserted next.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", 2).putExtra("isskip", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment tab = visibleTab(main);
        assertEquals(OpenAccountFragment.class, tab.getClass());

        tab.getView().findViewById(R.id.descText).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenAccountWebViewActivity.class.getName(), opened.getComponent().getClassName());
        OpenAccountWebViewActivity web = Robolectric.buildActivity(OpenAccountWebViewActivity.class, opened).setup().get();
        // The WebView is taken as the first child of webContainer.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webContainer)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        String token = UserStore.getUserToken();
        // The token is the stored user token and is followed by '&', so further query parameters
        // come after it in the hash part.
        assertTrue(url, url.startsWith(server.httpBaseUrl() + "static/open_wap/index.html#/?token=" + token + "&"));

        // The page the WebView loads, and its form posted as its script posts it.
        HttpClient http = HttpClient.newHttpClient();
        // Only the part before '#' is requested, since a URL fragment is never sent over HTTP.
        String html = http.send(HttpRequest.newBuilder(URI.create(url.substring(0, url.indexOf('#')))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(html, html.contains("<form id=\"form\">"));
        // The submission with an empty idNumber answers code 0, and the filled one answers code 1.
        // Only the second is followed by the bridge's back().
        String answer = http.send(HttpRequest.newBuilder(URI.create(server.httpBaseUrl() + "static/open_wap/submit"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("name=Chan+Tai+Man&idNumber=&token=" + token)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(answer, answer.contains("\"code\":0"));
        answer = http.send(HttpRequest.newBuilder(URI.create(server.httpBaseUrl() + "static/open_wap/submit"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("name=Chan+Tai+Man&idNumber=A1234567&token=" + token)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(answer, answer.contains("\"code\":1"));
        // Then the page calls the bridge's back().
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // The bridge's class is not known to this test, so back() is looked up by name and invoked
        // with no arguments.
        bridge.getClass().getMethod("back").invoke(bridge);
        assertTrue(web.isFinishing());

        // The Mine tab reads the user again; the account is open, so the trade tab becomes trading.
        main.findViewById(R.id.tab_mine).performClick();
        // The store may report the account open only some time after the tap, so the test polls
        // for it.
        waitFor(UserStore::isOpen);
        main.findViewById(R.id.tab_trade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TradeTabsFragment2.class, visibleTab(main).getClass());
    }

    /**
     * Polls up to 500 times, about 5 seconds at 10 ms each, idling the main looper every round so
     * posted callbacks run. A final idle and assert fail the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the first visible fragment in the fragment manager's order, taken as the shown tab.
     * It throws AssertionError when none is visible.
     */
    private static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        throw new AssertionError("no tab shown");
    }
}
