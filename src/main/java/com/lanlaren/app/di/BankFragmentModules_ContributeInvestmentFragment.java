/*
 * Registers the factory of a subcomponent that injects InvestmentFragment under the key
 * InvestmentFragment.class. dagger.android's dispatching injector finds it by the fragment's exact
 * runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.investment.InvestmentFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeInvestmentFragment {
  private BankFragmentModules_ContributeInvestmentFragment() {}

  /**
   * Adds the Factory to the class-keyed injector map; a subclass of InvestmentFragment gets no
   * entry from this.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestmentFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(InvestmentFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InvestmentFragmentSubcomponent extends AndroidInjector<InvestmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestmentFragment> {
      /**
       * A new subcomponent is built for each injection, holding this fragment as a bound instance.
       */
      @Override
      AndroidInjector<InvestmentFragment> create(@BindsInstance InvestmentFragment instance);
    }
  }
}
