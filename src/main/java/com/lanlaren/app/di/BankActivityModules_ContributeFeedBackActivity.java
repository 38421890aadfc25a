/*
 * Supplies the Dagger injector for FeedBackActivity via an activity-scoped subcomponent whose
 * factory is entered in the class-keyed injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.feedback.FeedBackActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeFeedBackActivity {
  private BankActivityModules_ContributeFeedBackActivity() {}

  /**
   * If this entry is removed, dagger.android has no factory for FeedBackActivity and injecting it
   * fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedBackActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(FeedBackActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedBackActivity> {
      /**
       * The FeedBackActivity passed in is bound inside the subcomponent and can be requested by
       * its dependencies.
       */
      @Override
      AndroidInjector<FeedBackActivity> create(@BindsInstance FeedBackActivity instance);
    }
  }
}
