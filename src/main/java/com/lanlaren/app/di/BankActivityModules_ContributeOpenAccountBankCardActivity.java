/*
 * Registers an injector factory for OpenAccountBankCardActivity, keyed by that class and backed by
 * a child component scoped to the activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountBankCardActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountBankCardActivity {
  private BankActivityModules_ContributeOpenAccountBankCardActivity() {}

  /**
   * The value is a wildcard factory, so this entry can sit in one map together with the factories
   * for all the other activities.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountBankCardActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountBankCardActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in here are created once for each subcomponent, so each
   * OpenAccountBankCardActivity instance gets its own copies.
   */
  @ActivityScope
  @Subcomponent
  public interface OpenAccountBankCardActivitySubcomponent extends AndroidInjector<OpenAccountBankCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountBankCardActivity> {
      @Override
      AndroidInjector<OpenAccountBankCardActivity> create(@BindsInstance OpenAccountBankCardActivity instance);
    }
  }
}
