/*
 * Lets dagger.android inject BpayPaySuccessActivity by pairing the activity class with a factory
 * for an activity-scoped subcomponent.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.BpayPaySuccessActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeBpayPaySuccessActivity {
  /**
   * The class is abstract with a private constructor, so Dagger only reads its declarations and
   * nothing here constructs it.
   */
  private BankActivityModules_ContributeBpayPaySuccessActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BpayPaySuccessActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(BpayPaySuccessActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BpayPaySuccessActivitySubcomponent extends AndroidInjector<BpayPaySuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BpayPaySuccessActivity> {
      @Override
      AndroidInjector<BpayPaySuccessActivity> create(@BindsInstance BpayPaySuccessActivity instance);
    }
  }
}
