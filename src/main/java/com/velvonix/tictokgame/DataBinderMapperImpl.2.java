package com.velvonix.tictokgame;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.databinding.ActivityAppUpdateBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityAssetsManagerBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityCallBreakTutorialBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityChatRoomMenuBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityContainerBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityCovid19DonationBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityDonationSuccessfulBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityHomeAnimBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityHomeNewWithFragmetnsBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityNotificationCenterBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityReviewBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityZoPlayBindingImpl;
import com.velvonix.tictokgame.databinding.ActivityZoPlaySearchBindingImpl;
import com.velvonix.tictokgame.databinding.BaaziSsNotificationPopupBindingImpl;
import com.velvonix.tictokgame.databinding.BlockerBottomSheetBindingImpl;
import com.velvonix.tictokgame.databinding.BootCarouselBindingImpl;
import com.velvonix.tictokgame.databinding.BootDetailsBindingImpl;
import com.velvonix.tictokgame.databinding.BootDialogBindingImpl;
import com.velvonix.tictokgame.databinding.BootDialogNewBindingImpl;
import com.velvonix.tictokgame.databinding.BootFormatScrollBindingImpl;
import com.velvonix.tictokgame.databinding.BootLoadingStateBindingImpl;
import com.velvonix.tictokgame.databinding.BootMediaViewBindingImpl;
import com.velvonix.tictokgame.databinding.BootSectionGcdBindingImpl;
import com.velvonix.tictokgame.databinding.BootTournamentNudgeBindingImpl;
import com.velvonix.tictokgame.databinding.BootVideoBindingImpl;
import com.velvonix.tictokgame.databinding.BottomsheetManageTimeLimitBindingImpl;
import com.velvonix.tictokgame.databinding.CallBreakTutBidLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.CallBreakTutorialResultBindingImpl;
import com.velvonix.tictokgame.databinding.CampaignCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.CampaignHowToPlayBottomsheetBindingImpl;
import com.velvonix.tictokgame.databinding.ChallengeMissionsLiveopsDialogBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInBottomViewBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInHeaderBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInLoyaltyLevelViewBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInProgressBarBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInProgressChestWithLabelBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInTabViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInDialogFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInMegaCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInTreasureCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckShimmerBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckinIndicatorBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckinLockViewBindingImpl;
import com.velvonix.tictokgame.databinding.DepositeDealLiveopsDialogLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.DialogCouponConfettiBindingImpl;
import com.velvonix.tictokgame.databinding.FlashCouponLiveopsDialogLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.FormatLottieItemBindingImpl;
import com.velvonix.tictokgame.databinding.FormatLottieViewBindingImpl;
import com.velvonix.tictokgame.databinding.FormatSelectItemBindingImpl;

