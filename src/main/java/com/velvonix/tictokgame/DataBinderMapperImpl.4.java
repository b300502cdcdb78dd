package com.velvonix.tictokgame;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.databinding.GcdNetworkErrorViewBindingImpl;
import com.velvonix.tictokgame.databinding.GcdServerErrorViewBindingImpl;
import com.velvonix.tictokgame.databinding.GcdWinningWidgetTooltipItemBindingImpl;
import com.velvonix.tictokgame.databinding.GcdWinningsWidgetBindingImpl;
import com.velvonix.tictokgame.databinding.HighEndSpinnerDialogFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.HowToPlayItemBindingImpl;
import com.velvonix.tictokgame.databinding.ItemActivePlayerBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBaaziBootInfoNewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBaaziBootNewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBaaziFormatBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBaaziGameNotPlayedBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBidBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBlockerBottomSheetBadgeBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBootResultsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemBootResultsTitleAndDataBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCallBreakTutResultBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCampaignHeadingBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCardCampaignBindingImpl;
import com.velvonix.tictokgame.databinding.ItemChatAlertBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCllBrkTutDialogBindingImpl;
import com.velvonix.tictokgame.databinding.ItemDailyRewardDaysPageBindingImpl;
import com.velvonix.tictokgame.databinding.ItemDifficultyBindingImpl;
import com.velvonix.tictokgame.databinding.ItemFilterResultsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemFortuneWheelVerticalViewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemHomeBottomOffersBindingImpl;
import com.velvonix.tictokgame.databinding.ItemHomeTabBindingImpl;
import com.velvonix.tictokgame.databinding.ItemHomeTabNewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemInstallUpdateBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLayoutNewProfileStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveops2x2ViewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveops2x4ViewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsGenericViewsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsHorizontalViewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsProgressBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsTimerBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsVerticalViewsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemNotificationCenterBindingImpl;
import com.velvonix.tictokgame.databinding.ItemNotificationFilterRadioBtnBindingImpl;
import com.velvonix.tictokgame.databinding.ItemNotificationHeaderBindingImpl;
import com.velvonix.tictokgame.databinding.ItemOpponentMessageBindingImpl;
import com.velvonix.tictokgame.databinding.ItemOpponentMessageReplyBindingImpl;
import com.velvonix.tictokgame.databinding.ItemOptionsListBindingImpl;
import com.velvonix.tictokgame.databinding.ItemOrSeparaterBindingImpl;
import com.velvonix.tictokgame.databinding.ItemPromotionBindingImpl;
import com.velvonix.tictokgame.databinding.ItemPuzzleCarouselBindingImpl;
import com.velvonix.tictokgame.databinding.ItemPuzzleCarouselTitleBindingImpl;
import com.velvonix.tictokgame.databinding.ItemScoreAttemptBindingImpl;
import com.velvonix.tictokgame.databinding.ItemSeeAllLiveopsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated mapper that creates the binding for a layout id, lists the
 * mappers of the dependent modules, and turns a binding id into its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for the layouts handled in internalGetViewDataBinding0, running consecutively
   * from 101 to 150. Each value must stay unique, because the switch below uses them as case
   * labels; a duplicate would fail to compile. Renumbering one also changes which case it selects.
   */
  private static final int LAYOUT_GCDNETWORKERRORVIEW = 101;

  private static final int LAYOUT_GCDSERVERERRORVIEW = 102;

  private static final int LAYOUT_GCDWINNINGWIDGETTOOLTIPITEM = 103;

  private static final int LAYOUT_GCDWINNINGSWIDGET = 104;

  private static final int LAYOUT_HIGHENDSPINNERDIALOGFRAGMENT = 105;

  private static final int LAYOUT_HOWTOPLAYITEM = 106;

  private static final int LAYOUT_ITEMACTIVEPLAYER = 107;

  private static final int LAYOUT_ITEMBAAZIBOOTINFONEW = 108;

  private static final int LAYOUT_ITEMBAAZIBOOTNEW = 109;

  private static final int LAYOUT_ITEMBAAZIFORMAT = 110;

  private static final int LAYOUT_ITEMBAAZIGAMENOTPLAYED = 111;

  private static final int LAYOUT_ITEMBID = 112;

  private static final int LAYOUT_ITEMBLOCKERBOTTOMSHEETBADGE = 113;

  private static final int LAYOUT_ITEMBOOTRESULTS = 114;

  private static final int LAYOUT_ITEMBOOTRESULTSTITLEANDDATA = 115;

  private static final int LAYOUT_ITEMCALLBREAKTUTPLAYER = 116;

  private static final int LAYOUT_ITEMCALLBREAKTUTRESULT = 117;

  private static final int LAYOUT_ITEMCAMPAIGNHEADING = 118;

  private static final int LAYOUT_ITEMCARD = 119;

  private static final int LAYOUT_ITEMCARDCAMPAIGN = 120;

  private static final int LAYOUT_ITEMCHATALERT = 121;

  private static final int LAYOUT_ITEMCLLBRKTUTDIALOG = 122;

  private static final int LAYOUT_ITEMDAILYREWARDDAYSPAGE = 123;

  private static final int LAYOUT_ITEMDIFFICULTY = 124;

  private static final int LAYOUT_ITEMFILTERRESULTS = 125;

  private static final int LAYOUT_ITEMFORTUNEWHEELVERTICALVIEW = 126;

  private static final int LAYOUT_ITEMHOMEBOTTOMOFFERS = 127;

  private static final int LAYOUT_ITEMHOMETAB = 128;

  private static final int LAYOUT_ITEMHOMETABNEW = 129;

  private static final int LAYOUT_ITEMINSTALLUPDATE = 130;

  private static final int LAYOUT_ITEMLAYOUTNEWPROFILESTREAKS = 131;

  private static final int LAYOUT_ITEMLIVEOPS2X2VIEW = 132;

  private static final int LAYOUT_ITEMLIVEOPS2X4VIEW = 133;

  private static final int LAYOUT_ITEMLIVEOPSGENERICVIEWS = 134;

  private static final int LAYOUT_ITEMLIVEOPSHORIZONTALVIEW = 135;

  private static final int LAYOUT_ITEMLIVEOPSPROGRESS = 136;

  private static final int LAYOUT_ITEMLIVEOPSTIMER = 137;

  private static final int LAYOUT_ITEMLIVEOPSVERTICALVIEWS = 138;

  private static final int LAYOUT_ITEMNOTIFICATIONCENTER = 139;

  private static final int LAYOUT_ITEMNOTIFICATIONFILTERRADIOBTN = 140;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 141;

  private static final int LAYOUT_ITEMOPPONENTMESSAGE = 142;

  private static final int LAYOUT_ITEMOPPONENTMESSAGEREPLY = 143;

  private static final int LAYOUT_ITEMOPTIONSLIST = 144;

  private static final int LAYOUT_ITEMORSEPARATER = 145;

  private static final int LAYOUT_ITEMPROMOTION = 146;

  private static final int LAYOUT_ITEMPUZZLECAROUSEL = 147;

  private static final int LAYOUT_ITEMPUZZLECAROUSELTITLE = 148;

  private static final int LAYOUT_ITEMSCOREATTEMPT = 149;

  private static final int LAYOUT_ITEMSEEALLLIVEOPS = 150;

  /**
   * The 249 is only an initial capacity. SparseIntArray grows past it if more entries are put, so
   * a smaller value still works, at the cost of reallocation.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(249);

  /**
   * Builds the binding for a view whose internal layout id is one of the LAYOUT_ constants above.
   * Each case checks the view's tag against one exact string before constructing, so a view can
   * never get a binding class for a different layout. A tag mismatch throws instead of returning a
   * binding. An id that matches no case returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_GCDNETWORKERRORVIEW: {
        // The tag must equal this literal exactly. A null tag makes equals return false, so it
        // lands in the throw below rather than causing a NullPointerException.
        if ("layout/gcd_network_error_view_0".equals(tag)) {
          return new GcdNetworkErrorViewBindingImpl(component, view);
        }
        // Reached for any tag other than the expected one, including null. The message carries the
        // received tag so the mismatch can be seen in the crash.
        throw new IllegalArgumentException("The tag for gcd_network_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GCDSERVERERRORVIEW: {
        if ("layout/gcd_server_error_view_0".equals(tag)) {
          return new GcdServerErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_server_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GCDWINNINGWIDGETTOOLTIPITEM: {
        if ("layout/gcd_winning_widget_tooltip_item_0".equals(tag)) {
          return new GcdWinningWidgetTooltipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_winning_widget_tooltip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GCDWINNINGSWIDGET: {
        if ("layout/gcd_winnings_widget_0".equals(tag)) {
          return new GcdWinningsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_winnings_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_HIGHENDSPINNERDIALOGFRAGMENT: {
        if ("layout/high_end_spinner_dialog_fragment_0".equals(tag)) {
          return new HighEndSpinnerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for high_end_spinner_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWTOPLAYITEM: {
        if ("layout/how_to_play_item_0".equals(tag)) {
          return new HowToPlayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_play_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEPLAYER: {
        if ("layout/item_active_player_0".equals(tag)) {
          return new ItemActivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAAZIBOOTINFONEW: {
        if ("layout/item_baazi_boot_info_new_0".equals(tag)) {
          return new ItemBaaziBootInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baazi_boot_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAAZIBOOTNEW: {
        if ("layout/item_baazi_boot_new_0".equals(tag)) {
          return new ItemBaaziBootNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baazi_boot_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAAZIFORMAT: {
        if ("layout/item_baazi_format_0".equals(tag)) {
          return new ItemBaaziFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baazi_format is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAAZIGAMENOTPLAYED: {
        if ("layout/item_baazi_game_not_played_0".equals(tag)) {
          return new ItemBaaziGameNotPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baazi_game_not_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBID: {
        if ("layout/item_bid_0".equals(tag)) {
          return new ItemBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKERBOTTOMSHEETBADGE: {
        if ("layout/item_blocker_bottom_sheet_badge_0".equals(tag)) {
          return new ItemBlockerBottomSheetBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocker_bottom_sheet_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOTRESULTS: {
        if ("layout/item_boot_results_0".equals(tag)) {
          return new ItemBootResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boot_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOTRESULTSTITLEANDDATA: {
        if ("layout/item_boot_results_title_and_data_0".equals(tag)) {
          return new ItemBootResultsTitleAndDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boot_results_title_and_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLBREAKTUTPLAYER: {
        if ("layout/item_call_break_tut_player_0".equals(tag)) {
          return new ItemCallBreakTutPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_break_tut_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLBREAKTUTRESULT: {
        if ("layout/item_call_break_tut_result_0".equals(tag)) {
          return new ItemCallBreakTutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_break_tut_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPAIGNHEADING: {
        if ("layout/item_campaign_heading_0".equals(tag)) {
          return new ItemCampaignHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDCAMPAIGN: {
        if ("layout/item_card_campaign_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than one view, so the
          // single inflated root is wrapped in a one-element array. Passing the bare view here
          // would not match that constructor.
          return new ItemCardCampaignBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_card_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATALERT: {
        if ("layout/item_chat_alert_0".equals(tag)) {
          return new ItemChatAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLLBRKTUTDIALOG: {
        if ("layout/item_cll_brk_tut_dialog_0".equals(tag)) {
          return new ItemCllBrkTutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cll_brk_tut_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYREWARDDAYSPAGE: {
        if ("layout/item_daily_reward_days_page_0".equals(tag)) {
          return new ItemDailyRewardDaysPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_reward_days_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIFFICULTY: {
        if ("layout/item_difficulty_0".equals(tag)) {
          return new ItemDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_difficulty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERRESULTS: {
        if ("layout/item_filter_results_0".equals(tag)) {
          return new ItemFilterResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORTUNEWHEELVERTICALVIEW: {
        if ("layout/item_fortune_wheel_vertical_view_0".equals(tag)) {
          return new ItemFortuneWheelVerticalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fortune_wheel_vertical_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBOTTOMOFFERS: {
        if ("layout/item_home_bottom_offers_0".equals(tag)) {
          return new ItemHomeBottomOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_bottom_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETAB: {
        if ("layout/item_home_tab_0".equals(tag)) {
          return new ItemHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETABNEW: {
        if ("layout/item_home_tab_new_0".equals(tag)) {
          return new ItemHomeTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLUPDATE: {
        if ("layout/item_install_update_0".equals(tag)) {
          return new ItemInstallUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTNEWPROFILESTREAKS: {
        if ("layout/item_layout_new_profile_streaks_0".equals(tag)) {
          return new ItemLayoutNewProfileStreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_new_profile_streaks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPS2X2VIEW: {
        if ("layout/item_liveops_2x2_view_0".equals(tag)) {
          return new ItemLiveops2x2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liveops_2x2_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPS2X4VIEW: {
        if ("layout/item_liveops_2x4_view_0".equals(tag)) {
          return new ItemLiveops2x4ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liveops_2x4_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPSGENERICVIEWS: {
        if ("layout/item_liveops_generic_views_0".equals(tag)) {
          return new ItemLiveopsGenericViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liveops_generic_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPSHORIZONTALVIEW: {
        if ("layout/item_liveops_horizontal_view_0".equals(tag)) {
          return new ItemLiveopsHorizontalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liveops_horizontal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPSPROGRESS: {
        if ("layout/item_liveops_progress_0".equals(tag)) {
          // This binding also takes an array of root views, so the one view is wrapped in a
          // one-element array.
          return new ItemLiveopsProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_liveops_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPSTIMER: {
        if ("layout/item_liveops_timer_0".equals(tag)) {
          // This binding also takes an array of root views, so the one view is wrapped in a
          // one-element array.
          return new ItemLiveopsTimerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_liveops_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPSVERTICALVIEWS: {
        if ("layout/item_liveops_vertical_views_0".equals(tag)) {
          return new ItemLiveopsVerticalViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liveops_vertical_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONCENTER: {
        if ("layout/item_notification_center_0".equals(tag)) {
          return new ItemNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONFILTERRADIOBTN: {
        if ("layout/item_notification_filter_radio_btn_0".equals(tag)) {
          return new ItemNotificationFilterRadioBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_filter_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONHEADER: {
        if ("layout/item_notification_header_0".equals(tag)) {
          return new ItemNotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPPONENTMESSAGE: {
        if ("layout/item_opponent_message_0".equals(tag)) {
          return new ItemOpponentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opponent_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPPONENTMESSAGEREPLY: {
        if ("layout/item_opponent_message_reply_0".equals(tag)) {
          return new ItemOpponentMessageReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opponent_message_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONSLIST: {
        if ("layout/item_options_list_0".equals(tag)) {
          return new ItemOptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORSEPARATER: {
        if ("layout/item_or_separater_0".equals(tag)) {
          return new ItemOrSeparaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_or_separater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTION: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLECAROUSEL: {
        if ("layout/item_puzzle_carousel_0".equals(tag)) {
          return new ItemPuzzleCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLECAROUSELTITLE: {
        if ("layout/item_puzzle_carousel_title_0".equals(tag)) {
          return new ItemPuzzleCarouselTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_carousel_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREATTEMPT: {
        if ("layout/item_score_attempt_0".equals(tag)) {
          return new ItemScoreAttemptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEEALLLIVEOPS: {
        if ("layout/item_see_all_liveops_0".equals(tag)) {
          return new ItemSeeAllLiveopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_all_liveops is invalid. Received: " + tag);
      }
    }
    // Only ids 101 through 150 have a case in this switch. Any other internal id falls through to
    // null, so callers must treat null as "not handled here" and not as an error.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 matches the 28 add calls below, so the list never has to grow. If
    // a module is added or removed without updating this number, the list still works, because
    // ArrayList resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // A new mapper instance is created for every module each time this method is called. None of
    // them are cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.aidllib.DataBinderMapperImpl());
    result.add(new com.example.disaster.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.kycmodule.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.loyaltyprogram.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.tournament.DataBinderMapperImpl());
    result.add(new com.cydeno.priviZa.DataBinderMapperImpl());
    result.add(new com.cydeno.arena.DataBinderMapperImpl());
    result.add(new com.cydeno.authentication.DataBinderMapperImpl());
    result.add(new com.cydeno.baazi.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.deviceauthenication.DataBinderMapperImpl());
    result.add(new com.cydeno.fantasyLeague.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.gameBuddy.DataBinderMapperImpl());
    result.add(new com.cydeno.gt.DataBinderMapperImpl());
    result.add(new com.cydeno.leaderboard.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    result.add(new com.cydeno.user.DataBinderMapperImpl());
    result.add(new com.cydeno.rendavik.DataBinderMapperImpl());
    result.add(new com.cydeno.bridaVik.DataBinderMapperImpl());
    result.add(new com.cydeno.zoTV.DataBinderMapperImpl());
    result.add(new com.cydeno.gallador.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name for a binding id by looking it up in InnerBrLookup.sKeys. This method itself
   * does no range check on localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
}
