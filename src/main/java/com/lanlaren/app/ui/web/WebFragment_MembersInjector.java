/*
 * Dagger members injector that sets a WebFragment's presenter from the provider through the shared
 * BasePresenterFragment injector.
 */
package com.lanlaren.app.ui.web;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  public Provider<WebFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(WebFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
