/*
 * Drives the card tab end to end under Robolectric. After login, two cards are applied for through
 * the bank's API, and the tab is brought back to the foreground so it reloads them. The test then
 * walks activation, a PIN change, freezing, the ATM setting, the online limit, the virtual card's
 * details and closing that card. Each step taps a view, builds the activity the app started with
 * screens.next, and runs the main looper until the server's answer reaches the screen. The one
 * CardScreens instance holds the servers, the main activity and the open screens, so
 * logInToCardTab comes first and stop runs after the test.
 */
package com.lanlaren.app.ui.nium;

import static com.lanlaren.app.ui.nium.CardScreens.onScreen;
import static com.lanlaren.app.ui.nium.CardScreens.showing;
import static com.lanlaren.app.ui.nium.CardScreens.tap;
import static com.lanlaren.app.ui.nium.CardScreens.type;
import static com.lanlaren.app.ui.nium.CardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.lanlaren.app.R;
import com.lanlaren.app.model.nimucard.NimuCardDetailsData;
import com.lanlaren.app.widget.nimucard.NimuVirtualCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Job 14: on the card tab Ava activates her delivered card with a PIN, sets a new PIN, freezes and unfreezes it,
 * turns off its ATM withdrawals, lowers its online limit, shows her virtual card's details and closes that card with
 * her PIN check; each screen shows what the bank computed.
 */
@RunWith(RobolectricTestRunner.class)
public class CardManageTest {
    /**
     * The constructor clears the static screen list and wallet caller that an earlier test may
     * have left behind.
     */
    private final CardScreens screens = new CardScreens();
    /**
     * Set once the cards are loaded; every later lookup of a tab view starts from this decor view.
     */
    private View tab;

    @After
    public void stopServers() {
        // Besides the servers, this clears the Google Pay state held statically on MainActivity,
        // so the next test starts with no initialised SDK.
        screens.stop();
    }

