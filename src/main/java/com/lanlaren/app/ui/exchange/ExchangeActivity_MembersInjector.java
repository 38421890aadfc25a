package com.lanlaren.app.ui.exchange;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects an ExchangeActivity by taking one presenter from presenterProvider and passing both to
 * BasePresenterActivity_MembersInjector.injectPresenter. The provider must be set before
 * injectMembers.
 */
public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  public Provider<ExchangeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(ExchangeActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
