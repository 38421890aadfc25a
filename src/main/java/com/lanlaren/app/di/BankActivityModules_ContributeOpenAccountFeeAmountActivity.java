/*
 * Provides injection for OpenAccountFeeAmountActivity by registering the factory of its child
 * component, which has the activity scope, under that activity's class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute puts this child into the graph of any component that installs the
 * module.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeOpenAccountFeeAmountActivity {
  private BankActivityModules_ContributeOpenAccountFeeAmountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAccountFeeAmountActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenAccountFeeAmountActivitySubcomponent.Factory builder);

  /**
   * One object per scoped binding is kept for each subcomponent, which means one for each injected
   * fee amount activity.
   */
  @ActivityScope
  @Subcomponent
  public interface OpenAccountFeeAmountActivitySubcomponent extends AndroidInjector<OpenAccountFeeAmountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountFeeAmountActivity> {
      @Override
      AndroidInjector<OpenAccountFeeAmountActivity> create(@BindsInstance OpenAccountFeeAmountActivity instance);
    }
  }
}
