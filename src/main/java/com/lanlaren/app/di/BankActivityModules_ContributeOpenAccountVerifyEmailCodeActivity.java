/*
 * Makes OpenAccountVerifyEmailCodeActivity injectable by registering the factory of a child
 * component scoped to that activity, which receives the activity instance, under the activity's
 * class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountVerifyEmailCodeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity {
  private BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity() {}

  /**
   * The key matches only the exact class OpenAccountVerifyEmailCodeActivity, so instances of a
   * subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountVerifyEmailCodeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountVerifyEmailCodeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountVerifyEmailCodeActivitySubcomponent extends AndroidInjector<OpenAccountVerifyEmailCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountVerifyEmailCodeActivity> {
      /**
       * A new subcomponent is made on each call, so objects under the activity scope stay separate
       * between activity instances.
       */
      @Override
      AndroidInjector<OpenAccountVerifyEmailCodeActivity> create(@BindsInstance OpenAccountVerifyEmailCodeActivity instance);
    }
  }
}
