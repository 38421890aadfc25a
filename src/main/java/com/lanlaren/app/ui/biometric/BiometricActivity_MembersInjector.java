/*
 * Injects a BiometricActivity by fetching one presenter from presenterProvider and passing it to
 * the shared BasePresenterActivity_MembersInjector.injectPresenter helper.
 */
package com.lanlaren.app.ui.biometric;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricActivity_MembersInjector implements MembersInjector<BiometricActivity> {
  public Provider<BiometricActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(BiometricActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
