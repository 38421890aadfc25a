/*
 * Wires BargainWebActivity into dagger.android. This module declares the activity's subcomponent
 * and contributes the subcomponent factory to the map keyed by BargainWebActivity.class, from
 * which injection of that activity is served.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.web.BargainWebActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeBargainWebActivity {
  private BankActivityModules_ContributeBargainWebActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BargainWebActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(BargainWebActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BargainWebActivitySubcomponent extends AndroidInjector<BargainWebActivity> {
    /**
     * The factory's create takes the activity, binds it as an instance, and returns the injector
     * that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BargainWebActivity> {
      @Override
      AndroidInjector<BargainWebActivity> create(@BindsInstance BargainWebActivity instance);
    }
  }
}
