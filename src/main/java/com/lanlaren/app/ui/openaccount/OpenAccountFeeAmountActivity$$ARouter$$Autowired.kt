/*
 * Copies five string extras into OpenAccountFeeAmountActivity during ARouter injection:
 * "currency_code", "amount", "account_type", "payment_type" and "currency_symbol". Each goes into
 * its matching field. A field keeps its value when the intent has no extras or no non-null entry
 * for its key.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountFeeAmountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OpenAccountFeeAmountActivity
        // The !! can throw only when the field itself is null here, because getString returns that
        // field value as its default for an absent or null key.
        substitute.currencyCode =
            (if (substitute.intent.extras == null) substitute.currencyCode else substitute.intent.extras!!.getString(
                "currency_code",
                substitute.currencyCode
            ))!!
        // The amount is carried as a string, not as a number.
        substitute.amount =
            (if (substitute.intent.extras == null) substitute.amount else substitute.intent.extras!!.getString(
                "amount",
                substitute.amount
            ))!!
        substitute.accountType =
            (if (substitute.intent.extras == null) substitute.accountType else substitute.intent.extras!!.getString(
                "account_type",
                substitute.accountType
            ))!!
        substitute.paymentType =
            (if (substitute.intent.extras == null) substitute.paymentType else substitute.intent.extras!!.getString(
                "payment_type",
                substitute.paymentType
            ))!!
        substitute.currencySymbol =
            (if (substitute.intent.extras == null) substitute.currencySymbol else substitute.intent.extras!!.getString(
                "currency_symbol",
                substitute.currencySymbol
            ))!!
    }
}
