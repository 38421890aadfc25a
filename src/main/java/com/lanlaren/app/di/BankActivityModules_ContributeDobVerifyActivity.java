/*
 * Provides the dagger.android injector for DobVerifyActivity through an activity-scoped
 * subcomponent reached by class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.biometric.DobVerifyActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what installs it as a child of the component that includes this
 * module.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeDobVerifyActivity {
  private BankActivityModules_ContributeDobVerifyActivity() {}

  /**
   * Maps DobVerifyActivity.class to the subcomponent factory; the key and the factory's type
   * parameter must name the same activity.
   */
  @Binds
  @IntoMap
  @ClassKey(DobVerifyActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(DobVerifyActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DobVerifyActivitySubcomponent extends AndroidInjector<DobVerifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DobVerifyActivity> {
      @Override
      AndroidInjector<DobVerifyActivity> create(@BindsInstance DobVerifyActivity instance);
    }
  }
}
