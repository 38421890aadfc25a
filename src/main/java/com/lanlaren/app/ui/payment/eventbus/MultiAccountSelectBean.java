/*
 * Holds one account string, set by the constructor and kept in a public field.
 */
package com.lanlaren.app.ui.payment.eventbus;

public class MultiAccountSelectBean {

    public String account;

    public MultiAccountSelectBean(String account) {
        this.account = account;
    }
}
