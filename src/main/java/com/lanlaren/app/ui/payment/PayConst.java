/*
 * Action names of the local broadcasts that close PayBasePresenterActivity screens.
 */
package com.lanlaren.app.ui.payment;

public class PayConst {
    public static final String ACTION_FINISH = "finish_pay";

    public static final String ACTION_REPAY_FINISH = "finish_pay_for_repay";
}
