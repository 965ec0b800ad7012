/*
 * Drives the stock detail screen for one Hong Kong stock against the test server. Each test first
 * logs in with a user whose HK quote level is raised on the server, then waits for the quote
 * socket to connect. The screen is opened with the same extras the app's entry points send. From
 * there the tests check the header and its live price, the order book and broker queue, the
 * watchlist star, the action buttons, and each pager tab. They also cover writing a comment and a
 * photo post. One test feeds PanKouView directly, with no screen around it. Helpers find pager
 * pages through the fragment manager and poll with Screens.until until async loads finish.
 */
package activity;

import static standin.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api2.ApiConfig;
import app.UserStore;
import app.storage.Hawk;
import bean.CommentListBean;
import bean.LocalMedia;
import bean.UserBean;
import bean.WDBean;
import bean.WebSocketBean;

import com.alibaba.fastjson.JSONObject;
import com.brarero.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import fragment.NoticeListFragment;
import fragment.CommentInputDialog;
import fragment.QuotesFragment;
import fragment.StockDetailFragment;
import fragment.StockDetailFragment2;
import fragment.StockDetailFragment3;
import fragment.StockDetailFragment4;
import fragment.WarrantsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.Screens;
import standin.StandInServer;
import standin.TestServer;
import utils.WebSocketManager;
import views.PanKouView;

