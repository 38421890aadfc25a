/*
 * Generic injector for the phone/email base activity: injectMembers reads one presenter of type T
 * from presenterProvider and hands it, with the activity, to the base presenter injector.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailOrPhoneBasePresenterActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<EmailOrPhoneBasePresenterActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(EmailOrPhoneBasePresenterActivity<T> instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
