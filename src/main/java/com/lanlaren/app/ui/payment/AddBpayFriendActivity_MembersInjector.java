/*
 * Member injector that gives an AddBpayFriendActivity its presenter through the shared
 * base-activity injector, using the provider's instance.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBpayFriendActivity_MembersInjector implements MembersInjector<AddBpayFriendActivity> {
  /**
   * Must be assigned before injectMembers runs.
   */
  public Provider<AddBpayFriendActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AddBpayFriendActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
