package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.dialog.AppOpenDialogActivity;
import com.lanlaren.app.ui.dialog.AppOpenDialogActivityPresenter;
import com.lanlaren.app.ui.dialog.PushDialogActivity;
import com.lanlaren.app.ui.dialog.PushDialogActivityPresenter;
import com.lanlaren.app.ui.nium.ActiveCardWaitingActivity;
import com.lanlaren.app.ui.nium.ActiveCardWaitingActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountAgreementsActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountAgreementsActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountDobActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountEmailActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountEmailActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountFundInfoActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountFundInfoActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountPersonalInfoConfirmActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountPersonalInfoConfirmActivityPresenter;
import com.lanlaren.app.ui.openaccount.OpenAccountStartIxrerexActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountUserTaxActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountVerifyEmailCodeActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountVerifyEmailCodeActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.BankActivityModule;

/**
 * Component that wires each listed activity through its own Factory and SubcomponentImpl pair.
 * Every pair follows the same shape: the factory ignores any module, the subcomponent keeps no
 * fields, and each injection builds a new presenter from this component's retrofit helper.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<Application> applicationProvider;

  /**
   * Inner (non-static) class, so every factory is bound to one DaggerBankAppComponent instance and
   * can only be created through it; the presenters it leads to reach the outer component through
   * that binding.
   */
  public final class ActiveCardWaitingActivitySubcomponentFactory
      implements BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent.Factory {
    // The extra parameter only marks a synthetic access constructor.
    public ActiveCardWaitingActivitySubcomponentFactory(BankActivityModule module) {
      // The module argument is dropped here, so any value, including null, gives the same factory.
      this();
    }

    public ActiveCardWaitingActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent create(
        ActiveCardWaitingActivity activeCardWaitingActivity) {
      // Runs before the subcomponent is built, so the activity argument is checked on every create
      // call.
      Preconditions.b(activeCardWaitingActivity);
      // Null is passed for the module because the two-argument constructor discards it and
      // delegates to the one-argument form.
      return new ActiveCardWaitingActivitySubcomponentImpl(activeCardWaitingActivity, null);
    }
  }

  /**
   * Holds no fields: neither the activity nor a presenter is kept, so one instance can inject
   * repeatedly without carrying state between calls.
   */
  public final class ActiveCardWaitingActivitySubcomponentImpl
      implements BankActivityModules_ContributeActiveCardWaitingActivity.ActiveCardWaitingActivitySubcomponent {
    /**
     * Accepts and ignores the module so the factory's null argument is harmless; all real setup
     * lives in the one-argument constructor.
     */
    public ActiveCardWaitingActivitySubcomponentImpl(ActiveCardWaitingActivity activeCardWaitingActivity,
        BankActivityModule module) {
      this(activeCardWaitingActivity);
    }

    /**
     * The activity is not stored; it is only needed by inject, which receives it again.
     */
    public ActiveCardWaitingActivitySubcomponentImpl(ActiveCardWaitingActivity activeCardWaitingActivity) {

    }

    @Override
    public void inject(ActiveCardWaitingActivity activeCardWaitingActivity) {
      injectActiveCardWaitingActivity(activeCardWaitingActivity);
    }

    /**
     * The instance is returned only for chaining; inject discards it, which is why the return
     * value may be ignored.
     */
    @CanIgnoreReturnValue
    public final ActiveCardWaitingActivity injectActiveCardWaitingActivity(ActiveCardWaitingActivity instance) {
      // presenter() is called anew here, so each injection, including a repeated one on the same
      // activity, hands over a freshly built presenter.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final ActiveCardWaitingActivityPresenter presenter() {
      // Builds a new presenter on every call rather than caching one. DaggerBankAppComponent.this
      // passes the enclosing component to the static helper accessor, which works only because
      // this class is an inner class.
      return new ActiveCardWaitingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same shape as the card-waiting factory: the module is ignored and create builds a stateless
   * subcomponent.
   */
  public final class AppOpenDialogActivitySubcomponentFactory
      implements BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent.Factory {
    public AppOpenDialogActivitySubcomponentFactory(BankActivityModule module) {
      this();
    }

    public AppOpenDialogActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAppOpenDialogActivity.AppOpenDialogActivitySubcomponent create(
        AppOpenDialogActivity appOpenDialogActivity) {
      // Checked before construction, as in every factory here.
      Preconditions.b(appOpenDialogActivity);
      return new AppOpenDialogActivitySubcomponentImpl(appOpenDialogActivity, null);
    }
  }

  /**
   * Stateless; each injection goes through presenter() and gets a new presenter.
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
      // A new presenter is built for each call, so repeated injection does not reuse an earlier
      // one.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final AppOpenDialogActivityPresenter presenter() {
      return new AppOpenDialogActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same shape as the other factories; the module constructor only delegates.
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
      Preconditions.b(pushDialogActivity);
      return new PushDialogActivitySubcomponentImpl(pushDialogActivity, null);
    }
  }

  /**
   * Stateless; the pushed activity is not retained after the constructor returns.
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
      // A fresh presenter is built for every injection call.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final PushDialogActivityPresenter presenter() {
      return new PushDialogActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape; create passes null for the module, which the subcomponent ignores.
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
      Preconditions.b(openAccountFundInfoActivity);
      return new OpenAccountFundInfoActivitySubcomponentImpl(openAccountFundInfoActivity, null);
    }
  }

  /**
   * Stateless; presenter() creates a new instance on each call.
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
      // A fresh presenter per call, obtained through the enclosing component's retrofit helper.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final OpenAccountFundInfoActivityPresenter presenter() {
      return new OpenAccountFundInfoActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape as the others; the module constructor only delegates.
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
      Preconditions.b(openAccountUserTaxActivity);
      return new OpenAccountUserTaxActivitySubcomponentImpl(openAccountUserTaxActivity, null);
    }
  }

  /**
   * Stateless; the activity is not kept after construction.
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

    private OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape; null for the module is harmless because the subcomponent drops it.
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
      Preconditions.b(openAccountDobActivity);
      return new OpenAccountDobActivitySubcomponentImpl(openAccountDobActivity, null);
    }
  }

  /**
   * Stateless; every injection builds its presenter anew.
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

    private OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape as the others.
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
      Preconditions.b(openAccountPersonalInfoConfirmActivity);
      return new OpenAccountPersonalInfoConfirmActivitySubcomponentImpl(openAccountPersonalInfoConfirmActivity, null);
    }
  }

  /**
   * Stateless; each injection call gets its own presenter.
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
      // A fresh presenter per call; nothing is cached on this subcomponent.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final OpenAccountPersonalInfoConfirmActivityPresenter presenter() {
      return new OpenAccountPersonalInfoConfirmActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape; the module argument is discarded.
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
      Preconditions.b(openAccountStartIxrerexActivity);
      return new OpenAccountStartIxrerexActivitySubcomponentImpl(openAccountStartIxrerexActivity, null);
    }
  }

  /**
   * Stateless; the activity passed to the constructor is not retained.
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

    private OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape as the others.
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
      Preconditions.b(openAccountVerifyEmailCodeActivity);
      return new OpenAccountVerifyEmailCodeActivitySubcomponentImpl(openAccountVerifyEmailCodeActivity, null);
    }
  }

  /**
   * Stateless; presenter() constructs a new presenter for every injection.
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
      // A fresh presenter per call, so injecting the same activity again replaces nothing held
      // here.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final OpenAccountVerifyEmailCodeActivityPresenter presenter() {
      return new OpenAccountVerifyEmailCodeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape; the module constructor only delegates.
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
      Preconditions.b(openAccountEmailActivity);
      return new OpenAccountEmailActivitySubcomponentImpl(openAccountEmailActivity, null);
    }
  }

  /**
   * Stateless; each call to inject builds a new presenter.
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

    public final OpenAccountEmailActivityPresenter presenter() {
      return new OpenAccountEmailActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape as the others.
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
      Preconditions.b(openAccountLoadingActivity);
      return new OpenAccountLoadingActivitySubcomponentImpl(openAccountLoadingActivity, null);
    }
  }

  /**
   * Stateless; the activity is not kept after construction.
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
      // A fresh presenter per call through the enclosing component's retrofit helper.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final OpenAccountLoadingActivityPresenter presenter() {
      return new OpenAccountLoadingActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Same factory shape; null for the module is ignored downstream.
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
      Preconditions.b(openAccountAgreementsActivity);
      return new OpenAccountAgreementsActivitySubcomponentImpl(openAccountAgreementsActivity, null);
    }
  }

  /**
   * Stateless; each injection builds its own presenter instance.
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
      // A fresh presenter is built for every injection call.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    public final OpenAccountAgreementsActivityPresenter presenter() {
      return new OpenAccountAgreementsActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }
}
