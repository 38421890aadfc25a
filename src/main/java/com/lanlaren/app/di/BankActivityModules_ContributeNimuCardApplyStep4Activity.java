/*
 * Adds NimuCardApplyStep4Activity to the activity-class map of injector factories, so the activity
 * gets its own child component under the activity scope.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardApplyStep4Activity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module, so
 * it can see that parent's bindings.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardApplyStep4Activity {
  private BankActivityModules_ContributeNimuCardApplyStep4Activity() {}

  @Binds
  @IntoMap
  @ClassKey(NimuCardApplyStep4Activity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardApplyStep4ActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardApplyStep4ActivitySubcomponent extends AndroidInjector<NimuCardApplyStep4Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardApplyStep4Activity> {
      @Override
      AndroidInjector<NimuCardApplyStep4Activity> create(@BindsInstance NimuCardApplyStep4Activity instance);
    }
  }
}
