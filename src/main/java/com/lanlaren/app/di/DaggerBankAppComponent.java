/*
 * Builds one object graph per Application. A shared OkHttp client, Retrofit instance, BankApi and
 * Gson are created lazily, once, and reused, while each screen gets a fresh presenter wrapping a
 * new RetrofitHelper. The constructor fills every provider field first. getInjectorFactoryMap then
 * keys each Activity or Fragment class to a provider of that screen's subcomponent factory.
 * inject(MyApplication) hands the application a RetrofitHelper and a DispatchingAndroidInjector
 * built from that map. The dispatcher later finds a screen's class in the map, asks its factory to
 * create a subcomponent, and that subcomponent's inject stores a presenter on the screen.
 */
package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.MainActivityPresenter;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.MyApplication_MembersInjector;
import com.lanlaren.app.WelcomeActivity;
import com.lanlaren.app.WelcomeActivityPresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;
import com.lanlaren.app.net.BankApi;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.net.HttpModule_ProvideBankApiFactory;
import com.lanlaren.app.net.HttpModule_ProvideBankRetrofitFactory;
import com.lanlaren.app.net.HttpModule_ProvideClientFactory;
import com.lanlaren.app.net.HttpModule_ProvideGsonFactory;
import com.lanlaren.app.net.HttpModule_ProvideOkHttpBuilderFactory;
import com.lanlaren.app.net.HttpModule_ProvideRetrofitBuildFactory;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.ui.account.AccountDetailsActivity;
import com.lanlaren.app.ui.account.AccountDetailsActivityPresenter;
import com.lanlaren.app.ui.account.AddMultiAccountActivity;
import com.lanlaren.app.ui.account.AddMultiAccountActivityPresenter;
import com.lanlaren.app.ui.account.AdditionalInformationActivityPresenter;
import com.lanlaren.app.ui.account.MultiAccountChooseActivity;
import com.lanlaren.app.ui.account.MultiAccountChooseActivityPresenter;
import com.lanlaren.app.ui.account.OpenAccountPayActivity;
import com.lanlaren.app.ui.account.OpenAccountPayActivityPresenter;
import com.lanlaren.app.ui.account.OpenAccountPayAgainActivity;
import com.lanlaren.app.ui.account.OpenAccountPayAgainActivityPresenter;
import com.lanlaren.app.ui.addMoney.AddMoneyActivity;
import com.lanlaren.app.ui.addMoney.AddMoneyActivityPresenter;
import com.lanlaren.app.ui.addMoney.AddMoneyResultActivity;
import com.lanlaren.app.ui.addMoney.AddMoneyResultActivityPresenter;
import com.lanlaren.app.ui.ali.AliZimFaceActivity;
import com.lanlaren.app.ui.ali.AliZimFaceActivityPresenter;
import com.lanlaren.app.ui.biometric.BanoPasswordSetActivity;
import com.lanlaren.app.ui.biometric.BanoPasswordSetActivityPresenter;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.biometric.BiometricActivityPresenter;
import com.lanlaren.app.ui.biometric.DobVerifyActivity;
import com.lanlaren.app.ui.biometric.DobVerifyActivityPresenter;
import com.lanlaren.app.ui.card.CustomCardActivity;
import com.lanlaren.app.ui.card.CustomCardPresenter;
import com.lanlaren.app.ui.card.CustomCardReviewActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountReasonActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountReasonActivityPresenter;
import com.lanlaren.app.ui.closeAccount.CloseAccountResultActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountResultActivityPresenter;
import com.lanlaren.app.ui.dialog.AppOpenDialogActivity;
import com.lanlaren.app.ui.dialog.AppOpenDialogActivityPresenter;
import com.lanlaren.app.ui.dialog.PushDialogActivity;
import com.lanlaren.app.ui.dialog.PushDialogActivityPresenter;
import com.lanlaren.app.ui.exchange.ExchangeActivity;
import com.lanlaren.app.ui.exchange.ExchangeActivityPresenter;
import com.lanlaren.app.ui.exchange.ExchangeOrderResultActivity;
import com.lanlaren.app.ui.exchange.ExchangeOrderResultActivityPresenter;
import com.lanlaren.app.ui.feedback.FeedBackActivity;
import com.lanlaren.app.ui.feedback.FeedBaseActivityPresenter;
import com.lanlaren.app.ui.home.TransactionsDetailsActivity;
import com.lanlaren.app.ui.home.TransactionsDetailsActivityPresenter;
import com.lanlaren.app.ui.home.TransferListFragment;
import com.lanlaren.app.ui.home.TransferListFragmentPresenter;
import com.lanlaren.app.ui.imgePreview.ImagePreViewFragment;
import com.lanlaren.app.ui.imgePreview.ImagePreViewFragmentPresenter;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivity;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxActivity;
import com.lanlaren.app.ui.inbox.InboxActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxDetailsActivity;
import com.lanlaren.app.ui.inbox.InboxDetailsPresenter;
import com.lanlaren.app.ui.inbox.InboxGroupListActivity;
import com.lanlaren.app.ui.inbox.InboxGroupListActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxItemListActivity;
import com.lanlaren.app.ui.inbox.InboxItemListActivityPresenter;
import com.lanlaren.app.ui.investment.InvestFeedFragment;
import com.lanlaren.app.ui.investment.InvestmentFragment;
import com.lanlaren.app.ui.investment.InvestmentFragmentPresenter;
import com.lanlaren.app.ui.login.Login1Presenter;
import com.lanlaren.app.ui.login.Login3Presenter;
import com.lanlaren.app.ui.login.Login4Presenter;
import com.lanlaren.app.ui.login.LoginPresenter;
import com.lanlaren.app.ui.login.LoginStep1Fragment;
import com.lanlaren.app.ui.login.LoginStep2Fragment;
import com.lanlaren.app.ui.login.LoginStep3Fragment;
import com.lanlaren.app.ui.login.LoginStep4Fragment;
import com.lanlaren.app.ui.nium.ActiveCardWaitingActivity;
import com.lanlaren.app.ui.nium.ActiveCardWaitingActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep1Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep1ActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep2Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep2ActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep4Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep4ActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardDetailsActivity;
import com.lanlaren.app.ui.nium.NimuCardDetailsActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardFreezeActivity;
import com.lanlaren.app.ui.nium.NimuCardFreezeActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardLimitsActivity;
import com.lanlaren.app.ui.nium.NimuCardLimitsActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardNativeFragment;
import com.lanlaren.app.ui.nium.NimuCardNativeFragmentPresenter;
import com.lanlaren.app.ui.nium.NimuCardPaySequencelistActivity;
import com.lanlaren.app.ui.nium.NimuCardPaySequencelistActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardSecurityActivity;
import com.lanlaren.app.ui.nium.NimuCardSecurityActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardSettingActivity;
import com.lanlaren.app.ui.nium.NimuCardSettingActivityPresenter;
import com.lanlaren.app.ui.nium.NimuSetPinActivity;
import com.lanlaren.app.ui.nium.NimuSetPinActivityPresenter;
import com.lanlaren.app.ui.openaccount.AdditionalInformationActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountAgreementsActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountAgreementsActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountBankCardActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountDobActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountEmailActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountEmailActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountFundInfoActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFundInfoActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountPersonalInfoConfirmActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountPersonalInfoConfirmActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountSignatureActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSignatureActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountStartIxrerexActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitSuccessActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountUserTaxActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountVerifyEmailCodeActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountVerifyEmailCodeActivityPresenter;
import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivity;
import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivityPresenter;
import com.lanlaren.app.ui.payment.AddBankAccountActivity;
import com.lanlaren.app.ui.payment.AddBankAccountActivityPresenter;
import com.lanlaren.app.ui.payment.AddBanoAccountActivity;
import com.lanlaren.app.ui.payment.AddBanoAccountActivityPresenter;
import com.lanlaren.app.ui.payment.AddBpayFriendActivity;
import com.lanlaren.app.ui.payment.AddBpayFriendActivityPresenter;
import com.lanlaren.app.ui.payment.BpayAgreementsActivity;
import com.lanlaren.app.ui.payment.BpayAgreementsActivityPresenter;
import com.lanlaren.app.ui.payment.BpayPaySuccessActivity;
import com.lanlaren.app.ui.payment.PayReasonActivity;
import com.lanlaren.app.ui.payment.PayReasonActivityPresenter;
import com.lanlaren.app.ui.payment.PaySuccessActivity;
import com.lanlaren.app.ui.payment.PaySuccessActivityPresenter;
import com.lanlaren.app.ui.payment.PayToCustomActivityPresenter;
import com.lanlaren.app.ui.payment.PayUserListActivity;
import com.lanlaren.app.ui.payment.PayUserListPresenter;
import com.lanlaren.app.ui.payment.PaytoCustomNewActivity;
import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragment;
import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsBankAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBankAccountListFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsBanoAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBanoAccountListFragmentPresenter;
import com.lanlaren.app.ui.payment.RecipientsBpayAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBpayAccountListFragmentPresenter;
import com.lanlaren.app.ui.request.AddFriendActivity;
import com.lanlaren.app.ui.request.AddNonBanoAccountActivityPresenter;
import com.lanlaren.app.ui.request.FriendsPageActivity;
import com.lanlaren.app.ui.request.FriendsPageActivityPresenter;
import com.lanlaren.app.ui.request.ReqeustSearchActivity;
import com.lanlaren.app.ui.request.ReqeustSearchActivityPresenter;
import com.lanlaren.app.ui.request.RequestAACreateStep1Activity;
import com.lanlaren.app.ui.request.RequestAACreateStep1ActivityPresenter;
import com.lanlaren.app.ui.request.RequestAACreateStep2Activity;
import com.lanlaren.app.ui.request.RequestAACreateStep2ActivityPresenter;
import com.lanlaren.app.ui.request.RequestAACreateStep2NewActivity;
import com.lanlaren.app.ui.request.RequestAACreateStep2NewActivityPresenter;
import com.lanlaren.app.ui.request.RequestAAFriendSelectActivity;
import com.lanlaren.app.ui.request.RequestAAFriendSelectActivityPresenter;
import com.lanlaren.app.ui.request.RequestCeaseDoneActivity;
import com.lanlaren.app.ui.request.RequestCeaseDoneActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderDetailsNewActivity;
import com.lanlaren.app.ui.request.RequestOrderDetailsNewActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderResultActivity;
import com.lanlaren.app.ui.request.RequestOrderResultActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivity;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivityPresenter;
import com.lanlaren.app.ui.request.RquestBanoListFragment;
import com.lanlaren.app.ui.request.RquestBanoListFragmentPresenter;
import com.lanlaren.app.ui.request.TransOrderNewActivity;
import com.lanlaren.app.ui.request.TransOrderNewActivityPresenter;
import com.lanlaren.app.ui.rn.MyReactActivity;
import com.lanlaren.app.ui.rn.MyReactActivityPresenter;
import com.lanlaren.app.ui.rn.ReactBasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.setting.EditBanoIdActivity;
import com.lanlaren.app.ui.setting.EditBanoIdActivityPresenter;
import com.lanlaren.app.ui.setting.EditProfileActivity;
import com.lanlaren.app.ui.setting.EditProfilePresenter;
import com.lanlaren.app.ui.setting.EmailActivity;
import com.lanlaren.app.ui.setting.EmailActivityPreseter;
import com.lanlaren.app.ui.setting.EmailCodeVerifyActivity;
import com.lanlaren.app.ui.setting.EmailCodeVerifyActivityPresenter;
import com.lanlaren.app.ui.setting.InvideCodeActivity;
import com.lanlaren.app.ui.setting.InvideCodeActivityPresenter;
import com.lanlaren.app.ui.setting.LanguageChangeActivity;
import com.lanlaren.app.ui.setting.LanguageChangeActivityPresenter;
import com.lanlaren.app.ui.setting.PdfViewerActivity;
import com.lanlaren.app.ui.setting.PdfViewerActivityPresenter;
import com.lanlaren.app.ui.setting.PhoneActivity;
import com.lanlaren.app.ui.setting.PhoneActivityPresenter;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivity;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivityPresenter;
import com.lanlaren.app.ui.setting.StatementActivity;
import com.lanlaren.app.ui.setting.StatementActivityPresenter;
import com.lanlaren.app.ui.setting.UserCenterActivity;
import com.lanlaren.app.ui.setting.UserCenterPresenter;
import com.lanlaren.app.ui.setting.VerifySuccessActivity;
import com.lanlaren.app.ui.setting.VerifySuccessActivityPresenter;
import com.lanlaren.app.ui.stock.HoldingDetailActivity;
import com.lanlaren.app.ui.stock.HoldingDetailPresenter;
import com.lanlaren.app.ui.stock.OpenStockAccountFragment;
import com.lanlaren.app.ui.stock.OpenStockAccountFragmentPresenter;
import com.lanlaren.app.ui.stock.SearchStockActivity;
import com.lanlaren.app.ui.stock.SearchStockPresenter;
import com.lanlaren.app.ui.stock.StockActivity;
import com.lanlaren.app.ui.stock.StockActivityPresenter;
import com.lanlaren.app.ui.stock.StockHoldingActivity;
import com.lanlaren.app.ui.stock.StockHoldingPresenter;
import com.lanlaren.app.ui.stock.StockHomeActivity;
import com.lanlaren.app.ui.stock.StockHomeActivityPresenter;
import com.lanlaren.app.ui.stock.StockHomeFragment;
import com.lanlaren.app.ui.stock.StockMarketFragment;
import com.lanlaren.app.ui.stock.StockMarketFragmentPresenter;
import com.lanlaren.app.ui.stock.StockPendingActivity;
import com.lanlaren.app.ui.stock.StockPendingPresenter;
import com.lanlaren.app.ui.stock.TradeActivity;
import com.lanlaren.app.ui.stock.TradeActivityPresenter;
import com.lanlaren.app.ui.stock.TradeReviewActivity;
import com.lanlaren.app.ui.stock.TradeReviewActivityPresenter;
import com.lanlaren.app.ui.test.DomainTestActivity;
import com.lanlaren.app.ui.test.LineActivity;
import com.lanlaren.app.ui.test.LineActivityPresenter;
import com.lanlaren.app.ui.web.AgreeMentActivity;
import com.lanlaren.app.ui.web.BargainWebActivity;
import com.lanlaren.app.ui.web.BargainWebActivityPresenter;
import com.lanlaren.app.ui.web.WebFragment;
import com.lanlaren.app.ui.web.WebFragmentPresenter;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.AccessMarker;
import unnamed.BankActivityModule;
import unnamed.InjectorTag;

/**
 * Holds every provider the graph needs as a field and implements BankAppComponent. The nested
 * classes are non-static, so they reach those fields and retrofitHelper() through
 * DaggerBankAppComponent.this, and each factory or subcomponent belongs to exactly one component
 * instance. Create the component through builder() or the public constructor. Read no provider
 * field before the constructor returns: they stay null until initProviders and initialize have
 * both run.
 */
public final class DaggerBankAppComponent implements BankAppComponent {

  /**
   * Collects the one required input, the Application, before build() creates the component. Each
   * build() call makes a new component with its own HttpModule and its own cached network objects.
   * So two components built from one builder never share an OkHttpClient, a Retrofit or a BankApi.
   */
  public static final class Builder implements BankAppComponent.Builder {
    /**
     * Holds the application passed to setApplication; build() reads it and refuses to go on while
     * it is still null.
     */
    public Application application;

    /**
     * Stores the application and returns this builder so calls can be chained.
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null never
     * reaches the field through this method.
     */
    @Override
    public DaggerBankAppComponent.Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Checks the one builder requirement, then constructs the component. checkBuilderRequirement
     * throws IllegalStateException naming Application when setApplication was never called, so
     * build() fails before any provider is wired.
     */
    @Override
    public BankAppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh HttpModule is made on every build, and every network provider built in
      // initProviders draws on this one module instance.
      return new DaggerBankAppComponent(new HttpModule(), application);
    }

