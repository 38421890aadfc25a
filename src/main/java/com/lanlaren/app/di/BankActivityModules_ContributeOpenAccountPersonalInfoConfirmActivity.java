/*
 * Registers OpenAccountPersonalInfoConfirmActivity for injection by mapping its class to the
 * factory of a child component that has the activity scope and receives the activity instance.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountPersonalInfoConfirmActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity {
  private BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity() {}

  /**
   * The factory is stored with a wildcard type, so it can share the single map keyed by class with
   * the factories of every other activity.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountPersonalInfoConfirmActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live once for each subcomponent, so each confirmation activity instance gets
   * its own.
   */
  @ActivityScope
  @Subcomponent
  public interface OpenAccountPersonalInfoConfirmActivitySubcomponent extends AndroidInjector<OpenAccountPersonalInfoConfirmActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountPersonalInfoConfirmActivity> {
      @Override
      AndroidInjector<OpenAccountPersonalInfoConfirmActivity> create(@BindsInstance OpenAccountPersonalInfoConfirmActivity instance);
    }
  }
}
