/*
 * Supplies dagger.android with an injector for CustomCardActivity by registering an
 * activity-scoped subcomponent factory under that class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.card.CustomCardActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeCustomCardActivity {
  private BankActivityModules_ContributeCustomCardActivity() {}

  /**
   * Without this map entry, injecting CustomCardActivity through dagger.android fails because no
   * factory is bound for the class.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomCardActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(CustomCardActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CustomCardActivitySubcomponent extends AndroidInjector<CustomCardActivity> {
    /**
     * The factory takes the activity itself as its single argument and returns the injector for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomCardActivity> {
      @Override
      AndroidInjector<CustomCardActivity> create(@BindsInstance CustomCardActivity instance);
    }
  }
}