    @Test
    public void avaActivatesAndManagesHerCards() throws Exception {
        // Returns as soon as the fragment has a card list object, which may still hold no cards
        // here.
        NimuCardNativeFragment cards = screens.logInToCardTab();
        // Both cards are applied for after the tab has loaded, so the tab does not show them until
        // it fetches the list again.
        String virtual = screens.applied("virtual");
        String physical = screens.applied("physical");
        // A pause-to-resume cycle of the main activity makes the tab reload. The call waits until
        // a new list object replaces the one read before.
        screens.backToCardTab(cards);
        tab = screens.main.get().getWindow().getDecorView();
        View indicator = tab.findViewById(R.id.indicator_layout);
        // The indicator draws one circle per page, so a count of 2 means both new cards are in the
        // pager.
        waitFor("a dot a card", () -> indicator.isShown() && dots(indicator) == 2);
        ((ViewPager) tab.findViewById(R.id.card_pager)).setCurrentItem(1);
        // Page 1 is the card that reports inactive, the state the physical card's apply steps
        // leave it in.
        waitFor("the delivered card", () -> "inactive".equals(cards.getCurrentCard().getStatus()));

        // Activation opens the PIN screen twice, and the same digits go into both. The waiting
        // screen that follows is watched until it finishes.
        tap(tab.findViewById(R.id.active_button));
        type(screens.next(NimuSetPinActivity.class).findViewById(R.id.splitEdit2), "2580");
        type(screens.next(NimuSetPinActivity.class).findViewById(R.id.splitEdit2), "2580");
        ActiveCardWaitingActivity waiting = screens.next(ActiveCardWaitingActivity.class);
        waitFor("the activation", waiting::isFinishing);
        assertTrue(showing(screens.app.getString(R.string.active_card_active_success)));
        // Returning to the tab reloads the list, so the status checked next comes from the bank's
        // reply and not from the earlier list.
        screens.backToCardTab(cards);
        waitFor("the card in use", () -> "opened".equals(cards.getCurrentCard().getStatus()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.card_success_layout).getVisibility());

        tap(tab.findViewById(R.id.item_pin_real));
        type(screens.next(NimuSetPinActivity.class).findViewById(R.id.splitEdit2), "1379");
        // The dialog that reports the new PIN sits in its own window, which is why it is closed
        // through onScreen rather than a tab lookup.
        waitFor("the new PIN taken", () -> showingNow(screens.app.getString(R.string.nimu_card_str_27)));
        tap(onScreen(R.id.common_dialog_positive));

        tap(tab.findViewById(R.id.item_freeze));
        NimuCardFreezeActivity freeze = screens.next(NimuCardFreezeActivity.class);
        String frozen = screens.app.getString(R.string.nimu_card_str_8);
        // The unmasked number is fetched straight from the bank. Its appearance on screen shows
        // the freeze screen has loaded the card's details.
        String number = screens.helper.getNimuCardDetails(physical).blockingFirst().getData().getUnmask_card_no();
        waitFor("the card's details", () -> showingNow(number));
        tap(freeze.findViewById(R.id.freeze_toggle));
        // Each toggle tap waits out the bank's round trip. The second tap must take the frozen
        // text off screen again.
        waitFor("the card frozen", () -> showingNow(frozen));
        tap(freeze.findViewById(R.id.freeze_toggle));
        waitFor("the card unfrozen", () -> !showingNow(frozen));
        // The closed screen is destroyed on the next idle, which tap runs.
        tap(freeze.findViewById(R.id.btn_left));

        tap(tab.findViewById(R.id.item_security));
        NimuCardSecurityActivity security = screens.next(NimuCardSecurityActivity.class);
        ToggleButton atm = security.findViewById(R.id.atm_toggle);
        // The toggle reads checked once the bank's settings have loaded, so tapping before that
        // point would act on an unfilled screen.
        waitFor("the card's security settings", atm::isChecked);
        assertTrue(showing(screens.app.getString(R.string.nimu_card_security_atm)));
        tap(atm);
        // This polls the bank itself, so it proves the setting was stored and not just that the
        // toggle flipped.
        waitFor("ATM withdrawals off at the bank", () -> !screens.helper.getNimuCardDetails(physical).blockingFirst().getData().getSetting().getAtm());
        tap(security.findViewById(R.id.btn_left));

        tap(tab.findViewById(R.id.item_setting));
        NimuCardSettingActivity settings = screens.next(NimuCardSettingActivity.class);
        tap(settings.findViewById(R.id.item_limits));
        NimuCardLimitsActivity limits = screens.next(NimuCardLimitsActivity.class);
        TextView onlineLimit = limits.findViewById(R.id.edit_limit);
        // The field shows the limit as a double's text, so a limit of 5000 reads 5000.0.
        waitFor("the bank's limit", () -> "5000.0".contentEquals(onlineLimit.getText()));
        // Submit is tapped once before the value is typed and again after it. The second tap
        // raises the dialog whose positive button sends the change.
        tap(limits.findViewById(R.id.limit_submit));
        type(onlineLimit, "800");
        tap(limits.findViewById(R.id.limit_submit));
        tap(onScreen(R.id.common_dialog_positive));
        // The value is compared in the same double form, so 800 is expected back as 800.0.
        waitFor("the new limit from the bank", () -> "800.0".contentEquals(onlineLimit.getText()));
        tap(limits.findViewById(R.id.btn_left));
        // The limits screen closes before the settings screen that opened it, so the tab is on top
        // again.
        tap(settings.findViewById(R.id.btn_left));

        screens.backToCardTab(cards);
        ((ViewPager) tab.findViewById(R.id.card_pager)).setCurrentItem(0);
        NimuCardDetailsData details = screens.helper.getNimuCardDetails(virtual).blockingFirst().getData();
        // The tab's current card carries the same CVV as the bank's details once page 0's details
        // have loaded.
        waitFor("the virtual card's details", () -> details.getCvv2().equals(cards.getCurrentCard().getCvv2()));
        tap(onScreen(R.id.nimu_card_virtual));
        // Number, CVV and expiry are each looked for as shown text in any window.
        assertTrue(showing(details.getUnmask_card_no()) && showing(details.getCvv2()) && showing(details.getExpiry()));

        tap(tab.findViewById(R.id.item_setting));
        // Closing the card passes two confirmation dialogs and then the PIN check.
        tap(screens.next(NimuCardSettingActivity.class).findViewById(R.id.item_close_card));
        tap(onScreen(R.id.common_dialog_positive));
        tap(onScreen(R.id.common_dialog_positive));
        screens.enterPin();
        // Once the card is closed, page 0 falls back to not_apply with the apply button, while the
        // card at index 1 stays opened.
        waitFor("the virtual card closed", () -> "not_apply".equals(cards.getCurrentCard().getStatus()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.apply_button).getVisibility());
        assertEquals("opened", cards.getCardList().get(1).getStatus());
    }

    /** The dots the card pager's indicator draws. */
    private static int dots(View indicator) {
        // A one-element array lets the anonymous canvas increment the count from inside its
        // override.
        int[] dots = {0};
        // Every drawCircle call adds one. Other drawing calls still go to the normal Canvas
        // methods but are not counted.
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                dots[0]++;
            }
        });
        return dots[0];
    }

    private static boolean showingNow(String text) {
        try {
            // showing throws checked reflection exceptions, which a BooleanSupplier cannot throw.
            // They are rethrown as an assertion failure, so the wait stops at once.
            return showing(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
