/*
 * Builds an OpenAccountSignatureActivityPresenter from retrofitHelperProvider's RetrofitHelper.
 * Both the signature screen's injector and the bank card screen's injector ask for this presenter
 * type.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountSignatureActivityPresenter_Factory implements Factory<OpenAccountSignatureActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountSignatureActivityPresenter get() {
    OpenAccountSignatureActivityPresenter instance =
        new OpenAccountSignatureActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
