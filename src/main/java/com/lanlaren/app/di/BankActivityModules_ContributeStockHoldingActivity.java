/*
 * Lets Dagger Android inject StockHoldingActivity: the module declares its activity-scoped
 * subcomponent and contributes that subcomponent's factory to the injector map under the
 * activity's class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.StockHoldingActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeStockHoldingActivity {
  private BankActivityModules_ContributeStockHoldingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StockHoldingActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(StockHoldingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface StockHoldingActivitySubcomponent extends AndroidInjector<StockHoldingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockHoldingActivity> {
      /**
       * The activity passed here becomes a binding inside the new subcomponent, and that
       * subcomponent then injects the same instance.
       */
      @Override
      AndroidInjector<StockHoldingActivity> create(@BindsInstance StockHoldingActivity instance);
    }
  }
}
