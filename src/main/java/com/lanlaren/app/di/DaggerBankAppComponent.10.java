package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.biometric.BanoPasswordSetActivity;
import com.lanlaren.app.ui.biometric.BanoPasswordSetActivityPresenter;
import com.lanlaren.app.ui.biometric.DobVerifyActivity;
import com.lanlaren.app.ui.biometric.DobVerifyActivityPresenter;
import com.lanlaren.app.ui.exchange.ExchangeActivity;
import com.lanlaren.app.ui.exchange.ExchangeActivityPresenter;
import com.lanlaren.app.ui.nium.NimuSetPinActivity;
import com.lanlaren.app.ui.nium.NimuSetPinActivityPresenter;
import com.lanlaren.app.ui.payment.BpayPaySuccessActivity;
import com.lanlaren.app.ui.payment.PaySuccessActivityPresenter;
import com.lanlaren.app.ui.payment.PayToCustomActivityPresenter;
import com.lanlaren.app.ui.payment.PaytoCustomNewActivity;
import com.lanlaren.app.ui.request.AddFriendActivity;
import com.lanlaren.app.ui.request.AddNonBanoAccountActivityPresenter;
import com.lanlaren.app.ui.request.FriendsPageActivity;
import com.lanlaren.app.ui.request.FriendsPageActivityPresenter;
import com.lanlaren.app.ui.request.RequestAACreateStep1Activity;
import com.lanlaren.app.ui.request.RequestAACreateStep1ActivityPresenter;
import com.lanlaren.app.ui.request.RequestAACreateStep2Activity;
import com.lanlaren.app.ui.request.RequestAACreateStep2ActivityPresenter;
import com.lanlaren.app.ui.request.RequestAAFriendSelectActivity;
import com.lanlaren.app.ui.request.RequestAAFriendSelectActivityPresenter;
import com.lanlaren.app.ui.request.RequestCeaseDoneActivity;
import com.lanlaren.app.ui.request.RequestCeaseDoneActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivity;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component that builds one subcomponent per activity. Every factory and subcomponent here is
 * a non-static inner class, so each can only be created through an instance of this component and
 * reaches shared state through DaggerBankAppComponent.this.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  /**
   * These providers are public and non-final, so any code holding the component can read or
   * replace them. Nothing in this class assigns them.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<Application> applicationProvider;

  /**
   * Factory handed the activity about to be injected. Each create call returns a new subcomponent
   * and none is cached, so two calls for the same activity give two independent subcomponents. The
   * factories below follow the same pattern.
   */
  public final class ExchangeActivitySubcomponentFactory implements BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent.Factory {
    public ExchangeActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent create(
        ExchangeActivity activity) {
      // The activity goes through Preconditions.b before the subcomponent is constructed. Every
      // factory keeps this order, so anything that call rejects never reaches a constructor.
      Preconditions.b(activity);
      return new ExchangeActivitySubcomponentImpl(activity);
    }
  }

  public final class DobVerifyActivitySubcomponentFactory implements BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent.Factory {
    public DobVerifyActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeDobVerifyActivity.DobVerifyActivitySubcomponent create(
        DobVerifyActivity activity) {
      Preconditions.b(activity);
      return new DobVerifyActivitySubcomponentImpl(activity);
    }
  }

  public final class BanoPasswordSetActivitySubcomponentFactory implements BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent.Factory {
    public BanoPasswordSetActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeBanoPasswordSetActivity.BanoPasswordSetActivitySubcomponent create(
        BanoPasswordSetActivity activity) {
      Preconditions.b(activity);
      return new BanoPasswordSetActivitySubcomponentImpl(activity);
    }
  }

  public final class BpayPaySuccessActivitySubcomponentFactory implements BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent.Factory {
    public BpayPaySuccessActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent create(
        BpayPaySuccessActivity activity) {
      Preconditions.b(activity);
      return new BpayPaySuccessActivitySubcomponentImpl(activity);
    }
  }

  public final class PaytoCustomNewActivitySubcomponentFactory implements BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent.Factory {
    public PaytoCustomNewActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent create(
        PaytoCustomNewActivity activity) {
      Preconditions.b(activity);
      return new PaytoCustomNewActivitySubcomponentImpl(activity);
    }
  }

  public final class FriendsPageActivitySubcomponentFactory implements BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent.Factory {
    public FriendsPageActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeFriendsPageActivity.FriendsPageActivitySubcomponent create(
        FriendsPageActivity activity) {
      Preconditions.b(activity);
      return new FriendsPageActivitySubcomponentImpl(activity);
    }
  }

  public final class RequestAAFriendSelectActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent.Factory {
    public RequestAAFriendSelectActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestAAFriendSelectActivity.RequestAAFriendSelectActivitySubcomponent create(
        RequestAAFriendSelectActivity activity) {
      Preconditions.b(activity);
      return new RequestAAFriendSelectActivitySubcomponentImpl(activity);
    }
  }

  public final class RequestAACreateStep1ActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent.Factory {
    public RequestAACreateStep1ActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestAACreateStep1Activity.RequestAACreateStep1ActivitySubcomponent create(
        RequestAACreateStep1Activity activity) {
      Preconditions.b(activity);
      return new RequestAACreateStep1ActivitySubcomponentImpl(activity);
    }
  }

  public final class RequestAACreateStep2ActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent.Factory {
    public RequestAACreateStep2ActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestAACreateStep2Activity.RequestAACreateStep2ActivitySubcomponent create(
        RequestAACreateStep2Activity activity) {
      Preconditions.b(activity);
      return new RequestAACreateStep2ActivitySubcomponentImpl(activity);
    }
  }

  public final class NimuSetPinActivitySubcomponentFactory implements BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent.Factory {
    public NimuSetPinActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeNimuSetPinActivity.NimuSetPinActivitySubcomponent create(
        NimuSetPinActivity activity) {
      Preconditions.b(activity);
      return new NimuSetPinActivitySubcomponentImpl(activity);
    }
  }

  public final class AddFriendActivitySubcomponentFactory implements BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent.Factory {
    public AddFriendActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent create(
        AddFriendActivity activity) {
      Preconditions.b(activity);
      return new AddFriendActivitySubcomponentImpl(activity);
    }
  }

  public final class RequestCeaseDoneActivitySubcomponentFactory implements BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent.Factory {
    public RequestCeaseDoneActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeRequestCeaseDoneActivity.RequestCeaseDoneActivitySubcomponent create(
        RequestCeaseDoneActivity activity) {
      Preconditions.b(activity);
      return new RequestCeaseDoneActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for a single ExchangeActivity. It holds no fields, so all its work happens inside
   * inject. The subcomponents below repeat this shape with their own presenter types.
   */
  public final class ExchangeActivitySubcomponentImpl implements BankActivityModules_ContributeExchangeActivity.ExchangeActivitySubcomponent {
    /**
     * The activity argument is not stored. Injection acts only on the instance later passed to
     * inject, which may be a different object from the one given here.
     */
    public ExchangeActivitySubcomponentImpl(ExchangeActivity activity) {



    }

    /**
     * Builds a new presenter on every call, so injecting the same activity twice replaces its
     * presenter with a second instance rather than reusing the first. The helper argument comes
     * from the enclosing component, so presenters made through one component all draw on that
     * component's state.
     */
    public final ExchangeActivityPresenter createExchangeActivityPresenter() {
      return new ExchangeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(ExchangeActivity activity) {
      // Delegates to the returning variant so that the void interface method and the chained form
      // share one code path.
      injectExchangeActivity(activity);
    }

    /**
     * Returns the same instance it received so callers can chain. The annotation marks dropping
     * that return value as acceptable, which is exactly what inject does.
     */
    @CanIgnoreReturnValue
    public final ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
      // The presenter is fully constructed before the activity sees it. It is handed over through
      // the shared base-class injector, so every activity in this component receives its presenter
      // the same way.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createExchangeActivityPresenter());
      return instance;
    }
  }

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

  public final class BpayPaySuccessActivitySubcomponentImpl implements BankActivityModules_ContributeBpayPaySuccessActivity.BpayPaySuccessActivitySubcomponent {
    public BpayPaySuccessActivitySubcomponentImpl(BpayPaySuccessActivity activity) {



    }

    /**
     * The presenter type does not follow the activity name: BpayPaySuccessActivity receives a
     * PaySuccessActivityPresenter. Renaming either class means updating this method and the
     * injector call below it.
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
   * Registered through ContributePaytoCustomForBpayActivity, but the activity is
   * PaytoCustomNewActivity and its presenter is PayToCustomActivityPresenter. Note the differing
   * capitalisation of "to" when searching for these classes.
   */
  public final class PaytoCustomNewActivitySubcomponentImpl implements BankActivityModules_ContributePaytoCustomForBpayActivity.PaytoCustomNewActivitySubcomponent {
    public PaytoCustomNewActivitySubcomponentImpl(PaytoCustomNewActivity activity) {



    }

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
   * The module is named after AddNonBanoAccountActivity, while this subcomponent injects
   * AddFriendActivity with an AddNonBanoAccountActivityPresenter. These three names are matched by
   * hand, so a rename on one side must be carried to the others.
   */
  public final class AddFriendActivitySubcomponentImpl implements BankActivityModules_ContributeAddNonBanoAccountActivity.AddFriendActivitySubcomponent {
    public AddFriendActivitySubcomponentImpl(AddFriendActivity activity) {



    }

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
   * Unlike its siblings, this subcomponent uses the generic names createPresenter and
   * injectMembers instead of names built from the activity type. The injection it performs is the
   * same.
   */
  public final class RequestOrderSuccessActivitySubcomponentImpl implements BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent {
    public RequestOrderSuccessActivitySubcomponentImpl(RequestOrderSuccessActivity activity) {



    }

    public final RequestOrderSuccessActivityPresenter createPresenter() {
      return new RequestOrderSuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(RequestOrderSuccessActivity activity) {
      injectMembers(activity);
    }

    @CanIgnoreReturnValue
    public final RequestOrderSuccessActivity injectMembers(RequestOrderSuccessActivity instance) {
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }
}
