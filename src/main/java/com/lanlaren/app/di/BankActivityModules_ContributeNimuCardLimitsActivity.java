/*
 * Maps NimuCardLimitsActivity to the factory of its own child component under the activity scope,
 * so the activity can be injected.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardLimitsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardLimitsActivity {
  private BankActivityModules_ContributeNimuCardLimitsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NimuCardLimitsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardLimitsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardLimitsActivitySubcomponent extends AndroidInjector<NimuCardLimitsActivity> {
    /**
     * Dagger supplies the implementation, and the injector map calls create with the live
     * activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardLimitsActivity> {
      @Override
      AndroidInjector<NimuCardLimitsActivity> create(@BindsInstance NimuCardLimitsActivity instance);
    }
  }
}
