/*
 * A callback with no arguments, run when a popup button is pressed.
 */
package com.lanlaren.app.widget;

public interface DialogWindowClickListener {
    void onClick();
}
