/*
 * Registers RequestCeaseDoneActivity for injection by declaring its subcomponent and binding the
 * subcomponent factory into the Dagger Android map under that class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestCeaseDoneActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestCeaseDoneActivity {
  private BankActivityModules_ContributeRequestCeaseDoneActivity() {}

  /**
   * Binding the same ClassKey in two included modules would be a duplicate map key, which Dagger
   * rejects at compile time when building the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestCeaseDoneActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestCeaseDoneActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestCeaseDoneActivitySubcomponent extends AndroidInjector<RequestCeaseDoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestCeaseDoneActivity> {
      @Override
      AndroidInjector<RequestCeaseDoneActivity> create(@BindsInstance RequestCeaseDoneActivity instance);
    }
  }
}
