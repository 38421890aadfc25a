/*
 * Registers how CustomCardReviewActivity gets injected: a scoped subcomponent is declared here and
 * its factory is added to the class-keyed injector map read by dagger.android.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.card.CustomCardReviewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeCustomCardReviewActivity {
  private BankActivityModules_ContributeCustomCardReviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CustomCardReviewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(CustomCardReviewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CustomCardReviewActivitySubcomponent extends AndroidInjector<CustomCardReviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomCardReviewActivity> {
      /**
       * Receives the activity being injected and binds it into the new subcomponent.
       */
      @Override
      AndroidInjector<CustomCardReviewActivity> create(@BindsInstance CustomCardReviewActivity instance);
    }
  }
}
