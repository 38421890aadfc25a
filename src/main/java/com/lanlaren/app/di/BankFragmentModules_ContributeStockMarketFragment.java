/*
 * Contributes StockMarketFragment to the class-keyed map of injector factories, so dagger.android
 * can build a subcomponent for it and inject its members.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.StockMarketFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeStockMarketFragment {
  private BankFragmentModules_ContributeStockMarketFragment() {}

  /**
   * The key is the fragment class; a duplicate StockMarketFragment key in the same component's map
   * would fail Dagger compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(StockMarketFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      StockMarketFragmentSubcomponent.Factory builder);

  /**
   * Because it extends AndroidInjector, its inject method fills the fragment's injected fields.
   */
  @ActivityScope
  @Subcomponent
  public interface StockMarketFragmentSubcomponent extends AndroidInjector<StockMarketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockMarketFragment> {
      @Override
      AndroidInjector<StockMarketFragment> create(@BindsInstance StockMarketFragment instance);
    }
  }
}
