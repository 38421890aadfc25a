/*
 * Declares the subcomponent that injects InboxDetailsActivity and adds its factory to the
 * class-keyed injector map consulted by dagger.android.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.inbox.InboxDetailsActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeInboxDetailsActivity {
  private BankActivityModules_ContributeInboxDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InboxDetailsActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InboxDetailsActivitySubcomponent.Factory builder);

  /**
   * The activity scope means scoped bindings live for one InboxDetailsActivity injection rather
   * than for the whole parent component.
   */
  @ActivityScope
  @Subcomponent
  public interface InboxDetailsActivitySubcomponent extends AndroidInjector<InboxDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxDetailsActivity> {
      /**
       * Creates a subcomponent with the given activity bound as an instance.
       */
      @Override
      AndroidInjector<InboxDetailsActivity> create(@BindsInstance InboxDetailsActivity instance);
    }
  }
}
