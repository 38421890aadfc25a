package com.lanlaren.app.ui.nium;

import static com.lanlaren.app.ui.nium.CardScreens.onScreen;
import static com.lanlaren.app.ui.nium.CardScreens.tap;
import static com.lanlaren.app.ui.nium.CardScreens.type;
import static com.lanlaren.app.ui.nium.CardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.card.CustomCardActivity;
import com.lanlaren.app.ui.card.CustomCardReviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        ((ViewPager) tab.findViewById(R.id.card_pager)).setCurrentItem(1);
        tap(tab.findViewById(R.id.custom_button));

        CustomCardActivity design = screens.next(CustomCardActivity.class);
        tap(design.findViewById(R.id.face));
        tap(((RecyclerView) onScreen(R.id.face_list)).getChildAt(3).findViewById(R.id.img));
        tap(design.findViewById(R.id.done));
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
}
