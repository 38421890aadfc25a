/*
 * Builds a fresh EditBanoIdActivityPresenter on every get call, handing it whatever RetrofitHelper
 * the public provider field returns at that moment.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBanoIdActivityPresenter_Factory
    implements Factory<EditBanoIdActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public EditBanoIdActivityPresenter get() {
    return new EditBanoIdActivityPresenter(retrofitHelperProvider.get());
  }
}
