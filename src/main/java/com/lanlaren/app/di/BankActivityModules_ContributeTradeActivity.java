/*
 * Makes TradeActivity injectable by Dagger Android through a dedicated subcomponent whose factory
 * is bound into the injector map under the TradeActivity class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.TradeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeTradeActivity {
  /**
   * Never instantiated; Dagger reads only the declarations.
   */
  private BankActivityModules_ContributeTradeActivity() {}

  /**
   * Removing this binding leaves TradeActivity without a map entry, so injecting it fails at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TradeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(TradeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TradeActivitySubcomponent extends AndroidInjector<TradeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeActivity> {
      @Override
      AndroidInjector<TradeActivity> create(@BindsInstance TradeActivity instance);
    }
  }
}
