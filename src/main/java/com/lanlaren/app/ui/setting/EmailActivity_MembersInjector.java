/*
 * Hands an EmailActivity its presenter: one EmailActivityPreseter is read from presenterProvider
 * and forwarded, with the activity, to the base presenter injector.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  public Provider<EmailActivityPreseter> presenterProvider;

  @Override
  public void injectMembers(EmailActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
