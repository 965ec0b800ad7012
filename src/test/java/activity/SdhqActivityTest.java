/*
 * Checks the quote-cards screen, opened from a mine-tab view for a logged-in user. A user with no
 * cards sees the empty state, and tapping it opens the buy page in a web view with a token in the
 * URL. A user given an HKEX level sees one card and only the HK marker. The socket is closed after
 * each test so a connection does not outlive it.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

/** My market-data cards, from the mine tab's quote-card icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdhqActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void closeSocket() {
        Screens.closeSocket();
    }

    /**
     * Logs the phone in, opens the mine tab, taps the message view and builds SdhqActivity from
     * the intent that tap started.
     */
    private static SdhqActivity open(String phone) {
        TestServer.logIn(phone);
        MainActivity main = Screens.openMineTab().get();
        Screens.mineView(main, R.id.message).performClick();
        return Robolectric.buildActivity(SdhqActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aUserWithoutCardsSeesTheEmptyStateAndTheBuyPage() throws Exception {
        SdhqActivity cards = open("13912000011");
        // the empty state shows once the server's answer (no cards) has come
        Screens.until(() -> cards.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE
                && "No quote cards yet".equals(Screens.text(cards.findViewById(R.id.statusText))));
        // With no cards, the HK market marker stays hidden.
        assertEquals(View.GONE, cards.findViewById(R.id.hkMarketText).getVisibility());
        cards.findViewById(R.id.empty_layout).performClick();
        Intent web = shadowOf(cards).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The buy page is addressed under the test server's base URL, with the session token as a
        // query parameter.
        assertTrue(web.getStringExtra("url").startsWith(TestServer.get().httpBaseUrl() + "static/app_page/quotation_card.html?token="));
        assertTrue(Screens.page(web.getStringExtra("url")).contains("<h1>Buy quote cards</h1>"));
    }

    @Test
    public void aPaidLevelIsListedAsACard() throws Exception {
        // Logs in first, then gives this user level 2 on HKEX; open logs in again with the same
        // phone before building the screen.
        TestServer.logIn("13912000012");
        TestServer.get().setQuoteLevel("+86", "13912000012", "HKEX", 2);
        SdhqActivity cards = open("13912000012");
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // Waits for the list to be visible and to hold exactly one card.
        Screens.until(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        assertEquals("Your quote cards", Screens.text(cards.findViewById(R.id.statusText)));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.hkMarketText).getVisibility());
        // Only the market the user paid for gets a marker, so the US one stays hidden.
        assertEquals(View.GONE, cards.findViewById(R.id.usMarketText).getVisibility());
        // Idling lets the adapter bind its row before child 0's name is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Screens.text(list.getChildAt(0).findViewById(R.id.name_text)).contains("Level-2"));
        Screens.shot(cards, "quote-cards");
    }
}
