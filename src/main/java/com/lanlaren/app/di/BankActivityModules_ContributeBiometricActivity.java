/*
 * Wires BiometricActivity into dagger.android through an activity-scoped subcomponent whose
 * factory is published in the class-keyed injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.biometric.BiometricActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeBiometricActivity {
  private BankActivityModules_ContributeBiometricActivity() {}

  /**
   * Keyed by BiometricActivity.class, so injecting that activity looks up this factory; a
   * duplicate key elsewhere in the component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BiometricActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(BiometricActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BiometricActivitySubcomponent extends AndroidInjector<BiometricActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BiometricActivity> {
      /**
       * Binds the activity instance into the subcomponent graph, so its dependencies can receive
       * it.
       */
      @Override
      AndroidInjector<BiometricActivity> create(@BindsInstance BiometricActivity instance);
    }
  }
}
