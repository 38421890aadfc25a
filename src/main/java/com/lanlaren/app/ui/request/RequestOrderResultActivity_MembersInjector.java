/*
 * Gives a RequestOrderResultActivity its presenter by asking presenterProvider once per call and
 * passing the result to BasePresenterActivity_MembersInjector.injectPresenter.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestOrderResultActivity_MembersInjector implements MembersInjector<RequestOrderResultActivity> {
  public Provider<RequestOrderResultActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(RequestOrderResultActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
