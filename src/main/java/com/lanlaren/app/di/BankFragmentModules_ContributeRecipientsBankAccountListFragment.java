/*
 * Registers the factory of a subcomponent that injects RecipientsBankAccountListFragment under the
 * key RecipientsBankAccountListFragment.class. dagger.android's dispatching injector chooses the
 * entry by the fragment's exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.RecipientsBankAccountListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeRecipientsBankAccountListFragment {
  private BankFragmentModules_ContributeRecipientsBankAccountListFragment() {}

  /**
   * Binds the Factory into the class-keyed injector map; the key matches
   * RecipientsBankAccountListFragment exactly, so a subclass of it would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientsBankAccountListFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(RecipientsBankAccountListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RecipientsBankAccountListFragmentSubcomponent extends AndroidInjector<RecipientsBankAccountListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientsBankAccountListFragment> {
      /**
       * Each injection builds a new subcomponent, with this fragment bound as an instance that its
       * own dependencies can request.
       */
      @Override
      AndroidInjector<RecipientsBankAccountListFragment> create(@BindsInstance RecipientsBankAccountListFragment instance);
    }
  }
}
