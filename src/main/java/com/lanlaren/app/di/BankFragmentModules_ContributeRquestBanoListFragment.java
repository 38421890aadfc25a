/*
 * Wires RquestBanoListFragment into dagger.android injection through a subcomponent whose factory
 * is stored in the class-keyed map of injector factories.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.request.RquestBanoListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeRquestBanoListFragment {
  /**
   * The module is private and has only abstract bindings, so Dagger's processor reads it but
   * nothing ever instantiates it.
   */
  private BankFragmentModules_ContributeRquestBanoListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RquestBanoListFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      RquestBanoListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RquestBanoListFragmentSubcomponent
      extends AndroidInjector<RquestBanoListFragment> {
    /**
     * The framework calls create with the fragment, then calls inject on the returned injector to
     * fill the fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RquestBanoListFragment> {
      @Override
      AndroidInjector<RquestBanoListFragment> create(@BindsInstance RquestBanoListFragment instance);
    }
  }
}
