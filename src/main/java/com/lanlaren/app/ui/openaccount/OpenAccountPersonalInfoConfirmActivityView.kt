/*
 * Callbacks that the personal-info confirm presenter calls with each response. Every result is
 * nullable, and onAddressDenyResult and onOpenAccountSubmitted also receive null when their
 * request fails.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.openaccount.AddressDenyResult
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult

interface OpenAccountPersonalInfoConfirmActivityView : BaseView {
    fun onOpenAccountPage(result: OpenAccountPageResult?)
    fun onAddressDetails(result: AddressDetailsResult?, id: String)
    fun onSearchAddress(result: SearchAddressResult?)
    fun onAddressDenyResult(result: AddressDenyResult?)
    fun onOpenAccountSubmitted(result: OpenAccountSubmitResult?)
}
