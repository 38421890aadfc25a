/*
 * Event holding one UnReadNoticeResult, assigned by its single constructor.
 */
package com.lanlaren.app.ui.home.event;

import com.lanlaren.app.model.inbox.UnReadNoticeResult;

public class EvevtNotice {
    public UnReadNoticeResult notice;

    public EvevtNotice(UnReadNoticeResult notice) {
        this.notice = notice;
    }
}
