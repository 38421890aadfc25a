/*
 * Gives OpenAccountAgreementsActivity its own child component under the activity scope and
 * registers that component's factory in the injector map, under the agreements activity's class
 * key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountAgreementsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it as a child of whatever component installs this module,
 * so it can reach the parent's bindings.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountAgreementsActivity {
  private BankActivityModules_ContributeOpenAccountAgreementsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAccountAgreementsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountAgreementsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountAgreementsActivitySubcomponent extends AndroidInjector<OpenAccountAgreementsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountAgreementsActivity> {
      /**
       * Binds the incoming activity so it can be injected inside its subcomponent; each call makes
       * a separate subcomponent.
       */
      @Override
      AndroidInjector<OpenAccountAgreementsActivity> create(@BindsInstance OpenAccountAgreementsActivity instance);
    }
  }
}
