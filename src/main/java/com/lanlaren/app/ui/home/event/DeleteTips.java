/*
 * Event object carrying one text string, set by its constructor.
 */
package com.lanlaren.app.ui.home.event;

public class DeleteTips {

    public String text;

    public DeleteTips(String text) {
        this.text = text;
    }
}
