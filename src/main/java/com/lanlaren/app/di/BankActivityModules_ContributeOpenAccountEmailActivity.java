/*
 * Adds OpenAccountEmailActivity to the injector map, which is keyed by activity class, with a
 * child component scoped to the activity that takes the activity itself as input.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountEmailActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountEmailActivity {
  private BankActivityModules_ContributeOpenAccountEmailActivity() {}

  /**
   * A duplicate class key for the same activity from another module would make the Dagger build
   * fail.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountEmailActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountEmailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountEmailActivitySubcomponent extends AndroidInjector<OpenAccountEmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountEmailActivity> {
      /**
       * Each call makes a new subcomponent, so objects under the activity scope are never shared
       * between two activity instances.
       */
      @Override
      AndroidInjector<OpenAccountEmailActivity> create(@BindsInstance OpenAccountEmailActivity instance);
    }
  }
}
