/*
 * Dagger members injector that sets the protected presenter field of a ReactBasePresenterActivity.
 * injectMembers takes a presenter from presenterProvider, and the static injectPresenter is also
 * called by MyReactActivity_MembersInjector for its subclass.
 */
package com.lanlaren.app.ui.rn;

import com.lanlaren.app.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactBasePresenterActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<ReactBasePresenterActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(ReactBasePresenterActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter> void injectPresenter(
      ReactBasePresenterActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
