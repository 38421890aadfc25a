/*
 * OpenAccountBankCardActivity receives an OpenAccountSignatureActivityPresenter, the same
 * presenter type that the signature screen's injector supplies, and it passes through the shared
 * injectPresenter helper.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountBankCardActivity_MembersInjector
    implements MembersInjector<OpenAccountBankCardActivity> {
  public Provider<OpenAccountSignatureActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountBankCardActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
