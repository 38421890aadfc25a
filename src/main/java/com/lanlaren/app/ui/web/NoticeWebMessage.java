/*
 * Holds one message string, set at construction.
 */
package com.lanlaren.app.ui.web;

public class NoticeWebMessage {

    public String message;

    public NoticeWebMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
