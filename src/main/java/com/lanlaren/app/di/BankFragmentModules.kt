/*
 * Dagger module that declares no bindings; BankAppComponent includes it.
 */
package com.lanlaren.app.di

import dagger.Module

@Module
abstract class BankFragmentModules {

}
