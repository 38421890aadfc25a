/*
 * Provides Dagger Android injection for RequestAACreateStep2Activity: the module names the
 * subcomponent, and the multibinding below files that subcomponent's factory under the activity's
 * class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestAACreateStep2Activity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestAACreateStep2Activity {
  private BankActivityModules_ContributeRequestAACreateStep2Activity() {}

  /**
   * The parameter type is the concrete Factory while the return type is the wildcard map value
   * type; Binds only aliases one to the other, adding no wrapper.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestAACreateStep2Activity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestAACreateStep2ActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestAACreateStep2ActivitySubcomponent extends AndroidInjector<RequestAACreateStep2Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestAACreateStep2Activity> {
      @Override
      AndroidInjector<RequestAACreateStep2Activity> create(@BindsInstance RequestAACreateStep2Activity instance);
    }
  }
}
