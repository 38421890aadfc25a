/*
 * Injects the presenter into an AddFriendActivity. Each injectMembers call takes an
 * AddNonBanoAccountActivityPresenter from presenterProvider and passes it to
 * BasePresenterActivity_MembersInjector. presenterProvider must be assigned first.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  public Provider<AddNonBanoAccountActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AddFriendActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
