package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into any RequestGetPersionActivity subclass, with T tying the provider's
 * presenter type to the activity's, and delegates to the base-activity injector.
 */
public final class RequestGetPersionActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<RequestGetPersionActivity<T>> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(RequestGetPersionActivity<T> instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
