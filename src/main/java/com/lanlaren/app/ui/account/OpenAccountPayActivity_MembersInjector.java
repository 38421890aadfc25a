/*
 * Injects an OpenAccountPayActivity by taking a presenter from presenterProvider and passing it,
 * with the activity, to BasePresenterActivity_MembersInjector.injectPresenter. presenterProvider
 * must be assigned before injectMembers runs.
 */
package com.lanlaren.app.ui.account;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountPayActivity_MembersInjector implements MembersInjector<OpenAccountPayActivity> {
  public Provider<OpenAccountPayActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountPayActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
