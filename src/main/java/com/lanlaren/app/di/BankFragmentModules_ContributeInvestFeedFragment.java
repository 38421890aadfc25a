/*
 * Registers the factory of a subcomponent that injects InvestFeedFragment under the key
 * InvestFeedFragment.class. dagger.android's dispatching injector looks it up by the fragment's
 * exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.investment.InvestFeedFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeInvestFeedFragment {
  private BankFragmentModules_ContributeInvestFeedFragment() {}

  /**
   * Puts the Factory into the class-keyed injector map; subclasses of InvestFeedFragment are not
   * covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InvestFeedFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InvestFeedFragmentSubcomponent extends AndroidInjector<InvestFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestFeedFragment> {
      /**
       * A new subcomponent is built for each injection, with the fragment itself bound in.
       */
      @Override
      AndroidInjector<InvestFeedFragment> create(@BindsInstance InvestFeedFragment instance);
    }
  }
}
