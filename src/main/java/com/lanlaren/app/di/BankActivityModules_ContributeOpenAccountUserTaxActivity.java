/*
 * Maps OpenAccountUserTaxActivity to the factory of its own child component under the activity
 * scope, so the activity can be injected through the injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountUserTaxActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountUserTaxActivity {
  /**
   * Private because the abstract module only declares bindings and has no reason to be
   * instantiated.
   */
  private BankActivityModules_ContributeOpenAccountUserTaxActivity() {}

  /**
   * Binds stores the factory that Dagger implements for the nested interface as the map value
   * under this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountUserTaxActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountUserTaxActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountUserTaxActivitySubcomponent extends AndroidInjector<OpenAccountUserTaxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountUserTaxActivity> {
      @Override
      AndroidInjector<OpenAccountUserTaxActivity> create(@BindsInstance OpenAccountUserTaxActivity instance);
    }
  }
}
