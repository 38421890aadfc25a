/*
 * Gives OpenAccountSignatureActivity a presenter from presenterProvider via
 * BasePresenterActivity_MembersInjector.injectPresenter; presenterProvider must be assigned before
 * the call.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountSignatureActivity_MembersInjector
    implements MembersInjector<OpenAccountSignatureActivity> {
  public Provider<OpenAccountSignatureActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountSignatureActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
