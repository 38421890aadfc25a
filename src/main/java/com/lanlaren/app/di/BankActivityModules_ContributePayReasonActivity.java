/*
 * Adds PayReasonActivity to the injector map keyed by activity class, backed by its own child
 * component under the activity scope.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.PayReasonActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePayReasonActivity {
  private BankActivityModules_ContributePayReasonActivity() {}

  /**
   * If this class key were bound twice, the map would get a duplicate key and the Dagger build
   * would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(PayReasonActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PayReasonActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PayReasonActivitySubcomponent extends AndroidInjector<PayReasonActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayReasonActivity> {
      /**
       * Binds the passed activity so it can be injected within the subcomponent that this call
       * creates.
       */
      @Override
      AndroidInjector<PayReasonActivity> create(@BindsInstance PayReasonActivity instance);
    }
  }
}
