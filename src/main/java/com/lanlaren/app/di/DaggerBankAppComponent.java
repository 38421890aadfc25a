package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.net.BankApi;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.net.RetrofitHelper;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component for the banking app. It holds one Provider per activity or fragment subcomponent
 * factory, plus Provider fields for Retrofit, OkHttpClient, their builders, Gson, BankApi and the
 * Application. Instances come only from builder(), because the nested Builder's constructor is
 * private.
 */
public final class DaggerBankAppComponent implements BankAppComponent {

  /**
   * Collects the one required input, the Application, before the component can be built. Each
   * Builder is a fresh object, so settings never leak between builds.
   */
  public static final class Builder implements BankAppComponent.Builder {
    /**
     * Stays null until setApplication is called. build() refuses to run while it is still null.
     */
    public Application application;

    @Override
    public DaggerBankAppComponent.Builder setApplication(Application application) {
      this.application = Preconditions.b(application);
      return this;
    }

    @Override
    public BankAppComponent build() {
      // checkBuilderRequirement throws IllegalStateException if setApplication was never called.
      // This keeps a component from being built without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The HttpModule is created here rather than supplied by the caller, so the Builder offers
      // no way to substitute it.
      return new DaggerBankAppComponent(new HttpModule(), application);
    }

    /**
     * Private so that the static builder() method is the only way to get a Builder.
     */
    private Builder() {
    }
  }

  /**
   * Each field from here on holds a Provider whose get() returns the subcomponent factory for one
   * activity or fragment. Where a field name and its type disagree, the type decides which screen
   * the factory serves.
   */
  public Provider<BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory> phoneCodeVerifyActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory> closeAccountResultActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory> languageChangeActivityFactory;
  /**
   * Holds the TransOrderNewActivitySubcomponent factory, declared under the RequestOrderNew
   * contribution.
   */
  public Provider<BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory> requestOrderNewActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory> transactionsDetailsActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory> requestOrderDetailsNewActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory> lineActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory> inboxGroupListActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory> agreeMentActivityFactory;
  public Provider<BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory> inboxItemListActivityFactoryProvider;
  public Provider<BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory> payReasonActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory> nimuCardPaySequencelistActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory> nimuCardApplyStep1ActivityFactoryProvider;
  /**
   * Holds the OOBRemoteVerifyActivitySubcomponent factory, declared under the HiTrust
   * contribution.
   */
  public Provider<BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory> hiTrustActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory> nimuCardApplyStep2ActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory> aliZimFaceActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory> nimuCardApplyStep4ActivityFactoryProvider;
  public Provider<BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory> pushDialogActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory> nimuCardDetailsActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory> appOpenDialogActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory> nimuCardFreezeActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory> activeCardWaitingActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory> nimuCardSecurityActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory> openAccountAgreementsActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory> nimuCardSettingActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory> openAccountLoadingActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory> nimuCardLimitsActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory> openAccountEmailActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory> biometricActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory> openAccountVerifyEmailCodeActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory> multiAccountChooseActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory> openAccountStartIxrerexActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory> addMultiAccountActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory> openAccountPersonalInfoConfirmActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory> addBpayFriendActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.Factory> openAccountDobActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory> reqeustSearchActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.Factory> openAccountUserTaxActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.Factory> openAccountFundInfoActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory> requestOrderSuccessActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory> openAccountSignatureActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory> requestCeaseDoneActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory> openAccountBankCardActivityFactoryProvider;
  /**
   * Holds the AddFriendActivitySubcomponent factory, declared under the AddNonBanoAccount
   * contribution.
   */
  public Provider<BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory> addNonBanoAccountActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory> additionalInformationActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory> nimuSetPinActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory> openAccountSubmitStateCheckActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory> requestAACreateStep2ActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory> openAccountFeeAmountActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory> requestAACreateStep1ActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory> openAccountSubmitSuccessActivityFactoryProvider;
  /**
   * The Retrofit.Builder and OkHttpClient.Builder providers (here and below) are separate from the
   * OkHttpClient and Retrofit providers. The builders and the built clients are therefore distinct
   * bindings.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;
  public Provider<BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory> requestAAFriendSelectActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory> bpayAgreementsActivityFactoryProvider;
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  public Provider<BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory> friendsPageActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory> addMoneyActivityFactoryProvider;
  public Provider<Application> applicationProvider;
  /**
   * Holds the PaytoCustomNewActivitySubcomponent factory, declared under the PaytoCustomForBpay
   * contribution.
   */
  public Provider<BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory> paytoCustomForBpayActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory> addMoneyResultActivityFactoryProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Unlike most fields here, this one and myReactActivitySubcomponentFactory end in
   * SubcomponentFactory rather than FactoryProvider. Their types are still Provider of a factory,
   * like the rest.
   */
  public Provider<BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory> bpayPaySuccessActivitySubcomponentFactory;
  public Provider<BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory> accountDetailsActivityFactoryProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory> banoPasswordSetActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory> loginStep1FragmentFactoryProvider;
  /**
   * Provider for the BankApi interface, typed alongside the Retrofit and OkHttpClient providers it
   * sits among.
   */
  public Provider<BankApi> bankApiProvider;
  public Provider<BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory> dobVerifyActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory> loginStep2FragmentFactoryProvider;
  public Provider<Gson> gsonProvider;
  public Provider<BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory> exchangeActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory> loginStep3FragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory> exchangeOrderResultActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory> loginStep4FragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  public Provider<BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory> stockActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory> recipientsBanoAccountListFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Factory> userCenterActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory> stockHomeActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory> recipientsBankAccountListFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory> searchStockActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory> webFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.Factory> statementActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory> tradeActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory> nimuCardNativeFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.Factory> payUserListActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory> tradeReviewActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory> recipientsBpayAccountListFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.Factory> paySuccessActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory> stockPendingActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory> recipientsAANoBanoListFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.Factory> addBankAccountActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory> stockHoldingActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory> investmentFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.Factory> addBanoAccountActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory> holdingDetailActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory> investFeedFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.Factory> inboxActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory> customCardReviewActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory> transferListFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory> customCardActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory> rquestBanoListFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Factory> feedBackActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory> invideCodeActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.Factory> stockMarketFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.Factory> inboxDetailsActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory> openAccountPayActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.Factory> openStockAccountFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.Factory> editBanoIdActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory> openAccountPayAgainActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory> stockHomeFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory> bargainWebActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory> myReactActivitySubcomponentFactory;
  public Provider<BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.Factory> imagePreViewFragmentFactoryProvider;
  public Provider<BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory> emailActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory> requestAACreateStep2NewActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory> emailCodeVerifyActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory> requestOrderResultActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory> verifySuccessActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory> domainTestActivityFactoryProvider;
  public Provider<BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory> phoneActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory> closeAccountReasonActivityFactoryProvider;

  /**
   * Static accessor that delegates to the instance's retrofitHelper(). Callers that hold only the
   * concrete DaggerBankAppComponent can use it without going through the BankAppComponent
   * interface.
   */
  public static RetrofitHelper retrofitHelperOf(DaggerBankAppComponent component) {
    return component.retrofitHelper();
  }

  /**
   * Returns a new Builder on every call. The caller must call setApplication before build(), or
   * build() throws.
   */
  public static BankAppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyApplication instance) {
    injectMyApplication(instance);
  }

  /**
   * Produces a new DispatchingAndroidInjector on every call rather than caching one. The second
   * argument is an empty ImmutableMap, so only the entries from androidInjectorFactoryProviders()
   * contribute factories.
   */
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.b(androidInjectorFactoryProviders(), ImmutableMap.of());
  }
}
