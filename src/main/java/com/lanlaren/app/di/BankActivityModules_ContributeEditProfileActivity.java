/*
 * Registers an injector factory for EditProfileActivity, backed by an activity-scoped
 * subcomponent, in the class-keyed map used by dagger.android.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.EditProfileActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeEditProfileActivity {
  private BankActivityModules_ContributeEditProfileActivity() {}

  /**
   * The binding's key is EditProfileActivity.class; each such key may appear only once across the
   * modules in the component.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(EditProfileActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
      /**
       * Binds the EditProfileActivity passed in so it can be injected into its own dependencies.
       */
      @Override
      AndroidInjector<EditProfileActivity> create(@BindsInstance EditProfileActivity instance);
    }
  }
}
