package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.home.TransactionsDetailsActivity;
import com.lanlaren.app.ui.home.TransactionsDetailsActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep1Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep1ActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep2Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep2ActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep4Activity;
import com.lanlaren.app.ui.payment.PayReasonActivity;
import com.lanlaren.app.ui.payment.PayReasonActivityPresenter;
import com.lanlaren.app.ui.setting.EmailActivity;
import com.lanlaren.app.ui.setting.EmailActivityPreseter;
import com.lanlaren.app.ui.setting.EmailCodeVerifyActivity;
import com.lanlaren.app.ui.setting.EmailCodeVerifyActivityPresenter;
import com.lanlaren.app.ui.setting.LanguageChangeActivity;
import com.lanlaren.app.ui.setting.LanguageChangeActivityPresenter;
import com.lanlaren.app.ui.setting.PhoneActivity;
import com.lanlaren.app.ui.setting.PhoneActivityPresenter;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivity;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivityPresenter;
import com.lanlaren.app.ui.setting.VerifySuccessActivity;
import com.lanlaren.app.ui.setting.VerifySuccessActivityPresenter;
import com.lanlaren.app.ui.test.LineActivity;
import com.lanlaren.app.ui.test.LineActivityPresenter;
import com.lanlaren.app.ui.web.AgreeMentActivity;
import com.lanlaren.app.ui.web.BargainWebActivity;
import com.lanlaren.app.ui.web.BargainWebActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.AccessMarker;

