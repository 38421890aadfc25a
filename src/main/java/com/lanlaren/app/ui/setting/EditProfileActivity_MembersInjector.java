/*
 * Gives an EditProfileActivity its presenter by taking one from presenterProvider and passing both
 * to BasePresenterActivity_MembersInjector.injectPresenter; the provider must be assigned first.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  public Provider<EditProfilePresenter> presenterProvider;

  @Override
  public void injectMembers(EditProfileActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
