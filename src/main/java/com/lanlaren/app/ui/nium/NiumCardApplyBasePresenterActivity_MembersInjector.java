/*
 * Generic members injector for the card apply base activity. injectMembers fetches a presenter of
 * type T from presenterProvider and hands it, with the activity, to
 * BasePresenterActivity_MembersInjector.injectPresenter.
 */
package com.lanlaren.app.ui.nium;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiumCardApplyBasePresenterActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<NiumCardApplyBasePresenterActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(NiumCardApplyBasePresenterActivity<T> instance) {
    BasePresenterActivity_MembersInjector.<T>injectPresenter(instance, presenterProvider.get());
  }
}
