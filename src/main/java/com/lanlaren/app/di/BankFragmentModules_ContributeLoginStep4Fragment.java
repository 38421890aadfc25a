/*
 * Registers the factory of a subcomponent that injects LoginStep4Fragment under the key
 * LoginStep4Fragment.class. dagger.android's dispatching injector selects it by the fragment's
 * exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.login.LoginStep4Fragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeLoginStep4Fragment {
  private BankFragmentModules_ContributeLoginStep4Fragment() {}

  /**
   * Places the Factory in the class-keyed injector map; only LoginStep4Fragment itself matches
   * this key, not its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginStep4Fragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginStep4FragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LoginStep4FragmentSubcomponent extends AndroidInjector<LoginStep4Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginStep4Fragment> {
      /**
       * Every injection creates its own subcomponent, with the fragment bound as an instance.
       */
      @Override
      AndroidInjector<LoginStep4Fragment> create(@BindsInstance LoginStep4Fragment instance);
    }
  }
}
