/*
 * Gives OpenAccountPayAgainActivity a child component under the activity scope and publishes that
 * component's factory in the injector map under the activity's class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.account.OpenAccountPayAgainActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of the installing component, so it inherits
 * that component's bindings.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountPayAgainActivity {
  private BankActivityModules_ContributeOpenAccountPayAgainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAccountPayAgainActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountPayAgainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountPayAgainActivitySubcomponent extends AndroidInjector<OpenAccountPayAgainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountPayAgainActivity> {
      /**
       * Each call builds a separate subcomponent bound to the given activity, so objects under the
       * activity scope are not shared between instances.
       */
      @Override
      AndroidInjector<OpenAccountPayAgainActivity> create(@BindsInstance OpenAccountPayAgainActivity instance);
    }
  }
}
