/*
 * Supplies Gson by calling HttpModule.provideGson on every get(), keeping nothing between calls;
 * the static provideGson throws NullPointerException with the fixed message if the module returns
 * null.
 */
package com.lanlaren.app.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  public final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static HttpModule_ProvideGsonFactory create(HttpModule module) {
    return new HttpModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
