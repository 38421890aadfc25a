/*
 * Makes DomainTestActivity injectable via dagger.android by binding an activity-scoped
 * subcomponent factory to its class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.test.DomainTestActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeDomainTestActivity {
  private BankActivityModules_ContributeDomainTestActivity() {}

  /**
   * Contributes one entry to the map of activity classes to injector factories; the entry is used
   * only when a DomainTestActivity is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DomainTestActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(DomainTestActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DomainTestActivitySubcomponent extends AndroidInjector<DomainTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DomainTestActivity> {
      /**
       * The activity instance is bound so that objects in this graph can take it as a dependency.
       */
      @Override
      AndroidInjector<DomainTestActivity> create(@BindsInstance DomainTestActivity instance);
    }
  }
}