    /**
     * Private, so code outside DaggerBankAppComponent gets a builder only through builder(). The
     * enclosing class can still construct it.
     */
    private Builder() {
    }
  }

  /**
   * Each SubcomponentFactory provider field from here on is assigned once, in initProviders or in
   * initialize. getInjectorFactoryMap then places it under the screen class it serves. Its get()
   * creates a new factory object per call instead of caching one. This field serves
   * PhoneCodeVerifyActivity.
   */
  public Provider<BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory> phoneCodeVerifyActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory> closeAccountResultActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory> languageChangeActivityFactory;
  /**
   * Serves TransOrderNewActivity: getInjectorFactoryMap puts it under that class, although the
   * field and its module are named after RequestOrderNew.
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
   * Serves OOBRemoteVerifyActivity. The field name follows the ContributeHiTrustActivity module,
   * while the subcomponent type and the map key are the OOB remote-verify screen.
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
   * Serves AddFriendActivity, whose subcomponent builds an AddNonBanoAccountActivityPresenter; the
   * field keeps the module's AddNonBanoAccount name.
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
   * Cached Retrofit.Builder from HttpModule. Only retrofitProvider consumes it, so it is built the
   * first time a Retrofit is asked for.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;
  public Provider<BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory> requestAAFriendSelectActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory> bpayAgreementsActivityFactoryProvider;
  /**
   * Cached OkHttpClient.Builder from HttpModule, consumed only by okHttpClientProvider when the
   * client is first built.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  public Provider<BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory> friendsPageActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory> addMoneyActivityFactoryProvider;
  /**
   * Wraps the Application handed to the constructor. get() always returns that same instance, and
   * both the client factory and the Retrofit factory receive this provider.
   */
  public Provider<Application> applicationProvider;
  /**
   * Serves PaytoCustomNewActivity; the field takes its name from the
   * ContributePaytoCustomForBpayActivity module.
   */
  public Provider<BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory> paytoCustomForBpayActivityFactoryProvider;
  public Provider<BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory> addMoneyResultActivityFactoryProvider;
  /**
   * Cached OkHttpClient, built on first use from the cached builder and the application.
   * retrofitProvider shares it, so every request sent through the BankApi uses this one client.
   */
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory> bpayPaySuccessActivitySubcomponentFactory;
  public Provider<BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory> accountDetailsActivityFactoryProvider;
  /**
   * Cached Retrofit built from the Retrofit builder, the client provider and the application.
   * bankApiProvider is its only reader in this class.
   */
  public Provider<Retrofit> retrofitProvider;
  public Provider<BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory> banoPasswordSetActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory> loginStep1FragmentFactoryProvider;
  /**
   * Cached BankApi created from the single Retrofit. retrofitHelper() calls get() on it every
   * time. The first such call anywhere builds the whole chain: both builders, the client,
   * Retrofit, then BankApi. Every later RetrofitHelper holds this same BankApi.
   */
  public Provider<BankApi> bankApiProvider;
  public Provider<BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory> dobVerifyActivityFactoryProvider;
  public Provider<BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory> loginStep2FragmentFactoryProvider;
  /**
   * Cached Gson from HttpModule, independent of the network chain; every RetrofitHelper receives
   * this one instance.
   */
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
  /**
   * Serves NimuCardNativeFragment. Its module type is spelled NiumCardNative while the fragment
   * and the subcomponent use NimuCardNative, so search for both spellings when renaming.
   */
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
   * Static accessor that every nested subcomponent calls with DaggerBankAppComponent.this. It
   * caches nothing: each call reaches retrofitHelper() and yields a new RetrofitHelper. Two
   * presenters therefore never share a helper, but they do share the underlying BankApi and Gson.
   */
  public static RetrofitHelper getRetrofitHelper(DaggerBankAppComponent component) {
    return component.retrofitHelper();
  }

  /**
   * Starting point for callers outside this file. It returns the builder typed as the
   * BankAppComponent.Builder interface, and callers are expected to call setApplication and then
   * build().
   */
  public static BankAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Entry point the application calls on itself. It delegates to injectMyApplication, which sets
   * two members on the instance and returns it.
   */
  @Override
  public void inject(MyApplication instance) {
    injectMyApplication(instance);
  }

  /**
   * Produces a new DispatchingAndroidInjector on every call rather than caching one. The second
   * argument is an empty ImmutableMap, so only the entries from getInjectorFactoryMap()
   * contribute factories.
   */
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    // The map argument is rebuilt by getInjectorFactoryMap on this call. Two injectors therefore
    // hold different map objects that point at the same provider fields, so they dispatch
    // identically.
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Builds the lookup table from a screen class to a provider of that screen's subcomponent
   * factory. It reads the provider fields at call time. Called before initProviders and initialize
   * both finish, it would hand ImmutableMap a null value, which ImmutableMap rejects with
   * NullPointerException. To add a screen: declare its provider field, assign it in one of the two
   * init methods, and add one put here.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
    // The raw (Map) cast turns the precisely typed providers into the wildcard
    // Provider<AndroidInjector.Factory<?>> value type that DispatchingAndroidInjector takes. The
    // 119 is only a capacity hint for the builder; the real size is whatever the put calls add.
    // Putting the same class twice makes build() throw IllegalArgumentException, so each screen
    // class may appear once.
    return (Map) ImmutableMap.builderWithExpectedSize(119)
        .put(WelcomeActivity.class, welcomeActivityFactoryProvider)
        .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
        .put(UserCenterActivity.class, userCenterActivityFactoryProvider)
        .put(EditProfileActivity.class, editProfileActivityFactoryProvider)
        .put(StatementActivity.class, statementActivityFactoryProvider)
        .put(PayUserListActivity.class, payUserListActivityFactoryProvider)
        .put(PaySuccessActivity.class, paySuccessActivityFactoryProvider)
        .put(AddBankAccountActivity.class, addBankAccountActivityFactoryProvider)
        .put(AddBanoAccountActivity.class, addBanoAccountActivityFactoryProvider)
        .put(InboxActivity.class, inboxActivityFactoryProvider)
        .put(PdfViewerActivity.class, pdfViewerActivityFactoryProvider)
        .put(FeedBackActivity.class, feedBackActivityFactoryProvider)
        .put(InboxDetailsActivity.class, inboxDetailsActivityFactoryProvider)
        .put(EditBanoIdActivity.class, editBanoIdActivityFactoryProvider)
        .put(BargainWebActivity.class, bargainWebActivityFactoryProvider)
        .put(EmailActivity.class, emailActivityFactoryProvider)
        .put(EmailCodeVerifyActivity.class, emailCodeVerifyActivityFactoryProvider)
        .put(VerifySuccessActivity.class, verifySuccessActivityFactoryProvider)
        .put(PhoneActivity.class, phoneActivityFactoryProvider)
        .put(PhoneCodeVerifyActivity.class, phoneCodeVerifyActivityFactoryProvider)
        .put(LanguageChangeActivity.class, languageChangeActivityFactory)
        .put(TransactionsDetailsActivity.class, transactionsDetailsActivityFactoryProvider)
        .put(LineActivity.class, lineActivityFactoryProvider)
        .put(AgreeMentActivity.class, agreeMentActivityFactory)
        .put(PayReasonActivity.class, payReasonActivityFactoryProvider)
        .put(NimuCardApplyStep1Activity.class, nimuCardApplyStep1ActivityFactoryProvider)
        .put(NimuCardApplyStep2Activity.class, nimuCardApplyStep2ActivityFactoryProvider)
        .put(NimuCardApplyStep4Activity.class, nimuCardApplyStep4ActivityFactoryProvider)
        .put(NimuCardDetailsActivity.class, nimuCardDetailsActivityFactoryProvider)
        .put(NimuCardFreezeActivity.class, nimuCardFreezeActivityFactoryProvider)
        .put(NimuCardSecurityActivity.class, nimuCardSecurityActivityFactoryProvider)
        .put(NimuCardSettingActivity.class, nimuCardSettingActivityFactoryProvider)
        .put(NimuCardLimitsActivity.class, nimuCardLimitsActivityFactoryProvider)
        .put(BiometricActivity.class, biometricActivityFactoryProvider)
        .put(MultiAccountChooseActivity.class, multiAccountChooseActivityFactoryProvider)
        .put(AddMultiAccountActivity.class, addMultiAccountActivityFactoryProvider)
        .put(AddBpayFriendActivity.class, addBpayFriendActivityFactoryProvider)
        .put(ReqeustSearchActivity.class, reqeustSearchActivityFactoryProvider)
        .put(ImagePreviewActivity.class, imagePreviewActivityFactoryProvider)
        .put(RequestOrderSuccessActivity.class, requestOrderSuccessActivityFactoryProvider)
        .put(RequestCeaseDoneActivity.class, requestCeaseDoneActivityFactoryProvider)
        .put(AddFriendActivity.class, addNonBanoAccountActivityFactoryProvider)
        .put(NimuSetPinActivity.class, nimuSetPinActivityFactoryProvider)
        .put(RequestAACreateStep2Activity.class, requestAACreateStep2ActivityFactoryProvider)
        .put(RequestAACreateStep1Activity.class, requestAACreateStep1ActivityFactoryProvider)
        .put(RequestAAFriendSelectActivity.class, requestAAFriendSelectActivityFactoryProvider)
        .put(FriendsPageActivity.class, friendsPageActivityFactoryProvider)
        .put(PaytoCustomNewActivity.class, paytoCustomForBpayActivityFactoryProvider)
        .put(BpayPaySuccessActivity.class, bpayPaySuccessActivitySubcomponentFactory)
        .put(BanoPasswordSetActivity.class, banoPasswordSetActivityFactoryProvider)
        .put(DobVerifyActivity.class, dobVerifyActivityFactoryProvider)
        .put(ExchangeActivity.class, exchangeActivityFactoryProvider)
        .put(ExchangeOrderResultActivity.class, exchangeOrderResultActivityFactoryProvider)
        .put(StockActivity.class, stockActivityFactoryProvider)
        .put(StockHomeActivity.class, stockHomeActivityFactoryProvider)
        .put(SearchStockActivity.class, searchStockActivityFactoryProvider)
        .put(TradeActivity.class, tradeActivityFactoryProvider)
        .put(TradeReviewActivity.class, tradeReviewActivityFactoryProvider)
        .put(StockPendingActivity.class, stockPendingActivityFactoryProvider)
        .put(StockHoldingActivity.class, stockHoldingActivityFactoryProvider)
        .put(HoldingDetailActivity.class, holdingDetailActivityFactoryProvider)
        .put(CustomCardReviewActivity.class, customCardReviewActivityFactoryProvider)
        .put(CustomCardActivity.class, customCardActivityFactoryProvider)
        .put(InvideCodeActivity.class, invideCodeActivityFactoryProvider)
        .put(OpenAccountPayActivity.class, openAccountPayActivityFactoryProvider)
        .put(OpenAccountPayAgainActivity.class, openAccountPayAgainActivityFactoryProvider)
        .put(MyReactActivity.class, myReactActivitySubcomponentFactory)
        .put(
            RequestAACreateStep2NewActivity.class,
            requestAACreateStep2NewActivityFactoryProvider)
        .put(RequestOrderResultActivity.class, requestOrderResultActivityFactoryProvider)
        .put(DomainTestActivity.class, domainTestActivityFactoryProvider)
        .put(CloseAccountReasonActivity.class, closeAccountReasonActivityFactoryProvider)
        .put(CloseAccountResultActivity.class, closeAccountResultActivityFactoryProvider)
        .put(TransOrderNewActivity.class, requestOrderNewActivityFactoryProvider)
        .put(RequestOrderDetailsNewActivity.class, requestOrderDetailsNewActivityFactoryProvider)
        .put(InboxGroupListActivity.class, inboxGroupListActivityFactoryProvider)
        .put(InboxItemListActivity.class, inboxItemListActivityFactoryProvider)
        .put(NimuCardPaySequencelistActivity.class, nimuCardPaySequencelistActivityFactoryProvider)
        .put(OOBRemoteVerifyActivity.class, hiTrustActivityFactoryProvider)
        .put(AliZimFaceActivity.class, aliZimFaceActivityFactoryProvider)
        .put(PushDialogActivity.class, pushDialogActivityFactoryProvider)
        .put(AppOpenDialogActivity.class, appOpenDialogActivityFactoryProvider)
        .put(ActiveCardWaitingActivity.class, activeCardWaitingActivityFactoryProvider)
        .put(OpenAccountAgreementsActivity.class, openAccountAgreementsActivityFactoryProvider)
        .put(OpenAccountLoadingActivity.class, openAccountLoadingActivityFactoryProvider)
        .put(OpenAccountEmailActivity.class, openAccountEmailActivityFactoryProvider)
        .put(OpenAccountVerifyEmailCodeActivity.class, openAccountVerifyEmailCodeActivityFactoryProvider)
        .put(OpenAccountStartIxrerexActivity.class, openAccountStartIxrerexActivityFactoryProvider)
        .put(
            OpenAccountPersonalInfoConfirmActivity.class,
            openAccountPersonalInfoConfirmActivityFactoryProvider)
        .put(OpenAccountDobActivity.class, openAccountDobActivityFactoryProvider)
        .put(OpenAccountUserTaxActivity.class, openAccountUserTaxActivityFactoryProvider)
        .put(OpenAccountFundInfoActivity.class, openAccountFundInfoActivityFactoryProvider)
        .put(OpenAccountSignatureActivity.class, openAccountSignatureActivityFactoryProvider)
        .put(OpenAccountBankCardActivity.class, openAccountBankCardActivityFactoryProvider)
        .put(AdditionalInformationActivity.class, additionalInformationActivityFactoryProvider)
        .put(
            OpenAccountSubmitStateCheckActivity.class,
            openAccountSubmitStateCheckActivityFactoryProvider)
        .put(OpenAccountFeeAmountActivity.class, openAccountFeeAmountActivityFactoryProvider)
        .put(OpenAccountSubmitSuccessActivity.class, openAccountSubmitSuccessActivityFactoryProvider)
        .put(BpayAgreementsActivity.class, bpayAgreementsActivityFactoryProvider)
        .put(AddMoneyActivity.class, addMoneyActivityFactoryProvider)
        .put(AddMoneyResultActivity.class, addMoneyResultActivityFactoryProvider)
        .put(AccountDetailsActivity.class, accountDetailsActivityFactoryProvider)
        .put(LoginStep1Fragment.class, loginStep1FragmentFactoryProvider)
        .put(LoginStep2Fragment.class, loginStep2FragmentFactoryProvider)
        .put(LoginStep3Fragment.class, loginStep3FragmentFactoryProvider)
        .put(LoginStep4Fragment.class, loginStep4FragmentFactoryProvider)
        .put(RecipientsBanoAccountListFragment.class, recipientsBanoAccountListFragmentFactoryProvider)
        .put(RecipientsBankAccountListFragment.class, recipientsBankAccountListFragmentFactoryProvider)
        .put(WebFragment.class, webFragmentFactoryProvider)
        .put(NimuCardNativeFragment.class, nimuCardNativeFragmentFactoryProvider)
        .put(RecipientsBpayAccountListFragment.class, recipientsBpayAccountListFragmentFactoryProvider)
        .put(RecipientsAANoBanoListFragment.class, recipientsAANoBanoListFragmentFactoryProvider)
        .put(InvestmentFragment.class, investmentFragmentFactoryProvider)
        .put(InvestFeedFragment.class, investFeedFragmentFactoryProvider)
        .put(TransferListFragment.class, transferListFragmentFactoryProvider)
        .put(RquestBanoListFragment.class, rquestBanoListFragmentFactoryProvider)
        .put(StockMarketFragment.class, stockMarketFragmentFactoryProvider)
        .put(OpenStockAccountFragment.class, openStockAccountFragmentFactoryProvider)
        .put(StockHomeFragment.class, stockHomeFragmentFactoryProvider)
        .put(ImagePreViewFragment.class, imagePreViewFragmentFactoryProvider)
        .build();
  }

  /**
   * Creates a new RetrofitHelper each call from the cached BankApi and Gson. bankApiProvider and
   * gsonProvider are DoubleCheck wrappers, so any call after the first allocates only the helper
   * itself. The first call also builds the OkHttp builder, the client, the Retrofit builder,
   * Retrofit and BankApi, in dependency order.
   */
  public final RetrofitHelper retrofitHelper() {
    return new RetrofitHelper(bankApiProvider.get(), gsonProvider.get());
  }

  /**
   * Wires the network chain and the first batch of screen factory providers; initialize wires the
   * rest. Order matters in the first six assignments. Each create call receives provider fields by
   * value, so okHttpClientBuilderProvider and applicationProvider must already be set when
   * okHttpClientProvider is made, and retrofitProvider must exist before bankApiProvider. Swapping
   * two of these lines would pass a null provider into a factory.
   */
  public final void initProviders(HttpModule httpModuleParam, Application applicationParam) {
    // DoubleCheck makes the provider build its value once, on the first get(), and return that
    // same object afterwards. Here it wraps HttpModule's Retrofit.Builder factory.
    this.retrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuildFactory.create(httpModuleParam));
    // Wrapped the same way, so the OkHttpClient.Builder is created lazily and then reused by the
    // client provider.
    this.okHttpClientBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
    // InstanceFactory just hands back applicationParam. No DoubleCheck is needed because the value
    // already exists.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Needs both provider fields assigned just above. The client is built once, from the builder
    // and the application.
    this.okHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModuleParam, okHttpClientBuilderProvider, applicationProvider));
    // Depends on the Retrofit builder, the cached client and the application; DoubleCheck keeps a
    // single Retrofit per component.
    this.retrofitProvider = DoubleCheck.provider(HttpModule_ProvideBankRetrofitFactory.create(httpModuleParam, retrofitBuilderProvider, okHttpClientProvider, applicationProvider));
    // The BankApi is derived from that one Retrofit, so every screen's RetrofitHelper talks
    // through the same API object.
    this.bankApiProvider = DoubleCheck.provider(HttpModule_ProvideBankApiFactory.create(httpModuleParam, retrofitProvider));
    // Gson depends on nothing in the chain above, so this line can sit anywhere among these
    // assignments.
    this.gsonProvider = DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(httpModuleParam));
    // From here on each field gets an anonymous Provider whose get() constructs a new factory. The
    // factories are inner classes, so get() binds them to this component instance. Nothing is
    // cached, and none of these factory classes declares a field. This one serves WelcomeActivity
    // in the injector map.
    this.welcomeActivityFactoryProvider = new Provider<BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        // Runs each time the dispatcher resolves WelcomeActivity, so every injection of that
        // screen goes through a newly made factory.
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    // Serves MainActivity. get() returns a new MainActivitySubcomponentFactory, whose create only
    // null-checks the activity before building the subcomponent.
    this.mainActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Serves UserCenterActivity; the resulting subcomponent injects a UserCenterPresenter.
    this.userCenterActivityFactoryProvider = new Provider<BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Factory get() {
        return new UserCenterActivitySubcomponentFactory();
      }
    };
    // Serves EditProfileActivity; its subcomponent stores an EditProfilePresenter on the activity.
    this.editProfileActivityFactoryProvider = new Provider<BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    // Serves StatementActivity; the subcomponent it leads to builds a StatementActivityPresenter.
    this.statementActivityFactoryProvider = new Provider<BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.Factory get() {
        return new StatementActivitySubcomponentFactory();
      }
    };
    // Serves PayUserListActivity, whose subcomponent supplies a PayUserListPresenter.
    this.payUserListActivityFactoryProvider = new Provider<BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.Factory get() {
        return new PayUserListActivitySubcomponentFactory();
      }
    };
    // Serves PaySuccessActivity. The same presenter type is also given to BpayPaySuccessActivity
    // through a separate provider.
    this.paySuccessActivityFactoryProvider = new Provider<BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.Factory get() {
        return new PaySuccessActivitySubcomponentFactory();
      }
    };
    // Serves AddBankAccountActivity; the subcomponent builds an AddBankAccountActivityPresenter on
    // each inject.
    this.addBankAccountActivityFactoryProvider = new Provider<BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.Factory get() {
        return new AddBankAccountActivitySubcomponentFactory();
      }
    };
    // Serves AddBanoAccountActivity, injected with an AddBanoAccountActivityPresenter.
    this.addBanoAccountActivityFactoryProvider = new Provider<BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.Factory get() {
        return new AddBanoAccountActivitySubcomponentFactory();
      }
    };
    // Serves InboxActivity. It is separate from the inbox details, group-list and item-list
    // screens, which each have their own provider.
    this.inboxActivityFactoryProvider = new Provider<BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.Factory get() {
        return new InboxActivitySubcomponentFactory();
      }
    };
    // Serves PdfViewerActivity; its subcomponent supplies a PdfViewerActivityPresenter.
    this.pdfViewerActivityFactoryProvider = new Provider<BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
        return new PdfViewerActivitySubcomponentFactory();
      }
    };
    // Serves FeedBackActivity, whose presenter class is named FeedBaseActivityPresenter.
    this.feedBackActivityFactoryProvider = new Provider<BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Factory get() {
        return new FeedBackActivitySubcomponentFactory();
      }
    };
    // Serves InboxDetailsActivity, injected with an InboxDetailsPresenter.
    this.inboxDetailsActivityFactoryProvider = new Provider<BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.Factory get() {
        return new InboxDetailsActivitySubcomponentFactory();
      }
    };
    // Serves EditBanoIdActivity; the subcomponent builds an EditBanoIdActivityPresenter.
    this.editBanoIdActivityFactoryProvider = new Provider<BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.Factory get() {
        return new EditBanoIdActivitySubcomponentFactory();
      }
    };
    // Serves BargainWebActivity. Its factory also has an AccessMarker overload, but the
    // no-argument constructor is the one used here.
    this.bargainWebActivityFactoryProvider = new Provider<BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory get() {
        return new BargainWebActivitySubcomponentFactory();
      }
    };
    // Serves EmailActivity, whose presenter class is spelled EmailActivityPreseter.
    this.emailActivityFactoryProvider = new Provider<BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory get() {
        return new EmailActivitySubcomponentFactory();
      }
    };
    // Serves EmailCodeVerifyActivity; its subcomponent supplies an
    // EmailCodeVerifyActivityPresenter.
    this.emailCodeVerifyActivityFactoryProvider = new Provider<BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory get() {
        return new EmailCodeVerifyActivitySubcomponentFactory();
      }
    };
    // Serves VerifySuccessActivity, injected with a VerifySuccessActivityPresenter.
    this.verifySuccessActivityFactoryProvider = new Provider<BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory get() {
        return new VerifySuccessActivitySubcomponentFactory();
      }
    };
    // Serves PhoneActivity; the paired code-verify screen has its own provider, assigned next.
    this.phoneActivityFactoryProvider = new Provider<BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory get() {
        return new PhoneActivitySubcomponentFactory();
      }
    };
    // Serves PhoneCodeVerifyActivity, injected with a PhoneCodeVerifyActivityPresenter.
    this.phoneCodeVerifyActivityFactoryProvider = new Provider<BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory get() {
        return new PhoneCodeVerifyActivitySubcomponentFactory();
      }
    };
    // Serves LanguageChangeActivity. This field has no Provider suffix, so look for
    // languageChangeActivityFactory when tracing it.
    this.languageChangeActivityFactory = new Provider<BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory get() {
        return new LanguageChangeActivitySubcomponentFactory();
      }
    };
    // Serves TransactionsDetailsActivity; its subcomponent builds a
    // TransactionsDetailsActivityPresenter.
    this.transactionsDetailsActivityFactoryProvider = new Provider<BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory get() {
        return new TransactionsDetailsActivitySubcomponentFactory();
      }
    };
    // Serves LineActivity, injected with a LineActivityPresenter.
    this.lineActivityFactoryProvider = new Provider<BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory get() {
        return new LineActivitySubcomponentFactory();
      }
    };
    // Serves AgreeMentActivity. Its subcomponent's inject has an empty body, so dispatching
    // through this provider leaves the activity's members untouched.
    this.agreeMentActivityFactory = new Provider<BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory get() {
        return new AgreeMentActivitySubcomponentFactory();
      }
    };
    // Serves PayReasonActivity; the subcomponent supplies a PayReasonActivityPresenter.
    this.payReasonActivityFactoryProvider = new Provider<BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory get() {
        return new PayReasonActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardApplyStep1Activity, the first of three apply-step providers: step 1, step 2
    // and step 4.
    this.nimuCardApplyStep1ActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory get() {
        return new NimuCardApplyStep1ActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardApplyStep2Activity, injected with a NimuCardApplyStep2ActivityPresenter.
    this.nimuCardApplyStep2ActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory get() {
        return new NimuCardApplyStep2ActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardApplyStep4Activity. Its factory's extra constructor takes an AccessMarker,
    // while its subcomponent's two-argument constructor takes an InjectorTag.
    this.nimuCardApplyStep4ActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory get() {
        return new NimuCardApplyStep4ActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardDetailsActivity; the subcomponent builds a NimuCardDetailsActivityPresenter.
    this.nimuCardDetailsActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory get() {
        return new NimuCardDetailsActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardFreezeActivity, injected with a NimuCardFreezeActivityPresenter.
    this.nimuCardFreezeActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory get() {
        return new NimuCardFreezeActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardSecurityActivity; its subcomponent supplies a
    // NimuCardSecurityActivityPresenter.
    this.nimuCardSecurityActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory get() {
        return new NimuCardSecurityActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardSettingActivity, injected with a NimuCardSettingActivityPresenter.
    this.nimuCardSettingActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory get() {
        return new NimuCardSettingActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardLimitsActivity; the subcomponent builds a NimuCardLimitsActivityPresenter.
    this.nimuCardLimitsActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory get() {
        return new NimuCardLimitsActivitySubcomponentFactory();
      }
    };
    // Serves BiometricActivity, injected with a BiometricActivityPresenter.
    this.biometricActivityFactoryProvider = new Provider<BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory get() {
        return new BiometricActivitySubcomponentFactory();
      }
    };
    // Serves MultiAccountChooseActivity; its subcomponent supplies a
    // MultiAccountChooseActivityPresenter.
    this.multiAccountChooseActivityFactoryProvider = new Provider<BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory get() {
        return new MultiAccountChooseActivitySubcomponentFactory();
      }
    };
    // Serves AddMultiAccountActivity, injected with an AddMultiAccountActivityPresenter.
    this.addMultiAccountActivityFactoryProvider = new Provider<BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory get() {
        return new AddMultiAccountActivitySubcomponentFactory();
      }
    };
    // Serves AddBpayFriendActivity; the subcomponent builds an AddBpayFriendActivityPresenter.
    this.addBpayFriendActivityFactoryProvider = new Provider<BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory get() {
        return new AddBpayFriendActivitySubcomponentFactory();
      }
    };
    // Serves ReqeustSearchActivity, spelled that way in the class, module and presenter alike.
    this.reqeustSearchActivityFactoryProvider = new Provider<BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory get() {
        return new ReqeustSearchActivitySubcomponentFactory();
      }
    };
    // Serves ImagePreviewActivity. The similarly named ImagePreViewFragment has its own provider,
    // assigned in initialize.
    this.imagePreviewActivityFactoryProvider = new Provider<BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory get() {
        return new ImagePreviewActivitySubcomponentFactory();
      }
    };
    // Serves RequestOrderSuccessActivity; its factory and subcomponent carry InjectorTag overloads
    // that are not used on this path.
    this.requestOrderSuccessActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory get() {
        return new RequestOrderSuccessActivitySubcomponentFactory();
      }
    };
    // Serves RequestCeaseDoneActivity, injected with a RequestCeaseDoneActivityPresenter.
    this.requestCeaseDoneActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory get() {
        return new RequestCeaseDoneActivitySubcomponentFactory();
      }
    };
    // Serves AddFriendActivity. The module type is ContributeAddNonBanoAccountActivity, but the
    // subcomponent type and the map key are AddFriend.
    this.addNonBanoAccountActivityFactoryProvider = new Provider<BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory get() {
        return new AddFriendActivitySubcomponentFactory();
      }
    };
    // Serves NimuSetPinActivity; the subcomponent builds a NimuSetPinActivityPresenter.
    this.nimuSetPinActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory get() {
        return new NimuSetPinActivitySubcomponentFactory();
      }
    };
    // Serves RequestAACreateStep2Activity. A separate RequestAACreateStep2NewActivity screen has
    // its own provider.
    this.requestAACreateStep2ActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory get() {
        return new RequestAACreateStep2ActivitySubcomponentFactory();
      }
    };
    // Serves RequestAACreateStep1Activity, injected with a RequestAACreateStep1ActivityPresenter.
    this.requestAACreateStep1ActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory get() {
        return new RequestAACreateStep1ActivitySubcomponentFactory();
      }
    };
    // Serves RequestAAFriendSelectActivity; its subcomponent supplies a
    // RequestAAFriendSelectActivityPresenter.
    this.requestAAFriendSelectActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory get() {
        return new RequestAAFriendSelectActivitySubcomponentFactory();
      }
    };
    // Serves FriendsPageActivity, injected with a FriendsPageActivityPresenter.
    this.friendsPageActivityFactoryProvider = new Provider<BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory get() {
        return new FriendsPageActivitySubcomponentFactory();
      }
    };
    // Serves PaytoCustomNewActivity, whose subcomponent builds a PayToCustomActivityPresenter.
    this.paytoCustomForBpayActivityFactoryProvider = new Provider<BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory get() {
        return new PaytoCustomNewActivitySubcomponentFactory();
      }
    };
    // Serves BpayPaySuccessActivity. Its subcomponent hands out a PaySuccessActivityPresenter, the
    // same type PaySuccessActivity receives.
    this.bpayPaySuccessActivitySubcomponentFactory = new Provider<BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory get() {
        return new BpayPaySuccessActivitySubcomponentFactory();
      }
    };
    // Serves BanoPasswordSetActivity; the subcomponent builds a BanoPasswordSetActivityPresenter.
    this.banoPasswordSetActivityFactoryProvider = new Provider<BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory get() {
        return new BanoPasswordSetActivitySubcomponentFactory();
      }
    };
    // Serves DobVerifyActivity. OpenAccountDobActivity is a different screen with its own
    // provider.
    this.dobVerifyActivityFactoryProvider = new Provider<BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory get() {
        return new DobVerifyActivitySubcomponentFactory();
      }
    };
    // Serves ExchangeActivity, injected with an ExchangeActivityPresenter.
    this.exchangeActivityFactoryProvider = new Provider<BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory get() {
        return new ExchangeActivitySubcomponentFactory();
      }
    };
    // Serves ExchangeOrderResultActivity; its subcomponent supplies an
    // ExchangeOrderResultActivityPresenter.
    this.exchangeOrderResultActivityFactoryProvider = new Provider<BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory get() {
        return new ExchangeOrderResultActivitySubcomponentFactory();
      }
    };
    // Serves StockActivity, the first of the stock-screen providers that follow in a block.
    this.stockActivityFactoryProvider = new Provider<BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory get() {
        return new StockActivitySubcomponentFactory();
      }
    };
    // Serves StockHomeActivity. StockHomeFragment is wired separately but receives the same
    // presenter type.
    this.stockHomeActivityFactoryProvider = new Provider<BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory get() {
        return new StockHomeActivitySubcomponentFactory();
      }
    };
    // Serves SearchStockActivity, injected with a SearchStockPresenter.
    this.searchStockActivityFactoryProvider = new Provider<BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory get() {
        return new SearchStockActivitySubcomponentFactory();
      }
    };
    // Serves TradeActivity; the review step has its own provider, assigned next.
    this.tradeActivityFactoryProvider = new Provider<BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory get() {
        return new TradeActivitySubcomponentFactory();
      }
    };
    // Serves TradeReviewActivity, injected with a TradeReviewActivityPresenter.
    this.tradeReviewActivityFactoryProvider = new Provider<BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory get() {
        return new TradeReviewActivitySubcomponentFactory();
      }
    };
    // Serves StockPendingActivity; the subcomponent builds a StockPendingPresenter.
    this.stockPendingActivityFactoryProvider = new Provider<BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory get() {
        return new StockPendingActivitySubcomponentFactory();
      }
    };
    // Serves StockHoldingActivity, injected with a StockHoldingPresenter.
    this.stockHoldingActivityFactoryProvider = new Provider<BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory get() {
        return new StockHoldingActivitySubcomponentFactory();
      }
    };
    // Serves HoldingDetailActivity; its subcomponent supplies a HoldingDetailPresenter.
    this.holdingDetailActivityFactoryProvider = new Provider<BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory get() {
        return new HoldingDetailActivitySubcomponentFactory();
      }
    };
    // Serves CustomCardReviewActivity. Its subcomponent builds a CustomCardPresenter, the type
    // CustomCardActivity also receives.
    this.customCardReviewActivityFactoryProvider = new Provider<BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory get() {
        return new CustomCardReviewActivitySubcomponentFactory();
      }
    };
    // Serves CustomCardActivity, injected with a CustomCardPresenter.
    this.customCardActivityFactoryProvider = new Provider<BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory get() {
        return new CustomCardActivitySubcomponentFactory();
      }
    };
    // Serves InvideCodeActivity; the subcomponent builds an InvideCodeActivityPresenter.
    this.invideCodeActivityFactoryProvider = new Provider<BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory get() {
        return new InvideCodeActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountPayActivity. The retry screen, OpenAccountPayAgainActivity, is wired right
    // after.
    this.openAccountPayActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory get() {
        return new OpenAccountPayActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountPayAgainActivity, injected with an OpenAccountPayAgainActivityPresenter.
    this.openAccountPayAgainActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory get() {
        return new OpenAccountPayAgainActivitySubcomponentFactory();
      }
    };
    // Serves MyReactActivity. Its subcomponent stores the presenter through
    // ReactBasePresenterActivity_MembersInjector rather than the usual activity injector.
    this.myReactActivitySubcomponentFactory = new Provider<BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory get() {
        return new MyReactActivitySubcomponentFactory();
      }
    };
    // Serves RequestAACreateStep2NewActivity, injected with a
    // RequestAACreateStep2NewActivityPresenter.
    this.requestAACreateStep2NewActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory get() {
        return new RequestAACreateStep2NewActivitySubcomponentFactory();
      }
    };
    // Serves RequestOrderResultActivity; its subcomponent builds a
    // RequestOrderResultActivityPresenter.
    this.requestOrderResultActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory get() {
        return new RequestOrderResultActivitySubcomponentFactory();
      }
    };
    // Serves DomainTestActivity. Its subcomponent's inject is empty, so no member of that activity
    // is set by this graph.
    this.domainTestActivityFactoryProvider = new Provider<BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory get() {
        return new DomainTestActivitySubcomponentFactory();
      }
    };
    // Serves CloseAccountReasonActivity; the result screen of the same flow follows.
    this.closeAccountReasonActivityFactoryProvider = new Provider<BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory get() {
        return new CloseAccountReasonActivitySubcomponentFactory();
      }
    };
    // Serves CloseAccountResultActivity, injected with a CloseAccountResultActivityPresenter.
    this.closeAccountResultActivityFactoryProvider = new Provider<BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory get() {
        return new CloseAccountResultActivitySubcomponentFactory();
      }
    };
    // Serves TransOrderNewActivity, reached through the ContributeRequestOrderNewActivity module
    // type.
    this.requestOrderNewActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory get() {
        return new TransOrderNewActivitySubcomponentFactory();
      }
    };
    // Serves RequestOrderDetailsNewActivity; the subcomponent builds a
    // RequestOrderDetailsNewActivityPresenter.
    this.requestOrderDetailsNewActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory get() {
        return new RequestOrderDetailsNewActivitySubcomponentFactory();
      }
    };
    // Serves InboxGroupListActivity, injected with an InboxGroupListActivityPresenter.
    this.inboxGroupListActivityFactoryProvider = new Provider<BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory get() {
        return new InboxGroupListActivitySubcomponentFactory();
      }
    };
    // Serves InboxItemListActivity; its subcomponent supplies an InboxItemListActivityPresenter.
    this.inboxItemListActivityFactoryProvider = new Provider<BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory get() {
        return new InboxItemListActivitySubcomponentFactory();
      }
    };
    // Serves NimuCardPaySequencelistActivity, injected with a presenter of the matching name.
    this.nimuCardPaySequencelistActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory get() {
        return new NimuCardPaySequencelistActivitySubcomponentFactory();
      }
    };
    // Serves OOBRemoteVerifyActivity, through the subcomponent declared in the
    // ContributeHiTrustActivity module.
    this.hiTrustActivityFactoryProvider = new Provider<BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory get() {
        return new OOBRemoteVerifyActivitySubcomponentFactory();
      }
    };
    // Serves AliZimFaceActivity; the subcomponent builds an AliZimFaceActivityPresenter.
    this.aliZimFaceActivityFactoryProvider = new Provider<BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory get() {
        return new AliZimFaceActivitySubcomponentFactory();
      }
    };
    // Serves PushDialogActivity, injected with a PushDialogActivityPresenter.
    this.pushDialogActivityFactoryProvider = new Provider<BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory get() {
        return new PushDialogActivitySubcomponentFactory();
      }
    };
    // Serves AppOpenDialogActivity; its subcomponent supplies an AppOpenDialogActivityPresenter.
    this.appOpenDialogActivityFactoryProvider = new Provider<BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory get() {
        return new AppOpenDialogActivitySubcomponentFactory();
      }
    };
    // Serves ActiveCardWaitingActivity, injected with an ActiveCardWaitingActivityPresenter.
    this.activeCardWaitingActivityFactoryProvider = new Provider<BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory get() {
        return new ActiveCardWaitingActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountAgreementsActivity. Its presenter type is reused by three other
    // open-account screens below: StartIxrerex, Dob and UserTax.
    this.openAccountAgreementsActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory get() {
        return new OpenAccountAgreementsActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountLoadingActivity. OpenAccountSubmitSuccessActivity is injected with the
    // same presenter type.
    this.openAccountLoadingActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory get() {
        return new OpenAccountLoadingActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountEmailActivity; the subcomponent builds an
    // OpenAccountEmailActivityPresenter.
    this.openAccountEmailActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory get() {
        return new OpenAccountEmailActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountVerifyEmailCodeActivity, injected with a presenter of the matching name.
    this.openAccountVerifyEmailCodeActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory get() {
        return new OpenAccountVerifyEmailCodeActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountStartIxrerexActivity, whose subcomponent builds an
    // OpenAccountAgreementsActivityPresenter.
    this.openAccountStartIxrerexActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory get() {
        return new OpenAccountStartIxrerexActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountPersonalInfoConfirmActivity, injected with its own matching presenter
    // type.
    this.openAccountPersonalInfoConfirmActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory get() {
        return new OpenAccountPersonalInfoConfirmActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountDobActivity; its subcomponent also builds an
    // OpenAccountAgreementsActivityPresenter.
    this.openAccountDobActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.Factory get() {
        return new OpenAccountDobActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountUserTaxActivity, likewise injected with an
    // OpenAccountAgreementsActivityPresenter.
    this.openAccountUserTaxActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.Factory get() {
        return new OpenAccountUserTaxActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountFundInfoActivity; the subcomponent builds an
    // OpenAccountFundInfoActivityPresenter.
    this.openAccountFundInfoActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.Factory get() {
        return new OpenAccountFundInfoActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountSignatureActivity. Its presenter type is shared with
    // OpenAccountBankCardActivity.
    this.openAccountSignatureActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory get() {
        return new OpenAccountSignatureActivitySubcomponentFactory();
      }
    };
    // Serves OpenAccountBankCardActivity, whose subcomponent builds an
    // OpenAccountSignatureActivityPresenter. This is the last assignment in initProviders.
    this.openAccountBankCardActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory get() {
        return new OpenAccountBankCardActivitySubcomponentFactory();
      }
    };
  }

  @CanIgnoreReturnValue
  public final MyApplication injectMyApplication(MyApplication instance) {
    // Runs first. If no screen has been injected yet, this retrofitHelper() call is what first
    // builds the cached client, Retrofit and BankApi.
    MyApplication_MembersInjector.injectRetrofitHelper(instance, retrofitHelper());

    // The injector stored here is built from the complete factory map, so every provider field
    // must already be set. The constructor guarantees that before inject can be called.
    MyApplication_MembersInjector.injectDispatchingInjector(instance, getDispatchingAndroidInjector());

    return instance;
  }

  /**
   * Second half of provider wiring, called by the constructor right after initProviders. It covers
   * the remaining activity providers and all fragment providers. Neither parameter is read here,
   * because none of these providers depends on the module or on the application.
   */
  public final void initialize(final HttpModule httpModuleParam, final Application applicationParam) {
    // Serves AdditionalInformationActivity; the subcomponent builds an
    // AdditionalInformationActivityPresenter.
    this.additionalInformationActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory
              get() {
            return new AdditionalInformationActivitySubcomponentFactory();
          }
        };
    // Serves OpenAccountSubmitStateCheckActivity, injected with a presenter of the matching name.
    this.openAccountSubmitStateCheckActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory
              get() {
            return new OpenAccountSubmitStateCheckActivitySubcomponentFactory();
          }
        };
    // Serves OpenAccountFeeAmountActivity; its subcomponent supplies an
    // OpenAccountFeeAmountActivityPresenter.
    this.openAccountFeeAmountActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory
              get() {
            return new OpenAccountFeeAmountActivitySubcomponentFactory();
          }
        };
    // Serves OpenAccountSubmitSuccessActivity, whose subcomponent builds an
    // OpenAccountLoadingActivityPresenter.
    this.openAccountSubmitSuccessActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory
              get() {
            return new OpenAccountSubmitSuccessActivitySubcomponentFactory();
          }
        };
    // Serves BpayAgreementsActivity, injected with a BpayAgreementsActivityPresenter.
    this.bpayAgreementsActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory
              get() {
            return new BpayAgreementsActivitySubcomponentFactory();
          }
        };
    // Serves AddMoneyActivity; the result screen of the same flow follows.
    this.addMoneyActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory
              get() {
            return new AddMoneyActivitySubcomponentFactory();
          }
        };
    // Serves AddMoneyResultActivity, injected with an AddMoneyResultActivityPresenter.
    this.addMoneyResultActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory
              get() {
            return new AddMoneyResultActivitySubcomponentFactory();
          }
        };
    // Serves AccountDetailsActivity. It is the last activity provider; the assignments below serve
    // fragments.
    this.accountDetailsActivityFactoryProvider =
        new Provider<BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory>() {
          @Override
          public BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory
              get() {
            return new AccountDetailsActivitySubcomponentFactory();
          }
        };
    // Serves LoginStep1Fragment. Fragment subcomponents store presenters through
    // BasePresenterFragment_MembersInjector instead of the activity injector.
    this.loginStep1FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory
              get() {
            return new LoginStep1FragmentSubcomponentFactory();
          }
        };
    // Serves LoginStep2Fragment, whose subcomponent builds a plain LoginPresenter rather than a
    // numbered one.
    this.loginStep2FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory
              get() {
            return new LoginStep2FragmentSubcomponentFactory();
          }
        };
    // Serves LoginStep3Fragment, injected with a Login3Presenter.
    this.loginStep3FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory
              get() {
            return new LoginStep3FragmentSubcomponentFactory();
          }
        };
    // Serves LoginStep4Fragment, injected with a Login4Presenter.
    this.loginStep4FragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory
              get() {
            return new LoginStep4FragmentSubcomponentFactory();
          }
        };
    // Serves RecipientsBanoAccountListFragment; the subcomponent builds a presenter of the
    // matching name.
    this.recipientsBanoAccountListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory
              get() {
            return new RecipientsBanoAccountListFragmentSubcomponentFactory();
          }
        };
    // Serves RecipientsBankAccountListFragment, injected with a
    // RecipientsBankAccountListFragmentPresenter.
    this.recipientsBankAccountListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory
              get() {
            return new RecipientsBankAccountListFragmentSubcomponentFactory();
          }
        };
    // Serves WebFragment. This is separate from the web-based activities, which have their own
    // providers.
    this.webFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory get() {
            return new WebFragmentSubcomponentFactory();
          }
        };
    // Serves NimuCardNativeFragment, through the ContributeNiumCardNativeFragment module type.
    this.nimuCardNativeFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory
              get() {
            return new NimuCardNativeFragmentSubcomponentFactory();
          }
        };
    // Serves RecipientsBpayAccountListFragment, injected with a presenter of the matching name.
    this.recipientsBpayAccountListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory
              get() {
            return new RecipientsBpayAccountListFragmentSubcomponentFactory();
          }
        };
    // Serves RecipientsAANoBanoListFragment; its subcomponent supplies a
    // RecipientsAANoBanoListFragmentPresenter.
    this.recipientsAANoBanoListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory
              get() {
            return new RecipientsAANoBanoListFragmentSubcomponentFactory();
          }
        };
    // Serves InvestmentFragment. Its presenter type is also given to InvestFeedFragment.
    this.investmentFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory
              get() {
            return new InvestmentFragmentSubcomponentFactory();
          }
        };
    // Serves InvestFeedFragment, whose subcomponent builds an InvestmentFragmentPresenter.
    this.investFeedFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory
              get() {
            return new InvestFeedFragmentSubcomponentFactory();
          }
        };
    // Serves TransferListFragment, injected with a TransferListFragmentPresenter.
    this.transferListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory
              get() {
            return new TransferListFragmentSubcomponentFactory();
          }
        };
    // Serves RquestBanoListFragment, spelled that way across its class, module and presenter.
    this.rquestBanoListFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory
              get() {
            return new RquestBanoListFragmentSubcomponentFactory();
          }
        };
    // Serves StockMarketFragment. This and the three providers after it construct their factories
    // through the one-argument overload.
    this.stockMarketFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent.Factory
              get() {
            // null selects the BankActivityModule overload, which ignores its argument and chains
            // to the no-argument constructor. The result is the same as new
            // StockMarketFragmentSubcomponentFactory().
            return new StockMarketFragmentSubcomponentFactory(null);
          }
        };
    // Serves OpenStockAccountFragment, injected with an OpenStockAccountFragmentPresenter.
    this.openStockAccountFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent.Factory
              get() {
            // Same null-argument overload as for StockMarketFragment; the argument is dropped at
            // once.
            return new OpenStockAccountFragmentSubcomponentFactory(null);
          }
        };
    // Serves StockHomeFragment, whose subcomponent builds a StockHomeActivityPresenter.
    this.stockHomeFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory
              get() {
            return new StockHomeFragmentSubcomponentFactory(null);
          }
        };
    // Serves ImagePreViewFragment, the last entry wired by this method.
    this.imagePreViewFragmentFactoryProvider =
        new Provider<BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.Factory>() {
          @Override
          public BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.Factory
              get() {
            // The null is never stored; the factory's module overload simply calls this().
            return new ImagePreViewFragmentSubcomponentFactory(null);
          }
        };
  }

  /**
   * Used by Builder.build(). initProviders and initialize assign disjoint fields, and neither
   * reads what the other sets, so their relative order does not matter. What matters is that both
   * finish before inject or getInjectorFactoryMap runs, and returning from this constructor
   * ensures that.
   */
  public DaggerBankAppComponent(HttpModule module, Application application) {
    initProviders(module, application);
    initialize(module, application);
  }

  /**
   * Creates the ImagePreViewFragment subcomponent. initialize reaches it through the
   * BankActivityModule overload, passing a null argument.
   */
  public final class ImagePreViewFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent
              .Factory {
    /**
     * Ignores bankActivityModule and chains to the no-argument constructor, so passing null is
     * fine.
     */
    public ImagePreViewFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    /**
     * Rejects a null fragment with NullPointerException before building. The fragment is not kept:
     * the two-argument subcomponent constructor discards both arguments.
     */
    @Override
    public BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent create(
        ImagePreViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImagePreViewFragmentSubcomponentImpl(fragment, null);
    }

    public ImagePreViewFragmentSubcomponentFactory() {}
  }

  /**
   * Gives an ImagePreViewFragment its presenter. It holds no state of its own and reads only the
   * enclosing component through DaggerBankAppComponent.this.
   */
  public final class ImagePreViewFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent {
    /**
     * Two-argument form called by the factory. The module argument is dropped, and the
     * one-argument constructor, whose body is empty, finishes construction.
     */
    public ImagePreViewFragmentSubcomponentImpl(
        ImagePreViewFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * Makes a new ImagePreViewFragmentPresenter per call. Each holds its own new RetrofitHelper,
     * which shares the component's cached BankApi and Gson.
     */
    public final ImagePreViewFragmentPresenter providePresenter() {
      return new ImagePreViewFragmentPresenter(
          DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    /**
     * Called by the dispatching injector with the fragment being set up. The instance given here,
     * not the one passed to create, receives the presenter.
     */
    @Override
    public void inject(ImagePreViewFragment fragment) {

      injectImagePreViewFragment(fragment);
    }

    /**
     * Stores the presenter through BasePresenterFragment_MembersInjector, the fragment-side
     * counterpart of the activity injector, and returns the same instance so callers may chain.
     */
    @CanIgnoreReturnValue
    public final ImagePreViewFragment injectImagePreViewFragment(ImagePreViewFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public ImagePreViewFragmentSubcomponentImpl(ImagePreViewFragment fragment) {}
  }

  /**
   * Creates the StockHomeFragment subcomponent. Like the other stock fragment factories, it
   * carries an unused BankActivityModule overload.
   */
  public final class StockHomeFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent.Factory {
    /**
     * The module argument is discarded, and this() runs the empty no-argument constructor.
     */
    public StockHomeFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    /**
     * A null fragment fails here with NullPointerException. Otherwise the subcomponent is built
     * with a null module, which its constructor ignores.
     */
    @Override
    public BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent create(
        StockHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StockHomeFragmentSubcomponentImpl(fragment, null);
    }

    public StockHomeFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for StockHomeFragment. It injects the presenter type that StockHomeActivity also
   * uses, built from a fresh RetrofitHelper.
   */
  public final class StockHomeFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeStockHomeFragment.StockHomeFragmentSubcomponent {
    public StockHomeFragmentSubcomponentImpl(
        StockHomeFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * Private because only injectStockHomeFragment calls it. Each call returns a new
     * StockHomeActivityPresenter, not a shared one.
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
     * Writes the presenter into the fragment through the fragment members injector and hands the
     * same fragment back.
     */
    @CanIgnoreReturnValue
    public final StockHomeFragment injectStockHomeFragment(StockHomeFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public StockHomeFragmentSubcomponentImpl(StockHomeFragment fragment) {}
  }

  /**
   * Creates the OpenStockAccountFragment subcomponent. initialize calls the module overload with
   * null, which leads to the empty no-argument constructor.
   */
  public final class OpenStockAccountFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent
              .Factory {
    public OpenStockAccountFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    /**
     * Checks the fragment for null, then builds a subcomponent that keeps neither the fragment nor
     * the null module.
     */
    @Override
    public BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent create(
        OpenStockAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OpenStockAccountFragmentSubcomponentImpl(fragment, null);
    }

    public OpenStockAccountFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for OpenStockAccountFragment. Each inject hands the fragment a new
   * OpenStockAccountFragmentPresenter.
   */
  public final class OpenStockAccountFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeOpenStockAccountFragment.OpenStockAccountFragmentSubcomponent {
    public OpenStockAccountFragmentSubcomponentImpl(
        OpenStockAccountFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * Public, so code holding this subcomponent could build an extra presenter. Each call creates
     * one with a new RetrofitHelper over the shared BankApi and Gson.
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
     * Injects through BasePresenterFragment_MembersInjector and returns the fragment unchanged
     * apart from its presenter.
     */
    @CanIgnoreReturnValue
    public final OpenStockAccountFragment injectOpenStockAccountFragment(
        OpenStockAccountFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public OpenStockAccountFragmentSubcomponentImpl(OpenStockAccountFragment fragment) {}
  }

  /**
   * Creates the StockMarketFragment subcomponent. Its module overload is what initialize calls,
   * always with null.
   */
  public final class StockMarketFragmentSubcomponentFactory
      implements
          BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent
              .Factory {
    public StockMarketFragmentSubcomponentFactory(BankActivityModule bankActivityModule) {
      this();
    }

    /**
     * Null-checks the fragment, then builds the subcomponent. The null second argument selects the
     * two-argument constructor.
     */
    @Override
    public BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent create(
        StockMarketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StockMarketFragmentSubcomponentImpl(fragment, null);
    }

    public StockMarketFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for StockMarketFragment, supplying a StockMarketFragmentPresenter on each inject.
   */
  public final class StockMarketFragmentSubcomponentImpl
      implements
          BankFragmentModules_ContributeStockMarketFragment.StockMarketFragmentSubcomponent {
    public StockMarketFragmentSubcomponentImpl(
        StockMarketFragment fragment, BankActivityModule bankActivityModule) {
      this(fragment);
    }

    /**
     * Builds a new presenter every call. Injecting the same fragment twice replaces its first
     * presenter with a second, distinct one.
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
     * Sets the presenter via the fragment members injector and returns the fragment for chaining.
     */
    @CanIgnoreReturnValue
    public final StockMarketFragment injectStockMarketFragment(StockMarketFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, providePresenter());

      return instance;
    }

    public StockMarketFragmentSubcomponentImpl(StockMarketFragment fragment) {}
  }

  /**
   * Subcomponent for RquestBanoListFragment. Unlike the stock fragments above, it has a single
   * one-argument constructor and no module overload.
   */
  public final class RquestBanoListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent {
    /**
     * Makes a new RquestBanoListFragmentPresenter around a fresh RetrofitHelper on every call.
     */
    public final RquestBanoListFragmentPresenter createPresenter() {
      return new RquestBanoListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RquestBanoListFragment fragment) {
      injectRquestBanoListFragment(fragment);
    }

    /**
     * Stores the presenter on the fragment through BasePresenterFragment_MembersInjector and
     * returns the fragment.
     */
    @CanIgnoreReturnValue
    public final RquestBanoListFragment injectRquestBanoListFragment(RquestBanoListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RquestBanoListFragmentSubcomponentImpl(RquestBanoListFragment fragment) {}
  }

  /**
   * Factory for the RquestBanoListFragment subcomponent. It has only the no-argument constructor,
   * which initialize's provider calls.
   */
  public final class RquestBanoListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent.Factory {
    /**
     * A null fragment throws NullPointerException; a non-null one is passed to the constructor and
     * then dropped.
     */
    @Override
    public BankFragmentModules_ContributeRquestBanoListFragment.RquestBanoListFragmentSubcomponent create(RquestBanoListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RquestBanoListFragmentSubcomponentImpl(fragment);
    }

    public RquestBanoListFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for TransferListFragment. It keeps no reference to the fragment it was created
   * for.
   */
  public final class TransferListFragmentSubcomponentImpl implements BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent {
    /**
     * Creates a TransferListFragmentPresenter with a new RetrofitHelper each time it runs.
     */
    public final TransferListFragmentPresenter createPresenter() {
      return new TransferListFragmentPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(TransferListFragment fragment) {
      injectTransferListFragment(fragment);
    }

    /**
     * Injects through the fragment members injector, then returns the same fragment instance.
     */
    @CanIgnoreReturnValue
    public final TransferListFragment injectTransferListFragment(TransferListFragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public TransferListFragmentSubcomponentImpl(TransferListFragment fragment) {}
  }

  /**
   * Factory for the TransferListFragment subcomponent, created afresh by its provider on every
   * dispatch.
   */
  public final class TransferListFragmentSubcomponentFactory implements BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeTransferListFragment.TransferListFragmentSubcomponent create(TransferListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TransferListFragmentSubcomponentImpl(fragment);
    }

    public TransferListFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for InvestFeedFragment. It injects an InvestmentFragmentPresenter, the type
   * InvestmentFragment also receives.
   */
  public final class InvestFeedFragmentSubcomponentImpl implements BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent {
    /**
     * Builds a new InvestmentFragmentPresenter per call. Each investment fragment therefore holds
     * its own instance, even though the two screens share a type.
     */
    public final InvestmentFragmentPresenter createPresenter() {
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

  /**
   * Factory for the InvestFeedFragment subcomponent; create null-checks and then builds the
   * subcomponent.
   */
  public final class InvestFeedFragmentSubcomponentFactory implements BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeInvestFeedFragment.InvestFeedFragmentSubcomponent create(InvestFeedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvestFeedFragmentSubcomponentImpl(fragment);
    }

    public InvestFeedFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for InvestmentFragment; its presenter builder is private and is reached only from
   * injectInvestmentFragment.
   */
  public final class InvestmentFragmentSubcomponentImpl implements BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent {
    /**
     * Same construction as for InvestFeedFragment: a new InvestmentFragmentPresenter wrapping a
     * new RetrofitHelper.
     */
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

  /**
   * Factory for the InvestmentFragment subcomponent, reached through
   * investmentFragmentFactoryProvider.
   */
  public final class InvestmentFragmentSubcomponentFactory implements BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeInvestmentFragment.InvestmentFragmentSubcomponent create(InvestmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvestmentFragmentSubcomponentImpl(fragment);
    }

    public InvestmentFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for RecipientsAANoBanoListFragment, supplying a presenter of the matching name.
   */
  public final class RecipientsAANoBanoListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent {
    /**
     * Each call returns a fresh RecipientsAANoBanoListFragmentPresenter over a new RetrofitHelper.
     */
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

  /**
   * Factory for the RecipientsAANoBanoListFragment subcomponent; a null fragment fails in create
   * with NullPointerException.
   */
  public final class RecipientsAANoBanoListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsAANoBanoListFragment.RecipientsAANoBanoListFragmentSubcomponent create(RecipientsAANoBanoListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecipientsAANoBanoListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsAANoBanoListFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for RecipientsBpayAccountListFragment. Like its siblings, it has no fields and
   * only reads the outer component.
   */
  public final class RecipientsBpayAccountListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent {
    /**
     * Creates a new RecipientsBpayAccountListFragmentPresenter with its own RetrofitHelper on each
     * call.
     */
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

  /**
   * Factory for the RecipientsBpayAccountListFragment subcomponent, constructed by its provider on
   * every dispatch.
   */
  public final class RecipientsBpayAccountListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsBpayAccountListFragment.RecipientsBpayAccountListFragmentSubcomponent create(RecipientsBpayAccountListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecipientsBpayAccountListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsBpayAccountListFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for NimuCardNativeFragment, declared in the ContributeNiumCardNativeFragment
   * module.
   */
  public final class NimuCardNativeFragmentSubcomponentImpl implements BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent {
    /**
     * Builds a NimuCardNativeFragmentPresenter; each call creates a separate presenter and
     * RetrofitHelper.
     */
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

  /**
   * Factory for the NimuCardNativeFragment subcomponent; create checks for null before building.
   */
  public final class NimuCardNativeFragmentSubcomponentFactory implements BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeNiumCardNativeFragment.NimuCardNativeFragmentSubcomponent create(NimuCardNativeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NimuCardNativeFragmentSubcomponentImpl(fragment);
    }

    public NimuCardNativeFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for WebFragment, injecting a WebFragmentPresenter through the fragment members
   * injector.
   */
  public final class WebFragmentSubcomponentImpl implements BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent {
    /**
     * Each call makes a new WebFragmentPresenter backed by a fresh RetrofitHelper over the cached
     * BankApi.
     */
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

  /**
   * Factory for the WebFragment subcomponent. The fragment passed to create is null-checked and
   * not retained.
   */
  public final class WebFragmentSubcomponentFactory implements BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeWebFragment.WebFragmentSubcomponent create(WebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebFragmentSubcomponentImpl(fragment);
    }

    public WebFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for RecipientsBankAccountListFragment, giving it a
   * RecipientsBankAccountListFragmentPresenter.
   */
  public final class RecipientsBankAccountListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent {
    /**
     * Produces a new presenter per call; nothing is cached in this subcomponent.
     */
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

  /**
   * Factory for the RecipientsBankAccountListFragment subcomponent, reached from its provider in
   * initialize.
   */
  public final class RecipientsBankAccountListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsBankAccountListFragment.RecipientsBankAccountListFragmentSubcomponent create(RecipientsBankAccountListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecipientsBankAccountListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsBankAccountListFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for RecipientsBanoAccountListFragment; it mirrors the bank-account list version
   * but builds its own presenter type.
   */
  public final class RecipientsBanoAccountListFragmentSubcomponentImpl implements BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent {
    /**
     * Creates a RecipientsBanoAccountListFragmentPresenter with a fresh RetrofitHelper on each
     * call.
     */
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

  /**
   * Factory for the RecipientsBanoAccountListFragment subcomponent; create rejects null and builds
   * the subcomponent.
   */
  public final class RecipientsBanoAccountListFragmentSubcomponentFactory implements BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeRecipientsBanoAccountListFragment.RecipientsBanoAccountListFragmentSubcomponent create(RecipientsBanoAccountListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecipientsBanoAccountListFragmentSubcomponentImpl(fragment);
    }

    public RecipientsBanoAccountListFragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for LoginStep4Fragment. Each inject sets a new Login4Presenter.
   */
  public final class LoginStep4FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent {
    /**
     * Builds a Login4Presenter around a new RetrofitHelper; the helper shares the component's
     * single BankApi and Gson.
     */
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

  /**
   * Factory for the LoginStep4Fragment subcomponent, made anew by
   * loginStep4FragmentFactoryProvider for each dispatch.
   */
  public final class LoginStep4FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeLoginStep4Fragment.LoginStep4FragmentSubcomponent create(LoginStep4Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginStep4FragmentSubcomponentImpl(fragment);
    }

    public LoginStep4FragmentSubcomponentFactory() {}
  }

  /**
   * Subcomponent for LoginStep3Fragment, which receives a Login3Presenter on inject.
   */
  public final class LoginStep3FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent {
    /**
     * Each call yields a separate Login3Presenter and RetrofitHelper.
     */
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

  /**
   * Factory for the LoginStep3Fragment subcomponent; a null fragment throws NullPointerException
   * in create.
   */
  public final class LoginStep3FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent.Factory {
    @Override
    public BankFragmentModules_ContributeLoginStep3Fragment.LoginStep3FragmentSubcomponent create(LoginStep3Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginStep3FragmentSubcomponentImpl(fragment);
    }

    public LoginStep3FragmentSubcomponentFactory() {}
  }

  /**
   * Factory for the AccountDetailsActivity subcomponent. This group of classes has a single
   * constructor each, with no module or marker overload.
   */
  public final class AccountDetailsActivitySubcomponentFactory implements BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent.Factory {
    public AccountDetailsActivitySubcomponentFactory() {
    }

    /**
     * Null-checks the activity, then builds the subcomponent. The subcomponent's constructor
     * ignores the activity.
     */
    @Override
    public BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent create(AccountDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AccountDetailsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for AccountDetailsActivity. It stores nothing, and its inject goes through
   * injectMembers.
   */
  public final class AccountDetailsActivitySubcomponentImpl implements BankActivityModules_ContributeAccountDetailsActivity.AccountDetailsActivitySubcomponent {
    public AccountDetailsActivitySubcomponentImpl(AccountDetailsActivity instance) {
    }

    /**
     * Makes a new AccountDetailsActivityPresenter with a fresh RetrofitHelper on every call.
     */
    public final AccountDetailsActivityPresenter createPresenter() {
      return new AccountDetailsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    /**
     * Stores the presenter through BasePresenterActivity_MembersInjector and returns the same
     * activity.
     */
    @CanIgnoreReturnValue
    public final AccountDetailsActivity injectMembers(AccountDetailsActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * The AndroidInjector entry point; it delegates so that the returned instance from
     * injectMembers is simply dropped.
     */
    @Override
    public void inject(AccountDetailsActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Factory for the OpenAccountSignatureActivity subcomponent; create rejects a null activity.
   */
  public final class OpenAccountSignatureActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory {
    public OpenAccountSignatureActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent create(OpenAccountSignatureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountSignatureActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for OpenAccountSignatureActivity. Its private presenter builder is called only by
   * injectMembers.
   */
  public final class OpenAccountSignatureActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent {
    public OpenAccountSignatureActivitySubcomponentImpl(OpenAccountSignatureActivity instance) {
    }

    /**
     * Builds an OpenAccountSignatureActivityPresenter; OpenAccountBankCardActivity's subcomponent
     * builds this same type.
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

  /**
   * Factory for the OpenAccountBankCardActivity subcomponent, created by its provider on each
   * dispatch.
   */
  public final class OpenAccountBankCardActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory {
    public OpenAccountBankCardActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent create(OpenAccountBankCardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountBankCardActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for OpenAccountBankCardActivity. It injects an
   * OpenAccountSignatureActivityPresenter, not a bank-card-specific presenter.
   */
  public final class OpenAccountBankCardActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent {
    public OpenAccountBankCardActivitySubcomponentImpl(OpenAccountBankCardActivity instance) {
    }

    /**
     * Each call makes a new OpenAccountSignatureActivityPresenter, so the bank-card and signature
     * screens never share a presenter object.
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

  /**
   * Factory for the AdditionalInformationActivity subcomponent, built through the provider
   * assigned in initialize.
   */
  public final class AdditionalInformationActivitySubcomponentFactory implements BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent.Factory {
    public AdditionalInformationActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent create(AdditionalInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdditionalInformationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for AdditionalInformationActivity. The activity is imported from the openaccount
   * package, while its presenter comes from the account package.
   */
  public final class AdditionalInformationActivitySubcomponentImpl implements BankActivityModules_ContributeAdditionalInformationActivity.AdditionalInformationActivitySubcomponent {
    public AdditionalInformationActivitySubcomponentImpl(AdditionalInformationActivity instance) {
    }

    /**
     * Creates an AdditionalInformationActivityPresenter with its own RetrofitHelper per call.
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

  /**
   * Factory for the OpenAccountSubmitStateCheckActivity subcomponent; null input fails with
   * NullPointerException.
   */
  public final class OpenAccountSubmitStateCheckActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent.Factory {
    public OpenAccountSubmitStateCheckActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent create(OpenAccountSubmitStateCheckActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountSubmitStateCheckActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for OpenAccountSubmitStateCheckActivity, injecting a presenter of the matching
   * name.
   */
  public final class OpenAccountSubmitStateCheckActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountSubmitStateCheckActivity.OpenAccountSubmitStateCheckActivitySubcomponent {
    public OpenAccountSubmitStateCheckActivitySubcomponentImpl(OpenAccountSubmitStateCheckActivity instance) {
    }

    /**
     * Returns a fresh OpenAccountSubmitStateCheckActivityPresenter each call.
     */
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

  /**
   * Factory for the OpenAccountFeeAmountActivity subcomponent, reached through
   * openAccountFeeAmountActivityFactoryProvider.
   */
  public final class OpenAccountFeeAmountActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent.Factory {
    public OpenAccountFeeAmountActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent create(OpenAccountFeeAmountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountFeeAmountActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for OpenAccountFeeAmountActivity, giving it an
   * OpenAccountFeeAmountActivityPresenter.
   */
  public final class OpenAccountFeeAmountActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountFeeAmountActivity.OpenAccountFeeAmountActivitySubcomponent {
    public OpenAccountFeeAmountActivitySubcomponentImpl(OpenAccountFeeAmountActivity instance) {
    }

    /**
     * New presenter and new RetrofitHelper per call; the BankApi inside is the component's cached
     * one.
     */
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

  /**
   * Factory for the OpenAccountSubmitSuccessActivity subcomponent; create null-checks and builds.
   */
  public final class OpenAccountSubmitSuccessActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent.Factory {
    public OpenAccountSubmitSuccessActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent create(OpenAccountSubmitSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountSubmitSuccessActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for OpenAccountSubmitSuccessActivity. It injects an
   * OpenAccountLoadingActivityPresenter, the type the loading screen receives.
   */
  public final class OpenAccountSubmitSuccessActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountSubmitSuccessActivity.OpenAccountSubmitSuccessActivitySubcomponent {
    public OpenAccountSubmitSuccessActivitySubcomponentImpl(OpenAccountSubmitSuccessActivity instance) {
    }

    /**
     * Private, reached only from injectMembers; it builds a new
     * OpenAccountLoadingActivityPresenter each time.
     */
    private OpenAccountLoadingActivityPresenter createPresenter() {
      return new OpenAccountLoadingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final OpenAccountSubmitSuccessActivity injectMembers(OpenAccountSubmitSuccessActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(OpenAccountSubmitSuccessActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Factory for the BpayAgreementsActivity subcomponent, constructed by its provider for each
   * dispatch.
   */
  public final class BpayAgreementsActivitySubcomponentFactory implements BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent.Factory {
    public BpayAgreementsActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent create(BpayAgreementsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BpayAgreementsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BpayAgreementsActivity, injecting a BpayAgreementsActivityPresenter.
   */
  public final class BpayAgreementsActivitySubcomponentImpl implements BankActivityModules_ContributeBpayAgreementsActivity.BpayAgreementsActivitySubcomponent {
    public BpayAgreementsActivitySubcomponentImpl(BpayAgreementsActivity instance) {
    }

    /**
     * Creates a new BpayAgreementsActivityPresenter with a fresh RetrofitHelper every call.
     */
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

  /**
   * Factory for the AddMoneyActivity subcomponent; a null activity throws in create.
   */
  public final class AddMoneyActivitySubcomponentFactory implements BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent.Factory {
    public AddMoneyActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent create(AddMoneyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddMoneyActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for AddMoneyActivity. It holds no fields, and injectMembers does the work.
   */
  public final class AddMoneyActivitySubcomponentImpl implements BankActivityModules_ContributeAddMoneyActivity.AddMoneyActivitySubcomponent {
    public AddMoneyActivitySubcomponentImpl(AddMoneyActivity instance) {
    }

    /**
     * Builds an AddMoneyActivityPresenter around a new RetrofitHelper per call.
     */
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

  /**
   * Factory for the AddMoneyResultActivity subcomponent, reached through
   * addMoneyResultActivityFactoryProvider.
   */
  public final class AddMoneyResultActivitySubcomponentFactory implements BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent.Factory {
    public AddMoneyResultActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent create(AddMoneyResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddMoneyResultActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for AddMoneyResultActivity, supplying an AddMoneyResultActivityPresenter.
   */
  public final class AddMoneyResultActivitySubcomponentImpl implements BankActivityModules_ContributeAddMoneyResultActivity.AddMoneyResultActivitySubcomponent {
    public AddMoneyResultActivitySubcomponentImpl(AddMoneyResultActivity instance) {
    }

    /**
     * Each call produces a separate AddMoneyResultActivityPresenter.
     */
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
   * Factory for the LoginStep2Fragment subcomponent. It sits among the activity classes but serves
   * a fragment.
   */
  public final class LoginStep2FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent.Factory {
    public LoginStep2FragmentSubcomponentFactory() {
    }

    @Override
    public BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent create(LoginStep2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginStep2FragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for LoginStep2Fragment. It uses the fragment members injector, because the target
   * is a fragment.
   */
  public final class LoginStep2FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep2Fragment.LoginStep2FragmentSubcomponent {
    public LoginStep2FragmentSubcomponentImpl(LoginStep2Fragment instance) {
    }

    /**
     * Builds a LoginPresenter, the unnumbered login presenter, with a new RetrofitHelper each
     * call.
     */
    public final LoginPresenter createPresenter() {
      return new LoginPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    /**
     * Stores the presenter through BasePresenterFragment_MembersInjector and returns the fragment.
     */
    @CanIgnoreReturnValue
    public final LoginStep2Fragment injectMembers(LoginStep2Fragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(LoginStep2Fragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Factory for the LoginStep1Fragment subcomponent; create null-checks the fragment.
   */
  public final class LoginStep1FragmentSubcomponentFactory implements BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent.Factory {
    public LoginStep1FragmentSubcomponentFactory() {
    }

    @Override
    public BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent create(LoginStep1Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginStep1FragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for LoginStep1Fragment, injecting a Login1Presenter through the fragment members
   * injector.
   */
  public final class LoginStep1FragmentSubcomponentImpl implements BankFragmentModules_ContributeLoginStep1Fragment.LoginStep1FragmentSubcomponent {
    public LoginStep1FragmentSubcomponentImpl(LoginStep1Fragment instance) {
    }

    /**
     * Creates a fresh Login1Presenter per call over a new RetrofitHelper.
     */
    public final Login1Presenter createPresenter() {
      return new Login1Presenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @CanIgnoreReturnValue
    public final LoginStep1Fragment injectMembers(LoginStep1Fragment instance) {
      BasePresenterFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(LoginStep1Fragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Factory for the ActiveCardWaitingActivity subcomponent. Its provider calls the no-argument
   * constructor; the BankActivityModule form just delegates to it.
   */
  public final class ActiveCardWaitingActivitySubcomponentFactory
      implements BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory {
    // The extra parameter only marks a synthetic access constructor.
    public ActiveCardWaitingActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public ActiveCardWaitingActivitySubcomponentFactory() {
    }

    /**
     * Rejects null, then builds the subcomponent through its two-argument constructor with a null
     * module.
     */
    @Override
    public BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent create(
        ActiveCardWaitingActivity activeCardWaitingActivity) {
      Preconditions.checkNotNull(activeCardWaitingActivity);
      return new ActiveCardWaitingActivitySubcomponentImpl(activeCardWaitingActivity, null);
    }
  }

  /**
   * Subcomponent for ActiveCardWaitingActivity. Both constructors leave it stateless; the module
   * argument is never read.
   */
  public final class ActiveCardWaitingActivitySubcomponentImpl
      implements BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent {
    /**
     * Drops the module and forwards to the one-argument constructor, whose body is empty.
     */
    public ActiveCardWaitingActivitySubcomponentImpl(ActiveCardWaitingActivity activeCardWaitingActivity,
        BankActivityModule module) {
      this(activeCardWaitingActivity);
    }

    public ActiveCardWaitingActivitySubcomponentImpl(ActiveCardWaitingActivity activeCardWaitingActivity) {

    }

    /**
     * Dispatcher entry point; it hands off to injectActiveCardWaitingActivity, which sets the
     * presenter.
     */
    @Override
    public void inject(ActiveCardWaitingActivity activeCardWaitingActivity) {
      injectActiveCardWaitingActivity(activeCardWaitingActivity);
    }

    /**
     * Sets the activity's presenter through BasePresenterActivity_MembersInjector and returns the
     * activity.
     */
    @CanIgnoreReturnValue
    public final ActiveCardWaitingActivity injectActiveCardWaitingActivity(ActiveCardWaitingActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Public presenter builder; each call returns a new ActiveCardWaitingActivityPresenter with
     * its own RetrofitHelper.
     */
    public final ActiveCardWaitingActivityPresenter presenter() {
      return new ActiveCardWaitingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the AppOpenDialogActivity subcomponent, shaped like the ActiveCardWaiting factory:
   * a module overload that defers to this().
   */
  public final class AppOpenDialogActivitySubcomponentFactory
      implements BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory {
    /**
     * The module is ignored; this() runs the empty no-argument constructor.
     */
    public AppOpenDialogActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public AppOpenDialogActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent create(
        AppOpenDialogActivity appOpenDialogActivity) {
      Preconditions.checkNotNull(appOpenDialogActivity);
      return new AppOpenDialogActivitySubcomponentImpl(appOpenDialogActivity, null);
    }
  }

  /**
   * Subcomponent for AppOpenDialogActivity, injecting an AppOpenDialogActivityPresenter.
   */
  public final class AppOpenDialogActivitySubcomponentImpl
      implements BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent {
    public AppOpenDialogActivitySubcomponentImpl(AppOpenDialogActivity appOpenDialogActivity,
        BankActivityModule module) {
      this(appOpenDialogActivity);
    }

    public AppOpenDialogActivitySubcomponentImpl(AppOpenDialogActivity appOpenDialogActivity) {

    }

    @Override
    public void inject(AppOpenDialogActivity appOpenDialogActivity) {
      injectAppOpenDialogActivity(appOpenDialogActivity);
    }

    @CanIgnoreReturnValue
    public final AppOpenDialogActivity injectAppOpenDialogActivity(AppOpenDialogActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a new AppOpenDialogActivityPresenter on each call.
     */
    public final AppOpenDialogActivityPresenter presenter() {
      return new AppOpenDialogActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the PushDialogActivity subcomponent; create passes a null module, which the
   * subcomponent drops.
   */
  public final class PushDialogActivitySubcomponentFactory
      implements BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory {
    public PushDialogActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public PushDialogActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent create(
        PushDialogActivity pushDialogActivity) {
      Preconditions.checkNotNull(pushDialogActivity);
      return new PushDialogActivitySubcomponentImpl(pushDialogActivity, null);
    }
  }

  /**
   * Subcomponent for PushDialogActivity. It stores nothing from either constructor argument.
   */
  public final class PushDialogActivitySubcomponentImpl
      implements BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent {
    public PushDialogActivitySubcomponentImpl(PushDialogActivity pushDialogActivity, BankActivityModule module) {
      this(pushDialogActivity);
    }

    public PushDialogActivitySubcomponentImpl(PushDialogActivity pushDialogActivity) {

    }

    @Override
    public void inject(PushDialogActivity pushDialogActivity) {
      injectPushDialogActivity(pushDialogActivity);
    }

    @CanIgnoreReturnValue
    public final PushDialogActivity injectPushDialogActivity(PushDialogActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Creates a PushDialogActivityPresenter over a fresh RetrofitHelper each call.
     */
    public final PushDialogActivityPresenter presenter() {
      return new PushDialogActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountFundInfoActivity subcomponent, reached through its provider with
   * the no-argument constructor.
   */
  public final class OpenAccountFundInfoActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.Factory {
    public OpenAccountFundInfoActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountFundInfoActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent create(
        OpenAccountFundInfoActivity openAccountFundInfoActivity) {
      Preconditions.checkNotNull(openAccountFundInfoActivity);
      return new OpenAccountFundInfoActivitySubcomponentImpl(openAccountFundInfoActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountFundInfoActivity, supplying an
   * OpenAccountFundInfoActivityPresenter.
   */
  public final class OpenAccountFundInfoActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent {
    public OpenAccountFundInfoActivitySubcomponentImpl(
        OpenAccountFundInfoActivity openAccountFundInfoActivity, BankActivityModule module) {
      this(openAccountFundInfoActivity);
    }

    public OpenAccountFundInfoActivitySubcomponentImpl(
        OpenAccountFundInfoActivity openAccountFundInfoActivity) {

    }

    @Override
    public void inject(OpenAccountFundInfoActivity openAccountFundInfoActivity) {
      injectOpenAccountFundInfoActivity(openAccountFundInfoActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountFundInfoActivity injectOpenAccountFundInfoActivity(
        OpenAccountFundInfoActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Returns a new OpenAccountFundInfoActivityPresenter per call.
     */
    public final OpenAccountFundInfoActivityPresenter presenter() {
      return new OpenAccountFundInfoActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountUserTaxActivity subcomponent; it null-checks before building.
   */
  public final class OpenAccountUserTaxActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.Factory {
    public OpenAccountUserTaxActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountUserTaxActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent create(
        OpenAccountUserTaxActivity openAccountUserTaxActivity) {
      Preconditions.checkNotNull(openAccountUserTaxActivity);
      return new OpenAccountUserTaxActivitySubcomponentImpl(openAccountUserTaxActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountUserTaxActivity. It injects an
   * OpenAccountAgreementsActivityPresenter.
   */
  public final class OpenAccountUserTaxActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent {
    public OpenAccountUserTaxActivitySubcomponentImpl(
        OpenAccountUserTaxActivity openAccountUserTaxActivity, BankActivityModule module) {
      this(openAccountUserTaxActivity);
    }

    public OpenAccountUserTaxActivitySubcomponentImpl(
        OpenAccountUserTaxActivity openAccountUserTaxActivity) {

    }

    @Override
    public void inject(OpenAccountUserTaxActivity openAccountUserTaxActivity) {
      injectOpenAccountUserTaxActivity(openAccountUserTaxActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountUserTaxActivity injectOpenAccountUserTaxActivity(
        OpenAccountUserTaxActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Private builder of an OpenAccountAgreementsActivityPresenter, the same type the agreements,
     * Dob and StartIxrerex screens get.
     */
    private OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountDobActivity subcomponent, which is distinct from the
   * DobVerifyActivity factory.
   */
  public final class OpenAccountDobActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.Factory {
    public OpenAccountDobActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountDobActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent create(
        OpenAccountDobActivity openAccountDobActivity) {
      Preconditions.checkNotNull(openAccountDobActivity);
      return new OpenAccountDobActivitySubcomponentImpl(openAccountDobActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountDobActivity, also injecting an
   * OpenAccountAgreementsActivityPresenter.
   */
  public final class OpenAccountDobActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent {
    public OpenAccountDobActivitySubcomponentImpl(OpenAccountDobActivity openAccountDobActivity,
        BankActivityModule module) {
      this(openAccountDobActivity);
    }

    public OpenAccountDobActivitySubcomponentImpl(OpenAccountDobActivity openAccountDobActivity) {

    }

    @Override
    public void inject(OpenAccountDobActivity openAccountDobActivity) {
      injectOpenAccountDobActivity(openAccountDobActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountDobActivity injectOpenAccountDobActivity(
        OpenAccountDobActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a new OpenAccountAgreementsActivityPresenter per call, so this screen never shares a
     * presenter object with the agreements screen.
     */
    private OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountPersonalInfoConfirmActivity subcomponent; null input throws
   * NullPointerException.
   */
  public final class OpenAccountPersonalInfoConfirmActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory {
    public OpenAccountPersonalInfoConfirmActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountPersonalInfoConfirmActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent create(
        OpenAccountPersonalInfoConfirmActivity openAccountPersonalInfoConfirmActivity) {
      Preconditions.checkNotNull(openAccountPersonalInfoConfirmActivity);
      return new OpenAccountPersonalInfoConfirmActivitySubcomponentImpl(openAccountPersonalInfoConfirmActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountPersonalInfoConfirmActivity, supplying its own matching presenter
   * type.
   */
  public final class OpenAccountPersonalInfoConfirmActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent {
    public OpenAccountPersonalInfoConfirmActivitySubcomponentImpl(
        OpenAccountPersonalInfoConfirmActivity openAccountPersonalInfoConfirmActivity, BankActivityModule module) {
      this(openAccountPersonalInfoConfirmActivity);
    }

    public OpenAccountPersonalInfoConfirmActivitySubcomponentImpl(
        OpenAccountPersonalInfoConfirmActivity openAccountPersonalInfoConfirmActivity) {

    }

    @Override
    public void inject(OpenAccountPersonalInfoConfirmActivity openAccountPersonalInfoConfirmActivity) {
      injectOpenAccountPersonalInfoConfirmActivity(openAccountPersonalInfoConfirmActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountPersonalInfoConfirmActivity injectOpenAccountPersonalInfoConfirmActivity(
        OpenAccountPersonalInfoConfirmActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Creates a fresh OpenAccountPersonalInfoConfirmActivityPresenter with its own RetrofitHelper.
     */
    public final OpenAccountPersonalInfoConfirmActivityPresenter presenter() {
      return new OpenAccountPersonalInfoConfirmActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountStartIxrerexActivity subcomponent, created anew by its provider.
   */
  public final class OpenAccountStartIxrerexActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory {
    public OpenAccountStartIxrerexActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountStartIxrerexActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent create(
        OpenAccountStartIxrerexActivity openAccountStartIxrerexActivity) {
      Preconditions.checkNotNull(openAccountStartIxrerexActivity);
      return new OpenAccountStartIxrerexActivitySubcomponentImpl(openAccountStartIxrerexActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountStartIxrerexActivity, which receives an
   * OpenAccountAgreementsActivityPresenter.
   */
  public final class OpenAccountStartIxrerexActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent {
    public OpenAccountStartIxrerexActivitySubcomponentImpl(
        OpenAccountStartIxrerexActivity openAccountStartIxrerexActivity, BankActivityModule module) {
      this(openAccountStartIxrerexActivity);
    }

    public OpenAccountStartIxrerexActivitySubcomponentImpl(
        OpenAccountStartIxrerexActivity openAccountStartIxrerexActivity) {

    }

    @Override
    public void inject(OpenAccountStartIxrerexActivity openAccountStartIxrerexActivity) {
      injectOpenAccountStartIxrerexActivity(openAccountStartIxrerexActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountStartIxrerexActivity injectOpenAccountStartIxrerexActivity(
        OpenAccountStartIxrerexActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Private; builds a new OpenAccountAgreementsActivityPresenter for each inject.
     */
    private OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountVerifyEmailCodeActivity subcomponent; the module overload only
   * calls this().
   */
  public final class OpenAccountVerifyEmailCodeActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory {
    public OpenAccountVerifyEmailCodeActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountVerifyEmailCodeActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent create(
        OpenAccountVerifyEmailCodeActivity openAccountVerifyEmailCodeActivity) {
      Preconditions.checkNotNull(openAccountVerifyEmailCodeActivity);
      return new OpenAccountVerifyEmailCodeActivitySubcomponentImpl(openAccountVerifyEmailCodeActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountVerifyEmailCodeActivity, injecting a presenter of the matching
   * name.
   */
  public final class OpenAccountVerifyEmailCodeActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent {
    public OpenAccountVerifyEmailCodeActivitySubcomponentImpl(
        OpenAccountVerifyEmailCodeActivity openAccountVerifyEmailCodeActivity, BankActivityModule module) {
      this(openAccountVerifyEmailCodeActivity);
    }

    public OpenAccountVerifyEmailCodeActivitySubcomponentImpl(
        OpenAccountVerifyEmailCodeActivity openAccountVerifyEmailCodeActivity) {

    }

    @Override
    public void inject(OpenAccountVerifyEmailCodeActivity openAccountVerifyEmailCodeActivity) {
      injectOpenAccountVerifyEmailCodeActivity(openAccountVerifyEmailCodeActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountVerifyEmailCodeActivity injectOpenAccountVerifyEmailCodeActivity(
        OpenAccountVerifyEmailCodeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Returns a new OpenAccountVerifyEmailCodeActivityPresenter per call.
     */
    public final OpenAccountVerifyEmailCodeActivityPresenter presenter() {
      return new OpenAccountVerifyEmailCodeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountEmailActivity subcomponent, reached through
   * openAccountEmailActivityFactoryProvider.
   */
  public final class OpenAccountEmailActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory {
    public OpenAccountEmailActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountEmailActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent create(
        OpenAccountEmailActivity openAccountEmailActivity) {
      Preconditions.checkNotNull(openAccountEmailActivity);
      return new OpenAccountEmailActivitySubcomponentImpl(openAccountEmailActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountEmailActivity, supplying an OpenAccountEmailActivityPresenter.
   */
  public final class OpenAccountEmailActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent {
    public OpenAccountEmailActivitySubcomponentImpl(
        OpenAccountEmailActivity openAccountEmailActivity, BankActivityModule module) {
      this(openAccountEmailActivity);
    }

    public OpenAccountEmailActivitySubcomponentImpl(
        OpenAccountEmailActivity openAccountEmailActivity) {

    }

    @Override
    public void inject(OpenAccountEmailActivity openAccountEmailActivity) {
      injectOpenAccountEmailActivity(openAccountEmailActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountEmailActivity injectOpenAccountEmailActivity(
        OpenAccountEmailActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a fresh OpenAccountEmailActivityPresenter each call.
     */
    public final OpenAccountEmailActivityPresenter presenter() {
      return new OpenAccountEmailActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountLoadingActivity subcomponent; create null-checks and passes a null
   * module.
   */
  public final class OpenAccountLoadingActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory {
    public OpenAccountLoadingActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountLoadingActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent create(
        OpenAccountLoadingActivity openAccountLoadingActivity) {
      Preconditions.checkNotNull(openAccountLoadingActivity);
      return new OpenAccountLoadingActivitySubcomponentImpl(openAccountLoadingActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountLoadingActivity. Its presenter type also serves
   * OpenAccountSubmitSuccessActivity.
   */
  public final class OpenAccountLoadingActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent {
    public OpenAccountLoadingActivitySubcomponentImpl(
        OpenAccountLoadingActivity openAccountLoadingActivity, BankActivityModule module) {
      this(openAccountLoadingActivity);
    }

    public OpenAccountLoadingActivitySubcomponentImpl(
        OpenAccountLoadingActivity openAccountLoadingActivity) {

    }

    @Override
    public void inject(OpenAccountLoadingActivity openAccountLoadingActivity) {
      injectOpenAccountLoadingActivity(openAccountLoadingActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountLoadingActivity injectOpenAccountLoadingActivity(
        OpenAccountLoadingActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Creates a new OpenAccountLoadingActivityPresenter over a fresh RetrofitHelper.
     */
    public final OpenAccountLoadingActivityPresenter presenter() {
      return new OpenAccountLoadingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the OpenAccountAgreementsActivity subcomponent, constructed per dispatch by its
   * provider.
   */
  public final class OpenAccountAgreementsActivitySubcomponentFactory
      implements BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory {
    public OpenAccountAgreementsActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public OpenAccountAgreementsActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent create(
        OpenAccountAgreementsActivity openAccountAgreementsActivity) {
      Preconditions.checkNotNull(openAccountAgreementsActivity);
      return new OpenAccountAgreementsActivitySubcomponentImpl(openAccountAgreementsActivity, null);
    }
  }

  /**
   * Subcomponent for OpenAccountAgreementsActivity, the screen whose presenter type three other
   * open-account screens reuse.
   */
  public final class OpenAccountAgreementsActivitySubcomponentImpl
      implements BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent {
    public OpenAccountAgreementsActivitySubcomponentImpl(
        OpenAccountAgreementsActivity openAccountAgreementsActivity, BankActivityModule module) {
      this(openAccountAgreementsActivity);
    }

    public OpenAccountAgreementsActivitySubcomponentImpl(
        OpenAccountAgreementsActivity openAccountAgreementsActivity) {

    }

    @Override
    public void inject(OpenAccountAgreementsActivity openAccountAgreementsActivity) {
      injectOpenAccountAgreementsActivity(openAccountAgreementsActivity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountAgreementsActivity injectOpenAccountAgreementsActivity(
        OpenAccountAgreementsActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Public builder of a new OpenAccountAgreementsActivityPresenter on each call.
     */
    public final OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Subcomponent for AliZimFaceActivity. It calls getRetrofitHelper unqualified, which resolves to
   * the same static accessor on the outer class.
   */
  public final class AliZimFaceActivitySubcomponentImpl implements BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent {
    /**
     * Builds an AliZimFaceActivityPresenter; each call gets its own RetrofitHelper.
     */
    public final AliZimFaceActivityPresenter createPresenter() {
      return new AliZimFaceActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(AliZimFaceActivity arg0) {
      injectAliZimFaceActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final AliZimFaceActivity injectAliZimFaceActivity(AliZimFaceActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public AliZimFaceActivitySubcomponentImpl(AliZimFaceActivity instance) {

    }
  }

  /**
   * Factory for the AliZimFaceActivity subcomponent. It has only a no-argument constructor, and
   * create rejects null.
   */
  public final class AliZimFaceActivitySubcomponentFactory implements BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent create(
        AliZimFaceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AliZimFaceActivitySubcomponentImpl(arg0);
    }

    public AliZimFaceActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for OOBRemoteVerifyActivity, declared in the ContributeHiTrustActivity module.
   */
  public final class OOBRemoteVerifyActivitySubcomponentImpl implements BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent {
    /**
     * Creates an OOBRemoteVerifyActivityPresenter with a fresh RetrofitHelper per call.
     */
    public final OOBRemoteVerifyActivityPresenter createPresenter() {
      return new OOBRemoteVerifyActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(OOBRemoteVerifyActivity arg0) {
      injectOOBRemoteVerifyActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final OOBRemoteVerifyActivity injectOOBRemoteVerifyActivity(OOBRemoteVerifyActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public OOBRemoteVerifyActivitySubcomponentImpl(OOBRemoteVerifyActivity instance) {

    }
  }

  /**
   * Factory for the OOBRemoteVerifyActivity subcomponent, reached through
   * hiTrustActivityFactoryProvider.
   */
  public final class OOBRemoteVerifyActivitySubcomponentFactory implements BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent create(
        OOBRemoteVerifyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OOBRemoteVerifyActivitySubcomponentImpl(arg0);
    }

    public OOBRemoteVerifyActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for NimuCardPaySequencelistActivity, supplying a presenter of the matching name.
   */
  public final class NimuCardPaySequencelistActivitySubcomponentImpl implements BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent {
    /**
     * Each call returns a new NimuCardPaySequencelistActivityPresenter.
     */
    public final NimuCardPaySequencelistActivityPresenter createPresenter() {
      return new NimuCardPaySequencelistActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(NimuCardPaySequencelistActivity arg0) {
      injectNimuCardPaySequencelistActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final NimuCardPaySequencelistActivity injectNimuCardPaySequencelistActivity(
        NimuCardPaySequencelistActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public NimuCardPaySequencelistActivitySubcomponentImpl(NimuCardPaySequencelistActivity instance) {

    }
  }

  /**
   * Factory for the NimuCardPaySequencelistActivity subcomponent; a null activity throws in
   * create.
   */
  public final class NimuCardPaySequencelistActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent create(
        NimuCardPaySequencelistActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NimuCardPaySequencelistActivitySubcomponentImpl(arg0);
    }

    public NimuCardPaySequencelistActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for InboxItemListActivity, injecting an InboxItemListActivityPresenter.
   */
  public final class InboxItemListActivitySubcomponentImpl implements BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent {
    public final InboxItemListActivityPresenter createPresenter() {
      return new InboxItemListActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(InboxItemListActivity arg0) {
      injectInboxItemListActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final InboxItemListActivity injectInboxItemListActivity(InboxItemListActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public InboxItemListActivitySubcomponentImpl(InboxItemListActivity instance) {

    }
  }

  /**
   * Factory for the InboxItemListActivity subcomponent, created anew per dispatch.
   */
  public final class InboxItemListActivitySubcomponentFactory implements BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent create(
        InboxItemListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxItemListActivitySubcomponentImpl(arg0);
    }

    public InboxItemListActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for InboxGroupListActivity, which receives an InboxGroupListActivityPresenter
   * built on demand.
   */
  public final class InboxGroupListActivitySubcomponentImpl implements BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent {
    public final InboxGroupListActivityPresenter createPresenter() {
      return new InboxGroupListActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(InboxGroupListActivity arg0) {
      injectInboxGroupListActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final InboxGroupListActivity injectInboxGroupListActivity(InboxGroupListActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public InboxGroupListActivitySubcomponentImpl(InboxGroupListActivity instance) {

    }
  }

  /**
   * Factory for the InboxGroupListActivity subcomponent; create checks for null before building.
   */
  public final class InboxGroupListActivitySubcomponentFactory implements BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent create(
        InboxGroupListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxGroupListActivitySubcomponentImpl(arg0);
    }

    public InboxGroupListActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for RequestOrderDetailsNewActivity, supplying a
   * RequestOrderDetailsNewActivityPresenter.
   */
  public final class RequestOrderDetailsNewActivitySubcomponentImpl implements BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent {
    public final RequestOrderDetailsNewActivityPresenter createPresenter() {
      return new RequestOrderDetailsNewActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestOrderDetailsNewActivity arg0) {
      injectRequestOrderDetailsNewActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final RequestOrderDetailsNewActivity injectRequestOrderDetailsNewActivity(
        RequestOrderDetailsNewActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RequestOrderDetailsNewActivitySubcomponentImpl(RequestOrderDetailsNewActivity instance) {

    }
  }

  /**
   * Factory for the RequestOrderDetailsNewActivity subcomponent, reached through its provider in
   * initProviders.
   */
  public final class RequestOrderDetailsNewActivitySubcomponentFactory implements BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent create(
        RequestOrderDetailsNewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RequestOrderDetailsNewActivitySubcomponentImpl(arg0);
    }

    public RequestOrderDetailsNewActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for TransOrderNewActivity, declared in the ContributeRequestOrderNewActivity
   * module; it injects a TransOrderNewActivityPresenter.
   */
  public final class TransOrderNewActivitySubcomponentImpl implements BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent {
    public final TransOrderNewActivityPresenter createPresenter() {
      return new TransOrderNewActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(TransOrderNewActivity arg0) {
      injectTransOrderNewActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final TransOrderNewActivity injectTransOrderNewActivity(TransOrderNewActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public TransOrderNewActivitySubcomponentImpl(TransOrderNewActivity instance) {

    }
  }

  /**
   * Factory for the TransOrderNewActivity subcomponent, held by
   * requestOrderNewActivityFactoryProvider.
   */
  public final class TransOrderNewActivitySubcomponentFactory implements BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent create(
        TransOrderNewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransOrderNewActivitySubcomponentImpl(arg0);
    }

    public TransOrderNewActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for CloseAccountResultActivity, giving it a new
   * CloseAccountResultActivityPresenter per inject.
   */
  public final class CloseAccountResultActivitySubcomponentImpl implements BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent {
    public final CloseAccountResultActivityPresenter createPresenter() {
      return new CloseAccountResultActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(CloseAccountResultActivity arg0) {
      injectCloseAccountResultActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final CloseAccountResultActivity injectCloseAccountResultActivity(
        CloseAccountResultActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public CloseAccountResultActivitySubcomponentImpl(CloseAccountResultActivity instance) {

    }
  }

  /**
   * Factory for the CloseAccountResultActivity subcomponent; null input fails with
   * NullPointerException.
   */
  public final class CloseAccountResultActivitySubcomponentFactory implements BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent create(
        CloseAccountResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CloseAccountResultActivitySubcomponentImpl(arg0);
    }

    public CloseAccountResultActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for CloseAccountReasonActivity, injecting a CloseAccountReasonActivityPresenter.
   */
  public final class CloseAccountReasonActivitySubcomponentImpl implements BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent {
    public final CloseAccountReasonActivityPresenter createPresenter() {
      return new CloseAccountReasonActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(CloseAccountReasonActivity arg0) {
      injectCloseAccountReasonActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final CloseAccountReasonActivity injectCloseAccountReasonActivity(
        CloseAccountReasonActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public CloseAccountReasonActivitySubcomponentImpl(CloseAccountReasonActivity instance) {

    }
  }

  /**
   * Factory for the CloseAccountReasonActivity subcomponent, made afresh by its provider.
   */
  public final class CloseAccountReasonActivitySubcomponentFactory implements BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent create(
        CloseAccountReasonActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CloseAccountReasonActivitySubcomponentImpl(arg0);
    }

    public CloseAccountReasonActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for DomainTestActivity. It has no presenter builder at all.
   */
  public final class DomainTestActivitySubcomponentImpl implements BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent {
    /**
     * The body is empty, so dispatching a DomainTestActivity through the injector sets none of its
     * members.
     */
    @Override
    public void inject(DomainTestActivity arg0) {

    }

    public DomainTestActivitySubcomponentImpl(DomainTestActivity instance) {

    }
  }

  /**
   * Factory for the DomainTestActivity subcomponent. It still null-checks, even though the
   * subcomponent does no injection.
   */
  public final class DomainTestActivitySubcomponentFactory implements BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent create(
        DomainTestActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DomainTestActivitySubcomponentImpl(arg0);
    }

    public DomainTestActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for RequestOrderResultActivity, supplying a RequestOrderResultActivityPresenter.
   */
  public final class RequestOrderResultActivitySubcomponentImpl implements BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent {
    public final RequestOrderResultActivityPresenter createPresenter() {
      return new RequestOrderResultActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestOrderResultActivity arg0) {
      injectRequestOrderResultActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final RequestOrderResultActivity injectRequestOrderResultActivity(
        RequestOrderResultActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RequestOrderResultActivitySubcomponentImpl(RequestOrderResultActivity instance) {

    }
  }

  /**
   * Factory for the RequestOrderResultActivity subcomponent; create rejects null and builds.
   */
  public final class RequestOrderResultActivitySubcomponentFactory implements BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent create(
        RequestOrderResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RequestOrderResultActivitySubcomponentImpl(arg0);
    }

    public RequestOrderResultActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for RequestAACreateStep2NewActivity, separate from the plain step-2 subcomponent
   * and presenter.
   */
  public final class RequestAACreateStep2NewActivitySubcomponentImpl implements BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent {
    public final RequestAACreateStep2NewActivityPresenter createPresenter() {
      return new RequestAACreateStep2NewActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestAACreateStep2NewActivity arg0) {
      injectRequestAACreateStep2NewActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final RequestAACreateStep2NewActivity injectRequestAACreateStep2NewActivity(
        RequestAACreateStep2NewActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public RequestAACreateStep2NewActivitySubcomponentImpl(
        RequestAACreateStep2NewActivity instance) {

    }
  }

  /**
   * Factory for the RequestAACreateStep2NewActivity subcomponent, reached through its own provider
   * field.
   */
  public final class RequestAACreateStep2NewActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent create(
        RequestAACreateStep2NewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RequestAACreateStep2NewActivitySubcomponentImpl(arg0);
    }

    public RequestAACreateStep2NewActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for MyReactActivity. Its inject uses ReactBasePresenterActivity_MembersInjector
   * instead of BasePresenterActivity_MembersInjector.
   */
  public final class MyReactActivitySubcomponentImpl implements BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent {
    /**
     * Builds a MyReactActivityPresenter over a new RetrofitHelper each call.
     */
    public final MyReactActivityPresenter createPresenter() {
      return new MyReactActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(MyReactActivity arg0) {
      injectMyReactActivity(arg0);
    }

    /**
     * Sets the presenter through the React base-activity members injector and returns the
     * activity.
     */
    @CanIgnoreReturnValue
    public final MyReactActivity injectMyReactActivity(MyReactActivity instance) {
      ReactBasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public MyReactActivitySubcomponentImpl(MyReactActivity instance) {

    }
  }

  /**
   * Factory for the MyReactActivity subcomponent; create null-checks the activity.
   */
  public final class MyReactActivitySubcomponentFactory implements BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent create(
        MyReactActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyReactActivitySubcomponentImpl(arg0);
    }

    public MyReactActivitySubcomponentFactory() {}
  }

  /**
   * Factory for the OpenAccountPayActivity subcomponent. Its BankActivityModule overload ignores
   * its argument; the provider uses the no-argument constructor.
   */
  public final class OpenAccountPayActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory {
    /**
     * The parameter is not read; this() runs the empty constructor.
     */
    public OpenAccountPayActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent create(
        OpenAccountPayActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountPayActivitySubcomponentImpl(
          instance, null);
    }

    public OpenAccountPayActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for OpenAccountPayActivity. The module passed by the factory is always null and
   * is dropped.
   */
  public final class OpenAccountPayActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent {
    public OpenAccountPayActivitySubcomponentImpl(OpenAccountPayActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    /**
     * Builds a new OpenAccountPayActivityPresenter per call with its own RetrofitHelper.
     */
    public final OpenAccountPayActivityPresenter getOpenAccountPayActivityPresenter() {
      return new OpenAccountPayActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(OpenAccountPayActivity activity) {
      injectOpenAccountPayActivity(activity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountPayActivity injectOpenAccountPayActivity(OpenAccountPayActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getOpenAccountPayActivityPresenter());
      return instance;
    }

    public OpenAccountPayActivitySubcomponentImpl(OpenAccountPayActivity instance) {
    }
  }

  /**
   * Factory for the OpenAccountPayAgainActivity subcomponent, laid out like the OpenAccountPay
   * factory.
   */
  public final class OpenAccountPayAgainActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory {
    public OpenAccountPayAgainActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent create(
        OpenAccountPayAgainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OpenAccountPayAgainActivitySubcomponentImpl(
          instance, null);
    }

    public OpenAccountPayAgainActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for OpenAccountPayAgainActivity, injecting an
   * OpenAccountPayAgainActivityPresenter on each inject.
   */
  public final class OpenAccountPayAgainActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent {
    public OpenAccountPayAgainActivitySubcomponentImpl(OpenAccountPayAgainActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final OpenAccountPayAgainActivityPresenter getOpenAccountPayAgainActivityPresenter() {
      return new OpenAccountPayAgainActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(OpenAccountPayAgainActivity activity) {
      injectOpenAccountPayAgainActivity(activity);
    }

    @CanIgnoreReturnValue
    public final OpenAccountPayAgainActivity injectOpenAccountPayAgainActivity(
        OpenAccountPayAgainActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getOpenAccountPayAgainActivityPresenter());
      return instance;
    }

    public OpenAccountPayAgainActivitySubcomponentImpl(OpenAccountPayAgainActivity instance) {
    }
  }

  /**
   * Factory for the InvideCodeActivity subcomponent; create rejects null and passes a null module.
   */
  public final class InvideCodeActivitySubcomponentFactory implements BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory {
    public InvideCodeActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent create(
        InvideCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InvideCodeActivitySubcomponentImpl(
          instance, null);
    }

    public InvideCodeActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for InvideCodeActivity, which receives an InvideCodeActivityPresenter built on
   * every inject.
   */
  public final class InvideCodeActivitySubcomponentImpl implements BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent {
    public InvideCodeActivitySubcomponentImpl(InvideCodeActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final InvideCodeActivityPresenter getInvideCodeActivityPresenter() {
      return new InvideCodeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(InvideCodeActivity activity) {
      injectInvideCodeActivity(activity);
    }

    @CanIgnoreReturnValue
    public final InvideCodeActivity injectInvideCodeActivity(InvideCodeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getInvideCodeActivityPresenter());
      return instance;
    }

    public InvideCodeActivitySubcomponentImpl(InvideCodeActivity instance) {
    }
  }

  /**
   * Factory for the CustomCardActivity subcomponent, reached through
   * customCardActivityFactoryProvider.
   */
  public final class CustomCardActivitySubcomponentFactory implements BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory {
    public CustomCardActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent create(
        CustomCardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CustomCardActivitySubcomponentImpl(
          instance, null);
    }

    public CustomCardActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for CustomCardActivity, injecting a CustomCardPresenter.
   */
  public final class CustomCardActivitySubcomponentImpl implements BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent {
    public CustomCardActivitySubcomponentImpl(CustomCardActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    /**
     * Public builder of a new CustomCardPresenter; the review screen builds the same type
     * privately.
     */
    public final CustomCardPresenter getCustomCardPresenter() {
      return new CustomCardPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(CustomCardActivity activity) {
      injectCustomCardActivity(activity);
    }

    @CanIgnoreReturnValue
    public final CustomCardActivity injectCustomCardActivity(CustomCardActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getCustomCardPresenter());
      return instance;
    }

    public CustomCardActivitySubcomponentImpl(CustomCardActivity instance) {
    }
  }

  /**
   * Factory for the CustomCardReviewActivity subcomponent; the module overload defers to this().
   */
  public final class CustomCardReviewActivitySubcomponentFactory implements BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory {
    public CustomCardReviewActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent create(
        CustomCardReviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CustomCardReviewActivitySubcomponentImpl(
          instance, null);
    }

    public CustomCardReviewActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for CustomCardReviewActivity. It injects a CustomCardPresenter rather than a
   * review-specific presenter.
   */
  public final class CustomCardReviewActivitySubcomponentImpl implements BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent {
    public CustomCardReviewActivitySubcomponentImpl(CustomCardReviewActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    /**
     * Private; each call makes a separate CustomCardPresenter, so the card and review screens
     * never share an instance.
     */
    private CustomCardPresenter getCustomCardPresenter() {
      return new CustomCardPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(CustomCardReviewActivity activity) {
      injectCustomCardReviewActivity(activity);
    }

    @CanIgnoreReturnValue
    public final CustomCardReviewActivity injectCustomCardReviewActivity(
        CustomCardReviewActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getCustomCardPresenter());
      return instance;
    }

    public CustomCardReviewActivitySubcomponentImpl(CustomCardReviewActivity instance) {
    }
  }

  /**
   * Factory for the HoldingDetailActivity subcomponent; create null-checks the activity.
   */
  public final class HoldingDetailActivitySubcomponentFactory implements BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory {
    public HoldingDetailActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent create(
        HoldingDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HoldingDetailActivitySubcomponentImpl(
          instance, null);
    }

    public HoldingDetailActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for HoldingDetailActivity, supplying a HoldingDetailPresenter per inject.
   */
  public final class HoldingDetailActivitySubcomponentImpl implements BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent {
    public HoldingDetailActivitySubcomponentImpl(HoldingDetailActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final HoldingDetailPresenter getHoldingDetailPresenter() {
      return new HoldingDetailPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(HoldingDetailActivity activity) {
      injectHoldingDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    public final HoldingDetailActivity injectHoldingDetailActivity(HoldingDetailActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getHoldingDetailPresenter());
      return instance;
    }

    public HoldingDetailActivitySubcomponentImpl(HoldingDetailActivity instance) {
    }
  }

  /**
   * Factory for the StockHoldingActivity subcomponent, built per dispatch by its provider.
   */
  public final class StockHoldingActivitySubcomponentFactory implements BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory {
    public StockHoldingActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent create(
        StockHoldingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StockHoldingActivitySubcomponentImpl(
          instance, null);
    }

    public StockHoldingActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for StockHoldingActivity, injecting a new StockHoldingPresenter each time.
   */
  public final class StockHoldingActivitySubcomponentImpl implements BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent {
    public StockHoldingActivitySubcomponentImpl(StockHoldingActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockHoldingPresenter getStockHoldingPresenter() {
      return new StockHoldingPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(StockHoldingActivity activity) {
      injectStockHoldingActivity(activity);
    }

    @CanIgnoreReturnValue
    public final StockHoldingActivity injectStockHoldingActivity(StockHoldingActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getStockHoldingPresenter());
      return instance;
    }

    public StockHoldingActivitySubcomponentImpl(StockHoldingActivity instance) {
    }
  }

  /**
   * Factory for the StockPendingActivity subcomponent; a null activity throws in create.
   */
  public final class StockPendingActivitySubcomponentFactory implements BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory {
    public StockPendingActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent create(
        StockPendingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StockPendingActivitySubcomponentImpl(
          instance, null);
    }

    public StockPendingActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for StockPendingActivity, which receives a StockPendingPresenter over a fresh
   * RetrofitHelper.
   */
  public final class StockPendingActivitySubcomponentImpl implements BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent {
    public StockPendingActivitySubcomponentImpl(StockPendingActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockPendingPresenter getStockPendingPresenter() {
      return new StockPendingPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(StockPendingActivity activity) {
      injectStockPendingActivity(activity);
    }

    @CanIgnoreReturnValue
    public final StockPendingActivity injectStockPendingActivity(StockPendingActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getStockPendingPresenter());
      return instance;
    }

    public StockPendingActivitySubcomponentImpl(StockPendingActivity instance) {
    }
  }

  /**
   * Factory for the TradeReviewActivity subcomponent; the module-taking constructor simply
   * delegates.
   */
  public final class TradeReviewActivitySubcomponentFactory implements BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory {
    public TradeReviewActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent create(
        TradeReviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TradeReviewActivitySubcomponentImpl(
          instance, null);
    }

    public TradeReviewActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for TradeReviewActivity, injecting a TradeReviewActivityPresenter.
   */
  public final class TradeReviewActivitySubcomponentImpl implements BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent {
    public TradeReviewActivitySubcomponentImpl(TradeReviewActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final TradeReviewActivityPresenter getTradeReviewActivityPresenter() {
      return new TradeReviewActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(TradeReviewActivity activity) {
      injectTradeReviewActivity(activity);
    }

    @CanIgnoreReturnValue
    public final TradeReviewActivity injectTradeReviewActivity(TradeReviewActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getTradeReviewActivityPresenter());
      return instance;
    }

    public TradeReviewActivitySubcomponentImpl(TradeReviewActivity instance) {
    }
  }

  /**
   * Factory for the TradeActivity subcomponent, reached through tradeActivityFactoryProvider.
   */
  public final class TradeActivitySubcomponentFactory implements BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory {
    public TradeActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent create(
        TradeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TradeActivitySubcomponentImpl(
          instance, null);
    }

    public TradeActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for TradeActivity, supplying a new TradeActivityPresenter on each inject.
   */
  public final class TradeActivitySubcomponentImpl implements BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent {
    public TradeActivitySubcomponentImpl(TradeActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final TradeActivityPresenter getTradeActivityPresenter() {
      return new TradeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(TradeActivity activity) {
      injectTradeActivity(activity);
    }

    @CanIgnoreReturnValue
    public final TradeActivity injectTradeActivity(TradeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getTradeActivityPresenter());
      return instance;
    }

    public TradeActivitySubcomponentImpl(TradeActivity instance) {
    }
  }

  /**
   * Factory for the SearchStockActivity subcomponent; create checks for null and passes a null
   * module.
   */
  public final class SearchStockActivitySubcomponentFactory implements BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory {
    public SearchStockActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent create(
        SearchStockActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchStockActivitySubcomponentImpl(
          instance, null);
    }

    public SearchStockActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for SearchStockActivity, injecting a SearchStockPresenter.
   */
  public final class SearchStockActivitySubcomponentImpl implements BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent {
    public SearchStockActivitySubcomponentImpl(SearchStockActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final SearchStockPresenter getSearchStockPresenter() {
      return new SearchStockPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(SearchStockActivity activity) {
      injectSearchStockActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SearchStockActivity injectSearchStockActivity(SearchStockActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getSearchStockPresenter());
      return instance;
    }

    public SearchStockActivitySubcomponentImpl(SearchStockActivity instance) {
    }
  }

  /**
   * Factory for the StockHomeActivity subcomponent, which is distinct from the StockHomeFragment
   * factory above.
   */
  public final class StockHomeActivitySubcomponentFactory implements BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory {
    public StockHomeActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent create(
        StockHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StockHomeActivitySubcomponentImpl(
          instance, null);
    }

    public StockHomeActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for StockHomeActivity. It builds StockHomeActivityPresenter, the type the
   * StockHomeFragment subcomponent also builds.
   */
  public final class StockHomeActivitySubcomponentImpl implements BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent {
    public StockHomeActivitySubcomponentImpl(StockHomeActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockHomeActivityPresenter getStockHomeActivityPresenter() {
      return new StockHomeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(StockHomeActivity activity) {
      injectStockHomeActivity(activity);
    }

    @CanIgnoreReturnValue
    public final StockHomeActivity injectStockHomeActivity(StockHomeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getStockHomeActivityPresenter());
      return instance;
    }

    public StockHomeActivitySubcomponentImpl(StockHomeActivity instance) {
    }
  }

  /**
   * Factory for the StockActivity subcomponent, made afresh by stockActivityFactoryProvider.
   */
  public final class StockActivitySubcomponentFactory implements BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory {
    public StockActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockActivity.StockActivitySubcomponent create(
        StockActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StockActivitySubcomponentImpl(
          instance, null);
    }

    public StockActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for StockActivity, injecting a new StockActivityPresenter each time.
   */
  public final class StockActivitySubcomponentImpl implements BankActivityModules_ContributeStockActivity.StockActivitySubcomponent {
    public StockActivitySubcomponentImpl(StockActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockActivityPresenter getStockActivityPresenter() {
      return new StockActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(StockActivity activity) {
      injectStockActivity(activity);
    }

    @CanIgnoreReturnValue
    public final StockActivity injectStockActivity(StockActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getStockActivityPresenter());
      return instance;
    }

    public StockActivitySubcomponentImpl(StockActivity instance) {
    }
  }

  /**
   * Factory for the ExchangeOrderResultActivity subcomponent; null input throws
   * NullPointerException.
   */
  public final class ExchangeOrderResultActivitySubcomponentFactory implements BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory {
    public ExchangeOrderResultActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent create(
        ExchangeOrderResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ExchangeOrderResultActivitySubcomponentImpl(
          instance, null);
    }

    public ExchangeOrderResultActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for ExchangeOrderResultActivity, supplying an
   * ExchangeOrderResultActivityPresenter.
   */
  public final class ExchangeOrderResultActivitySubcomponentImpl implements BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent {
    public ExchangeOrderResultActivitySubcomponentImpl(ExchangeOrderResultActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final ExchangeOrderResultActivityPresenter getExchangeOrderResultActivityPresenter(
        ) {
      return new ExchangeOrderResultActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(ExchangeOrderResultActivity activity) {
      injectExchangeOrderResultActivity(activity);
    }

    @CanIgnoreReturnValue
    public final ExchangeOrderResultActivity injectExchangeOrderResultActivity(
        ExchangeOrderResultActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getExchangeOrderResultActivityPresenter());
      return instance;
    }

    public ExchangeOrderResultActivitySubcomponentImpl(ExchangeOrderResultActivity instance) {
    }
  }

  /**
   * Factory for the ExchangeActivity subcomponent. This and the factories after it have only a
   * no-argument constructor.
   */
  public final class ExchangeActivitySubcomponentFactory implements BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory {
    public ExchangeActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent create(
        ExchangeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExchangeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the DobVerifyActivity subcomponent; create null-checks and builds it with the
   * activity alone.
   */
  public final class DobVerifyActivitySubcomponentFactory implements BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory {
    public DobVerifyActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent create(
        DobVerifyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DobVerifyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the BanoPasswordSetActivity subcomponent, reached through
   * banoPasswordSetActivityFactoryProvider.
   */
  public final class BanoPasswordSetActivitySubcomponentFactory implements BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory {
    public BanoPasswordSetActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent create(
        BanoPasswordSetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BanoPasswordSetActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the BpayPaySuccessActivity subcomponent; its subcomponent builds a
   * PaySuccessActivityPresenter.
   */
  public final class BpayPaySuccessActivitySubcomponentFactory implements BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory {
    public BpayPaySuccessActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent create(
        BpayPaySuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BpayPaySuccessActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the PaytoCustomNewActivity subcomponent, held by
   * paytoCustomForBpayActivityFactoryProvider.
   */
  public final class PaytoCustomNewActivitySubcomponentFactory implements BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory {
    public PaytoCustomNewActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent create(
        PaytoCustomNewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaytoCustomNewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the FriendsPageActivity subcomponent; a null activity fails with
   * NullPointerException.
   */
  public final class FriendsPageActivitySubcomponentFactory implements BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory {
    public FriendsPageActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent create(
        FriendsPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FriendsPageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the RequestAAFriendSelectActivity subcomponent, created anew per dispatch.
   */
  public final class RequestAAFriendSelectActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory {
    public RequestAAFriendSelectActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent create(
        RequestAAFriendSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RequestAAFriendSelectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the RequestAACreateStep1Activity subcomponent; create rejects null.
   */
  public final class RequestAACreateStep1ActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory {
    public RequestAACreateStep1ActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent create(
        RequestAACreateStep1Activity activity) {
      Preconditions.checkNotNull(activity);
      return new RequestAACreateStep1ActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the RequestAACreateStep2Activity subcomponent, not to be confused with the
   * Step2New factory.
   */
  public final class RequestAACreateStep2ActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory {
    public RequestAACreateStep2ActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent create(
        RequestAACreateStep2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new RequestAACreateStep2ActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the NimuSetPinActivity subcomponent, reached through
   * nimuSetPinActivityFactoryProvider.
   */
  public final class NimuSetPinActivitySubcomponentFactory implements BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory {
    public NimuSetPinActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent create(
        NimuSetPinActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NimuSetPinActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the AddFriendActivity subcomponent, declared in the
   * ContributeAddNonBanoAccountActivity module.
   */
  public final class AddFriendActivitySubcomponentFactory implements BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory {
    public AddFriendActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent create(
        AddFriendActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddFriendActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the RequestCeaseDoneActivity subcomponent; create null-checks before building.
   */
  public final class RequestCeaseDoneActivitySubcomponentFactory implements BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory {
    public RequestCeaseDoneActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent create(
        RequestCeaseDoneActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RequestCeaseDoneActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ExchangeActivity. Its constructor keeps nothing from the activity argument.
   */
  public final class ExchangeActivitySubcomponentImpl implements BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent {
    public ExchangeActivitySubcomponentImpl(ExchangeActivity activity) {



    }

    /**
     * Builds a new ExchangeActivityPresenter with a fresh RetrofitHelper every call.
     */
    public final ExchangeActivityPresenter createExchangeActivityPresenter() {
      return new ExchangeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(ExchangeActivity activity) {
      injectExchangeActivity(activity);
    }

    @CanIgnoreReturnValue
    public final ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createExchangeActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for DobVerifyActivity, injecting a DobVerifyActivityPresenter per inject.
   */
  public final class DobVerifyActivitySubcomponentImpl implements BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent {
    public DobVerifyActivitySubcomponentImpl(DobVerifyActivity activity) {



    }

    public final DobVerifyActivityPresenter createDobVerifyActivityPresenter() {
      return new DobVerifyActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(DobVerifyActivity activity) {
      injectDobVerifyActivity(activity);
    }

    @CanIgnoreReturnValue
    public final DobVerifyActivity injectDobVerifyActivity(DobVerifyActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createDobVerifyActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for BanoPasswordSetActivity, supplying a BanoPasswordSetActivityPresenter.
   */
  public final class BanoPasswordSetActivitySubcomponentImpl implements BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent {
    public BanoPasswordSetActivitySubcomponentImpl(BanoPasswordSetActivity activity) {



    }

    public final BanoPasswordSetActivityPresenter createBanoPasswordSetActivityPresenter() {
      return new BanoPasswordSetActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(BanoPasswordSetActivity activity) {
      injectBanoPasswordSetActivity(activity);
    }

    @CanIgnoreReturnValue
    public final BanoPasswordSetActivity injectBanoPasswordSetActivity(BanoPasswordSetActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createBanoPasswordSetActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for BpayPaySuccessActivity. It injects a PaySuccessActivityPresenter, the type
   * PaySuccessActivity receives.
   */
  public final class BpayPaySuccessActivitySubcomponentImpl implements BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent {
    public BpayPaySuccessActivitySubcomponentImpl(BpayPaySuccessActivity activity) {



    }

    /**
     * Each call builds a separate PaySuccessActivityPresenter, so the two success screens never
     * share one.
     */
    public final PaySuccessActivityPresenter createPaySuccessActivityPresenter() {
      return new PaySuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(BpayPaySuccessActivity activity) {
      injectBpayPaySuccessActivity(activity);
    }

    @CanIgnoreReturnValue
    public final BpayPaySuccessActivity injectBpayPaySuccessActivity(BpayPaySuccessActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPaySuccessActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for PaytoCustomNewActivity, which receives a PayToCustomActivityPresenter.
   */
  public final class PaytoCustomNewActivitySubcomponentImpl implements BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent {
    public PaytoCustomNewActivitySubcomponentImpl(PaytoCustomNewActivity activity) {



    }

    /**
     * Creates a new PayToCustomActivityPresenter over a fresh RetrofitHelper each call.
     */
    public final PayToCustomActivityPresenter createPayToCustomActivityPresenter() {
      return new PayToCustomActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(PaytoCustomNewActivity activity) {
      injectPaytoCustomNewActivity(activity);
    }

    @CanIgnoreReturnValue
    public final PaytoCustomNewActivity injectPaytoCustomNewActivity(PaytoCustomNewActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPayToCustomActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for FriendsPageActivity, injecting a FriendsPageActivityPresenter.
   */
  public final class FriendsPageActivitySubcomponentImpl implements BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent {
    public FriendsPageActivitySubcomponentImpl(FriendsPageActivity activity) {



    }

    public final FriendsPageActivityPresenter createFriendsPageActivityPresenter() {
      return new FriendsPageActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(FriendsPageActivity activity) {
      injectFriendsPageActivity(activity);
    }

    @CanIgnoreReturnValue
    public final FriendsPageActivity injectFriendsPageActivity(FriendsPageActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createFriendsPageActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for RequestAAFriendSelectActivity, supplying a presenter of the matching name per
   * inject.
   */
  public final class RequestAAFriendSelectActivitySubcomponentImpl implements BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent {
    public RequestAAFriendSelectActivitySubcomponentImpl(RequestAAFriendSelectActivity activity) {



    }

    public final RequestAAFriendSelectActivityPresenter createRequestAAFriendSelectActivityPresenter(
        ) {
      return new RequestAAFriendSelectActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestAAFriendSelectActivity activity) {
      injectRequestAAFriendSelectActivity(activity);
    }

    @CanIgnoreReturnValue
    public final RequestAAFriendSelectActivity injectRequestAAFriendSelectActivity(
        RequestAAFriendSelectActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createRequestAAFriendSelectActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for RequestAACreateStep1Activity, injecting a
   * RequestAACreateStep1ActivityPresenter.
   */
  public final class RequestAACreateStep1ActivitySubcomponentImpl implements BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent {
    public RequestAACreateStep1ActivitySubcomponentImpl(RequestAACreateStep1Activity activity) {



    }

    public final RequestAACreateStep1ActivityPresenter createRequestAACreateStep1ActivityPresenter() {
      return new RequestAACreateStep1ActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestAACreateStep1Activity activity) {
      injectRequestAACreateStep1Activity(activity);
    }

    @CanIgnoreReturnValue
    public final RequestAACreateStep1Activity injectRequestAACreateStep1Activity(
        RequestAACreateStep1Activity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createRequestAACreateStep1ActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for RequestAACreateStep2Activity, supplying a
   * RequestAACreateStep2ActivityPresenter.
   */
  public final class RequestAACreateStep2ActivitySubcomponentImpl implements BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent {
    public RequestAACreateStep2ActivitySubcomponentImpl(RequestAACreateStep2Activity activity) {



    }

    public final RequestAACreateStep2ActivityPresenter createRequestAACreateStep2ActivityPresenter() {
      return new RequestAACreateStep2ActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestAACreateStep2Activity activity) {
      injectRequestAACreateStep2Activity(activity);
    }

    @CanIgnoreReturnValue
    public final RequestAACreateStep2Activity injectRequestAACreateStep2Activity(
        RequestAACreateStep2Activity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createRequestAACreateStep2ActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for NimuSetPinActivity, injecting a new NimuSetPinActivityPresenter each time.
   */
  public final class NimuSetPinActivitySubcomponentImpl implements BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent {
    public NimuSetPinActivitySubcomponentImpl(NimuSetPinActivity activity) {



    }

    public final NimuSetPinActivityPresenter createNimuSetPinActivityPresenter() {
      return new NimuSetPinActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(NimuSetPinActivity activity) {
      injectNimuSetPinActivity(activity);
    }

    @CanIgnoreReturnValue
    public final NimuSetPinActivity injectNimuSetPinActivity(NimuSetPinActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createNimuSetPinActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for AddFriendActivity. It builds its presenter under the AddNonBanoAccount name.
   */
  public final class AddFriendActivitySubcomponentImpl implements BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent {
    public AddFriendActivitySubcomponentImpl(AddFriendActivity activity) {



    }

    /**
     * Creates an AddNonBanoAccountActivityPresenter with its own RetrofitHelper per call.
     */
    public final AddNonBanoAccountActivityPresenter createAddNonBanoAccountActivityPresenter() {
      return new AddNonBanoAccountActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(AddFriendActivity activity) {
      injectAddFriendActivity(activity);
    }

    @CanIgnoreReturnValue
    public final AddFriendActivity injectAddFriendActivity(AddFriendActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createAddNonBanoAccountActivityPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for RequestCeaseDoneActivity, supplying a RequestCeaseDoneActivityPresenter.
   */
  public final class RequestCeaseDoneActivitySubcomponentImpl implements BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent {
    public RequestCeaseDoneActivitySubcomponentImpl(RequestCeaseDoneActivity activity) {



    }

    public final RequestCeaseDoneActivityPresenter createRequestCeaseDoneActivityPresenter() {
      return new RequestCeaseDoneActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestCeaseDoneActivity activity) {
      injectRequestCeaseDoneActivity(activity);
    }

    @CanIgnoreReturnValue
    public final RequestCeaseDoneActivity injectRequestCeaseDoneActivity(
        RequestCeaseDoneActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createRequestCeaseDoneActivityPresenter());
      return instance;
    }
  }

    /**
     * Subcomponent for RequestOrderSuccessActivity. This group has a two-argument constructor
     * taking an InjectorTag, which is ignored.
     */
    public final class RequestOrderSuccessActivitySubcomponentImpl
            implements BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent {
        /**
         * Drops the tag, always null from the factory, and forwards to the empty one-argument
         * constructor.
         */
        public RequestOrderSuccessActivitySubcomponentImpl(RequestOrderSuccessActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Builds a new RequestOrderSuccessActivityPresenter on each call.
         */
        public final RequestOrderSuccessActivityPresenter requestOrderSuccessActivityPresenter() {
            return new RequestOrderSuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(RequestOrderSuccessActivity activity) {
            injectRequestOrderSuccessActivity(activity);
        }

        @CanIgnoreReturnValue
        public final RequestOrderSuccessActivity injectRequestOrderSuccessActivity(RequestOrderSuccessActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, requestOrderSuccessActivityPresenter());
            return activity;
        }

        public RequestOrderSuccessActivitySubcomponentImpl(RequestOrderSuccessActivity activity) {}
    }

    /**
     * Factory for the RequestOrderSuccessActivity subcomponent; its InjectorTag overload only
     * calls this().
     */
    public final class RequestOrderSuccessActivitySubcomponentFactory
            implements BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory {
        /**
         * The tag is never read; the provider uses the no-argument constructor anyway.
         */
        public RequestOrderSuccessActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent create(RequestOrderSuccessActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RequestOrderSuccessActivitySubcomponentImpl(activity, null);
        }

        public RequestOrderSuccessActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for ImagePreviewActivity, which is separate from the ImagePreViewFragment
     * subcomponent and its presenter.
     */
    public final class ImagePreviewActivitySubcomponentImpl
            implements BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent {
        public ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final ImagePreviewActivityPresenter imagePreviewActivityPresenter() {
            return new ImagePreviewActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(ImagePreviewActivity activity) {
            injectImagePreviewActivity(activity);
        }

        @CanIgnoreReturnValue
        public final ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, imagePreviewActivityPresenter());
            return activity;
        }

        public ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {}
    }

    /**
     * Factory for the ImagePreviewActivity subcomponent; create rejects null and passes a null
     * tag.
     */
    public final class ImagePreviewActivitySubcomponentFactory
            implements BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory {
        public ImagePreviewActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent create(ImagePreviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImagePreviewActivitySubcomponentImpl(activity, null);
        }

        public ImagePreviewActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for ReqeustSearchActivity, injecting a ReqeustSearchActivityPresenter.
     */
    public final class ReqeustSearchActivitySubcomponentImpl
            implements BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent {
        public ReqeustSearchActivitySubcomponentImpl(ReqeustSearchActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final ReqeustSearchActivityPresenter reqeustSearchActivityPresenter() {
            return new ReqeustSearchActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(ReqeustSearchActivity activity) {
            injectReqeustSearchActivity(activity);
        }

        @CanIgnoreReturnValue
        public final ReqeustSearchActivity injectReqeustSearchActivity(ReqeustSearchActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, reqeustSearchActivityPresenter());
            return activity;
        }

        public ReqeustSearchActivitySubcomponentImpl(ReqeustSearchActivity activity) {}
    }

    /**
     * Factory for the ReqeustSearchActivity subcomponent, made afresh per dispatch.
     */
    public final class ReqeustSearchActivitySubcomponentFactory
            implements BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory {
        public ReqeustSearchActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent create(ReqeustSearchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReqeustSearchActivitySubcomponentImpl(activity, null);
        }

        public ReqeustSearchActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for AddBpayFriendActivity, supplying an AddBpayFriendActivityPresenter.
     */
    public final class AddBpayFriendActivitySubcomponentImpl
            implements BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent {
        public AddBpayFriendActivitySubcomponentImpl(AddBpayFriendActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final AddBpayFriendActivityPresenter addBpayFriendActivityPresenter() {
            return new AddBpayFriendActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(AddBpayFriendActivity activity) {
            injectAddBpayFriendActivity(activity);
        }

        @CanIgnoreReturnValue
        public final AddBpayFriendActivity injectAddBpayFriendActivity(AddBpayFriendActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, addBpayFriendActivityPresenter());
            return activity;
        }

        public AddBpayFriendActivitySubcomponentImpl(AddBpayFriendActivity activity) {}
    }

    /**
     * Factory for the AddBpayFriendActivity subcomponent; a null activity throws
     * NullPointerException.
     */
    public final class AddBpayFriendActivitySubcomponentFactory
            implements BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory {
        public AddBpayFriendActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent create(AddBpayFriendActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddBpayFriendActivitySubcomponentImpl(activity, null);
        }

        public AddBpayFriendActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for AddMultiAccountActivity, injecting an AddMultiAccountActivityPresenter per
     * inject.
     */
    public final class AddMultiAccountActivitySubcomponentImpl
            implements BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent {
        public AddMultiAccountActivitySubcomponentImpl(AddMultiAccountActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final AddMultiAccountActivityPresenter addMultiAccountActivityPresenter() {
            return new AddMultiAccountActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(AddMultiAccountActivity activity) {
            injectAddMultiAccountActivity(activity);
        }

        @CanIgnoreReturnValue
        public final AddMultiAccountActivity injectAddMultiAccountActivity(AddMultiAccountActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, addMultiAccountActivityPresenter());
            return activity;
        }

        public AddMultiAccountActivitySubcomponentImpl(AddMultiAccountActivity activity) {}
    }

    /**
     * Factory for the AddMultiAccountActivity subcomponent, reached through
     * addMultiAccountActivityFactoryProvider.
     */
    public final class AddMultiAccountActivitySubcomponentFactory
            implements BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory {
        public AddMultiAccountActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent create(AddMultiAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddMultiAccountActivitySubcomponentImpl(activity, null);
        }

        public AddMultiAccountActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for MultiAccountChooseActivity, supplying a
     * MultiAccountChooseActivityPresenter.
     */
    public final class MultiAccountChooseActivitySubcomponentImpl
            implements BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent {
        public MultiAccountChooseActivitySubcomponentImpl(MultiAccountChooseActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final MultiAccountChooseActivityPresenter multiAccountChooseActivityPresenter() {
            return new MultiAccountChooseActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(MultiAccountChooseActivity activity) {
            injectMultiAccountChooseActivity(activity);
        }

        @CanIgnoreReturnValue
        public final MultiAccountChooseActivity injectMultiAccountChooseActivity(MultiAccountChooseActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, multiAccountChooseActivityPresenter());
            return activity;
        }

        public MultiAccountChooseActivitySubcomponentImpl(MultiAccountChooseActivity activity) {}
    }

    /**
     * Factory for the MultiAccountChooseActivity subcomponent; create null-checks and builds.
     */
    public final class MultiAccountChooseActivitySubcomponentFactory
            implements BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory {
        public MultiAccountChooseActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent create(MultiAccountChooseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MultiAccountChooseActivitySubcomponentImpl(activity, null);
        }

        public MultiAccountChooseActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for BiometricActivity, injecting a new BiometricActivityPresenter each time.
     */
    public final class BiometricActivitySubcomponentImpl
            implements BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent {
        public BiometricActivitySubcomponentImpl(BiometricActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final BiometricActivityPresenter biometricActivityPresenter() {
            return new BiometricActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(BiometricActivity activity) {
            injectBiometricActivity(activity);
        }

        @CanIgnoreReturnValue
        public final BiometricActivity injectBiometricActivity(BiometricActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, biometricActivityPresenter());
            return activity;
        }

        public BiometricActivitySubcomponentImpl(BiometricActivity activity) {}
    }

    /**
     * Factory for the BiometricActivity subcomponent; the InjectorTag overload defers to this().
     */
    public final class BiometricActivitySubcomponentFactory
            implements BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory {
        public BiometricActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent create(BiometricActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BiometricActivitySubcomponentImpl(activity, null);
        }

        public BiometricActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardLimitsActivity, supplying a NimuCardLimitsActivityPresenter.
     */
    public final class NimuCardLimitsActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent {
        public NimuCardLimitsActivitySubcomponentImpl(NimuCardLimitsActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final NimuCardLimitsActivityPresenter nimuCardLimitsActivityPresenter() {
            return new NimuCardLimitsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(NimuCardLimitsActivity activity) {
            injectNimuCardLimitsActivity(activity);
        }

        @CanIgnoreReturnValue
        public final NimuCardLimitsActivity injectNimuCardLimitsActivity(NimuCardLimitsActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, nimuCardLimitsActivityPresenter());
            return activity;
        }

        public NimuCardLimitsActivitySubcomponentImpl(NimuCardLimitsActivity activity) {}
    }

    /**
     * Factory for the NimuCardLimitsActivity subcomponent, made afresh per dispatch.
     */
    public final class NimuCardLimitsActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory {
        public NimuCardLimitsActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent create(NimuCardLimitsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NimuCardLimitsActivitySubcomponentImpl(activity, null);
        }

        public NimuCardLimitsActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardSettingActivity, injecting a NimuCardSettingActivityPresenter.
     */
    public final class NimuCardSettingActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent {
        public NimuCardSettingActivitySubcomponentImpl(NimuCardSettingActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final NimuCardSettingActivityPresenter nimuCardSettingActivityPresenter() {
            return new NimuCardSettingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(NimuCardSettingActivity activity) {
            injectNimuCardSettingActivity(activity);
        }

        @CanIgnoreReturnValue
        public final NimuCardSettingActivity injectNimuCardSettingActivity(NimuCardSettingActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, nimuCardSettingActivityPresenter());
            return activity;
        }

        public NimuCardSettingActivitySubcomponentImpl(NimuCardSettingActivity activity) {}
    }

    /**
     * Factory for the NimuCardSettingActivity subcomponent; null input throws in create.
     */
    public final class NimuCardSettingActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory {
        public NimuCardSettingActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent create(NimuCardSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NimuCardSettingActivitySubcomponentImpl(activity, null);
        }

        public NimuCardSettingActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardSecurityActivity, supplying a NimuCardSecurityActivityPresenter.
     */
    public final class NimuCardSecurityActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent {
        public NimuCardSecurityActivitySubcomponentImpl(NimuCardSecurityActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final NimuCardSecurityActivityPresenter nimuCardSecurityActivityPresenter() {
            return new NimuCardSecurityActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(NimuCardSecurityActivity activity) {
            injectNimuCardSecurityActivity(activity);
        }

        @CanIgnoreReturnValue
        public final NimuCardSecurityActivity injectNimuCardSecurityActivity(NimuCardSecurityActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, nimuCardSecurityActivityPresenter());
            return activity;
        }

        public NimuCardSecurityActivitySubcomponentImpl(NimuCardSecurityActivity activity) {}
    }

    /**
     * Factory for the NimuCardSecurityActivity subcomponent, reached through its provider.
     */
    public final class NimuCardSecurityActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory {
        public NimuCardSecurityActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent create(NimuCardSecurityActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NimuCardSecurityActivitySubcomponentImpl(activity, null);
        }

        public NimuCardSecurityActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardFreezeActivity, injecting a new NimuCardFreezeActivityPresenter
     * each time.
     */
    public final class NimuCardFreezeActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent {
        public NimuCardFreezeActivitySubcomponentImpl(NimuCardFreezeActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final NimuCardFreezeActivityPresenter nimuCardFreezeActivityPresenter() {
            return new NimuCardFreezeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(NimuCardFreezeActivity activity) {
            injectNimuCardFreezeActivity(activity);
        }

        @CanIgnoreReturnValue
        public final NimuCardFreezeActivity injectNimuCardFreezeActivity(NimuCardFreezeActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, nimuCardFreezeActivityPresenter());
            return activity;
        }

        public NimuCardFreezeActivitySubcomponentImpl(NimuCardFreezeActivity activity) {}
    }

    /**
     * Factory for the NimuCardFreezeActivity subcomponent; create rejects null.
     */
    public final class NimuCardFreezeActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory {
        public NimuCardFreezeActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent create(NimuCardFreezeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NimuCardFreezeActivitySubcomponentImpl(activity, null);
        }

        public NimuCardFreezeActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardDetailsActivity, supplying a NimuCardDetailsActivityPresenter.
     */
    public final class NimuCardDetailsActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent {
        public NimuCardDetailsActivitySubcomponentImpl(NimuCardDetailsActivity activity, InjectorTag tag) {
            this(activity);
        }

        public final NimuCardDetailsActivityPresenter nimuCardDetailsActivityPresenter() {
            return new NimuCardDetailsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(NimuCardDetailsActivity activity) {
            injectNimuCardDetailsActivity(activity);
        }

        @CanIgnoreReturnValue
        public final NimuCardDetailsActivity injectNimuCardDetailsActivity(NimuCardDetailsActivity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, nimuCardDetailsActivityPresenter());
            return activity;
        }

        public NimuCardDetailsActivitySubcomponentImpl(NimuCardDetailsActivity activity) {}
    }

    /**
     * Factory for the NimuCardDetailsActivity subcomponent, made anew by its provider.
     */
    public final class NimuCardDetailsActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory {
        public NimuCardDetailsActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent create(NimuCardDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NimuCardDetailsActivitySubcomponentImpl(activity, null);
        }

        public NimuCardDetailsActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardApplyStep4Activity. Its two-argument constructor takes an
     * InjectorTag, and its factory further down passes null for it.
     */
    public final class NimuCardApplyStep4ActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent {
        public NimuCardApplyStep4ActivitySubcomponentImpl(NimuCardApplyStep4Activity activity, InjectorTag tag) {
            this(activity);
        }

        public final NimuCardApplyStep4ActivityPresenter nimuCardApplyStep4ActivityPresenter() {
            return new NimuCardApplyStep4ActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(NimuCardApplyStep4Activity activity) {
            injectNimuCardApplyStep4Activity(activity);
        }

        @CanIgnoreReturnValue
        public final NimuCardApplyStep4Activity injectNimuCardApplyStep4Activity(NimuCardApplyStep4Activity activity) {
            BasePresenterActivity_MembersInjector.injectPresenter(activity, nimuCardApplyStep4ActivityPresenter());
            return activity;
        }

        public NimuCardApplyStep4ActivitySubcomponentImpl(NimuCardApplyStep4Activity activity) {}
    }

  /**
   * Factory for the LineActivity subcomponent. This group's extra constructor takes an
   * AccessMarker, which is ignored.
   */
  public final class LineActivitySubcomponentFactory implements BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory {
    /**
     * The marker is not read; this() runs the empty no-argument constructor that the provider
     * calls directly.
     */
    public LineActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public LineActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeLineActivity.LineActivitySubcomponent create(LineActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LineActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the NimuCardApplyStep1Activity subcomponent; create null-checks and passes a null
   * marker.
   */
  public final class NimuCardApplyStep1ActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory {
    public NimuCardApplyStep1ActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public NimuCardApplyStep1ActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent create(NimuCardApplyStep1Activity instance) {
      Preconditions.checkNotNull(instance);
      return new NimuCardApplyStep1ActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the NimuCardApplyStep2Activity subcomponent, reached through its provider in
   * initProviders.
   */
  public final class NimuCardApplyStep2ActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory {
    public NimuCardApplyStep2ActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public NimuCardApplyStep2ActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent create(NimuCardApplyStep2Activity instance) {
      Preconditions.checkNotNull(instance);
      return new NimuCardApplyStep2ActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the NimuCardApplyStep4Activity subcomponent. It uses an AccessMarker overload,
   * unlike its subcomponent, which uses InjectorTag.
   */
  public final class NimuCardApplyStep4ActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory {
    public NimuCardApplyStep4ActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public NimuCardApplyStep4ActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent create(NimuCardApplyStep4Activity instance) {
      Preconditions.checkNotNull(instance);
      // The null resolves to the subcomponent's only two-argument constructor, the InjectorTag
      // one, which discards it.
      return new NimuCardApplyStep4ActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the BargainWebActivity subcomponent; a null activity throws NullPointerException.
   */
  public final class BargainWebActivitySubcomponentFactory implements BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory {
    public BargainWebActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public BargainWebActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent create(BargainWebActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BargainWebActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the PayReasonActivity subcomponent, made afresh per dispatch.
   */
  public final class PayReasonActivitySubcomponentFactory implements BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory {
    public PayReasonActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public PayReasonActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent create(PayReasonActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PayReasonActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the AgreeMentActivity subcomponent. It builds a subcomponent whose inject does
   * nothing.
   */
  public final class AgreeMentActivitySubcomponentFactory implements BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory {
    public AgreeMentActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public AgreeMentActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent create(AgreeMentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AgreeMentActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the TransactionsDetailsActivity subcomponent; create rejects null.
   */
  public final class TransactionsDetailsActivitySubcomponentFactory implements BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory {
    public TransactionsDetailsActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public TransactionsDetailsActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent create(TransactionsDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TransactionsDetailsActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the PhoneActivity subcomponent, reached through phoneActivityFactoryProvider.
   */
  public final class PhoneActivitySubcomponentFactory implements BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory {
    public PhoneActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public PhoneActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent create(PhoneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the PhoneCodeVerifyActivity subcomponent; the marker overload just delegates.
   */
  public final class PhoneCodeVerifyActivitySubcomponentFactory implements BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory {
    public PhoneCodeVerifyActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public PhoneCodeVerifyActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent create(PhoneCodeVerifyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneCodeVerifyActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the VerifySuccessActivity subcomponent; create null-checks and builds.
   */
  public final class VerifySuccessActivitySubcomponentFactory implements BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory {
    public VerifySuccessActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public VerifySuccessActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent create(VerifySuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifySuccessActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the EmailCodeVerifyActivity subcomponent, made anew by its provider.
   */
  public final class EmailCodeVerifyActivitySubcomponentFactory implements BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory {
    public EmailCodeVerifyActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public EmailCodeVerifyActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent create(EmailCodeVerifyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmailCodeVerifyActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the LanguageChangeActivity subcomponent, held by the languageChangeActivityFactory
   * field.
   */
  public final class LanguageChangeActivitySubcomponentFactory implements BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory {
    public LanguageChangeActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public LanguageChangeActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent create(LanguageChangeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageChangeActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Factory for the EmailActivity subcomponent; a null activity throws in create.
   */
  public final class EmailActivitySubcomponentFactory implements BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory {
    public EmailActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public EmailActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent create(EmailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmailActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Subcomponent for LineActivity. The AccessMarker constructor forwards to an empty one, so the
   * instance carries no state.
   */
  public final class LineActivitySubcomponentImpl implements BankActivityModules_ContributeLineActivity.LineActivitySubcomponent {
    public LineActivitySubcomponentImpl(LineActivity activity, AccessMarker marker) {
      this(activity);
    }

    public LineActivitySubcomponentImpl(LineActivity activity) {
    }

    @Override
    public void inject(LineActivity activity) {
      injectLineActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LineActivity injectLineActivity(LineActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Builds a LineActivityPresenter with a fresh RetrofitHelper on each call.
     */
    public final LineActivityPresenter createPresenter() {
      return new LineActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for NimuCardApplyStep1Activity, injecting a NimuCardApplyStep1ActivityPresenter.
   */
  public final class NimuCardApplyStep1ActivitySubcomponentImpl implements BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent {
    public NimuCardApplyStep1ActivitySubcomponentImpl(NimuCardApplyStep1Activity activity, AccessMarker marker) {
      this(activity);
    }

    public NimuCardApplyStep1ActivitySubcomponentImpl(NimuCardApplyStep1Activity activity) {
    }

    @Override
    public void inject(NimuCardApplyStep1Activity activity) {
      injectNimuCardApplyStep1Activity(activity);
    }

    @CanIgnoreReturnValue
    public final NimuCardApplyStep1Activity injectNimuCardApplyStep1Activity(NimuCardApplyStep1Activity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final NimuCardApplyStep1ActivityPresenter createPresenter() {
      return new NimuCardApplyStep1ActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for NimuCardApplyStep2Activity, supplying a NimuCardApplyStep2ActivityPresenter.
   */
  public final class NimuCardApplyStep2ActivitySubcomponentImpl implements BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent {
    public NimuCardApplyStep2ActivitySubcomponentImpl(NimuCardApplyStep2Activity activity, AccessMarker marker) {
      this(activity);
    }

    public NimuCardApplyStep2ActivitySubcomponentImpl(NimuCardApplyStep2Activity activity) {
    }

    @Override
    public void inject(NimuCardApplyStep2Activity activity) {
      injectNimuCardApplyStep2Activity(activity);
    }

    @CanIgnoreReturnValue
    public final NimuCardApplyStep2Activity injectNimuCardApplyStep2Activity(NimuCardApplyStep2Activity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final NimuCardApplyStep2ActivityPresenter createPresenter() {
      return new NimuCardApplyStep2ActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for BargainWebActivity, injecting a new BargainWebActivityPresenter per inject.
   */
  public final class BargainWebActivitySubcomponentImpl implements BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent {
    public BargainWebActivitySubcomponentImpl(BargainWebActivity activity, AccessMarker marker) {
      this(activity);
    }

    public BargainWebActivitySubcomponentImpl(BargainWebActivity activity) {
    }

    @Override
    public void inject(BargainWebActivity activity) {
      injectBargainWebActivity(activity);
    }

    @CanIgnoreReturnValue
    public final BargainWebActivity injectBargainWebActivity(BargainWebActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final BargainWebActivityPresenter createPresenter() {
      return new BargainWebActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for PayReasonActivity, supplying a PayReasonActivityPresenter.
   */
  public final class PayReasonActivitySubcomponentImpl implements BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent {
    public PayReasonActivitySubcomponentImpl(PayReasonActivity activity, AccessMarker marker) {
      this(activity);
    }

    public PayReasonActivitySubcomponentImpl(PayReasonActivity activity) {
    }

    @Override
    public void inject(PayReasonActivity activity) {
      injectPayReasonActivity(activity);
    }

    @CanIgnoreReturnValue
    public final PayReasonActivity injectPayReasonActivity(PayReasonActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final PayReasonActivityPresenter createPresenter() {
      return new PayReasonActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for AgreeMentActivity. It has no presenter builder.
   */
  public final class AgreeMentActivitySubcomponentImpl implements BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent {
    public AgreeMentActivitySubcomponentImpl(AgreeMentActivity activity, AccessMarker marker) {
      this(activity);
    }

    public AgreeMentActivitySubcomponentImpl(AgreeMentActivity activity) {
    }

    /**
     * The body is empty, so AgreeMentActivity keeps whatever values its members already had after
     * dispatch.
     */
    @Override
    public void inject(AgreeMentActivity activity) {
    }
  }

  /**
   * Subcomponent for TransactionsDetailsActivity, injecting a
   * TransactionsDetailsActivityPresenter.
   */
  public final class TransactionsDetailsActivitySubcomponentImpl implements BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent {
    public TransactionsDetailsActivitySubcomponentImpl(TransactionsDetailsActivity activity, AccessMarker marker) {
      this(activity);
    }

    public TransactionsDetailsActivitySubcomponentImpl(TransactionsDetailsActivity activity) {
    }

    @Override
    public void inject(TransactionsDetailsActivity activity) {
      injectTransactionsDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final TransactionsDetailsActivity injectTransactionsDetailsActivity(TransactionsDetailsActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final TransactionsDetailsActivityPresenter createPresenter() {
      return new TransactionsDetailsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for PhoneActivity, supplying a new PhoneActivityPresenter each time.
   */
  public final class PhoneActivitySubcomponentImpl implements BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent {
    public PhoneActivitySubcomponentImpl(PhoneActivity activity, AccessMarker marker) {
      this(activity);
    }

    public PhoneActivitySubcomponentImpl(PhoneActivity activity) {
    }

    @Override
    public void inject(PhoneActivity activity) {
      injectPhoneActivity(activity);
    }

    @CanIgnoreReturnValue
    public final PhoneActivity injectPhoneActivity(PhoneActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final PhoneActivityPresenter createPresenter() {
      return new PhoneActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for PhoneCodeVerifyActivity, injecting a PhoneCodeVerifyActivityPresenter.
   */
  public final class PhoneCodeVerifyActivitySubcomponentImpl implements BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent {
    public PhoneCodeVerifyActivitySubcomponentImpl(PhoneCodeVerifyActivity activity, AccessMarker marker) {
      this(activity);
    }

    public PhoneCodeVerifyActivitySubcomponentImpl(PhoneCodeVerifyActivity activity) {
    }

    @Override
    public void inject(PhoneCodeVerifyActivity activity) {
      injectPhoneCodeVerifyActivity(activity);
    }

    @CanIgnoreReturnValue
    public final PhoneCodeVerifyActivity injectPhoneCodeVerifyActivity(PhoneCodeVerifyActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final PhoneCodeVerifyActivityPresenter createPresenter() {
      return new PhoneCodeVerifyActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for VerifySuccessActivity, supplying a VerifySuccessActivityPresenter per inject.
   */
  public final class VerifySuccessActivitySubcomponentImpl implements BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent {
    public VerifySuccessActivitySubcomponentImpl(VerifySuccessActivity activity, AccessMarker marker) {
      this(activity);
    }

    public VerifySuccessActivitySubcomponentImpl(VerifySuccessActivity activity) {
    }

    @Override
    public void inject(VerifySuccessActivity activity) {
      injectVerifySuccessActivity(activity);
    }

    @CanIgnoreReturnValue
    public final VerifySuccessActivity injectVerifySuccessActivity(VerifySuccessActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final VerifySuccessActivityPresenter createPresenter() {
      return new VerifySuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for EmailCodeVerifyActivity, injecting an EmailCodeVerifyActivityPresenter.
   */
  public final class EmailCodeVerifyActivitySubcomponentImpl implements BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent {
    public EmailCodeVerifyActivitySubcomponentImpl(EmailCodeVerifyActivity activity, AccessMarker marker) {
      this(activity);
    }

    public EmailCodeVerifyActivitySubcomponentImpl(EmailCodeVerifyActivity activity) {
    }

    @Override
    public void inject(EmailCodeVerifyActivity activity) {
      injectEmailCodeVerifyActivity(activity);
    }

    @CanIgnoreReturnValue
    public final EmailCodeVerifyActivity injectEmailCodeVerifyActivity(EmailCodeVerifyActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final EmailCodeVerifyActivityPresenter createPresenter() {
      return new EmailCodeVerifyActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for LanguageChangeActivity, supplying a LanguageChangeActivityPresenter.
   */
  public final class LanguageChangeActivitySubcomponentImpl implements BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent {
    public LanguageChangeActivitySubcomponentImpl(LanguageChangeActivity activity, AccessMarker marker) {
      this(activity);
    }

    public LanguageChangeActivitySubcomponentImpl(LanguageChangeActivity activity) {
    }

    @Override
    public void inject(LanguageChangeActivity activity) {
      injectLanguageChangeActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LanguageChangeActivity injectLanguageChangeActivity(LanguageChangeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final LanguageChangeActivityPresenter createPresenter() {
      return new LanguageChangeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for EmailActivity, whose presenter type is spelled EmailActivityPreseter.
   */
  public final class EmailActivitySubcomponentImpl implements BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent {
    public EmailActivitySubcomponentImpl(EmailActivity activity, AccessMarker marker) {
      this(activity);
    }

    public EmailActivitySubcomponentImpl(EmailActivity activity) {
    }

    @Override
    public void inject(EmailActivity activity) {
      injectEmailActivity(activity);
    }

    @CanIgnoreReturnValue
    public final EmailActivity injectEmailActivity(EmailActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Creates a new EmailActivityPreseter over a fresh RetrofitHelper each call.
     */
    public final EmailActivityPreseter createPresenter() {
      return new EmailActivityPreseter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Subcomponent for MainActivity. When the dispatcher injects MainActivity, it reaches this class
   * through mainActivitySubcomponentFactoryProvider and MainActivitySubcomponentFactory.create.
   */
  public final class MainActivitySubcomponentImpl implements BankActivityModules_ContributeMainActivity.MainActivitySubcomponent {
    public MainActivitySubcomponentImpl(MainActivity mainActivity) {

    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final MainActivityPresenter createPresenter() {
      return new MainActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the MainActivity subcomponent; create rejects null, then builds a subcomponent
   * that does not keep the activity.
   */
  public final class MainActivitySubcomponentFactory implements BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory {
    public MainActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for WelcomeActivity. Dispatching a WelcomeActivity goes through the map entry,
   * then a new WelcomeActivitySubcomponentFactory, then create, then inject, which stores a new
   * WelcomeActivityPresenter on it.
   */
  public final class WelcomeActivitySubcomponentImpl implements BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    public WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivity) {

    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @CanIgnoreReturnValue
    public final WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Each call builds a WelcomeActivityPresenter around a new RetrofitHelper that shares the
     * cached BankApi and Gson.
     */
    public final WelcomeActivityPresenter createPresenter() {
      return new WelcomeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the WelcomeActivity subcomponent, the first entry wired in initProviders.
   */
  public final class WelcomeActivitySubcomponentFactory implements BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    public WelcomeActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for UserCenterActivity, injecting a UserCenterPresenter.
   */
  public final class UserCenterActivitySubcomponentImpl implements BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent {
    public UserCenterActivitySubcomponentImpl(UserCenterActivity userCenterActivity) {

    }

    @Override
    public void inject(UserCenterActivity userCenterActivity) {
      injectUserCenterActivity(userCenterActivity);
    }

    @CanIgnoreReturnValue
    public final UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final UserCenterPresenter createPresenter() {
      return new UserCenterPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the UserCenterActivity subcomponent; null input throws NullPointerException.
   */
  public final class UserCenterActivitySubcomponentFactory implements BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Factory {
    public UserCenterActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent create(
        UserCenterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserCenterActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for EditProfileActivity, supplying an EditProfilePresenter per inject.
   */
  public final class EditProfileActivitySubcomponentImpl implements BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    public EditProfileActivitySubcomponentImpl(EditProfileActivity editProfileActivity) {

    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @CanIgnoreReturnValue
    public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final EditProfilePresenter createPresenter() {
      return new EditProfilePresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the EditProfileActivity subcomponent, made afresh per dispatch.
   */
  public final class EditProfileActivitySubcomponentFactory implements BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory {
    public EditProfileActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent create(
        EditProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditProfileActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for StatementActivity, injecting a StatementActivityPresenter.
   */
  public final class StatementActivitySubcomponentImpl implements BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent {
    public StatementActivitySubcomponentImpl(StatementActivity statementActivity) {

    }

    @Override
    public void inject(StatementActivity statementActivity) {
      injectStatementActivity(statementActivity);
    }

    @CanIgnoreReturnValue
    public final StatementActivity injectStatementActivity(StatementActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final StatementActivityPresenter createPresenter() {
      return new StatementActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the StatementActivity subcomponent; create null-checks and builds.
   */
  public final class StatementActivitySubcomponentFactory implements BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.Factory {
    public StatementActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent create(
        StatementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StatementActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for PayUserListActivity, supplying a PayUserListPresenter.
   */
  public final class PayUserListActivitySubcomponentImpl implements BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent {
    public PayUserListActivitySubcomponentImpl(PayUserListActivity payUserListActivity) {

    }

    @Override
    public void inject(PayUserListActivity payUserListActivity) {
      injectPayUserListActivity(payUserListActivity);
    }

    @CanIgnoreReturnValue
    public final PayUserListActivity injectPayUserListActivity(PayUserListActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final PayUserListPresenter createPresenter() {
      return new PayUserListPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the PayUserListActivity subcomponent, reached through
   * payUserListActivityFactoryProvider.
   */
  public final class PayUserListActivitySubcomponentFactory implements BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.Factory {
    public PayUserListActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent create(
        PayUserListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PayUserListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for PaySuccessActivity. Its presenter builder is private and is called only by
   * injectPaySuccessActivity.
   */
  public final class PaySuccessActivitySubcomponentImpl implements BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent {
    public PaySuccessActivitySubcomponentImpl(PaySuccessActivity paySuccessActivity) {

    }

    @Override
    public void inject(PaySuccessActivity paySuccessActivity) {
      injectPaySuccessActivity(paySuccessActivity);
    }

    @CanIgnoreReturnValue
    public final PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private PaySuccessActivityPresenter createPresenter() {
      return new PaySuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the PaySuccessActivity subcomponent; a null activity fails in create.
   */
  public final class PaySuccessActivitySubcomponentFactory implements BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.Factory {
    public PaySuccessActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent create(
        PaySuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaySuccessActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for AddBankAccountActivity, injecting an AddBankAccountActivityPresenter.
   */
  public final class AddBankAccountActivitySubcomponentImpl implements BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent {
    public AddBankAccountActivitySubcomponentImpl(AddBankAccountActivity addBankAccountActivity) {

    }

    @Override
    public void inject(AddBankAccountActivity addBankAccountActivity) {
      injectAddBankAccountActivity(addBankAccountActivity);
    }

    @CanIgnoreReturnValue
    public final AddBankAccountActivity injectAddBankAccountActivity(AddBankAccountActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final AddBankAccountActivityPresenter createPresenter() {
      return new AddBankAccountActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the AddBankAccountActivity subcomponent, made anew by its provider.
   */
  public final class AddBankAccountActivitySubcomponentFactory implements BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.Factory {
    public AddBankAccountActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent create(
        AddBankAccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddBankAccountActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for AddBanoAccountActivity, supplying an AddBanoAccountActivityPresenter.
   */
  public final class AddBanoAccountActivitySubcomponentImpl implements BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent {
    public AddBanoAccountActivitySubcomponentImpl(AddBanoAccountActivity addBanoAccountActivity) {

    }

    @Override
    public void inject(AddBanoAccountActivity addBanoAccountActivity) {
      injectAddBanoAccountActivity(addBanoAccountActivity);
    }

    @CanIgnoreReturnValue
    public final AddBanoAccountActivity injectAddBanoAccountActivity(AddBanoAccountActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final AddBanoAccountActivityPresenter createPresenter() {
      return new AddBanoAccountActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the AddBanoAccountActivity subcomponent; create rejects null.
   */
  public final class AddBanoAccountActivitySubcomponentFactory implements BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.Factory {
    public AddBanoAccountActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent create(
        AddBanoAccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddBanoAccountActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for InboxActivity, injecting an InboxActivityPresenter per inject.
   */
  public final class InboxActivitySubcomponentImpl implements BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent {
    public InboxActivitySubcomponentImpl(InboxActivity inboxActivity) {

    }

    @Override
    public void inject(InboxActivity inboxActivity) {
      injectInboxActivity(inboxActivity);
    }

    @CanIgnoreReturnValue
    public final InboxActivity injectInboxActivity(InboxActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final InboxActivityPresenter createPresenter() {
      return new InboxActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the InboxActivity subcomponent, reached through inboxActivityFactoryProvider.
   */
  public final class InboxActivitySubcomponentFactory implements BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.Factory {
    public InboxActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent create(
        InboxActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InboxActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for PdfViewerActivity, supplying a PdfViewerActivityPresenter.
   */
  public final class PdfViewerActivitySubcomponentImpl implements BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent {
    public PdfViewerActivitySubcomponentImpl(PdfViewerActivity pdfViewerActivity) {

    }

    @Override
    public void inject(PdfViewerActivity pdfViewerActivity) {
      injectPdfViewerActivity(pdfViewerActivity);
    }

    @CanIgnoreReturnValue
    public final PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final PdfViewerActivityPresenter createPresenter() {
      return new PdfViewerActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the PdfViewerActivity subcomponent; null input throws NullPointerException.
   */
  public final class PdfViewerActivitySubcomponentFactory implements BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
    public PdfViewerActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent create(
        PdfViewerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PdfViewerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for FeedBackActivity, which receives a FeedBaseActivityPresenter.
   */
  public final class FeedBackActivitySubcomponentImpl implements BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent {
    public FeedBackActivitySubcomponentImpl(FeedBackActivity feedBackActivity) {

    }

    @Override
    public void inject(FeedBackActivity feedBackActivity) {
      injectFeedBackActivity(feedBackActivity);
    }

    @CanIgnoreReturnValue
    public final FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final FeedBaseActivityPresenter createPresenter() {
      return new FeedBaseActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the FeedBackActivity subcomponent, made afresh per dispatch.
   */
  public final class FeedBackActivitySubcomponentFactory implements BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Factory {
    public FeedBackActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent create(
        FeedBackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FeedBackActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for InboxDetailsActivity, injecting an InboxDetailsPresenter.
   */
  public final class InboxDetailsActivitySubcomponentImpl implements BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent {
    public InboxDetailsActivitySubcomponentImpl(InboxDetailsActivity inboxDetailsActivity) {

    }

    @Override
    public void inject(InboxDetailsActivity inboxDetailsActivity) {
      injectInboxDetailsActivity(inboxDetailsActivity);
    }

    @CanIgnoreReturnValue
    public final InboxDetailsActivity injectInboxDetailsActivity(InboxDetailsActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final InboxDetailsPresenter createPresenter() {
      return new InboxDetailsPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the InboxDetailsActivity subcomponent; create null-checks and builds.
   */
  public final class InboxDetailsActivitySubcomponentFactory implements BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.Factory {
    public InboxDetailsActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent create(
        InboxDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InboxDetailsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for EditBanoIdActivity, supplying an EditBanoIdActivityPresenter per inject.
   */
  public final class EditBanoIdActivitySubcomponentImpl implements BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent {
    public EditBanoIdActivitySubcomponentImpl(EditBanoIdActivity editBanoIdActivity) {

    }

    @Override
    public void inject(EditBanoIdActivity editBanoIdActivity) {
      injectEditBanoIdActivity(editBanoIdActivity);
    }

    @CanIgnoreReturnValue
    public final EditBanoIdActivity injectEditBanoIdActivity(EditBanoIdActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final EditBanoIdActivityPresenter createPresenter() {
      return new EditBanoIdActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the EditBanoIdActivity subcomponent, the last class in the component; it is
   * reached through editBanoIdActivityFactoryProvider.
   */
  public final class EditBanoIdActivitySubcomponentFactory implements BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.Factory {
    public EditBanoIdActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent create(
        EditBanoIdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditBanoIdActivitySubcomponentImpl(instance);
    }
  }
}
