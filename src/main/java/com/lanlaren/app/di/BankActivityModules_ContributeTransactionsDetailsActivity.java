/*
 * Lets Dagger Android inject TransactionsDetailsActivity: a subcomponent is declared for it, and
 * its factory is contributed to the map of injector factories that the dispatching injector
 * searches by class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.home.TransactionsDetailsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeTransactionsDetailsActivity {
  private BankActivityModules_ContributeTransactionsDetailsActivity() {}

  /**
   * Adding a second module with the same ClassKey would create a duplicate map key, which Dagger
   * reports as an error when it builds the component.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionsDetailsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(TransactionsDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TransactionsDetailsActivitySubcomponent extends AndroidInjector<TransactionsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionsDetailsActivity> {
      @Override
      AndroidInjector<TransactionsDetailsActivity> create(@BindsInstance TransactionsDetailsActivity instance);
    }
  }
}
