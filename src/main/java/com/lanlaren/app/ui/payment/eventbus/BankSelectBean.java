/*
 * Wraps one BankContactsBean in a Serializable holder whose constructor stores the given reference
 * in a public field.
 */
package com.lanlaren.app.ui.payment.eventbus;

import com.lanlaren.app.model.pay.BankContactsBean;

import java.io.Serializable;

public class BankSelectBean implements Serializable {
    public BankContactsBean bankContacts;

    public BankSelectBean(BankContactsBean bankContacts) {
        this.bankContacts = bankContacts;
    }
}
