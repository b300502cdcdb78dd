/*
 * Maps this module's data-bound layouts to their binding classes. It works in both directions:
 * from a layout resource id to a binding, and from a root-view tag string back to a resource id.
 * layoutCodes turns each resource id into a private code from 1 to 67. getDataBinder reads the
 * inflated root view's tag and sends the code to one of two switch helpers, chosen by which block
 * of fifty the code falls in. Each helper builds the matching binding or throws when the tag does
 * not match. getLayoutId and convertBrIdToString answer reverse lookups from the two nested
 * tables, and collectDependencies returns the mappers of other modules. Every table is filled once
 * in a static initializer and is only read after that.
 */
package com.cydeno.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.databinding.AccountManagerBottomSheetBindingImpl;
import com.cydeno.user.databinding.AccountManagerBottomSheetItemBindingImpl;
import com.cydeno.user.databinding.AchievementsLayoutBindingImpl;
import com.cydeno.user.databinding.ActiveLeaderboardsProfileBindingImpl;
import com.cydeno.user.databinding.ActivityUserContainerBindingImpl;
import com.cydeno.user.databinding.AvailableRewardsProfileBindingImpl;
import com.cydeno.user.databinding.EditProfileFragmentLayoutBindingImpl;
import com.cydeno.user.databinding.FragmentDeleteAccountInfoBindingImpl;
import com.cydeno.user.databinding.FragmentDeleteAccountReasonBindingImpl;
import com.cydeno.user.databinding.FragmentDeleteAccountSubmittedBindingImpl;
import com.cydeno.user.databinding.FragmentManagePermissionsBindingImpl;
import com.cydeno.user.databinding.FragmentNewSettingBindingImpl;
import com.cydeno.user.databinding.FragmentProfileBaseBindingImpl;
import com.cydeno.user.databinding.FragmentProfileSuperstarBindingImpl;
import com.cydeno.user.databinding.FragmentReferralBindingImpl;
import com.cydeno.user.databinding.FragmentTakeABreakBindingImpl;
import com.cydeno.user.databinding.FragmentYourReferralsBindingImpl;
import com.cydeno.user.databinding.HorizontalFormItemLayoutBindingImpl;
import com.cydeno.user.databinding.InstagramLoginWebLayoutBindingImpl;
import com.cydeno.user.databinding.ItemActiveLeaderboardBindingImpl;
import com.cydeno.user.databinding.ItemAvailableRewardsBindingImpl;
import com.cydeno.user.databinding.ItemAvatarListBindingImpl;
import com.cydeno.user.databinding.ItemDelAccInfoBindingImpl;
import com.cydeno.user.databinding.ItemDelAccWalletBindingImpl;
import com.cydeno.user.databinding.ItemFilterReferralV2BindingImpl;
import com.cydeno.user.databinding.ItemManagePermissionBindingImpl;
import com.cydeno.user.databinding.ItemManageSocialMediaBindingImpl;
import com.cydeno.user.databinding.ItemMostPlayedProfileBindingImpl;
import com.cydeno.user.databinding.ItemProfileFormDeepLinkLayoutBindingImpl;
import com.cydeno.user.databinding.ItemReferralEarningsBindingImpl;
import com.cydeno.user.databinding.ItemReferralTopBarBindingImpl;
import com.cydeno.user.databinding.ItemStatProfileBindingImpl;
import com.cydeno.user.databinding.ItemTextPermissionBindingImpl;
import com.cydeno.user.databinding.ItemUserWinningsInfoBindingImpl;
import com.cydeno.user.databinding.ItemYourReferralsBindingImpl;
import com.cydeno.user.databinding.LayoutReferralEarningsSectionBindingImpl;
import com.cydeno.user.databinding.LayoutReferralRulesSectionBindingImpl;
import com.cydeno.user.databinding.LayoutRewardWidgetBindingImpl;
import com.cydeno.user.databinding.LayoutSettingsToggleBindingImpl;
import com.cydeno.user.databinding.LayoutSoundManagerProgressBindingImpl;
import com.cydeno.user.databinding.LayoutSoundManagerToggleBindingImpl;
import com.cydeno.user.databinding.LayoutUserReferralCarouselBindingImpl;
import com.cydeno.user.databinding.LayoutUserReferralImageBindingImpl;
import com.cydeno.user.databinding.LayoutUserReferralVideoBindingImpl;
import com.cydeno.user.databinding.LayoutCydenoTvPermissionsBindingImpl;
import com.cydeno.user.databinding.LifetimeStatsLayoutBindingImpl;
import com.cydeno.user.databinding.LoaderLayoutBindingImpl;
import com.cydeno.user.databinding.LogoutDialogSettingsBindingImpl;
import com.cydeno.user.databinding.MostPlayedProfileLayoutBindingImpl;
import com.cydeno.user.databinding.OverallStatsProfileBindingImpl;
import com.cydeno.user.databinding.ProfileBackgroundLayoutBindingImpl;
import com.cydeno.user.databinding.ProfileLastLoyaltyLevelLayoutBindingImpl;
import com.cydeno.user.databinding.RulesCompoundViewBindingImpl;
import com.cydeno.user.databinding.RulesFragmentBindingImpl;
import com.cydeno.user.databinding.RulesItemBindingImpl;
import com.cydeno.user.databinding.SettingItemBindingImpl;
import com.cydeno.user.databinding.SoundManagerFragmentBindingImpl;
import com.cydeno.user.databinding.SsProfileMoreBottomSheetItemBindingImpl;
import com.cydeno.user.databinding.SubmitIncomeBottomSheetBindingImpl;
import com.cydeno.user.databinding.SuperStarProfileMoreBottomSheetLayoutBindingImpl;
import com.cydeno.user.databinding.SuperstarAchievementsItemLayoutBindingImpl;
import com.cydeno.user.databinding.TextResponsibleGamingBindingImpl;
import com.cydeno.user.databinding.UserProfileLongItemBindingImpl;
import com.cydeno.user.databinding.VerifyEmailFragmentBindingImpl;
import com.cydeno.user.databinding.VersusOpponentProfileBindingImpl;
import com.cydeno.user.databinding.ViewProfileLayoutBindingImpl;
import com.cydeno.user.databinding.CydenoTvPermissionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers, all taken from the static
 * tables below. Each public method is an override of the data binding runtime's DataBinderMapper,
 * which calls them with resource ids, root views and tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The LAYOUT_ codes are numbered densely from 1 to 67, in the same order as the imports and
     * the tables. Code 0 is never assigned because SparseIntArray.get returns 0 for a missing key.
     * That lets getDataBinder read 0 as "not a layout of this module" without a separate
     * containsKey check.
     */
    private static final int LAYOUT_ACCOUNTMANAGERBOTTOMSHEET = 1;

    /**
     * Codes must stay unique and contiguous. getDataBinder picks a helper by (code - 1) / 50, so
     * inserting a code in the middle shifts every later number. That can push a layout across the
     * 50/51 boundary, and its case would then sit in the wrong helper and never be reached.
     */
    private static final int LAYOUT_ACCOUNTMANAGERBOTTOMSHEETITEM = 2;

    private static final int LAYOUT_ACHIEVEMENTSLAYOUT = 3;

    private static final int LAYOUT_ACTIVELEADERBOARDSPROFILE = 4;

    private static final int LAYOUT_ACTIVITYUSERCONTAINER = 5;

    private static final int LAYOUT_AVAILABLEREWARDSPROFILE = 6;

    private static final int LAYOUT_EDITPROFILEFRAGMENTLAYOUT = 7;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNTINFO = 8;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNTREASON = 9;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNTSUBMITTED = 10;

    private static final int LAYOUT_FRAGMENTMANAGEPERMISSIONS = 11;

    private static final int LAYOUT_FRAGMENTNEWSETTING = 12;

    private static final int LAYOUT_FRAGMENTPROFILEBASE = 13;

    private static final int LAYOUT_FRAGMENTPROFILESUPERSTAR = 14;

    private static final int LAYOUT_FRAGMENTREFERRAL = 15;

    private static final int LAYOUT_FRAGMENTTAKEABREAK = 16;

    private static final int LAYOUT_FRAGMENTYOURREFERRALS = 17;

    private static final int LAYOUT_HORIZONTALFORMITEMLAYOUT = 18;

    private static final int LAYOUT_INSTAGRAMLOGINWEBLAYOUT = 19;

    private static final int LAYOUT_ITEMACTIVELEADERBOARD = 20;

    private static final int LAYOUT_ITEMAVAILABLEREWARDS = 21;

    private static final int LAYOUT_ITEMAVATARLIST = 22;

    private static final int LAYOUT_ITEMDELACCINFO = 23;

    /**
     * Code 24 pairs with item_del_acc_wallet. Like every code, it appears exactly three times:
     * once in layoutCodes, once as a case label in a helper, and once implicitly through the tag
     * string in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ITEMDELACCWALLET = 24;

    private static final int LAYOUT_ITEMFILTERREFERRALV2 = 25;

    private static final int LAYOUT_ITEMMANAGEPERMISSION = 26;

    private static final int LAYOUT_ITEMMANAGESOCIALMEDIA = 27;

    private static final int LAYOUT_ITEMMOSTPLAYEDPROFILE = 28;

    private static final int LAYOUT_ITEMPROFILEFORMDEEPLINKLAYOUT = 29;

    private static final int LAYOUT_ITEMREFERRALEARNINGS = 30;

    private static final int LAYOUT_ITEMREFERRALTOPBAR = 31;

    private static final int LAYOUT_ITEMSTATPROFILE = 32;

    private static final int LAYOUT_ITEMTEXTPERMISSION = 33;

    private static final int LAYOUT_ITEMUSERWINNINGSINFO = 34;

    private static final int LAYOUT_ITEMYOURREFERRALS = 35;

    private static final int LAYOUT_LAYOUTREFERRALEARNINGSSECTION = 36;

    private static final int LAYOUT_LAYOUTREFERRALRULESSECTION = 37;

    private static final int LAYOUT_LAYOUTREWARDWIDGET = 38;

    private static final int LAYOUT_LAYOUTSETTINGSTOGGLE = 39;

    private static final int LAYOUT_LAYOUTSOUNDMANAGERPROGRESS = 40;

    private static final int LAYOUT_LAYOUTSOUNDMANAGERTOGGLE = 41;

    private static final int LAYOUT_LAYOUTUSERREFERRALCAROUSEL = 42;

    private static final int LAYOUT_LAYOUTUSERREFERRALIMAGE = 43;

    private static final int LAYOUT_LAYOUTUSERREFERRALVIDEO = 44;

    /**
     * This constant links to its layout only through the put in the static block and the matching
     * case in the first helper. The constant's own spelling plays no part in any lookup.
     */
    private static final int LAYOUT_LAYOUTWINZOTVPERMISSIONS = 45;

    private static final int LAYOUT_LIFETIMESTATSLAYOUT = 46;

    private static final int LAYOUT_LOADERLAYOUT = 47;

    private static final int LAYOUT_LOGOUTDIALOGSETTINGS = 48;

    private static final int LAYOUT_MOSTPLAYEDPROFILELAYOUT = 49;

    /**
     * Code 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_OVERALLSTATSPROFILE = 50;

    /**
     * Code 51 opens the second block, because (51 - 1) / 50 = 1. Its case therefore lives in
     * internalGetViewDataBinding1, together with every code up to 67.
     */
    private static final int LAYOUT_PROFILEBACKGROUNDLAYOUT = 51;

    private static final int LAYOUT_PROFILELASTLOYALTYLEVELLAYOUT = 52;

    private static final int LAYOUT_RULESCOMPOUNDVIEW = 53;

    private static final int LAYOUT_RULESFRAGMENT = 54;

    private static final int LAYOUT_RULESITEM = 55;

    private static final int LAYOUT_SETTINGITEM = 56;

    private static final int LAYOUT_SOUNDMANAGERFRAGMENT = 57;

    private static final int LAYOUT_SSPROFILEMOREBOTTOMSHEETITEM = 58;

    private static final int LAYOUT_SUBMITINCOMEBOTTOMSHEET = 59;

    private static final int LAYOUT_SUPERSTARPROFILEMOREBOTTOMSHEETLAYOUT = 60;

    private static final int LAYOUT_SUPERSTARACHIEVEMENTSITEMLAYOUT = 61;

    private static final int LAYOUT_TEXTRESPONSIBLEGAMING = 62;

    private static final int LAYOUT_USERPROFILELONGITEM = 63;

    private static final int LAYOUT_VERIFYEMAILFRAGMENT = 64;

    private static final int LAYOUT_VERSUSOPPONENTPROFILE = 65;

    private static final int LAYOUT_VIEWPROFILELAYOUT = 66;

    /**
     * 67 is the highest code and matches the initial capacity given to layoutCodes and to
     * InnerLayoutIdLookup.sKeys. A new layout taking 68 would still land in block 1. Only cases 0
     * and 1 exist in getDataBinder's switch, though, so any code of 101 or more would fall through
     * to return null.
     */
    private static final int LAYOUT_WINZOTVPERMISSIONITEM = 67;

    /**
     * Keys are R.layout resource ids and values are the local codes. The capacity of 67 equals the
     * number of puts below. A resource id that is never put reads back as 0, and getDataBinder
     * takes that to mean the layout belongs elsewhere.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(67);

    static {
        // The resource id values come from R and are not known here; only the code side is fixed.
        // Put order does not affect lookups. Each layout must still appear once, because a second
        // put for the same key would silently replace the first code.
        layoutCodes.put(R.layout.account_manager_bottom_sheet, LAYOUT_ACCOUNTMANAGERBOTTOMSHEET);
        layoutCodes.put(R.layout.account_manager_bottom_sheet_item, LAYOUT_ACCOUNTMANAGERBOTTOMSHEETITEM);
        layoutCodes.put(R.layout.achievements_layout, LAYOUT_ACHIEVEMENTSLAYOUT);
        layoutCodes.put(R.layout.active_leaderboards_profile, LAYOUT_ACTIVELEADERBOARDSPROFILE);
        layoutCodes.put(R.layout.activity_user_container, LAYOUT_ACTIVITYUSERCONTAINER);
        layoutCodes.put(R.layout.available_rewards_profile, LAYOUT_AVAILABLEREWARDSPROFILE);
        layoutCodes.put(R.layout.edit_profile_fragment_layout, LAYOUT_EDITPROFILEFRAGMENTLAYOUT);
        layoutCodes.put(R.layout.fragment_delete_account_info, LAYOUT_FRAGMENTDELETEACCOUNTINFO);
        layoutCodes.put(R.layout.fragment_delete_account_reason, LAYOUT_FRAGMENTDELETEACCOUNTREASON);
        layoutCodes.put(R.layout.fragment_delete_account_submitted, LAYOUT_FRAGMENTDELETEACCOUNTSUBMITTED);
        layoutCodes.put(R.layout.fragment_manage_permissions, LAYOUT_FRAGMENTMANAGEPERMISSIONS);
        layoutCodes.put(R.layout.fragment_new_setting, LAYOUT_FRAGMENTNEWSETTING);
        layoutCodes.put(R.layout.fragment_profile_base, LAYOUT_FRAGMENTPROFILEBASE);
        layoutCodes.put(R.layout.fragment_profile_superstar, LAYOUT_FRAGMENTPROFILESUPERSTAR);
        layoutCodes.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
        layoutCodes.put(R.layout.fragment_take_a_break, LAYOUT_FRAGMENTTAKEABREAK);
        layoutCodes.put(R.layout.fragment_your_referrals, LAYOUT_FRAGMENTYOURREFERRALS);
        layoutCodes.put(R.layout.horizontal_form_item_layout, LAYOUT_HORIZONTALFORMITEMLAYOUT);
        layoutCodes.put(R.layout.instagram_login_web_layout, LAYOUT_INSTAGRAMLOGINWEBLAYOUT);
        layoutCodes.put(R.layout.item_active_leaderboard, LAYOUT_ITEMACTIVELEADERBOARD);
        layoutCodes.put(R.layout.item_available_rewards, LAYOUT_ITEMAVAILABLEREWARDS);
        layoutCodes.put(R.layout.item_avatar_list, LAYOUT_ITEMAVATARLIST);
        layoutCodes.put(R.layout.item_del_acc_info, LAYOUT_ITEMDELACCINFO);
        layoutCodes.put(R.layout.item_del_acc_wallet, LAYOUT_ITEMDELACCWALLET);
        layoutCodes.put(R.layout.item_filter_referral_v2, LAYOUT_ITEMFILTERREFERRALV2);
        layoutCodes.put(R.layout.item_manage_permission, LAYOUT_ITEMMANAGEPERMISSION);
        layoutCodes.put(R.layout.item_manage_social_media, LAYOUT_ITEMMANAGESOCIALMEDIA);
        layoutCodes.put(R.layout.item_most_played_profile, LAYOUT_ITEMMOSTPLAYEDPROFILE);
        layoutCodes.put(R.layout.item_profile_form_deep_link_layout, LAYOUT_ITEMPROFILEFORMDEEPLINKLAYOUT);
        layoutCodes.put(R.layout.item_referral_earnings, LAYOUT_ITEMREFERRALEARNINGS);
        layoutCodes.put(R.layout.item_referral_top_bar, LAYOUT_ITEMREFERRALTOPBAR);
        layoutCodes.put(R.layout.item_stat_profile, LAYOUT_ITEMSTATPROFILE);
        layoutCodes.put(R.layout.item_text_permission, LAYOUT_ITEMTEXTPERMISSION);
        layoutCodes.put(R.layout.item_user_winnings_info, LAYOUT_ITEMUSERWINNINGSINFO);
        layoutCodes.put(R.layout.item_your_referrals, LAYOUT_ITEMYOURREFERRALS);
        layoutCodes.put(R.layout.layout_referral_earnings_section, LAYOUT_LAYOUTREFERRALEARNINGSSECTION);
        layoutCodes.put(R.layout.layout_referral_rules_section, LAYOUT_LAYOUTREFERRALRULESSECTION);
        layoutCodes.put(R.layout.layout_reward_widget, LAYOUT_LAYOUTREWARDWIDGET);
        layoutCodes.put(R.layout.layout_settings_toggle, LAYOUT_LAYOUTSETTINGSTOGGLE);
        layoutCodes.put(R.layout.layout_sound_manager_progress, LAYOUT_LAYOUTSOUNDMANAGERPROGRESS);
        layoutCodes.put(R.layout.layout_sound_manager_toggle, LAYOUT_LAYOUTSOUNDMANAGERTOGGLE);
        layoutCodes.put(R.layout.layout_user_referral_carousel, LAYOUT_LAYOUTUSERREFERRALCAROUSEL);
        layoutCodes.put(R.layout.layout_user_referral_image, LAYOUT_LAYOUTUSERREFERRALIMAGE);
        layoutCodes.put(R.layout.layout_user_referral_video, LAYOUT_LAYOUTUSERREFERRALVIDEO);
        // This put ties the tv permissions layout to code 45, which the first helper's case for
        // that code tests against the tag layout/layout_cydeno_tv_permissions_0.
        layoutCodes.put(R.layout.layout_cydeno_tv_permissions, LAYOUT_LAYOUTWINZOTVPERMISSIONS);
        layoutCodes.put(R.layout.lifetime_stats_layout, LAYOUT_LIFETIMESTATSLAYOUT);
        layoutCodes.put(R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
        layoutCodes.put(R.layout.logout_dialog_settings, LAYOUT_LOGOUTDIALOGSETTINGS);
        layoutCodes.put(R.layout.most_played_profile_layout, LAYOUT_MOSTPLAYEDPROFILELAYOUT);
        layoutCodes.put(R.layout.overall_stats_profile, LAYOUT_OVERALLSTATSPROFILE);
        layoutCodes.put(R.layout.profile_background_layout, LAYOUT_PROFILEBACKGROUNDLAYOUT);
        layoutCodes.put(R.layout.profile_last_loyalty_level_layout, LAYOUT_PROFILELASTLOYALTYLEVELLAYOUT);
        layoutCodes.put(R.layout.rules_compound_view, LAYOUT_RULESCOMPOUNDVIEW);
        layoutCodes.put(R.layout.rules_fragment, LAYOUT_RULESFRAGMENT);
        layoutCodes.put(R.layout.rules_item, LAYOUT_RULESITEM);
        layoutCodes.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
        layoutCodes.put(R.layout.sound_manager_fragment, LAYOUT_SOUNDMANAGERFRAGMENT);
        layoutCodes.put(R.layout.ss_profile_more_bottom_sheet_item, LAYOUT_SSPROFILEMOREBOTTOMSHEETITEM);
        layoutCodes.put(R.layout.submit_income_bottom_sheet, LAYOUT_SUBMITINCOMEBOTTOMSHEET);
        layoutCodes.put(R.layout.super_star_profile_more_bottom_sheet_layout, LAYOUT_SUPERSTARPROFILEMOREBOTTOMSHEETLAYOUT);
        layoutCodes.put(R.layout.superstar_achievements_item_layout, LAYOUT_SUPERSTARACHIEVEMENTSITEMLAYOUT);
        layoutCodes.put(R.layout.text_responsible_gaming, LAYOUT_TEXTRESPONSIBLEGAMING);
        layoutCodes.put(R.layout.user_profile_long_item, LAYOUT_USERPROFILELONGITEM);
        layoutCodes.put(R.layout.verify_email_fragment, LAYOUT_VERIFYEMAILFRAGMENT);
        layoutCodes.put(R.layout.versus_opponent_profile, LAYOUT_VERSUSOPPONENTPROFILE);
        layoutCodes.put(R.layout.view_profile_layout, LAYOUT_VIEWPROFILELAYOUT);
        // The last put uses code 67, which the second helper handles, so this layout's binding is
        // built by internalGetViewDataBinding1.
        layoutCodes.put(R.layout.cydeno_tv_permission_item, LAYOUT_WINZOTVPERMISSIONITEM);
    }

    /**
     * Builds bindings for codes 1 to 50, one case per code, with cases for all fifty values
     * present. Each case accepts exactly one tag string and otherwise throws
     * IllegalArgumentException. It returns null only for a code outside 1 to 50, and getDataBinder
     * never passes one because of its block split.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // internalId is the local code from layoutCodes, not the resource id. Passing a raw
        // R.layout value here would miss every case and return null.
        switch(internalId) {
            // Worked trace for this case. If R.layout.account_manager_bottom_sheet is looked up,
            // layoutCodes gives 1. Then (1 - 1) / 50 = 0 selects this helper, and only the tag
            // "layout/account_manager_bottom_sheet_0" yields a binding.
            case  LAYOUT_ACCOUNTMANAGERBOTTOMSHEET: {
                // The literal is the receiver of equals, so the comparison is a plain string match
                // on the tag object. tag is never null here, because getDataBinder throws before
                // calling in when the root view has no tag.
                if ("layout/account_manager_bottom_sheet_0".equals(tag)) {
                    // A new binding object is created on each call, and nothing is cached or
                    // reused by this mapper. The component and root view are handed straight
                    // through.
                    return new AccountManagerBottomSheetBindingImpl(component, view);
                }
                // Reached for any other tag value. For example, a root view inflated from
                // item_avatar_list but looked up under this layout's id throws with "Received:
                // layout/item_avatar_list_0", which shows which layout the view really came from.
                throw new IllegalArgumentException("The tag for account_manager_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTMANAGERBOTTOMSHEETITEM: {
                if ("layout/account_manager_bottom_sheet_item_0".equals(tag)) {
                    return new AccountManagerBottomSheetItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for account_manager_bottom_sheet_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACHIEVEMENTSLAYOUT: {
                if ("layout/achievements_layout_0".equals(tag)) {
                    return new AchievementsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for achievements_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVELEADERBOARDSPROFILE: {
                if ("layout/active_leaderboards_profile_0".equals(tag)) {
                    return new ActiveLeaderboardsProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for active_leaderboards_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERCONTAINER: {
                if ("layout/activity_user_container_0".equals(tag)) {
                    return new ActivityUserContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_container is invalid. Received: " + tag);
            }
            case  LAYOUT_AVAILABLEREWARDSPROFILE: {
                if ("layout/available_rewards_profile_0".equals(tag)) {
                    return new AvailableRewardsProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for available_rewards_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITPROFILEFRAGMENTLAYOUT: {
                if ("layout/edit_profile_fragment_layout_0".equals(tag)) {
                    return new EditProfileFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_profile_fragment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNTINFO: {
                if ("layout/fragment_delete_account_info_0".equals(tag)) {
                    return new FragmentDeleteAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_account_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNTREASON: {
                if ("layout/fragment_delete_account_reason_0".equals(tag)) {
                    return new FragmentDeleteAccountReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_account_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNTSUBMITTED: {
                if ("layout/fragment_delete_account_submitted_0".equals(tag)) {
                    return new FragmentDeleteAccountSubmittedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_account_submitted is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEPERMISSIONS: {
                if ("layout/fragment_manage_permissions_0".equals(tag)) {
                    return new FragmentManagePermissionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_permissions is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNEWSETTING: {
                if ("layout/fragment_new_setting_0".equals(tag)) {
                    return new FragmentNewSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEBASE: {
                if ("layout/fragment_profile_base_0".equals(tag)) {
                    return new FragmentProfileBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_base is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILESUPERSTAR: {
                if ("layout/fragment_profile_superstar_0".equals(tag)) {
                    return new FragmentProfileSuperstarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_superstar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREFERRAL: {
                if ("layout/fragment_referral_0".equals(tag)) {
                    return new FragmentReferralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTAKEABREAK: {
                if ("layout/fragment_take_a_break_0".equals(tag)) {
                    return new FragmentTakeABreakBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_take_a_break is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTYOURREFERRALS: {
                if ("layout/fragment_your_referrals_0".equals(tag)) {
                    return new FragmentYourReferralsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_your_referrals is invalid. Received: " + tag);
            }
            case  LAYOUT_HORIZONTALFORMITEMLAYOUT: {
                if ("layout/horizontal_form_item_layout_0".equals(tag)) {
                    return new HorizontalFormItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_form_item_layout is invalid. Received: " + tag);
            }
            // Same pattern as the other cases: the code for this layout is 19, and a match builds
            // a new binding from the given root view.
            case  LAYOUT_INSTAGRAMLOGINWEBLAYOUT: {
                if ("layout/instagram_login_web_layout_0".equals(tag)) {
                    return new InstagramLoginWebLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for instagram_login_web_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVELEADERBOARD: {
                if ("layout/item_active_leaderboard_0".equals(tag)) {
                    return new ItemActiveLeaderboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_active_leaderboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAVAILABLEREWARDS: {
                if ("layout/item_available_rewards_0".equals(tag)) {
                    return new ItemAvailableRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_available_rewards is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAVATARLIST: {
                if ("layout/item_avatar_list_0".equals(tag)) {
                    return new ItemAvatarListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_avatar_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDELACCINFO: {
                if ("layout/item_del_acc_info_0".equals(tag)) {
                    return new ItemDelAccInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_del_acc_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDELACCWALLET: {
                if ("layout/item_del_acc_wallet_0".equals(tag)) {
                    return new ItemDelAccWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_del_acc_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERREFERRALV2: {
                if ("layout/item_filter_referral_v2_0".equals(tag)) {
                    return new ItemFilterReferralV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_referral_v2 is invalid. Received: " + tag);
            }
            // Code 26. Note that item_manage_permission and item_text_permission (code 33) are
            // separate layouts, each with its own tag string and binding class; their tags must
            // not be swapped.
            case  LAYOUT_ITEMMANAGEPERMISSION: {
                if ("layout/item_manage_permission_0".equals(tag)) {
                    return new ItemManagePermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMANAGESOCIALMEDIA: {
                if ("layout/item_manage_social_media_0".equals(tag)) {
                    return new ItemManageSocialMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_social_media is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOSTPLAYEDPROFILE: {
                if ("layout/item_most_played_profile_0".equals(tag)) {
                    return new ItemMostPlayedProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_most_played_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROFILEFORMDEEPLINKLAYOUT: {
                if ("layout/item_profile_form_deep_link_layout_0".equals(tag)) {
                    return new ItemProfileFormDeepLinkLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_form_deep_link_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREFERRALEARNINGS: {
                if ("layout/item_referral_earnings_0".equals(tag)) {
                    return new ItemReferralEarningsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_earnings is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREFERRALTOPBAR: {
                if ("layout/item_referral_top_bar_0".equals(tag)) {
                    return new ItemReferralTopBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_top_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTATPROFILE: {
                if ("layout/item_stat_profile_0".equals(tag)) {
                    return new ItemStatProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_stat_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEXTPERMISSION: {
                if ("layout/item_text_permission_0".equals(tag)) {
                    return new ItemTextPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERWINNINGSINFO: {
                if ("layout/item_user_winnings_info_0".equals(tag)) {
                    return new ItemUserWinningsInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_winnings_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMYOURREFERRALS: {
                if ("layout/item_your_referrals_0".equals(tag)) {
                    return new ItemYourReferralsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_your_referrals is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREFERRALEARNINGSSECTION: {
                if ("layout/layout_referral_earnings_section_0".equals(tag)) {
                    return new LayoutReferralEarningsSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_earnings_section is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREFERRALRULESSECTION: {
                if ("layout/layout_referral_rules_section_0".equals(tag)) {
                    return new LayoutReferralRulesSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_rules_section is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREWARDWIDGET: {
                if ("layout/layout_reward_widget_0".equals(tag)) {
                    return new LayoutRewardWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_widget is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSTOGGLE: {
                if ("layout/layout_settings_toggle_0".equals(tag)) {
                    return new LayoutSettingsToggleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_toggle is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSOUNDMANAGERPROGRESS: {
                if ("layout/layout_sound_manager_progress_0".equals(tag)) {
                    return new LayoutSoundManagerProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sound_manager_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSOUNDMANAGERTOGGLE: {
                if ("layout/layout_sound_manager_toggle_0".equals(tag)) {
                    return new LayoutSoundManagerToggleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sound_manager_toggle is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTUSERREFERRALCAROUSEL: {
                if ("layout/layout_user_referral_carousel_0".equals(tag)) {
                    return new LayoutUserReferralCarouselBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_referral_carousel is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTUSERREFERRALIMAGE: {
                if ("layout/layout_user_referral_image_0".equals(tag)) {
                    return new LayoutUserReferralImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_referral_image is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTUSERREFERRALVIDEO: {
                if ("layout/layout_user_referral_video_0".equals(tag)) {
                    return new LayoutUserReferralVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_referral_video is invalid. Received: " + tag);
            }
            // Code 45 is matched here against the tag of the tv permissions layout. The constant
            // name and the tag differ in wording, but only the numeric code and the literal tag
            // decide the match.
            case  LAYOUT_LAYOUTWINZOTVPERMISSIONS: {
                if ("layout/layout_cydeno_tv_permissions_0".equals(tag)) {
                    return new LayoutCydenoTvPermissionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cydeno_tv_permissions is invalid. Received: " + tag);
            }
            case  LAYOUT_LIFETIMESTATSLAYOUT: {
                if ("layout/lifetime_stats_layout_0".equals(tag)) {
                    return new LifetimeStatsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for lifetime_stats_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LOADERLAYOUT: {
                if ("layout/loader_layout_0".equals(tag)) {
                    return new LoaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGOUTDIALOGSETTINGS: {
                if ("layout/logout_dialog_settings_0".equals(tag)) {
                    return new LogoutDialogSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for logout_dialog_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_MOSTPLAYEDPROFILELAYOUT: {
                if ("layout/most_played_profile_layout_0".equals(tag)) {
                    return new MostPlayedProfileLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for most_played_profile_layout is invalid. Received: " + tag);
            }
            // Code 50 is the highest value this helper handles. Any layout that is renumbered
            // above 50 must have its case moved to internalGetViewDataBinding1.
            case  LAYOUT_OVERALLSTATSPROFILE: {
                if ("layout/overall_stats_profile_0".equals(tag)) {
                    return new OverallStatsProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for overall_stats_profile is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches no case, meaning the code is outside 1 to 50. With
        // the current callers that path is not taken.
        return null;
    }

    /**
     * Builds bindings for codes 51 to 67 with the same tag check and exception as the first
     * helper. The split into two methods follows the (code - 1) / 50 rule in getDataBinder, and
     * all seventeen codes in that range have a case.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // As in the first helper, the switch value is the local code, so the case labels must use
        // the same constants that layoutCodes stores.
        switch(internalId) {
            // Worked trace: the profile background layout maps to code 51, (51 - 1) / 50 = 1
            // selects this helper, and the root view's tag must be exactly
            // "layout/profile_background_layout_0".
            case  LAYOUT_PROFILEBACKGROUNDLAYOUT: {
                if ("layout/profile_background_layout_0".equals(tag)) {
                    return new ProfileBackgroundLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_background_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PROFILELASTLOYALTYLEVELLAYOUT: {
                if ("layout/profile_last_loyalty_level_layout_0".equals(tag)) {
                    return new ProfileLastLoyaltyLevelLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_last_loyalty_level_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_RULESCOMPOUNDVIEW: {
                if ("layout/rules_compound_view_0".equals(tag)) {
                    return new RulesCompoundViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rules_compound_view is invalid. Received: " + tag);
            }
            case  LAYOUT_RULESFRAGMENT: {
                if ("layout/rules_fragment_0".equals(tag)) {
                    return new RulesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rules_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_RULESITEM: {
                if ("layout/rules_item_0".equals(tag)) {
                    return new RulesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rules_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGITEM: {
                if ("layout/setting_item_0".equals(tag)) {
                    return new SettingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SOUNDMANAGERFRAGMENT: {
                if ("layout/sound_manager_fragment_0".equals(tag)) {
                    return new SoundManagerFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sound_manager_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SSPROFILEMOREBOTTOMSHEETITEM: {
                if ("layout/ss_profile_more_bottom_sheet_item_0".equals(tag)) {
                    return new SsProfileMoreBottomSheetItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ss_profile_more_bottom_sheet_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SUBMITINCOMEBOTTOMSHEET: {
                if ("layout/submit_income_bottom_sheet_0".equals(tag)) {
                    return new SubmitIncomeBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for submit_income_bottom_sheet is invalid. Received: " + tag);
            }
            // Code 60. This layout's tag string and the nearby superstar achievements item (code
            // 61) differ only after the first word, so each literal has to be copied exactly from
            // InnerLayoutIdLookup.
            case  LAYOUT_SUPERSTARPROFILEMOREBOTTOMSHEETLAYOUT: {
                if ("layout/super_star_profile_more_bottom_sheet_layout_0".equals(tag)) {
                    return new SuperStarProfileMoreBottomSheetLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for super_star_profile_more_bottom_sheet_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_SUPERSTARACHIEVEMENTSITEMLAYOUT: {
                if ("layout/superstar_achievements_item_layout_0".equals(tag)) {
                    return new SuperstarAchievementsItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for superstar_achievements_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_TEXTRESPONSIBLEGAMING: {
                if ("layout/text_responsible_gaming_0".equals(tag)) {
                    return new TextResponsibleGamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for text_responsible_gaming is invalid. Received: " + tag);
            }
            case  LAYOUT_USERPROFILELONGITEM: {
                if ("layout/user_profile_long_item_0".equals(tag)) {
                    return new UserProfileLongItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_profile_long_item is invalid. Received: " + tag);
            }
            case  LAYOUT_VERIFYEMAILFRAGMENT: {
                if ("layout/verify_email_fragment_0".equals(tag)) {
                    return new VerifyEmailFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for verify_email_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_VERSUSOPPONENTPROFILE: {
                if ("layout/versus_opponent_profile_0".equals(tag)) {
                    return new VersusOpponentProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for versus_opponent_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWPROFILELAYOUT: {
                if ("layout/view_profile_layout_0".equals(tag)) {
                    return new ViewProfileLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_profile_layout is invalid. Received: " + tag);
            }
            // Code 67, the last one, pairs with the tv permission item layout and its tag literal
            // below.
            case  LAYOUT_WINZOTVPERMISSIONITEM: {
                if ("layout/cydeno_tv_permission_item_0".equals(tag)) {
                    return new CydenoTvPermissionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cydeno_tv_permission_item is invalid. Received: " + tag);
            }
        }
        // Reached only for codes outside 51 to 67, which getDataBinder does not route here.
        return null;
    }

    /**
     * Turns a resource id and an inflated root view into a binding. The id is mapped to a local
     * code, the root view's tag is checked for null, the code's block of fifty selects a helper,
     * and the helper validates the exact tag. For layouts of other modules it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get without a default returns 0 for an unknown id. Every layout outside
        // this module's 67 therefore yields 0 here.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only positive codes belong to this module. The tag is read only after this check, so a
        // view from another module's layout is never asked for its tag here.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in and is compared as a string by the
            // helpers.
            final Object tag = view.getTag();
            // A data-bound root view for one of these layouts is expected to carry its tag. A null
            // tag fails here with RuntimeException rather than reaching the helpers, which call
            // equals on the literal and would just throw IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups the codes into blocks of fifty. Codes 1 to 50 give 0 and 51
            // to 100 give 1. For example, code 50 gives 49 / 50 = 0 and code 67 gives 66 / 50 = 1.
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers codes 1 to 50, all of which have a case in
                // internalGetViewDataBinding0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Block 1 covers codes 51 to 67; any code from 68 to 100 would also arrive here.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned both for ids that are not in layoutCodes and for a block number with no case.
        // The runtime then gets null from this mapper for that id.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. It uses 0 as "unknown", matching
     * the convention of layoutCodes.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before the map lookup keeps a null tag from reaching HashMap.get, and makes
        // null and unknown tags behave the same way.
        if (tag == null) {
            return 0;
        }
        // Keys are the exact tag strings tested in the helpers. For example, "layout/rules_item_0"
        // returns R.layout.rules_item.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a tag not in the table. The ternary checks that before
        // unboxing, which would otherwise throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding-variable id into its name through InnerBrLookup. Any id other than 0
     * to 8 gives null, because SparseArray.get returns null for a missing key and no null check is
     * made.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For example, 8 gives "viewModel" and 6 gives "item".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, holding one new mapper instance per dependency. That
     * includes the AndroidX base adapters mapper and the mappers of the other feature modules.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 11 equals the number of add calls that follow, so the list does not grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        // The AndroidX databinding library's own base adapters mapper comes first, and the other
        // modules' mappers follow in a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each entry refers to a DataBinderMapperImpl class in another package. A module whose
        // mapper is not in this list will not be returned by this mapper.
        result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
        result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
        result.add(new com.velvonix.tictokgame.kycmodule.DataBinderMapperImpl());
        result.add(new com.velvonix.tictokgame.loyaltyprogram.DataBinderMapperImpl());
        result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
        result.add(new com.cydeno.authentication.DataBinderMapperImpl());
        result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
        result.add(new com.cydeno.logger.DataBinderMapperImpl());
        result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
        result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Overload for a layout whose binding spans several root views. Null or empty input returns
     * null. For one of this module's layouts, only views[0]'s tag is checked and a null tag
     * throws. In every other case the method returns null, because none of the 67 layouts is
     * dispatched on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking length before indexing keeps views[0] from throwing
        // ArrayIndexOutOfBoundsException on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same resource-id-to-code lookup as the single-view overload, so 0 again means
        // the layout is not one of this module's.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for this module's layouts with a non-null first tag
        // alike.
        return null;
    }

    /**
     * Static table from binding-variable ids to their names, read only by convertBrIdToString. The
     * ids run contiguously from 0 to 8, and the capacity of 9 matches that count.
     */
    public static class InnerBrLookup {
        /**
         * A missing id reads back as null, so callers of convertBrIdToString must expect null for
         * ids outside 0 to 8.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            // After "_all" at 0, the names at 1 to 8 are in alphabetical order. Inserting a name
            // in the middle would renumber the ids after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "inLandScapeMode");
            sKeys.put(3, "isAddCash");
            sKeys.put(4, "isP2E");
            sKeys.put(5, "isTransparentBackground");
            sKeys.put(6, "item");
            sKeys.put(7, "maxActivityAreaItem");
            // Id 8 is the highest key, so 9 entries fill the table exactly.
            sKeys.put(8, "viewModel");
        }
    }

    /**
     * Reverse of the helpers' tag checks: maps each tag string to its R.layout id for getLayoutId.
     * It holds one entry per layout code, 67 in all, and capacity 67.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A HashMap is used because the keys are strings. layoutCodes can use a SparseIntArray
         * because its keys are integer resource ids.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

        static {
            // Each key must equal, character for character, the literal tested in the helper case
            // for the same layout. If they drift apart, getLayoutId still returns the id, but
            // getDataBinder then rejects the view's tag with IllegalArgumentException.
            sKeys.put("layout/account_manager_bottom_sheet_0", R.layout.account_manager_bottom_sheet);
            sKeys.put("layout/account_manager_bottom_sheet_item_0", R.layout.account_manager_bottom_sheet_item);
            sKeys.put("layout/achievements_layout_0", R.layout.achievements_layout);
            sKeys.put("layout/active_leaderboards_profile_0", R.layout.active_leaderboards_profile);
            sKeys.put("layout/activity_user_container_0", R.layout.activity_user_container);
            sKeys.put("layout/available_rewards_profile_0", R.layout.available_rewards_profile);
            sKeys.put("layout/edit_profile_fragment_layout_0", R.layout.edit_profile_fragment_layout);
            sKeys.put("layout/fragment_delete_account_info_0", R.layout.fragment_delete_account_info);
            sKeys.put("layout/fragment_delete_account_reason_0", R.layout.fragment_delete_account_reason);
            sKeys.put("layout/fragment_delete_account_submitted_0", R.layout.fragment_delete_account_submitted);
            sKeys.put("layout/fragment_manage_permissions_0", R.layout.fragment_manage_permissions);
            sKeys.put("layout/fragment_new_setting_0", R.layout.fragment_new_setting);
            sKeys.put("layout/fragment_profile_base_0", R.layout.fragment_profile_base);
            sKeys.put("layout/fragment_profile_superstar_0", R.layout.fragment_profile_superstar);
            sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
            sKeys.put("layout/fragment_take_a_break_0", R.layout.fragment_take_a_break);
            sKeys.put("layout/fragment_your_referrals_0", R.layout.fragment_your_referrals);
            sKeys.put("layout/horizontal_form_item_layout_0", R.layout.horizontal_form_item_layout);
            sKeys.put("layout/instagram_login_web_layout_0", R.layout.instagram_login_web_layout);
            sKeys.put("layout/item_active_leaderboard_0", R.layout.item_active_leaderboard);
            sKeys.put("layout/item_available_rewards_0", R.layout.item_available_rewards);
            sKeys.put("layout/item_avatar_list_0", R.layout.item_avatar_list);
            sKeys.put("layout/item_del_acc_info_0", R.layout.item_del_acc_info);
            sKeys.put("layout/item_del_acc_wallet_0", R.layout.item_del_acc_wallet);
            sKeys.put("layout/item_filter_referral_v2_0", R.layout.item_filter_referral_v2);
            sKeys.put("layout/item_manage_permission_0", R.layout.item_manage_permission);
            sKeys.put("layout/item_manage_social_media_0", R.layout.item_manage_social_media);
            sKeys.put("layout/item_most_played_profile_0", R.layout.item_most_played_profile);
            sKeys.put("layout/item_profile_form_deep_link_layout_0", R.layout.item_profile_form_deep_link_layout);
            sKeys.put("layout/item_referral_earnings_0", R.layout.item_referral_earnings);
            sKeys.put("layout/item_referral_top_bar_0", R.layout.item_referral_top_bar);
            sKeys.put("layout/item_stat_profile_0", R.layout.item_stat_profile);
            sKeys.put("layout/item_text_permission_0", R.layout.item_text_permission);
            sKeys.put("layout/item_user_winnings_info_0", R.layout.item_user_winnings_info);
            sKeys.put("layout/item_your_referrals_0", R.layout.item_your_referrals);
            sKeys.put("layout/layout_referral_earnings_section_0", R.layout.layout_referral_earnings_section);
            sKeys.put("layout/layout_referral_rules_section_0", R.layout.layout_referral_rules_section);
            sKeys.put("layout/layout_reward_widget_0", R.layout.layout_reward_widget);
            sKeys.put("layout/layout_settings_toggle_0", R.layout.layout_settings_toggle);
            sKeys.put("layout/layout_sound_manager_progress_0", R.layout.layout_sound_manager_progress);
            sKeys.put("layout/layout_sound_manager_toggle_0", R.layout.layout_sound_manager_toggle);
            sKeys.put("layout/layout_user_referral_carousel_0", R.layout.layout_user_referral_carousel);
            sKeys.put("layout/layout_user_referral_image_0", R.layout.layout_user_referral_image);
            sKeys.put("layout/layout_user_referral_video_0", R.layout.layout_user_referral_video);
            sKeys.put("layout/layout_cydeno_tv_permissions_0", R.layout.layout_cydeno_tv_permissions);
            sKeys.put("layout/lifetime_stats_layout_0", R.layout.lifetime_stats_layout);
            sKeys.put("layout/loader_layout_0", R.layout.loader_layout);
            sKeys.put("layout/logout_dialog_settings_0", R.layout.logout_dialog_settings);
            sKeys.put("layout/most_played_profile_layout_0", R.layout.most_played_profile_layout);
            // The last entry of the first block: this tag leads to R.layout.overall_stats_profile,
            // whose code 50 is handled by internalGetViewDataBinding0.
            sKeys.put("layout/overall_stats_profile_0", R.layout.overall_stats_profile);
            // The first entry of the second block: this tag leads to
            // R.layout.profile_background_layout, whose code 51 is handled by
            // internalGetViewDataBinding1.
            sKeys.put("layout/profile_background_layout_0", R.layout.profile_background_layout);
            sKeys.put("layout/profile_last_loyalty_level_layout_0", R.layout.profile_last_loyalty_level_layout);
            sKeys.put("layout/rules_compound_view_0", R.layout.rules_compound_view);
            sKeys.put("layout/rules_fragment_0", R.layout.rules_fragment);
            sKeys.put("layout/rules_item_0", R.layout.rules_item);
            sKeys.put("layout/setting_item_0", R.layout.setting_item);
            sKeys.put("layout/sound_manager_fragment_0", R.layout.sound_manager_fragment);
            sKeys.put("layout/ss_profile_more_bottom_sheet_item_0", R.layout.ss_profile_more_bottom_sheet_item);
            sKeys.put("layout/submit_income_bottom_sheet_0", R.layout.submit_income_bottom_sheet);
            sKeys.put("layout/super_star_profile_more_bottom_sheet_layout_0", R.layout.super_star_profile_more_bottom_sheet_layout);
            sKeys.put("layout/superstar_achievements_item_layout_0", R.layout.superstar_achievements_item_layout);
            sKeys.put("layout/text_responsible_gaming_0", R.layout.text_responsible_gaming);
            sKeys.put("layout/user_profile_long_item_0", R.layout.user_profile_long_item);
            sKeys.put("layout/verify_email_fragment_0", R.layout.verify_email_fragment);
            sKeys.put("layout/versus_opponent_profile_0", R.layout.versus_opponent_profile);
            sKeys.put("layout/view_profile_layout_0", R.layout.view_profile_layout);
            // The final entry pairs the tv permission item tag with its layout. That gives 67
            // puts, the same count as layoutCodes.
            sKeys.put("layout/cydeno_tv_permission_item_0", R.layout.cydeno_tv_permission_item);
        }
    }
}
