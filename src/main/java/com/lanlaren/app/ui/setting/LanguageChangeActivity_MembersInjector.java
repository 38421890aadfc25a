/*
 * Gives a LanguageChangeActivity its presenter: injectMembers reads one from presenterProvider and
 * delegates to BasePresenterActivity_MembersInjector.injectPresenter together with the activity.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageChangeActivity_MembersInjector
    implements MembersInjector<LanguageChangeActivity> {
  public Provider<LanguageChangeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(LanguageChangeActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
