/*
 * Adds an injector factory for NimuCardApplyStep2Activity to the map that is keyed by activity
 * class, backed by a child component scoped to that activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardApplyStep2Activity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardApplyStep2Activity {
  /**
   * Private because the module has only abstract binding methods and is never meant to be
   * instantiated.
   */
  private BankActivityModules_ContributeNimuCardApplyStep2Activity() {}

  /**
   * Binds adds no code of its own; it reuses the factory that Dagger implements for the nested
   * Factory interface and stores it as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(NimuCardApplyStep2Activity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardApplyStep2ActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardApplyStep2ActivitySubcomponent extends AndroidInjector<NimuCardApplyStep2Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardApplyStep2Activity> {
      @Override
      AndroidInjector<NimuCardApplyStep2Activity> create(@BindsInstance NimuCardApplyStep2Activity instance);
    }
  }
}
