/*
 * Supplies an EditBanoIdActivity with its presenter: injectMembers pulls one presenter from
 * presenterProvider and passes it, with the activity, to the shared base injector.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBanoIdActivity_MembersInjector
    implements MembersInjector<EditBanoIdActivity> {
  public Provider<EditBanoIdActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(EditBanoIdActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
