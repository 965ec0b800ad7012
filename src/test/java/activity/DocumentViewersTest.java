package activity;

import static activity.OpenAccountWebViewActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brarero.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.TestServer;

/** The PDF and HTML viewers on the server's files. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewersTest {

    @Test
    public void thePdfPageShipsWithTheAppAndOpensTheDocumentItIsGiven() throws Exception {
        String pdf = TestServer.get().httpBaseUrl() + "static/app_page/fees.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfOpenActivity.class)
                .putExtra("url", pdf).putExtra("title", "Fees");
        PdfOpenActivity screen = Robolectric.buildActivity(PdfOpenActivity.class, intent).setup().get();
        // The WebView is the first child of that frame rather than a view found by an id of its
        // own.
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.indicatorFrame)).getChildAt(0);
        // Everything after "?" is the PDF's URL, which is exactly what
        // location.search.substring(1) yields in the bundled page, so the script line asserted
        // below is what hands the document to that page.
        assertEquals("file:///android_asset/index.html?" + pdf, shadowOf(page).getLastLoadedUrl());
        try (InputStream in = screen.getAssets().open("index.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("location.search.substring(1)"));
        }
    }

    @Test
    public void theHtmlViewerShowsTheServersPage() throws Exception {
        StandInServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlViewActivity.class)
                .putExtra("url", server.httpBaseUrl() + "static/app_page/question_query.html");
        HtmlViewActivity screen = Robolectric.buildActivity(HtmlViewActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        // The page is loaded through loadDataWithBaseURL once its content has arrived, so the test
        // waits until the shadow has recorded such a call.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h1>Help</h1>"));
    }
}
