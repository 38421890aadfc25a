package com.lanlaren.app.ui.home;

import com.lanlaren.app.model.account.AccountBean;

/**
 * One row of an account choosing list: the account and whether it is the chosen one.
 */
public class MultiAccount {
    public boolean selected;
    public AccountBean account;

    public MultiAccount(boolean selected, AccountBean account) {
        this.selected = selected;
        this.account = account;
    }

    public AccountBean getAccount() {
        return account;
    }
}
