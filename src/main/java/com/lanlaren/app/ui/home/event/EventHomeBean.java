/*
 * Event wrapping one HomeResult2 passed to its constructor as homeResult.
 */
package com.lanlaren.app.ui.home.event;

import com.lanlaren.app.model.home.HomeResult2;

public class EventHomeBean {
    public EventHomeBean(HomeResult2 h) {
        this.homeResult = h;
    }

    public HomeResult2 homeResult;
}
