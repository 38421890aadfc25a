/*
 * Registers LineActivity for dagger.android injection via an activity-scoped subcomponent keyed by
 * its class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.test.LineActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeLineActivity {
  private BankActivityModules_ContributeLineActivity() {}

  /**
   * Maps LineActivity.class to the subcomponent factory so injecting LineActivity finds an
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(LineActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(LineActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here are created once per activity injection.
   */
  @ActivityScope
  @Subcomponent
  public interface LineActivitySubcomponent extends AndroidInjector<LineActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LineActivity> {
      /**
       * The given LineActivity is bound inside the subcomponent for its dependencies.
       */
      @Override
      AndroidInjector<LineActivity> create(@BindsInstance LineActivity instance);
    }
  }
}
