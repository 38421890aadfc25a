/*
 * Registers ReqeustSearchActivity for Dagger Android injection through its own subcomponent, whose
 * factory is added to the injector map under the ReqeustSearchActivity class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.ReqeustSearchActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeReqeustSearchActivity {
  private BankActivityModules_ContributeReqeustSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReqeustSearchActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(ReqeustSearchActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ReqeustSearchActivitySubcomponent extends AndroidInjector<ReqeustSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReqeustSearchActivity> {
      /**
       * The BindsInstance parameter puts the activity into the subcomponent's graph, so other
       * bindings there can depend on it directly for as long as that subcomponent lives.
       */
      @Override
      AndroidInjector<ReqeustSearchActivity> create(@BindsInstance ReqeustSearchActivity instance);
    }
  }
}
