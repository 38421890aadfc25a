/*
 * Sets up injection for NimuCardSettingActivity through a child component scoped to that activity,
 * whose factory is mapped under the activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardSettingActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardSettingActivity {
  private BankActivityModules_ContributeNimuCardSettingActivity() {}

  /**
   * The lookup compares the exact runtime class, so this entry serves only NimuCardSettingActivity
   * and not any class derived from it.
   */
  @Binds
  @IntoMap
  @ClassKey(NimuCardSettingActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardSettingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardSettingActivitySubcomponent extends AndroidInjector<NimuCardSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardSettingActivity> {
      /**
       * Every call returns a new subcomponent, which keeps objects under the activity scope
       * separate between activity instances.
       */
      @Override
      AndroidInjector<NimuCardSettingActivity> create(@BindsInstance NimuCardSettingActivity instance);
    }
  }
}
