package com.velvonix.tictokgame;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.databinding.FragmentAllCardsBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentChatRoomBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentChatRoomHomeBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentChatRoomImagePreviewBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentComingSoonBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentGameFormatsBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentJoinedMissionCydenoStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentMissionDetailsCydenoStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentNotificationActivityBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentNotificationBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentPastStreaksTabsBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentPointSystemBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentProvideFeedbackBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentResultsBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentReviewAppBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentRummyBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentSpinnerNewBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentSpinnerTaskBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentCydenoSocialBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentCydenoStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentMelvonorBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentZoPlayAllgamesBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentZoPlayGamesBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentZopSearchGamesBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentZopSearchSocialBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentZopSearchWinzotvBindingImpl;
import com.velvonix.tictokgame.databinding.FreeTicketLiveopsDialogLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.GameBuddyRechargePopupBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedAcceptedScreenBottomViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedBootLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedChallengeActivityBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedChallengeErrorViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedChallengeLoadingViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedCompletedScreenBottomViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedDraftScreenBottomViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedHowToPlayFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedScoreSummaryFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedSpinnerFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedStartScreenBottomViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedWheelViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedWonLoseAnimFragBindingImpl;
import com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBindingImpl;
import com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBindingImpl;
import com.velvonix.tictokgame.databinding.GcdBootSectionTabBindingImpl;
import com.velvonix.tictokgame.databinding.GcdFormatTabItemBindingImpl;
import com.velvonix.tictokgame.databinding.GcdFormatTabLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.GcdHeaderBindingImpl;
import com.velvonix.tictokgame.databinding.GcdHeaderMenuItemBindingImpl;
import com.velvonix.tictokgame.databinding.GcdLoadingStateBottomViewBindingImpl;

