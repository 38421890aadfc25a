/*
 * Gives a RequestOrderSuccessActivity its presenter by asking presenterProvider once per call and
 * passing the result to BasePresenterActivity_MembersInjector.injectPresenter.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestOrderSuccessActivity_MembersInjector implements MembersInjector<RequestOrderSuccessActivity> {
  public Provider<RequestOrderSuccessActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(RequestOrderSuccessActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
