/*
 * Registers WelcomeActivity for Dagger Android injection, declaring its subcomponent and binding
 * the subcomponent factory into the injector map keyed by class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.WelcomeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeWelcomeActivity {
  private BankActivityModules_ContributeWelcomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(WelcomeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {
      /**
       * The activity passed in is bound inside the subcomponent and is the object that the
       * returned injector fills; a null argument fails the non-null check on BindsInstance.
       */
      @Override
      AndroidInjector<WelcomeActivity> create(@BindsInstance WelcomeActivity instance);
    }
  }
}
