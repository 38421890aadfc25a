/*
 * Maps OpenAccountFundInfoActivity to the factory of a child component scoped to that activity, so
 * the activity can be injected through the map keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountFundInfoActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountFundInfoActivity {
  private BankActivityModules_ContributeOpenAccountFundInfoActivity() {}

  /**
   * Binds reuses the factory that Dagger implements for the nested Factory interface and stores it
   * as the value under this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenAccountFundInfoActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountFundInfoActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenAccountFundInfoActivitySubcomponent extends AndroidInjector<OpenAccountFundInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountFundInfoActivity> {
      /**
       * The activity passed in becomes a binding, so dependencies inside this subcomponent can
       * receive it.
       */
      @Override
      AndroidInjector<OpenAccountFundInfoActivity> create(@BindsInstance OpenAccountFundInfoActivity instance);
    }
  }
}
