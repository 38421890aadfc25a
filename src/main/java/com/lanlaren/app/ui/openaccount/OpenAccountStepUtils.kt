/*
 * Turns an account-opening step name and two status codes into at most one RouterUtils navigation,
 * and reports whether a screen was opened. When both statuses are null, or both are 0, the step
 * name picks the screen, and an empty or unmatched name opens nothing. Status 1 with additional
 * status 0 opens the submit screen. Every other combination opens the general open-account screen.
 */
package com.lanlaren.app.ui.openaccount

import android.text.TextUtils
import com.lanlaren.app.router.RouterUtils

/**
 * Some constants, such as addressAuStep, selfieStep and nationalityStep, match no branch in
 * navigateToStep, so those names return false.
 */
object OpenAccountStepUtils {
    val agreementStep ="agreement"
    val occupationsProfessionsStep="occupations_professions"
    val emailBindStep = "email_bind"
    val kycStep = "kyc"
    val usernameNationalityStep="username_nationality"
    val dobStep ="dob"
    val addressStep ="address"
    val addressAuStep="address_au"
    val nationalityStep ="nationality"
    val documentUploadStep ="document_upload"
    val cardNoStep ="card_no"
    val selfieStep ="selfie"
    val otherTaxObligationsStep="other_tax_obligations"
    val userTaxStep ="user_tax"
    val signStep = "sign"
    val fundingSourceStep = "funding_source"
    fun navigateToStep(step: String, status: Int?, additionalStatus: Int?): Boolean {
        // Cases: (null,null) or (0,0) route by step name. (1,0) opens the submit screen. Mixed
        // pairs such as (null,0) or (0,1) fail both tests and reach openOpenAccount.
        if ((status == null && additionalStatus == null) ||
            (status != null && status == 0 && additionalStatus != null && additionalStatus == 0)
        ) {
            if (!TextUtils.isEmpty(step)) {
                if (step == agreementStep) {
                    RouterUtils.openOpenAccountAgree(step)
                    return true
                } else if (step == emailBindStep) {
                    RouterUtils.openOpenAccountEmailBind(step)
                    return true
                } else if (step == kycStep) {
                    RouterUtils.openOpenAccountIxrerex(step)
                    return true
                }
                else if (step == usernameNationalityStep) {

                    // username_nationality and address both open the personal-info confirm screen
                    // with their own step name.
                    RouterUtils.openPersonalInfoConfirm(step)
                    return true
                }
                else if (step == dobStep) {
                    RouterUtils.openOpenAccountDob(step)
                    return true
                }
                else if (step == addressStep) {
                    RouterUtils.openPersonalInfoConfirm(step)
                    return true
                }
                else if (step == userTaxStep) {
                    RouterUtils.openOpenAccountUserTax(step)
                    return true
                }
                else if (step == fundingSourceStep) {
                    RouterUtils.openOpenAccountFund(step)
                    return true
                }
                else if (step == signStep) {
                    RouterUtils.openOpenAccountSignature(step)
                    return true
                }
                else if (step == cardNoStep) {
                    RouterUtils.openOpenAccountBank(step)
                    return true
                }
                else if (step == occupationsProfessionsStep) {
                    // funding_source and occupations_professions both open the fund screen and
                    // differ only in the step passed.
                    RouterUtils.openOpenAccountFund(step)
                    return true
                }
            }
            // No navigation happens on this path, so callers such as the back button keep their
            // screen open.
            return false
        }
        if (status != null && additionalStatus != null && status == 1 && additionalStatus == 0) {
            RouterUtils.openOpenAccountSubmit()
            return true
        }
        // For example, status 2 with additional status 0 lands here and still returns true.
        RouterUtils.openOpenAccount()
        return true
    }

}
