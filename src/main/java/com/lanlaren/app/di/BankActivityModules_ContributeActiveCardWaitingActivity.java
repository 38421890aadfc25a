/*
 * Registers ActiveCardWaitingActivity with dagger.android. The module names its subcomponent, and
 * the IntoMap binding puts that subcomponent's factory into the class-keyed map that the
 * dispatching injector reads.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.ActiveCardWaitingActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeActiveCardWaitingActivity {
  private BankActivityModules_ContributeActiveCardWaitingActivity() {}

  /**
   * Binds needs no method body, since Dagger reuses the generated factory. The ClassKey must be
   * the exact runtime class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveCardWaitingActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActiveCardWaitingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActiveCardWaitingActivitySubcomponent extends AndroidInjector<ActiveCardWaitingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveCardWaitingActivity> {
      @Override
      AndroidInjector<ActiveCardWaitingActivity> create(@BindsInstance ActiveCardWaitingActivity instance);
    }
  }
}
