/*
 * Makes OpenAccountStartIxrerexActivity injectable by mapping its exact class to the factory of a
 * child component that is scoped to the activity and takes the activity instance.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountStartIxrerexActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountStartIxrerexActivity {
  private BankActivityModules_ContributeOpenAccountStartIxrerexActivity() {}

  /**
   * An instance of a subclass of OpenAccountStartIxrerexActivity would not match this key, because
   * the lookup compares exact runtime classes.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountStartIxrerexActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountStartIxrerexActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountStartIxrerexActivitySubcomponent extends AndroidInjector<OpenAccountStartIxrerexActivity> {
    /**
     * Dagger implements this interface, and a new subcomponent comes from each create call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountStartIxrerexActivity> {
      @Override
      AndroidInjector<OpenAccountStartIxrerexActivity> create(@BindsInstance OpenAccountStartIxrerexActivity instance);
    }
  }
}
