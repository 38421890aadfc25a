/*
 * Holds one AccountBean in a public field that stays null until assigned.
 */
package com.lanlaren.app.ui.payment.eventbus;

import com.lanlaren.app.model.account.AccountBean;

public class FromAccountSelectBean {
    public AccountBean account;
}
