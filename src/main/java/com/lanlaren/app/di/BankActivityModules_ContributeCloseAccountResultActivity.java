/*
 * Connects CloseAccountResultActivity to Dagger: the subcomponent declared here injects it, and
 * the binding below exposes the subcomponent factory under the activity's class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.closeAccount.CloseAccountResultActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeCloseAccountResultActivity {
  private BankActivityModules_ContributeCloseAccountResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CloseAccountResultActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(CloseAccountResultActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CloseAccountResultActivitySubcomponent extends AndroidInjector<CloseAccountResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountResultActivity> {
      /**
       * Supplying the activity as a bound instance makes it available to anything in this
       * subcomponent that needs it.
       */
      @Override
      AndroidInjector<CloseAccountResultActivity> create(@BindsInstance CloseAccountResultActivity instance);
    }
  }
}
