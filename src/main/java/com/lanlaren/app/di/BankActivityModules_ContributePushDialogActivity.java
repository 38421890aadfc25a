/*
 * Lets Dagger Android inject PushDialogActivity: a subcomponent is declared for it and its factory
 * is contributed to the class-keyed map that the dispatching injector consults.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.dialog.PushDialogActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePushDialogActivity {
  private BankActivityModules_ContributePushDialogActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PushDialogActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PushDialogActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PushDialogActivitySubcomponent extends AndroidInjector<PushDialogActivity> {
    /**
     * Dagger implements this factory; listing the subcomponent in the module annotation is what
     * makes it available to the map binding above.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushDialogActivity> {
      @Override
      AndroidInjector<PushDialogActivity> create(@BindsInstance PushDialogActivity instance);
    }
  }
}
