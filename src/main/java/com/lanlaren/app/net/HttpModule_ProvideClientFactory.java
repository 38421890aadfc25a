/*
 * Supplies the OkHttpClient by fetching an OkHttpClient.Builder and the Application from their
 * providers on each get() and handing both to HttpModule.provideClient. No instance is kept, so
 * repeated get() calls go through the module each time. create only wires the providers; nothing
 * is fetched until get(), and a null from the module makes provideClient throw
 * NullPointerException.
 */
package com.lanlaren.app.net;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final HttpModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<Application> applicationProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, builderProvider.get(), applicationProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(
      HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Application> applicationProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider, applicationProvider);
  }

  public static OkHttpClient provideClient(
      HttpModule instance, OkHttpClient.Builder builder, Application application) {
    return Preconditions.checkNotNull(instance.provideClient(builder, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
