/*
 * Registers the injector for PaytoCustomNewActivity: this module declares the subcomponent, and
 * its map binding exposes the subcomponent factory under the PaytoCustomNewActivity class key for
 * lookup at injection time.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.PaytoCustomNewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePaytoCustomForBpayActivity {
  private BankActivityModules_ContributePaytoCustomForBpayActivity() {}

  /**
   * Binds aliases the subcomponent factory to the wildcard factory type the map expects; the entry
   * appears only in components that include this module.
   */
  @Binds
  @IntoMap
  @ClassKey(PaytoCustomNewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PaytoCustomNewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PaytoCustomNewActivitySubcomponent extends AndroidInjector<PaytoCustomNewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaytoCustomNewActivity> {
      @Override
      AndroidInjector<PaytoCustomNewActivity> create(@BindsInstance PaytoCustomNewActivity instance);
    }
  }
}
