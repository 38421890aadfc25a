/*
 * Maps NimuSetPinActivity to the factory of a child component under the activity scope, so the
 * activity can be injected through the map keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuSetPinActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuSetPinActivity {
  private BankActivityModules_ContributeNimuSetPinActivity() {}

  /**
   * If two modules bound this class key, the map would hold a duplicate entry and the Dagger build
   * would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NimuSetPinActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuSetPinActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuSetPinActivitySubcomponent extends AndroidInjector<NimuSetPinActivity> {
    /**
     * Dagger implements this factory and receives the activity instance from the injector map.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuSetPinActivity> {
      @Override
      AndroidInjector<NimuSetPinActivity> create(@BindsInstance NimuSetPinActivity instance);
    }
  }
}
