/*
 * Registers OpenAccountSubmitSuccessActivity's injector factory under its class key in the map
 * keyed by activity class, with a child component scoped to that activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountSubmitSuccessActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches this child to whichever component installs the module, so
 * it can use the parent's bindings.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountSubmitSuccessActivity {
  private BankActivityModules_ContributeOpenAccountSubmitSuccessActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAccountSubmitSuccessActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountSubmitSuccessActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountSubmitSuccessActivitySubcomponent extends AndroidInjector<OpenAccountSubmitSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountSubmitSuccessActivity> {
      /**
       * The given activity is bound inside the new subcomponent, and each call makes a fresh
       * subcomponent with its own scoped objects.
       */
      @Override
      AndroidInjector<OpenAccountSubmitSuccessActivity> create(@BindsInstance OpenAccountSubmitSuccessActivity instance);
    }
  }
}
