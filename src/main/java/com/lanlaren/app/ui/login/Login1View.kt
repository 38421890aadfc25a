/*
 * Callback for the first login step to receive the fetched country list, which may be null.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.CountriesBean

interface Login1View : BaseView {
    fun onCountriesLoaded(countries: CountriesBean?)
}
