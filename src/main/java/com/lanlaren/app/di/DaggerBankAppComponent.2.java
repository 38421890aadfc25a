package com.lanlaren.app.di;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.WelcomeActivity;
import com.lanlaren.app.net.BankApi;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.ui.account.AccountDetailsActivity;
import com.lanlaren.app.ui.account.AddMultiAccountActivity;
import com.lanlaren.app.ui.account.MultiAccountChooseActivity;
import com.lanlaren.app.ui.account.OpenAccountPayActivity;
import com.lanlaren.app.ui.account.OpenAccountPayAgainActivity;
import com.lanlaren.app.ui.addMoney.AddMoneyActivity;
import com.lanlaren.app.ui.addMoney.AddMoneyResultActivity;
import com.lanlaren.app.ui.ali.AliZimFaceActivity;
import com.lanlaren.app.ui.biometric.BanoPasswordSetActivity;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.biometric.DobVerifyActivity;
import com.lanlaren.app.ui.card.CustomCardActivity;
import com.lanlaren.app.ui.card.CustomCardReviewActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountReasonActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountResultActivity;
import com.lanlaren.app.ui.dialog.AppOpenDialogActivity;
import com.lanlaren.app.ui.dialog.PushDialogActivity;
import com.lanlaren.app.ui.exchange.ExchangeActivity;
import com.lanlaren.app.ui.exchange.ExchangeOrderResultActivity;
import com.lanlaren.app.ui.feedback.FeedBackActivity;
import com.lanlaren.app.ui.home.TransactionsDetailsActivity;
import com.lanlaren.app.ui.home.TransferListFragment;
import com.lanlaren.app.ui.imgePreview.ImagePreViewFragment;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivity;
import com.lanlaren.app.ui.inbox.InboxActivity;
import com.lanlaren.app.ui.inbox.InboxDetailsActivity;
import com.lanlaren.app.ui.inbox.InboxGroupListActivity;
import com.lanlaren.app.ui.inbox.InboxItemListActivity;
import com.lanlaren.app.ui.investment.InvestFeedFragment;
import com.lanlaren.app.ui.investment.InvestmentFragment;
import com.lanlaren.app.ui.login.LoginStep1Fragment;
import com.lanlaren.app.ui.login.LoginStep2Fragment;
import com.lanlaren.app.ui.login.LoginStep3Fragment;
import com.lanlaren.app.ui.login.LoginStep4Fragment;
import com.lanlaren.app.ui.nium.ActiveCardWaitingActivity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep1Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep2Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep4Activity;
import com.lanlaren.app.ui.nium.NimuCardDetailsActivity;
import com.lanlaren.app.ui.nium.NimuCardFreezeActivity;
import com.lanlaren.app.ui.nium.NimuCardLimitsActivity;
import com.lanlaren.app.ui.nium.NimuCardNativeFragment;
import com.lanlaren.app.ui.nium.NimuCardPaySequencelistActivity;
import com.lanlaren.app.ui.nium.NimuCardSecurityActivity;
import com.lanlaren.app.ui.nium.NimuCardSettingActivity;
import com.lanlaren.app.ui.nium.NimuSetPinActivity;
import com.lanlaren.app.ui.openaccount.AdditionalInformationActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountAgreementsActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountBankCardActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountDobActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountEmailActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFundInfoActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountPersonalInfoConfirmActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSignatureActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountStartIxrerexActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitSuccessActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountUserTaxActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountVerifyEmailCodeActivity;
import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivity;
import com.lanlaren.app.ui.payment.AddBankAccountActivity;
import com.lanlaren.app.ui.payment.AddBanoAccountActivity;
import com.lanlaren.app.ui.payment.AddBpayFriendActivity;
import com.lanlaren.app.ui.payment.BpayAgreementsActivity;
import com.lanlaren.app.ui.payment.BpayPaySuccessActivity;
import com.lanlaren.app.ui.payment.PayReasonActivity;
import com.lanlaren.app.ui.payment.PaySuccessActivity;
import com.lanlaren.app.ui.payment.PayUserListActivity;
import com.lanlaren.app.ui.payment.PaytoCustomNewActivity;
import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragment;
import com.lanlaren.app.ui.payment.RecipientsBankAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBanoAccountListFragment;
import com.lanlaren.app.ui.payment.RecipientsBpayAccountListFragment;
import com.lanlaren.app.ui.request.AddFriendActivity;
import com.lanlaren.app.ui.request.FriendsPageActivity;
import com.lanlaren.app.ui.request.ReqeustSearchActivity;
import com.lanlaren.app.ui.request.RequestAACreateStep1Activity;
import com.lanlaren.app.ui.request.RequestAACreateStep2Activity;
import com.lanlaren.app.ui.request.RequestAACreateStep2NewActivity;
import com.lanlaren.app.ui.request.RequestAAFriendSelectActivity;
import com.lanlaren.app.ui.request.RequestCeaseDoneActivity;
import com.lanlaren.app.ui.request.RequestOrderDetailsNewActivity;
import com.lanlaren.app.ui.request.RequestOrderResultActivity;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivity;
import com.lanlaren.app.ui.request.RquestBanoListFragment;
import com.lanlaren.app.ui.request.TransOrderNewActivity;
import com.lanlaren.app.ui.rn.MyReactActivity;
import com.lanlaren.app.ui.setting.EditBanoIdActivity;
import com.lanlaren.app.ui.setting.EditProfileActivity;
import com.lanlaren.app.ui.setting.EmailActivity;
import com.lanlaren.app.ui.setting.EmailCodeVerifyActivity;
import com.lanlaren.app.ui.setting.InvideCodeActivity;
import com.lanlaren.app.ui.setting.LanguageChangeActivity;
import com.lanlaren.app.ui.setting.PdfViewerActivity;
import com.lanlaren.app.ui.setting.PhoneActivity;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivity;
import com.lanlaren.app.ui.setting.StatementActivity;
import com.lanlaren.app.ui.setting.UserCenterActivity;
import com.lanlaren.app.ui.setting.VerifySuccessActivity;
import com.lanlaren.app.ui.stock.HoldingDetailActivity;
import com.lanlaren.app.ui.stock.OpenStockAccountFragment;
import com.lanlaren.app.ui.stock.SearchStockActivity;
import com.lanlaren.app.ui.stock.StockActivity;
import com.lanlaren.app.ui.stock.StockHoldingActivity;
import com.lanlaren.app.ui.stock.StockHomeActivity;
import com.lanlaren.app.ui.stock.StockHomeFragment;
import com.lanlaren.app.ui.stock.StockMarketFragment;
import com.lanlaren.app.ui.stock.StockPendingActivity;
import com.lanlaren.app.ui.stock.TradeActivity;
import com.lanlaren.app.ui.stock.TradeReviewActivity;
import com.lanlaren.app.ui.test.DomainTestActivity;
import com.lanlaren.app.ui.test.LineActivity;
import com.lanlaren.app.ui.web.AgreeMentActivity;
import com.lanlaren.app.ui.web.BargainWebActivity;
import com.lanlaren.app.ui.web.WebFragment;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/*
 * Generated component: holds the activity and fragment injector factory
 * providers and the map that binds each class to its factory.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  /**
   * Each provider field from here on has exactly one entry in getInjectorFactoryMap. These fields
   * end in "Factory", while others in the map end in "SubcomponentFactory" or "FactoryProvider".
   * The suffix does not change how an entry is used. A field that is still null when the map is
   * built makes the build throw. Adding a new activity means adding both a field and a put()
   * entry.
   */
  public Provider<BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory> phoneCodeVerifyActivityFactory;

  public Provider<BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory> closeAccountResultActivityFactory;

  public Provider<BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory> languageChangeActivityFactory;

  /**
   * The module is named after RequestOrderNew, but this factory is keyed under
   * TransOrderNewActivity in getInjectorFactoryMap. The map key, not the module name, decides
   * which class it serves.
   */
  public Provider<BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory> transOrderNewActivityFactory;

  public Provider<BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory> transactionsDetailsActivityFactory;

  public Provider<BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory> requestOrderDetailsNewActivityFactory;

  public Provider<BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory> lineActivityFactory;

  public Provider<BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory> inboxGroupListActivityFactory;

  public Provider<BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory> agreeMentActivityFactory;

  public Provider<BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory> inboxItemListActivityFactory;

  public Provider<BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory> payReasonActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory> nimuCardPaySequencelistActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory> nimuCardApplyStep1ActivityFactory;

  /**
   * The module is named after HiTrust, but this factory is keyed under OOBRemoteVerifyActivity in
   * getInjectorFactoryMap. Renaming either side means keeping the key and the field in step.
   */
  public Provider<BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory> oobRemoteVerifyActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory> nimuCardApplyStep2ActivityFactory;

  public Provider<BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory> aliZimFaceActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory> nimuCardApplyStep4ActivityFactory;

  public Provider<BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory> pushDialogActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory> nimuCardDetailsActivityFactory;

  public Provider<BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory> appOpenDialogActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory> nimuCardFreezeActivityFactory;

  public Provider<BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory> activeCardWaitingActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory> nimuCardSecurityActivityFactory;

  public Provider<BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory> openAccountAgreementsActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory> nimuCardSettingActivityFactory;

  public Provider<BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory> openAccountLoadingActivityFactory;

  public Provider<BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory> nimuCardLimitsActivityFactory;

  public Provider<BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory> openAccountEmailActivityFactory;

  public Provider<BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory> biometricActivityFactory;

  public Provider<BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory> openAccountVerifyEmailCodeActivityFactory;

  public Provider<BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory> multiAccountChooseActivityFactory;

  public Provider<BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory> openAccountStartIxrerexActivityFactory;

  public Provider<BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory> addMultiAccountActivityFactory;

  public Provider<BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory> openAccountPersonalInfoConfirmActivityFactory;

  public Provider<Retrofit> retrofitProvider;

  /**
   * Read by retrofitHelper() on every call, so it has to stay assigned for as long as that method
   * may run.
   */
  public Provider<BankApi> bankApiProvider;

  /**
   * Read by retrofitHelper() together with bankApiProvider. The same must-be-assigned rule applies
   * to it.
   */
  public Provider<Gson> gsonProvider;

  /**
   * Builds a new map on every call, binding each activity or fragment class to the provider of its
   * injector factory. Lookups match the exact class, so a subclass of a listed activity or
   * fragment has no entry unless it is added here. The map keeps the Provider objects it was built
   * with. Reassigning a field later does not change a map that was already returned.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
    // Guava's ImmutableMap rejects null keys and values, and build() throws
    // IllegalArgumentException when the same key is put twice. So every provider field below must
    // already be assigned when this runs, and each class may appear only once. The size hint of
    // 119 matches the entries listed: 101 activities followed by 18 fragments. The hint only
    // presizes the builder, so adding or removing an entry still works, but keep it in step with
    // the count. The raw (Map) cast is there because the values are declared as Providers of
    // specific subcomponent factories, while the return type asks for
    // Provider<AndroidInjector.Factory<?>>.
    return (Map) ImmutableMap.builderWithExpectedSize(119)
        .put(WelcomeActivity.class, welcomeActivityFactoryProvider)
        .put(MainActivity.class, mainActivityFactoryProvider)
        .put(UserCenterActivity.class, userCenterActivitySubcomponentFactory)
        .put(EditProfileActivity.class, editProfileActivitySubcomponentFactory)
        .put(StatementActivity.class, statementActivitySubcomponentFactory)
        .put(PayUserListActivity.class, payUserListActivitySubcomponentFactory)
        .put(PaySuccessActivity.class, paySuccessActivitySubcomponentFactory)
        .put(AddBankAccountActivity.class, addBankAccountActivitySubcomponentFactory)
        .put(AddBanoAccountActivity.class, addBanoAccountActivitySubcomponentFactory)
        .put(InboxActivity.class, inboxActivitySubcomponentFactory)
        .put(PdfViewerActivity.class, pdfViewerActivitySubcomponentFactory)
        .put(FeedBackActivity.class, feedBackActivitySubcomponentFactory)
        .put(InboxDetailsActivity.class, inboxDetailsActivitySubcomponentFactory)
        .put(EditBanoIdActivity.class, editBanoIdActivitySubcomponentFactory)
        .put(BargainWebActivity.class, bargainWebActivitySubcomponentFactory)
        .put(EmailActivity.class, emailActivitySubcomponentFactory)
        .put(EmailCodeVerifyActivity.class, emailCodeVerifyActivitySubcomponentFactory)
        .put(VerifySuccessActivity.class, verifySuccessActivitySubcomponentFactory)
        .put(PhoneActivity.class, phoneActivitySubcomponentFactory)
        .put(PhoneCodeVerifyActivity.class, phoneCodeVerifyActivityFactory)
        .put(LanguageChangeActivity.class, languageChangeActivityFactory)
        .put(TransactionsDetailsActivity.class, transactionsDetailsActivityFactory)
        .put(LineActivity.class, lineActivityFactory)
        .put(AgreeMentActivity.class, agreeMentActivityFactory)
        .put(PayReasonActivity.class, payReasonActivityFactory)
        .put(NimuCardApplyStep1Activity.class, nimuCardApplyStep1ActivityFactory)
        .put(NimuCardApplyStep2Activity.class, nimuCardApplyStep2ActivityFactory)
        .put(NimuCardApplyStep4Activity.class, nimuCardApplyStep4ActivityFactory)
        .put(NimuCardDetailsActivity.class, nimuCardDetailsActivityFactory)
        .put(NimuCardFreezeActivity.class, nimuCardFreezeActivityFactory)
        .put(NimuCardSecurityActivity.class, nimuCardSecurityActivityFactory)
        .put(NimuCardSettingActivity.class, nimuCardSettingActivityFactory)
        .put(NimuCardLimitsActivity.class, nimuCardLimitsActivityFactory)
        .put(BiometricActivity.class, biometricActivityFactory)
        .put(MultiAccountChooseActivity.class, multiAccountChooseActivityFactory)
        .put(AddMultiAccountActivity.class, addMultiAccountActivityFactory)
        .put(AddBpayFriendActivity.class, addBpayFriendActivitySubcomponentFactory)
        .put(ReqeustSearchActivity.class, reqeustSearchActivitySubcomponentFactory)
        .put(ImagePreviewActivity.class, imagePreviewActivitySubcomponentFactory)
        .put(RequestOrderSuccessActivity.class, requestOrderSuccessActivitySubcomponentFactory)
        .put(RequestCeaseDoneActivity.class, requestCeaseDoneActivitySubcomponentFactory)
        .put(AddFriendActivity.class, addFriendActivitySubcomponentFactory)
        .put(NimuSetPinActivity.class, nimuSetPinActivitySubcomponentFactory)
        .put(RequestAACreateStep2Activity.class, requestAACreateStep2ActivitySubcomponentFactory)
        .put(RequestAACreateStep1Activity.class, requestAACreateStep1ActivitySubcomponentFactory)
        .put(RequestAAFriendSelectActivity.class, requestAAFriendSelectActivitySubcomponentFactory)
        .put(FriendsPageActivity.class, friendsPageActivitySubcomponentFactory)
        .put(PaytoCustomNewActivity.class, paytoCustomNewActivitySubcomponentFactory)
        .put(BpayPaySuccessActivity.class, bpayPaySuccessActivitySubcomponentFactory)
        .put(BanoPasswordSetActivity.class, banoPasswordSetActivitySubcomponentFactory)
        .put(DobVerifyActivity.class, dobVerifyActivitySubcomponentFactory)
        .put(ExchangeActivity.class, exchangeActivitySubcomponentFactory)
        .put(ExchangeOrderResultActivity.class, exchangeOrderResultActivitySubcomponentFactory)
        .put(StockActivity.class, stockActivitySubcomponentFactory)
        .put(StockHomeActivity.class, stockHomeActivitySubcomponentFactory)
        .put(SearchStockActivity.class, searchStockActivitySubcomponentFactory)
        .put(TradeActivity.class, tradeActivitySubcomponentFactory)
        .put(TradeReviewActivity.class, tradeReviewActivitySubcomponentFactory)
        .put(StockPendingActivity.class, stockPendingActivitySubcomponentFactory)
        .put(StockHoldingActivity.class, stockHoldingActivitySubcomponentFactory)
        .put(HoldingDetailActivity.class, holdingDetailActivitySubcomponentFactory)
        .put(CustomCardReviewActivity.class, customCardReviewActivitySubcomponentFactory)
        .put(CustomCardActivity.class, customCardActivitySubcomponentFactory)
        .put(InvideCodeActivity.class, invideCodeActivitySubcomponentFactory)
        .put(OpenAccountPayActivity.class, openAccountPayActivitySubcomponentFactory)
        .put(OpenAccountPayAgainActivity.class, openAccountPayAgainActivitySubcomponentFactory)
        .put(MyReactActivity.class, myReactActivitySubcomponentFactory)
        .put(
            RequestAACreateStep2NewActivity.class,
            requestAACreateStep2NewActivitySubcomponentFactory)
        .put(RequestOrderResultActivity.class, requestOrderResultActivitySubcomponentFactory)
        .put(DomainTestActivity.class, domainTestActivitySubcomponentFactory)
        .put(CloseAccountReasonActivity.class, closeAccountReasonActivitySubcomponentFactory)
        .put(CloseAccountResultActivity.class, closeAccountResultActivityFactory)
        .put(TransOrderNewActivity.class, transOrderNewActivityFactory)
        .put(RequestOrderDetailsNewActivity.class, requestOrderDetailsNewActivityFactory)
        .put(InboxGroupListActivity.class, inboxGroupListActivityFactory)
        .put(InboxItemListActivity.class, inboxItemListActivityFactory)
        .put(NimuCardPaySequencelistActivity.class, nimuCardPaySequencelistActivityFactory)
        .put(OOBRemoteVerifyActivity.class, oobRemoteVerifyActivityFactory)
        .put(AliZimFaceActivity.class, aliZimFaceActivityFactory)
        .put(PushDialogActivity.class, pushDialogActivityFactory)
        .put(AppOpenDialogActivity.class, appOpenDialogActivityFactory)
        .put(ActiveCardWaitingActivity.class, activeCardWaitingActivityFactory)
        .put(OpenAccountAgreementsActivity.class, openAccountAgreementsActivityFactory)
        .put(OpenAccountLoadingActivity.class, openAccountLoadingActivityFactory)
        .put(OpenAccountEmailActivity.class, openAccountEmailActivityFactory)
        .put(OpenAccountVerifyEmailCodeActivity.class, openAccountVerifyEmailCodeActivityFactory)
        .put(OpenAccountStartIxrerexActivity.class, openAccountStartIxrerexActivityFactory)
        .put(
            OpenAccountPersonalInfoConfirmActivity.class,
            openAccountPersonalInfoConfirmActivityFactory)
        .put(OpenAccountDobActivity.class, openAccountDobActivitySubcomponentFactory)
        .put(OpenAccountUserTaxActivity.class, openAccountUserTaxActivitySubcomponentFactory)
        .put(OpenAccountFundInfoActivity.class, openAccountFundInfoActivitySubcomponentFactory)
        .put(OpenAccountSignatureActivity.class, openAccountSignatureActivitySubcomponentFactory)
        .put(OpenAccountBankCardActivity.class, openAccountBankCardActivitySubcomponentFactory)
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
   * Returns a new RetrofitHelper on each call. Whether callers share the same BankApi and Gson
   * depends on how those two providers are scoped, not on this method. Both provider fields must
   * be assigned before the first call, or dereferencing them throws NullPointerException.
   */
  public final RetrofitHelper retrofitHelper() {
    // Java evaluates the arguments left to right, so the BankApi is obtained before the Gson. This
    // only matters if either provider has side effects.
    return new RetrofitHelper(bankApiProvider.get(), gsonProvider.get());
  }

}
