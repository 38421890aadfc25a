/*
 * Registers RequestAACreateStep2NewActivity with Dagger Android through a dedicated
 * activity-scoped subcomponent whose factory is bound into the class-keyed injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestAACreateStep2NewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestAACreateStep2NewActivity {
  private BankActivityModules_ContributeRequestAACreateStep2NewActivity() {}

  /**
   * The key is RequestAACreateStep2NewActivity, distinct from RequestAACreateStep2Activity, so
   * each of these activities gets its own subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestAACreateStep2NewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestAACreateStep2NewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestAACreateStep2NewActivitySubcomponent extends AndroidInjector<RequestAACreateStep2NewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestAACreateStep2NewActivity> {
      /**
       * A new subcomponent is created per call, with the activity instance bound so its members
       * can be injected.
       */
      @Override
      AndroidInjector<RequestAACreateStep2NewActivity> create(@BindsInstance RequestAACreateStep2NewActivity instance);
    }
  }
}
