/*
 * Registers a per-activity child component for NimuCardDetailsActivity and adds its factory to the
 * injector map under that activity's class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardDetailsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardDetailsActivity {
  private BankActivityModules_ContributeNimuCardDetailsActivity() {}

  /**
   * The wildcard factory type lets this entry share one map with the factories for every other
   * activity in the module set.
   */
  @Binds
  @IntoMap
  @ClassKey(NimuCardDetailsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardDetailsActivitySubcomponent extends AndroidInjector<NimuCardDetailsActivity> {
    /**
     * Dagger implements this interface; the injector map hands it the running activity when
     * injection starts.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardDetailsActivity> {
      @Override
      AndroidInjector<NimuCardDetailsActivity> create(@BindsInstance NimuCardDetailsActivity instance);
    }
  }
}
