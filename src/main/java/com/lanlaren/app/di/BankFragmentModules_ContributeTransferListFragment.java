/*
 * Makes TransferListFragment injectable through dagger.android: its subcomponent factory is stored
 * in the injector map keyed by TransferListFragment.class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.home.TransferListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can see that parent's bindings.
 */
@dagger.Module(subcomponents = BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeTransferListFragment {
  private BankFragmentModules_ContributeTransferListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransferListFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      TransferListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TransferListFragmentSubcomponent extends AndroidInjector<TransferListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferListFragment> {
      @Override
      AndroidInjector<TransferListFragment> create(@BindsInstance TransferListFragment instance);
    }
  }
}
