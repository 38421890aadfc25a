package com.lanlaren.app.net;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RetrofitHelper from the BankApi and Gson providers on each get(); both fields must
 * be assigned first, since get() dereferences them.
 */
public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  public Provider<BankApi> bankApiProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(bankApiProvider.get(), gsonProvider.get());
  }
}
