/*
 * Registers AddMoneyResultActivity for member injection. Dagger reads this module's subcomponents
 * list to generate the subcomponent, and reads the binding to add its factory to the class-keyed
 * injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.addMoney.AddMoneyResultActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddMoneyResultActivity {
  private BankActivityModules_ContributeAddMoneyResultActivity() {}

  /**
   * The lookup uses the activity's exact class, so subclasses of AddMoneyResultActivity do not
   * match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMoneyResultActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddMoneyResultActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddMoneyResultActivitySubcomponent extends AndroidInjector<AddMoneyResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMoneyResultActivity> {
      @Override
      AndroidInjector<AddMoneyResultActivity> create(@BindsInstance AddMoneyResultActivity instance);
    }
  }
}
