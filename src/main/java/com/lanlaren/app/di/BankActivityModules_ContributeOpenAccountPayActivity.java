/*
 * Makes OpenAccountPayActivity injectable by putting its activity-scoped child component's factory
 * into the injector map under the activity's class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.account.OpenAccountPayActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountPayActivity {
  private BankActivityModules_ContributeOpenAccountPayActivity() {}

  /**
   * If a second binding used this same class key, the map would have a duplicate key and the
   * Dagger build would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountPayActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountPayActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountPayActivitySubcomponent extends AndroidInjector<OpenAccountPayActivity> {
    /**
     * Dagger implements this factory, and the injector map calls it with the activity to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountPayActivity> {
      @Override
      AndroidInjector<OpenAccountPayActivity> create(@BindsInstance OpenAccountPayActivity instance);
    }
  }
}
