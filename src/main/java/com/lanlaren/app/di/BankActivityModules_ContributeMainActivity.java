/*
 * Makes MainActivity injectable by dagger.android through an activity-scoped subcomponent whose
 * factory is stored under MainActivity.class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.MainActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeMainActivity {
  private BankActivityModules_ContributeMainActivity() {}

  /**
   * Places the factory in the injector map; a duplicate MainActivity.class key anywhere in the
   * component would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(MainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
      /**
       * Binds the MainActivity instance into the new subcomponent so its dependencies can request
       * it.
       */
      @Override
      AndroidInjector<MainActivity> create(@BindsInstance MainActivity instance);
    }
  }
}
