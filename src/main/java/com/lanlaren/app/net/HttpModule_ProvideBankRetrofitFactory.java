/*
 * Supplies a Retrofit by fetching a Retrofit.Builder, an OkHttpClient and the Application from
 * their providers on every get() and passing them to the module. Nothing is kept here, so each
 * get() asks every provider again and goes through the module anew. create only wires the
 * providers, and nothing is fetched before get().
 */
package com.lanlaren.app.net;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBankRetrofitFactory implements Factory<Retrofit> {
  public final HttpModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Application> applicationProvider;

  public HttpModule_ProvideBankRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    return provideBankRetrofit(
        module, builderProvider.get(), clientProvider.get(), applicationProvider.get());
  }

  public static HttpModule_ProvideBankRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Application> applicationProvider) {
    return new HttpModule_ProvideBankRetrofitFactory(
        module, builderProvider, clientProvider, applicationProvider);
  }

  /**
   * Delegates to the module's provideRetrofit with builder, client and application in that order,
   * and throws NullPointerException with the fixed message if the module returns null.
   */
  public static Retrofit provideBankRetrofit(
      HttpModule instance,
      Retrofit.Builder builder,
      OkHttpClient client,
      Application application) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, client, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
