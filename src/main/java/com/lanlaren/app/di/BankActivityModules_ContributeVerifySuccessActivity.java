/*
 * Sets up injection for VerifySuccessActivity: the subcomponent declared here performs it, and the
 * map binding places its factory under the activity's class key for the dispatching injector.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.VerifySuccessActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeVerifySuccessActivity {
  private BankActivityModules_ContributeVerifySuccessActivity() {}

  /**
   * The parameter is the concrete subcomponent factory, the return the wildcard type the map
   * stores; Binds just aliases them.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifySuccessActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(VerifySuccessActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface VerifySuccessActivitySubcomponent extends AndroidInjector<VerifySuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifySuccessActivity> {
      @Override
      AndroidInjector<VerifySuccessActivity> create(@BindsInstance VerifySuccessActivity instance);
    }
  }
}
