/*
 * Lets Dagger Android inject RequestOrderSuccessActivity: this module declares the subcomponent
 * and contributes its factory to the class-keyed map that dispatching injectors search when asked
 * to inject that activity.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestOrderSuccessActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestOrderSuccessActivity {
  private BankActivityModules_ContributeRequestOrderSuccessActivity() {}

  /**
   * The entry is added only to components that install this module; otherwise the activity has no
   * factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestOrderSuccessActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestOrderSuccessActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestOrderSuccessActivitySubcomponent extends AndroidInjector<RequestOrderSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestOrderSuccessActivity> {
      @Override
      AndroidInjector<RequestOrderSuccessActivity> create(@BindsInstance RequestOrderSuccessActivity instance);
    }
  }
}
