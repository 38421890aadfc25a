/*
 * Fills in an InvideCodeActivity's presenter by fetching one from presenterProvider and passing
 * both to the shared base injector; presenterProvider must be set first.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvideCodeActivity_MembersInjector
    implements MembersInjector<InvideCodeActivity> {
  public Provider<InvideCodeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(InvideCodeActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
