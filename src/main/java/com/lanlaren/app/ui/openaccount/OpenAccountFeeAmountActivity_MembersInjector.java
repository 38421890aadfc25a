/*
 * Passes a presenter obtained from presenterProvider into OpenAccountFeeAmountActivity using
 * BasePresenterActivity_MembersInjector.injectPresenter; the provider must be set before
 * injectMembers runs.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountFeeAmountActivity_MembersInjector
    implements MembersInjector<OpenAccountFeeAmountActivity> {
  public Provider<OpenAccountFeeAmountActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountFeeAmountActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
