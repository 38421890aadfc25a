/*
 * Exercises the transaction list, transaction details, notes, categories and the statement PDF
 * against a stub bank server, logging the same user in at the start of each test. Payments are
 * made directly through the REST helper so the screens have records to show. Router calls only
 * record their intents, which the test turns into activities with Robolectric. Private helpers
 * stand in for the shared ones: find searches a view tree for visible text, tap climbs to the
 * nearest clickable view, and waitFor turns the main looper until a condition holds or 15 seconds
 * pass.
 */
package com.lanlaren.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.pay.BanoFriendBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.request.TransOrderNewActivity;
import com.lanlaren.app.ui.setting.PdfViewerActivity;
import com.lanlaren.app.ui.setting.StatementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.BankServer;

/**
 * Job 7: Ava filters her transactions to money out, opens her payment to Ben, gives it a category and a note, and
 * downloads the month's statement PDF. Android's PdfRenderer has no native PDF engine under Robolectric, so the
 * check stops at the downloaded file the viewer would render.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    private final BankServer server = new BankServer();
    /**
     * JUnit builds a new instance for each test, so each test reads the application Robolectric
     * set up for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void filterDetailsCategoryNoteAndStatement() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        List<AccountBean> accounts = helper.getAccountList(null).blockingFirst().getData().getAccounts();
        // Saved before any screen is built, so the screens below find the accounts in the store.
        UserCenterFactory.getInstance(app).saveAccounts(accounts); // as the home screen keeps them
        for (BanoFriendBean friend : helper.getBanoFriends("").blockingFirst().getData().getFriends()) {
            if (friend.getFirst_name().equals("Ben")) {
                // Pays 25.50 from the first account to the friend whose first name matches, with
                // "Lunch" attached; the details screen shows it later, and the statement shows the
                // payment.
                helper.submitTransaction(friend.getFuid(), "", accounts.get(0).getAccount_id(), "25.50", "Lunch",
                        "", "", "", "", "", "", "", "", null, null, null, null).blockingFirst();
            }
        }

        RouterUtils.Companion.openTransactionRecords();
        TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View records = list.getWindow().getDecorView();
        // Both rows must be listed before filtering, so the deposit vanishing afterwards is due to
        // the filter and not to a slow load.
        waitFor(() -> find(records, "Opening deposit") != null && find(records, "Transfer to Ben Li") != null);
        tap(list.findViewById(R.id.trans_mul_btn));
        // The filter popup has its own window, so it is searched through its content view rather
        // than the list's decor view.
        View filter = list.getListFragment().getMultiChoosePopWindow().getContentView();
        tap(find(filter, "Money out"));
        tap(filter.findViewById(R.id.search));
        waitFor(() -> find(records, "Opening deposit") == null);
        View row = find(records, "Transfer to Ben Li");
        // The matched text view sits deep in its row, so the loop climbs parents until it reaches
        // the ancestor holding transactions_layout4; this relies on the text being inside such a
        // row.
        while (row.findViewById(R.id.transactions_layout4) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.transactions_layout4));

        TransOrderNewActivity order = Robolectric.buildActivity(TransOrderNewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View details = order.getWindow().getDecorView();
        // Both the recipient label and the payment's "Lunch" text must have loaded before the
        // details are edited.
        waitFor(() -> find(details, "Paid to") != null && find(details, "Lunch") != null);
        tap(find(details, "Add a category"));
        // The category popup is created by the tap and filled asynchronously, so the popup and its
        // option are both polled.
        waitFor(() -> order.getClassifyPopup() != null && find(order.getClassifyPopup().getContentView(), "Food & drink") != null);
        tap(find(order.getClassifyPopup().getContentView(), "Food & drink"));
        tap(order.getClassifyPopup().getContentView().findViewById(R.id.btn_submit));
        waitFor(() -> find(details, "Food & drink") != null);
        tap(details.findViewById(R.id.add_note));
        // The note editor is a separate window reached through the activity, not a view inside the
        // details tree.
        View note = order.getNoteWindow().getContentView();
        ((EditText) note.findViewById(R.id.note_edit)).setText("Dinner with Ben");
        tap(note.findViewById(R.id.btn_ok));
        // both come back from the server on the screen's reload
        waitFor(() -> find(details, "Dinner with Ben") != null);
        // The new note takes the place of the payment's earlier "Lunch" text instead of appearing
        // beside it.
        assertNull(find(details, "Lunch"));

        RouterUtils.Companion.openUserStatement();
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView month = statement.findViewById(R.id.state_time);
        // The month label fills in asynchronously, and the PDF is requested for whatever month it
        // shows.
        waitFor(() -> month.getText().length() > 0);
        tap(statement.findViewById(R.id.get_pdf));
        // created only: PdfRenderer would open the file once it is down, which it cannot here
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class,
                shadowOf(app).getNextStartedActivity()).create().get();
        // The viewer's title must repeat the month label of the statement screen.
        assertEquals(month.getText().toString(), ((TextView) viewer.findViewById(R.id.title_pdf)).getText().toString());
        File folder = viewer.getExternalFilesDir(null);
        String[] pdf = new String[1];
        // Polls for up to 15 seconds of real time, until exactly one .pdf file exists and its
        // content ends with the "%%EOF\n" marker, so a file still being written is read again.
        long deadline = System.currentTimeMillis() + 15_000;
        while ((pdf[0] == null || !pdf[0].endsWith("%%EOF\n")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".pdf"));
            if (files != null && files.length == 1) {
                // ISO_8859_1 maps each byte to exactly one char, so binary parts of the PDF
                // survive and plain text searches still work.
                pdf[0] = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1);
            }
        }
        assertTrue(pdf[0] != null && pdf[0].startsWith("%PDF-"));
        // 5,000.00 less the 25.50 paid leaves 4,974.50, the balance the statement line must show.
        assertTrue(pdf[0].contains("Transfer to Ben Li  -A$25.50  balance A$4,974.50"));
    }

    /** Ava picks her US$ account on the list: the month's totals are its money in and out, in US$. */
    @Test
    public void aUsdAccountsMonthTotalsAreInUsd() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        Screens.logIn(server, "61-412000001");
        RouterUtils.Companion.openTransactionRecords();
        TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View records = list.getWindow().getDecorView();
        // Before any choice, the list shows the A$ account's money in for the month.
        waitFor(() -> find(records, "Money in: A$5,000.00") != null);
        tap(list.findViewById(R.id.account_choose));
        TransferTimeChosseWindow picker = list.getListFragment().getAccountPicker();
        // The position is set from the index of "USD account" among the picker's items, the same
        // place a scroll would stop, and the OK button then reads it.
        picker.getWheelView().setDefaultPosition(picker.items.indexOf("USD account")); // turned as a thumb turns it
        tap(picker.getContentView().findViewById(R.id.btn_ok));
        waitFor(() -> find(records, "Money in: US$800.00") != null);
        // The US$ account has no payments out, so its month shows US$800.00 in and US$0.00 out.
        assertTrue(find(records, "Money out: US$0.00") != null);
    }

    /** The details of Ava's payment to Ben offer "Add a note"; the note she adds shows, offered as "Edit note". */
    @Test
    public void theDetailsOfferAddANoteThenEditNote() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        String account = helper.getAccountList(null).blockingFirst().getData().getAccounts().get(0).getAccount_id();
        String orderNo = null;
        for (BanoFriendBean friend : helper.getBanoFriends("").blockingFirst().getData().getFriends()) {
            if (friend.getFirst_name().equals("Ben")) {
                // The order number comes from the submit response and lets the details screen open
                // directly for this payment.
                orderNo = helper.submitTransaction(friend.getFuid(), "", account, "12.00", "", "", "", "", "", "", "", "", "",
                        null, null, null, null).blockingFirst().getData().getOrder_no();
            }
        }
        RouterUtils.Companion.openTransactionDetails(orderNo, 1);
        TransOrderNewActivity order = Robolectric.buildActivity(TransOrderNewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View details = order.getWindow().getDecorView();
        waitFor(() -> find(details, "Add a note") != null);
        tap(find(details, "Add a note"));
        ((EditText) order.getNoteWindow().getContentView().findViewById(R.id.note_edit)).setText("Airport run");
        tap(order.getNoteWindow().getContentView().findViewById(R.id.btn_ok));
        // After saving, the details must show both the note's text and the "Edit note" label that
        // replaces "Add a note".
        waitFor(() -> find(details, "Airport run") != null && find(details, "Edit note") != null);
    }

    /** Ava pays Ben with a reference, a note and a photo of the receipt; a tap on the note's photo previews it. */
    @Test
    public void theNotesPhotoBesideAReferenceIsPreviewed() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        // A blank PNG is uploaded first, and the file ID it returns is attached to the payment as
        // its photo.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        String photo = helper.uploadFile(png.toByteArray(), "receipt.png").blockingFirst().getData().getFile_id();
        String account = helper.getAccountList(null).blockingFirst().getData().getAccounts().get(0).getAccount_id();
        String orderNo = null;
        for (BanoFriendBean friend : helper.getBanoFriends("").blockingFirst().getData().getFriends()) {
            if (friend.getFirst_name().equals("Ben")) {
                // The payment carries "Lunch", the uploaded file ID and "Rent" as positional
                // arguments, and the screen is then checked for "Rent".
                orderNo = helper.submitTransaction(friend.getFuid(), "", account, "12.00", "Lunch", photo, "Rent", "", "", "",
                        "", "", "", null, null, null, null).blockingFirst().getData().getOrder_no();
            }
        }
        RouterUtils.Companion.openTransactionDetails(orderNo, 1);
        TransOrderNewActivity order = Robolectric.buildActivity(TransOrderNewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View details = order.getWindow().getDecorView();
        // The text and the click listener arrive separately, so both are polled before the tap.
        waitFor(() -> find(details, "Rent") != null && details.findViewById(R.id.tv1).hasOnClickListeners()); // downloaded
        tap(details.findViewById(R.id.tv1));
        Intent preview = shadowOf(app).getNextStartedActivity();
        // The preview intent lists its images under "uri2", and there must be exactly one, for the
        // single photo.
        assertEquals(1, preview.getStringArrayListExtra("uri2").size());
    }

    /** Taps, as a person does, the view or the nearest ancestor that listens for taps. */
    private static void tap(View view) throws InterruptedException {
        // Climbs from the given view to the first ancestor that has a click listener, which is
        // what a finger on that spot would reach.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screens.click(view);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text contains the
     * string. Visibility is checked only on the TextView itself, so a visible text inside a hidden
     * parent still matches, and "Lunch" would also match a longer text that contains it.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is real time, and a timeout fails the test with "timed out".
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round turns the main looper through 100 ms of simulated time, running posted UI
            // work and timers, then sleeps 20 ms of real time so background work, such as calls to
            // the server, can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
