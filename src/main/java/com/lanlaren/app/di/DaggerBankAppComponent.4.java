package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.MyApplication_MembersInjector;
import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;
import com.lanlaren.app.net.BankApi;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.ui.imgePreview.ImagePreViewFragment;
import com.lanlaren.app.ui.imgePreview.ImagePreViewFragmentPresenter;
import com.lanlaren.app.ui.stock.OpenStockAccountFragment;
import com.lanlaren.app.ui.stock.OpenStockAccountFragmentPresenter;
import com.lanlaren.app.ui.stock.StockHomeActivityPresenter;
import com.lanlaren.app.ui.stock.StockHomeFragment;
import com.lanlaren.app.ui.stock.StockMarketFragment;
import com.lanlaren.app.ui.stock.StockMarketFragmentPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.BankActivityModule;

/**
 * Dependency graph for the app. It holds the HTTP stack providers and one provider for each
 * activity and fragment subcomponent factory. Fragment subcomponents are inner classes, so each
 * one builds its presenter from this component's retrofit helper.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<Gson> gsonProvider;

  public Provider<BankApi> bankApiProvider;

  public Provider<Application> applicationProvider;

  /**
   * Assigned in initialize. Each field is the only source for its factory type, and every get()
   * returns a new factory.
   */
  public Provider<BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.Factory>
      imagePreViewFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory>
      stockHomeFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.Factory>
      openStockAccountFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.Factory>
      stockMarketFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory>
      rquestBanoListFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory>
      transferListFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory>
      investFeedFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory>
      investmentFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory>
      recipientsAANoBanoListFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory>
      recipientsBpayAccountListFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory>
      nimuCardNativeFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory>
      webFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory>
      recipientsBankAccountListFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory>
      recipientsBanoAccountListFragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory>
      loginStep4FragmentFactoryProvider;

  public Provider<BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivityFactoryProvider;

  public Provider<BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory>
      loginStep3FragmentFactoryProvider;

  public Provider<BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>
      welcomeActivityFactoryProvider;

  public Provider<BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory>
      loginStep2FragmentFactoryProvider;

  public Provider<BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory>
      loginStep1FragmentFactoryProvider;

  public Provider<BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory>
      accountDetailsActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory>
      addMoneyResultActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory>
      addMoneyActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory>
      bpayAgreementsActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory>
      additionalInformationActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory>
      openAccountSubmitStateCheckActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory>
      openAccountFeeAmountActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory>
      openAccountSubmitSuccessActivityFactoryProvider;

  /**
   * Fills in the application's retrofit helper first and then its dispatching injector. It returns
   * the same instance, and each call asks retrofitHelper() and dispatchingAndroidInjector() again.
   */
  @CanIgnoreReturnValue
  public final MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectRetrofitHelper(instance, retrofitHelper());

    MyApplication_MembersInjector.injectDispatchingInjector(instance, dispatchingAndroidInjector());

    return instance;
  }

  /**
   * Assigns one provider for each activity and fragment subcomponent factory. Each provider builds
   * a new factory on every get() call and caches nothing, so two lookups of the same key return
   * distinct but equivalent factories.
   */
  public final void initialize(final HttpModule httpModuleParam, final Application applicationParam) {
    this.additionalInformationActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory
              get() {
            // The factory drops its module argument, so null is passed here; every provider below
            // follows the same pattern.
            return new AdditionalInformationActivitySubcomponentFactory(null);
          }
        };
    this.openAccountSubmitStateCheckActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory
              get() {
            return new OpenAccountSubmitStateCheckActivitySubcomponentFactory(null);
          }
        };
    this.openAccountFeeAmountActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory
              get() {
            return new OpenAccountFeeAmountActivitySubcomponentFactory(null);
          }
        };
    this.openAccountSubmitSuccessActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory
              get() {
            return new OpenAccountSubmitSuccessActivitySubcomponentFactory(null);
          }
        };
    this.bpayAgreementsActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory
              get() {
            return new BpayAgreementsActivitySubcomponentFactory(null);
          }
        };
    this.addMoneyActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory
              get() {
            return new AddMoneyActivitySubcomponentFactory(null);
          }
        };
    this.addMoneyResultActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory
              get() {
            return new AddMoneyResultActivitySubcomponentFactory(null);
          }
        };
    this.accountDetailsActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory
              get() {
            return new AccountDetailsActivitySubcomponentFactory(null);
          }
        };
    this.loginStep1FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory
              get() {
            return new LoginStep1FragmentSubcomponentFactory(null);
          }
        };
    this.loginStep2FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory
              get() {
            return new LoginStep2FragmentSubcomponentFactory(null);
          }
        };
    this.loginStep3FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory
              get() {
            return new LoginStep3FragmentSubcomponentFactory(null);
          }
        };
    this.loginStep4FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory
              get() {
            return new LoginStep4FragmentSubcomponentFactory(null);
          }
        };
    this.recipientsBanoAccountListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory
              get() {
            return new RecipientsBanoAccountListFragmentSubcomponentFactory(null);
          }
        };
    this.recipientsBankAccountListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory
              get() {
            return new RecipientsBankAccountListFragmentSubcomponentFactory(null);
          }
        };
    this.webFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory get() {
            return new WebFragmentSubcomponentFactory(null);
          }
        };
    this.nimuCardNativeFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory
              get() {
            return new NimuCardNativeFragmentSubcomponentFactory(null);
          }
        };
    this.recipientsBpayAccountListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory
              get() {
            return new RecipientsBpayAccountListFragmentSubcomponentFactory(null);
          }
        };
    this.recipientsAANoBanoListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory
              get() {
            return new RecipientsAANoBanoListFragmentSubcomponentFactory(null);
          }
        };
    this.investmentFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory
              get() {
            return new InvestmentFragmentSubcomponentFactory(null);
          }
        };
    this.investFeedFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory
              get() {
            return new InvestFeedFragmentSubcomponentFactory(null);
          }
        };
    this.transferListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory
              get() {
            return new TransferListFragmentSubcomponentFactory(null);
          }
        };
    this.rquestBanoListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory
              get() {
            return new RquestBanoListFragmentSubcomponentFactory(null);
          }
        };
    this.stockMarketFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.Factory
              get() {
            return new StockMarketFragmentSubcomponentFactory(null);
          }
        };
    this.openStockAccountFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.Factory
              get() {
            return new OpenStockAccountFragmentSubcomponentFactory(null);
          }
        };
    this.stockHomeFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory
              get() {
            return new StockHomeFragmentSubcomponentFactory(null);
          }
        };
    this.imagePreViewFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.Factory
              get() {
            return new ImagePreViewFragmentSubcomponentFactory(null);
          }
        };
  }

  /**
   * The subcomponent factory provider fields stay null until initialize has run, and initialize
   * runs last here, so nothing may look up an activity or fragment factory while this constructor
   * is still working.
   */
  public DaggerBankAppComponent(HttpModule module, Application application) {
    initializeCoreProviders(module, application);
    initialize(module, application);
  }

  public final class ImagePreViewFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent
              .Factory {
    /**
     * The module argument is dropped and the call goes to the no-argument constructor, so the null
     * passed by the provider is accepted.
     */
    public ImagePreViewFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    @Override
    public BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent create(
        ImagePreViewFragment fragment) {
      // The fragment goes to Preconditions.b before any subcomponent exists. The subcomponent
      // built next does not keep the fragment.
      Preconditions.b(fragment);
      return new ImagePreViewFragmentSubcomponentImpl(fragment, null);
    }

    public ImagePreViewFragmentSubcomponentFactory() {}
  }

  /**
   * Injects one ImagePreViewFragment. Each inject call sets a newly built presenter on that
   * fragment.
   */
  public final class ImagePreViewFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent {
    /**
     * The module argument is dropped and the call goes to the one-argument constructor, which
     * discards the fragment as well. The subcomponent keeps no state of its own beyond its link to
     * the enclosing component, which it holds because it is an inner class.
     */
    public ImagePreViewFragmentSubcomponentImpl(
        ImagePreViewFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * A new presenter is built on every call from the enclosing component's retrofit helper.
     * Nothing here is scoped, so each injection gives the fragment a fresh presenter, and
     * injecting the same fragment twice builds two presenters.
     */
    public final ImagePreViewFragmentPresenter providePresenter() {
      return new ImagePreViewFragmentPresenter(
          DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(ImagePreViewFragment fragment) {

      injectImagePreViewFragment(fragment);
    }

    /**
     * Sets the presenter through the base presenter fragment injector and returns the same
     * instance, so callers may chain the call or ignore the result.
     */
    @CanIgnoreReturnValue
    public final ImagePreViewFragment injectImagePreViewFragment(ImagePreViewFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    /**
     * The fragment is not stored, so the same subcomponent can inject any ImagePreViewFragment
     * passed to inject.
     */
    public ImagePreViewFragmentSubcomponentImpl(ImagePreViewFragment fragment) {}
  }

  public final class StockHomeFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory {
    /**
     * Ignores the module argument in the same way as the image preview factory.
     */
    public StockHomeFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    @Override
    public BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent create(
        StockHomeFragment fragment) {
      // Same ordering as the other factories: the fragment goes to Preconditions.b, then the
      // subcomponent is built without keeping it.
      Preconditions.b(fragment);
      return new StockHomeFragmentSubcomponentImpl(fragment, null);
    }

    public StockHomeFragmentSubcomponentFactory() {}
  }

  public final class StockHomeFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent {
    public StockHomeFragmentSubcomponentImpl(
        StockHomeFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * A new StockHomeActivityPresenter is built for each injection, with the same per-call rule as
     * the other presenters.
     */
    private StockHomeActivityPresenter providePresenter() {
      return new StockHomeActivityPresenter(
          DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(StockHomeFragment fragment) {

      injectStockHomeFragment(fragment);
    }

    /**
     * Returns the same fragment instance after its presenter is set.
     */
    @CanIgnoreReturnValue
    public final StockHomeFragment injectStockHomeFragment(StockHomeFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public StockHomeFragmentSubcomponentImpl(StockHomeFragment fragment) {}
  }

  public final class OpenStockAccountFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent
              .Factory {
    /**
     * Ignores the module argument; the provider passes null.
     */
    public OpenStockAccountFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    @Override
    public BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent create(
        OpenStockAccountFragment fragment) {
      // The fragment goes to Preconditions.b before the subcomponent is created and is not kept
      // afterwards.
      Preconditions.b(fragment);
      return new OpenStockAccountFragmentSubcomponentImpl(fragment, null);
    }

    public OpenStockAccountFragmentSubcomponentFactory() {}
  }

  public final class OpenStockAccountFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent {
    public OpenStockAccountFragmentSubcomponentImpl(
        OpenStockAccountFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * Each call builds a separate OpenStockAccountFragmentPresenter from the enclosing component's
     * retrofit helper.
     */
    public final OpenStockAccountFragmentPresenter providePresenter() {
      return new OpenStockAccountFragmentPresenter(
          DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(OpenStockAccountFragment fragment) {

      injectOpenStockAccountFragment(fragment);
    }

    /**
     * Sets the presenter and returns the instance unchanged otherwise.
     */
    @CanIgnoreReturnValue
    public final OpenStockAccountFragment injectOpenStockAccountFragment(
        OpenStockAccountFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public OpenStockAccountFragmentSubcomponentImpl(OpenStockAccountFragment fragment) {}
  }

  public final class StockMarketFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent
              .Factory {
    /**
     * Ignores the module argument; the provider passes null.
     */
    public StockMarketFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    @Override
    public BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent create(
        StockMarketFragment fragment) {
      // Same ordering as the other factories: Preconditions.b first, then a subcomponent that does
      // not keep the fragment.
      Preconditions.b(fragment);
      return new StockMarketFragmentSubcomponentImpl(fragment, null);
    }

    public StockMarketFragmentSubcomponentFactory() {}
  }

  public final class StockMarketFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent {
    public StockMarketFragmentSubcomponentImpl(
        StockMarketFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * Each call builds a separate StockMarketFragmentPresenter, so presenters are never shared
     * between injections.
     */
    public final StockMarketFragmentPresenter providePresenter() {
      return new StockMarketFragmentPresenter(
          DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(StockMarketFragment fragment) {

      injectStockMarketFragment(fragment);
    }

    /**
     * Sets the presenter and returns the same fragment.
     */
    @CanIgnoreReturnValue
    public final StockMarketFragment injectStockMarketFragment(StockMarketFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public StockMarketFragmentSubcomponentImpl(StockMarketFragment fragment) {}
  }

  /**
   * Collects the one required input, the Application. No HttpModule can be supplied through this
   * builder, because build always makes its own.
   */
  public static final class Builder implements BankAppComponent.Builder {
    public Application application;

    /**
     * The only constructor reachable from outside. The module argument is ignored, so passing null
     * is accepted.
     */
    public Builder(BankActivityModule bankActivityModule) {
      this();
    }

    @Override
    public Builder setApplication(Application application) {
      // Stores the value Preconditions.b returns for the argument. A later call replaces the
      // earlier value.
      this.application = Preconditions.b(application);
      return this;
    }

    @Override
    public BankAppComponent build() {
      // Fails when setApplication was never called; Dagger's requirement check throws
      // IllegalStateException naming Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new HttpModule is created on every build. Two components built from one builder share
      // the Application but never a module instance.
      return new DaggerBankAppComponent(new HttpModule(), application, null);
    }

    /**
     * Private, so outside code has to use the constructor that takes a module.
     */
    private Builder() {}
  }
}
