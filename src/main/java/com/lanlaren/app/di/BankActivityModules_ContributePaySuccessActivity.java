/*
 * Lets Dagger Android inject PaySuccessActivity: the module declares a subcomponent for it and
 * puts that subcomponent's factory into the class-keyed injector map, where a dispatching injector
 * looks it up.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.PaySuccessActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePaySuccessActivity {
  private BankActivityModules_ContributePaySuccessActivity() {}

  /**
   * The ClassKey must be unique across the graph; binding a second factory to PaySuccessActivity
   * would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaySuccessActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PaySuccessActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PaySuccessActivitySubcomponent extends AndroidInjector<PaySuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaySuccessActivity> {
      @Override
      AndroidInjector<PaySuccessActivity> create(@BindsInstance PaySuccessActivity instance);
    }
  }
}
