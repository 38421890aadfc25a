package com.lanlaren.app.di;

import android.app.Application;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.account.OpenAccountPayActivity;
import com.lanlaren.app.ui.account.OpenAccountPayActivityPresenter;
import com.lanlaren.app.ui.account.OpenAccountPayAgainActivity;
import com.lanlaren.app.ui.account.OpenAccountPayAgainActivityPresenter;
import com.lanlaren.app.ui.card.CustomCardActivity;
import com.lanlaren.app.ui.card.CustomCardPresenter;
import com.lanlaren.app.ui.card.CustomCardReviewActivity;
import com.lanlaren.app.ui.exchange.ExchangeOrderResultActivity;
import com.lanlaren.app.ui.exchange.ExchangeOrderResultActivityPresenter;
import com.lanlaren.app.ui.setting.InvideCodeActivity;
import com.lanlaren.app.ui.setting.InvideCodeActivityPresenter;
import com.lanlaren.app.ui.stock.HoldingDetailActivity;
import com.lanlaren.app.ui.stock.HoldingDetailPresenter;
import com.lanlaren.app.ui.stock.SearchStockActivity;
import com.lanlaren.app.ui.stock.SearchStockPresenter;
import com.lanlaren.app.ui.stock.StockActivity;
import com.lanlaren.app.ui.stock.StockActivityPresenter;
import com.lanlaren.app.ui.stock.StockHoldingActivity;
import com.lanlaren.app.ui.stock.StockHoldingPresenter;
import com.lanlaren.app.ui.stock.StockHomeActivity;
import com.lanlaren.app.ui.stock.StockHomeActivityPresenter;
import com.lanlaren.app.ui.stock.StockPendingActivity;
import com.lanlaren.app.ui.stock.StockPendingPresenter;
import com.lanlaren.app.ui.stock.TradeActivity;
import com.lanlaren.app.ui.stock.TradeActivityPresenter;
import com.lanlaren.app.ui.stock.TradeReviewActivity;
import com.lanlaren.app.ui.stock.TradeReviewActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.BankActivityModule;

// Dependency-injection component. Each nested subcomponent creates its activity's
// presenter and injects it into the activity.
public final class DaggerBankAppComponent implements BankAppComponent {
  public Provider<Retrofit.Builder> retrofitBuilderProvider;
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  public Provider<Application> applicationProvider;

  /**
   * Inner class, so it can only be instantiated through an enclosing DaggerBankAppComponent. The
   * subcomponents it creates need that outer instance to reach the helper. Every create call
   * returns a new subcomponent, and nothing is kept per activity.
   */
  public final class OpenAccountPayActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent.Factory {
    public OpenAccountPayActivitySubcomponentFactory(BankActivityModule accessMarker) {
      // The marker argument is never stored or read. This constructor only delegates to the
      // no-argument one, so passing null for it is harmless.
      this();
    }

    @Override
    public BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent create(
        OpenAccountPayActivity instance) {
      Preconditions.b(instance);
      // Null is passed for the marker because the two-argument constructor ignores it. The
      // subcomponent keeps no reference to the activity either.
      return new OpenAccountPayActivitySubcomponentImpl(
          instance, null);
    }

    public OpenAccountPayActivitySubcomponentFactory() {
    }
  }

  /**
   * Subcomponent for one OpenAccountPayActivity. It has no fields, so one can be created per
   * activity, and it leaves nothing tied to the activity's lifetime.
   */
  public final class OpenAccountPayActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountPayActivity.OpenAccountPayActivitySubcomponent {
    public OpenAccountPayActivitySubcomponentImpl(OpenAccountPayActivity instance, BankActivityModule accessMarker) {
      // Delegates to the one-argument constructor, which stores nothing. Neither the activity nor
      // the marker is held after construction.
      this(instance);
    }

    public final OpenAccountPayActivityPresenter getOpenAccountPayActivityPresenter() {
      // Builds a new presenter on every call and caches nothing, so each inject gives the activity
      // its own presenter. The helper comes from the enclosing component, which is why this class
      // is an inner class and not a static nested one.
      return new OpenAccountPayActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }

