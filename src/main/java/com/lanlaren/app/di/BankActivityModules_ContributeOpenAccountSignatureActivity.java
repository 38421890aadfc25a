/*
 * Adds OpenAccountSignatureActivity to the injector map under its class key, backed by its own
 * child component scoped to the activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountSignatureActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountSignatureActivity {
  /**
   * Private so that this module, which has only abstract bindings, is never instantiated.
   */
  private BankActivityModules_ContributeOpenAccountSignatureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAccountSignatureActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountSignatureActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountSignatureActivitySubcomponent extends AndroidInjector<OpenAccountSignatureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountSignatureActivity> {
      /**
       * Binds the activity handed in, so the signature activity's dependencies can receive that
       * same instance through injection.
       */
      @Override
      AndroidInjector<OpenAccountSignatureActivity> create(@BindsInstance OpenAccountSignatureActivity instance);
    }
  }
}
