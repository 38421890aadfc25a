/*
 * Registers StockPendingActivity with Dagger Android: its subcomponent is declared here and the
 * subcomponent factory is added to the class-keyed map used to dispatch injection.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.StockPendingActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeStockPendingActivity {
  private BankActivityModules_ContributeStockPendingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StockPendingActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(StockPendingActivitySubcomponent.Factory builder);

  /**
   * ActivityScope on the subcomponent means bindings carrying that scope are cached per
   * subcomponent instance, and each create call builds a separate instance.
   */
  @ActivityScope
  @Subcomponent
  public interface StockPendingActivitySubcomponent extends AndroidInjector<StockPendingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockPendingActivity> {
      @Override
      AndroidInjector<StockPendingActivity> create(@BindsInstance StockPendingActivity instance);
    }
  }
}
