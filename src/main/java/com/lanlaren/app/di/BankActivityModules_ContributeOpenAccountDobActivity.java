/*
 * Makes OpenAccountDobActivity injectable by mapping its class to the factory of its own child
 * component under the activity scope.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountDobActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountDobActivity {
  /**
   * Private because the module has only abstract bindings, so nothing ever needs an instance of
   * it.
   */
  private BankActivityModules_ContributeOpenAccountDobActivity() {}

  /**
   * Only the exact class OpenAccountDobActivity matches this key; a subclass would find no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountDobActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountDobActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountDobActivitySubcomponent extends AndroidInjector<OpenAccountDobActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountDobActivity> {
      @Override
      AndroidInjector<OpenAccountDobActivity> create(@BindsInstance OpenAccountDobActivity instance);
    }
  }
}
