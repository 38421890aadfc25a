/*
 * Declares the activity-scoped subcomponent that injects MultiAccountChooseActivity and registers
 * its factory under that class in the injector map dagger.android dispatches on.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.account.MultiAccountChooseActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute installs the child subcomponent wherever this module is included.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeMultiAccountChooseActivity {
  private BankActivityModules_ContributeMultiAccountChooseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MultiAccountChooseActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(MultiAccountChooseActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MultiAccountChooseActivitySubcomponent extends AndroidInjector<MultiAccountChooseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiAccountChooseActivity> {
      @Override
      AndroidInjector<MultiAccountChooseActivity> create(@BindsInstance MultiAccountChooseActivity instance);
    }
  }
}
