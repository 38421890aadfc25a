/*
 * Checks how `EditChangeUtil` enables a button from the text of its bound fields, using bare
 * Android views under a plain `Application`. Each test starts with a fresh disabled button and two
 * empty fields. Setting a field's text drives the util's reaction without any other step.
 */
package com.lanlaren.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditChangeUtilTest {
    private Button button;
    private EditText day;
    private EditText month;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        button = new Button(app);
        // The button starts disabled, so any enabling must come from the util.
        button.setEnabled(false);
        day = new EditText(app);
        month = new EditText(app);
    }

    @Test
    public void buttonIsEnabledOnlyWhileEveryBoundFieldHasText() {
        new EditChangeUtil(button).bindEditTexts(day, month);

        day.setText("12");
        // One filled field out of two leaves the button disabled.
        assertFalse(button.isEnabled());
        month.setText("05");
        assertTrue(button.isEnabled());
        // Text made only of spaces counts as empty and disables the button again.
        day.setText("  ");
        assertFalse(button.isEnabled());
    }

    @Test
    public void listenerDecidesInsteadOfTheButton() {
        List<Boolean> reports = new ArrayList<>();
        EditChangeUtil util = new EditChangeUtil(button);
        util.bindEditTexts(day);
        // Once a listener is set, each text change reports the filled state to it instead of
        // enabling the button.
        util.setContentListener(reports::add);

        day.setText("1");
        day.setText("");

        // Two text changes give two reports: filled, then empty.
        assertEquals(2, reports.size());
        assertTrue(reports.get(0));
        assertFalse(reports.get(1));
        assertFalse(button.isEnabled());
    }

    @Test
    public void setEditTextsReplacesTheWatchedFields() {
        EditChangeUtil util = new EditChangeUtil(button);
        util.bindEditTexts(day);
        // `setEditTexts` replaces the bound fields, so only the month field is watched, and
        // filling it alone enables the button.
        util.setEditTexts(month);

        month.setText("05");

        assertTrue(util.areAllFilled());
        assertTrue(button.isEnabled());
    }

    @Test
    public void notifyOnBindEnablesForAPrefilledField() {
        day.setText("10.00");

        // With the flag set to true, the fields are checked at bind time, so a prefilled field
        // enables the button without any text change.
        new EditChangeUtil(button, true).bindEditTexts(day);

        assertTrue(button.isEnabled());
    }
}
