/*
 * Singleton Dagger component built from the Android injection modules, HttpModule and the two bank
 * module classes. The Application passed to setApplication before build becomes injectable, and
 * inject fills MyApplication's fields.
 */
package com.lanlaren.app.di

import android.app.Application
import com.lanlaren.app.MyApplication
import com.lanlaren.app.net.HttpModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AndroidSupportInjectionModule::class,
    HttpModule::class,
    BankActivityModules::class,
    BankFragmentModules::class
])
interface BankAppComponent {

    @Component.Builder
    interface Builder{
        @BindsInstance fun setApplication(application: Application):Builder

        fun build():BankAppComponent
    }

    fun inject(application: MyApplication)
}
