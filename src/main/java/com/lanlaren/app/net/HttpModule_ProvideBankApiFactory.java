/*
 * Supplies BankApi by pulling a Retrofit from retrofitProvider on each get() and passing it to
 * HttpModule.provideBankApi. The static provideBankApi also serves direct callers, and a null
 * result from the module throws NullPointerException with the fixed message instead of being
 * returned.
 */
package com.lanlaren.app.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBankApiFactory implements Factory<BankApi> {
  public final HttpModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideBankApiFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankApi get() {
    return provideBankApi(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideBankApiFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideBankApiFactory(module, retrofitProvider);
  }

  public static BankApi provideBankApi(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBankApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
