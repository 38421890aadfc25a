/*
 * Member injector that gives an AddBanoAccountActivity its presenter through the shared
 * base-activity injector, using the provider's instance.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBanoAccountActivity_MembersInjector implements MembersInjector<AddBanoAccountActivity> {
  /**
   * Must be assigned before injectMembers runs.
   */
  public Provider<AddBanoAccountActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AddBanoAccountActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
