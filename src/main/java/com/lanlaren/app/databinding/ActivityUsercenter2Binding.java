/*
 * Holds direct references to the views of the activity_usercenter2 layout, so callers reach them
 * through fields instead of repeated ID lookups. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind called on a root inflated elsewhere. bind looks
 * up all 55 child views by ID in a fixed order. It then either hands them, with the root, to the
 * constructor, or throws naming the first ID it could not find. Once built the binding does not
 * change: every field is final, and getRoot returns the LinearLayout that bind received.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityUsercenter2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object, and every
   * other field is a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Fields, constructor parameters, assignments and lookups in bind all follow this same order. A
   * new view needs a field, a parameter, an assignment and a lookup; leaving out the assignment of
   * a final field fails to compile.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout accountDetailsLayout;

  @NonNull
  public final ImageView banoEdit;

  @NonNull
  public final ImageView banoPrivicyPermissionImg;

  @NonNull
  public final RelativeLayout banoPrivicyPermissionLayout;

  @NonNull
  public final ImageView banoPwdImg;

  @NonNull
  public final RelativeLayout banoPwdLayout;

  @NonNull
  public final RelativeLayout closeAccountLayout;

  @NonNull
  public final ImageView closeAccountStatement;

  @NonNull
  public final RelativeLayout complaintLayout;

  @NonNull
  public final RelativeLayout coverMeLayout;

  @NonNull
  public final ImageView feeImg;

  @NonNull
  public final RelativeLayout feeLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final ImageView fingerImg;

  @NonNull
  public final RelativeLayout fingerLayout;

  /**
   * A ToggleButton rather than a plain button, so it carries its own checked state; a view under
   * R.id.finger_toggle that is not a ToggleButton makes bind throw ClassCastException.
   */
  @NonNull
  public final ToggleButton fingerToggle;

  @NonNull
  public final RelativeLayout intercomLayout;

  @NonNull
  public final RelativeLayout invideLayout;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final TextView invitationCodeDes;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView joinText2;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final RelativeLayout marketLayout;

  @NonNull
  public final ImageView marketStatement;

  @NonNull
  public final ImageView multiAccountImg;

  @NonNull
  public final RelativeLayout multiAccountLayout;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout qustionLayout;

  @NonNull
  public final ImageView settingCovermeRedO;

  @NonNull
  public final RelativeLayout statementsLayout;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final RelativeLayout termsConditionsLayout;

  /**
   * Declared as plain View, so bind accepts any view type under R.id.test_in and fails only if the
   * ID is absent; callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View testIn;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView usercenterAbount;

  @NonNull
  public final ImageView usercenterAccount;

  @NonNull
  public final ImageView usercenterComplaint;

  /**
   * Typed as ConstraintLayout, a container, unlike the ImageView fields around it; bind throws
   * ClassCastException if the view under R.id.usercenter_cover_me_img is not one.
   */
  @NonNull
  public final ConstraintLayout usercenterCoverMeImg;

  @NonNull
  public final ImageView usercenterFeedback;

  @NonNull
  public final ImageView usercenterIntercom;

  @NonNull
  public final ImageView usercenterInvide;

  @NonNull
  public final ImageView usercenterLanguage;

  @NonNull
  public final ImageView usercenterPrivacy;

  @NonNull
  public final ImageView usercenterProfile;

  @NonNull
  public final ImageView usercenterQustion;

  @NonNull
  public final ImageView usercenterStatement;

  @NonNull
  public final ImageView usercenterTax;

  @NonNull
  public final ImageView usercenterTerms;

  @NonNull
  public final TextView versionText;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind is the path
   * that finds and checks every view first, so a direct caller must pass non-null views itself.
   * Many parameters share a type, such as the RelativeLayout ones, so two swapped arguments would
   * still compile and bind the wrong views.
   */
  public ActivityUsercenter2Binding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout accountDetailsLayout,
      @NonNull ImageView banoEdit, @NonNull ImageView banoPrivicyPermissionImg,
      @NonNull RelativeLayout banoPrivicyPermissionLayout, @NonNull ImageView banoPwdImg,
      @NonNull RelativeLayout banoPwdLayout, @NonNull RelativeLayout closeAccountLayout,
      @NonNull ImageView closeAccountStatement, @NonNull RelativeLayout complaintLayout,
      @NonNull RelativeLayout coverMeLayout, @NonNull ImageView feeImg,
      @NonNull RelativeLayout feeLayout, @NonNull RelativeLayout feedbackLayout,
      @NonNull ImageView fingerImg, @NonNull RelativeLayout fingerLayout,
      @NonNull ToggleButton fingerToggle, @NonNull RelativeLayout intercomLayout,
      @NonNull RelativeLayout invideLayout, @NonNull TextView invitationCode,
      @NonNull TextView invitationCodeDes, @NonNull TextView joinText, @NonNull TextView joinText2,
      @NonNull RelativeLayout languageLayout, @NonNull TextView loginOut,
      @NonNull RelativeLayout marketLayout, @NonNull ImageView marketStatement,
      @NonNull ImageView multiAccountImg, @NonNull RelativeLayout multiAccountLayout,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout qustionLayout, @NonNull ImageView settingCovermeRedO,
      @NonNull RelativeLayout statementsLayout, @NonNull RelativeLayout taxLayout,
      @NonNull RelativeLayout termsConditionsLayout, @NonNull View testIn, @NonNull TextView userId,
      @NonNull ImageView userImg, @NonNull TextView userNameText,
      @NonNull ImageView usercenterAbount, @NonNull ImageView usercenterAccount,
      @NonNull ImageView usercenterComplaint,
      @NonNull ConstraintLayout usercenterCoverMeImg, @NonNull ImageView usercenterFeedback,
      @NonNull ImageView usercenterIntercom, @NonNull ImageView usercenterInvide,
      @NonNull ImageView usercenterLanguage, @NonNull ImageView usercenterPrivacy,
      @NonNull ImageView usercenterProfile, @NonNull ImageView usercenterQustion,
      @NonNull ImageView usercenterStatement, @NonNull ImageView usercenterTax,
      @NonNull ImageView usercenterTerms, @NonNull TextView versionText) {
    // Each field is final and set only here, so a binding keeps pointing at these exact view
    // objects for its whole life; a re-inflated layout needs a new binding.
    this.rootLayout = rootLayout;
    this.aboutLayout = aboutLayout;
    this.accountDetailsLayout = accountDetailsLayout;
    this.banoEdit = banoEdit;
    this.banoPrivicyPermissionImg = banoPrivicyPermissionImg;
    this.banoPrivicyPermissionLayout = banoPrivicyPermissionLayout;
    this.banoPwdImg = banoPwdImg;
    this.banoPwdLayout = banoPwdLayout;
    this.closeAccountLayout = closeAccountLayout;
    this.closeAccountStatement = closeAccountStatement;
    this.complaintLayout = complaintLayout;
    this.coverMeLayout = coverMeLayout;
    this.feeImg = feeImg;
    this.feeLayout = feeLayout;
    this.feedbackLayout = feedbackLayout;
    this.fingerImg = fingerImg;
    this.fingerLayout = fingerLayout;
    this.fingerToggle = fingerToggle;
    this.intercomLayout = intercomLayout;
    this.invideLayout = invideLayout;
    this.invitationCode = invitationCode;
    this.invitationCodeDes = invitationCodeDes;
    this.joinText = joinText;
    this.joinText2 = joinText2;
    this.languageLayout = languageLayout;
    this.loginOut = loginOut;
    this.marketLayout = marketLayout;
    this.marketStatement = marketStatement;
    this.multiAccountImg = multiAccountImg;
    this.multiAccountLayout = multiAccountLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.profileLayout = profileLayout;
    this.qustionLayout = qustionLayout;
    this.settingCovermeRedO = settingCovermeRedO;
    this.statementsLayout = statementsLayout;
    this.taxLayout = taxLayout;
    this.termsConditionsLayout = termsConditionsLayout;
    this.testIn = testIn;
    this.userId = userId;
    this.userImg = userImg;
    this.userNameText = userNameText;
    this.usercenterAbount = usercenterAbount;
    this.usercenterAccount = usercenterAccount;
    this.usercenterComplaint = usercenterComplaint;
    this.usercenterCoverMeImg = usercenterCoverMeImg;
    this.usercenterFeedback = usercenterFeedback;
    this.usercenterIntercom = usercenterIntercom;
    this.usercenterInvide = usercenterInvide;
    this.usercenterLanguage = usercenterLanguage;
    this.usercenterPrivacy = usercenterPrivacy;
    this.usercenterProfile = usercenterProfile;
    this.usercenterQustion = usercenterQustion;
    this.usercenterStatement = usercenterStatement;
    this.usercenterTax = usercenterTax;
    this.usercenterTerms = usercenterTerms;
    this.versionText = versionText;
  }

  /**
   * Declared to return LinearLayout, narrower than the View that ViewBinding requires, so callers
   * get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; the root was fixed when the constructor ran.
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no parent
   * to apply to, and the caller must place getRoot() into a window or view itself.
   */
  @NonNull
  public static ActivityUsercenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch is never taken on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_usercenter2 and binds it; when attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityUsercenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_usercenter2, parent, false);
    // With false the root stays detached and the caller adds it wherever it belongs.
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws for a missing or wrongly typed view,
      // parent already holds the new root.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookups and the missing-view error are the same
    // whichever entry point is used.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must have every listed ID among its descendants, each with
   * the declared view type. findChildViewById is generic, so assigning its result casts it: a
   * TextView found under R.id.finger_toggle would throw ClassCastException at that line instead of
   * the missing-view error. On success every field is non-null.
   */
  @NonNull
  public static ActivityUsercenter2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the ID
    // whose lookup returned null; only the return inside the block skips the throw below.
    missingId: {
      // The lookup order follows the field order; changing it changes only which ID is named when
      // several views are missing at once.
      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      // Example: if about_layout is found but account_details_layout is not, the break here leaves
      // id equal to R.id.account_details_layout, and none of the later lookups run.
      id = R.id.account_details_layout;
      RelativeLayout accountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bano_edit;
      ImageView banoEdit = ViewBindings.findChildViewById(rootView, id);
      if (banoEdit == null) {
        break missingId;
      }

      id = R.id.bano_privicy_permission_img;
      ImageView banoPrivicyPermissionImg = ViewBindings.findChildViewById(rootView, id);
      if (banoPrivicyPermissionImg == null) {
        break missingId;
      }

      id = R.id.bano_privicy_permission_layout;
      RelativeLayout banoPrivicyPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (banoPrivicyPermissionLayout == null) {
        break missingId;
      }

      id = R.id.bano_pwd_img;
      ImageView banoPwdImg = ViewBindings.findChildViewById(rootView, id);
      if (banoPwdImg == null) {
        break missingId;
      }

      id = R.id.bano_pwd_layout;
      RelativeLayout banoPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (banoPwdLayout == null) {
        break missingId;
      }

      id = R.id.close_account_layout;
      RelativeLayout closeAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountLayout == null) {
        break missingId;
      }

      id = R.id.close_account_statement;
      ImageView closeAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountStatement == null) {
        break missingId;
      }

      id = R.id.complaint_layout;
      RelativeLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.cover_me_layout;
      RelativeLayout coverMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverMeLayout == null) {
        break missingId;
      }

      id = R.id.fee_img;
      ImageView feeImg = ViewBindings.findChildViewById(rootView, id);
      if (feeImg == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      RelativeLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.finger_img;
      ImageView fingerImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerImg == null) {
        break missingId;
      }

      id = R.id.finger_layout;
      RelativeLayout fingerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerLayout == null) {
        break missingId;
      }

      // Each ID is checked on its own, so finding finger_layout says nothing about whether
      // finger_img or finger_toggle exist beneath it.
      id = R.id.finger_toggle;
      ToggleButton fingerToggle = ViewBindings.findChildViewById(rootView, id);
      if (fingerToggle == null) {
        break missingId;
      }

      id = R.id.intercom_layout;
      RelativeLayout intercomLayout = ViewBindings.findChildViewById(rootView, id);
      if (intercomLayout == null) {
        break missingId;
      }

      id = R.id.invide_layout;
      RelativeLayout invideLayout = ViewBindings.findChildViewById(rootView, id);
      if (invideLayout == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.invitation_code_des;
      TextView invitationCodeDes = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeDes == null) {
        break missingId;
      }

      id = R.id.join_text;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.join_text2;
      TextView joinText2 = ViewBindings.findChildViewById(rootView, id);
      if (joinText2 == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.market_layout;
      RelativeLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      // The ID has two underscores while the field name is marketStatement, so renaming either
      // side means editing this line.
      id = R.id.market__statement;
      ImageView marketStatement = ViewBindings.findChildViewById(rootView, id);
      if (marketStatement == null) {
        break missingId;
      }

      id = R.id.multi_account_img;
      ImageView multiAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (multiAccountImg == null) {
        break missingId;
      }

      id = R.id.multi_account_layout;
      RelativeLayout multiAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiAccountLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      RelativeLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.qustion_layout;
      RelativeLayout qustionLayout = ViewBindings.findChildViewById(rootView, id);
      if (qustionLayout == null) {
        break missingId;
      }

      id = R.id.setting_coverme_red_o;
      ImageView settingCovermeRedO = ViewBindings.findChildViewById(rootView, id);
      if (settingCovermeRedO == null) {
        break missingId;
      }

      id = R.id.statements_layout;
      RelativeLayout statementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statementsLayout == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      RelativeLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.terms_conditions_layout;
      RelativeLayout termsConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLayout == null) {
        break missingId;
      }

      // Assigning to a View needs no narrowing cast, so this lookup can fail only by returning
      // null.
      id = R.id.test_in;
      View testIn = ViewBindings.findChildViewById(rootView, id);
      if (testIn == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.usercenter_abount;
      ImageView usercenterAbount = ViewBindings.findChildViewById(rootView, id);
      if (usercenterAbount == null) {
        break missingId;
      }

      id = R.id.usercenter_account;
      ImageView usercenterAccount = ViewBindings.findChildViewById(rootView, id);
      if (usercenterAccount == null) {
        break missingId;
      }

      id = R.id.usercenter_complaint;
      ImageView usercenterComplaint = ViewBindings.findChildViewById(rootView, id);
      if (usercenterComplaint == null) {
        break missingId;
      }

      id = R.id.usercenter_cover_me_img;
      ConstraintLayout usercenterCoverMeImg = ViewBindings.findChildViewById(rootView, id);
      if (usercenterCoverMeImg == null) {
        break missingId;
      }

      id = R.id.usercenter_feedback;
      ImageView usercenterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (usercenterFeedback == null) {
        break missingId;
      }

      id = R.id.usercenter_intercom;
      ImageView usercenterIntercom = ViewBindings.findChildViewById(rootView, id);
      if (usercenterIntercom == null) {
        break missingId;
      }

      id = R.id.usercenter_invide;
      ImageView usercenterInvide = ViewBindings.findChildViewById(rootView, id);
      if (usercenterInvide == null) {
        break missingId;
      }

      id = R.id.usercenter_language;
      ImageView usercenterLanguage = ViewBindings.findChildViewById(rootView, id);
      if (usercenterLanguage == null) {
        break missingId;
      }

      id = R.id.usercenter_privacy;
      ImageView usercenterPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (usercenterPrivacy == null) {
        break missingId;
      }

      id = R.id.usercenter_profile;
      ImageView usercenterProfile = ViewBindings.findChildViewById(rootView, id);
      if (usercenterProfile == null) {
        break missingId;
      }

      id = R.id.usercenter_qustion;
      ImageView usercenterQustion = ViewBindings.findChildViewById(rootView, id);
      if (usercenterQustion == null) {
        break missingId;
      }

      id = R.id.usercenter_statement;
      ImageView usercenterStatement = ViewBindings.findChildViewById(rootView, id);
      if (usercenterStatement == null) {
        break missingId;
      }

      id = R.id.usercenter_tax;
      ImageView usercenterTax = ViewBindings.findChildViewById(rootView, id);
      if (usercenterTax == null) {
        break missingId;
      }

      id = R.id.usercenter_terms;
      ImageView usercenterTerms = ViewBindings.findChildViewById(rootView, id);
      if (usercenterTerms == null) {
        break missingId;
      }

      // Bound from R.id.version, an ID that does not follow the field name versionText, so
      // searching the code by ID will not turn up the field.
      id = R.id.version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all 55 lookups found a view. The cast of rootView to LinearLayout
      // happens here, after every child was found, so a root of another type fails with
      // ClassCastException only at this point.
      return new ActivityUsercenter2Binding((LinearLayout) rootView, aboutLayout,
          accountDetailsLayout, banoEdit, banoPrivicyPermissionImg, banoPrivicyPermissionLayout,
          banoPwdImg, banoPwdLayout, closeAccountLayout, closeAccountStatement, complaintLayout,
          coverMeLayout, feeImg, feeLayout, feedbackLayout, fingerImg, fingerLayout, fingerToggle,
          intercomLayout, invideLayout, invitationCode, invitationCodeDes, joinText, joinText2,
          languageLayout, loginOut, marketLayout, marketStatement, multiAccountImg,
          multiAccountLayout, privacyPolicyLayout, profileLayout, qustionLayout,
          settingCovermeRedO, statementsLayout, taxLayout, termsConditionsLayout, testIn, userId,
          userImg, userNameText, usercenterAbount, usercenterAccount, usercenterComplaint,
          usercenterCoverMeImg, usercenterFeedback, usercenterIntercom, usercenterInvide,
          usercenterLanguage, usercenterPrivacy, usercenterProfile, usercenterQustion,
          usercenterStatement, usercenterTax, usercenterTerms, versionText);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into its full
    // package:type/name form so the message names the view, for example ending in
    // id/close_account_layout when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers catching failures from bind or
    // inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
