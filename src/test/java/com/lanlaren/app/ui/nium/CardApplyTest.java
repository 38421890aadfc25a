package com.lanlaren.app.ui.nium;

import static com.lanlaren.app.ui.nium.CardScreens.onScreen;
import static com.lanlaren.app.ui.nium.CardScreens.tap;
import static com.lanlaren.app.ui.nium.CardScreens.type;
import static com.lanlaren.app.ui.nium.CardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlaren.app.R;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.ui.card.CustomCardActivity;
import com.lanlaren.app.ui.card.CustomCardReviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Job 13: from the card tab Ava designs her physical card, applies with her PIN, fills in the steps the bank asks for
 * and is back on the card tab with the card on its way, showing her design as the bank stored it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real PNG encoding of the design the app uploads
@RunWith(RobolectricTestRunner.class)
public class CardApplyTest {
    private final CardScreens screens = new CardScreens();

    @After
    public void stopServers() {
        screens.stop();
    }

    @Test
    public void avaAppliesForAPhysicalCardOfHerOwnDesign() throws Exception {
        NimuCardNativeFragment cards = screens.logInToCardTab();
        View tab = screens.main.get().getWindow().getDecorView();
        CustomCardActivity design = designWithTheFourthFace();
        tap(screens.next(CustomCardReviewActivity.class).findViewById(R.id.apply_button));

        screens.enterPin();

        tap(screens.next(NimuCardApplyStep1Activity.class).findViewById(R.id.save_button));
        NimuCardApplyStep2Activity billing = screens.next(NimuCardApplyStep2Activity.class);
        ViewGroup rows = billing.findViewById(R.id.parent_layout_2);
        type(rows.getChildAt(1).findViewById(R.id.item_value_step), "Sydney");
        type(rows.getChildAt(2).findViewById(R.id.item_value_step), "NSW");
        type(rows.getChildAt(3).findViewById(R.id.item_value_step), "2000");
        tap(billing.findViewById(R.id.save_button));
        tap(screens.next(NimuCardApplyStep2Activity.class).findViewById(R.id.save_button));
        NimuCardApplyStep4Activity done = screens.next(NimuCardApplyStep4Activity.class);
        tap(done.findViewById(R.id.save_button));
        assertTrue(done.isFinishing() && billing.isFinishing());

        screens.backToCardTab(cards);
        waitFor("the card on its way", () -> "inactive".equals(cards.getCurrentCard().getStatus()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.realcard_inactive_layout).getVisibility());
        View designView = design.findViewById(R.id.card_layout);
        waitFor("her design on the card", () -> cards.getRealCardView().getCustomBG() != null);
        Bitmap shown = cards.getRealCardView().getCustomBG();
        assertEquals(designView.getWidth(), shown.getWidth());
        assertEquals(designView.getHeight(), shown.getHeight());
    }

    /** Ava applies again with her design after her physical card failed: Apply stays off until the bank answers the application. */
    @Test
    public void applyStaysOffWhileAvaReappliesForHerFailedCard() throws Exception {
        NimuCardNativeFragment cards = screens.logInToCardTab();
        String failed = screens.helper.applyCard("physical", "", "master", 2, "123456", null, null).blockingFirst().getData().getCard_id();
        screens.helper.reportFailedNimuCard(failed).blockingFirst();
        screens.backToCardTab(cards);
        designWithTheFourthFace();
        View apply = screens.next(CustomCardReviewActivity.class).findViewById(R.id.apply_button);
        Screens.click(apply);
        // the upload, the failed card's report, then the application, until the bank asks for her PIN
        long deadline = System.currentTimeMillis() + 20_000;
        try {
            while (shadowOf(screens.app).peekNextStartedActivity() == null) {
                assertTrue("timed out waiting for the PIN check", System.currentTimeMillis() < deadline);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                assertFalse("Apply on while the application is on its way",
                        apply.isEnabled() && shadowOf(screens.app).peekNextStartedActivity() == null);
                Thread.sleep(2);
            }
        } finally {
            // the screens left open here leave the app's static event bus, so the PIN answer of a later test reaches none of them
            Screens.closeAll();
        }
    }

    /** From the card tab's custom button: the fourth face picked and done, on the way to the review screen. */
    private CustomCardActivity designWithTheFourthFace() throws Exception {
        View tab = screens.main.get().getWindow().getDecorView();
        ((ViewPager) tab.findViewById(R.id.card_pager)).setCurrentItem(1);
        tap(tab.findViewById(R.id.custom_button));
        CustomCardActivity design = screens.next(CustomCardActivity.class);
        tap(design.findViewById(R.id.face));
        tap(((RecyclerView) onScreen(R.id.face_list)).getChildAt(3).findViewById(R.id.img));
        tap(design.findViewById(R.id.done));
        return design;
    }
}
