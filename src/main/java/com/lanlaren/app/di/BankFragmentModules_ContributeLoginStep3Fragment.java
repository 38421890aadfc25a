/*
 * Registers the factory of a subcomponent that injects LoginStep3Fragment under the key
 * LoginStep3Fragment.class. dagger.android's dispatching injector selects it by the fragment's
 * exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.login.LoginStep3Fragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeLoginStep3Fragment {
  private BankFragmentModules_ContributeLoginStep3Fragment() {}

  /**
   * Places the Factory in the class-keyed injector map; only LoginStep3Fragment itself matches
   * this key, not its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginStep3Fragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginStep3FragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LoginStep3FragmentSubcomponent extends AndroidInjector<LoginStep3Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginStep3Fragment> {
      /**
       * Every injection creates its own subcomponent, with the fragment bound as an instance.
       */
      @Override
      AndroidInjector<LoginStep3Fragment> create(@BindsInstance LoginStep3Fragment instance);
    }
  }
}
