/*
 * Gives LineActivity its presenter: each injectMembers call fetches one from presenterProvider and
 * passes it to the base injector's injectPresenter.
 */
package com.lanlaren.app.ui.test;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineActivity_MembersInjector implements MembersInjector<LineActivity> {
  public Provider<LineActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(LineActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
