/*
 * Hooks RequestOrderDetailsNewActivity into Dagger Android: the subcomponent declared below does
 * the injection, and its factory is contributed to the class-keyed injector map that the
 * dispatcher reads.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestOrderDetailsNewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestOrderDetailsNewActivity {
  private BankActivityModules_ContributeRequestOrderDetailsNewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RequestOrderDetailsNewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestOrderDetailsNewActivitySubcomponent.Factory builder);

  /**
   * Scoped with ActivityScope, so a binding with that scope is shared only within one subcomponent
   * instance, and each create call makes a new instance.
   */
  @ActivityScope
  @Subcomponent
  public interface RequestOrderDetailsNewActivitySubcomponent extends AndroidInjector<RequestOrderDetailsNewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestOrderDetailsNewActivity> {
      @Override
      AndroidInjector<RequestOrderDetailsNewActivity> create(@BindsInstance RequestOrderDetailsNewActivity instance);
    }
  }
}
