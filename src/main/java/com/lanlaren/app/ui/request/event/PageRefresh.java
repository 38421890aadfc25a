/*
 * Holds one refresh flag: false with the no-argument constructor, otherwise as given.
 */
package com.lanlaren.app.ui.request.event;

public class PageRefresh {
    public boolean refresh;

    public PageRefresh(){
        this.refresh = false;
    }
    public PageRefresh(boolean refresh){
        this.refresh = refresh;
    }
}
