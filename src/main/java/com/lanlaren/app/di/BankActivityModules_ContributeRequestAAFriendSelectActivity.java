/*
 * Lets RequestAAFriendSelectActivity be injected by Dagger Android: this module declares its
 * subcomponent and places the subcomponent's factory in the injector map keyed by the activity
 * class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestAAFriendSelectActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestAAFriendSelectActivity {
  /**
   * Not instantiable; only the annotations and abstract bindings matter.
   */
  private BankActivityModules_ContributeRequestAAFriendSelectActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RequestAAFriendSelectActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestAAFriendSelectActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestAAFriendSelectActivitySubcomponent extends AndroidInjector<RequestAAFriendSelectActivity> {
    /**
     * Dagger supplies the implementation; create takes the running activity and returns the
     * injector that fills its injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestAAFriendSelectActivity> {
      @Override
      AndroidInjector<RequestAAFriendSelectActivity> create(@BindsInstance RequestAAFriendSelectActivity instance);
    }
  }
}
