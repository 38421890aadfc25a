/*
 * Binds ExchangeActivity to an activity-scoped Dagger subcomponent so dagger.android can inject it
 * by class lookup.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.exchange.ExchangeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeExchangeActivity {
  private BankActivityModules_ContributeExchangeActivity() {}

  /**
   * One map entry per activity class: this one maps ExchangeActivity.class to the factory of the
   * subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(ExchangeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(ExchangeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ExchangeActivitySubcomponent extends AndroidInjector<ExchangeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExchangeActivity> {
      /**
       * Makes the ExchangeActivity being injected available as a binding within its own
       * subcomponent.
       */
      @Override
      AndroidInjector<ExchangeActivity> create(@BindsInstance ExchangeActivity instance);
    }
  }
}
