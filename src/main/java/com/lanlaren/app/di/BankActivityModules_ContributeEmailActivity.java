/*
 * Gives EmailActivity a dagger.android injector through an activity-scoped subcomponent registered
 * by class key.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.EmailActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeEmailActivity {
  private BankActivityModules_ContributeEmailActivity() {}

  /**
   * Places the subcomponent factory in the injector map under EmailActivity.class so injection of
   * that activity can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(EmailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface EmailActivitySubcomponent extends AndroidInjector<EmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailActivity> {
      /**
       * The given EmailActivity is bound as an instance inside the new subcomponent.
       */
      @Override
      AndroidInjector<EmailActivity> create(@BindsInstance EmailActivity instance);
    }
  }
}
