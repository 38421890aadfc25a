/*
 * Injects an ExchangeOrderResultActivity by taking one presenter from presenterProvider and
 * passing both to BasePresenterActivity_MembersInjector.injectPresenter. The provider field must
 * be set before injectMembers runs.
 */
package com.lanlaren.app.ui.exchange;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeOrderResultActivity_MembersInjector implements MembersInjector<ExchangeOrderResultActivity> {
  public Provider<ExchangeOrderResultActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(ExchangeOrderResultActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
