/*
 * Supplies the injector for AddBankAccountActivity. Dagger generates the subcomponent and its
 * factory, and this module puts the factory into the multibound map keyed by
 * AddBankAccountActivity.class, from which the activity's members are injected.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.AddBankAccountActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddBankAccountActivity {
  private BankActivityModules_ContributeAddBankAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddBankAccountActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddBankAccountActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddBankAccountActivitySubcomponent extends AndroidInjector<AddBankAccountActivity> {
    /**
     * create receives the activity itself and, through BindsInstance, makes it available for
     * injection inside the subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBankAccountActivity> {
      @Override
      AndroidInjector<AddBankAccountActivity> create(@BindsInstance AddBankAccountActivity instance);
    }
  }
}
