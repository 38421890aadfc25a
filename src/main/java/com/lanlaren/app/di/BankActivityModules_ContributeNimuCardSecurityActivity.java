/*
 * Provides NimuCardSecurityActivity's injector by putting the factory of its activity-scoped child
 * component into the injector map, under the class key of NimuCardSecurityActivity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardSecurityActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardSecurityActivity {
  /**
   * The constructor is private and the class is abstract, so this module only contributes bindings
   * and is never instantiated.
   */
  private BankActivityModules_ContributeNimuCardSecurityActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NimuCardSecurityActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardSecurityActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardSecurityActivitySubcomponent extends AndroidInjector<NimuCardSecurityActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardSecurityActivity> {
      /**
       * Binds the given activity into the new subcomponent, so dependencies that ask for it
       * receive this exact instance.
       */
      @Override
      AndroidInjector<NimuCardSecurityActivity> create(@BindsInstance NimuCardSecurityActivity instance);
    }
  }
}