/**
 * Resolves a binding only for internal ids 51 to 100. Each id accepts exactly one tag string, and
 * any id outside that range yields null rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps an internal layout id and the view's tag to the matching generated binding class.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case is its own block and ends in a return or a throw, so no case runs on into the
    // next. Keep that shape when adding a case: a case with neither would fall into the following
    // layout's tag check and fail with that layout's message. The component argument is passed
    // unchanged to every constructor, and the view is not checked for null here.
    switch(internalId) {
      // Ids run consecutively from 51. Each id must stay paired with its own tag string and
      // binding class, because the id alone selects the case. The tag check is the only thing that
      // catches a view passed with the wrong id.
      case 51: {
        // Calling equals on the literal rather than on the tag means a null tag does not throw a
        // NullPointerException here. It simply fails the match and reaches the throw below, whose
        // message then reads "Received: null".
        if ("layout/fragment_all_cards_0".equals(tag)) {
          return new FragmentAllCardsBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than as "no binding", so it
        // throws instead of reaching the null return. The message names the layout tied to the id,
        // not the one the tag belongs to. For example, a view tagged for fragment_chat_room but
        // passed with id 51 is reported as fragment_all_cards.
        throw new IllegalArgumentException("The tag for fragment_all_cards is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_chat_room_home_0".equals(tag)) {
          return new FragmentChatRoomHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_home is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_chat_room_image_preview_0".equals(tag)) {
          return new FragmentChatRoomImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_image_preview is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new FragmentComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_game_formats_0".equals(tag)) {
          return new FragmentGameFormatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_formats is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_joined_mission_cydeno_streaks_0".equals(tag)) {
          return new FragmentJoinedMissionCydenoStreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joined_mission_cydeno_streaks is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_mission_details_cydeno_streaks_0".equals(tag)) {
          return new FragmentMissionDetailsCydenoStreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mission_details_cydeno_streaks is invalid. Received: " + tag);
      }
      case 59: {
        // The match is on the whole string, suffix included. So this case rejects the tag used
        // under id 60 (fragment_notification_activity), even though this layout's name is a prefix
        // of that one.
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 60: {
        // Shares the fragment_notification prefix with id 59. Only the exact string decides which
        // binding is built.
        if ("layout/fragment_notification_activity_0".equals(tag)) {
          return new FragmentNotificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_activity is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_past_streaks_tabs_0".equals(tag)) {
          return new FragmentPastStreaksTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_streaks_tabs is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_point_system_0".equals(tag)) {
          return new FragmentPointSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_system is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_provide_feedback_0".equals(tag)) {
          return new FragmentProvideFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provide_feedback is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_results_0".equals(tag)) {
          return new FragmentResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_review_app_0".equals(tag)) {
          return new FragmentReviewAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_app is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_rummy_0".equals(tag)) {
          return new FragmentRummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rummy is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_spinner_new_0".equals(tag)) {
          return new FragmentSpinnerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spinner_new is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_spinner_task_0".equals(tag)) {
          return new FragmentSpinnerTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spinner_task is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_cydeno_social_0".equals(tag)) {
          return new FragmentCydenoSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cydeno_social is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_cydeno_streaks_0".equals(tag)) {
          return new FragmentCydenoStreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cydeno_streaks is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_melvonor_0".equals(tag)) {
          return new FragmentMelvonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_melvonor is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_zo_play_allgames_0".equals(tag)) {
          return new FragmentZoPlayAllgamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zo_play_allgames is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_zo_play_games_0".equals(tag)) {
          return new FragmentZoPlayGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zo_play_games is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_zop_search_games_0".equals(tag)) {
          return new FragmentZopSearchGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zop_search_games is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_zop_search_social_0".equals(tag)) {
          return new FragmentZopSearchSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zop_search_social is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_zop_search_winzotv_0".equals(tag)) {
          return new FragmentZopSearchWinzotvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zop_search_winzotv is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/free_ticket_liveops_dialog_layout_0".equals(tag)) {
          return new FreeTicketLiveopsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_ticket_liveops_dialog_layout is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/game_buddy_recharge_popup_0".equals(tag)) {
          return new GameBuddyRechargePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_buddy_recharge_popup is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/gamified_accepted_screen_bottom_view_0".equals(tag)) {
          return new GamifiedAcceptedScreenBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_accepted_screen_bottom_view is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/gamified_boot_layout_0".equals(tag)) {
          // Unlike most cases, this binding is built from a one-element View array wrapping the
          // view, not from the view itself. Ids 91 and 97 do the same. Passing the bare view
          // instead would select a different constructor overload, so keep the array form when
          // editing these three cases.
          return new GamifiedBootLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gamified_boot_layout is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/gamified_challenge_activity_0".equals(tag)) {
          return new GamifiedChallengeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_challenge_activity is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/gamified_challenge_dynamic_cta_0".equals(tag)) {
          return new GamifiedChallengeDynamicCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_challenge_dynamic_cta is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/gamified_challenge_error_view_0".equals(tag)) {
          return new GamifiedChallengeErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_challenge_error_view is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/gamified_challenge_loading_view_0".equals(tag)) {
          return new GamifiedChallengeLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_challenge_loading_view is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/gamified_completed_screen_bottom_view_0".equals(tag)) {
          return new GamifiedCompletedScreenBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_completed_screen_bottom_view is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/gamified_draft_screen_bottom_view_0".equals(tag)) {
          return new GamifiedDraftScreenBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_draft_screen_bottom_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/gamified_how_to_play_fragment_0".equals(tag)) {
          return new GamifiedHowToPlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_how_to_play_fragment is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/gamified_score_summary_fragment_0".equals(tag)) {
          return new GamifiedScoreSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_score_summary_fragment is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/gamified_spinner_fragment_0".equals(tag)) {
          return new GamifiedSpinnerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_spinner_fragment is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/gamified_start_screen_bottom_view_0".equals(tag)) {
          return new GamifiedStartScreenBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_start_screen_bottom_view is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/gamified_wheel_view_0".equals(tag)) {
          // Same one-element array form as id 80.
          return new GamifiedWheelViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gamified_wheel_view is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/gamified_won_lose_anim_frag_0".equals(tag)) {
          return new GamifiedWonLoseAnimFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_won_lose_anim_frag is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/gcd_asset_download_error_view_0".equals(tag)) {
          return new GcdAssetDownloadErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_asset_download_error_view is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/gcd_asset_download_progress_view_0".equals(tag)) {
          return new GcdAssetDownloadProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_asset_download_progress_view is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/gcd_boot_section_tab_0".equals(tag)) {
          return new GcdBootSectionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_boot_section_tab is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/gcd_format_tab_item_0".equals(tag)) {
          return new GcdFormatTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_format_tab_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/gcd_format_tab_layout_0".equals(tag)) {
          // Same one-element array form as ids 80 and 91.
          return new GcdFormatTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gcd_format_tab_layout is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/gcd_header_0".equals(tag)) {
          return new GcdHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_header is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/gcd_header_menu_item_0".equals(tag)) {
          return new GcdHeaderMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_header_menu_item is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/gcd_loading_state_bottom_view_0".equals(tag)) {
          return new GcdLoadingStateBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_loading_state_bottom_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, since every case either returns or throws. Callers
    // get null here rather than an exception, so they must check the result before using it.
    // Adding a case for a new id changes this outcome for that id from null to a binding or a
    // throw.
    return null;
  }
}
