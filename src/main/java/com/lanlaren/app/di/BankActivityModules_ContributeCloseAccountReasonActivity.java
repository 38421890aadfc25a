/*
 * Declares the Dagger subcomponent that injects CloseAccountReasonActivity and contributes its
 * factory to the map dagger.android consults when an activity requests injection.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.closeAccount.CloseAccountReasonActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeCloseAccountReasonActivity {
  private BankActivityModules_ContributeCloseAccountReasonActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CloseAccountReasonActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(CloseAccountReasonActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CloseAccountReasonActivitySubcomponent extends AndroidInjector<CloseAccountReasonActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountReasonActivity> {
      /**
       * Each call builds a fresh subcomponent around the given activity.
       */
      @Override
      AndroidInjector<CloseAccountReasonActivity> create(@BindsInstance CloseAccountReasonActivity instance);
    }
  }
}
