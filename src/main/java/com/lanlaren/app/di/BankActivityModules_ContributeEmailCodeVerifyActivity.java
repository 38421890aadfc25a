/*
 * Declares how EmailCodeVerifyActivity is injected: Dagger builds a scoped subcomponent per
 * activity, reached through the factory registered here under its class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.EmailCodeVerifyActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeEmailCodeVerifyActivity {
  /**
   * Private constructor on an abstract module; Dagger only reads the abstract declarations.
   */
  private BankActivityModules_ContributeEmailCodeVerifyActivity() {}

  /**
   * Exposes the subcomponent factory as a wildcard AndroidInjector.Factory in the map keyed by
   * EmailCodeVerifyActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailCodeVerifyActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(EmailCodeVerifyActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface EmailCodeVerifyActivitySubcomponent extends AndroidInjector<EmailCodeVerifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailCodeVerifyActivity> {
      @Override
      AndroidInjector<EmailCodeVerifyActivity> create(@BindsInstance EmailCodeVerifyActivity instance);
    }
  }
}
