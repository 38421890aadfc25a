/*
 * Injects a BanoPasswordSetActivity by taking one presenter from presenterProvider and handing it
 * to the shared BasePresenterActivity_MembersInjector.injectPresenter helper.
 */
package com.lanlaren.app.ui.biometric;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BanoPasswordSetActivity_MembersInjector implements MembersInjector<BanoPasswordSetActivity> {
  /**
   * Must be assigned before injectMembers runs.
   */
  public Provider<BanoPasswordSetActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(BanoPasswordSetActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
