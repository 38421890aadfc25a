/*
 * Hands a NimuSetPinActivity its presenter. injectMembers takes one from presenterProvider and
 * passes it to the shared BasePresenterActivity injector, so presenterProvider must be assigned
 * before the first call.
 */
package com.lanlaren.app.ui.nium;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NimuSetPinActivity_MembersInjector
    implements MembersInjector<NimuSetPinActivity> {
  public Provider<NimuSetPinActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(NimuSetPinActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
