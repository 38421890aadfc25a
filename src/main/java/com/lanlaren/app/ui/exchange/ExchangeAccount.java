/*
 * Wraps one AccountItem, which getAccountItem returns, and holds two static int type codes: 1 for
 * default and 0 for unset.
 */
package com.lanlaren.app.ui.exchange;

import com.lanlaren.app.model.exchange.AccountItem;

public class ExchangeAccount {
    public AccountItem accountItem;
    public static int typeDefault = 1;
    public static int typeUnset = 0;

    public ExchangeAccount(AccountItem item) {
        this.accountItem = item;
    }

    public AccountItem getAccountItem() {
        return this.accountItem;
    }

}
