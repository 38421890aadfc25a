/*
 * OpenAccountSubmitSuccessActivity is given an OpenAccountLoadingActivityPresenter taken from
 * presenterProvider, the presenter type the loading screen also receives, by way of
 * injectPresenter.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountSubmitSuccessActivity_MembersInjector
    implements MembersInjector<OpenAccountSubmitSuccessActivity> {
  public Provider<OpenAccountLoadingActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountSubmitSuccessActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
