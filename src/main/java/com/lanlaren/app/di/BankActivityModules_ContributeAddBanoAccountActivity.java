/*
 * Wires AddBanoAccountActivity into dagger.android injection. The abstract module is never
 * instantiated; Dagger only reads its annotations, generating a subcomponent whose factory is
 * stored in the class-keyed injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.AddBanoAccountActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddBanoAccountActivity {
  private BankActivityModules_ContributeAddBanoAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddBanoAccountActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddBanoAccountActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent from the factory, so ActivityScope objects are
   * shared only within one activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface AddBanoAccountActivitySubcomponent extends AndroidInjector<AddBanoAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBanoAccountActivity> {
      @Override
      AndroidInjector<AddBanoAccountActivity> create(@BindsInstance AddBanoAccountActivity instance);
    }
  }
}
