/*
 * Provides an injector for HoldingDetailActivity: a scoped subcomponent declared here, with its
 * factory published under the activity's class in the dagger.android map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.HoldingDetailActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeHoldingDetailActivity {
  private BankActivityModules_ContributeHoldingDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HoldingDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(HoldingDetailActivitySubcomponent.Factory builder);

  /**
   * Scoped objects in this subcomponent are shared within one HoldingDetailActivity injection
   * only.
   */
  @ActivityScope
  @Subcomponent
  public interface HoldingDetailActivitySubcomponent extends AndroidInjector<HoldingDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HoldingDetailActivity> {
      /**
       * The activity argument is bound as an instance of the new subcomponent.
       */
      @Override
      AndroidInjector<HoldingDetailActivity> create(@BindsInstance HoldingDetailActivity instance);
    }
  }
}
