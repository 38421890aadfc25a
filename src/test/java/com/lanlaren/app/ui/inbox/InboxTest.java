package com.lanlaren.app.ui.inbox;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.idle;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.tap;
import static com.lanlaren.app.testing.Screens.waitFor;
import static com.lanlaren.app.testing.Screens.waitForText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.MainThreadErrors;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.announcement.AnnouncementActivity;
import com.lanlaren.app.ui.announcement.AnnouncementUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stubserver.BankServer;

/** Job 16: the inbox shows the server's notices by type with unread counts, opening one marks it read; announcements. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    private final BankServer server = new BankServer();

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Before
    public void startServer() throws Exception {
        ShadowARouterClassUtils.restartARouter(RuntimeEnvironment.getApplication());
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
    }

    @Test
    public void openingANoticeMarksItReadOnTheServer() throws Exception {
        RetrofitHelper helper = logIn(server, "61-412000001");
        helper.unionPayDeposit("", "", "50", "AUD", "", "top-up-1").blockingFirst();

        RouterUtils.Companion.openMsgCenter();
        InboxGroupListActivity inbox = opened(InboxGroupListActivity.class);
        View moneyGroup = row(waitForText(inbox, "Money received"));
        waitForText(inbox, "Account");
        assertEquals("1", ((TextView) moneyGroup.findViewById(R.id.group_unread)).getText().toString());
        assertEquals("2", helper.getUnreadNotice().blockingFirst().getData().getUnread_num());

        tap(inbox, "Money received");
        InboxItemListActivity items = opened(InboxItemListActivity.class);
        View notice = row(waitForText(items, "A$50.00 was added to your AUD account"));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.inbox_read_dot).getVisibility());
        tap(items, "Money added");

        waitFor("the dot cleared", () -> notice.findViewById(R.id.inbox_read_dot).getVisibility() == View.GONE);
        assertEquals("1", helper.getUnreadNotice().blockingFirst().getData().getUnread_num());
        items.finish();
        inbox.onResume();
        waitFor("the group's count cleared", () -> moneyGroup.findViewById(R.id.group_unread).getVisibility() == View.GONE);
    }

    /** The home bell shows the bank's unread count; after "read all" in the inbox it clears on the way back home. */
    @Test
    public void theHomeBellClearsAfterReadAll() throws Exception {
        RetrofitHelper helper = logIn(server, "61-412000001");
        helper.unionPayDeposit("", "", "50", "AUD", "", "top-up-1").blockingFirst();
        RouterUtils.Companion.openTabWithLogin(null, true);
        MainActivity home = opened(MainActivity.class);
        View dot = home.findViewById(R.id.btn_notice_tips_home);
        waitFor("the bell's dot", () -> dot.getVisibility() == View.VISIBLE);

        click(home.findViewById(R.id.btn_notice_home));
        InboxGroupListActivity inbox = opened(InboxGroupListActivity.class);
        waitForText(inbox, "Money received");
        click(inbox.findViewById(R.id.read_all));
        tap(inbox, "Yes");
        waitFor("all read at the bank", () -> "0".equals(helper.getUnreadNotice().blockingFirst().getData().getUnread_num()));
        inbox.finish();
        home.onResume();
        waitFor("the bell's dot cleared", () -> dot.getVisibility() == View.GONE);
    }

    /**
     * The bank's announcement reaches the app's poll (as MainActivity starts it) and opens; a dismissable one closes by
     * its close mark. A poll while the bank is out of reach leaves no error on the main thread, and once the bank is back
     * the next poll opens its next announcement.
     */
    @Test
    public void aDismissableAnnouncementIsShownAndClosed() throws Exception {
        RetrofitHelper helper = logIn(server, "61-412000001");
        server.announce("Planned maintenance", "Transfers pause on Sunday from 2 to 4 am.", true);
        AnnouncementUtils poll = new AnnouncementUtils(RuntimeEnvironment.getApplication(), helper);
        // The poll's clock (5 s, then every 60 s) is the test's to move; it subscribes on this thread, so it is set before.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        poll.start();
        poll.stop(); // as MainActivity restarts it on each announcement check
        poll.start();
        RxJavaPlugins.reset();
        try (MainThreadErrors errors = new MainThreadErrors()) {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            AnnouncementActivity shown = opened(AnnouncementActivity.class);
            View message = waitForText(shown, "Transfers pause on Sunday from 2 to 4 am.", true);
            assertEquals("Planned maintenance", ((TextView) message.getRootView().findViewById(R.id.title)).getText().toString());
            click(message.getRootView().findViewById(R.id.ic_close));
            waitFor("the announcement closed", shown::isFinishing);

            server.stop(); // the bank out of reach for the next poll
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            idle(100);
            assertEquals(List.of(), errors.caught);

            server.start(URI.create(Constants.baseUrl).getPort());
            server.announce("Service restored", "Transfers are running again.", true);
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            waitForText(opened(AnnouncementActivity.class), "Transfers are running again.", true);
            assertEquals(List.of(), errors.caught);
        } finally {
            poll.stop();
        }
    }

    private static View row(View text) {
        View view = text;
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
