/*
 * Registers TradeReviewActivity for Dagger Android injection: the module declares the
 * subcomponent, and the map binding files its factory under the TradeReviewActivity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.TradeReviewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeTradeReviewActivity {
  private BankActivityModules_ContributeTradeReviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TradeReviewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(TradeReviewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TradeReviewActivitySubcomponent extends AndroidInjector<TradeReviewActivity> {
    /**
     * Dagger implements this; create receives the activity, binds it as an instance and returns
     * the injector that populates its injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeReviewActivity> {
      @Override
      AndroidInjector<TradeReviewActivity> create(@BindsInstance TradeReviewActivity instance);
    }
  }
}
