package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.net.HttpModule_ProvideBankApiFactory;
import com.lanlaren.app.net.HttpModule_ProvideBankRetrofitFactory;
import com.lanlaren.app.net.HttpModule_ProvideClientFactory;
import com.lanlaren.app.net.HttpModule_ProvideGsonFactory;
import com.lanlaren.app.net.HttpModule_ProvideOkHttpBuilderFactory;
import com.lanlaren.app.net.HttpModule_ProvideRetrofitBuildFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component for the app. It holds one provider per injectable network dependency and one
 * provider per activity subcomponent factory. All these fields are assigned only in initProviders.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  /**
   * After initProviders, this and okHttpClientBuilderProvider return one cached builder on every
   * get(). Every consumer of a builder therefore receives the same mutable instance, and settings
   * applied by one are visible to the next.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * The declared factory provider fields use the ActivityFactoryProvider suffix. The other factory
   * providers assigned in initProviders use ActivitySubcomponentFactoryProvider. Search by
   * subcomponent type rather than by field name to find both the declaration and the assignment.
   */
  public Provider<BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory> phoneCodeVerifyActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory> languageChangeActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory> transactionsDetailsActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory> lineActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory> agreeMentActivityFactoryProvider;

  public Provider<BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory> payReasonActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory> nimuCardApplyStep1ActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory> nimuCardApplyStep2ActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory> nimuCardApplyStep4ActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory> nimuCardDetailsActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory> nimuCardFreezeActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory> nimuCardSecurityActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory> nimuCardSettingActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory> nimuCardLimitsActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory> biometricActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory> multiAccountChooseActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory> addMultiAccountActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory> closeAccountResultActivityFactoryProvider;

  /**
   * The module and subcomponent names differ here. ContributeRequestOrderNewActivity supplies
   * TransOrderNewActivitySubcomponent, and the field is named after the subcomponent.
   */
  public Provider<BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory> transOrderNewActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory> requestOrderDetailsNewActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory> inboxGroupListActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory> inboxItemListActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory> nimuCardPaySequencelistActivityFactoryProvider;

  /**
   * ContributeHiTrustActivity supplies OOBRemoteVerifyActivitySubcomponent. The field and its
   * factory class follow the subcomponent name, not the module name.
   */
  public Provider<BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory> oobRemoteVerifyActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory> aliZimFaceActivityFactoryProvider;

  public Provider<BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory> pushDialogActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory> appOpenDialogActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory> activeCardWaitingActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory> openAccountAgreementsActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory> openAccountLoadingActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory> openAccountEmailActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory> openAccountVerifyEmailCodeActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory> openAccountStartIxrerexActivityFactoryProvider;

  public Provider<BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory> openAccountPersonalInfoConfirmActivityFactoryProvider;

  /**
   * Wires every provider of the component. Run it once, before the first injection: until then
   * every provider field is null. The statement order follows the dependencies. Each create call
   * reads the provider fields passed to it at that moment, so a provider must be assigned above
   * any line that passes it in; moving a line up would hand a null provider to the factory.
   * Calling this method a second time replaces the cached providers. Later reads would then build
   * a second client, Retrofit and API object, while code that already holds the first ones keeps
   * them.
   */
  public final void initProviders(HttpModule httpModuleParam, Application applicationParam) {
    // The builder providers take only the module as input, so they can come first. Both are
    // wrapped in DoubleCheck, which builds the value on the first get() and returns the same
    // object afterwards, even under concurrent calls.
    this.retrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuildFactory.create(httpModuleParam));
    this.okHttpClientBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
    // The existing application object is exposed as a provider, so the client and Retrofit
    // factories below can take it the same way as their other inputs. It is not wrapped in
    // DoubleCheck because it already holds a single instance.
    this.applicationProvider = InstanceFactory.a(applicationParam);
    // Needs okHttpClientBuilderProvider and applicationProvider, both assigned just above.
    // DoubleCheck caches the built client, so every consumer shares one OkHttpClient, with one
    // connection pool and one set of interceptors, for the life of the component.
    this.okHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModuleParam, okHttpClientBuilderProvider, applicationProvider));
    // Depends on all three earlier providers. The Retrofit is built on the single cached client
    // from okHttpClientProvider, never on a fresh one, and the Retrofit itself is cached the same
    // way.
    this.retrofitProvider = DoubleCheck.provider(HttpModule_ProvideBankRetrofitFactory.create(httpModuleParam, retrofitBuilderProvider, okHttpClientProvider, applicationProvider));
    // Built from the cached Retrofit and cached itself, so every injection point of the API shares
    // one object.
    this.bankApiProvider = DoubleCheck.provider(HttpModule_ProvideBankApiFactory.create(httpModuleParam, retrofitProvider));
    // Takes only the module, so its position in this sequence is free. This provider is not passed
    // to the Retrofit factory above, so that Retrofit gets nothing from this Gson instance through
    // this component.
    this.gsonProvider = DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(httpModuleParam));
    // The activity subcomponent factory providers are plain anonymous Providers without
    // DoubleCheck. Each get() allocates a new factory and nothing is cached. None of them reads
    // another field, so their order among themselves, and against the network providers above,
    // does not matter. The factory objects exist only once get() is called.
    this.welcomeActivityFactoryProvider = new Provider<BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        // A new factory object on every call. A caller that needs the same factory twice has to
        // keep the reference itself.
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    this.mainActivityFactoryProvider = new Provider<BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.userCenterActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Factory get() {
        return new UserCenterActivitySubcomponentFactory();
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    this.statementActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStatementActivity.StatementActivitySubcomponent.Factory get() {
        return new StatementActivitySubcomponentFactory();
      }
    };
    this.payUserListActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePayUserListActivity.PayUserListActivitySubcomponent.Factory get() {
        return new PayUserListActivitySubcomponentFactory();
      }
    };
    this.paySuccessActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePaySuccessActivity.PaySuccessActivitySubcomponent.Factory get() {
        return new PaySuccessActivitySubcomponentFactory();
      }
    };
    this.addBankAccountActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.Factory get() {
        return new AddBankAccountActivitySubcomponentFactory();
      }
    };
    this.addBanoAccountActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddBanoAccountActivity.AddBanoAccountActivitySubcomponent.Factory get() {
        return new AddBanoAccountActivitySubcomponentFactory();
      }
    };
    this.inboxActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxActivity.InboxActivitySubcomponent.Factory get() {
        return new InboxActivitySubcomponentFactory();
      }
    };
    this.pdfViewerActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
        return new PdfViewerActivitySubcomponentFactory();
      }
    };
    this.feedBackActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Factory get() {
        return new FeedBackActivitySubcomponentFactory();
      }
    };
    this.inboxDetailsActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxDetailsActivity.InboxDetailsActivitySubcomponent.Factory get() {
        return new InboxDetailsActivitySubcomponentFactory();
      }
    };
    this.editBanoIdActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEditBanoIdActivity.EditBanoIdActivitySubcomponent.Factory get() {
        return new EditBanoIdActivitySubcomponentFactory();
      }
    };
    this.bargainWebActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory get() {
        return new BargainWebActivitySubcomponentFactory();
      }
    };
    this.emailActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory get() {
        return new EmailActivitySubcomponentFactory();
      }
    };
    this.emailCodeVerifyActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory get() {
        return new EmailCodeVerifyActivitySubcomponentFactory();
      }
    };
    this.verifySuccessActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory get() {
        return new VerifySuccessActivitySubcomponentFactory();
      }
    };
    this.phoneActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory get() {
        return new PhoneActivitySubcomponentFactory();
      }
    };
    // From here the assignments fill the fields declared at the top of the class, which carry the
    // shorter ActivityFactoryProvider suffix. Keep each declaration and its assignment under the
    // same name when renaming.
    this.phoneCodeVerifyActivityFactoryProvider = new Provider<BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory get() {
        return new PhoneCodeVerifyActivitySubcomponentFactory();
      }
    };
    this.languageChangeActivityFactoryProvider = new Provider<BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory get() {
        return new LanguageChangeActivitySubcomponentFactory();
      }
    };
    this.transactionsDetailsActivityFactoryProvider = new Provider<BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory get() {
        return new TransactionsDetailsActivitySubcomponentFactory();
      }
    };
    this.lineActivityFactoryProvider = new Provider<BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory get() {
        return new LineActivitySubcomponentFactory();
      }
    };
    this.agreeMentActivityFactoryProvider = new Provider<BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory get() {
        return new AgreeMentActivitySubcomponentFactory();
      }
    };
    this.payReasonActivityFactoryProvider = new Provider<BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory get() {
        return new PayReasonActivitySubcomponentFactory();
      }
    };
    this.nimuCardApplyStep1ActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory get() {
        return new NimuCardApplyStep1ActivitySubcomponentFactory();
      }
    };
    this.nimuCardApplyStep2ActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory get() {
        return new NimuCardApplyStep2ActivitySubcomponentFactory();
      }
    };
    this.nimuCardApplyStep4ActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory get() {
        return new NimuCardApplyStep4ActivitySubcomponentFactory();
      }
    };
    this.nimuCardDetailsActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory get() {
        return new NimuCardDetailsActivitySubcomponentFactory();
      }
    };
    this.nimuCardFreezeActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory get() {
        return new NimuCardFreezeActivitySubcomponentFactory();
      }
    };
    this.nimuCardSecurityActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory get() {
        return new NimuCardSecurityActivitySubcomponentFactory();
      }
    };
    this.nimuCardSettingActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory get() {
        return new NimuCardSettingActivitySubcomponentFactory();
      }
    };
    this.nimuCardLimitsActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory get() {
        return new NimuCardLimitsActivitySubcomponentFactory();
      }
    };
    this.biometricActivityFactoryProvider = new Provider<BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory get() {
        return new BiometricActivitySubcomponentFactory();
      }
    };
    this.multiAccountChooseActivityFactoryProvider = new Provider<BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory get() {
        return new MultiAccountChooseActivitySubcomponentFactory();
      }
    };
    this.addMultiAccountActivityFactoryProvider = new Provider<BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory get() {
        return new AddMultiAccountActivitySubcomponentFactory();
      }
    };
    // AddBpayFriend and the AddFriend factory further down are separate subcomponents with
    // separate factory classes. Changing one does not affect the other.
    this.addBpayFriendActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory get() {
        return new AddBpayFriendActivitySubcomponentFactory();
      }
    };
    this.reqeustSearchActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory get() {
        return new ReqeustSearchActivitySubcomponentFactory();
      }
    };
    this.imagePreviewActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory get() {
        return new ImagePreviewActivitySubcomponentFactory();
      }
    };
    this.requestOrderSuccessActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory get() {
        return new RequestOrderSuccessActivitySubcomponentFactory();
      }
    };
    this.requestCeaseDoneActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory get() {
        return new RequestCeaseDoneActivitySubcomponentFactory();
      }
    };
    // ContributeAddNonBanoAccountActivity supplies AddFriendActivitySubcomponent. The field and
    // the factory class follow AddFriend, so a search for the module name alone will not find
    // them.
    this.addFriendActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory get() {
        return new AddFriendActivitySubcomponentFactory();
      }
    };
    this.nimuSetPinActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory get() {
        return new NimuSetPinActivitySubcomponentFactory();
      }
    };
    // Step2 is assigned before Step1. Neither provider reads the other, so this order has no
    // effect.
    this.requestAACreateStep2ActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory get() {
        return new RequestAACreateStep2ActivitySubcomponentFactory();
      }
    };
    this.requestAACreateStep1ActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory get() {
        return new RequestAACreateStep1ActivitySubcomponentFactory();
      }
    };
    this.requestAAFriendSelectActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory get() {
        return new RequestAAFriendSelectActivitySubcomponentFactory();
      }
    };
    this.friendsPageActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory get() {
        return new FriendsPageActivitySubcomponentFactory();
      }
    };
    // ContributePaytoCustomForBpayActivity supplies PaytoCustomNewActivitySubcomponent. The field
    // and the factory follow the PaytoCustomNew name.
    this.paytoCustomNewActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory get() {
        return new PaytoCustomNewActivitySubcomponentFactory();
      }
    };
    this.bpayPaySuccessActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory get() {
        return new BpayPaySuccessActivitySubcomponentFactory();
      }
    };
    this.banoPasswordSetActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory get() {
        return new BanoPasswordSetActivitySubcomponentFactory();
      }
    };
    this.dobVerifyActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory get() {
        return new DobVerifyActivitySubcomponentFactory();
      }
    };
    this.exchangeActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory get() {
        return new ExchangeActivitySubcomponentFactory();
      }
    };
    this.exchangeOrderResultActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory get() {
        return new ExchangeOrderResultActivitySubcomponentFactory();
      }
    };
    this.stockActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory get() {
        return new StockActivitySubcomponentFactory();
      }
    };
    this.stockHomeActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory get() {
        return new StockHomeActivitySubcomponentFactory();
      }
    };
    this.searchStockActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory get() {
        return new SearchStockActivitySubcomponentFactory();
      }
    };
    this.tradeActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory get() {
        return new TradeActivitySubcomponentFactory();
      }
    };
    this.tradeReviewActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory get() {
        return new TradeReviewActivitySubcomponentFactory();
      }
    };
    this.stockPendingActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory get() {
        return new StockPendingActivitySubcomponentFactory();
      }
    };
    this.stockHoldingActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory get() {
        return new StockHoldingActivitySubcomponentFactory();
      }
    };
    this.holdingDetailActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory get() {
        return new HoldingDetailActivitySubcomponentFactory();
      }
    };
    this.customCardReviewActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory get() {
        return new CustomCardReviewActivitySubcomponentFactory();
      }
    };
    this.customCardActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory get() {
        return new CustomCardActivitySubcomponentFactory();
      }
    };
    this.invideCodeActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory get() {
        return new InvideCodeActivitySubcomponentFactory();
      }
    };
    this.openAccountPayActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory get() {
        return new OpenAccountPayActivitySubcomponentFactory();
      }
    };
    this.openAccountPayAgainActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory get() {
        return new OpenAccountPayAgainActivitySubcomponentFactory();
      }
    };
    this.myReactActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory get() {
        return new MyReactActivitySubcomponentFactory();
      }
    };
    // A separate subcomponent from the RequestAACreateStep2 one above, with its own factory class.
    // Both are registered side by side.
    this.requestAACreateStep2NewActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory get() {
        return new RequestAACreateStep2NewActivitySubcomponentFactory();
      }
    };
    this.requestOrderResultActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory get() {
        return new RequestOrderResultActivitySubcomponentFactory();
      }
    };
    this.domainTestActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory get() {
        return new DomainTestActivitySubcomponentFactory();
      }
    };
    this.closeAccountReasonActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory get() {
        return new CloseAccountReasonActivitySubcomponentFactory();
      }
    };
    this.closeAccountResultActivityFactoryProvider = new Provider<BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory get() {
        return new CloseAccountResultActivitySubcomponentFactory();
      }
    };
    // Fills the field typed with ContributeRequestOrderNewActivity. The factory class takes the
    // subcomponent name, TransOrderNew.
    this.transOrderNewActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory get() {
        return new TransOrderNewActivitySubcomponentFactory();
      }
    };
    this.requestOrderDetailsNewActivityFactoryProvider = new Provider<BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory get() {
        return new RequestOrderDetailsNewActivitySubcomponentFactory();
      }
    };
    this.inboxGroupListActivityFactoryProvider = new Provider<BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory get() {
        return new InboxGroupListActivitySubcomponentFactory();
      }
    };
    this.inboxItemListActivityFactoryProvider = new Provider<BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory get() {
        return new InboxItemListActivitySubcomponentFactory();
      }
    };
    this.nimuCardPaySequencelistActivityFactoryProvider = new Provider<BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory get() {
        return new NimuCardPaySequencelistActivitySubcomponentFactory();
      }
    };
    // Fills the field typed with ContributeHiTrustActivity. The factory class is
    // OOBRemoteVerifyActivitySubcomponentFactory, named after the subcomponent.
    this.oobRemoteVerifyActivityFactoryProvider = new Provider<BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory get() {
        return new OOBRemoteVerifyActivitySubcomponentFactory();
      }
    };
    this.aliZimFaceActivityFactoryProvider = new Provider<BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory get() {
        return new AliZimFaceActivitySubcomponentFactory();
      }
    };
    this.pushDialogActivityFactoryProvider = new Provider<BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributePushDialogActivity.PushDialogActivitySubcomponent.Factory get() {
        return new PushDialogActivitySubcomponentFactory();
      }
    };
    this.appOpenDialogActivityFactoryProvider = new Provider<BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory get() {
        return new AppOpenDialogActivitySubcomponentFactory();
      }
    };
    this.activeCardWaitingActivityFactoryProvider = new Provider<BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory get() {
        return new ActiveCardWaitingActivitySubcomponentFactory();
      }
    };
    this.openAccountAgreementsActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountAgreementsActivity.OpenAccountAgreementsActivitySubcomponent.Factory get() {
        return new OpenAccountAgreementsActivitySubcomponentFactory();
      }
    };
    this.openAccountLoadingActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountLoadingActivity.OpenAccountLoadingActivitySubcomponent.Factory get() {
        return new OpenAccountLoadingActivitySubcomponentFactory();
      }
    };
    this.openAccountEmailActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountEmailActivity.OpenAccountEmailActivitySubcomponent.Factory get() {
        return new OpenAccountEmailActivitySubcomponentFactory();
      }
    };
    this.openAccountVerifyEmailCodeActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountVerifyEmailCodeActivity.OpenAccountVerifyEmailCodeActivitySubcomponent.Factory get() {
        return new OpenAccountVerifyEmailCodeActivitySubcomponentFactory();
      }
    };
    this.openAccountStartIxrerexActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountStartIxrerexActivity.OpenAccountStartIxrerexActivitySubcomponent.Factory get() {
        return new OpenAccountStartIxrerexActivitySubcomponentFactory();
      }
    };
    this.openAccountPersonalInfoConfirmActivityFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountPersonalInfoConfirmActivity.OpenAccountPersonalInfoConfirmActivitySubcomponent.Factory get() {
        return new OpenAccountPersonalInfoConfirmActivitySubcomponentFactory();
      }
    };
    // The suffix switches back to ActivitySubcomponentFactoryProvider for the remaining
    // open-account screens. The open-account group is therefore split across both naming styles.
    this.openAccountDobActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountDobActivity.OpenAccountDobActivitySubcomponent.Factory get() {
        return new OpenAccountDobActivitySubcomponentFactory();
      }
    };
    this.openAccountUserTaxActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountUserTaxActivity.OpenAccountUserTaxActivitySubcomponent.Factory get() {
        return new OpenAccountUserTaxActivitySubcomponentFactory();
      }
    };
    this.openAccountFundInfoActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountFundInfoActivity.OpenAccountFundInfoActivitySubcomponent.Factory get() {
        return new OpenAccountFundInfoActivitySubcomponentFactory();
      }
    };
    this.openAccountSignatureActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountSignatureActivity.OpenAccountSignatureActivitySubcomponent.Factory get() {
        return new OpenAccountSignatureActivitySubcomponentFactory();
      }
    };
    this.openAccountBankCardActivitySubcomponentFactoryProvider = new Provider<BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory>() {
      @Override
      public BankActivityModules_ContributeOpenAccountBankCardActivity.OpenAccountBankCardActivitySubcomponent.Factory get() {
        return new OpenAccountBankCardActivitySubcomponentFactory();
      }
    };
  }

}
