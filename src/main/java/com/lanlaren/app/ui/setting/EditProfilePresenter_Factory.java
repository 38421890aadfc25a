/*
 * Creates a new EditProfilePresenter per get call, constructed with the RetrofitHelper currently
 * supplied by retrofitHelperProvider.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public EditProfilePresenter get() {
    return new EditProfilePresenter(retrofitHelperProvider.get());
  }
}
