package com.lanlaren.app.ui.closeAccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a CloseAccountResultActivity by taking one presenter from presenterProvider and passing
 * both to BasePresenterActivity_MembersInjector.injectPresenter. The provider field must be set
 * before injectMembers runs.
 */
public final class CloseAccountResultActivity_MembersInjector implements MembersInjector<CloseAccountResultActivity> {
  public Provider<CloseAccountResultActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(CloseAccountResultActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
