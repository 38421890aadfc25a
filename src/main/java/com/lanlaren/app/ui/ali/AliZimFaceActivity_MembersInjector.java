/*
 * Injects an AliZimFaceActivity by taking a presenter from presenterProvider and passing it, with
 * the activity, to BasePresenterActivity_MembersInjector.injectPresenter. presenterProvider must
 * be assigned first.
 */
package com.lanlaren.app.ui.ali;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliZimFaceActivity_MembersInjector implements MembersInjector<AliZimFaceActivity> {
  public Provider<AliZimFaceActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AliZimFaceActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