    @Override
    public void inject(OpenAccountPayActivity activity) {
      // Public entry point. The work is in the typed method so that method can also return the
      // activity.
      injectOpenAccountPayActivity(activity);
    }

    /**
     * Returns the same activity it was given so calls can be chained. The annotation lets callers
     * drop the result without an Error Prone warning.
     */
    @CanIgnoreReturnValue
    public final OpenAccountPayActivity injectOpenAccountPayActivity(OpenAccountPayActivity instance) {
      // The presenter is built here at injection time, not when the subcomponent is created. A
      // second inject on the same activity therefore supplies a second, separate presenter.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getOpenAccountPayActivityPresenter());
      return instance;
    }

    /**
     * Construction ends here with no fields set. Injection acts only on the activity later passed
     * to inject.
     */
    public OpenAccountPayActivitySubcomponentImpl(OpenAccountPayActivity instance) {
    }
  }

  /**
   * Same shape as OpenAccountPayActivitySubcomponentFactory. The marker constructor ignores its
   * argument, and each create returns a new subcomponent.
   */
  public final class OpenAccountPayAgainActivitySubcomponentFactory implements BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent.Factory {
    public OpenAccountPayAgainActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent create(
        OpenAccountPayAgainActivity instance) {
      Preconditions.b(instance);
      return new OpenAccountPayAgainActivitySubcomponentImpl(
          instance, null);
    }

    public OpenAccountPayAgainActivitySubcomponentFactory() {
    }
  }

