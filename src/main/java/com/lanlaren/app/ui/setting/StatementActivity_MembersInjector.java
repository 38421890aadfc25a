/*
 * Gives a StatementActivity its presenter by reading one from presenterProvider and passing both
 * to the shared base injector; the provider must be set first.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatementActivity_MembersInjector implements MembersInjector<StatementActivity> {
  public Provider<StatementActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(StatementActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
