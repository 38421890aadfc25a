/*
 * Carries one account string, set by the only constructor.
 */
package com.lanlaren.app.ui.rn;

public class AddAccount {
    public AddAccount(String account){
        this.account = account;
    }
    public String account;
}
