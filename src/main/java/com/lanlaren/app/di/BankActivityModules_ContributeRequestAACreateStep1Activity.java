/*
 * Declares the subcomponent that injects RequestAACreateStep1Activity and contributes its factory
 * to the map of injector factories, keyed by class, that Dagger Android dispatches through when
 * the activity is injected.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestAACreateStep1Activity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestAACreateStep1Activity {
  private BankActivityModules_ContributeRequestAACreateStep1Activity() {}

  /**
   * If this module is left out of the component, the map has no entry for
   * RequestAACreateStep1Activity and injecting it fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestAACreateStep1Activity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestAACreateStep1ActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestAACreateStep1ActivitySubcomponent extends AndroidInjector<RequestAACreateStep1Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestAACreateStep1Activity> {
      @Override
      AndroidInjector<RequestAACreateStep1Activity> create(@BindsInstance RequestAACreateStep1Activity instance);
    }
  }
}
