/*
 * Custom scope annotation for Dagger, retained at runtime.
 */
package com.lanlaren.app.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
