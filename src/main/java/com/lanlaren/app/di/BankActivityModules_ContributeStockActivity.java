/*
 * Registers StockActivity for injection through Dagger Android, declaring its subcomponent and
 * adding the subcomponent factory to the class-keyed injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.StockActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeStockActivity {
  private BankActivityModules_ContributeStockActivity() {}

  /**
   * ClassKey uses the exact class: a subclass of StockActivity would need its own entry to be
   * found.
   */
  @Binds
  @IntoMap
  @ClassKey(StockActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(StockActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface StockActivitySubcomponent extends AndroidInjector<StockActivity> {
    /**
     * The only input is the activity instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockActivity> {
      @Override
      AndroidInjector<StockActivity> create(@BindsInstance StockActivity instance);
    }
  }
}
