/*
 * Registers AddFriendActivity for dagger.android injection. Its subcomponent is declared here, and
 * its factory is stored in the injector map under AddFriendActivity.class, the key the dispatching
 * injector uses for that activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.AddFriendActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddNonBanoAccountActivity {
  private BankActivityModules_ContributeAddNonBanoAccountActivity() {}

  /**
   * The ClassKey, not the module's name, decides which activity this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(AddFriendActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddFriendActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddFriendActivitySubcomponent extends AndroidInjector<AddFriendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFriendActivity> {
      @Override
      AndroidInjector<AddFriendActivity> create(@BindsInstance AddFriendActivity instance);
    }
  }
}
