/*
 * Dagger module for AgreeMentActivity. It declares the activity's subcomponent and enters the
 * subcomponent factory into the AndroidInjector.Factory map under AgreeMentActivity.class, so an
 * injection request for that activity is routed to it.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.web.AgreeMentActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAgreeMentActivity {
  private BankActivityModules_ContributeAgreeMentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AgreeMentActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AgreeMentActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped objects to a single subcomponent, which is made fresh for each
   * activity instance injected.
   */
  @ActivityScope
  @Subcomponent
  public interface AgreeMentActivitySubcomponent extends AndroidInjector<AgreeMentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreeMentActivity> {
      @Override
      AndroidInjector<AgreeMentActivity> create(@BindsInstance AgreeMentActivity instance);
    }
  }
}
