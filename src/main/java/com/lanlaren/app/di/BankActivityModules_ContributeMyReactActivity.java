/*
 * Gives MyReactActivity its own activity-scoped child component and publishes that component's
 * factory in the injector map, which is keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.rn.MyReactActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeMyReactActivity {
  private BankActivityModules_ContributeMyReactActivity() {}

  /**
   * The map is looked up by the exact runtime class, so only MyReactActivity itself reaches this
   * factory; a subclass would not.
   */
  @Binds
  @IntoMap
  @ClassKey(MyReactActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyReactActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MyReactActivitySubcomponent extends AndroidInjector<MyReactActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyReactActivity> {
      /**
       * Each call builds a fresh subcomponent, so objects under the activity scope are shared only
       * within one activity instance.
       */
      @Override
      AndroidInjector<MyReactActivity> create(@BindsInstance MyReactActivity instance);
    }
  }
}
