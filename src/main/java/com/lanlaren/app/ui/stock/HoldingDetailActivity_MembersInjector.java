/*
 * Injects a HoldingDetailActivity by taking one presenter from holdingDetailPresenterProvider on
 * each injectMembers call and passing it to the activity base injector. The provider must be set
 * first.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldingDetailActivity_MembersInjector implements MembersInjector<HoldingDetailActivity> {
  public Provider<HoldingDetailPresenter> holdingDetailPresenterProvider;

  @Override
  public void injectMembers(HoldingDetailActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, holdingDetailPresenterProvider.get());
  }
}
