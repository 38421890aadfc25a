/*
 * Injects a presenter into a FriendsPageActivity. Each injectMembers call takes a
 * FriendsPageActivityPresenter from presenterProvider and passes it to
 * BasePresenterActivity_MembersInjector. presenterProvider must be assigned first.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsPageActivity_MembersInjector implements MembersInjector<FriendsPageActivity> {
  public Provider<FriendsPageActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(FriendsPageActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
