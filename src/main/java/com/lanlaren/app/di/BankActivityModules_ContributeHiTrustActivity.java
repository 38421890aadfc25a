/*
 * Registers OOBRemoteVerifyActivity for dagger.android injection through an activity-scoped
 * subcomponent and a class-keyed factory binding.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeHiTrustActivity {
  private BankActivityModules_ContributeHiTrustActivity() {}

  /**
   * The map key is OOBRemoteVerifyActivity.class, the type actually injected; the module's own
   * name plays no part in the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(OOBRemoteVerifyActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OOBRemoteVerifyActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OOBRemoteVerifyActivitySubcomponent extends AndroidInjector<OOBRemoteVerifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OOBRemoteVerifyActivity> {
      /**
       * Binds the OOBRemoteVerifyActivity instance into the subcomponent graph so its dependencies
       * can use it.
       */
      @Override
      AndroidInjector<OOBRemoteVerifyActivity> create(@BindsInstance OOBRemoteVerifyActivity instance);
    }
  }
}
