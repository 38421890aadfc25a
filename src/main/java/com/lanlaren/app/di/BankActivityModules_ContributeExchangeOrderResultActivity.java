/*
 * Registers ExchangeOrderResultActivity with dagger.android by declaring an activity-scoped
 * subcomponent and adding that subcomponent's factory to the map of injector factories keyed by
 * activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.exchange.ExchangeOrderResultActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeExchangeOrderResultActivity {
  private BankActivityModules_ContributeExchangeOrderResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExchangeOrderResultActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(ExchangeOrderResultActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ExchangeOrderResultActivitySubcomponent extends AndroidInjector<ExchangeOrderResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExchangeOrderResultActivity> {
      /**
       * Takes the activity as a bound instance for the graph it creates.
       */
      @Override
      AndroidInjector<ExchangeOrderResultActivity> create(@BindsInstance ExchangeOrderResultActivity instance);
    }
  }
}
