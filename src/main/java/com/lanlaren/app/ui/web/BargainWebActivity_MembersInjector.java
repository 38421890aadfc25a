/*
 * Dagger members injector that sets a BargainWebActivity's presenter from the provider through the
 * shared BasePresenterActivity injector.
 */
package com.lanlaren.app.ui.web;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BargainWebActivity_MembersInjector implements MembersInjector<BargainWebActivity> {
  public Provider<BargainWebActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(BargainWebActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
