/*
 * Gives OpenAccountLoadingActivity the presenter returned by presenterProvider, through
 * BasePresenterActivity_MembersInjector.injectPresenter; presenterProvider must be assigned before
 * injection.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountLoadingActivity_MembersInjector
    implements MembersInjector<OpenAccountLoadingActivity> {
  public Provider<OpenAccountLoadingActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountLoadingActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
