/*
 * Gives NimuCardApplyStep1Activity a child component under the activity scope and adds that
 * component's factory to the injector map under the activity's class key, so the activity can be
 * injected.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardApplyStep1Activity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardApplyStep1Activity {
  private BankActivityModules_ContributeNimuCardApplyStep1Activity() {}

  /**
   * If another module bound the same class key, the map would hold a duplicate key and the Dagger
   * build would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NimuCardApplyStep1Activity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardApplyStep1ActivitySubcomponent.Factory builder);

  /**
   * Bindings marked with this scope get one instance for each subcomponent, which means one for
   * each injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface NimuCardApplyStep1ActivitySubcomponent extends AndroidInjector<NimuCardApplyStep1Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardApplyStep1Activity> {
      @Override
      AndroidInjector<NimuCardApplyStep1Activity> create(@BindsInstance NimuCardApplyStep1Activity instance);
    }
  }
}
