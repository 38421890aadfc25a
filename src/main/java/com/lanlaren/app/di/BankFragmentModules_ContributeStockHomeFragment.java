/*
 * Registers StockHomeFragment for dagger.android injection by binding its subcomponent factory
 * into the injector map under StockHomeFragment.class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.StockHomeFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeStockHomeFragment {
  private BankFragmentModules_ContributeStockHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StockHomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      StockHomeFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface StockHomeFragmentSubcomponent extends AndroidInjector<StockHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockHomeFragment> {
      @Override
      AndroidInjector<StockHomeFragment> create(@BindsInstance StockHomeFragment instance);
    }
  }
}
