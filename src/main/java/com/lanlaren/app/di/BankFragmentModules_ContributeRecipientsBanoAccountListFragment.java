/*
 * Lets dagger.android inject RecipientsBanoAccountListFragment. The nested subcomponent's factory
 * is bound into the injector-factory map under the fragment's class. Injecting a fragment looks up
 * that map by its class and builds one subcomponent per fragment.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.RecipientsBanoAccountListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeRecipientsBanoAccountListFragment {
  private BankFragmentModules_ContributeRecipientsBanoAccountListFragment() {}

  /**
   * A second binding with the same class key in one component's map is a Dagger compile error, so
   * each fragment class can be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientsBanoAccountListFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      RecipientsBanoAccountListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RecipientsBanoAccountListFragmentSubcomponent
      extends AndroidInjector<RecipientsBanoAccountListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientsBanoAccountListFragment> {
      @Override
      AndroidInjector<RecipientsBanoAccountListFragment> create(
          @BindsInstance RecipientsBanoAccountListFragment instance);
    }
  }
}
