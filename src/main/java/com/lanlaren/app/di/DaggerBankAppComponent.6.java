package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;
import com.lanlaren.app.ui.account.AccountDetailsActivity;
import com.lanlaren.app.ui.account.AccountDetailsActivityPresenter;
import com.lanlaren.app.ui.account.AdditionalInformationActivityPresenter;
import com.lanlaren.app.ui.addMoney.AddMoneyActivity;
import com.lanlaren.app.ui.addMoney.AddMoneyActivityPresenter;
import com.lanlaren.app.ui.addMoney.AddMoneyResultActivity;
import com.lanlaren.app.ui.addMoney.AddMoneyResultActivityPresenter;
import com.lanlaren.app.ui.login.Login1Presenter;
import com.lanlaren.app.ui.login.LoginPresenter;
import com.lanlaren.app.ui.login.LoginStep1Fragment;
import com.lanlaren.app.ui.login.LoginStep2Fragment;
import com.lanlaren.app.ui.openaccount.AdditionalInformationActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountBankCardActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountSignatureActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSignatureActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitSuccessActivity;
import com.lanlaren.app.ui.payment.BpayAgreementsActivity;
import com.lanlaren.app.ui.payment.BpayAgreementsActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component for the banking app. Each screen gets a factory and subcomponent pair as inner,
 * non-static classes, so every presenter they build comes from this component instance through
 * DaggerBankAppComponent.this.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  /**
   * These providers belong to this component instance. The inner subcomponents can reach them only
   * through the enclosing instance.
   */
  public Provider<Application> applicationProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * One factory per screen. It makes a fresh subcomponent on every create call and keeps no state
   * of its own, so creating the same screen twice yields two unrelated subcomponents.
   */
  public final class AccountDetailsActivitySubcomponentFactory implements BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory {
    public AccountDetailsActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent create(AccountDetailsActivity instance) {
      // This call on the incoming screen must finish before the subcomponent is built. The
      // subcomponent is only constructed after it returns.
      Preconditions.b(instance);
      return new AccountDetailsActivitySubcomponentImpl(instance);
    }
  }

  public final class AccountDetailsActivitySubcomponentImpl implements BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent {
    /**
     * The screen instance is accepted to satisfy the factory contract but is never stored, so this
     * subcomponent holds no reference to the activity.
     */
    public AccountDetailsActivitySubcomponentImpl(AccountDetailsActivity instance) {
    }

    /**
     * Builds a new presenter on every call. Two inject calls on one activity give it two different
     * presenters, both wired to the helper this component returns from getRetrofitHelper.
     */
    public final AccountDetailsActivityPresenter createPresenter() {
      return new AccountDetailsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    /**
     * Returns the same instance it was given, so callers may chain the call or drop the result.
     */
    @CanIgnoreReturnValue
    public final AccountDetailsActivity injectMembers(AccountDetailsActivity instance) {
      // The presenter is fully constructed before the base-activity injector assigns it. Injecting
      // again replaces any presenter set earlier.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Entry point from the factory's subcomponent. It only forwards to injectMembers, so all
     * wiring for this screen lives there.
     */
    @Override
    public void inject(AccountDetailsActivity activity) {
      injectMembers(activity);
    }
  }

  public final class OpenAccountSignatureActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory {
    public OpenAccountSignatureActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent create(OpenAccountSignatureActivity instance) {
      Preconditions.b(instance);
      return new OpenAccountSignatureActivitySubcomponentImpl(instance);
    }
  }

  public final class OpenAccountSignatureActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent {
    public OpenAccountSignatureActivitySubcomponentImpl(OpenAccountSignatureActivity instance) {
    }

    /**
     * Private here, while the sibling subcomponents expose createPresenter as public final. Only
     * injectMembers in this class can build the signature presenter.
     */
    private OpenAccountSignatureActivityPresenter createPresenter() {
      return new OpenAccountSignatureActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final OpenAccountSignatureActivity injectMembers(OpenAccountSignatureActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(OpenAccountSignatureActivity activity) {
      injectMembers(activity);
    }
  }

  public final class OpenAccountBankCardActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory {
    public OpenAccountBankCardActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent create(OpenAccountBankCardActivity instance) {
      Preconditions.b(instance);
      return new OpenAccountBankCardActivitySubcomponentImpl(instance);
    }
  }

  public final class OpenAccountBankCardActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent {
    public OpenAccountBankCardActivitySubcomponentImpl(OpenAccountBankCardActivity instance) {
    }

    /**
     * The bank-card screen is given an OpenAccountSignatureActivityPresenter, the same type the
     * signature screen uses. A change to that presenter's constructor or behaviour affects both
     * screens.
     */
    public final OpenAccountSignatureActivityPresenter createPresenter() {
      return new OpenAccountSignatureActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final OpenAccountBankCardActivity injectMembers(OpenAccountBankCardActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(OpenAccountBankCardActivity activity) {
      injectMembers(activity);
    }
  }

  public final class AdditionalInformationActivitySubcomponentFactory implements BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory {
    public AdditionalInformationActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent create(AdditionalInformationActivity instance) {
      Preconditions.b(instance);
      return new AdditionalInformationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity comes from the openaccount package, but its presenter comes from the account
   * package. Moving either class needs both imports kept in step.
   */
  public final class AdditionalInformationActivitySubcomponentImpl implements BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent {
    public AdditionalInformationActivitySubcomponentImpl(AdditionalInformationActivity instance) {
    }

    /**
     * Only the Retrofit helper is passed in. Any other dependency this presenter needs has to be
     * added both here and in its constructor.
     */
    public final AdditionalInformationActivityPresenter createPresenter() {
      return new AdditionalInformationActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final AdditionalInformationActivity injectMembers(AdditionalInformationActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AdditionalInformationActivity activity) {
      injectMembers(activity);
    }
  }

  public final class OpenAccountSubmitStateCheckActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory {
    public OpenAccountSubmitStateCheckActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent create(OpenAccountSubmitStateCheckActivity instance) {
      Preconditions.b(instance);
      return new OpenAccountSubmitStateCheckActivitySubcomponentImpl(instance);
    }
  }

  public final class OpenAccountSubmitStateCheckActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent {
    public OpenAccountSubmitStateCheckActivitySubcomponentImpl(OpenAccountSubmitStateCheckActivity instance) {
    }

    public final OpenAccountSubmitStateCheckActivityPresenter createPresenter() {
      return new OpenAccountSubmitStateCheckActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final OpenAccountSubmitStateCheckActivity injectMembers(OpenAccountSubmitStateCheckActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(OpenAccountSubmitStateCheckActivity activity) {
      injectMembers(activity);
    }
  }

  public final class OpenAccountFeeAmountActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory {
    public OpenAccountFeeAmountActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent create(OpenAccountFeeAmountActivity instance) {
      Preconditions.b(instance);
      return new OpenAccountFeeAmountActivitySubcomponentImpl(instance);
    }
  }

  public final class OpenAccountFeeAmountActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent {
    public OpenAccountFeeAmountActivitySubcomponentImpl(OpenAccountFeeAmountActivity instance) {
    }

    public final OpenAccountFeeAmountActivityPresenter createPresenter() {
      return new OpenAccountFeeAmountActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final OpenAccountFeeAmountActivity injectMembers(OpenAccountFeeAmountActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(OpenAccountFeeAmountActivity activity) {
      injectMembers(activity);
    }
  }

  public final class OpenAccountSubmitSuccessActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory {
    public OpenAccountSubmitSuccessActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent create(OpenAccountSubmitSuccessActivity instance) {
      Preconditions.b(instance);
      return new OpenAccountSubmitSuccessActivitySubcomponentImpl(instance);
    }
  }

  public final class OpenAccountSubmitSuccessActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent {
    public OpenAccountSubmitSuccessActivitySubcomponentImpl(OpenAccountSubmitSuccessActivity instance) {
    }

    /**
     * The submit-success screen is given an OpenAccountLoadingActivityPresenter, not a presenter
     * named after the screen. Changing that presenter's constructor changes this line.
     */
    private OpenAccountLoadingActivityPresenter createPresenter() {
      return new OpenAccountLoadingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final OpenAccountSubmitSuccessActivity injectMembers(OpenAccountSubmitSuccessActivity instance) {
      // Like every other activity here, this one goes through the activity injector, which expects
      // a presenter-based activity as the target.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(OpenAccountSubmitSuccessActivity activity) {
      injectMembers(activity);
    }
  }

  public final class BpayAgreementsActivitySubcomponentFactory implements BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory {
    public BpayAgreementsActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent create(BpayAgreementsActivity instance) {
      Preconditions.b(instance);
      return new BpayAgreementsActivitySubcomponentImpl(instance);
    }
  }

  public final class BpayAgreementsActivitySubcomponentImpl implements BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent {
    public BpayAgreementsActivitySubcomponentImpl(BpayAgreementsActivity instance) {
    }

    public final BpayAgreementsActivityPresenter createPresenter() {
      return new BpayAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final BpayAgreementsActivity injectMembers(BpayAgreementsActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(BpayAgreementsActivity activity) {
      injectMembers(activity);
    }
  }

  public final class AddMoneyActivitySubcomponentFactory implements BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory {
    public AddMoneyActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent create(AddMoneyActivity instance) {
      Preconditions.b(instance);
      return new AddMoneyActivitySubcomponentImpl(instance);
    }
  }

  public final class AddMoneyActivitySubcomponentImpl implements BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent {
    public AddMoneyActivitySubcomponentImpl(AddMoneyActivity instance) {
    }

    public final AddMoneyActivityPresenter createPresenter() {
      return new AddMoneyActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final AddMoneyActivity injectMembers(AddMoneyActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AddMoneyActivity activity) {
      injectMembers(activity);
    }
  }

  public final class AddMoneyResultActivitySubcomponentFactory implements BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory {
    public AddMoneyResultActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent create(AddMoneyResultActivity instance) {
      Preconditions.b(instance);
      return new AddMoneyResultActivitySubcomponentImpl(instance);
    }
  }

  public final class AddMoneyResultActivitySubcomponentImpl implements BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent {
    public AddMoneyResultActivitySubcomponentImpl(AddMoneyResultActivity instance) {
    }

    public final AddMoneyResultActivityPresenter createPresenter() {
      return new AddMoneyResultActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final AddMoneyResultActivity injectMembers(AddMoneyResultActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AddMoneyResultActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * The fragment factories follow the same shape as the activity ones. They differ only in using
   * the fragment injector when assigning the presenter.
   */
  public final class LoginStep2FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory {
    public LoginStep2FragmentSubcomponentFactory() {
    }

    @Override
    public BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent create(LoginStep2Fragment instance) {
      Preconditions.b(instance);
      return new LoginStep2FragmentSubcomponentImpl(instance);
    }
  }

  public final class LoginStep2FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent {
    public LoginStep2FragmentSubcomponentImpl(LoginStep2Fragment instance) {
    }

    /**
     * Step 2 of login uses LoginPresenter, while step 1 below uses Login1Presenter. The two
     * fragments do not share a presenter type or instance.
     */
    public final LoginPresenter createPresenter() {
      return new LoginPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final LoginStep2Fragment injectMembers(LoginStep2Fragment instance) {
      // Fragments must go through the fragment injector, not the activity one. Each fragment
      // subcomponent builds its own presenter, so nothing is shared with the host activity.
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(LoginStep2Fragment fragment) {
      injectMembers(fragment);
    }
  }

  public final class LoginStep1FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory {
    public LoginStep1FragmentSubcomponentFactory() {
    }

    @Override
    public BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent create(LoginStep1Fragment instance) {
      Preconditions.b(instance);
      return new LoginStep1FragmentSubcomponentImpl(instance);
    }
  }

  public final class LoginStep1FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent {
    public LoginStep1FragmentSubcomponentImpl(LoginStep1Fragment instance) {
    }

    /**
     * Each step-1 fragment gets its own Login1Presenter. A fragment recreated and injected again
     * starts from a new presenter.
     */
    public final Login1Presenter createPresenter() {
      return new Login1Presenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final LoginStep1Fragment injectMembers(LoginStep1Fragment instance) {
      // The injector assigns the presenter only when inject runs. The fragment has no presenter
      // from this component before that call.
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(LoginStep1Fragment fragment) {
      injectMembers(fragment);
    }
  }
}
