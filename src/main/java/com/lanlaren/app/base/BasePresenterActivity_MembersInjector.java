package com.lanlaren.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BasePresenterActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(BasePresenterActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already in the field.
   */
  public static <T extends BasePresenter> void injectPresenter(BasePresenterActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
