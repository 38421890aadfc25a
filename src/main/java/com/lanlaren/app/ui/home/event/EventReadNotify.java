/*
 * Event carrying one notice id string, assigned by its constructor.
 */
package com.lanlaren.app.ui.home.event;

public class EventReadNotify {

    public EventReadNotify(String nId) {
        this.noticeId = nId;
    }

    /**
     * 要刷新的代办列表消息的id
     */
    public String noticeId;
}
