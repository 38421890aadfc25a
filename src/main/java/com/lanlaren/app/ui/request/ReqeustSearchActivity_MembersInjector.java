/*
 * Injects a presenter into a ReqeustSearchActivity. Each injectMembers call takes a
 * ReqeustSearchActivityPresenter from presenterProvider and passes it to
 * BasePresenterActivity_MembersInjector. presenterProvider must be assigned first.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReqeustSearchActivity_MembersInjector implements MembersInjector<ReqeustSearchActivity> {
  public Provider<ReqeustSearchActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(ReqeustSearchActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
