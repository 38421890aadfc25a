/*
 * Declares an empty class with no fields, so an instance carries only its type.
 */
package com.lanlaren.app.ui.payment.eventbus;

public class BankSearchBean {
}
