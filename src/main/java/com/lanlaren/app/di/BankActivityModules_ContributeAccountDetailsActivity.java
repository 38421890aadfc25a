/*
 * Dagger module that declares a subcomponent for AccountDetailsActivity and publishes its factory
 * in the AndroidInjector factory map under that activity's class. A dispatching injector looks up
 * that key, calls create with the activity, and injects the activity's members from the new
 * subcomponent.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.account.AccountDetailsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAccountDetailsActivity {
  private BankActivityModules_ContributeAccountDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountDetailsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AccountDetailsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings are created once per subcomponent, and a new subcomponent is made for
   * each injected activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface AccountDetailsActivitySubcomponent extends AndroidInjector<AccountDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsActivity> {
      @Override
      AndroidInjector<AccountDetailsActivity> create(@BindsInstance AccountDetailsActivity instance);
    }
  }
}
