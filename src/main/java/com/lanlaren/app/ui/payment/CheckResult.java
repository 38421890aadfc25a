/*
 * Event posted by BankPayIdConfirmWindow's confirm button, carrying its nextStep flag.
 */
package com.lanlaren.app.ui.payment;

public class CheckResult {
    public boolean success;
    public CheckResult(boolean next) {
        this.success = next;
    }
}
