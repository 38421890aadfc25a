/*
 * Provides OpenAccountSubmitStateCheckActivity with injection through a child component under the
 * activity scope, and registers that component's factory in the injector map under the activity's
 * class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity {
  private BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity() {}

  /**
   * Binding this key a second time from any module would create a duplicate map key, and the
   * Dagger build would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountSubmitStateCheckActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountSubmitStateCheckActivitySubcomponent.Factory builder);

  /**
   * Objects under the activity scope are made once for each subcomponent, so every state check
   * activity instance gets its own.
   */
  @ActivityScope
  @Subcomponent
  public interface OpenAccountSubmitStateCheckActivitySubcomponent extends AndroidInjector<OpenAccountSubmitStateCheckActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountSubmitStateCheckActivity> {
      @Override
      AndroidInjector<OpenAccountSubmitStateCheckActivity> create(@BindsInstance OpenAccountSubmitStateCheckActivity instance);
    }
  }
}
