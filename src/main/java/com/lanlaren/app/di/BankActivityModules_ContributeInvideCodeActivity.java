/*
 * Connects InvideCodeActivity to dagger.android by registering the factory of an activity-scoped
 * subcomponent under its class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.InvideCodeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeInvideCodeActivity {
  private BankActivityModules_ContributeInvideCodeActivity() {}

  /**
   * Removing this entry leaves InvideCodeActivity with no injector factory, so injecting it fails
   * at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(InvideCodeActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InvideCodeActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent exist once per injected InvideCodeActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface InvideCodeActivitySubcomponent extends AndroidInjector<InvideCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvideCodeActivity> {
      /**
       * The activity is bound as an instance inside the subcomponent.
       */
      @Override
      AndroidInjector<InvideCodeActivity> create(@BindsInstance InvideCodeActivity instance);
    }
  }
}
