/*
 * Declares the activity-scoped subcomponent that injects FriendsPageActivity and registers its
 * factory under FriendsPageActivity.class for dagger.android.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.FriendsPageActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeFriendsPageActivity {
  private BankActivityModules_ContributeFriendsPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FriendsPageActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(FriendsPageActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FriendsPageActivitySubcomponent extends AndroidInjector<FriendsPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FriendsPageActivity> {
      /**
       * The returned injector is bound to the given activity instance, which objects in the
       * subcomponent may request.
       */
      @Override
      AndroidInjector<FriendsPageActivity> create(@BindsInstance FriendsPageActivity instance);
    }
  }
}
