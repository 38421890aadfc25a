/*
 * Dagger module giving AddMoneyActivity its own subcomponent. The binding places the subcomponent
 * factory in the map keyed by activity class. The dispatching injector finds it there, creates the
 * subcomponent with the activity bound, and injects the activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.addMoney.AddMoneyActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddMoneyActivity {
  private BankActivityModules_ContributeAddMoneyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddMoneyActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddMoneyActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddMoneyActivitySubcomponent extends AndroidInjector<AddMoneyActivity> {
    /**
     * The factory's parameter is the activity instance that gets bound into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMoneyActivity> {
      @Override
      AndroidInjector<AddMoneyActivity> create(@BindsInstance AddMoneyActivity instance);
    }
  }
}
