/*
 * Dagger members injector for MyReactActivity that fills its presenter from presenterProvider
 * through ReactBasePresenterActivity_MembersInjector.injectPresenter.
 */
package com.lanlaren.app.ui.rn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReactActivity_MembersInjector implements MembersInjector<MyReactActivity> {
  public Provider<MyReactActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(MyReactActivity instance) {
    ReactBasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
