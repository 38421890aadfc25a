/*
 * Supplies a Retrofit.Builder from HttpModule.provideRetrofitBuilder on each get() without keeping
 * it; the static provideRetrofitBuilder serves direct callers too and throws NullPointerException
 * with the fixed message on a null result.
 */
package com.lanlaren.app.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuildFactory implements Factory<Retrofit.Builder> {
  public final HttpModule module;

  public HttpModule_ProvideRetrofitBuildFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static HttpModule_ProvideRetrofitBuildFactory create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuildFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
