/*
 * Robolectric tests of OpenAccountUtils, run under a bare Application rather than the app's own
 * class. Each test makes a fresh instance and checks the boolean answer for one status number.
 */
package com.lanlaren.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenAccountUtilsTest {

    @Test
    public void openingIsAllowedUntilTheApplicationIsSubmitted() {
        OpenAccountUtils utils = new OpenAccountUtils();
        // No user center counts as status -1 (nothing known yet).
        assertTrue(utils.isAccountAllowed(0, null));
    }

    @Test
    public void anOpenAccountPassesWithoutThePrompt() {
        // A real Activity is built and driven through setup, since showAccountDialog takes one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenAccountUtils utils = new OpenAccountUtils();

        // Status 2 gives false and status 1 gives true, each with a null second argument.
        assertFalse(utils.showAccountDialog(2, null, activity));
        assertTrue(utils.showAccountDialog(1, null, activity));
    }
}
