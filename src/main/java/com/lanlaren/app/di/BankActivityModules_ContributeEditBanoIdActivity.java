/*
 * Sets up the Dagger subcomponent that injects EditBanoIdActivity and publishes its factory under
 * that activity's class in the injector map.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.EditBanoIdActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeEditBanoIdActivity {
  private BankActivityModules_ContributeEditBanoIdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditBanoIdActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(EditBanoIdActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here last as long as the subcomponent created for one EditBanoIdActivity
   * instance.
   */
  @ActivityScope
  @Subcomponent
  public interface EditBanoIdActivitySubcomponent extends AndroidInjector<EditBanoIdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditBanoIdActivity> {
      /**
       * Called with the activity to be injected; the instance becomes a binding of the returned
       * injector.
       */
      @Override
      AndroidInjector<EditBanoIdActivity> create(@BindsInstance EditBanoIdActivity instance);
    }
  }
}
