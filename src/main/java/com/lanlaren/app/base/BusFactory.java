package com.lanlaren.app.base;

import org.greenrobot.eventbus.EventBus;

public class BusFactory {
    public static EventBus eventBus = null;

    /**
     * Synchronized, so the first call creates the single bus that every later call returns.
     */
    public static synchronized EventBus getEventBus(){
        if(eventBus == null){
            eventBus = new EventBus();
        }
        return eventBus;
    }
}