/**
 * Turns an internal layout id plus the root view's tag into the generated binding instance for
 * that layout. The id and the tag are both checked, and each layout here maps to exactly one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 50 without gaps, in the alphabetical order of the layout file
   * names. For example, daily_check_shimmer (42) sorts before daily_checkin_indicator (43) because
   * '_' comes before 'i'. Each value has to stay unique, since the switch dispatches on these
   * constants and two equal case labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATE = 1;

  private static final int LAYOUT_ACTIVITYASSETSMANAGER = 2;

  private static final int LAYOUT_ACTIVITYCALLBREAKTUTORIAL = 3;

  private static final int LAYOUT_ACTIVITYCHATROOMMENU = 4;

  private static final int LAYOUT_ACTIVITYCONTAINER = 5;

  private static final int LAYOUT_ACTIVITYCOVID19DONATION = 6;

  private static final int LAYOUT_ACTIVITYDONATIONSUCCESSFUL = 7;

  private static final int LAYOUT_ACTIVITYHOMEANIM = 8;

  private static final int LAYOUT_ACTIVITYHOMENEWWITHFRAGMETNS = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 10;

  private static final int LAYOUT_ACTIVITYREVIEW = 11;

  private static final int LAYOUT_ACTIVITYZOPLAY = 12;

  private static final int LAYOUT_ACTIVITYZOPLAYSEARCH = 13;

  private static final int LAYOUT_BAAZISSNOTIFICATIONPOPUP = 14;

  private static final int LAYOUT_BLOCKERBOTTOMSHEET = 15;

  private static final int LAYOUT_BOOTCAROUSEL = 16;

  private static final int LAYOUT_BOOTDETAILS = 17;

  private static final int LAYOUT_BOOTDIALOG = 18;

  private static final int LAYOUT_BOOTDIALOGNEW = 19;

  private static final int LAYOUT_BOOTFORMATSCROLL = 20;

  private static final int LAYOUT_BOOTLOADINGSTATE = 21;

  private static final int LAYOUT_BOOTMEDIAVIEW = 22;

  private static final int LAYOUT_BOOTSECTIONGCD = 23;

  private static final int LAYOUT_BOOTTOURNAMENTNUDGE = 24;

  private static final int LAYOUT_BOOTVIDEO = 25;

  private static final int LAYOUT_BOTTOMSHEETMANAGETIMELIMIT = 26;

  private static final int LAYOUT_CALLBREAKTUTBIDLAYOUT = 27;

  private static final int LAYOUT_CALLBREAKTUTORIALRESULT = 28;

  private static final int LAYOUT_CAMPAIGNCARDVIEW = 29;

  private static final int LAYOUT_CAMPAIGNHOWTOPLAYBOTTOMSHEET = 30;

  private static final int LAYOUT_CHALLENGEMISSIONSLIVEOPSDIALOG = 31;

  private static final int LAYOUT_CHECKINBOTTOMVIEW = 32;

  private static final int LAYOUT_CHECKINHEADER = 33;

  private static final int LAYOUT_CHECKINLOYALTYLEVELVIEW = 34;

  private static final int LAYOUT_CHECKINPROGRESSBAR = 35;

  private static final int LAYOUT_CHECKINPROGRESSCHESTWITHLABEL = 36;

  private static final int LAYOUT_CHECKINTABVIEW = 37;

  private static final int LAYOUT_DAILYCHECKINCARDVIEW = 38;

  private static final int LAYOUT_DAILYCHECKINDIALOGFRAGMENT = 39;

  private static final int LAYOUT_DAILYCHECKINMEGACARDVIEW = 40;

  private static final int LAYOUT_DAILYCHECKINTREASURECARDVIEW = 41;

  private static final int LAYOUT_DAILYCHECKSHIMMER = 42;

  private static final int LAYOUT_DAILYCHECKININDICATOR = 43;

  private static final int LAYOUT_DAILYCHECKINLOCKVIEW = 44;

  private static final int LAYOUT_DEPOSITEDEALLIVEOPSDIALOGLAYOUT = 45;

  private static final int LAYOUT_DIALOGCOUPONCONFETTI = 46;

  private static final int LAYOUT_FLASHCOUPONLIVEOPSDIALOGLAYOUT = 47;

  private static final int LAYOUT_FORMATLOTTIEITEM = 48;

  private static final int LAYOUT_FORMATLOTTIEVIEW = 49;

  /**
   * 50 is the highest id with a case, so any larger id falls to the default branch.
   */
  private static final int LAYOUT_FORMATSELECTITEM = 50;

  /**
   * Lookup from layout ids to the internal ids declared above. The 249 is only an initial
   * capacity, and SparseIntArray grows past it when more keys are put in. The field is final but
   * the array itself is mutable, and SparseIntArray does no locking of its own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);

  // Creates the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  public final ViewDataBinding createBindingForInternalId(DataBindingComponent component, View view, int internalId, Object tag) {
    // The id chooses the case and the tag then has to confirm it. A view whose tag names a
    // different layout than the one the id selects is refused, even if that other layout is
    // handled by a different case.
    switch(internalId) {
      // Every case has the same shape: the constant, the tag literal "layout/<name>_0" and the
      // binding class must all refer to the same layout. A literal naming some other layout would
      // make this case throw for every view inflated from its own layout.
      case  LAYOUT_ACTIVITYAPPUPDATE: {
        // Calling equals on the literal means a null tag yields false rather than a
        // NullPointerException, so a view with no tag ends up at the exception below like any
        // other mismatch. The trailing "_0" is part of the expected text, so
        // "layout/activity_app_update_1" or a tag from another layout is rejected just the same.
        if ("layout/activity_app_update_0".equals(tag)) {
          return new ActivityAppUpdateBindingImpl(component, view);
        }
        // The received tag is appended as is, so a null tag shows as "Received: null". Throwing
        // here, instead of returning null, keeps a wrong tag for a known id distinct from an
        // unknown id.
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSMANAGER: {
        if ("layout/activity_assets_manager_0".equals(tag)) {
          return new ActivityAssetsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLBREAKTUTORIAL: {
        if ("layout/activity_call_break_tutorial_0".equals(tag)) {
          return new ActivityCallBreakTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_break_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOMMENU: {
        if ("layout/activity_chat_room_menu_0".equals(tag)) {
          return new ActivityChatRoomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOVID19DONATION: {
        if ("layout/activity_covid19_donation_0".equals(tag)) {
          return new ActivityCovid19DonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid19_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONSUCCESSFUL: {
        if ("layout/activity_donation_successful_0".equals(tag)) {
          return new ActivityDonationSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEANIM: {
        if ("layout/activity_home_anim_0".equals(tag)) {
          return new ActivityHomeAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_anim is invalid. Received: " + tag);
      }
      // The tag is compared with the layout name exactly as the literal spells it. Renaming this
      // constant or the binding class leaves the accepted tag unchanged, because only the string
      // decides what matches.
      case  LAYOUT_ACTIVITYHOMENEWWITHFRAGMETNS: {
        if ("layout/activity_home_new_with_fragmetns_0".equals(tag)) {
          return new ActivityHomeNewWithFragmetnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_new_with_fragmetns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONCENTER: {
        if ("layout/activity_notification_center_0".equals(tag)) {
          return new ActivityNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOPLAY: {
        if ("layout/activity_zo_play_0".equals(tag)) {
          return new ActivityZoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zo_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOPLAYSEARCH: {
        if ("layout/activity_zo_play_search_0".equals(tag)) {
          return new ActivityZoPlaySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zo_play_search is invalid. Received: " + tag);
      }
      case  LAYOUT_BAAZISSNOTIFICATIONPOPUP: {
        if ("layout/baazi_ss_notification_popup_0".equals(tag)) {
          return new BaaziSsNotificationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for baazi_ss_notification_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKERBOTTOMSHEET: {
        if ("layout/blocker_bottom_sheet_0".equals(tag)) {
          return new BlockerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blocker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTCAROUSEL: {
        if ("layout/boot_carousel_0".equals(tag)) {
          return new BootCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTDETAILS: {
        if ("layout/boot_details_0".equals(tag)) {
          return new BootDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTDIALOG: {
        if ("layout/boot_dialog_0".equals(tag)) {
          return new BootDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTDIALOGNEW: {
        if ("layout/boot_dialog_new_0".equals(tag)) {
          return new BootDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTFORMATSCROLL: {
        if ("layout/boot_format_scroll_0".equals(tag)) {
          return new BootFormatScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_format_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTLOADINGSTATE: {
        if ("layout/boot_loading_state_0".equals(tag)) {
          return new BootLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTMEDIAVIEW: {
        if ("layout/boot_media_view_0".equals(tag)) {
          return new BootMediaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_media_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTSECTIONGCD: {
        if ("layout/boot_section_gcd_0".equals(tag)) {
          return new BootSectionGcdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_section_gcd is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTTOURNAMENTNUDGE: {
        if ("layout/boot_tournament_nudge_0".equals(tag)) {
          return new BootTournamentNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_tournament_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTVIDEO: {
        if ("layout/boot_video_0".equals(tag)) {
          return new BootVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMANAGETIMELIMIT: {
        if ("layout/bottomsheet_manage_time_limit_0".equals(tag)) {
          return new BottomsheetManageTimeLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_manage_time_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLBREAKTUTBIDLAYOUT: {
        if ("layout/call_break_tut_bid_layout_0".equals(tag)) {
          return new CallBreakTutBidLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_break_tut_bid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLBREAKTUTORIALRESULT: {
        if ("layout/call_break_tutorial_result_0".equals(tag)) {
          return new CallBreakTutorialResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_break_tutorial_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNCARDVIEW: {
        if ("layout/campaign_card_view_0".equals(tag)) {
          return new CampaignCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNHOWTOPLAYBOTTOMSHEET: {
        if ("layout/campaign_how_to_play_bottomsheet_0".equals(tag)) {
          return new CampaignHowToPlayBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_how_to_play_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEMISSIONSLIVEOPSDIALOG: {
        if ("layout/challenge_missions_liveops_dialog_0".equals(tag)) {
          return new ChallengeMissionsLiveopsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_missions_liveops_dialog is invalid. Received: " + tag);
      }
      // This binding class is built from an array of root views rather than a single view, so the
      // one root is wrapped in a one-element array. The same holds for check_in_header,
      // check_in_tab_view, daily_check_in_card_view, the mega and treasure card views,
      // daily_checkin_indicator and daily_checkin_lock_view. Every other case passes the view
      // directly. Moving a case between the two forms has to follow the constructor its binding
      // class declares.
      case  LAYOUT_CHECKINBOTTOMVIEW: {
        if ("layout/check_in_bottom_view_0".equals(tag)) {
          return new CheckInBottomViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for check_in_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINHEADER: {
        if ("layout/check_in_header_0".equals(tag)) {
          return new CheckInHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for check_in_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINLOYALTYLEVELVIEW: {
        if ("layout/check_in_loyalty_level_view_0".equals(tag)) {
          return new CheckInLoyaltyLevelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_loyalty_level_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINPROGRESSBAR: {
        if ("layout/check_in_progress_bar_0".equals(tag)) {
          return new CheckInProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINPROGRESSCHESTWITHLABEL: {
        if ("layout/check_in_progress_chest_with_label_0".equals(tag)) {
          return new CheckInProgressChestWithLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_progress_chest_with_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINTABVIEW: {
        if ("layout/check_in_tab_view_0".equals(tag)) {
          return new CheckInTabViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for check_in_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINCARDVIEW: {
        if ("layout/daily_check_in_card_view_0".equals(tag)) {
          return new DailyCheckInCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for daily_check_in_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINDIALOGFRAGMENT: {
        if ("layout/daily_check_in_dialog_fragment_0".equals(tag)) {
          return new DailyCheckInDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_check_in_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINMEGACARDVIEW: {
        if ("layout/daily_check_in_mega_card_view_0".equals(tag)) {
          return new DailyCheckInMegaCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for daily_check_in_mega_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINTREASURECARDVIEW: {
        if ("layout/daily_check_in_treasure_card_view_0".equals(tag)) {
          return new DailyCheckInTreasureCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for daily_check_in_treasure_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKSHIMMER: {
        if ("layout/daily_check_shimmer_0".equals(tag)) {
          return new DailyCheckShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_check_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKININDICATOR: {
        if ("layout/daily_checkin_indicator_0".equals(tag)) {
          return new DailyCheckinIndicatorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for daily_checkin_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINLOCKVIEW: {
        if ("layout/daily_checkin_lock_view_0".equals(tag)) {
          return new DailyCheckinLockViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for daily_checkin_lock_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPOSITEDEALLIVEOPSDIALOGLAYOUT: {
        if ("layout/deposite_deal_liveops_dialog_layout_0".equals(tag)) {
          return new DepositeDealLiveopsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deposite_deal_liveops_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONCONFETTI: {
        if ("layout/dialog_coupon_confetti_0".equals(tag)) {
          return new DialogCouponConfettiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_confetti is invalid. Received: " + tag);
      }
      case  LAYOUT_FLASHCOUPONLIVEOPSDIALOGLAYOUT: {
        if ("layout/flash_coupon_liveops_dialog_layout_0".equals(tag)) {
          return new FlashCouponLiveopsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_coupon_liveops_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMATLOTTIEITEM: {
        if ("layout/format_lottie_item_0".equals(tag)) {
          return new FormatLottieItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for format_lottie_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMATLOTTIEVIEW: {
        if ("layout/format_lottie_view_0".equals(tag)) {
          return new FormatLottieViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for format_lottie_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMATSELECTITEM: {
        if ("layout/format_select_item_0".equals(tag)) {
          return new FormatSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for format_select_item is invalid. Received: " + tag);
      }
      // Only ids outside 1 to 50, such as 0 or 51, reach here, and they get null without the tag
      // being looked at. A known id never returns null: it either builds a binding or throws.
      // Callers can therefore read null as "id not handled here" rather than as a bad tag.
      default:
        return null;
    }
  }

}
