/*
 * Provides AddMultiAccountActivity's injector through dagger.android. The subcomponent declared
 * here carries ActivityScope, and its factory is multibound into the injector map under
 * AddMultiAccountActivity.class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.account.AddMultiAccountActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddMultiAccountActivity {
  private BankActivityModules_ContributeAddMultiAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddMultiAccountActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddMultiAccountActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as this subcomponent, which is created once per create call for
   * an activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface AddMultiAccountActivitySubcomponent extends AndroidInjector<AddMultiAccountActivity> {
    /**
     * BindsInstance puts the passed activity into the graph for any dependency that needs it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMultiAccountActivity> {
      @Override
      AndroidInjector<AddMultiAccountActivity> create(@BindsInstance AddMultiAccountActivity instance);
    }
  }
}
