/*
 * Registers OpenAccountLoadingActivity's injector factory under its class key and backs it with a
 * child component that has the activity scope.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountLoadingActivity {
  /**
   * The constructor is private and the class is abstract, so the module only declares bindings and
   * is never created.
   */
  private BankActivityModules_ContributeOpenAccountLoadingActivity() {}

  /**
   * The lookup uses the exact runtime class, so this entry serves OpenAccountLoadingActivity only
   * and no class derived from it.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountLoadingActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountLoadingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountLoadingActivitySubcomponent extends AndroidInjector<OpenAccountLoadingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountLoadingActivity> {
      @Override
      AndroidInjector<OpenAccountLoadingActivity> create(@BindsInstance OpenAccountLoadingActivity instance);
    }
  }
}