/** The stock detail screen as a watchlist row, a search result or a hot stock opens it: its shell and its quote tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockDetailsActivityTest {
    /**
     * Set once in startServer, so the tests and helpers share the same server handle.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Before
    public void aPhoneSizedScreen() {
        // Runs before each test, giving layout and screenshots a 360 by 780 dp screen.
        RuntimeEnvironment.setQualifiers("w360dp-h780dp");
    }

    @After
    public void backToTheHistory() {
        // Runs after each test, so a price fixed with setPrice does not carry into the next test.
        // null is the value passed for that.
        server.setPrice("HKEX", "00700", null);
    }

    @Test
    public void theShellFillsTheHeaderAndFollowsTheSubscribedQuote() throws Exception {
        logInWithHkQuotes("13917000001");
        // The price is fixed before the screen opens, so the first price shown is 388, formatted
        // with three decimals as "388.000".
        server.setPrice("HKEX", "00700", 388.0);
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = quotePage(detail);
        TextView price = page.findViewById(R.id.tv_latestPrice);
        Screens.until(() -> "388.000".contentEquals(price.getText()));
        assertEquals("00700  Tencent Holdings", text(page, R.id.tv_title));
        // The pager has 7 pages. The tests below use position 0 for quotes, 1 for news, 2 for
        // comments, 3 for notices, 4 for warrants, 5 for finance and 6 for profile.
        assertEquals(7, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());

        // A new server price must reach the same TextView through the subscription. 391.2 is above
        // the earlier price, and the change is expected to start with "+".
        server.setPrice("HKEX", "00700", 391.2);
        Screens.until(() -> "391.200".contentEquals(price.getText()));
        assertTrue(text(page, R.id.tvChgGain).startsWith("+"));
        Screens.shot(detail, "stock-detail");
    }

    @Test
    public void theQuoteTabShowsTheOrderBookAndTheBrokerQueueAroundTheLatestPrice() throws Exception {
        logInWithHkQuotes("13917000002");
        server.setPrice("HKEX", "00700", 388.0);
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = quotePage(detail);
        ViewGroup book = page.findViewById(R.id.llPanKou);
        // one tick is 0.1 % of the price: the best bid one tick under it, the best ask one over
        Screens.until(() -> texts(book).contains("387.610") && texts(book).contains("388.390"));
        // Any one of the three broker names is enough to show that the broker queue has loaded.
        Screens.until(() -> texts(book).contains("Harbour Securities") || texts(book).contains("Peak Capital")
                || texts(book).contains("Victoria Brokerage"));
        NestedScrollView scroll = page.findViewById(R.id.scrollView_4ef);
        // Scrolls the book into view so the screenshot shows it.
        scroll.scrollTo(0, book.getTop());
        Screens.shot(detail, "stock-detail-book");
    }

    @Test
    public void anASharePushFillsEachSideOfTheBookWithItsOwnNumberOfLevels() {
        // a snapshot with five asks and one bid, then a push with the same levels at new prices
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is hosted in a bare Activity, so no detail screen or network is involved.
        PanKouView book = new PanKouView(screen);
        screen.setContentView(book);
        book.refreshDepth(2, 10.0, "SSE");
        WDBean snapshot = new WDBean();
        snapshot.setMarket("SSE");
        snapshot.setAsk(new ArrayList<>());
        snapshot.setBid(new ArrayList<>());
        JSONObject frame = new JSONObject();
        for (int i = 1; i <= 5; i++) {
            WDBean.ItemBean ask = new WDBean.ItemBean();
            ask.depthNo = i;
            // The snapshot's asks are 10.01 to 10.05, and its one bid is 9.99.
            ask.price = (1000 + i) / 100.0;
            ask.vol = 100;
            snapshot.getAsk().add(ask);
            // The push frame carries the same five ask levels at 10.11 to 10.15, plus bid level 1
            // at 10.09.
            frame.put("askPrice" + i, (1010 + i) / 100.0);
            frame.put("askVol" + i, 100.0);
        }
        WDBean.ItemBean bid = new WDBean.ItemBean();
        bid.depthNo = 1;
        bid.price = 9.99;
        bid.vol = 100;
        snapshot.getBid().add(bid);
        frame.put("bidPrice1", 10.09);
        frame.put("bidVol1", 100.0);
        book.setHttpData(snapshot);
        WebSocketBean push = new WebSocketBean();
        push.market = "SSE";
        book.onDepthUpdate(push, frame, 3);
        // Seeing 10.09, 10.11 and 10.15 shows that the push replaced the snapshot prices on both
        // sides, each with its own number of levels.
        Screens.until(() -> texts(book).containsAll(List.of("10.09", "10.11", "10.15")));
    }

    @Test
    public void watchingAndUnwatchingChangesTheUsersWatchlist() throws Exception {
        logInWithHkQuotes("13917000003");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = quotePage(detail);
        // Waits for the title so the detail data has loaded before the star is tapped.
        Screens.until(() -> !text(page, R.id.tv_title).isEmpty());
        page.findViewById(R.id.llCollect).performClick();
        // optionId asks the server directly. A value above 0 means the stock is now on the
        // watchlist.
        Screens.until(() -> optionId("00700") > 0);
        ImageView star = page.findViewById(R.id.ivCollect);
        // The star counts as on when its drawable is a ColorDrawable whose colour equals what
        // getColor returns for quotes_watch_on.
        Screens.until(() -> star.getDrawable() instanceof ColorDrawable
                && ((ColorDrawable) star.getDrawable()).getColor() == detail.getColor(R.mipmap.quotes_watch_on));

        // on a later visit the star is on from the start, and a tap asks before it removes the stock
        StockDetailsActivity later = open("00700", "HKEX", 1);
        View laterPage = quotePage(later);
        ImageView laterStar = laterPage.findViewById(R.id.ivCollect);
        Screens.until(() -> laterStar.getDrawable() instanceof ColorDrawable
                && ((ColorDrawable) laterStar.getDrawable()).getColor() == later.getColor(R.mipmap.quotes_watch_on));
        Thread.sleep(1000); // the button takes one tap a second
        laterPage.findViewById(R.id.llCollect).performClick();
        // Waits for a showing dialog that holds the view with this id. Tapping that view leads to
        // the removal checked next.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(2131362118) != null);
        ShadowDialog.getLatestDialog().findViewById(2131362118).performClick();
        // An optionId of 0 means the server no longer lists the stock.
        Screens.until(() -> optionId("00700") == 0);
    }

    @Test
    public void theActionsOpenTheAlertTheCommentAndForAnEmptyAccountTheExchange() {
        UserBean user = logInWithHkQuotes("13917000004");
        // the account opened, with no cash in it
        server.openAccount("+86", "13917000004", "HKD", 0);
        // The stored user is copied through Gson with isOpen set to true, because the app reads
        // the account state from UserStore.
        JsonObject opened = new Gson().toJsonTree(user).getAsJsonObject();
        opened.addProperty("isOpen", true);
        UserStore.setUserInfo(new Gson().fromJson(opened, UserBean.class));
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = quotePage(detail);
        Screens.until(() -> !text(page, R.id.tv_title).isEmpty());

        page.findViewById(R.id.llTags).performClick();
        // Each tap's intent is taken off the queue, so the next read sees only the next tap's
        // start.
        Intent alert = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddWarnActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("00700", alert.getStringExtra("symbol"));

        page.findViewById(R.id.llBottomBar).performClick();
        Intent comment = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("HKEX", comment.getStringExtra("market"));

        page.findViewById(R.id.btnTrade).performClick();
        // With nothing in the account, the trade button shows a dialog. Tapping the view with this
        // id in that dialog opens the exchange screen with type 2.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(2131362435) != null);
        ShadowDialog.getLatestDialog().findViewById(2131362435).performClick();
        Intent exchange = shadowOf(detail).getNextStartedActivity();
        assertEquals(CurrencyExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals(2, exchange.getIntExtra("type", 0));
    }

    @Test
    public void theQueueHeadingOpensTheFullBrokerQueueWithTheCloseAndPrecision() throws Exception {
        logInWithHkQuotes("13917000005");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = quotePage(detail);
        ViewGroup book = page.findViewById(R.id.llPanKou);
        Screens.until(() -> texts(book).contains("Broker queue"));
        book.findViewById(R.id.tradeLayout).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MaiPanActivity.class.getName(), intent.getComponent().getClassName());
        // The extras carry a precision of 3 and a positive close price, under the key spelled
        // "colse".
        assertEquals(3, intent.getIntExtra("precision", 0));
        assertTrue(intent.getDoubleExtra("colse", 0) > 0);

        MaiPanActivity queue = Robolectric.buildActivity(MaiPanActivity.class, intent).setup().get();
        View root = queue.getWindow().getDecorView();
        // The queue screen's title is the stock name followed by the symbol in brackets.
        Screens.until(() -> texts(root).contains("Tencent Holdings(00700)"));
        Screens.until(() -> texts(root).contains("Harbour Securities") || texts(root).contains("Peak Capital")
                || texts(root).contains("Victoria Brokerage"));
        Screens.shot(queue, "broker-queue");
    }

    @Test
    public void theNewsTabListsTheStocksNewsAndOpensAnArticleOnItsPage() throws Exception {
        logInWithHkQuotes("13917000006");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = tab(detail, 1, StockDetailFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.until(() -> texts(list).contains("Tencent lifts games spending ahead of the holiday season"));
        Screens.shot(detail, "stock-news");
        // Tapping the first row opens that article in WebViewActivity. Its url includes the user's
        // token.
        list.getChildAt(0).performClick();
        Intent article = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        String url = article.getStringExtra("url");
        assertTrue(url.contains("token=" + UserStore.getUserToken()));
        // Fetching the url from the server shows that it points to the article's page.
        assertTrue(fetch(url).contains("The group said it will add new titles"));
    }

    @Test
    public void aNewsArticleOnAnotherSiteOpensWithoutTheUsersToken() {
        logInWithHkQuotes("13917000012");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        RecyclerView list = tab(detail, 1, StockDetailFragment.class).findViewById(R.id.recyclerView);
        Screens.until(() -> texts(list).contains("Tencent opens a cloud region in the Gulf"));
        // Child 3 is the fourth row, an article on another site. Its url has no token query.
        list.getChildAt(3).performClick();
        String url = shadowOf(detail).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith("https://news.example.com/tencent-cloud-gulf.html?lang=") && !url.contains("token="));
    }

    @Test
    public void theNoticesTabOpensAPdfNoticeInThePdfViewerAndAnotherInTheHtmlViewer() throws Exception {
        logInWithHkQuotes("13917000007");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = tab(detail, 3, NoticeListFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.until(() -> texts(list).contains("Date of board meeting"));
        Screens.shot(detail, "stock-notices");
        list.getChildAt(0).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfOpenV2Activity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Voluntary announcement: share repurchase", pdf.getStringExtra("title"));
        // The url must serve a PDF, which starts with the "%PDF-" signature.
        assertTrue(fetch(pdf.getStringExtra("url")).startsWith("%PDF-"));
        // the viewer has no renderer here: it shows the document's pages as numbered placeholders
        PdfOpenV2Activity pdfViewer = Robolectric.buildActivity(PdfOpenV2Activity.class, pdf).setup().get();
        View pages = pdfViewer.findViewById(R.id.pdfView);
        Screens.until(() -> "Page 1 of 1".contentEquals(String.valueOf(pages.getContentDescription())));
        Screens.shot(pdfViewer, "pdf-notice");

        // The second notice opens in HtmlViewActivity. That screen loads the notice as HTML data
        // through loadDataWithBaseURL, not by a url.
        list.getChildAt(1).performClick();
        Intent html = shadowOf(detail).getNextStartedActivity();
        assertEquals(HtmlViewActivity.class.getName(), html.getComponent().getClassName());
        HtmlViewActivity viewer = Robolectric.buildActivity(HtmlViewActivity.class, html).setup().get();
        WebView web = viewer.findViewById(R.id.webView);
        Screens.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("approve the annual results"));
    }

    @Test
    public void theFinanceAndProfileTabsLoadTheServersPagesForTheStockWithTheToken() throws Exception {
        logInWithHkQuotes("13917000008");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        for (int position : new int[]{5, 6}) {
            View page = tab(detail, position, position == 5 ? StockDetailFragment3.class : StockDetailFragment2.class);
            WebView web = page.findViewById(R.id.webView);
            // Each page's WebView must have loaded a url that carries the user's token and the
            // symbol. The test fetches that url to check what the server returns.
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.contains("token=" + UserStore.getUserToken()) && url.contains("symbol=00700"));
            assertTrue(fetch(url).contains(position == 5 ? "Tencent Holdings · Finance" : "Tencent Holdings · Profile"));
        }
    }

    @Test
    public void theWarrantsTabListsTheWarrantsOnTheStock() throws Exception {
        logInWithHkQuotes("13917000009");
        StockDetailsActivity detail = open("00700", "HKEX", 1);
        View page = tab(detail, 4, WarrantsFragment.class);
        Screens.until(() -> texts(page).contains("TENCENT BI 27C") && texts(page).contains("TENCENT UB 27P"));
        // A warrant on another underlying must not be in the list.
        assertTrue(!texts(page).contains("HSI HT 27C"));
        Screens.shot(detail, "stock-warrants");
    }

    @Test
    public void aCommentWrittenOnTheTabShowsThereIsLikedRepliedToAndListedInFull() throws Exception {
        logInWithHkQuotes("13917000010");
        Hawk.put("isDetailsShow", true);
        // The screen is built here instead of through open, so that the controller is kept for the
        // pause and resume below.
        ActivityController<StockDetailsActivity> screen = Robolectric.buildActivity(StockDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity.class)
                        .putExtra("symbol", "00005").putExtra("market", "HKEX").putExtra("securityType", 1)).setup();
        StockDetailsActivity detail = screen.get();
        View page = tab(detail, 2, StockDetailFragment4.class);
        page.findViewById(R.id.add_view).performClick();
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), write.getComponent().getClassName());

        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        // Submitting with empty input only shows a toast, and the comment screen stays open.
        comment.findViewById(R.id.submitButton).performClick();
        assertEquals("Please enter a comment", toast());
        assertFalse(comment.isFinishing());
        ((EditText) comment.findViewById(R.id.inputField)).setText("Strong bank, steady dividend");
        comment.findViewById(R.id.submitButton).performClick();
        Screens.until(comment::isFinishing);

        // Pausing and resuming the detail screen is what brings the new comment into the list that
        // is waited for below.
        screen.pause().resume();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.until(() -> texts(list).contains("Strong bank, steady dividend"));
        list.getChildAt(0).findViewById(R.id.good).performClick();
        // After the like, the first row shows a count of 1.
        Screens.until(() -> texts(list).contains("1"));

        list.getChildAt(0).findViewById(R.id.comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reply sheet is a dialog fragment in the comments page's child fragment manager,
        // under the tag "CommentFragment".
        CommentInputDialog sheet = (CommentInputDialog) pageOf(detail, StockDetailFragment4.class)
                .getChildFragmentManager().findFragmentByTag("CommentFragment");
        ((EditText) sheet.getDialog().findViewById(R.id.input)).setText("Agreed");
        sheet.getDialog().findViewById(R.id.submit_text_view).performClick();
        Screens.until(() -> String.join(" ", texts(list)).contains("Agreed"));
        Screens.shot(detail, "stock-comments");

        list.findViewById(R.id.hq_text).performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), all.getComponent().getClassName());
        CommentListActivity full = Robolectric.buildActivity(CommentListActivity.class, all).setup().get();
        View root = full.getWindow().getDecorView();
        Screens.until(() -> texts(root).contains("Strong bank, steady dividend"));
        // a reply to the reply there shows in the list once sent
        RecyclerView comments = full.findViewById(R.id.recyclerView);
        Screens.until(() -> String.join(" ", texts(comments)).contains("Agreed"));
        ((RecyclerView) comments.getChildAt(0).findViewById(R.id.carTypeChoose)).getChildAt(0).performClick();
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) bar.findViewById(R.id.reply_input)).setText("Me too");
        bar.findViewById(R.id.bt_submit).performClick();
        Screens.until(() -> String.join(" ", texts(comments)).contains("Me too"));
    }

    @Test
    public void aPostWithAPhotoFromTheAlbumUploadsItAndCarriesItsAddress() throws Exception {
        logInWithHkQuotes("13917000011");
        // The storage permissions are granted so the photo picker dialog can offer the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent write = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("symbol", "AAPL").putExtra("market", "US").putExtra("securityType", 1);
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        comment.findViewById(R.id.ivRight).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.albumTv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.albumTv).performClick();
        // The album is started for a result, so the test polls for that kind of start.
        Screens.until(() -> shadowOf(comment).peekNextStartedActivityForResult() != null);
        Intent album = shadowOf(comment).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());

        // A 40 by 30 JPEG of a single colour is written to the cache directory and returned below
        // as the album's pick.
        File photo = new File(comment.getCacheDir(), "photo.jpg");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2F80ED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(Uri.fromFile(photo), photo.getPath()));
        // The result is delivered the way the album would send it: a list of LocalMedia under
        // "selectedImage".
        shadowOf(comment).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImage", picked));
        ((EditText) comment.findViewById(R.id.inputField)).setText("New phone looks good");
        comment.findViewById(R.id.submitButton).performClick();
        Screens.until(comment::isFinishing);

        JSONObject params = new JSONObject();
        params.put("symbol", "AAPL");
        params.put("market", "US");
        // The comment list is read back from the server through the app's API service. The test
        // takes the first entry as the new post.
        CommentListBean.ListBean posted = ApiConfig.initApiService(RuntimeEnvironment.getApplication())
                .getCommentList(params).blockingFirst().getData().list.get(0);
        assertEquals("New phone looks good", posted.content);
        assertEquals(1, posted.image.size());
        // The post's one image url must serve a non-empty body, which shows the photo was
        // uploaded.
        assertTrue(fetch(posted.image.get(0)).length() > 0);
    }

    /** A user with paid HK quotes (a test's own call), logged in again so that the app holds the level. */
    private static UserBean logInWithHkQuotes(String phone) {
        // The first login creates the user, so its quote level can be raised. The second login
        // brings the new level into the app.
        TestServer.logIn(phone);
        server.setQuoteLevel("+86", phone, "HKEX", 1);
        UserBean user = TestServer.logIn(phone);
        // the tab shell runs behind the detail screen and keeps the quote socket open
        Robolectric.buildActivity(MainActivity.class).setup();
        WebSocketManager socket = WebSocketManager.getInstance(UserStore.getUserToken());
        Screens.until(() -> socket.getState() == WebSocketManager.ConnectState.CONNECT_SUCCESS);
        return user;
    }

    /** The extras a watchlist row, a search result and a hot stock send (to a user who has seen the first-visit guide). */
    private static StockDetailsActivity open(String symbol, String market, int securityType) {
        // Setting isDetailsShow to true means the first-visit guide is not shown.
        Hawk.put("isDetailsShow", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity.class)
                .putExtra("symbol", symbol).putExtra("market", market).putExtra("securityType", securityType);
        return Robolectric.buildActivity(StockDetailsActivity.class, intent).setup().get();
    }

    private static View quotePage(StockDetailsActivity detail) {
        // Waits until the QuotesFragment is attached and has created its view.
        Screens.until(() -> quotes(detail) != null && quotes(detail).getView() != null);
        return quotes(detail).getView();
    }

    /**
     * Returns the first QuotesFragment among the activity's fragments, or null if there is none.
     */
    private static QuotesFragment quotes(StockDetailsActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuotesFragment) return (QuotesFragment) f;
        }
        return null;
    }

    /** Taps the tab at that position and waits for its page. */
    private static View tab(StockDetailsActivity detail, int position, Class<? extends Fragment> page) {
        // Waits for the quote page first, so the pager is filled before it is switched.
        quotePage(detail);
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(position);
        Screens.until(() -> pageOf(detail, page) != null && pageOf(detail, page).getView() != null);
        return pageOf(detail, page).getView();
    }

    /**
     * Returns the first fragment of the given class in the activity's fragment manager, or null.
     * Only top-level fragments are searched.
     */
    private static Fragment pageOf(StockDetailsActivity detail, Class<? extends Fragment> page) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f;
        }
        return null;
    }

    /** What the server answers at that address. */
    private static String fetch(String url) throws IOException {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            // The try-with-resources closes the response after its body is read.
            return response.body().string();
        }
    }

    /** The text of the newest toast (the app's toasts carry their own view). */
    private static String toast() {
        Screens.until(() -> ShadowToast.getLatestToast() != null);
        // Joins every text in the toast's own view and trims the result, because these toasts use
        // a custom view.
        return String.join(" ", texts(ShadowToast.getLatestToast().getView())).trim();
    }

    private static int optionId(String symbol) {
        JSONObject params = new JSONObject();
        params.put("symbol", symbol);
        params.put("market", "HKEX");
        params.put("securityType", 1);
        // Reads optionId from the server's stock detail for the symbol on HKEX, with securityType
        // 1. A value of 0 means the stock is not on the watchlist.
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getStockDetail(params)
                .blockingFirst().getData().getDetail().getOptionId();
    }

    private static String text(View page, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
