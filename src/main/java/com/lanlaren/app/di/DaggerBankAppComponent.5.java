package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;
import com.lanlaren.app.ui.home.TransferListFragment;
import com.lanlaren.app.ui.home.TransferListFragmentPresenter;
import com.lanlaren.app.ui.investment.InvestFeedFragment;
import com.lanlaren.app.ui.investment.InvestmentFragment;
import com.lanlaren.app.ui.investment.InvestmentFragmentPresenter;
import com.lanlaren.app.ui.login.Login3Presenter;
import com.lanlaren.app.ui.login.Login4Presenter;
import com.lanlaren.app.ui.login.LoginPresenter;
import com.lanlaren.app.ui.login.LoginStep2Fragment;
import com.lanlaren.app.ui.login.LoginStep3Fragment;
import com.lanlaren.app.ui.login.LoginStep4Fragment;
import com.lanlaren.app.ui.nium.NimuCardNativeFragment;
import com.lanlaren.app.ui.nium.NimuCardNativeFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragment;
import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsBankAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBankAccountListFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsBanoAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBanoAccountListFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsBpayAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBpayAccountListFragmentPresenter;
import com.lanlaren.app.ui.request.RquestBanoListFragment;
import com.lanlaren.app.ui.request.RquestBanoListFragmentPresenter;
import com.lanlaren.app.ui.web.WebFragment;
import com.lanlaren.app.ui.web.WebFragmentPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component for fragment injection. Each fragment type has a non-static Impl/Factory pair.
 * Every subcomponent therefore needs an enclosing DaggerBankAppComponent, which it passes to
 * getRetrofitHelper as DaggerBankAppComponent.this.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  /**
   * No subcomponent in this class reads these providers directly. Presenters receive their
   * dependency through getRetrofitHelper instead.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<Application> applicationProvider;

  public final class RquestBanoListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent {
    public final RquestBanoListFragmentPresenter createPresenter() {
      // A new presenter is built on every call and nothing is cached here. Injecting the same
      // fragment twice replaces its presenter with a second, separate one.
      return new RquestBanoListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    /**
     * Only delegates, so the typed inject method can also be called directly with the same effect.
     */
    @Override
    public void inject(RquestBanoListFragment fragment) {
      injectRquestBanoListFragment(fragment);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result, as inject does.
     */
    @CanIgnoreReturnValue
    public final RquestBanoListFragment injectRquestBanoListFragment(RquestBanoListFragment instance) {
      // The presenter is created inside this call and handed straight to the fragment. The
      // subcomponent keeps no reference to it, so the fragment owns it from here on.
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * The fragment argument is neither stored nor read. Each inject call works only on the
     * instance passed to that call.
     */
    public RquestBanoListFragmentSubcomponentImpl(RquestBanoListFragment fragment) {}
  }

  /**
   * Holds no state and returns a new subcomponent on every create call, so one factory can serve
   * any number of fragments.
   */
  public final class RquestBanoListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent create(RquestBanoListFragment fragment) {
      // Runs on the fragment before the subcomponent is built, although the Impl itself never uses
      // the fragment.
      Preconditions.b(fragment);
      return new RquestBanoListFragmentSubcomponentImpl(fragment);
    }

    public RquestBanoListFragmentSubcomponentFactory() {}
  }

  public final class TransferListFragmentSubcomponentImpl implements BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent {
    public final TransferListFragmentPresenter createPresenter() {
      return new TransferListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(TransferListFragment fragment) {
      injectTransferListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final TransferListFragment injectTransferListFragment(TransferListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public TransferListFragmentSubcomponentImpl(TransferListFragment fragment) {}
  }

  public final class TransferListFragmentSubcomponentFactory implements BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent create(TransferListFragment fragment) {
      Preconditions.b(fragment);
      return new TransferListFragmentSubcomponentImpl(fragment);
    }

    public TransferListFragmentSubcomponentFactory() {}
  }

  public final class InvestFeedFragmentSubcomponentImpl implements BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent {
    public final InvestmentFragmentPresenter createPresenter() {
      // InvestFeedFragment gets the same presenter type as InvestmentFragment,
      // InvestmentFragmentPresenter. Each injection still builds its own instance, so the two
      // screens never share one presenter object.
      return new InvestmentFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(InvestFeedFragment fragment) {
      injectInvestFeedFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final InvestFeedFragment injectInvestFeedFragment(InvestFeedFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public InvestFeedFragmentSubcomponentImpl(InvestFeedFragment fragment) {}
  }

  public final class InvestFeedFragmentSubcomponentFactory implements BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent create(InvestFeedFragment fragment) {
      Preconditions.b(fragment);
      return new InvestFeedFragmentSubcomponentImpl(fragment);
    }

    public InvestFeedFragmentSubcomponentFactory() {}
  }

  /**
   * Accepts InvestmentFragment but builds the same presenter type as the InvestFeedFragment
   * subcomponent. A change to InvestmentFragmentPresenter's constructor affects both.
   */
  public final class InvestmentFragmentSubcomponentImpl implements BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent {
    private InvestmentFragmentPresenter createPresenter() {
      return new InvestmentFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(InvestmentFragment fragment) {
      injectInvestmentFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final InvestmentFragment injectInvestmentFragment(InvestmentFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public InvestmentFragmentSubcomponentImpl(InvestmentFragment fragment) {}
  }

  public final class InvestmentFragmentSubcomponentFactory implements BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent create(InvestmentFragment fragment) {
      Preconditions.b(fragment);
      return new InvestmentFragmentSubcomponentImpl(fragment);
    }

    public InvestmentFragmentSubcomponentFactory() {}
  }

  public final class RecipientsAANoBanoListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent {
    public final RecipientsAANoBanoListFragmentPresenter createPresenter() {
      return new RecipientsAANoBanoListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RecipientsAANoBanoListFragment fragment) {
      injectRecipientsAANoBanoListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final RecipientsAANoBanoListFragment injectRecipientsAANoBanoListFragment(RecipientsAANoBanoListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RecipientsAANoBanoListFragmentSubcomponentImpl(RecipientsAANoBanoListFragment fragment) {}
  }

  public final class RecipientsAANoBanoListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent create(RecipientsAANoBanoListFragment fragment) {
      Preconditions.b(fragment);
      return new RecipientsAANoBanoListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsAANoBanoListFragmentSubcomponentFactory() {}
  }

  public final class RecipientsBpayAccountListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent {
    public final RecipientsBpayAccountListFragmentPresenter createPresenter() {
      return new RecipientsBpayAccountListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RecipientsBpayAccountListFragment fragment) {
      injectRecipientsBpayAccountListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final RecipientsBpayAccountListFragment injectRecipientsBpayAccountListFragment(
        RecipientsBpayAccountListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RecipientsBpayAccountListFragmentSubcomponentImpl(RecipientsBpayAccountListFragment fragment) {}
  }

  public final class RecipientsBpayAccountListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent create(RecipientsBpayAccountListFragment fragment) {
      Preconditions.b(fragment);
      return new RecipientsBpayAccountListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsBpayAccountListFragmentSubcomponentFactory() {}
  }

  /**
   * The module name uses Nium while the subcomponent and fragment use Nimu. Both spellings are
   * part of the type names and must stay exactly as written for the references to resolve.
   */
  public final class NimuCardNativeFragmentSubcomponentImpl implements BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent {
    public final NimuCardNativeFragmentPresenter createPresenter() {
      return new NimuCardNativeFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(NimuCardNativeFragment fragment) {
      injectNimuCardNativeFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final NimuCardNativeFragment injectNimuCardNativeFragment(NimuCardNativeFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public NimuCardNativeFragmentSubcomponentImpl(NimuCardNativeFragment fragment) {}
  }

  public final class NimuCardNativeFragmentSubcomponentFactory implements BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent create(NimuCardNativeFragment fragment) {
      Preconditions.b(fragment);
      return new NimuCardNativeFragmentSubcomponentImpl(fragment);
    }

    public NimuCardNativeFragmentSubcomponentFactory() {}
  }

  public final class WebFragmentSubcomponentImpl implements BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent {
    public final WebFragmentPresenter createPresenter() {
      return new WebFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final WebFragment injectWebFragment(WebFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public WebFragmentSubcomponentImpl(WebFragment fragment) {}
  }

  public final class WebFragmentSubcomponentFactory implements BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent create(WebFragment fragment) {
      Preconditions.b(fragment);
      return new WebFragmentSubcomponentImpl(fragment);
    }

    public WebFragmentSubcomponentFactory() {}
  }

  public final class RecipientsBankAccountListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent {
    public final RecipientsBankAccountListFragmentPresenter createPresenter() {
      return new RecipientsBankAccountListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RecipientsBankAccountListFragment fragment) {
      injectRecipientsBankAccountListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final RecipientsBankAccountListFragment injectRecipientsBankAccountListFragment(
        RecipientsBankAccountListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RecipientsBankAccountListFragmentSubcomponentImpl(RecipientsBankAccountListFragment fragment) {}
  }

  public final class RecipientsBankAccountListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent create(RecipientsBankAccountListFragment fragment) {
      Preconditions.b(fragment);
      return new RecipientsBankAccountListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsBankAccountListFragmentSubcomponentFactory() {}
  }

  public final class RecipientsBanoAccountListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent {
    public final RecipientsBanoAccountListFragmentPresenter createPresenter() {
      return new RecipientsBanoAccountListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RecipientsBanoAccountListFragment fragment) {
      injectRecipientsBanoAccountListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final RecipientsBanoAccountListFragment injectRecipientsBanoAccountListFragment(
        RecipientsBanoAccountListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RecipientsBanoAccountListFragmentSubcomponentImpl(RecipientsBanoAccountListFragment fragment) {}
  }

  public final class RecipientsBanoAccountListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent create(RecipientsBanoAccountListFragment fragment) {
      Preconditions.b(fragment);
      return new RecipientsBanoAccountListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsBanoAccountListFragmentSubcomponentFactory() {}
  }

  public final class LoginStep4FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent {
    public final Login4Presenter createPresenter() {
      return new Login4Presenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(LoginStep4Fragment fragment) {
      injectLoginStep4Fragment(fragment);
    }

    @CanIgnoreReturnValue
    public final LoginStep4Fragment injectLoginStep4Fragment(LoginStep4Fragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public LoginStep4FragmentSubcomponentImpl(LoginStep4Fragment fragment) {}
  }

  public final class LoginStep4FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent create(LoginStep4Fragment fragment) {
      Preconditions.b(fragment);
      return new LoginStep4FragmentSubcomponentImpl(fragment);
    }

    public LoginStep4FragmentSubcomponentFactory() {}
  }

  public final class LoginStep3FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent {
    public final Login3Presenter createPresenter() {
      return new Login3Presenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(LoginStep3Fragment fragment) {
      injectLoginStep3Fragment(fragment);
    }

    @CanIgnoreReturnValue
    public final LoginStep3Fragment injectLoginStep3Fragment(LoginStep3Fragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public LoginStep3FragmentSubcomponentImpl(LoginStep3Fragment fragment) {}
  }

  public final class LoginStep3FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent create(LoginStep3Fragment fragment) {
      Preconditions.b(fragment);
      return new LoginStep3FragmentSubcomponentImpl(fragment);
    }

    public LoginStep3FragmentSubcomponentFactory() {}
  }

  public final class LoginStep2FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent {
    public final LoginPresenter createPresenter() {
      // Login step 2 is wired to the plain LoginPresenter, while steps 3 and 4 get Login3Presenter
      // and Login4Presenter. Renaming any of these must keep that pairing.
      return new LoginPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(LoginStep2Fragment fragment) {
      injectLoginStep2Fragment(fragment);
    }

    @CanIgnoreReturnValue
    public final LoginStep2Fragment injectLoginStep2Fragment(LoginStep2Fragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public LoginStep2FragmentSubcomponentImpl(LoginStep2Fragment fragment) {}
  }
}