  /**
   * Holds no state. Each inject builds a fresh OpenAccountPayAgainActivityPresenter.
   */
  public final class OpenAccountPayAgainActivitySubcomponentImpl implements BankActivityModules_ContributeOpenAccountPayAgainActivity.OpenAccountPayAgainActivitySubcomponent {
    public OpenAccountPayAgainActivitySubcomponentImpl(OpenAccountPayAgainActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final OpenAccountPayAgainActivityPresenter getOpenAccountPayAgainActivityPresenter() {
      // Not cached. A new presenter is returned per call, built from the enclosing component's
      // helper.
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
   * Factory for InvideCodeActivity subcomponents. Its create passes null for the unused marker.
   */
  public final class InvideCodeActivitySubcomponentFactory implements BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent.Factory {
    public InvideCodeActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent create(
        InvideCodeActivity instance) {
      Preconditions.b(instance);
      return new InvideCodeActivitySubcomponentImpl(
          instance, null);
    }

    public InvideCodeActivitySubcomponentFactory() {
    }
  }

  /**
   * Stateless subcomponent. The presenter is built on each inject, not at construction.
   */
  public final class InvideCodeActivitySubcomponentImpl implements BankActivityModules_ContributeInvideCodeActivity.InvideCodeActivitySubcomponent {
    public InvideCodeActivitySubcomponentImpl(InvideCodeActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final InvideCodeActivityPresenter getInvideCodeActivityPresenter() {
      // New instance per call. Repeated injection replaces the presenter with a separate object.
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
   * Factory for CustomCardActivity subcomponents. It follows the same create-then-inject pattern
   * as the others.
   */
  public final class CustomCardActivitySubcomponentFactory implements BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent.Factory {
    public CustomCardActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent create(
        CustomCardActivity instance) {
      Preconditions.b(instance);
      return new CustomCardActivitySubcomponentImpl(
          instance, null);
    }

    public CustomCardActivitySubcomponentFactory() {
    }
  }

  /**
   * Builds its own CustomCardPresenter, independent of the one CustomCardReviewActivity receives.
   */
  public final class CustomCardActivitySubcomponentImpl implements BankActivityModules_ContributeCustomCardActivity.CustomCardActivitySubcomponent {
    public CustomCardActivitySubcomponentImpl(CustomCardActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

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
   * Factory for the review screen. The marker is ignored here just as in the other factories.
   */
  public final class CustomCardReviewActivitySubcomponentFactory implements BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent.Factory {
    public CustomCardReviewActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent create(
        CustomCardReviewActivity instance) {
      Preconditions.b(instance);
      return new CustomCardReviewActivitySubcomponentImpl(
          instance, null);
    }

    public CustomCardReviewActivitySubcomponentFactory() {
    }
  }

  /**
   * Shares the presenter type with CustomCardActivity but not the instance.
   */
  public final class CustomCardReviewActivitySubcomponentImpl implements BankActivityModules_ContributeCustomCardReviewActivity.CustomCardReviewActivitySubcomponent {
    public CustomCardReviewActivitySubcomponentImpl(CustomCardReviewActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    /**
     * The review screen uses the same presenter type as CustomCardActivity but builds its own
     * instance, so the two screens never share a presenter through this component. Unlike the
     * other getters, this one is private and is reached only through injection.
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
      // Gets a fresh CustomCardPresenter, separate from any instance given to CustomCardActivity.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, getCustomCardPresenter());
      return instance;
    }

    public CustomCardReviewActivitySubcomponentImpl(CustomCardReviewActivity instance) {
    }
  }

  /**
   * Factory for HoldingDetailActivity subcomponents. Each create returns a new, stateless
   * subcomponent.
   */
  public final class HoldingDetailActivitySubcomponentFactory implements BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent.Factory {
    public HoldingDetailActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent create(
        HoldingDetailActivity instance) {
      Preconditions.b(instance);
      return new HoldingDetailActivitySubcomponentImpl(
          instance, null);
    }

    public HoldingDetailActivitySubcomponentFactory() {
    }
  }

  public final class HoldingDetailActivitySubcomponentImpl implements BankActivityModules_ContributeHoldingDetailActivity.HoldingDetailActivitySubcomponent {
    public HoldingDetailActivitySubcomponentImpl(HoldingDetailActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final HoldingDetailPresenter getHoldingDetailPresenter() {
      // New presenter per call, so no presenter state carries over between injections.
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
   * Factory for StockHoldingActivity subcomponents. The null marker passed by create is never
   * read.
   */
  public final class StockHoldingActivitySubcomponentFactory implements BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent.Factory {
    public StockHoldingActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent create(
        StockHoldingActivity instance) {
      Preconditions.b(instance);
      return new StockHoldingActivitySubcomponentImpl(
          instance, null);
    }

    public StockHoldingActivitySubcomponentFactory() {
    }
  }

  public final class StockHoldingActivitySubcomponentImpl implements BankActivityModules_ContributeStockHoldingActivity.StockHoldingActivitySubcomponent {
    public StockHoldingActivitySubcomponentImpl(StockHoldingActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockHoldingPresenter getStockHoldingPresenter() {
      // Fresh instance each time. Nothing is cached in this subcomponent.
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
   * Factory for StockPendingActivity subcomponents.
   */
  public final class StockPendingActivitySubcomponentFactory implements BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent.Factory {
    public StockPendingActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent create(
        StockPendingActivity instance) {
      Preconditions.b(instance);
      return new StockPendingActivitySubcomponentImpl(
          instance, null);
    }

    public StockPendingActivitySubcomponentFactory() {
    }
  }

  public final class StockPendingActivitySubcomponentImpl implements BankActivityModules_ContributeStockPendingActivity.StockPendingActivitySubcomponent {
    public StockPendingActivitySubcomponentImpl(StockPendingActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockPendingPresenter getStockPendingPresenter() {
      // Built on demand during injection. Separate activities never share one presenter.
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
   * Factory for TradeReviewActivity subcomponents.
   */
  public final class TradeReviewActivitySubcomponentFactory implements BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent.Factory {
    public TradeReviewActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent create(
        TradeReviewActivity instance) {
      Preconditions.b(instance);
      return new TradeReviewActivitySubcomponentImpl(
          instance, null);
    }

    public TradeReviewActivitySubcomponentFactory() {
    }
  }

  public final class TradeReviewActivitySubcomponentImpl implements BankActivityModules_ContributeTradeReviewActivity.TradeReviewActivitySubcomponent {
    public TradeReviewActivitySubcomponentImpl(TradeReviewActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final TradeReviewActivityPresenter getTradeReviewActivityPresenter() {
      // A new presenter per injection, independent of the one TradeActivity receives.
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
   * Factory for TradeActivity subcomponents.
   */
  public final class TradeActivitySubcomponentFactory implements BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent.Factory {
    public TradeActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent create(
        TradeActivity instance) {
      Preconditions.b(instance);
      return new TradeActivitySubcomponentImpl(
          instance, null);
    }

    public TradeActivitySubcomponentFactory() {
    }
  }

  public final class TradeActivitySubcomponentImpl implements BankActivityModules_ContributeTradeActivity.TradeActivitySubcomponent {
    public TradeActivitySubcomponentImpl(TradeActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final TradeActivityPresenter getTradeActivityPresenter() {
      // Fresh instance per call, built from the enclosing component's helper.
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
   * Factory for SearchStockActivity subcomponents.
   */
  public final class SearchStockActivitySubcomponentFactory implements BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent.Factory {
    public SearchStockActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent create(
        SearchStockActivity instance) {
      Preconditions.b(instance);
      return new SearchStockActivitySubcomponentImpl(
          instance, null);
    }

    public SearchStockActivitySubcomponentFactory() {
    }
  }

  public final class SearchStockActivitySubcomponentImpl implements BankActivityModules_ContributeSearchStockActivity.SearchStockActivitySubcomponent {
    public SearchStockActivitySubcomponentImpl(SearchStockActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final SearchStockPresenter getSearchStockPresenter() {
      // Not cached. Each inject supplies a new presenter.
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
   * Factory for StockHomeActivity subcomponents.
   */
  public final class StockHomeActivitySubcomponentFactory implements BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent.Factory {
    public StockHomeActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent create(
        StockHomeActivity instance) {
      Preconditions.b(instance);
      return new StockHomeActivitySubcomponentImpl(
          instance, null);
    }

    public StockHomeActivitySubcomponentFactory() {
    }
  }

  public final class StockHomeActivitySubcomponentImpl implements BankActivityModules_ContributeStockHomeActivity.StockHomeActivitySubcomponent {
    public StockHomeActivitySubcomponentImpl(StockHomeActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockHomeActivityPresenter getStockHomeActivityPresenter() {
      // New presenter per call. Reinjecting replaces it with a separate object.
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
   * Factory for StockActivity subcomponents.
   */
  public final class StockActivitySubcomponentFactory implements BankActivityModules_ContributeStockActivity.StockActivitySubcomponent.Factory {
    public StockActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeStockActivity.StockActivitySubcomponent create(
        StockActivity instance) {
      Preconditions.b(instance);
      return new StockActivitySubcomponentImpl(
          instance, null);
    }

    public StockActivitySubcomponentFactory() {
    }
  }

  public final class StockActivitySubcomponentImpl implements BankActivityModules_ContributeStockActivity.StockActivitySubcomponent {
    public StockActivitySubcomponentImpl(StockActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final StockActivityPresenter getStockActivityPresenter() {
      // Fresh instance per injection, with nothing kept in the subcomponent.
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
   * Factory for ExchangeOrderResultActivity subcomponents. It follows the same null-marker create
   * pattern.
   */
  public final class ExchangeOrderResultActivitySubcomponentFactory implements BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent.Factory {
    public ExchangeOrderResultActivitySubcomponentFactory(BankActivityModule accessMarker) {
      this();
    }

    @Override
    public BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent create(
        ExchangeOrderResultActivity instance) {
      Preconditions.b(instance);
      return new ExchangeOrderResultActivitySubcomponentImpl(
          instance, null);
    }

    public ExchangeOrderResultActivitySubcomponentFactory() {
    }
  }

  public final class ExchangeOrderResultActivitySubcomponentImpl implements BankActivityModules_ContributeExchangeOrderResultActivity.ExchangeOrderResultActivitySubcomponent {
    public ExchangeOrderResultActivitySubcomponentImpl(ExchangeOrderResultActivity instance, BankActivityModule accessMarker) {
      this(instance);
    }

    public final ExchangeOrderResultActivityPresenter getExchangeOrderResultActivityPresenter(
        ) {
      // Built anew on each call, so every injected result screen gets its own presenter.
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
}
