/*
 * Injects a TradeReviewActivity with a TradeReviewActivityPresenter taken from presenterProvider
 * on each call, via the activity base injector. Set the provider first.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeReviewActivity_MembersInjector implements MembersInjector<TradeReviewActivity> {
  public Provider<TradeReviewActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(TradeReviewActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
