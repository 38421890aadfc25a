/*
 * Registers the factory of a subcomponent that injects RecipientsAANoBanoListFragment under the
 * key RecipientsAANoBanoListFragment.class. dagger.android's dispatching injector chooses the
 * entry by the fragment's exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeRecipientsAANoBanoListFragment {
  private BankFragmentModules_ContributeRecipientsAANoBanoListFragment() {}

  /**
   * Binds the Factory into the class-keyed injector map; the key matches
   * RecipientsAANoBanoListFragment exactly, so a subclass of it would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientsAANoBanoListFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RecipientsAANoBanoListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RecipientsAANoBanoListFragmentSubcomponent extends AndroidInjector<RecipientsAANoBanoListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientsAANoBanoListFragment> {
      /**
       * Each injection builds a new subcomponent, with this fragment bound as an instance that its
       * dependencies can request.
       */
      @Override
      AndroidInjector<RecipientsAANoBanoListFragment> create(@BindsInstance RecipientsAANoBanoListFragment instance);
    }
  }
}
