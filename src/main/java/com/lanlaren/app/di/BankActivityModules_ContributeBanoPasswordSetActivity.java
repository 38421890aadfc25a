/*
 * Dagger module for BanoPasswordSetActivity. It names a subcomponent for Dagger to generate and
 * binds that subcomponent's factory into the injector map under the activity's class. The
 * dispatching injector looks the factory up there, builds the subcomponent around the activity and
 * injects it.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.biometric.BanoPasswordSetActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeBanoPasswordSetActivity {
  /**
   * Private and abstract: only Dagger's annotation processing uses this class.
   */
  private BankActivityModules_ContributeBanoPasswordSetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BanoPasswordSetActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(BanoPasswordSetActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BanoPasswordSetActivitySubcomponent extends AndroidInjector<BanoPasswordSetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BanoPasswordSetActivity> {
      @Override
      AndroidInjector<BanoPasswordSetActivity> create(@BindsInstance BanoPasswordSetActivity instance);
    }
  }
}
