/*
 * Registers UserCenterActivity with Dagger Android by declaring its subcomponent and binding that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.UserCenterActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what lets the module bind its factory below.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeUserCenterActivity {
  private BankActivityModules_ContributeUserCenterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserCenterActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(UserCenterActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UserCenterActivitySubcomponent extends AndroidInjector<UserCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserCenterActivity> {
      /**
       * Each call makes a new subcomponent holding this activity; with ActivityScope on it, scoped
       * objects are not shared across activity instances.
       */
      @Override
      AndroidInjector<UserCenterActivity> create(@BindsInstance UserCenterActivity instance);
    }
  }
}
