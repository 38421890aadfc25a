/*
 * Drives the stock screens end to end under Robolectric against a local stub bank server. Each
 * test starts from a logged-in user whose stock account is active and funded, then follows the
 * activities the app starts, one at a time. `started` and `open` take the next intent the
 * application started, check its target class and build that activity, so each screen must be
 * triggered before the matching `open` call. `waitFor` and `idle` let the main looper and the
 * server's answers move until a screen condition holds. Two tests destroy a screen inside a
 * `MainThreadErrors` block to check that its timed polls end with it.
 */
package com.lanlaren.app.ui.stock;

import static com.lanlaren.app.testing.Screens.idle;
import static com.lanlaren.app.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.exchange.AccountItem;
import com.lanlaren.app.model.stock.StockAccountStatus;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.MainThreadErrors;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.widget.stock.StockLineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import stubserver.BankServer;

/**
 * Job 12: from the stock account's state to its home list, search, the quote and K-line, an order reviewed and
 * placed, the holding it makes; a limit order waits among the pending orders until it is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTradeTest {
    /**
     * Account id passed to `Screens.logIn` in the setup of every test.
     */
    private static final String AVA = "61-412000001";
    /**
     * A new stub server for each test instance, since JUnit builds one instance per test method;
     * `stopServer` ends it after each test.
     */
    private final BankServer server = new BankServer();
    private Application app;
    /**
     * Logged-in API client from `Screens.logIn`. The tests also use it to read the bank's state
     * directly, such as pending orders and the stock balance, without going through a screen.
     */
    private RetrofitHelper helper;

    /** Ava logs in, her stock account is open, and she moves US$500 into it. */
    @Before
    public void fundStockAccount() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The router is restarted against this test's application before any route below is used.
        ShadowARouterClassUtils.restartARouter(app);
        // `start(0)` lets the server take a free port. The base URL points there before logging
        // in, so the login and every later request reach this server.
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        helper = Screens.logIn(server, AVA);
        StockAccountStatus status = helper.requestStockAccountStatus().blockingFirst();
        // Setup requires status 2 before funding, so an account in any other state fails here
        // rather than partway through a test.
        assertEquals(2, status.getData().getAccount().getStatus());
        // Moves 500.00 from the USD savings account found by `savingsUsd` into the stock account.
        // `blockingFirst` waits for the answer, so the balance checks in the tests see US$500.00.
        helper.securityExchange(savingsUsd(), status.getData().getAccount().getAccount_id(), "500.00", "fund").blockingFirst();
        // Routing the status answer's tip link is what starts the stock home. Each test's first
        // `open(StockHomeActivity.class)` picks up the intent started here.
        RouterUtils.Companion.routeUrl(status.getData().getTips().getHref(), app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sharesFoundBySearchAreBoughtAtTheMarketAndHeld() throws Exception {
        // The stock home started by the link routed in setup. It stays alive for the whole test,
        // and later steps read its lists again.
        Activity home = open(StockHomeActivity.class);
        // The balance shows the amount moved in during setup.
        waitFor("the stock cash", () -> text(home, R.id.balance).equals("US$500.00"));
        waitFor("the popular list", () -> ((RecyclerView) home.findViewById(R.id.home_list)).getAdapter() != null);
        // Searches the whole view tree for a quote's name, which appears only once the popular
        // list's rows are bound with quotes.
        waitFor("the popular list's quotes", () -> Screens.find(home.getWindow().getDecorView(), "Apple Inc.") != null);

        tap(home.findViewById(R.id.search));
        // The search screen started by the tap. Typing a partial name starts the search without
        // any submit step.
        Activity search = open(SearchStockActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("nvid");
        RecyclerView found = search.findViewById(R.id.list_view);
        // Exactly one row means the partial query matched a single stock.
        waitFor("the search result", () -> found.getChildCount() == 1);
        tap(found.getChildAt(0));

        StockActivity quote = open(StockActivity.class);
        // A non-empty price together with the matching name shows the quote loaded for the stock
        // picked from the search result.
        waitFor("the quote", () -> !text(quote, R.id.stock_price).isEmpty() && text(quote, R.id.stock_name).equals("NVIDIA Corp."));
        StockLineChart chart = quote.findViewById(R.id.line_chart);
        waitFor("the day's time line", () -> chart.getTimeDataList() != null && !chart.getTimeDataList().isEmpty());
        ((TabLayout) quote.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor("a month of daily K-line bars", () -> chart.getStockDataList() != null && chart.getStockDataList().size() == 20);
        tap(quote.findViewById(R.id.btn_buy));

        Activity trade = open(TradeActivity.class);
        waitFor("the quote on the order screen", () -> !text(trade, R.id.stock_price).isEmpty());
        // Chooses a market order sized in shares, so the 3 typed next is a share count; the
        // holding detail later checks that same 3.
        tap(trade.findViewById(R.id.order_type_market));
        tap(trade.findViewById(R.id.order_purchase_share));
        ((EditText) trade.findViewById(R.id.purchase_edit)).setText("3");
        // The review button stays disabled until an estimate is ready. Waiting on `isEnabled`
        // avoids a tap that would be ignored.
        waitFor("the estimate", () -> trade.findViewById(R.id.review_buy).isEnabled());
        tap(trade.findViewById(R.id.review_buy));

        Activity review = open(TradeReviewActivity.class);
        tap(review.findViewById(R.id.submit));
        // After submit, the review screen's title changes to the result of the order.
        waitFor("the filled order", () -> text(review, R.id.main_title).equals("Order filled"));

        // The list is read from the stock home opened at the start, which is still alive and
        // refreshes its holdings on a poll.
        RecyclerView held = home.findViewById(R.id.hold_list);
        waitFor("the holding on the stock home", () -> held.getChildCount() == 1
                && text(held.getChildAt(0), R.id.stock_code).equals("NVDA"));
        tap(held.getChildAt(0));
        Activity holding = open(HoldingDetailActivity.class);
        RecyclerView fields = holding.findViewById(R.id.list_view);
        waitFor("the holding's fields", () -> fields.getChildCount() > 0);
        // The first field row of the holding detail is the share count, which must equal the 3
        // shares bought.
        assertEquals("Shares", text(fields.getChildAt(0), R.id.title));
        assertEquals("3", text(fields.getChildAt(0), R.id.content));

        // the app's stock tab (the bank answers the account state first) shows the holding with its price
        RouterUtils.Companion.openTabWithLogin(null, true);
        // The main activity started by `openTabWithLogin`.
        MainActivity main = open(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.nav_view);
        // The tab is selected again on each round of the wait until the fragment tagged
        // "investment" is a `StockHomeFragment`.
        waitFor("the stock tab", () -> {
            tabs.setSelectedItemId(R.id.navigation_payment);
            return main.getSupportFragmentManager().findFragmentByTag("investment") instanceof StockHomeFragment;
        });
        // The hold list is looked up inside that fragment's own view.
        RecyclerView tabHeld = main.getSupportFragmentManager().findFragmentByTag("investment").requireView().findViewById(R.id.hold_list);
        waitFor("the holding's price on the stock tab", () -> tabHeld.getChildCount() == 1
                && !text(tabHeld.getChildAt(0), R.id.stock_price).isEmpty());
    }

    @Test
    public void aSearchClearedBeforeItsAnswerLeavesTheListEmpty() throws Exception {
        // Checks that a search answer arriving after the field was cleared does not fill the list.
        Activity home = open(StockHomeActivity.class);
        tap(home.findViewById(R.id.search));
        Activity search = open(SearchStockActivity.class);
        EditText field = search.findViewById(R.id.search_edit);
        field.setText("nvid");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the pause after typing: the search goes out
        // Clearing the field while the first search is still in flight.
        field.setText("");
        ShadowSystemClock.advanceBy(Duration.ofMillis(500)); // the pause after clearing passes before the bank answers
        // Three seconds of clock time, idled in 100 ms steps, give a late answer the chance to
        // arrive.
        long answer = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < answer) idle(100);
        // No rows means the answer to the cleared query was dropped.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.list_view)).getChildCount());
    }

    @Test
    public void leavingTheStockHomeEndsItsHoldingPoll() throws Exception {
        // `started` keeps the controller so the test can run the system's teardown on this screen.
        ActivityController<StockHomeActivity> homeScreen = started(StockHomeActivity.class);
        waitFor("the stock cash", () -> text(homeScreen.get(), R.id.balance).equals("US$500.00"));
        // Any error collected in `errors.caught` while this block is open fails the test.
        try (MainThreadErrors errors = new MainThreadErrors()) {
            homeScreen.pause().stop().destroy(); // back from the stock home, as the system ends it
            long poll = System.currentTimeMillis() + 4_000; // the holdings come 3 s apart
            while (System.currentTimeMillis() < poll) idle(100);
            // An empty list means no poll ran into the destroyed screen.
            assertEquals(List.of(), errors.caught);
        }
    }

    @Test
    public void aLimitOrderBelowThePriceWaitsUntilItIsCancelled() throws Exception {
        Activity home = open(StockHomeActivity.class);
        RouterUtils.Companion.openStockCreateOrder(1, "KO", "Coca-Cola Co."); // the buy button of the quote screen
        // The controller is kept so the order screen can be destroyed later.
        ActivityController<TradeActivity> tradeScreen = started(TradeActivity.class);
        Activity trade = tradeScreen.get();
        ((EditText) trade.findViewById(R.id.price_edit)).setText("1.00");
        ((EditText) trade.findViewById(R.id.purchase_edit)).setText("40");
        // The 40 shares at 1.00 must yield an estimate before review is possible.
        waitFor("the estimate", () -> trade.findViewById(R.id.review_buy).isEnabled());
        tap(trade.findViewById(R.id.review_buy));
        Activity review = open(TradeReviewActivity.class);
        tap(review.findViewById(R.id.submit));
        // A limit price of 1.00, below the quote, leaves the order unfilled, so the title reads
        // "Order waiting".
        waitFor("the waiting order", () -> text(review, R.id.main_title).equals("Order waiting"));

        // Done, then back from the order screen: its quote poll ends with it and leaves no error on the main thread
        try (MainThreadErrors errors = new MainThreadErrors()) {
            tap(review.findViewById(R.id.submit));
            tap(trade.findViewById(R.id.btn_back));
            tradeScreen.pause().stop().destroy(); // as the system ends a finished screen
            long quote = System.currentTimeMillis() + 4_000; // the quotes come 3 s apart
            while (System.currentTimeMillis() < quote) idle(100);
            // The order screen's quote poll raised nothing after the screen was destroyed.
            assertEquals(List.of(), errors.caught);
        }

        // The stock home still in the background shows the pending panel with a count of 1 once it
        // refreshes.
        waitFor("one pending order", () -> home.findViewById(R.id.pending_layout).getVisibility() == View.VISIBLE
                && text(home, R.id.pending_num).equals("1"));
        tap(home.findViewById(R.id.pending_layout));
        Activity pending = open(StockPendingActivity.class);
        RecyclerView orders = pending.findViewById(R.id.list_view);
        waitFor("the pending row", () -> orders.getChildCount() == 1);
        tap(orders.getChildAt(0).findViewById(R.id.close));
        // Confirms the cancel in the dialog opened by the row's close button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));

        // Checks the server side through the API, independently of what the screen shows.
        waitFor("the cancelled order gone", () -> helper.getPendingOrders("").blockingFirst().getData().getList().isEmpty());
        waitFor("its row gone from the pending list", () -> orders.getChildCount() == 0);
        // After the cancel, the stock balance equals the funded US$500.00.
        assertEquals("US$500.00", helper.getStockAccount("").blockingFirst().getData().getBalance());
    }

    /**
     * Returns the id of the first opened savings account in USD from the exchange accounts. If
     * there is none, an `AssertionError` fails the setup.
     */
    private String savingsUsd() {
        for (AccountItem account : helper.getExchangeAccounts().blockingFirst().getData().getSaving_account().getOpened()) {
            if (account.getCurrency_code().equals("USD")) return account.getAccount_id();
        }
        throw new AssertionError("no US$ savings");
    }

    /** Sets up the screen the app just started. */
    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // The controller is dropped here; use `started` when a test must drive the screen's
        // lifecycle.
        return started(screen).get();
    }

    /** Sets up the screen the app just started, kept to end it as the system does. */
    private <T extends Activity> ActivityController<T> started(Class<T> screen) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it took, because a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // Each poll consumes one started intent. If another screen was started first, it is taken
        // and then fails the class check below.
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // `setup` brings the activity through create, start and resume with the started intent, as
        // the system would.
        return Robolectric.buildActivity(screen, started[0]).setup();
    }

    /**
     * This overload reads from a whole screen and the one below from a single row; both cast the
     * view to `TextView`.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps closer than 300 ms (real time) count as a double click and are dropped. */
    private static void tap(View view) throws InterruptedException {
        Screens.click(view);
    }
}
