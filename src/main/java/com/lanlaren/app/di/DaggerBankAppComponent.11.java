package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.account.AddMultiAccountActivity;
import com.lanlaren.app.ui.account.AddMultiAccountActivityPresenter;
import com.lanlaren.app.ui.account.MultiAccountChooseActivity;
import com.lanlaren.app.ui.account.MultiAccountChooseActivityPresenter;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.biometric.BiometricActivityPresenter;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivity;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardApplyStep4Activity;
import com.lanlaren.app.ui.nium.NimuCardApplyStep4ActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardDetailsActivity;
import com.lanlaren.app.ui.nium.NimuCardDetailsActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardFreezeActivity;
import com.lanlaren.app.ui.nium.NimuCardFreezeActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardLimitsActivity;
import com.lanlaren.app.ui.nium.NimuCardLimitsActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardSecurityActivity;
import com.lanlaren.app.ui.nium.NimuCardSecurityActivityPresenter;
import com.lanlaren.app.ui.nium.NimuCardSettingActivity;
import com.lanlaren.app.ui.nium.NimuCardSettingActivityPresenter;
import com.lanlaren.app.ui.payment.AddBpayFriendActivity;
import com.lanlaren.app.ui.payment.AddBpayFriendActivityPresenter;
import com.lanlaren.app.ui.request.ReqeustSearchActivity;
import com.lanlaren.app.ui.request.ReqeustSearchActivityPresenter;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivity;
import com.lanlaren.app.ui.request.RequestOrderSuccessActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.InjectorTag;

/**
 * Root component for the activity subcomponents below. Each of them is an inner class so it can
 * reach this instance through DaggerBankAppComponent.this when building a presenter. Making any of
 * them static would break those calls.
 */
public final class DaggerBankAppComponent implements BankAppComponent {
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    public Provider<Application> applicationProvider;

