/*
 * Contributes an injector for RecipientsBpayAccountListFragment. The map entry exists only once
 * this module is included in a Dagger component, which then generates the subcomponent declared
 * below.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.RecipientsBpayAccountListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeRecipientsBpayAccountListFragment {
  private BankFragmentModules_ContributeRecipientsBpayAccountListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecipientsBpayAccountListFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      RecipientsBpayAccountListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RecipientsBpayAccountListFragmentSubcomponent
      extends AndroidInjector<RecipientsBpayAccountListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientsBpayAccountListFragment> {
      @Override
      AndroidInjector<RecipientsBpayAccountListFragment> create(
          @BindsInstance RecipientsBpayAccountListFragment instance);
    }
  }
}
