package com.lanlaren.app.di;

import android.app.Application;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.MainActivityPresenter;
import com.lanlaren.app.WelcomeActivity;
import com.lanlaren.app.WelcomeActivityPresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;
import com.lanlaren.app.ui.feedback.FeedBackActivity;
import com.lanlaren.app.ui.feedback.FeedBaseActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxActivity;
import com.lanlaren.app.ui.inbox.InboxActivityPresenter;
import com.lanlaren.app.ui.inbox.InboxDetailsActivity;
import com.lanlaren.app.ui.inbox.InboxDetailsPresenter;
import com.lanlaren.app.ui.payment.AddBankAccountActivity;
import com.lanlaren.app.ui.payment.AddBankAccountActivityPresenter;
import com.lanlaren.app.ui.payment.AddBanoAccountActivity;
import com.lanlaren.app.ui.payment.AddBanoAccountActivityPresenter;
import com.lanlaren.app.ui.payment.PaySuccessActivity;
import com.lanlaren.app.ui.payment.PaySuccessActivityPresenter;
import com.lanlaren.app.ui.payment.PayUserListActivity;
import com.lanlaren.app.ui.payment.PayUserListPresenter;
import com.lanlaren.app.ui.setting.EditBanoIdActivity;
import com.lanlaren.app.ui.setting.EditBanoIdActivityPresenter;
import com.lanlaren.app.ui.setting.EditProfileActivity;
import com.lanlaren.app.ui.setting.EditProfilePresenter;
import com.lanlaren.app.ui.setting.PdfViewerActivity;
import com.lanlaren.app.ui.setting.PdfViewerActivityPresenter;
import com.lanlaren.app.ui.setting.StatementActivity;
import com.lanlaren.app.ui.setting.StatementActivityPresenter;
import com.lanlaren.app.ui.setting.UserCenterActivity;
import com.lanlaren.app.ui.setting.UserCenterPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Each activity gets a subcomponent that injects a presenter built on the shared RetrofitHelper.
public final class DaggerBankAppComponent implements BankAppComponent {
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public Provider<Application> applicationProvider;

  /**
   * Subcomponent for MainActivity. It holds no state: the constructor drops the activity it is
   * given, and each inject call builds its own presenter.
   */
  public final class MainActivitySubcomponentImpl implements BankActivityModules_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The parameter exists only to match what the factory passes in. Nothing reads it, so the
     * activity that gets the presenter is the one later passed to inject, not this one.
     */
    public MainActivitySubcomponentImpl(MainActivity mainActivity) {

    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Delegates to the returning variant so both entry points run the same injection.
      injectMainActivity(mainActivity);
    }

    /**
     * Returns the same instance it was given, so callers may drop the result.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      // The presenter is built at injection time, not in the constructor. Injecting twice through
      // this subcomponent therefore creates two separate presenter objects.
      BasePresenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public final MainActivityPresenter createPresenter() {
      // DaggerBankAppComponent.this binds the lookup to the enclosing component. That is why this
      // class must stay a non-static inner class: making it static would not compile.
      return new MainActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Factory for the MainActivity subcomponent. As an inner class it can only be instantiated
   * through an existing DaggerBankAppComponent, and every create call returns a new subcomponent
   * with nothing cached.
   */
  public final class MainActivitySubcomponentFactory implements BankActivityModules_ContributeMainActivity.MainActivitySubcomponent.Factory {
    public MainActivitySubcomponentFactory() {}

    @Override
    public BankActivityModules_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      // This happens even though the subcomponent never reads the argument.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the MainActivity subcomponent. The WelcomeActivity argument is ignored, and each
   * inject call builds a new WelcomeActivityPresenter.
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

    public final WelcomeActivityPresenter createPresenter() {
      return new WelcomeActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Rejects a null WelcomeActivity, then returns a fresh subcomponent on every call.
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
   * Same shape as the other activity subcomponents. Each inject call builds a new
   * UserCenterPresenter from the enclosing component.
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
   * Rejects a null UserCenterActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new EditProfilePresenter on each inject call. The constructor argument is not kept.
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
   * Rejects a null EditProfileActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new StatementActivityPresenter on each inject call. The constructor argument is not
   * kept.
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
   * Rejects a null StatementActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new PayUserListPresenter on each inject call. The constructor argument is not kept.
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
   * Rejects a null PayUserListActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new PaySuccessActivityPresenter on each inject call. The constructor argument is not
   * kept.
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

    /**
     * Private here, unlike the matching method in the sibling subcomponents. Only code inside this
     * class can build a PaySuccessActivityPresenter this way.
     */
    private PaySuccessActivityPresenter createPresenter() {
      return new PaySuccessActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Rejects a null PaySuccessActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new AddBankAccountActivityPresenter on each inject call. Note the near-identical
   * AddBanoAccount subcomponent below, which uses a different presenter type.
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
   * Rejects a null AddBankAccountActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new AddBanoAccountActivityPresenter on each inject call. Keep it distinct from the
   * AddBankAccount subcomponent above when editing either.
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
   * Rejects a null AddBanoAccountActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new InboxActivityPresenter on each inject call. The constructor argument is not
   * kept.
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
   * Rejects a null InboxActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new PdfViewerActivityPresenter on each inject call. The constructor argument is not
   * kept.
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
   * Rejects a null PdfViewerActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new presenter into FeedBackActivity on each inject call. The presenter class name
   * does not follow the activity name, so searching by activity name will not find it.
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

    /**
     * FeedBackActivity is paired with FeedBaseActivityPresenter. Renaming either class means
     * updating this method's return type and constructor call together.
     */
    public final FeedBaseActivityPresenter createPresenter() {
      return new FeedBaseActivityPresenter(DaggerBankAppComponent.getRetrofitHelper(DaggerBankAppComponent.this));
    }
  }

  /**
   * Rejects a null FeedBackActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new InboxDetailsPresenter on each inject call. The constructor argument is not kept.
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
   * Rejects a null InboxDetailsActivity, then returns a fresh subcomponent on every call.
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
   * Injects a new EditBanoIdActivityPresenter on each inject call. The constructor argument is not
   * kept.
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
   * Rejects a null EditBanoIdActivity, then returns a fresh subcomponent on every call.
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