    /**
     * Subcomponent for one RequestOrderSuccessActivity. The constructor stores nothing, so the
     * activity is not kept. The instance holds only its link to the enclosing component.
     */
    public final class RequestOrderSuccessActivitySubcomponentImpl
            implements BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent {
        /**
         * The tag is never read and serves only to give a second constructor signature. That is
         * why the factory can pass null.
         */
        public RequestOrderSuccessActivitySubcomponentImpl(RequestOrderSuccessActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Builds a new presenter on every call and caches nothing. Two calls give two presenters,
         * each built with what getRetrofitHelper returns for this component.
         */
        public final RequestOrderSuccessActivityPresenter requestOrderSuccessActivityPresenter() {
            return new RequestOrderSuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        /**
         * Single entry point for this activity. It forwards to the method below and discards the
         * returned activity.
         */
        @Override
        public void inject(RequestOrderSuccessActivity activity) {
            injectRequestOrderSuccessActivity(activity);
        }

        /**
         * Returns the very activity it was given, so callers such as inject may ignore the result.
         */
        @CanIgnoreReturnValue
        public final RequestOrderSuccessActivity injectRequestOrderSuccessActivity(RequestOrderSuccessActivity activity) {
            // The presenter is created here, at injection time, not when the subcomponent is
            // built. Injecting the same activity twice hands it a second, separate presenter.
            BasePresenterActivity_MembersInjector.injectPresenter(activity, requestOrderSuccessActivityPresenter());
            return activity;
        }

        /**
         * The activity parameter is accepted but not stored. Every subcomponent of this kind is
         * therefore interchangeable apart from its enclosing component.
         */
        public RequestOrderSuccessActivitySubcomponentImpl(RequestOrderSuccessActivity activity) {}
    }

    /**
     * Stateless factory for the subcomponent above. Each create call builds a fresh subcomponent,
     * and none is reused.
     */
    public final class RequestOrderSuccessActivitySubcomponentFactory
            implements BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent.Factory {
        /**
         * The tag is ignored, and construction is the same as with the no-argument constructor.
         */
        public RequestOrderSuccessActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeRequestOrderSuccessActivity.RequestOrderSuccessActivitySubcomponent create(RequestOrderSuccessActivity activity) {
            Preconditions.b(activity);
            // Passing null as the tag is harmless because the two-argument constructor only
            // delegates and never reads it.
            return new RequestOrderSuccessActivitySubcomponentImpl(activity, null);
        }

        public RequestOrderSuccessActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for ImagePreviewActivity. It follows the same rules as the one above: nothing
     * is stored, and a new presenter is built per injection.
     */
    public final class ImagePreviewActivitySubcomponentImpl
            implements BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent {
        /**
         * The tag is unused, so null from the factory is accepted.
         */
        public ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * A new presenter is built on each call, using the enclosing component's getRetrofitHelper
         * result.
         */
        public final ImagePreviewActivityPresenter imagePreviewActivityPresenter() {
            return new ImagePreviewActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
        }

        @Override
        public void inject(ImagePreviewActivity activity) {
            injectImagePreviewActivity(activity);
        }

        @CanIgnoreReturnValue
        public final ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity activity) {
            // The presenter is created only when injection happens.
            BasePresenterActivity_MembersInjector.injectPresenter(activity, imagePreviewActivityPresenter());
            return activity;
        }

        public ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {}
    }

    /**
     * Stateless factory, with one new subcomponent per create call.
     */
    public final class ImagePreviewActivitySubcomponentFactory
            implements BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory {
        public ImagePreviewActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent create(ImagePreviewActivity activity) {
            Preconditions.b(activity);
            // The null tag is discarded by the delegating constructor.
            return new ImagePreviewActivitySubcomponentImpl(activity, null);
        }

        public ImagePreviewActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for ReqeustSearchActivity. It keeps no reference to the activity, and each
     * injection gets a fresh presenter.
     */
    public final class ReqeustSearchActivitySubcomponentImpl
            implements BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent {
        /**
         * The tag is never read, which is why null is passed from create.
         */
        public ReqeustSearchActivitySubcomponentImpl(ReqeustSearchActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Not cached, so each call returns a new presenter.
         */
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
     * Stateless factory that builds a new subcomponent on every create call.
     */
    public final class ReqeustSearchActivitySubcomponentFactory
            implements BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent.Factory {
        public ReqeustSearchActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeReqeustSearchActivity.ReqeustSearchActivitySubcomponent create(ReqeustSearchActivity activity) {
            Preconditions.b(activity);
            // The null tag is ignored by the delegating constructor.
            return new ReqeustSearchActivitySubcomponentImpl(activity, null);
        }

        public ReqeustSearchActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for AddBpayFriendActivity. It holds no state of its own besides the enclosing
     * component link.
     */
    public final class AddBpayFriendActivitySubcomponentImpl
            implements BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent {
        /**
         * The tag is unused, so null is acceptable here.
         */
        public AddBpayFriendActivitySubcomponentImpl(AddBpayFriendActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * A new presenter per call, built from the enclosing component's retrofit helper.
         */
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
     * Stateless factory, with a fresh subcomponent per create call.
     */
    public final class AddBpayFriendActivitySubcomponentFactory
            implements BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent.Factory {
        public AddBpayFriendActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeAddBpayFriendActivity.AddBpayFriendActivitySubcomponent create(AddBpayFriendActivity activity) {
            Preconditions.b(activity);
            // The null tag is dropped by the constructor it reaches.
            return new AddBpayFriendActivitySubcomponentImpl(activity, null);
        }

        public AddBpayFriendActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for AddMultiAccountActivity. The activity is not stored, and a presenter is
     * built per injection.
     */
    public final class AddMultiAccountActivitySubcomponentImpl
            implements BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent {
        /**
         * The tag is never read, so null from the factory is fine.
         */
        public AddMultiAccountActivitySubcomponentImpl(AddMultiAccountActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Not cached, so every call creates another presenter instance.
         */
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
     * Stateless factory, with one subcomponent per create call.
     */
    public final class AddMultiAccountActivitySubcomponentFactory
            implements BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent.Factory {
        public AddMultiAccountActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeAddMultiAccountActivity.AddMultiAccountActivitySubcomponent create(AddMultiAccountActivity activity) {
            Preconditions.b(activity);
            // The null tag is discarded by the delegating constructor.
            return new AddMultiAccountActivitySubcomponentImpl(activity, null);
        }

        public AddMultiAccountActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for MultiAccountChooseActivity. It follows the same pattern: no stored
     * activity, and a fresh presenter on each injection.
     */
    public final class MultiAccountChooseActivitySubcomponentImpl
            implements BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent {
        /**
         * The tag is unused, so null is accepted.
         */
        public MultiAccountChooseActivitySubcomponentImpl(MultiAccountChooseActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * A new presenter per call, built from the enclosing component's retrofit helper.
         */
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
     * Stateless factory that builds a new subcomponent each time.
     */
    public final class MultiAccountChooseActivitySubcomponentFactory
            implements BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent.Factory {
        public MultiAccountChooseActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeMultiAccountChooseActivity.MultiAccountChooseActivitySubcomponent create(MultiAccountChooseActivity activity) {
            Preconditions.b(activity);
            // The null tag is ignored by the constructor it delegates through.
            return new MultiAccountChooseActivitySubcomponentImpl(activity, null);
        }

        public MultiAccountChooseActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for BiometricActivity. It keeps nothing but its link to the enclosing
     * component.
     */
    public final class BiometricActivitySubcomponentImpl
            implements BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent {
        /**
         * The tag is never read, which is why null is passed in.
         */
        public BiometricActivitySubcomponentImpl(BiometricActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Not cached, so repeated calls give separate presenters.
         */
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
     * Stateless factory, with a fresh subcomponent per create call.
     */
    public final class BiometricActivitySubcomponentFactory
            implements BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent.Factory {
        public BiometricActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeBiometricActivity.BiometricActivitySubcomponent create(BiometricActivity activity) {
            Preconditions.b(activity);
            // The null tag is harmless because the constructor discards it.
            return new BiometricActivitySubcomponentImpl(activity, null);
        }

        public BiometricActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardLimitsActivity. The activity is not stored, and a presenter is
     * created per injection.
     */
    public final class NimuCardLimitsActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent {
        /**
         * The tag is unused, so null from create is fine.
         */
        public NimuCardLimitsActivitySubcomponentImpl(NimuCardLimitsActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * A new presenter on each call, built with the enclosing component's retrofit helper.
         */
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
     * Stateless factory, with one subcomponent per create call.
     */
    public final class NimuCardLimitsActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent.Factory {
        public NimuCardLimitsActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardLimitsActivity.NimuCardLimitsActivitySubcomponent create(NimuCardLimitsActivity activity) {
            Preconditions.b(activity);
            // The null tag is dropped by the delegating constructor.
            return new NimuCardLimitsActivitySubcomponentImpl(activity, null);
        }

        public NimuCardLimitsActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardSettingActivity. It holds no activity reference, and each injection
     * gets a new presenter.
     */
    public final class NimuCardSettingActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent {
        /**
         * The tag is never read, so null is accepted.
         */
        public NimuCardSettingActivitySubcomponentImpl(NimuCardSettingActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Not cached, so each call returns a distinct presenter.
         */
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
     * Stateless factory that builds a new subcomponent each time.
     */
    public final class NimuCardSettingActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent.Factory {
        public NimuCardSettingActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardSettingActivity.NimuCardSettingActivitySubcomponent create(NimuCardSettingActivity activity) {
            Preconditions.b(activity);
            // The null tag is ignored by the constructor it reaches.
            return new NimuCardSettingActivitySubcomponentImpl(activity, null);
        }

        public NimuCardSettingActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardSecurityActivity. It follows the same pattern: no stored state, and
     * a fresh presenter per injection.
     */
    public final class NimuCardSecurityActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent {
        /**
         * The tag is unused, which is why null is safe to pass from create.
         */
        public NimuCardSecurityActivitySubcomponentImpl(NimuCardSecurityActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * A new presenter per call, built from the enclosing component's retrofit helper.
         */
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
     * Stateless factory, with one subcomponent per create call.
     */
    public final class NimuCardSecurityActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent.Factory {
        public NimuCardSecurityActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardSecurityActivity.NimuCardSecurityActivitySubcomponent create(NimuCardSecurityActivity activity) {
            Preconditions.b(activity);
            // The null tag is discarded by the delegating constructor.
            return new NimuCardSecurityActivitySubcomponentImpl(activity, null);
        }

        public NimuCardSecurityActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardFreezeActivity. It keeps no reference to the activity.
     */
    public final class NimuCardFreezeActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent {
        /**
         * The tag is never read, so null is acceptable.
         */
        public NimuCardFreezeActivitySubcomponentImpl(NimuCardFreezeActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Not cached, so two calls give two presenters.
         */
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
     * Stateless factory, with a fresh subcomponent on every create call.
     */
    public final class NimuCardFreezeActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent.Factory {
        public NimuCardFreezeActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardFreezeActivity.NimuCardFreezeActivitySubcomponent create(NimuCardFreezeActivity activity) {
            Preconditions.b(activity);
            // The null tag is dropped by the constructor it delegates through.
            return new NimuCardFreezeActivitySubcomponentImpl(activity, null);
        }

        public NimuCardFreezeActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardDetailsActivity. The activity is not stored, and a presenter is
     * built on each injection.
     */
    public final class NimuCardDetailsActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent {
        /**
         * The tag is unused, so null from the factory is fine.
         */
        public NimuCardDetailsActivitySubcomponentImpl(NimuCardDetailsActivity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * A new presenter per call, built with the enclosing component's retrofit helper.
         */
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
     * Stateless factory that builds one subcomponent per create call.
     */
    public final class NimuCardDetailsActivitySubcomponentFactory
            implements BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent.Factory {
        public NimuCardDetailsActivitySubcomponentFactory(InjectorTag tag) {
            this();
        }

        @Override
        public BankActivityModules_ContributeNimuCardDetailsActivity.NimuCardDetailsActivitySubcomponent create(NimuCardDetailsActivity activity) {
            Preconditions.b(activity);
            // The null tag is ignored by the delegating constructor.
            return new NimuCardDetailsActivitySubcomponentImpl(activity, null);
        }

        public NimuCardDetailsActivitySubcomponentFactory() {}
    }

    /**
     * Subcomponent for NimuCardApplyStep4Activity. It keeps no activity reference, and each
     * injection gets a new presenter.
     */
    public final class NimuCardApplyStep4ActivitySubcomponentImpl
            implements BankActivityModules_ContributeNimuCardApplyStep4Activity.NimuCardApplyStep4ActivitySubcomponent {
        /**
         * The tag is never read, so any caller may pass null.
         */
        public NimuCardApplyStep4ActivitySubcomponentImpl(NimuCardApplyStep4Activity activity, InjectorTag tag) {
            this(activity);
        }

        /**
         * Not cached, so every call creates another presenter from the enclosing component's
         * helper.
         */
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
}
