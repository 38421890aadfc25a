/*
 * Loads the country list for the first login step, hands it to the view, and then stores it
 * locally in two passes. The full list is written through the country DAO first. Only after that
 * write finishes are the common countries written, each tagged with type 1, so the second write
 * always follows the first.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.MyApplication
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.db.data.Country
import com.lanlaren.app.model.CountriesBean
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.Utility
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Login1 Page
 */
class Login1Presenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<Login1View>(retrofitHelper) {

    fun loadCountries() {
        // Loading is cleared in onNext through showEmptyView.
        view.showLoading()
        val countriesBeanFlowable = retrofitHelper.countries
            .compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(countriesBeanFlowable.subscribeWith(object : CommonSubscriber<CountriesBean?>(view) {
            override fun onNext(countries: CountriesBean?) {
                Utility.i("zzzzzzzzz", "getCountries============success==")
                view.showEmptyView()
                view.onCountriesLoaded(countries)
                // Nothing is stored when the response, its data or its country list is null, but
                // the view still receives the result first.
                countries?.data?.countries?.let {
                    MyApplication.instance().database.countryDao()
                        .insertAll(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe { insertCommonCountries(countries) }
                }
            }

        }))
    }

    private fun insertCommonCountries(countries: CountriesBean?) {
        Utility.i("zzzzzzzzz", "getCountries========insertCountries====success==")
        // Does nothing unless the response, its data and its common list are all present.
        if (countries != null && countries.data != null && countries.data!!.common != null) {
            val countriesCommon = ArrayList<Country>()
            for (country in countries.data!!.common!!) {
                // type 1 marks a common country
                country.type = 1
                countriesCommon.add(country)
            }
            MyApplication.instance().database.countryDao()
                .insertAll(countriesCommon)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { onCommonCountriesInserted(); }
        }

    }
    /**
     * Only logs that the common-country write completed.
     */
    private fun onCommonCountriesInserted() {
        Utility.i("zzzzzzzzz", "getCountries========insertCountries==common==success==")
    }



}
