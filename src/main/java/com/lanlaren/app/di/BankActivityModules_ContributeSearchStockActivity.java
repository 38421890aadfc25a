/*
 * Registers SearchStockActivity with Dagger Android by declaring its subcomponent and binding the
 * subcomponent factory into the injector map under the activity's class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.SearchStockActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeSearchStockActivity {
  private BankActivityModules_ContributeSearchStockActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchStockActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(SearchStockActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SearchStockActivitySubcomponent extends AndroidInjector<SearchStockActivity> {
    /**
     * Implemented by Dagger; each create call returns a fresh injector built around the given
     * activity, so separate launches do not share scoped objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchStockActivity> {
      @Override
      AndroidInjector<SearchStockActivity> create(@BindsInstance SearchStockActivity instance);
    }
  }
}
