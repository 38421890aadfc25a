package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.ali.AliZimFaceActivity;
import com.lanlaren.app.ui.ali.AliZimFaceActivityPresenter;
import com.lanlaren.app.ui.closeAccount.CloseAccountReasonActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountReasonActivityPresenter;
import com.lanlaren.app.ui.closeAccount.CloseAccountResultActivity;
import com.lanlaren.app.ui.closeAccount.CloseAccountResultActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxGroupListActivity;
import com.lanlaren.app.ui.inbox.InboxGroupListActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxItemListActivity;
import com.lanlaren.app.ui.inbox.InboxItemListActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardPaySequencelistActivity;
import com.lanlaren.app.ui.nium.NimuCardPaySequencelistActivityPresenter;
import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivity;
import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivityPresenter;
import com.lanlaren.app.ui.request.RequestAACreateStep2NewActivity;
import com.lanlaren.app.ui.request.RequestAACreateStep2NewActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderDetailsNewActivity;
import com.lanlaren.app.ui.request.RequestOrderDetailsNewActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderResultActivity;
import com.lanlaren.app.ui.request.RequestOrderResultActivityPresenter;
import com.lanlaren.app.ui.request.TransOrderNewActivity;
import com.lanlaren.app.ui.request.TransOrderNewActivityPresenter;
import com.lanlaren.app.ui.rn.MyReactActivity;
import com.lanlaren.app.ui.rn.MyReactActivityPresenter;
import com.lanlaren.app.ui.rn.ReactBasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.test.DomainTestActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * This is the root component. Each activity has an inner SubcomponentImpl that injects it and a
 * SubcomponentFactory that creates that subcomponent. Every pair has the same shape except
 * DomainTestActivity and MyReactActivity.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<Application> applicationProvider;

  public final class AliZimFaceActivitySubcomponentImpl implements BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent {
    /**
     * A new presenter is built on every call and never cached, so each injected activity instance
     * owns its own presenter. It reaches the outer component through DaggerBankAppComponent.this,
     * which is why these subcomponent classes are inner classes and not static.
     */
    public final AliZimFaceActivityPresenter createPresenter() {
      return new AliZimFaceActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    /**
     * inject is the typed entry point. All the work happens in injectAliZimFaceActivity, so every
     * caller goes through one path.
     */
    @Override
    public void inject(AliZimFaceActivity arg0) {
      injectAliZimFaceActivity(arg0);
    }

    /**
     * It returns the instance it received so calls can be chained. inject discards that value,
     * which the annotation permits.
     */
    @CanIgnoreReturnValue
    public final AliZimFaceActivity injectAliZimFaceActivity(AliZimFaceActivity instance) {
      // The presenter is set only here, after the activity object already exists. The activity's
      // presenter field is filled only once inject has returned.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * The activity argument is not stored, so the subcomponent holds no reference to the activity
     * after construction.
     */
    public AliZimFaceActivitySubcomponentImpl(AliZimFaceActivity instance) {

    }
  }

  /**
   * The factory holds no state. Each create call returns a new subcomponent, so two activity
   * instances never share one.
   */
  public final class AliZimFaceActivitySubcomponentFactory implements BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeAliZimFaceActivity.AliZimFaceActivitySubcomponent create(
        AliZimFaceActivity arg0) {
      // The activity passes through Preconditions.b before the subcomponent is built, even though
      // the constructor then ignores it.
      Preconditions.b(arg0);
      return new AliZimFaceActivitySubcomponentImpl(arg0);
    }

    public AliZimFaceActivitySubcomponentFactory() {}
  }

  /**
   * The module is named ContributeHiTrustActivity, but the subcomponent binds
   * OOBRemoteVerifyActivity. Find it by the activity type, because the two names do not match.
   */
  public final class OOBRemoteVerifyActivitySubcomponentImpl implements BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent {
    public final OOBRemoteVerifyActivityPresenter createPresenter() {
      return new OOBRemoteVerifyActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(OOBRemoteVerifyActivity arg0) {
      injectOOBRemoteVerifyActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final OOBRemoteVerifyActivity injectOOBRemoteVerifyActivity(OOBRemoteVerifyActivity instance) {
      // OOBRemoteVerifyActivity uses the shared base injector, so its presenter field is declared
      // on BasePresenterActivity like the others.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public OOBRemoteVerifyActivitySubcomponentImpl(OOBRemoteVerifyActivity instance) {

    }
  }

  public final class OOBRemoteVerifyActivitySubcomponentFactory implements BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeHiTrustActivity.OOBRemoteVerifyActivitySubcomponent create(
        OOBRemoteVerifyActivity arg0) {
      Preconditions.b(arg0);
      return new OOBRemoteVerifyActivitySubcomponentImpl(arg0);
    }

    public OOBRemoteVerifyActivitySubcomponentFactory() {}
  }

  /**
   * The type and module spell it Nimu while the package is nium. Search for both spellings when
   * tracing this activity.
   */
  public final class NimuCardPaySequencelistActivitySubcomponentImpl implements BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent {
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

  public final class NimuCardPaySequencelistActivitySubcomponentFactory implements BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeNimuCardPaySequencelistActivity.NimuCardPaySequencelistActivitySubcomponent create(
        NimuCardPaySequencelistActivity arg0) {
      Preconditions.b(arg0);
      return new NimuCardPaySequencelistActivitySubcomponentImpl(arg0);
    }

    public NimuCardPaySequencelistActivitySubcomponentFactory() {}
  }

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

  public final class InboxItemListActivitySubcomponentFactory implements BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeInboxItemListActivity.InboxItemListActivitySubcomponent create(
        InboxItemListActivity arg0) {
      Preconditions.b(arg0);
      return new InboxItemListActivitySubcomponentImpl(arg0);
    }

    public InboxItemListActivitySubcomponentFactory() {}
  }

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

  public final class InboxGroupListActivitySubcomponentFactory implements BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeInboxGroupListActivity.InboxGroupListActivitySubcomponent create(
        InboxGroupListActivity arg0) {
      Preconditions.b(arg0);
      return new InboxGroupListActivitySubcomponentImpl(arg0);
    }

    public InboxGroupListActivitySubcomponentFactory() {}
  }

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

  public final class RequestOrderDetailsNewActivitySubcomponentFactory implements BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestOrderDetailsNewActivity.RequestOrderDetailsNewActivitySubcomponent create(
        RequestOrderDetailsNewActivity arg0) {
      Preconditions.b(arg0);
      return new RequestOrderDetailsNewActivitySubcomponentImpl(arg0);
    }

    public RequestOrderDetailsNewActivitySubcomponentFactory() {}
  }

  /**
   * It is bound under ContributeRequestOrderNewActivity although the activity is
   * TransOrderNewActivity, so the module name does not lead to this type.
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
      // A fresh presenter per injection: recreating the activity builds a new one rather than
      // reusing the last.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public TransOrderNewActivitySubcomponentImpl(TransOrderNewActivity instance) {

    }
  }

  public final class TransOrderNewActivitySubcomponentFactory implements BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestOrderNewActivity.TransOrderNewActivitySubcomponent create(
        TransOrderNewActivity arg0) {
      Preconditions.b(arg0);
      return new TransOrderNewActivitySubcomponentImpl(arg0);
    }

    public TransOrderNewActivitySubcomponentFactory() {}
  }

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

  public final class CloseAccountResultActivitySubcomponentFactory implements BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeCloseAccountResultActivity.CloseAccountResultActivitySubcomponent create(
        CloseAccountResultActivity arg0) {
      Preconditions.b(arg0);
      return new CloseAccountResultActivitySubcomponentImpl(arg0);
    }

    public CloseAccountResultActivitySubcomponentFactory() {}
  }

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

  public final class CloseAccountReasonActivitySubcomponentFactory implements BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeCloseAccountReasonActivity.CloseAccountReasonActivitySubcomponent create(
        CloseAccountReasonActivity arg0) {
      Preconditions.b(arg0);
      return new CloseAccountReasonActivitySubcomponentImpl(arg0);
    }

    public CloseAccountReasonActivitySubcomponentFactory() {}
  }

  public final class DomainTestActivitySubcomponentImpl implements BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent {
    /**
     * Nothing is injected and no presenter is built, so DomainTestActivity gets nothing from the
     * graph. The empty body still lets a call to inject succeed for this type.
     */
    @Override
    public void inject(DomainTestActivity arg0) {

    }

    /**
     * Like the other subcomponents, it takes the activity only to satisfy the factory and keeps
     * nothing.
     */
    public DomainTestActivitySubcomponentImpl(DomainTestActivity instance) {

    }
  }

  /**
   * This factory is kept even though its subcomponent injects nothing, so the activity type still
   * has a factory to resolve.
   */
  public final class DomainTestActivitySubcomponentFactory implements BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeDomainTestActivity.DomainTestActivitySubcomponent create(
        DomainTestActivity arg0) {
      Preconditions.b(arg0);
      return new DomainTestActivitySubcomponentImpl(arg0);
    }

    public DomainTestActivitySubcomponentFactory() {}
  }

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

  public final class RequestOrderResultActivitySubcomponentFactory implements BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestOrderResultActivity.RequestOrderResultActivitySubcomponent create(
        RequestOrderResultActivity arg0) {
      Preconditions.b(arg0);
      return new RequestOrderResultActivitySubcomponentImpl(arg0);
    }

    public RequestOrderResultActivitySubcomponentFactory() {}
  }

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

  public final class RequestAACreateStep2NewActivitySubcomponentFactory implements BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeRequestAACreateStep2NewActivity.RequestAACreateStep2NewActivitySubcomponent create(
        RequestAACreateStep2NewActivity arg0) {
      Preconditions.b(arg0);
      return new RequestAACreateStep2NewActivitySubcomponentImpl(arg0);
    }

    public RequestAACreateStep2NewActivitySubcomponentFactory() {}
  }

  public final class MyReactActivitySubcomponentImpl implements BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent {
    /**
     * The presenter is built the same way as for the other activities; only the injector used on
     * it differs.
     */
    public final MyReactActivityPresenter createPresenter() {
      return new MyReactActivityPresenter(getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(MyReactActivity arg0) {
      injectMyReactActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final MyReactActivity injectMyReactActivity(MyReactActivity instance) {
      // This activity gets its presenter through ReactBasePresenterActivity_MembersInjector, not
      // BasePresenterActivity_MembersInjector like every other activity here. When copying this
      // pattern, use the injector of the class that declares the presenter field.
      ReactBasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public MyReactActivitySubcomponentImpl(MyReactActivity instance) {

    }
  }

  public final class MyReactActivitySubcomponentFactory implements BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent.Factory {
    @Override
    public BankActivityModules_ContributeMyReactActivity.MyReactActivitySubcomponent create(
        MyReactActivity arg0) {
      Preconditions.b(arg0);
      return new MyReactActivitySubcomponentImpl(arg0);
    }

    public MyReactActivitySubcomponentFactory() {}
  }
}
