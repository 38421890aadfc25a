/*
 * Wires StatementActivity into Dagger Android injection: a dedicated subcomponent injects it, and
 * the factory for that subcomponent is placed in the map of injector factories keyed by class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.StatementActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeStatementActivity {
  /**
   * Private, with the class abstract, so the module is never constructed; Dagger only reads its
   * declarations.
   */
  private BankActivityModules_ContributeStatementActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StatementActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(StatementActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface StatementActivitySubcomponent extends AndroidInjector<StatementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatementActivity> {
      @Override
      AndroidInjector<StatementActivity> create(@BindsInstance StatementActivity instance);
    }
  }
}
