/*
 * Registers the factory of a subcomponent that injects OpenStockAccountFragment under the key
 * OpenStockAccountFragment.class. dagger.android's dispatching injector picks the entry by the
 * fragment's exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.stock.OpenStockAccountFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeOpenStockAccountFragment {
  private BankFragmentModules_ContributeOpenStockAccountFragment() {}

  /**
   * Binds the Factory into the class-keyed injector map; a subclass of OpenStockAccountFragment
   * would find no entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenStockAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OpenStockAccountFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OpenStockAccountFragmentSubcomponent extends AndroidInjector<OpenStockAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenStockAccountFragment> {
      /**
       * Each injection builds a new subcomponent, with this fragment bound as an instance that its
       * dependencies can request.
       */
      @Override
      AndroidInjector<OpenStockAccountFragment> create(@BindsInstance OpenStockAccountFragment instance);
    }
  }
}
