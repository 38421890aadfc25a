/*
 * Holds one integer open state, set once through the constructor.
 */
package com.lanlaren.app.ui.setting.event;

public class EventOpenStateBean {

    public int openState;


    public EventOpenStateBean(int openState){
        this.openState = openState;
    }
}
