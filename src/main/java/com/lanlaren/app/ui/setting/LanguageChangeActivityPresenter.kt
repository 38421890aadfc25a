/*
 * Fetches settings data from the server through RetrofitHelper and pushes each result to the
 * attached LanguageChangeActivityView. Config, user config and the language upload are each
 * tracked with addDisposable. The country request instead writes its results into the local
 * database through countryDao and reports nothing to the view. Every result callback dereferences
 * view with !!, so a view must still be attached when a response arrives.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.MyApplication
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.db.data.Country
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.CountriesBean
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.Utility
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Dagger supplies RetrofitHelper, which is passed to the RxPresenter base; the methods below reach
 * it as retrofitHelper.
 */
class LanguageChangeActivityPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<LanguageChangeActivityView?>(retrofitHelper) {

    /**
     * Requests the general config and forwards the possibly null bean to showConfig.
     */
    fun loadConfig() {
        addDisposable(
            retrofitHelper.getConfig()
                .compose(RxUtil.rxFlowableSchedulerIoHelper())
                .subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
                    override fun onNext(bean: ConfigBean?) {
                        view!!.showConfig(bean)
                    }
                })
        )
    }

    /**
     * Stores the full country list first. Only once that insert completes does it store the common
     * countries tagged with type 1, so the two writes never overlap.
     */
    fun getCountries() {
        retrofitHelper.getCountries().compose(RxUtil.rxFlowableSchedulerIoHelper()).subscribeWith(object : CommonSubscriber<CountriesBean?>(view) {
            private fun saveCommonCountries(bean: CountriesBean) {
                Utility.i("zzzzzzzzz", "getCountries========insertCountries====success==")
                val data = bean.data
                if (data != null) {
                    // With no common list there is nothing more to save; the full list is already
                    // written.
                    val common = data.common ?: return
                    val commonCountries = ArrayList<Country>()
                    for (country in common) {
                        // Mutates the bean's own Country objects in place before inserting them.
                        country.type = 1
                        commonCountries.add(country)
                    }
                    MyApplication.instance()!!.database!!.countryDao().insertAll(commonCountries)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe ( Action {
                            logCommonCountriesSaved()
                        })
                }
            }

            private fun logCommonCountriesSaved() {
                Utility.i("zzzzzzzzz", "getCountries========insertCountries==common==success==")
            }

            override fun onNext(bean: CountriesBean?) {
                Utility.i("zzzzzzzzz", "getCountries============success==")
                // A null body stops here, so neither insert runs.
                if (bean == null) {
                    return
                }
                val data = bean.data
                if (data != null) {
                    val countries = data.countries
                    if (countries != null) {
                        MyApplication.instance()!!.database!!.countryDao().insertAll(countries)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe ( Action {
                                // Runs when the full-list insert completes, on an io thread, and
                                // reuses the same bean.
                                saveCommonCountries(bean)
                            })
                    }
                }
            }
        })
    }

    fun loadUserConfig() {
        addDisposable(
            retrofitHelper.getUserConfig()
                .compose(RxUtil.rxFlowableSchedulerIoHelper())
                .subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
                    override fun onNext(bean: ConfigBean?) {
                        view!!.showUserConfig(bean)
                    }
                })
        )
    }

    /**
     * Shows loading before the upload; the subscriber then calls showEmptyView and after that
     * onLanguageResult with the server's BaseResult. It uses rxFlowableSchedulerHelper, unlike the
     * io helper used by the other requests.
     */
    fun changeLanguage(language: String) {
        view!!.showLoading()
        addDisposable(
            retrofitHelper.uploadLanguage(language)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(result: BaseResult?) {
                        view!!.showEmptyView()
                        view!!.onLanguageResult(result)
                    }
                })
        )
    }
}
