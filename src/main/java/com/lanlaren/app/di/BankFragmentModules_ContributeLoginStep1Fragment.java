/*
 * Registers the factory of a subcomponent that injects LoginStep1Fragment under the key
 * LoginStep1Fragment.class. dagger.android's dispatching injector selects it by the fragment's
 * exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.login.LoginStep1Fragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeLoginStep1Fragment {
  private BankFragmentModules_ContributeLoginStep1Fragment() {}

  /**
   * Places the Factory in the class-keyed injector map; only LoginStep1Fragment itself matches
   * this key, not its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginStep1Fragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginStep1FragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LoginStep1FragmentSubcomponent extends AndroidInjector<LoginStep1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginStep1Fragment> {
      /**
       * Every injection creates its own subcomponent, with the fragment bound as an instance.
       */
      @Override
      AndroidInjector<LoginStep1Fragment> create(@BindsInstance LoginStep1Fragment instance);
    }
  }
}
