/*
 * Hands a PhoneActivity its presenter: one is read from presenterProvider and passed, along with
 * the activity, to the base injector.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneActivity_MembersInjector implements MembersInjector<PhoneActivity> {
  public Provider<PhoneActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(PhoneActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
