/*
 * Event pairing an ad id string with a boolean delete flag.
 */
package com.lanlaren.app.ui.home.event;

public class EventDeleteAD {

    public String adId;

    public boolean delete;


    public EventDeleteAD(String adId, boolean delete) {
        this.adId = adId;
        this.delete = delete;
    }
}
