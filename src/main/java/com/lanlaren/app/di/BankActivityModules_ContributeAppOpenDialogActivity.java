/*
 * Registers AppOpenDialogActivity in the class-keyed AndroidInjector factory map. Dagger generates
 * the ActivityScope subcomponent declared here, and the dispatching injector creates one for each
 * injected activity to fill its fields.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.dialog.AppOpenDialogActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAppOpenDialogActivity {
  private BankActivityModules_ContributeAppOpenDialogActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AppOpenDialogActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AppOpenDialogActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AppOpenDialogActivitySubcomponent extends AndroidInjector<AppOpenDialogActivity> {
    /**
     * The activity passed to create becomes a binding that anything in that subcomponent can use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppOpenDialogActivity> {
      @Override
      AndroidInjector<AppOpenDialogActivity> create(@BindsInstance AppOpenDialogActivity instance);
    }
  }
}
