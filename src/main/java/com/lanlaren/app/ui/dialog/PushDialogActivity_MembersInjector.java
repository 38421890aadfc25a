/*
 * Injects a PushDialogActivity by taking one presenter from presenterProvider and passing both to
 * BasePresenterActivity_MembersInjector.injectPresenter. The provider field must be set before
 * injectMembers runs.
 */
package com.lanlaren.app.ui.dialog;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushDialogActivity_MembersInjector implements MembersInjector<PushDialogActivity> {
  public Provider<PushDialogActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(PushDialogActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
