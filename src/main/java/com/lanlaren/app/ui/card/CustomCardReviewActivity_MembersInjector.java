/*
 * Injects a CustomCardReviewActivity by fetching one CustomCardPresenter from presenterProvider
 * and passing it to the shared BasePresenterActivity_MembersInjector.injectPresenter helper.
 */
package com.lanlaren.app.ui.card;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCardReviewActivity_MembersInjector implements MembersInjector<CustomCardReviewActivity> {
  public Provider<CustomCardPresenter> presenterProvider;

  @Override
  public void injectMembers(CustomCardReviewActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
