/*
 * Gives BpayAgreementsActivity its own Dagger subcomponent and registers that subcomponent's
 * factory in the map dagger.android uses to inject activities by class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.BpayAgreementsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeBpayAgreementsActivity {
  private BankActivityModules_ContributeBpayAgreementsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BpayAgreementsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(BpayAgreementsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BpayAgreementsActivitySubcomponent extends AndroidInjector<BpayAgreementsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BpayAgreementsActivity> {
      @Override
      AndroidInjector<BpayAgreementsActivity> create(@BindsInstance BpayAgreementsActivity instance);
    }
  }
}
