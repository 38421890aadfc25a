/*
 * Injects a MultiAccountChooseActivity by taking a presenter from presenterProvider and passing
 * it, with the activity, to BasePresenterActivity_MembersInjector.injectPresenter.
 * presenterProvider must be assigned before injectMembers runs.
 */
package com.lanlaren.app.ui.account;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiAccountChooseActivity_MembersInjector implements MembersInjector<MultiAccountChooseActivity> {
  public Provider<MultiAccountChooseActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(MultiAccountChooseActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
