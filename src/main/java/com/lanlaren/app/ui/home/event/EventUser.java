/*
 * Event wrapping one UserInfoResult passed in through its constructor.
 */
package com.lanlaren.app.ui.home.event;

import com.lanlaren.app.model.UserInfoResult;

public class EventUser {
    public EventUser(UserInfoResult s) {
        this.userInfo = s;
    }

    public UserInfoResult userInfo;
}
