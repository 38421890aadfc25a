/*
 * Lets dagger.android inject LanguageChangeActivity by binding an activity-scoped subcomponent's
 * factory into the map keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.LanguageChangeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeLanguageChangeActivity {
  private BankActivityModules_ContributeLanguageChangeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageChangeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(LanguageChangeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LanguageChangeActivitySubcomponent extends AndroidInjector<LanguageChangeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageChangeActivity> {
      /**
       * Each call yields a new subcomponent holding the given LanguageChangeActivity as a bound
       * instance.
       */
      @Override
      AndroidInjector<LanguageChangeActivity> create(@BindsInstance LanguageChangeActivity instance);
    }
  }
}
