/*
 * Adds AdditionalInformationActivity to the activities Dagger can inject. This module binds the
 * declared ActivityScope subcomponent's factory into the class-keyed map read by the dispatching
 * injector. The injector uses that factory to create the subcomponent, which then fills the
 * activity's injected fields.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.openaccount.AdditionalInformationActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAdditionalInformationActivity {
  private BankActivityModules_ContributeAdditionalInformationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AdditionalInformationActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AdditionalInformationActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AdditionalInformationActivitySubcomponent extends AndroidInjector<AdditionalInformationActivity> {
    /**
     * The single factory method takes the activity and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdditionalInformationActivity> {
      @Override
      AndroidInjector<AdditionalInformationActivity> create(@BindsInstance AdditionalInformationActivity instance);
    }
  }
}
