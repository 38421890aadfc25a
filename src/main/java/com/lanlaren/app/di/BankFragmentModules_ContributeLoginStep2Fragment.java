/*
 * Registers the factory of a subcomponent that injects LoginStep2Fragment under the key
 * LoginStep2Fragment.class. dagger.android's dispatching injector selects it by the fragment's
 * exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.login.LoginStep2Fragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeLoginStep2Fragment {
  private BankFragmentModules_ContributeLoginStep2Fragment() {}

  /**
   * Places the Factory in the class-keyed injector map; only LoginStep2Fragment itself matches
   * this key, not its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginStep2Fragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginStep2FragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LoginStep2FragmentSubcomponent extends AndroidInjector<LoginStep2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginStep2Fragment> {
      /**
       * Every injection creates its own subcomponent, with the fragment bound as an instance.
       */
      @Override
      AndroidInjector<LoginStep2Fragment> create(@BindsInstance LoginStep2Fragment instance);
    }
  }
}
