/*
 * Wires PayUserListActivity into Dagger Android injection by declaring its subcomponent and
 * binding the subcomponent factory into the map of injector factories keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.PayUserListActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePayUserListActivity {
  private BankActivityModules_ContributePayUserListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PayUserListActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PayUserListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PayUserListActivitySubcomponent extends AndroidInjector<PayUserListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayUserListActivity> {
      /**
       * Each call builds a new subcomponent holding this activity instance, so bindings scoped to
       * it are not shared between separate launches.
       */
      @Override
      AndroidInjector<PayUserListActivity> create(@BindsInstance PayUserListActivity instance);
    }
  }
}
