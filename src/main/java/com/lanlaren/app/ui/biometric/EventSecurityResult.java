/*
 * Carries the outcome of a security step as a plain data object. Each of the three constructors
 * fills a different subset of fields and leaves the rest at null, 0 or false.
 */
package com.lanlaren.app.ui.biometric;

public class EventSecurityResult {

    public String title;
    public String message;
    public String description;
    public int code;
    /**
     * Boxed, so it stays null whenever a caller passes null.
     */
    public Integer extra;
    public boolean success;

    public EventSecurityResult(int code, String description, String message, Integer extra) {
        this.code = code;
        this.description = description;
        this.message = message;
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }

    public Integer getExtra() {
        return extra;
    }
    public boolean isSuccess(){return  success;}

    /**
     * Leaves message and description null and success false.
     */
    public EventSecurityResult(int code, String title, Integer extra) {
        this.code = code;
        this.title = title;
        this.extra = extra;
    }

    /**
     * Leaves code at 0 and every string null; this is the only constructor that sets success.
     */
    public EventSecurityResult(boolean success,Integer extra) {
        this.success = success;
        this.extra = extra;
    }
}
