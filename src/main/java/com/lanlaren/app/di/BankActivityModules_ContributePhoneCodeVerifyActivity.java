/*
 * Sets up injection for PhoneCodeVerifyActivity by declaring its activity-scoped subcomponent and
 * binding the subcomponent factory into the injector map under the activity's class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePhoneCodeVerifyActivity {
  private BankActivityModules_ContributePhoneCodeVerifyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneCodeVerifyActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PhoneCodeVerifyActivitySubcomponent.Factory builder);

  /**
   * Annotated with ActivityScope, so any binding with that scope is created once per subcomponent
   * instance, and each create call makes a new instance.
   */
  @ActivityScope
  @Subcomponent
  public interface PhoneCodeVerifyActivitySubcomponent extends AndroidInjector<PhoneCodeVerifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneCodeVerifyActivity> {
      @Override
      AndroidInjector<PhoneCodeVerifyActivity> create(@BindsInstance PhoneCodeVerifyActivity instance);
    }
  }
}
