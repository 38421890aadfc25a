/*
 * Registers PhoneActivity with Dagger Android: the subcomponent declared here injects the
 * activity, and the map binding lets the dispatching injector find its factory by class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.PhoneActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePhoneActivity {
  private BankActivityModules_ContributePhoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PhoneActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PhoneActivitySubcomponent extends AndroidInjector<PhoneActivity> {
    /**
     * Factory form rather than a builder: the only input is the activity itself, passed straight
     * to create at injection time.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneActivity> {
      @Override
      AndroidInjector<PhoneActivity> create(@BindsInstance PhoneActivity instance);
    }
  }
}
