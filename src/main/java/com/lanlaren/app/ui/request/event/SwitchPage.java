/*
 * Carries one int page, set by the only constructor.
 */
package com.lanlaren.app.ui.request.event;

public class SwitchPage {
    public int page;
    public SwitchPage(int page){
        this.page = page;
    }

}
