/*
 * Registers the factory of a subcomponent that injects NimuCardNativeFragment under the key
 * NimuCardNativeFragment.class. dagger.android's dispatching injector picks the entry by the
 * fragment's exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.nium.NimuCardNativeFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeNiumCardNativeFragment {
  private BankFragmentModules_ContributeNiumCardNativeFragment() {}

  /**
   * Binds the Factory into the class-keyed injector map; a subclass of NimuCardNativeFragment
   * would find no entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(NimuCardNativeFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(NimuCardNativeFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NimuCardNativeFragmentSubcomponent extends AndroidInjector<NimuCardNativeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NimuCardNativeFragment> {
      /**
       * Each injection builds a new subcomponent with this fragment bound in.
       */
      @Override
      AndroidInjector<NimuCardNativeFragment> create(@BindsInstance NimuCardNativeFragment instance);
    }
  }
}
