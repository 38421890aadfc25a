/*
 * Gives AdditionalInformationActivity its presenter, whose type comes from the account package
 * while the activity sits in openaccount. injectMembers forwards one instance from
 * presenterProvider to the shared BasePresenterActivity injector.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.account.AdditionalInformationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalInformationActivity_MembersInjector
    implements MembersInjector<AdditionalInformationActivity> {
  public Provider<AdditionalInformationActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AdditionalInformationActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
