package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import api2.ApiConfig;

import bean.LocalMedia;
import bean.RujinRecordBean;

import com.brarero.R;
import com.brarero.binding.BankDetailsBinding;
import com.brarero.binding.BaseRecyclerItemBinding;
import com.brarero.binding.DepositCapitalBinding;
import com.brarero.binding.EditDialogBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import net.http.params.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.StandInServer;
import standin.TestServer;
import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class DepositCapitalActivityTest {

    /**
     * Reads the first row of page 1 of the user's deposit records straight through the API
     * service, blocking for the first response; the tests rely on the deposit they just made being
     * that row.
     */
    private static RujinRecordBean.ListBean lastDeposit() {
        RequestParams p = new RequestParams();
        p.put("page", 1);
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getDepositRecords(p).blockingFirst().getData().list.get(0);
    }

    @Test
    public void aDepositToTheHongKongBankWithAReceiptStandsPendingUntilApprovedThenTheBalanceShowsIt() throws Exception {
        String phone = "13920000004";
        Trading.openUser(phone, 1000);
        StandInServer server = TestServer.get();
        // The notice form shows the user's card, so one is put on file first; the second test
        // shows what happens without one.
        Trading.bankCard();

        // the trade menu's deposit → HKD → Hong Kong banks → the first → its account details
        DepositCapitalActivity deposit = Trading.fromMenu(Trading.tradeTab(), 0, 1, DepositCapitalActivity.class);
        DepositCapitalBinding currencies = Screens.binding(deposit);
        // Three currencies are listed; the first is the HKD one the flow needs.
        waitFor(() -> currencies.currencyList.getChildCount() == 3);
        currencies.currencyList.getChildAt(0).performClick();
        waitFor(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        SelectBankAccountActivity regions = Screens.next(deposit, SelectBankAccountActivity.class);
        regions.findViewById(R.id.leftPanel).performClick();
        SeleteBankActivity banks = Screens.next(regions, SeleteBankActivity.class);
        BaseRecyclerItemBinding bankList = Screens.binding(banks);
        waitFor(() -> bankList.recyclerView.getChildCount() == 2);
        bankList.recyclerView.getChildAt(0).performClick();
        BankDetailsActivity details = Screens.next(banks, BankDetailsActivity.class);
        BankDetailsBinding bank = Screens.binding(details);
        // The bank's account details load after the screen opens, so the test waits for the
        // account number before the screenshot.
        waitFor(() -> bank.tvPaymentAccount.getText().toString().equals("400-123456-001"));
        Screens.shot(details, "deposit-bank");
        bank.btnRjNotice.performClick();

        // the notice: amount, the user's card, a receipt from the album, submit
        RjNoticeActivity notice = Screens.next(details, RjNoticeActivity.class);
        EditDialogBinding form = Screens.binding(notice);
        waitFor(() -> form.descriptionInfo.getText().toString().equals("Hang Seng Bank(7890)"));
        form.profileLayout.setText("10000");
        // Storage permissions are granted before the receipt field is tapped and the picker dialog
        // leads on to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.languageLabel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryLayout).performClick();
        Intent album = shadowOf(notice).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // A 60 by 60 green image is encoded as PNG and registered with the shadow content resolver
        // at the picked URI, so that when the app opens the URI it reads real image bytes to
        // upload.
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/20");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(20, picked, "/sdcard/20.png"));
        // The album answers with a list of picked media under the "selectedImage" key; one item
        // pointing at the registered URI is returned with RESULT_OK.
        shadowOf(notice).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImage", chosen));
        Screens.shot(notice, "deposit-notice");
        form.notSpecifiedLinkAllLabel.performClick();
        // The test waits until even the first deposit screen is finishing, which marks the end of
        // the submission.
        waitFor(deposit::isFinishing);

        // pending: nothing credited yet
        RujinRecordBean.ListBean record = lastDeposit();
        assertEquals(0, record.status);
        assertEquals(10000, record.chargeAmount, 0);
        assertTrue(record.chargeVoucher, record.chargeVoucher.startsWith(server.httpBaseUrl() + "uploads/"));
        // Still the opening 1,000, because a pending deposit credits nothing.
        assertEquals(1000, server.account("+86", phone, "HKEX", "")[0], 0);

        // approved: the trade tab's HK account shows it
        server.approveFunds("+86", phone);
        assertEquals(1, lastDeposit().status);
        activity.MainActivity main = Trading.tradeTab();
        Screens.shot(main, "deposit-approved");
        // The opening 1,000 plus the approved 10,000 gives 11,000.00 on the HK account card.
        assertEquals("11,000.00", Trading.accountCard(main).textView7.getText().toString());
    }

    @Test
    public void anAmountWithCentsPassesTheAmountChecksWhereTheDecimalMarkIsAComma() {
        TestServer.logIn("13920000007");
        // Built directly with only the currency extra, skipping the menu path; this user has never
        // had a card added.
        RjNoticeActivity notice = Robolectric.buildActivity(RjNoticeActivity.class, new Intent().putExtra("currency", "HKD")).setup().get();
        EditDialogBinding form = Screens.binding(notice);
        form.profileLayout.setText("100.5");
        // Toasts are recorded before the click so that the wait below can find the one it expects.
        LoginActivityTest.recordToasts();
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma; it is set only around the click and
        // restored in finally, so later tests do not run under it.
        Locale.setDefault(Locale.GERMANY);
        try {
            form.notSpecifiedLinkAllLabel.performClick();
        } finally {
            Locale.setDefault(before);
        }
        // past the amount's checks to the card's: this user has none
        LoginActivityTest.awaitToast("Please add a bank card first");
    }
}
