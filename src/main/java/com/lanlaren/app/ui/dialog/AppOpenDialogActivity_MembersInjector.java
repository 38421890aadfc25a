/*
 * Injects an AppOpenDialogActivity by taking one presenter from presenterProvider and passing both
 * to BasePresenterActivity_MembersInjector.injectPresenter. The provider field must be set before
 * injectMembers runs.
 */
package com.lanlaren.app.ui.dialog;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOpenDialogActivity_MembersInjector implements MembersInjector<AppOpenDialogActivity> {
  public Provider<AppOpenDialogActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AppOpenDialogActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
