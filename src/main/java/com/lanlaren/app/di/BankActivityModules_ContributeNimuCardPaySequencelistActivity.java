/*
 * Registers NimuCardPaySequencelistActivity in the injector map keyed by activity class, backed by
 * a child component that has the activity scope and takes the activity instance.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardPaySequencelistActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this child part of the graph of whatever component includes
 * this module.
 */
@dagger.Module(subcomponents = BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeNimuCardPaySequencelistActivity {
  private BankActivityModules_ContributeNimuCardPaySequencelistActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NimuCardPaySequencelistActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardPaySequencelistActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings resolve to one object per subcomponent, and since each activity gets its own
   * subcomponent, each activity gets its own object.
   */
  @ActivityScope
  @Subcomponent
  public interface NimuCardPaySequencelistActivitySubcomponent extends AndroidInjector<NimuCardPaySequencelistActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardPaySequencelistActivity> {
      @Override
      AndroidInjector<NimuCardPaySequencelistActivity> create(@BindsInstance NimuCardPaySequencelistActivity instance);
    }
  }
}
