/*
 * Has no fields; an instance is recognised by its class alone.
 */
package com.lanlaren.app.ui.setting.event;

public class EventUserShare {

    public EventUserShare(){

    }
}
