/*
 * Injects a TradeActivity with a presenter from presenterProvider through the activity base
 * injector. The provider must be assigned before injection.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeActivity_MembersInjector implements MembersInjector<TradeActivity> {
  public Provider<TradeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(TradeActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
