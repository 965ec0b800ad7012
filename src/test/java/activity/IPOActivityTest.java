package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.column;
import static standin.Screens.next;
import static standin.Screens.shot;
import static standin.Screens.text;
import static standin.Screens.toast;
import static standin.Screens.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;

import app.UserStore;

import com.brarero.R;
import com.brarero.binding.ActivityIpoSubscribeBinding;
import com.brarero.binding.BaseDetailPanelBinding;
import com.brarero.binding.DetailContentBinding;
import com.brarero.binding.InfoTableBindingBase;
import com.brarero.binding.ListedRefreshBindingBase;
import com.brarero.binding.MineHeaderBinding;
import com.brarero.binding.RefreshListBindingBase;
import com.brarero.binding.SimpleListBindingBase;
import com.brarero.binding.TabLayoutPagerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.IpoListFragment;
import fragment.ListedStocksFragment;
import fragment.TobeListedFragment;

import net.http.params.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.TestServer;
import standin.Trading;

/** The IPO centre from the trade tab's menu, an IPO's detail, subscribing, and the user's subscriptions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class IPOActivityTest {

    /**
     * The generic return lets each caller assign the result to the binding type it expects; a
     * wrong type fails with a ClassCastException at that assignment.
     */
    private static <T extends ViewDataBinding> T binding(android.app.Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Returns null while the pager has not created the page or its view, which the waitFor loops
     * rely on to keep polling.
     */
    private static <T extends ViewDataBinding> T page(IPOActivity centre, Class<? extends Fragment> type) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return DataBindingUtil.getBinding(f.requireView());
        }
        return null;
    }

    /** The rows a list holds, once it shows them (a list that no window lays out, as a popup's, is laid out at the screen's size). */
    private static int rows(RecyclerView list) {
        // A width of 0 means the list was never laid out, so it is given the screen's size in
        // order to bind its visible rows.
        if (list.getWidth() == 0) {
            android.util.DisplayMetrics screen = list.getResources().getDisplayMetrics();
            list.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        // Only a BaseQuickAdapter's data is counted; any other adapter, or none, counts as 0.
        int n = list.getAdapter() instanceof BaseQuickAdapter<?, ?> a ? a.getData().size() : 0;
        // Returns -1 when data exists but no row views are bound yet, so a wait for 2 rows cannot
        // pass on 2 items with 0 children. An empty list returns 0 at once, which is what
        // centre(0) waits for.
        return n > 0 && list.getChildCount() == 0 ? -1 : n;
    }

    /** Draws the screen once, as a frame does (the pager turns its page while it is drawn). */
    private static boolean frame(android.app.Activity a) {
        View root = a.getWindow().getDecorView();
        // The bitmap is at least 1×1 because createBitmap rejects zero sizes. Returning true lets
        // the call lead a && condition, so a frame is drawn on every poll.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The list a table view holds. */
    private static RecyclerView list(View view) {
        // Checks the view itself and then its children depth-first, and returns the first
        // RecyclerView found.
        if (view instanceof RecyclerView r) return r;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The trade tab's menu → IPO: the centre, once its subscribing list has loaded. */
    private static IPOActivity centre() throws InterruptedException {
        return centre(2);
    }

    /** The centre, once its subscribing list shows that many offers. */
    private static IPOActivity centre(int open) throws InterruptedException {
        MainActivity main = Trading.tradeTab();
        ((RecyclerView) Trading.accountCard(main).pager.getChildAt(0)).getChildAt(2).performClick();
        IPOActivity centre = next(main, IPOActivity.class);
        // The page is looked up again inside the condition because it may be null on earlier
        // polls.
        waitFor(() -> page(centre, IpoListFragment.class) != null && rows(((SimpleListBindingBase) page(centre, IpoListFragment.class)).rv) == open);
        return centre;
    }

    /** Subscribes the logged-in user to an IPO through the app's ApiService. */
    private static void subscribe(String symbol, int shares) {
        RequestParams p = new RequestParams();
        p.put("market", "HKEX");
        p.put("symbol", symbol);
        p.put("securityType", 1);
        p.put("tradeNum", shares);
        p.put("isFinance", 0);
        // blockingFirst makes the subscription complete before the test goes on, so the records
        // opened next already hold it.
        ApiConfig.initApiService(RuntimeEnvironment.getApplication()).submitIpoOrder(p).blockingFirst();
    }

    @Test
    public void theCentreListsTheOffersOnTheirScheduleAndItsIconOpensTheRecords() throws Exception {
        Trading.openUser("13921000001", 100000);
        IPOActivity centre = centre();
        SimpleListBindingBase open = page(centre, IpoListFragment.class);
        shot(centre, "ipo-centre");
        // Both open offers are listed in this order, and the first one's range carries its
        // currency.
        assertEquals(java.util.List.of("Harbour Bio Technology", "Lantau Clean Energy"), column(open.rv, R.id.nameText));
        assertEquals("8.50-9.20 HKD", column(open.rv, R.id.priceRangeText).get(0));

        TabLayoutPagerBinding view = binding(centre);
        ((ViewGroup) view.tabLayout).getChildAt(1).performClick();
        waitFor(() -> frame(centre) && page(centre, TobeListedFragment.class) != null
                && rows(((RefreshListBindingBase) page(centre, TobeListedFragment.class)).recyclerView) == 1);
        RefreshListBindingBase toBeListed = page(centre, TobeListedFragment.class);
        shot(centre, "ipo-to-be-listed");
        InfoTableBindingBase row = DataBindingUtil.getBinding(toBeListed.recyclerView.getChildAt(0));
        assertEquals("Kowloon Robotics", text(row.nameText));
        assertEquals("152.3", text(row.bookingRatioText));
        assertEquals("12%", text(row.successRateText));

        ((ViewGroup) view.tabLayout).getChildAt(2).performClick();
        waitFor(() -> frame(centre) && page(centre, ListedStocksFragment.class) != null
                && rows(list(((ListedRefreshBindingBase) page(centre, ListedStocksFragment.class)).listedView)) == 2);
        shot(centre, "ipo-listed");
        // the first-day gain column, tapped twice: lowest first
        ListedRefreshBindingBase listed = page(centre, ListedStocksFragment.class);
        // Walks the listed table's header row to its third cell, the first-day gain column, by
        // child index.
        View gain = ((ViewGroup) ((ViewGroup) listed.listedView.getChildAt(0)).getChildAt(1)).getChildAt(2);
        gain.performClick();
        waitFor(() -> rows(list(listed.listedView)) == 2 && "Tsing Yi Logistics".equals(column(list(listed.listedView), R.id.tv_name).get(0)));
        // Lets the first sort finish before the second tap reverses it.
        Screens.settle();
        gain.performClick();
        waitFor(() -> rows(list(listed.listedView)) == 2 && "Pearl River Foods".equals(column(list(listed.listedView), R.id.tv_name).get(0)));

        // The header's right icon opens the records, and next fails the test if another screen
        // starts.
        view.includedHeader.ivRight.performClick();
        next(centre, SubscribeRecordActivity.class);
    }

    @Test
    public void aToBeListedRowsOversubscriptionOpensTheStocksDetail() throws Exception {
        Trading.openUser("13921000007", 100000);
        IPOActivity centre = centre();
        ((ViewGroup) ((TabLayoutPagerBinding) binding(centre)).tabLayout).getChildAt(1).performClick();
        waitFor(() -> frame(centre) && page(centre, TobeListedFragment.class) != null
                && rows(((RefreshListBindingBase) page(centre, TobeListedFragment.class)).recyclerView) == 1);
        RefreshListBindingBase toBeListed = page(centre, TobeListedFragment.class);
        InfoTableBindingBase row = DataBindingUtil.getBinding(toBeListed.recyclerView.getChildAt(0));
        // The oversubscription figure itself is tapped, not the row.
        row.bookingRatioText.performClick();
        Intent detail = shadowOf(centre).getNextStartedActivity();
        // Comparing against null when nothing started gives an assertion failure rather than a
        // NullPointerException.
        assertEquals(StockDetailsActivity.class.getName(), detail == null ? null : detail.getComponent().getClassName());
        assertEquals("02399", detail.getStringExtra("symbol"));
    }

    @Test
    public void theDetailShowsTheOfferAndSubscribingAsksForALoginThenAnOpenAccount() throws Exception {
        Trading.openUser("13921000002", 10000);
        IPOActivity centre = centre();
        ((SimpleListBindingBase) page(centre, IpoListFragment.class)).rv.getChildAt(0).performClick();
        IPODetailsActivity detail = next(centre, IPODetailsActivity.class);
        DetailContentBinding view = binding(detail);
        waitFor(() -> "Harbour Bio Technology".equals(text(view.text4)));
        shot(detail, "ipo-detail");
        assertEquals("8.50-9.20", text(view.text1));
        assertEquals("Victoria Capital", text(view.text11));
        assertTrue(view.label1.isEnabled());

        // a user without an account: the prompt to open one leads to the tab shell's account opening
        TestServer.logIn("13921000012");
        view.label1.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.toIpo).performClick();
        Intent shell = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shell.getComponent().getClassName());
        // The shell is opened with a type extra of 2.
        assertEquals(2, shell.getExtras().getInt("type"));

        // logged out: the login screen
        UserStore.clearUserCache();
        view.label1.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // an opened account: the subscription form
        TestServer.logIn("13921000002");
        view.label1.performClick();
        next(detail, IPOSubscribeActivity.class);
    }

    @Test
    public void theProspectusLinkOpensTheOffersPdf() throws Exception {
        Trading.openUser("13928000002", 10000);
        IPOActivity centre = centre();
        ((SimpleListBindingBase) page(centre, IpoListFragment.class)).rv.getChildAt(0).performClick();
        IPODetailsActivity detail = next(centre, IPODetailsActivity.class);
        DetailContentBinding view = binding(detail);
        waitFor(() -> "Harbour Bio Technology".equals(text(view.text4)));
        detail.findViewById(R.id.text15).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // Opens the intent's URL directly. ISO-8859-1 maps each byte to one character, so the
        // binary PDF decodes without errors and the %PDF- header check is exact.
        try (java.io.InputStream in = new java.net.URL(pdf.getDataString()).openStream()) {
            String file = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue(file, file.startsWith("%PDF-") && file.contains("Harbour Bio Technology - Prospectus"));
        }
    }

    @Test
    public void aListedOfferOpensItsStockDetailWithItsQuote() throws Exception {
        Trading.openUser("13928000001", 10000);
        // Set before the centre opens so the listed stock's detail can show 7.100; cleared in
        // finally.
        TestServer.get().setPrice("HKEX", "03361", 7.1);
        IPOActivity centre = centre();
        ((ViewGroup) ((TabLayoutPagerBinding) binding(centre)).tabLayout).getChildAt(2).performClick();
        waitFor(() -> frame(centre) && page(centre, ListedStocksFragment.class) != null
                && rows(list(((ListedRefreshBindingBase) page(centre, ListedStocksFragment.class)).listedView)) == 2);
        RecyclerView listed = list(((ListedRefreshBindingBase) page(centre, ListedStocksFragment.class)).listedView);
        // The row is picked by name, not by position, because the list's order depends on sorting.
        listed.getChildAt(column(listed, R.id.tv_name).indexOf("Tsing Yi Logistics")).performClick();
        org.robolectric.android.controller.ActivityController<StockDetailsActivity> detail = org.robolectric.Robolectric
                .buildActivity(StockDetailsActivity.class, shadowOf(centre).getNextStartedActivity()).setup();
        try {
            waitFor(() -> detail.get().findViewById(R.id.tv_latestPrice) != null
                    && "7.100".equals(text(detail.get().findViewById(R.id.tv_latestPrice))));
            assertEquals("03361  Tsing Yi Logistics", text(detail.get().findViewById(R.id.tv_title)));
            // the market cap: the offer's 600,000,000 shares at 7.10
            waitFor(() -> Screens.texts(detail.get().getWindow().getDecorView()).contains("4.26B"));
            shot(detail.get(), "ipo-listed-detail");
        } finally {
            // Destroys the detail even when an assertion fails, so it does not outlive the test.
            detail.pause().stop().destroy();
            TestServer.get().setPrice("HKEX", "03361", null);
        }
    }

    /** The centre's first offer → Subscribe → the form with its second tier (1,000 shares) chosen. */
    private static IPOSubscribeActivity formWithSecondTier() throws InterruptedException {
        IPOActivity centre = centre();
        ((SimpleListBindingBase) page(centre, IpoListFragment.class)).rv.getChildAt(0).findViewById(R.id.subscribeButton).performClick();
        IPOSubscribeActivity form = next(centre, IPOSubscribeActivity.class);
        ActivityIpoSubscribeBinding view = binding(form);
        waitFor(() -> "Harbour Bio Technology".equals(text(view.tvName)));
        view.llSelectNum.performClick();
        RecyclerView tiers = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The count is ignored; the call only lays the dialog's list out so that getChildAt(1)
        // exists.
        rows(tiers);
        tiers.getChildAt(1).performClick();
        return form;
    }

    /** Subscribe, then the confirmation's submit. */
    private static void submit(ActivityIpoSubscribeBinding view) {
        view.tvConfirmSubmit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void subscribingATierFreezesItsAmountAndFeeAndShowsTheRecords() throws Exception {
        String phone = "13921000003";
        Trading.openUser(phone, 100000);
        IPOSubscribeActivity form = formWithSecondTier();
        ActivityIpoSubscribeBinding view = binding(form);
        // 1,000 × 9.20 = 9,200 plus a 100.00 fee gives 9,300.00.
        assertEquals("9,300.00", text(view.tvTotalAmount));
        shot(form, "ipo-subscribe");
        submit(view);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        SubscribeRecordActivity records = next(form, SubscribeRecordActivity.class);
        // The frozen cash under the offer's symbol equals the total shown on the form.
        assertEquals(9300.0, TestServer.get().account("+86", phone, "HKEX", "02517")[1], 0);
        MineHeaderBinding list = binding(records);
        waitFor(() -> rows(list.recyclerView) == 1);
        assertEquals("1,000", column(list.recyclerView, R.id.tradeNumText).get(0));
    }

    @Test
    public void aFinancedSubscriptionNeedsAndFreezesOnlyTheUsersPartOfTheAmount() throws Exception {
        String phone = "13928000003";
        Trading.openUser(phone, 5000);
        IPOSubscribeActivity form = formWithSecondTier();
        ActivityIpoSubscribeBinding view = binding(form);
        view.llSelectType.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_finance).performClick();
        view.llSelectMultiple.performClick();
        RecyclerView multiples = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        rows(multiples);
        multiples.getChildAt(1).performClick();
        // five times: 1,000 shares at 9.20 and the financing fee of 200.00; only the margin part and the fee are needed
        assertEquals("9,400.00", text(view.tvTotalAmount));
        // Five times financing leaves a fifth of the amount to the user: 9,200 ÷ 5 = 1,840, plus
        // the 200.00 fee, gives 2,040.00, which fits within the 5,000 cash.
        assertEquals("2,040.00", text(view.tvNeedAmount));
        shot(form, "ipo-subscribe-financed");
        submit(view);
        waitFor(() -> TestServer.get().account("+86", phone, "HKEX", "02517")[1] == 2040.0);
    }

    @Test
    public void aSubscriptionAboveTheCashShowsTheServersErrorAndFreezesNothing() throws Exception {
        String phone = "13921000004";
        Trading.openUser(phone, 5000);
        IPOSubscribeActivity form = formWithSecondTier();
        submit(binding(form));
        // 5,000 of cash is below the 9,300.00 the unfinanced second tier needs.
        waitFor(() -> "Insufficient buying power".equals(toast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0.0, TestServer.get().account("+86", phone, "HKEX", "02517")[1], 0);
    }

    @Test
    public void theRecordsOpenASubscriptionWhoseQuantityChangesAndWhichCancels() throws Exception {
        String phone = "13921000005";
        Trading.openUser(phone, 100000);
        // 500 shares show as 4,700.00 in the detail below: 500 × 9.20 = 4,600 plus the 100.00 fee.
        subscribe("02517", 500);
        IPOActivity centre = centre();
        ((TabLayoutPagerBinding) binding(centre)).includedHeader.ivRight.performClick();
        SubscribeRecordActivity records = next(centre, SubscribeRecordActivity.class);
        MineHeaderBinding list = binding(records);
        waitFor(() -> rows(list.recyclerView) == 1);
        shot(records, "ipo-records");
        assertEquals("Harbour Bio Technology", column(list.recyclerView, R.id.nameText).get(0));
        list.recyclerView.getChildAt(0).performClick();
        IPORecordDetailsActivity detail = next(records, IPORecordDetailsActivity.class);
        BaseDetailPanelBinding view = binding(detail);
        waitFor(() -> "4,700.00".equals(text(view.unitText)));

        // change the quantity: the next tier up (1,000 shares) is frozen instead
        detail.findViewById(R.id.modify_order_button).performClick();
        Dialog amend = ShadowDialog.getLatestDialog();
        amend.findViewById(R.id.num_selector_view).performClick();
        RecyclerView tiers = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        rows(tiers);
        // The first row of the amend dialog's tiers leads to a 9,300.00 total, the same as the
        // 1,000-share tier on the form.
        tiers.getChildAt(0).performClick();
        amend.findViewById(R.id.dialog_confirm_btn).performClick();
        waitFor(() -> "9,300.00".equals(text(view.unitText)));
        shot(detail, "ipo-record-detail");
        assertEquals(9300.0, TestServer.get().account("+86", phone, "HKEX", "02517")[1], 0);

        // cancel: the cash is free again
        detail.findViewById(R.id.cancel_order_button).performClick();
        // Confirms the cancel in the dialog it opens; the freeze on the offer's symbol then drops
        // to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        waitFor(() -> TestServer.get().account("+86", phone, "HKEX", "02517")[1] == 0);
        // The header hiding follows the cancel and is waited for before the status text is read.
        waitFor(() -> view.headerLayout.getVisibility() == View.GONE);
        assertEquals("Cancelled", text(view.statusText));

        // the records by status: the cancelled one under "Cancelled", none under "Allotted"
        list.statusButton.performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Values 5 and 2 of the status picker give the "Cancelled" and "Allotted" filters asserted
        // below. The same AlertDialog reference is reused after the button is pressed again.
        firstPicker(picker.getWindow().getDecorView()).setValue(5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Cancelled".equals(text(list.statusText)) && rows(list.recyclerView) == 1);
        shot(records, "ipo-records-cancelled");
        list.statusButton.performClick();
        firstPicker(picker.getWindow().getDecorView()).setValue(2);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Allotted".equals(text(list.statusText)) && list.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void onTheAllotmentDateTheAllottedSharesArePaidAndTheRestReleased() throws Exception {
        String phone = "13921000006";
        Trading.openUser(phone, 100000);
        subscribe("06680", 5000);
        // 5,000 shares × 3.30 = 16,500 plus the 50.00 fee gives 16,550.00 frozen.
        assertEquals(16550.0, TestServer.get().account("+86", phone, "HKEX", "06680")[1], 0);
        // Moves the server's IPO calendar four days forward; the matching -4 in finally moves it
        // back for other tests.
        TestServer.get().ipoDaysPass(4);
        try {
            // 40 % of the 5 lots: 2,000 shares at 3.30 and the 50.00 fee are paid, the rest is free again
            double[] cash = TestServer.get().account("+86", phone, "HKEX", "06680");
            // Cash falls by 2,000 × 3.30 + 50 = 6,650, from 100,000 to 93,350.
            assertEquals(93350.0, cash[0], 0);
            assertEquals(0.0, cash[1], 0);
            // After allotment the subscribing list is empty, so the centre is waited on with 0
            // offers.
            IPOActivity centre = centre(0);
            ((TabLayoutPagerBinding) binding(centre)).includedHeader.ivRight.performClick();
            SubscribeRecordActivity records = next(centre, SubscribeRecordActivity.class);
            MineHeaderBinding list = binding(records);
            waitFor(() -> rows(list.recyclerView) == 1);
            list.recyclerView.getChildAt(0).performClick();
            IPORecordDetailsActivity detail = next(records, IPORecordDetailsActivity.class);
            BaseDetailPanelBinding view = binding(detail);
            waitFor(() -> "2,000 shares[2 lots]".equals(text(view.extraText)));
            shot(detail, "ipo-allotted");
            assertEquals("Allotted", text(view.statusText));
            // 9,900.00 matches the 3,000 unallotted shares at 3.30.
            assertEquals("9,900.00", text(view.updateText));
        } finally {
            TestServer.get().ipoDaysPass(-4);
        }
    }

    /**
     * Searches the same way as list(), but for the first NumberPicker inside the dialog's decor
     * view.
     */
    private static android.widget.NumberPicker firstPicker(View view) {
        if (view instanceof android.widget.NumberPicker p) return p;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.NumberPicker p = firstPicker(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
