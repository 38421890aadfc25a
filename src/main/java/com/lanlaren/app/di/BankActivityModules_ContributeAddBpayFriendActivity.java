/*
 * Makes AddBpayFriendActivity injectable. An ActivityScope subcomponent is declared here, and its
 * factory joins the AndroidInjector.Factory map under AddBpayFriendActivity.class, where it is
 * looked up at injection time.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.payment.AddBpayFriendActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeAddBpayFriendActivity {
  /**
   * Private constructor: the module class only carries annotations and is never created.
   */
  private BankActivityModules_ContributeAddBpayFriendActivity() {}

  /**
   * The map value is the factory, not a subcomponent, so nothing is built until an activity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBpayFriendActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddBpayFriendActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddBpayFriendActivitySubcomponent extends AndroidInjector<AddBpayFriendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBpayFriendActivity> {
      @Override
      AndroidInjector<AddBpayFriendActivity> create(@BindsInstance AddBpayFriendActivity instance);
    }
  }
}
