/*
 * Opens the in-app web page from the mine tab's help entry and checks four things against the
 * shared server. First, the help page the server returns contains the JS bridge calls, and each
 * bridge method opens the expected screen, carries the user token, logs out or closes. Second, a
 * download is fetched into app storage and then loaded from its file URL. Third, a file input is
 * answered with no file when storage permission is missing. Fourth, a picked picture reaches the
 * page's file input after the chooser returns, without reloading the page.
 */
package activity;

import static activity.OpenAccountWebViewActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.UserStore;

import com.brarero.R;

import fragment.MineFragment;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import standin.TestServer;

/** The in-app web page: the server's pages, the JS bridge's screens, a download shown from storage, and a file input. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void theHelpPageFromTheMineTabAndWhatItsLinksCallOpen() throws Exception {
        StandInServer server = TestServer.get();
        TestServer.logIn("13922000002");
        WebViewActivity web = openHelpFromTheMineTab();
        WebView page = webView(web);
        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded URL must point at the server's help page and carry a query string.
        assertTrue(url, url.startsWith(server.httpBaseUrl() + "static/app_page/question_query.html?"));
        String html = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(html, html.contains("android.openPDF(") && html.contains("android.startCommission()"));

        // The bridge comes back as a plain Object, so each of its methods is looked up and invoked
        // through reflection by name.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        bridge.getClass().getMethod("startCommission").invoke(bridge);
        assertEquals(CommissionActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        String pdf = server.httpBaseUrl() + "static/app_page/fees.pdf";
        bridge.getClass().getMethod("openPDF", String.class).invoke(bridge, pdf);
        Intent pdfPage = shadowOf(web).getNextStartedActivity();
        assertEquals(PdfOpenActivity.class.getName(), pdfPage.getComponent().getClassName());
        assertEquals(pdf, pdfPage.getStringExtra("url"));
        bridge.getClass().getMethod("startHelp").invoke(bridge);
        Intent help = shadowOf(web).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        String withToken = help.getStringExtra("url");
        // The help URL opened by the bridge must carry the logged-in user's token as its token
        // parameter.
        assertTrue(withToken, withToken.contains("question_query.html?token=" + UserStore.getUserToken()));
        // The page greets the user whose token its URL carries.
        String greeting = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(withToken)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(greeting, greeting.contains("Hello, " + UserStore.getUserInfo().getNickname() + "."));

        bridge.getClass().getMethod("login").invoke(bridge);
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The bridge's login call also clears the stored user info as well as opening the login
        // screen.
        assertNull(UserStore.getUserInfo());
        bridge.getClass().getMethod("back").invoke(bridge);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aDownloadIsFetchedSavedAndShownFromStorage() throws Exception {
        StandInServer server = TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity web = openHelpFromTheMineTab();
        WebView page = webView(web);
        String url = server.httpBaseUrl() + "static/app_page/question_query.html";
        // The download starts with an empty user agent and disposition, an HTML mime type and a
        // length of 0; the file is expected under the fixed name below in the app's files
        // directory.
        shadowOf(page).getDownloadListener().onDownloadStart(url, "", "", "text/html", 0);
        File saved = new File(web.getFilesDir(), "海王星.html");
        waitFor(() -> ("file://" + saved).equals(shadowOf(page).getLastLoadedUrl()));
        assertTrue(Files.readString(saved.toPath()).contains("<h1>Help</h1>"));
    }

    @Test
    public void aFileInputWithoutStoragePermissionIsAnsweredWithNoFile() {
        TestServer.get();
        WebViewActivity web = openHelpFromTheMineTab();
        WebView page = webView(web);
        // A one-element array lets the lambda record whether the callback ran with a null result.
        boolean[] answered = {false};
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> answered[0] = files == null, null);
        // Idling the main looper runs any work the file chooser posted, so the callback has been
        // answered before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answered[0]);
    }

    @Test
    public void aFilePickedForAPageInputReachesItWithoutAReload() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<WebViewActivity> controller = helpPageFromTheMineTab();
        WebViewActivity web = controller.get();
        WebView page = webView(web);
        Uri[][] answered = {null};
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> answered[0] = files, new ImageInput());
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        // The reload count is taken before the lifecycle round trip, so the final assertion checks
        // that returning from the chooser triggered no reload.
        int reloads = shadowOf(page).getReloadInvocations();
        controller.pause().stop().restart(); // the chooser covers the page, then returns with a picture
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content URI is delivered as the result of the recorded chooser intent,
        // between restart and resume, as when returning from another app.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        controller.resume();
        // The page's callback must receive exactly the one picked URI.
        assertArrayEquals(new Uri[]{picked}, answered[0]);
        assertEquals(reloads, shadowOf(page).getReloadInvocations());
    }

    /** A page's {@code <input type="file" accept="image/*">}. */
    private static class ImageInput extends WebChromeClient.FileChooserParams {
        /**
         * Describes an input that accepts one image file without capture; title, filename hint and
         * intent are all left null.
         */
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /**
     * Shortcut for tests that need only the activity and not its lifecycle controller.
     */
    private static WebViewActivity openHelpFromTheMineTab() {
        return helpPageFromTheMineTab().get();
    }

    /**
     * Returns the controller so callers can drive the activity through pause, stop and resume.
     */
    private static ActivityController<WebViewActivity> helpPageFromTheMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // Idling after the tab click lets the mine fragment be attached and create its view before
        // it is looked up; findFirst().get() throws if no MineFragment is present.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // The mine tab's layoutSeventh entry is the one expected to open the web page, as the next
        // assertion checks.
        mine.getView().findViewById(R.id.layoutSeventh).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    private static WebView webView(WebViewActivity web) {
        // The WebView is the first child of frameThird; any other child type there would fail the
        // cast.
        return (WebView) ((ViewGroup) web.findViewById(R.id.frameThird)).getChildAt(0);
    }
}
