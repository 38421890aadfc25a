/*
 * Builds VerifySuccessActivity through Robolectric's full setup and checks, by reflection, that
 * the private presenter field of BasePresenterActivity holds a VerifySuccessActivityPresenter
 * after creation.
 */
package com.lanlaren.app.di;

import static org.junit.Assert.assertTrue;

import com.lanlaren.app.base.BasePresenterActivity;
import com.lanlaren.app.ui.setting.VerifySuccessActivity;
import com.lanlaren.app.ui.setting.VerifySuccessActivityPresenter;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresenterInjectionTest {
    @Test
    public void createdActivityGetsItsPresenterFromTheComponent() throws ReflectiveOperationException {
        VerifySuccessActivity screen = Robolectric.buildActivity(VerifySuccessActivity.class).setup().get();

        // The field is looked up on the base class because it is declared there; setAccessible
        // allows reading it although it is private.
        Field presenter = BasePresenterActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        assertTrue(presenter.get(screen) instanceof VerifySuccessActivityPresenter);
    }
}
