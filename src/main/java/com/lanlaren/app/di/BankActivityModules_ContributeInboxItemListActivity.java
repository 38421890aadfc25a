/*
 * Provides dagger.android with a factory for injecting InboxItemListActivity, backed by an
 * activity-scoped subcomponent and registered under the activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.inbox.InboxItemListActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeInboxItemListActivity {
  /**
   * The abstract class with a private constructor is only a holder for Dagger declarations.
   */
  private BankActivityModules_ContributeInboxItemListActivity() {}

  /**
   * Adds the entry for InboxItemListActivity.class to the injector factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxItemListActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InboxItemListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InboxItemListActivitySubcomponent extends AndroidInjector<InboxItemListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxItemListActivity> {
      /**
       * Binds the activity into the subcomponent it creates.
       */
      @Override
      AndroidInjector<InboxItemListActivity> create(@BindsInstance InboxItemListActivity instance);
    }
  }
}
