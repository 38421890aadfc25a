/*
 * Sets up Dagger Android injection for StockHomeActivity by declaring its subcomponent and binding
 * the subcomponent factory into the map keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.StockHomeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeStockHomeActivity {
  private BankActivityModules_ContributeStockHomeActivity() {}

  /**
   * Binds, not Provides: the method stays abstract and Dagger routes the map entry straight to the
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(StockHomeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(StockHomeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface StockHomeActivitySubcomponent extends AndroidInjector<StockHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockHomeActivity> {
      @Override
      AndroidInjector<StockHomeActivity> create(@BindsInstance StockHomeActivity instance);
    }
  }
}
