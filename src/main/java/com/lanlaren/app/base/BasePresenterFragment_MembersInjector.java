package com.lanlaren.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BasePresenterFragment<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(BasePresenterFragment<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already in the field.
   */
  public static <T extends BasePresenter> void injectPresenter(BasePresenterFragment<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
