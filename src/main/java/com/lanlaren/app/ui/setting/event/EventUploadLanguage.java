/*
 * Carries no data, so an instance is told apart only by its type.
 */
package com.lanlaren.app.ui.setting.event;

public class EventUploadLanguage {
    public EventUploadLanguage(){

    }
}
