/*
 * Registers InboxGroupListActivity with dagger.android: an activity-scoped subcomponent injects
 * it, and its factory is found by the activity's class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.inbox.InboxGroupListActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeInboxGroupListActivity {
  private BankActivityModules_ContributeInboxGroupListActivity() {}

  /**
   * The class key and the factory's type parameter both name InboxGroupListActivity; keep the two
   * in step when changing either.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxGroupListActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InboxGroupListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InboxGroupListActivitySubcomponent extends AndroidInjector<InboxGroupListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxGroupListActivity> {
      /**
       * The activity passed in becomes a binding that dependencies in this subcomponent can
       * request.
       */
      @Override
      AndroidInjector<InboxGroupListActivity> create(@BindsInstance InboxGroupListActivity instance);
    }
  }
}
