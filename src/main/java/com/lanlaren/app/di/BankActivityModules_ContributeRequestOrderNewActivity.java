/*
 * Registers TransOrderNewActivity for Dagger Android injection: the module declares its
 * subcomponent and adds the subcomponent factory to the injector map under the
 * TransOrderNewActivity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.TransOrderNewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestOrderNewActivity {
  private BankActivityModules_ContributeRequestOrderNewActivity() {}

  /**
   * The map key comes from ClassKey, not from the module name, so lookups use
   * TransOrderNewActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(TransOrderNewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(TransOrderNewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TransOrderNewActivitySubcomponent extends AndroidInjector<TransOrderNewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransOrderNewActivity> {
      /**
       * Takes the activity as a bound instance for the new subcomponent.
       */
      @Override
      AndroidInjector<TransOrderNewActivity> create(@BindsInstance TransOrderNewActivity instance);
    }
  }
}
