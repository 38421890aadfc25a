/*
 * Makes InboxActivity injectable by dagger.android through an activity-scoped subcomponent whose
 * factory is keyed by the activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.inbox.InboxActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeInboxActivity {
  private BankActivityModules_ContributeInboxActivity() {}

  /**
   * Keyed by InboxActivity.class; a second binding with this key in the same component is a Dagger
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InboxActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InboxActivitySubcomponent extends AndroidInjector<InboxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxActivity> {
      /**
       * The InboxActivity instance is bound for use inside its subcomponent.
       */
      @Override
      AndroidInjector<InboxActivity> create(@BindsInstance InboxActivity instance);
    }
  }
}