/**
 * Component with one factory and one subcomponent class per activity. All nested classes are inner
 * classes, so each holds a reference to the component that made it. Each must be created through a
 * component instance, for example component.new LineActivitySubcomponentFactory(). Apart from
 * AgreeMentActivity, each subcomponent builds a fresh presenter from the component's retrofit
 * helper and hands it to the activity.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  public Provider<Application> applicationProvider;

  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Stateless factory for LineActivity subcomponents. One instance can serve any number of
   * activities, and each create call returns a new subcomponent.
   */
  public final class LineActivitySubcomponentFactory implements BankActivityModules_ContributeLineActivity.LineActivitySubcomponent.Factory {
    /**
     * The marker is ignored and construction goes through the no-argument constructor, so both
     * constructors yield identical factories. Passing null is fine.
     */
    public LineActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public LineActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeLineActivity.LineActivitySubcomponent create(LineActivity instance) {
      Preconditions.b(instance);
      // The null fills the marker argument, which the two-argument constructor never reads, so any
      // value works there. The activity is passed along but not stored by the subcomponent.
      return new LineActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory: no state, marker ignored, null passed for the
   * marker on create.
   */
  public final class NimuCardApplyStep1ActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent.Factory {
    public NimuCardApplyStep1ActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public NimuCardApplyStep1ActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeNimuCardApplyStep1Activity.NimuCardApplyStep1ActivitySubcomponent create(NimuCardApplyStep1Activity instance) {
      Preconditions.b(instance);
      return new NimuCardApplyStep1ActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for NimuCardApplyStep2Activity.
   */
  public final class NimuCardApplyStep2ActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent.Factory {
    public NimuCardApplyStep2ActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public NimuCardApplyStep2ActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeNimuCardApplyStep2Activity.NimuCardApplyStep2ActivitySubcomponent create(NimuCardApplyStep2Activity instance) {
      Preconditions.b(instance);
      return new NimuCardApplyStep2ActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for NimuCardApplyStep4Activity.
   */
  public final class NimuCardApplyStep4ActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent.Factory {
    public NimuCardApplyStep4ActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public NimuCardApplyStep4ActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent create(NimuCardApplyStep4Activity instance) {
      Preconditions.b(instance);
      return new NimuCardApplyStep4ActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for BargainWebActivity.
   */
  public final class BargainWebActivitySubcomponentFactory implements BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent.Factory {
    public BargainWebActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public BargainWebActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeBargainWebActivity.BargainWebActivitySubcomponent create(BargainWebActivity instance) {
      Preconditions.b(instance);
      return new BargainWebActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for PayReasonActivity.
   */
  public final class PayReasonActivitySubcomponentFactory implements BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent.Factory {
    public PayReasonActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public PayReasonActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePayReasonActivity.PayReasonActivitySubcomponent create(PayReasonActivity instance) {
      Preconditions.b(instance);
      return new PayReasonActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Creates the AgreeMentActivity subcomponent, whose inject leaves the activity untouched.
   */
  public final class AgreeMentActivitySubcomponentFactory implements BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent.Factory {
    public AgreeMentActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public AgreeMentActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent create(AgreeMentActivity instance) {
      Preconditions.b(instance);
      return new AgreeMentActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for TransactionsDetailsActivity.
   */
  public final class TransactionsDetailsActivitySubcomponentFactory implements BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent.Factory {
    public TransactionsDetailsActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public TransactionsDetailsActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeTransactionsDetailsActivity.TransactionsDetailsActivitySubcomponent create(TransactionsDetailsActivity instance) {
      Preconditions.b(instance);
      return new TransactionsDetailsActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for PhoneActivity.
   */
  public final class PhoneActivitySubcomponentFactory implements BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent.Factory {
    public PhoneActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public PhoneActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePhoneActivity.PhoneActivitySubcomponent create(PhoneActivity instance) {
      Preconditions.b(instance);
      return new PhoneActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for PhoneCodeVerifyActivity.
   */
  public final class PhoneCodeVerifyActivitySubcomponentFactory implements BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent.Factory {
    public PhoneCodeVerifyActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public PhoneCodeVerifyActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributePhoneCodeVerifyActivity.PhoneCodeVerifyActivitySubcomponent create(PhoneCodeVerifyActivity instance) {
      Preconditions.b(instance);
      return new PhoneCodeVerifyActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for VerifySuccessActivity.
   */
  public final class VerifySuccessActivitySubcomponentFactory implements BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent.Factory {
    public VerifySuccessActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public VerifySuccessActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeVerifySuccessActivity.VerifySuccessActivitySubcomponent create(VerifySuccessActivity instance) {
      Preconditions.b(instance);
      return new VerifySuccessActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for EmailCodeVerifyActivity.
   */
  public final class EmailCodeVerifyActivitySubcomponentFactory implements BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent.Factory {
    public EmailCodeVerifyActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public EmailCodeVerifyActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeEmailCodeVerifyActivity.EmailCodeVerifyActivitySubcomponent create(EmailCodeVerifyActivity instance) {
      Preconditions.b(instance);
      return new EmailCodeVerifyActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for LanguageChangeActivity.
   */
  public final class LanguageChangeActivitySubcomponentFactory implements BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent.Factory {
    public LanguageChangeActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public LanguageChangeActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeLanguageChangeActivity.LanguageChangeActivitySubcomponent create(LanguageChangeActivity instance) {
      Preconditions.b(instance);
      return new LanguageChangeActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Same shape as LineActivitySubcomponentFactory, for EmailActivity.
   */
  public final class EmailActivitySubcomponentFactory implements BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent.Factory {
    public EmailActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }

    public EmailActivitySubcomponentFactory() {
    }

    @Override
    public BankActivityModules_ContributeEmailActivity.EmailActivitySubcomponent create(EmailActivity instance) {
      Preconditions.b(instance);
      return new EmailActivitySubcomponentImpl(instance, null);
    }
  }

  /**
   * Subcomponent for LineActivity. It keeps neither the constructor's activity nor any presenter,
   * so inject can be called on any LineActivity and each call gives that activity its own
   * presenter.
   */
  public final class LineActivitySubcomponentImpl implements BankActivityModules_ContributeLineActivity.LineActivitySubcomponent {
    public LineActivitySubcomponentImpl(LineActivity activity, AccessMarker marker) {
      this(activity);
    }

    /**
     * The activity is accepted to match the factory call but is never stored or used.
     */
    public LineActivitySubcomponentImpl(LineActivity activity) {
    }

    @Override
    public void inject(LineActivity activity) {
      injectLineActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LineActivity injectLineActivity(LineActivity instance) {
      // createPresenter runs on every call, so each injection gives the activity a new
      // LineActivityPresenter. Injecting the same activity twice replaces its presenter rather
      // than reusing the first one.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Nothing caches the result: every call constructs a new presenter.
     */
    public final LineActivityPresenter createPresenter() {
      // This reaches the enclosing component through DaggerBankAppComponent.this, which compiles
      // only because this class is inner (non-static). Every presenter built here gets its helper
      // from the same component instance that created the factory.
      return new LineActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }

  /**
   * Same per-injection pattern as LineActivitySubcomponentImpl: a new
   * NimuCardApplyStep1ActivityPresenter is built on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * NimuCardApplyStep2ActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * BargainWebActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * PayReasonActivityPresenter on every inject.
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
   * Subcomponent for AgreeMentActivity. It holds no state and, unlike its siblings, has no
   * presenter to build.
   */
  public final class AgreeMentActivitySubcomponentImpl implements BankActivityModules_ContributeAgreeMentActivity.AgreeMentActivitySubcomponent {
    public AgreeMentActivitySubcomponentImpl(AgreeMentActivity activity, AccessMarker marker) {
      this(activity);
    }

    public AgreeMentActivitySubcomponentImpl(AgreeMentActivity activity) {
    }

    /**
     * Unlike every other subcomponent here, this inject sets nothing on the activity. No presenter
     * is created or passed to BasePresenterActivity_MembersInjector, so the AgreeMentActivity
     * keeps whatever state it already had.
     */
    @Override
    public void inject(AgreeMentActivity activity) {
    }
  }

  /**
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * TransactionsDetailsActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a PhoneActivityPresenter
   * on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * PhoneCodeVerifyActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * VerifySuccessActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building an
   * EmailCodeVerifyActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building a
   * LanguageChangeActivityPresenter on every inject.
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
   * Same per-injection pattern as LineActivitySubcomponentImpl, building an EmailActivityPreseter
   * on every inject.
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
     * The presenter type here is EmailActivityPreseter. It takes its helper from the enclosing
     * component, like every other presenter in this class.
     */
    public final EmailActivityPreseter createPresenter() {
      return new EmailActivityPreseter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));    }
  }
}
