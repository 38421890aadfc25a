/*
 * Gives AliZimFaceActivity member injection through dagger.android. This module multibinds a
 * factory into the injector map under AliZimFaceActivity.class. That factory creates the
 * subcomponent declared here, with the activity bound in.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.ali.AliZimFaceActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAliZimFaceActivity {
  private BankActivityModules_ContributeAliZimFaceActivity() {}

  /**
   * Binds aliases the generated factory into the map; no instance is made until injection asks for
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(AliZimFaceActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AliZimFaceActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AliZimFaceActivitySubcomponent extends AndroidInjector<AliZimFaceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AliZimFaceActivity> {
      @Override
      AndroidInjector<AliZimFaceActivity> create(@BindsInstance AliZimFaceActivity instance);
    }
  }
}
