/*
 * Makes RequestOrderResultActivity injectable by declaring an activity-scoped subcomponent for it
 * and binding that subcomponent's factory into the Dagger Android map keyed by activity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RequestOrderResultActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeRequestOrderResultActivity {
  private BankActivityModules_ContributeRequestOrderResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RequestOrderResultActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RequestOrderResultActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RequestOrderResultActivitySubcomponent extends AndroidInjector<RequestOrderResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestOrderResultActivity> {
      /**
       * Passing the activity with BindsInstance lets bindings in the subcomponent request
       * RequestOrderResultActivity itself; a null instance is rejected unless the parameter is
       * marked Nullable.
       */
      @Override
      AndroidInjector<RequestOrderResultActivity> create(@BindsInstance RequestOrderResultActivity instance);
    }
  }
}
