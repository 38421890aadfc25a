/*
 * Registers WebFragment for dagger.android injection by mapping WebFragment.class to its
 * subcomponent factory.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.web.WebFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeWebFragment {
  private BankFragmentModules_ContributeWebFragment() {}

  /**
   * When a WebFragment is injected, this factory is looked up by class, create receives the
   * fragment, and the returned injector fills its members.
   */
  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(WebFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragment> {
      @Override
      AndroidInjector<WebFragment> create(@BindsInstance WebFragment instance);
    }
  }
}
