/*
 * Holds one deposit string, set by the constructor and kept in a public field.
 */
package com.lanlaren.app.ui.payment.eventbus;

public class DepositBean {

    public String deposit;

    public DepositBean(String deposit) {
        this.deposit = deposit;
    }
}
