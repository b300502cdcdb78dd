/*
 * Turns Android layout resource ids and view tags into data-binding objects for 39 layouts of this
 * module. The static table INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a local code from 1
 * to 39. getDataBinder uses that code to pick a switch case, checks the root view's tag against
 * the one expected string, and builds the matching binding class. getLayoutId uses
 * InnerLayoutIdLookup to go from a tag string back to the R.layout id, and convertBrIdToString
 * uses InnerBrLookup to name bindable-variable ids. collectDependencies returns the mappers of
 * other modules so that lookups this mapper cannot answer can be tried elsewhere.
 */
package com.cydeno.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.databinding.ActivityAuthBindingImpl;
import com.cydeno.authentication.databinding.ActivityContainerBindingImpl;
import com.cydeno.authentication.databinding.ActivitySplashAnimBindingImpl;
import com.cydeno.authentication.databinding.ActivitySsoBindingImpl;
import com.cydeno.authentication.databinding.AppConsentFragmentBindingImpl;
import com.cydeno.authentication.databinding.BottomSheetFragmentUserBlockKycBindingImpl;
import com.cydeno.authentication.databinding.BottomSheetUserBlockBindingImpl;
import com.cydeno.authentication.databinding.CompoundAuthStateViewBindingImpl;
import com.cydeno.authentication.databinding.FragmentAccountAlreadyInUseBindingImpl;
import com.cydeno.authentication.databinding.FragmentGetStartedBindingImpl;
import com.cydeno.authentication.databinding.FragmentLanguageBindingImpl;
import com.cydeno.authentication.databinding.FragmentListSsoBindingImpl;
import com.cydeno.authentication.databinding.FragmentListSsoShimmerBindingImpl;
import com.cydeno.authentication.databinding.FragmentPlaystoreToGoldMigrateBindingImpl;
import com.cydeno.authentication.databinding.FragmentPreSignupBindingImpl;
import com.cydeno.authentication.databinding.FragmentVerifyOtpBindingImpl;
import com.cydeno.authentication.databinding.ItemAppConsentCheckboxBindingImpl;
import com.cydeno.authentication.databinding.ItemChooseLanguageBindingImpl;
import com.cydeno.authentication.databinding.ItemIntelligentLoginBindingImpl;
import com.cydeno.authentication.databinding.ItemIntelligentLoginViewBindingImpl;
import com.cydeno.authentication.databinding.ItemLoginConsentRevampedBindingImpl;
import com.cydeno.authentication.databinding.ItemLoginConsentRevampedBlackBindingImpl;
import com.cydeno.authentication.databinding.LayoutAuthHelpBindingImpl;
import com.cydeno.authentication.databinding.LayoutAuthStateBindingImpl;
import com.cydeno.authentication.databinding.LayoutChamferGuestLoginBindingImpl;
import com.cydeno.authentication.databinding.LayoutCheckboxLottieBindingImpl;
import com.cydeno.authentication.databinding.LayoutIntelligentLoginFragmentBindingImpl;
import com.cydeno.authentication.databinding.LayoutItemTrustMarkerBindingImpl;
import com.cydeno.authentication.databinding.LayoutSplashImageBindingImpl;
import com.cydeno.authentication.databinding.LayoutSplashLottieBindingImpl;
import com.cydeno.authentication.databinding.LayoutSsoItemBindingImpl;
import com.cydeno.authentication.databinding.LayoutSuccessV2BindingImpl;
import com.cydeno.authentication.databinding.LogoutDialogBlockScreenBindingImpl;
import com.cydeno.authentication.databinding.ManualLoginErrorViewBindingImpl;
import com.cydeno.authentication.databinding.ManualLoginShimmerLayoutBindingImpl;
import com.cydeno.authentication.databinding.MenuItemBindingImpl;
import com.cydeno.authentication.databinding.MobileNumberFragmentBindingImpl;
import com.cydeno.authentication.databinding.SignupScreenModeItemBindingImpl;
import com.cydeno.authentication.databinding.SplashAlertDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in static initializers, so all
 * instances answer lookups the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run densely from 1 to 39 with no gaps. Zero is deliberately unused, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYSPLASHANIM = 3;

  private static final int LAYOUT_ACTIVITYSSO = 4;

  private static final int LAYOUT_APPCONSENTFRAGMENT = 5;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTUSERBLOCKKYC = 6;

  private static final int LAYOUT_BOTTOMSHEETUSERBLOCK = 7;

  private static final int LAYOUT_COMPOUNDAUTHSTATEVIEW = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTALREADYINUSE = 9;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 10;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 11;

  private static final int LAYOUT_FRAGMENTLISTSSO = 12;

  private static final int LAYOUT_FRAGMENTLISTSSOSHIMMER = 13;

  private static final int LAYOUT_FRAGMENTPLAYSTORETOGOLDMIGRATE = 14;

  private static final int LAYOUT_FRAGMENTPRESIGNUP = 15;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 16;

  private static final int LAYOUT_ITEMAPPCONSENTCHECKBOX = 17;

  private static final int LAYOUT_ITEMCHOOSELANGUAGE = 18;

  private static final int LAYOUT_ITEMINTELLIGENTLOGIN = 19;

  private static final int LAYOUT_ITEMINTELLIGENTLOGINVIEW = 20;

  private static final int LAYOUT_ITEMLOGINCONSENTREVAMPED = 21;

  private static final int LAYOUT_ITEMLOGINCONSENTREVAMPEDBLACK = 22;

  private static final int LAYOUT_LAYOUTAUTHHELP = 23;

  private static final int LAYOUT_LAYOUTAUTHSTATE = 24;

  private static final int LAYOUT_LAYOUTCHAMFERGUESTLOGIN = 25;

  private static final int LAYOUT_LAYOUTCHECKBOXLOTTIE = 26;

  private static final int LAYOUT_LAYOUTINTELLIGENTLOGINFRAGMENT = 27;

  private static final int LAYOUT_LAYOUTITEMTRUSTMARKER = 28;

  private static final int LAYOUT_LAYOUTSPLASHIMAGE = 29;

  private static final int LAYOUT_LAYOUTSPLASHLOTTIE = 30;

  private static final int LAYOUT_LAYOUTSSOITEM = 31;

  private static final int LAYOUT_LAYOUTSUCCESSV2 = 32;

  private static final int LAYOUT_LOGOUTDIALOGBLOCKSCREEN = 33;

  private static final int LAYOUT_MANUALLOGINERRORVIEW = 34;

  private static final int LAYOUT_MANUALLOGINSHIMMERLAYOUT = 35;

  private static final int LAYOUT_MENUITEM = 36;

  private static final int LAYOUT_MOBILENUMBERFRAGMENT = 37;

  private static final int LAYOUT_SIGNUPSCREENMODEITEM = 38;

  /**
   * The highest code is 39, which matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, since each layout appears once in each table.
   */
  private static final int LAYOUT_SPLASHALERTDIALOG = 39;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The field is public and
   * mutable, so any later put would change which binding getDataBinder builds for that layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put links one resource id to its code. For example, R.layout.activity_auth maps to 1,
    // and getDataBinder later dispatches that code to the activity_auth case. Adding a layout
    // needs four matching edits: a new constant, a put here, a case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_anim, LAYOUT_ACTIVITYSPLASHANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sso, LAYOUT_ACTIVITYSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_consent_fragment, LAYOUT_APPCONSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_user_block_kyc, LAYOUT_BOTTOMSHEETFRAGMENTUSERBLOCKKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_block, LAYOUT_BOTTOMSHEETUSERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_auth_state_view, LAYOUT_COMPOUNDAUTHSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_already_in_use, LAYOUT_FRAGMENTACCOUNTALREADYINUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_sso, LAYOUT_FRAGMENTLISTSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_sso_shimmer, LAYOUT_FRAGMENTLISTSSOSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playstore_to_gold_migrate, LAYOUT_FRAGMENTPLAYSTORETOGOLDMIGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_signup, LAYOUT_FRAGMENTPRESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_consent_checkbox, LAYOUT_ITEMAPPCONSENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_language, LAYOUT_ITEMCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_login, LAYOUT_ITEMINTELLIGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_login_view, LAYOUT_ITEMINTELLIGENTLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_consent_revamped, LAYOUT_ITEMLOGINCONSENTREVAMPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_consent_revamped_black, LAYOUT_ITEMLOGINCONSENTREVAMPEDBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth_help, LAYOUT_LAYOUTAUTHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth_state, LAYOUT_LAYOUTAUTHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chamfer_guest_login, LAYOUT_LAYOUTCHAMFERGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_lottie, LAYOUT_LAYOUTCHECKBOXLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intelligent_login_fragment, LAYOUT_LAYOUTINTELLIGENTLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_trust_marker, LAYOUT_LAYOUTITEMTRUSTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_image, LAYOUT_LAYOUTSPLASHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_lottie, LAYOUT_LAYOUTSPLASHLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_item, LAYOUT_LAYOUTSSOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_v2, LAYOUT_LAYOUTSUCCESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog_block_screen, LAYOUT_LOGOUTDIALOGBLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_login_error_view, LAYOUT_MANUALLOGINERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_login_shimmer_layout, LAYOUT_MANUALLOGINSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_number_fragment, LAYOUT_MOBILENUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_screen_mode_item, LAYOUT_SIGNUPSCREENMODEITEM);
    // If a layout id were put twice, SparseIntArray would keep only the later code, so each
    // resource id must appear once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_alert_dialog, LAYOUT_SPLASHALERTDIALOG);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not one of
   * this module's 39 layouts. It throws when the layout is known but the view's tag is missing or
   * does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, which is why the next line tests
    // for a positive code.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared as a whole string; its expected form is "layout/" plus the layout name
      // plus "_0", as spelled in each case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked, so this fails at once
        // instead of building a binding for a view it cannot verify.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Any code from 1 to 39 hits a case that either returns or
      // throws, so the null return after the switch is reached only for codes outside this range.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.activity_auth gives code 1. A tag of
        // "layout/activity_auth_0" passes, and an ActivityAuthBindingImpl is built from the
        // component and view.
        case  LAYOUT_ACTIVITYAUTH: {
          // The constant string is the receiver of equals, so a non-String tag, such as an
          // Integer, just fails the comparison and falls through to the throw.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // A tag that does not match means the view was not inflated from the layout that was
          // named. The message includes the received tag to help trace which layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHANIM: {
          if ("layout/activity_splash_anim_0".equals(tag)) {
            return new ActivitySplashAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSO: {
          if ("layout/activity_sso_0".equals(tag)) {
            return new ActivitySsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCONSENTFRAGMENT: {
          if ("layout/app_consent_fragment_0".equals(tag)) {
            return new AppConsentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_consent_fragment is invalid. Received: " + tag);
        }
        // The tag string and the binding class both follow the layout name exactly, so a layout
        // renamed in resources needs this string, this class and the InnerLayoutIdLookup key
        // changed together.
        case  LAYOUT_BOTTOMSHEETFRAGMENTUSERBLOCKKYC: {
          if ("layout/bottom_sheet_fragment_user_block_kyc_0".equals(tag)) {
            return new BottomSheetFragmentUserBlockKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_user_block_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUSERBLOCK: {
          if ("layout/bottom_sheet_user_block_0".equals(tag)) {
            return new BottomSheetUserBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_user_block is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOUNDAUTHSTATEVIEW: {
          if ("layout/compound_auth_state_view_0".equals(tag)) {
            return new CompoundAuthStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compound_auth_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTALREADYINUSE: {
          if ("layout/fragment_account_already_in_use_0".equals(tag)) {
            return new FragmentAccountAlreadyInUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_already_in_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSTARTED: {
          if ("layout/fragment_get_started_0".equals(tag)) {
            return new FragmentGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSSO: {
          if ("layout/fragment_list_sso_0".equals(tag)) {
            return new FragmentListSsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSSOSHIMMER: {
          if ("layout/fragment_list_sso_shimmer_0".equals(tag)) {
            return new FragmentListSsoShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_sso_shimmer is invalid. Received: " + tag);
        }
        // Tags are compared in full, so a layout name that merely starts with another layout's
        // name is never confused with it.
        case  LAYOUT_FRAGMENTPLAYSTORETOGOLDMIGRATE: {
          if ("layout/fragment_playstore_to_gold_migrate_0".equals(tag)) {
            return new FragmentPlaystoreToGoldMigrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playstore_to_gold_migrate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESIGNUP: {
          if ("layout/fragment_pre_signup_0".equals(tag)) {
            return new FragmentPreSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPCONSENTCHECKBOX: {
          if ("layout/item_app_consent_checkbox_0".equals(tag)) {
            return new ItemAppConsentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_consent_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSELANGUAGE: {
          if ("layout/item_choose_language_0".equals(tag)) {
            return new ItemChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTLOGIN: {
          if ("layout/item_intelligent_login_0".equals(tag)) {
            return new ItemIntelligentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTLOGINVIEW: {
          if ("layout/item_intelligent_login_view_0".equals(tag)) {
            return new ItemIntelligentLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_login_view is invalid. Received: " + tag);
        }
        // item_login_consent_revamped and item_login_consent_revamped_black have separate codes,
        // tags and binding classes. A view from one layout given the other's id throws here rather
        // than being bound with the wrong class.
        case  LAYOUT_ITEMLOGINCONSENTREVAMPED: {
          if ("layout/item_login_consent_revamped_0".equals(tag)) {
            return new ItemLoginConsentRevampedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_consent_revamped is invalid. Received: " + tag);
        }
        // The black variant's tag differs only by its suffix, and the full-string comparison above
        // is what keeps it apart from the plain variant.
        case  LAYOUT_ITEMLOGINCONSENTREVAMPEDBLACK: {
          if ("layout/item_login_consent_revamped_black_0".equals(tag)) {
            return new ItemLoginConsentRevampedBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_consent_revamped_black is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHHELP: {
          if ("layout/layout_auth_help_0".equals(tag)) {
            return new LayoutAuthHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHSTATE: {
          if ("layout/layout_auth_state_0".equals(tag)) {
            return new LayoutAuthStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHAMFERGUESTLOGIN: {
          if ("layout/layout_chamfer_guest_login_0".equals(tag)) {
            return new LayoutChamferGuestLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chamfer_guest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKBOXLOTTIE: {
          if ("layout/layout_checkbox_lottie_0".equals(tag)) {
            return new LayoutCheckboxLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkbox_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTELLIGENTLOGINFRAGMENT: {
          if ("layout/layout_intelligent_login_fragment_0".equals(tag)) {
            return new LayoutIntelligentLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_intelligent_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTRUSTMARKER: {
          if ("layout/layout_item_trust_marker_0".equals(tag)) {
            return new LayoutItemTrustMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_trust_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLASHIMAGE: {
          if ("layout/layout_splash_image_0".equals(tag)) {
            return new LayoutSplashImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLASHLOTTIE: {
          if ("layout/layout_splash_lottie_0".equals(tag)) {
            return new LayoutSplashLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSOITEM: {
          if ("layout/layout_sso_item_0".equals(tag)) {
            return new LayoutSsoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sso_item is invalid. Received: " + tag);
        }
        // The "_v2" is part of the layout name itself and is not parsed as a version here. The
        // only generated suffix in the tag is the trailing "_0".
        case  LAYOUT_LAYOUTSUCCESSV2: {
          if ("layout/layout_success_v2_0".equals(tag)) {
            return new LayoutSuccessV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_success_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTDIALOGBLOCKSCREEN: {
          if ("layout/logout_dialog_block_screen_0".equals(tag)) {
            return new LogoutDialogBlockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_dialog_block_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALLOGINERRORVIEW: {
          if ("layout/manual_login_error_view_0".equals(tag)) {
            return new ManualLoginErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_login_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALLOGINSHIMMERLAYOUT: {
          if ("layout/manual_login_shimmer_layout_0".equals(tag)) {
            return new ManualLoginShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_login_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBILENUMBERFRAGMENT: {
          if ("layout/mobile_number_fragment_0".equals(tag)) {
            return new MobileNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPSCREENMODEITEM: {
          if ("layout/signup_screen_mode_item_0".equals(tag)) {
            return new SignupScreenModeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_screen_mode_item is invalid. Received: " + tag);
        }
        // Last of the 39 cases; code 39 matches LAYOUT_SPLASHALERTDIALOG, the highest constant
        // defined above.
        case  LAYOUT_SPLASHALERTDIALOG: {
          if ("layout/splash_alert_dialog_0".equals(tag)) {
            return new SplashAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null here means "not handled by this mapper". It is returned only when the lookup gave 0, or
    // a code the switch has no case for.
    return null;
  }

  /**
   * Variant taking several root views. It first rejects null or empty arrays, then checks only the
   * first view's tag for a known layout. None of this module's layouts is built through this path,
   * so every call that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty array cannot cause an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view method, so a known layout with an untagged first view
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a view tag string back to its R.layout id, and returns 0 for a null or unknown tag. This
   * is the reverse of the check getDataBinder performs on tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null keeps the contract that 0 means "no layout", the same sentinel used
    // elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    // Worked trace: "layout/menu_item_0" finds R.layout.menu_item. A tag without the "_0" suffix,
    // such as "layout/menu_item", is not a key, so the result is null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer must not be auto-unboxed, as that would throw a NullPointerException, so a
    // missing key becomes 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-variable id from InnerBrLookup. Ids 0 to 8 are known; SparseArray.get returns
   * null for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked trace: 8 gives "viewModel" and 0 gives "_all"; 9 or a negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules that this one depends on. Each call builds a new list with
   * new mapper instances, so callers may keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the base-adapters mapper from the data binding library; the nine entries
    // after it are mappers from other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.disaster.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    // Ten mappers in total; a new module dependency that has its own layouts would need another
    // add here and a larger capacity.
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-variable ids to their property names. The ids run densely from 0 to 8, and the
   * names follow alphabetical order, with "_all" first because the underscore sorts before
   * lowercase letters.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts below; the public mutable array would let outside code
     * change names returned by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", a name that stands for every property at once rather than a single
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isTransparentBackground");
      sKeys.put(6, "item");
      sKeys.put(7, "maxActivityAreaItem");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag check in getDataBinder. Its
   * keys must match the switch's tag strings exactly, or getLayoutId and getDataBinder would
   * disagree about which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 39 matches the 39 puts and the 39 codes; HashMap may still resize once its load
     * factor is passed, but lookups behave the same either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Worked pair: "layout/activity_auth_0" gives R.layout.activity_auth, and that id gives code
      // 1 in INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId followed by getDataBinder round-trips a
      // correctly tagged view to ActivityAuthBindingImpl.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_splash_anim_0", R.layout.activity_splash_anim);
      sKeys.put("layout/activity_sso_0", R.layout.activity_sso);
      sKeys.put("layout/app_consent_fragment_0", R.layout.app_consent_fragment);
      sKeys.put("layout/bottom_sheet_fragment_user_block_kyc_0", R.layout.bottom_sheet_fragment_user_block_kyc);
      sKeys.put("layout/bottom_sheet_user_block_0", R.layout.bottom_sheet_user_block);
      sKeys.put("layout/compound_auth_state_view_0", R.layout.compound_auth_state_view);
      sKeys.put("layout/fragment_account_already_in_use_0", R.layout.fragment_account_already_in_use);
      sKeys.put("layout/fragment_get_started_0", R.layout.fragment_get_started);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_list_sso_0", R.layout.fragment_list_sso);
      sKeys.put("layout/fragment_list_sso_shimmer_0", R.layout.fragment_list_sso_shimmer);
      sKeys.put("layout/fragment_playstore_to_gold_migrate_0", R.layout.fragment_playstore_to_gold_migrate);
      sKeys.put("layout/fragment_pre_signup_0", R.layout.fragment_pre_signup);
      sKeys.put("layout/fragment_verify_otp_0", R.layout.fragment_verify_otp);
      sKeys.put("layout/item_app_consent_checkbox_0", R.layout.item_app_consent_checkbox);
      sKeys.put("layout/item_choose_language_0", R.layout.item_choose_language);
      sKeys.put("layout/item_intelligent_login_0", R.layout.item_intelligent_login);
      sKeys.put("layout/item_intelligent_login_view_0", R.layout.item_intelligent_login_view);
      sKeys.put("layout/item_login_consent_revamped_0", R.layout.item_login_consent_revamped);
      sKeys.put("layout/item_login_consent_revamped_black_0", R.layout.item_login_consent_revamped_black);
      sKeys.put("layout/layout_auth_help_0", R.layout.layout_auth_help);
      sKeys.put("layout/layout_auth_state_0", R.layout.layout_auth_state);
      sKeys.put("layout/layout_chamfer_guest_login_0", R.layout.layout_chamfer_guest_login);
      sKeys.put("layout/layout_checkbox_lottie_0", R.layout.layout_checkbox_lottie);
      sKeys.put("layout/layout_intelligent_login_fragment_0", R.layout.layout_intelligent_login_fragment);
      sKeys.put("layout/layout_item_trust_marker_0", R.layout.layout_item_trust_marker);
      sKeys.put("layout/layout_splash_image_0", R.layout.layout_splash_image);
      sKeys.put("layout/layout_splash_lottie_0", R.layout.layout_splash_lottie);
      sKeys.put("layout/layout_sso_item_0", R.layout.layout_sso_item);
      sKeys.put("layout/layout_success_v2_0", R.layout.layout_success_v2);
      sKeys.put("layout/logout_dialog_block_screen_0", R.layout.logout_dialog_block_screen);
      sKeys.put("layout/manual_login_error_view_0", R.layout.manual_login_error_view);
      sKeys.put("layout/manual_login_shimmer_layout_0", R.layout.manual_login_shimmer_layout);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/mobile_number_fragment_0", R.layout.mobile_number_fragment);
      sKeys.put("layout/signup_screen_mode_item_0", R.layout.signup_screen_mode_item);
      // Last of the 39 tag entries, in the same order as the codes above; the order itself has no
      // effect, since HashMap lookups are by key.
      sKeys.put("layout/splash_alert_dialog_0", R.layout.splash_alert_dialog);
    }
  }
}
