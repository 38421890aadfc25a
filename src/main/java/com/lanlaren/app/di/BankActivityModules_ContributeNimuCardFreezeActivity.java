/*
 * Makes NimuCardFreezeActivity injectable by mapping its class to the factory of a child component
 * scoped to that activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardFreezeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardFreezeActivity {
  private BankActivityModules_ContributeNimuCardFreezeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NimuCardFreezeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardFreezeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardFreezeActivitySubcomponent extends AndroidInjector<NimuCardFreezeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardFreezeActivity> {
      /**
       * A new subcomponent is created for each call, so objects under the activity scope last only
       * as long as that one injection.
       */
      @Override
      AndroidInjector<NimuCardFreezeActivity> create(@BindsInstance NimuCardFreezeActivity instance);
    }
  }
}
