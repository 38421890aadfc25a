/*
 * Injects any ExchangeBaseActivity by taking one presenter of its type T from presenterProvider
 * and passing both to BasePresenterActivity_MembersInjector.injectPresenter. presenterProvider
 * must be set before injectMembers runs.
 */
package com.lanlaren.app.ui.exchange;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeBaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<ExchangeBaseActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(ExchangeBaseActivity<T> instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
