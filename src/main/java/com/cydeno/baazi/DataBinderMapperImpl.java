/*
 * Connects the layout resources of this package to the binding classes that wrap their inflated
 * views, and lists other mappers for layouts this package does not own. A layout resource id is
 * first turned into a small local code from 1 to 51 through layoutCodes. The code then selects a
 * case in getDataBinder, where the root view's tag string must match before a binding is built. An
 * id missing from layoutCodes yields null, while a known id with a wrong tag throws. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns a numeric
 * variable id into its name. The lookup tables are static, filled once by static initializers and
 * shared by every instance.
 */
package com.cydeno.baazi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.databinding.ActivityCloudGamingBindingImpl;
import com.cydeno.baazi.databinding.ActivityGameEngineBaseBindingImpl;
import com.cydeno.baazi.databinding.ActivityGameEngineBindingImpl;
import com.cydeno.baazi.databinding.ActivityWebBindingImpl;
import com.cydeno.baazi.databinding.ActivityWebGameBindingImpl;
import com.cydeno.baazi.databinding.AgoraChatNudgeBindingImpl;
import com.cydeno.baazi.databinding.FragmentLeaderboardBindingImpl;
import com.cydeno.baazi.databinding.FreePlayMatchMakingBindingImpl;
import com.cydeno.baazi.databinding.InGameBootSelectionFragmentBindingImpl;
import com.cydeno.baazi.databinding.InGameBootSelectionFragmentBindingLandImpl;
import com.cydeno.baazi.databinding.ItemChatControlCenterBindingImpl;
import com.cydeno.baazi.databinding.ItemPlayerAudioStateBindingImpl;
import com.cydeno.baazi.databinding.ItemPrizeBindingImpl;
import com.cydeno.baazi.databinding.LayoutChatControlCenterBindingImpl;
import com.cydeno.baazi.databinding.LayoutGameSummaryBindingImpl;
import com.cydeno.baazi.databinding.LayoutListItemLeaderboardBindingImpl;
import com.cydeno.baazi.databinding.LayoutListItemPrizeBreakupBindingImpl;
import com.cydeno.baazi.databinding.LayoutListItemPromotionBindingImpl;
import com.cydeno.baazi.databinding.LayoutMessageNudgeBindingImpl;
import com.cydeno.baazi.databinding.LayoutMessageNudgeCollapsedBindingImpl;
import com.cydeno.baazi.databinding.LayoutPlayAgainGroupBindingImpl;
import com.cydeno.baazi.databinding.LayoutSingleGameSummaryBindingImpl;
import com.cydeno.baazi.databinding.LayoutTextMessageNudgeBindingImpl;
import com.cydeno.baazi.databinding.LottieViewLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmBottomWidgetFourStateBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmBottomWidgetTwoStateBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmFourPlayersPortraitLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmPlayersLandscapeLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmThreePlayersPortraitLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmTicketCouponAnimationLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaMmTwoPlayersPortraitLayoutBindingImpl;
import com.cydeno.baazi.databinding.ManiaResultBenefitsStripBindingImpl;
import com.cydeno.baazi.databinding.ManiaResultFragmentBindingImpl;
import com.cydeno.baazi.databinding.ManiaResultFragmentBindingLandImpl;
import com.cydeno.baazi.databinding.MatchMakingInfinitePlayerLayoutBindingImpl;
import com.cydeno.baazi.databinding.MatchMakingPrizeListBottomSheetBindingImpl;
import com.cydeno.baazi.databinding.NewMatchMakingBindingImpl;
import com.cydeno.baazi.databinding.NewMatchMakingBindingLandImpl;
import com.cydeno.baazi.databinding.OpponentFreePlayMultiBindingImpl;
import com.cydeno.baazi.databinding.PopupRematchDialogBindingImpl;
import com.cydeno.baazi.databinding.PrizeListItemBindingImpl;
import com.cydeno.baazi.databinding.ResultEntryAmountViewBindingImpl;
import com.cydeno.baazi.databinding.ResultScreenBenefitsFullStripBindingImpl;
import com.cydeno.baazi.databinding.ResultScreenBenefitsSmallStripBindingImpl;
import com.cydeno.baazi.databinding.ResultScreenBottomDescriptionBindingImpl;
import com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBindingImpl;
import com.cydeno.baazi.databinding.ResultScreenScoreCardBindingImpl;
import com.cydeno.baazi.databinding.TableMatchMakingBindingImpl;
import com.cydeno.baazi.databinding.WebBaseViewBindingImpl;
import com.cydeno.baazi.databinding.WinningWidgetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and reads only the static tables
 * below. The two getDataBinder overloads, getLayoutId and the lookup tables must agree on the same
 * set of layouts and tag strings; adding a layout means touching each of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not a layout of this package". Each code must be unique and must
   * match exactly one case label in the switch of each overload that handles it; reusing a number
   * would send two layouts to the same case.
   */
  private static final int LAYOUT_ACTIVITYCLOUDGAMING = 1;

  private static final int LAYOUT_ACTIVITYGAMEENGINE = 2;

  private static final int LAYOUT_ACTIVITYGAMEENGINEBASE = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWEBGAME = 5;

  private static final int LAYOUT_AGORACHATNUDGE = 6;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 7;

  private static final int LAYOUT_FREEPLAYMATCHMAKING = 8;

  private static final int LAYOUT_INGAMEBOOTSELECTIONFRAGMENT = 9;

  private static final int LAYOUT_ITEMCHATCONTROLCENTER = 10;

  private static final int LAYOUT_ITEMPLAYERAUDIOSTATE = 11;

  private static final int LAYOUT_ITEMPRIZE = 12;

  private static final int LAYOUT_LAYOUTCHATCONTROLCENTER = 13;

  private static final int LAYOUT_LAYOUTGAMESUMMARY = 14;

  private static final int LAYOUT_LAYOUTLISTITEMLEADERBOARD = 15;

  private static final int LAYOUT_LAYOUTLISTITEMPRIZEBREAKUP = 16;

  private static final int LAYOUT_LAYOUTLISTITEMPROMOTION = 17;

  private static final int LAYOUT_LAYOUTMESSAGENUDGE = 18;

  private static final int LAYOUT_LAYOUTMESSAGENUDGECOLLAPSED = 19;

  private static final int LAYOUT_LAYOUTPLAYAGAINGROUP = 20;

  private static final int LAYOUT_LAYOUTSINGLEGAMESUMMARY = 21;

  private static final int LAYOUT_LAYOUTTEXTMESSAGENUDGE = 22;

  private static final int LAYOUT_LOTTIEVIEWLAYOUT = 23;

  private static final int LAYOUT_MANIAMMBOTTOMWIDGETFOURSTATE = 24;

  private static final int LAYOUT_MANIAMMBOTTOMWIDGETTWOSTATE = 25;

  private static final int LAYOUT_MANIAMMFIRSTOPPONENTLAYOUT = 26;

  private static final int LAYOUT_MANIAMMFOURPLAYERSPORTRAITLAYOUT = 27;

  private static final int LAYOUT_MANIAMMPLAYERSLANDSCAPELAYOUT = 28;

  private static final int LAYOUT_MANIAMMSECONDOPPONENTLAYOUT = 29;

  private static final int LAYOUT_MANIAMMSELFPLAYERLAYOUT = 30;

  private static final int LAYOUT_MANIAMMTHIRDOPPONENTLAYOUT = 31;

  private static final int LAYOUT_MANIAMMTHREEPLAYERSPORTRAITLAYOUT = 32;

  private static final int LAYOUT_MANIAMMTICKETCOUPONANIMATIONLAYOUT = 33;

  private static final int LAYOUT_MANIAMMTWOPLAYERSPORTRAITLAYOUT = 34;

  private static final int LAYOUT_MANIARESULTBENEFITSSTRIP = 35;

  private static final int LAYOUT_MANIARESULTFRAGMENT = 36;

  private static final int LAYOUT_MATCHMAKINGINFINITEPLAYERLAYOUT = 37;

  private static final int LAYOUT_MATCHMAKINGPRIZELISTBOTTOMSHEET = 38;

  private static final int LAYOUT_NEWMATCHMAKING = 39;

  private static final int LAYOUT_OPPONENTFREEPLAYMULTI = 40;

  private static final int LAYOUT_POPUPREMATCHDIALOG = 41;

  private static final int LAYOUT_PRIZELISTITEM = 42;

  private static final int LAYOUT_RESULTENTRYAMOUNTVIEW = 43;

  private static final int LAYOUT_RESULTSCREENBENEFITSFULLSTRIP = 44;

  private static final int LAYOUT_RESULTSCREENBENEFITSSMALLSTRIP = 45;

  private static final int LAYOUT_RESULTSCREENBOTTOMDESCRIPTION = 46;

  private static final int LAYOUT_RESULTSCREENBUTTONBENEFITS = 47;

  private static final int LAYOUT_RESULTSCREENSCORECARD = 48;

  private static final int LAYOUT_TABLEMATCHMAKING = 49;

  private static final int LAYOUT_WEBBASEVIEW = 50;

  private static final int LAYOUT_WINNINGWIDGETLAYOUT = 51;

  /**
   * Keyed by R.layout resource id, valued by the local codes above. The initial capacity of 51
   * equals the number of put calls below. A layout with both a portrait and a landscape variant
   * still has one resource id, so it takes only one entry here. The field is public and mutable,
   * so any put from outside changes lookups for every instance.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(51);

  static {
    // For example, R.layout.activity_cloud_gaming maps to 1, so a later getDataBinder call with
    // that id lands in the first case of the switch.
    layoutCodes.put(R.layout.activity_cloud_gaming, LAYOUT_ACTIVITYCLOUDGAMING);
    layoutCodes.put(R.layout.activity_game_engine, LAYOUT_ACTIVITYGAMEENGINE);
    layoutCodes.put(R.layout.activity_game_engine_base, LAYOUT_ACTIVITYGAMEENGINEBASE);
    layoutCodes.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutCodes.put(R.layout.activity_web_game, LAYOUT_ACTIVITYWEBGAME);
    layoutCodes.put(R.layout.agora_chat_nudge, LAYOUT_AGORACHATNUDGE);
    layoutCodes.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    layoutCodes.put(R.layout.free_play_match_making, LAYOUT_FREEPLAYMATCHMAKING);
    // This layout has a landscape variant as well, but both variants share this single resource
    // id, so one entry is enough; the view's tag tells the variants apart later in getDataBinder.
    layoutCodes.put(R.layout.in_game_boot_selection_fragment, LAYOUT_INGAMEBOOTSELECTIONFRAGMENT);
    layoutCodes.put(R.layout.item_chat_control_center, LAYOUT_ITEMCHATCONTROLCENTER);
    layoutCodes.put(R.layout.item_player_audio_state, LAYOUT_ITEMPLAYERAUDIOSTATE);
    layoutCodes.put(R.layout.item_prize, LAYOUT_ITEMPRIZE);
    layoutCodes.put(R.layout.layout_chat_control_center, LAYOUT_LAYOUTCHATCONTROLCENTER);
    layoutCodes.put(R.layout.layout_game_summary, LAYOUT_LAYOUTGAMESUMMARY);
    layoutCodes.put(R.layout.layout_list_item_leaderboard, LAYOUT_LAYOUTLISTITEMLEADERBOARD);
    layoutCodes.put(R.layout.layout_list_item_prize_breakup, LAYOUT_LAYOUTLISTITEMPRIZEBREAKUP);
    layoutCodes.put(R.layout.layout_list_item_promotion, LAYOUT_LAYOUTLISTITEMPROMOTION);
    layoutCodes.put(R.layout.layout_message_nudge, LAYOUT_LAYOUTMESSAGENUDGE);
    layoutCodes.put(R.layout.layout_message_nudge_collapsed, LAYOUT_LAYOUTMESSAGENUDGECOLLAPSED);
    layoutCodes.put(R.layout.layout_play_again_group, LAYOUT_LAYOUTPLAYAGAINGROUP);
    layoutCodes.put(R.layout.layout_single_game_summary, LAYOUT_LAYOUTSINGLEGAMESUMMARY);
    layoutCodes.put(R.layout.layout_text_message_nudge, LAYOUT_LAYOUTTEXTMESSAGENUDGE);
    layoutCodes.put(R.layout.lottie_view_layout, LAYOUT_LOTTIEVIEWLAYOUT);
    // This layout and four others (mania_mm_bottom_widget_two_state,
    // match_making_infinite_player_layout, result_entry_amount_view, winning_widget_layout) are
    // the only ones with a case in the View[] overload of getDataBinder as well as the single-view
    // one.
    layoutCodes.put(R.layout.mania_mm_bottom_widget_four_state, LAYOUT_MANIAMMBOTTOMWIDGETFOURSTATE);
    layoutCodes.put(R.layout.mania_mm_bottom_widget_two_state, LAYOUT_MANIAMMBOTTOMWIDGETTWOSTATE);
    layoutCodes.put(R.layout.mania_mm_first_opponent_layout, LAYOUT_MANIAMMFIRSTOPPONENTLAYOUT);
    layoutCodes.put(R.layout.mania_mm_four_players_portrait_layout, LAYOUT_MANIAMMFOURPLAYERSPORTRAITLAYOUT);
    layoutCodes.put(R.layout.mania_mm_players_landscape_layout, LAYOUT_MANIAMMPLAYERSLANDSCAPELAYOUT);
    layoutCodes.put(R.layout.mania_mm_second_opponent_layout, LAYOUT_MANIAMMSECONDOPPONENTLAYOUT);
    layoutCodes.put(R.layout.mania_mm_self_player_layout, LAYOUT_MANIAMMSELFPLAYERLAYOUT);
    layoutCodes.put(R.layout.mania_mm_third_opponent_layout, LAYOUT_MANIAMMTHIRDOPPONENTLAYOUT);
    layoutCodes.put(R.layout.mania_mm_three_players_portrait_layout, LAYOUT_MANIAMMTHREEPLAYERSPORTRAITLAYOUT);
    layoutCodes.put(R.layout.mania_mm_ticket_coupon_animation_layout, LAYOUT_MANIAMMTICKETCOUPONANIMATIONLAYOUT);
    layoutCodes.put(R.layout.mania_mm_two_players_portrait_layout, LAYOUT_MANIAMMTWOPLAYERSPORTRAITLAYOUT);
    layoutCodes.put(R.layout.mania_result_benefits_strip, LAYOUT_MANIARESULTBENEFITSSTRIP);
    // Another layout with a landscape variant under the same resource id; new_match_making below
    // is the third.
    layoutCodes.put(R.layout.mania_result_fragment, LAYOUT_MANIARESULTFRAGMENT);
    layoutCodes.put(R.layout.match_making_infinite_player_layout, LAYOUT_MATCHMAKINGINFINITEPLAYERLAYOUT);
    layoutCodes.put(R.layout.match_making_prize_list_bottom_sheet, LAYOUT_MATCHMAKINGPRIZELISTBOTTOMSHEET);
    layoutCodes.put(R.layout.new_match_making, LAYOUT_NEWMATCHMAKING);
    layoutCodes.put(R.layout.opponent_free_play_multi, LAYOUT_OPPONENTFREEPLAYMULTI);
    layoutCodes.put(R.layout.popup_rematch_dialog, LAYOUT_POPUPREMATCHDIALOG);
    layoutCodes.put(R.layout.prize_list_item, LAYOUT_PRIZELISTITEM);
    layoutCodes.put(R.layout.result_entry_amount_view, LAYOUT_RESULTENTRYAMOUNTVIEW);
    layoutCodes.put(R.layout.result_screen_benefits_full_strip, LAYOUT_RESULTSCREENBENEFITSFULLSTRIP);
    layoutCodes.put(R.layout.result_screen_benefits_small_strip, LAYOUT_RESULTSCREENBENEFITSSMALLSTRIP);
    layoutCodes.put(R.layout.result_screen_bottom_description, LAYOUT_RESULTSCREENBOTTOMDESCRIPTION);
    layoutCodes.put(R.layout.result_screen_button_benefits, LAYOUT_RESULTSCREENBUTTONBENEFITS);
    layoutCodes.put(R.layout.result_screen_score_card, LAYOUT_RESULTSCREENSCORECARD);
    layoutCodes.put(R.layout.table_match_making, LAYOUT_TABLEMATCHMAKING);
    layoutCodes.put(R.layout.web_base_view, LAYOUT_WEBBASEVIEW);
    layoutCodes.put(R.layout.winning_widget_layout, LAYOUT_WINNINGWIDGETLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added. A fresh list with fresh mapper
    // instances is built on each call, so callers may keep or change the result without affecting
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the base adapters mapper from the androidx databinding library; the rest
    // are mappers of other modules the program links in, each answering for its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mylibrary.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts owned by another module are not in layoutCodes, so get returns 0. Execution then
    // skips the switch and reaches the final return null, which lets the caller try the next
    // mapper. For example, a resource id from a dependency yields 0 here and null overall, and no
    // exception is thrown.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag read here is the one placed on the root view of the inflated layout. Its string
      // has the form "layout/<name>_0", or "layout-land/<name>_0" for a landscape variant, and it
      // decides which binding class is built.
      final Object tag = view.getTag();
      // A layout this package owns whose root view has no tag is an error, not a miss: this throws
      // instead of returning null, so other mappers are not tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 51 has a case, and each case either returns a binding or throws. The
      // switch therefore never falls through for a value found in layoutCodes.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLOUDGAMING: {
          // equals is called on the literal, so a tag that is not a String, or is a different
          // string, never matches and goes to the throw below instead of causing a cast or null
          // error.
          if ("layout/activity_cloud_gaming_0".equals(tag)) {
            return new ActivityCloudGamingBindingImpl(component, view);
          }
          // The message includes the tag actually received. A mismatch usually means the view
          // passed in was inflated from a different layout than layoutId names.
          throw new IllegalArgumentException("The tag for activity_cloud_gaming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEENGINE: {
          if ("layout/activity_game_engine_0".equals(tag)) {
            return new ActivityGameEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_engine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEENGINEBASE: {
          if ("layout/activity_game_engine_base_0".equals(tag)) {
            return new ActivityGameEngineBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_engine_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBGAME: {
          if ("layout/activity_web_game_0".equals(tag)) {
            return new ActivityWebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_AGORACHATNUDGE: {
          if ("layout/agora_chat_nudge_0".equals(tag)) {
            return new AgoraChatNudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agora_chat_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPLAYMATCHMAKING: {
          if ("layout/free_play_match_making_0".equals(tag)) {
            return new FreePlayMatchMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_play_match_making is invalid. Received: " + tag);
        }
        // Two variants share this code. The landscape tag is tested first and the portrait tag
        // second; because the two strings differ, at most one test can pass, so the order does not
        // change the result. Each variant gets its own binding class.
        case  LAYOUT_INGAMEBOOTSELECTIONFRAGMENT: {
          if ("layout-land/in_game_boot_selection_fragment_0".equals(tag)) {
            return new InGameBootSelectionFragmentBindingLandImpl(component, view);
          }
          if ("layout/in_game_boot_selection_fragment_0".equals(tag)) {
            return new InGameBootSelectionFragmentBindingImpl(component, view);
          }
          // Reached only when the tag matches neither variant, for example "layout/item_prize_0"
          // passed with this layout's id.
          throw new IllegalArgumentException("The tag for in_game_boot_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTROLCENTER: {
          if ("layout/item_chat_control_center_0".equals(tag)) {
            return new ItemChatControlCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_control_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERAUDIOSTATE: {
          if ("layout/item_player_audio_state_0".equals(tag)) {
            return new ItemPlayerAudioStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_audio_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIZE: {
          if ("layout/item_prize_0".equals(tag)) {
            return new ItemPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATCONTROLCENTER: {
          if ("layout/layout_chat_control_center_0".equals(tag)) {
            return new LayoutChatControlCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_control_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESUMMARY: {
          if ("layout/layout_game_summary_0".equals(tag)) {
            return new LayoutGameSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMLEADERBOARD: {
          if ("layout/layout_list_item_leaderboard_0".equals(tag)) {
            return new LayoutListItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMPRIZEBREAKUP: {
          if ("layout/layout_list_item_prize_breakup_0".equals(tag)) {
            return new LayoutListItemPrizeBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_prize_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMPROMOTION: {
          if ("layout/layout_list_item_promotion_0".equals(tag)) {
            return new LayoutListItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGENUDGE: {
          if ("layout/layout_message_nudge_0".equals(tag)) {
            return new LayoutMessageNudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGENUDGECOLLAPSED: {
          if ("layout/layout_message_nudge_collapsed_0".equals(tag)) {
            return new LayoutMessageNudgeCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_nudge_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYAGAINGROUP: {
          if ("layout/layout_play_again_group_0".equals(tag)) {
            return new LayoutPlayAgainGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_again_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEGAMESUMMARY: {
          if ("layout/layout_single_game_summary_0".equals(tag)) {
            return new LayoutSingleGameSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_game_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTMESSAGENUDGE: {
          if ("layout/layout_text_message_nudge_0".equals(tag)) {
            return new LayoutTextMessageNudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_message_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTIEVIEWLAYOUT: {
          if ("layout/lottie_view_layout_0".equals(tag)) {
            return new LottieViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMBOTTOMWIDGETFOURSTATE: {
          // The binding class for this layout takes an array of views, so the single root view is
          // wrapped in a one-element array. The View[] overload below passes its whole array
          // straight to the same constructor.
          if ("layout/mania_mm_bottom_widget_four_state_0".equals(tag)) {
            return new ManiaMmBottomWidgetFourStateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mania_mm_bottom_widget_four_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMBOTTOMWIDGETTWOSTATE: {
          if ("layout/mania_mm_bottom_widget_two_state_0".equals(tag)) {
            return new ManiaMmBottomWidgetTwoStateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mania_mm_bottom_widget_two_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMFIRSTOPPONENTLAYOUT: {
          if ("layout/mania_mm_first_opponent_layout_0".equals(tag)) {
            return new ManiaMmFirstOpponentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_first_opponent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMFOURPLAYERSPORTRAITLAYOUT: {
          if ("layout/mania_mm_four_players_portrait_layout_0".equals(tag)) {
            return new ManiaMmFourPlayersPortraitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_four_players_portrait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMPLAYERSLANDSCAPELAYOUT: {
          if ("layout/mania_mm_players_landscape_layout_0".equals(tag)) {
            return new ManiaMmPlayersLandscapeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_players_landscape_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMSECONDOPPONENTLAYOUT: {
          if ("layout/mania_mm_second_opponent_layout_0".equals(tag)) {
            return new ManiaMmSecondOpponentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_second_opponent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMSELFPLAYERLAYOUT: {
          if ("layout/mania_mm_self_player_layout_0".equals(tag)) {
            return new ManiaMmSelfPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_self_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMTHIRDOPPONENTLAYOUT: {
          if ("layout/mania_mm_third_opponent_layout_0".equals(tag)) {
            return new ManiaMmThirdOpponentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_third_opponent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMTHREEPLAYERSPORTRAITLAYOUT: {
          if ("layout/mania_mm_three_players_portrait_layout_0".equals(tag)) {
            return new ManiaMmThreePlayersPortraitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_three_players_portrait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMTICKETCOUPONANIMATIONLAYOUT: {
          if ("layout/mania_mm_ticket_coupon_animation_layout_0".equals(tag)) {
            return new ManiaMmTicketCouponAnimationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_ticket_coupon_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMTWOPLAYERSPORTRAITLAYOUT: {
          if ("layout/mania_mm_two_players_portrait_layout_0".equals(tag)) {
            return new ManiaMmTwoPlayersPortraitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_mm_two_players_portrait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIARESULTBENEFITSSTRIP: {
          if ("layout/mania_result_benefits_strip_0".equals(tag)) {
            return new ManiaResultBenefitsStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_result_benefits_strip is invalid. Received: " + tag);
        }
        // Here the portrait tag is tested before the landscape one, the reverse of the boot
        // selection case above. Because the two tag strings are distinct, the order has no effect.
        case  LAYOUT_MANIARESULTFRAGMENT: {
          if ("layout/mania_result_fragment_0".equals(tag)) {
            return new ManiaResultFragmentBindingImpl(component, view);
          }
          if ("layout-land/mania_result_fragment_0".equals(tag)) {
            return new ManiaResultFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mania_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHMAKINGINFINITEPLAYERLAYOUT: {
          // Uses the array constructor, wrapping the one view as for the bottom widget layouts
          // above.
          if ("layout/match_making_infinite_player_layout_0".equals(tag)) {
            return new MatchMakingInfinitePlayerLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for match_making_infinite_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHMAKINGPRIZELISTBOTTOMSHEET: {
          if ("layout/match_making_prize_list_bottom_sheet_0".equals(tag)) {
            return new MatchMakingPrizeListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_making_prize_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMATCHMAKING: {
          if ("layout/new_match_making_0".equals(tag)) {
            return new NewMatchMakingBindingImpl(component, view);
          }
          // The landscape tag "layout-land/new_match_making_0" builds the Land binding class; the
          // portrait tag above builds the plain one.
          if ("layout-land/new_match_making_0".equals(tag)) {
            return new NewMatchMakingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_match_making is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPONENTFREEPLAYMULTI: {
          if ("layout/opponent_free_play_multi_0".equals(tag)) {
            return new OpponentFreePlayMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opponent_free_play_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREMATCHDIALOG: {
          if ("layout/popup_rematch_dialog_0".equals(tag)) {
            return new PopupRematchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rematch_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIZELISTITEM: {
          if ("layout/prize_list_item_0".equals(tag)) {
            return new PrizeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prize_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTENTRYAMOUNTVIEW: {
          if ("layout/result_entry_amount_view_0".equals(tag)) {
            // Another array constructor; a single view becomes a one-element array.
            return new ResultEntryAmountViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for result_entry_amount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREENBENEFITSFULLSTRIP: {
          if ("layout/result_screen_benefits_full_strip_0".equals(tag)) {
            return new ResultScreenBenefitsFullStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_screen_benefits_full_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREENBENEFITSSMALLSTRIP: {
          if ("layout/result_screen_benefits_small_strip_0".equals(tag)) {
            return new ResultScreenBenefitsSmallStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_screen_benefits_small_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREENBOTTOMDESCRIPTION: {
          if ("layout/result_screen_bottom_description_0".equals(tag)) {
            return new ResultScreenBottomDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_screen_bottom_description is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREENBUTTONBENEFITS: {
          if ("layout/result_screen_button_benefits_0".equals(tag)) {
            return new ResultScreenButtonBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_screen_button_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREENSCORECARD: {
          if ("layout/result_screen_score_card_0".equals(tag)) {
            return new ResultScreenScoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_screen_score_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEMATCHMAKING: {
          if ("layout/table_match_making_0".equals(tag)) {
            return new TableMatchMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_match_making is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBBASEVIEW: {
          if ("layout/web_base_view_0".equals(tag)) {
            return new WebBaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WINNINGWIDGETLAYOUT: {
          if ("layout/winning_widget_layout_0".equals(tag)) {
            // The last layout with an array constructor, handled the same way as the other four.
            return new WinningWidgetLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for winning_widget_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes had no entry for layoutId, that is when localizedLayoutId was
    // 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so no tag check happens and
    // nothing throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an id from another module gives 0 and ends
    // in return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed unchecked to the
      // binding constructor, so the caller must put the view carrying the layout's tag first.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on a layout this package owns throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Only the five layouts whose binding classes take a View array have cases here. Any other
      // layout of this package finds no case and returns null. For example, activity_web has code
      // 4, and a View[] call with its id returns null even when the tag is right.
      switch(localizedLayoutId) {
        case  LAYOUT_MANIAMMBOTTOMWIDGETFOURSTATE: {
          if ("layout/mania_mm_bottom_widget_four_state_0".equals(tag)) {
            // The caller's array is handed to the constructor as it is, with no copy made here.
            return new ManiaMmBottomWidgetFourStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mania_mm_bottom_widget_four_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MANIAMMBOTTOMWIDGETTWOSTATE: {
          if ("layout/mania_mm_bottom_widget_two_state_0".equals(tag)) {
            return new ManiaMmBottomWidgetTwoStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mania_mm_bottom_widget_two_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHMAKINGINFINITEPLAYERLAYOUT: {
          if ("layout/match_making_infinite_player_layout_0".equals(tag)) {
            return new MatchMakingInfinitePlayerLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for match_making_infinite_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTENTRYAMOUNTVIEW: {
          if ("layout/result_entry_amount_view_0".equals(tag)) {
            return new ResultEntryAmountViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for result_entry_amount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WINNINGWIDGETLAYOUT: {
          if ("layout/winning_widget_layout_0".equals(tag)) {
            return new WinningWidgetLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for winning_widget_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id belongs to another module, or when it belongs to this package but has no
    // case in this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of querying the map; 0 is also what an unknown tag
    // yields below, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The map holds both portrait and landscape tags. For example, "layout/new_match_making_0" and
    // "layout-land/new_match_making_0" both return R.layout.new_match_making. An unknown tag gives
    // null, which is turned into 0 so the Integer is never unboxed while null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 2 gives
    // "inLandScapeMode", while 11 or -1 give null; the null is returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps each numeric variable id used by this package's bindings to the variable's name, for
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 11 matches the entries 0 through 10 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all". The remaining names follow in alphabetical order with ids rising by one,
      // so a new name inserted in the middle would shift the ids of all names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "index");
      sKeys.put(4, "isAddCash");
      sKeys.put(5, "isDisabled");
      sKeys.put(6, "isP2E");
      sKeys.put(7, "isTransparentBackground");
      sKeys.put(8, "item");
      sKeys.put(9, "maxActivityAreaItem");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string a root view may carry maps to the
   * resource id of its layout. getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 54 is the 51 layouts plus the three landscape tags, which add keys but no
     * new resource ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      sKeys.put("layout/activity_cloud_gaming_0", R.layout.activity_cloud_gaming);
      sKeys.put("layout/activity_game_engine_0", R.layout.activity_game_engine);
      sKeys.put("layout/activity_game_engine_base_0", R.layout.activity_game_engine_base);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_game_0", R.layout.activity_web_game);
      sKeys.put("layout/agora_chat_nudge_0", R.layout.agora_chat_nudge);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/free_play_match_making_0", R.layout.free_play_match_making);
      // Both variant tags of this layout map to the same resource id, so getLayoutId gives one
      // answer for either orientation. The same holds for mania_result_fragment and
      // new_match_making below.
      sKeys.put("layout-land/in_game_boot_selection_fragment_0", R.layout.in_game_boot_selection_fragment);
      sKeys.put("layout/in_game_boot_selection_fragment_0", R.layout.in_game_boot_selection_fragment);
      sKeys.put("layout/item_chat_control_center_0", R.layout.item_chat_control_center);
      sKeys.put("layout/item_player_audio_state_0", R.layout.item_player_audio_state);
      sKeys.put("layout/item_prize_0", R.layout.item_prize);
      sKeys.put("layout/layout_chat_control_center_0", R.layout.layout_chat_control_center);
      sKeys.put("layout/layout_game_summary_0", R.layout.layout_game_summary);
      sKeys.put("layout/layout_list_item_leaderboard_0", R.layout.layout_list_item_leaderboard);
      sKeys.put("layout/layout_list_item_prize_breakup_0", R.layout.layout_list_item_prize_breakup);
      sKeys.put("layout/layout_list_item_promotion_0", R.layout.layout_list_item_promotion);
      sKeys.put("layout/layout_message_nudge_0", R.layout.layout_message_nudge);
      sKeys.put("layout/layout_message_nudge_collapsed_0", R.layout.layout_message_nudge_collapsed);
      sKeys.put("layout/layout_play_again_group_0", R.layout.layout_play_again_group);
      sKeys.put("layout/layout_single_game_summary_0", R.layout.layout_single_game_summary);
      sKeys.put("layout/layout_text_message_nudge_0", R.layout.layout_text_message_nudge);
      sKeys.put("layout/lottie_view_layout_0", R.layout.lottie_view_layout);
      sKeys.put("layout/mania_mm_bottom_widget_four_state_0", R.layout.mania_mm_bottom_widget_four_state);
      sKeys.put("layout/mania_mm_bottom_widget_two_state_0", R.layout.mania_mm_bottom_widget_two_state);
      sKeys.put("layout/mania_mm_first_opponent_layout_0", R.layout.mania_mm_first_opponent_layout);
      sKeys.put("layout/mania_mm_four_players_portrait_layout_0", R.layout.mania_mm_four_players_portrait_layout);
      sKeys.put("layout/mania_mm_players_landscape_layout_0", R.layout.mania_mm_players_landscape_layout);
      sKeys.put("layout/mania_mm_second_opponent_layout_0", R.layout.mania_mm_second_opponent_layout);
      sKeys.put("layout/mania_mm_self_player_layout_0", R.layout.mania_mm_self_player_layout);
      sKeys.put("layout/mania_mm_third_opponent_layout_0", R.layout.mania_mm_third_opponent_layout);
      sKeys.put("layout/mania_mm_three_players_portrait_layout_0", R.layout.mania_mm_three_players_portrait_layout);
      sKeys.put("layout/mania_mm_ticket_coupon_animation_layout_0", R.layout.mania_mm_ticket_coupon_animation_layout);
      sKeys.put("layout/mania_mm_two_players_portrait_layout_0", R.layout.mania_mm_two_players_portrait_layout);
      sKeys.put("layout/mania_result_benefits_strip_0", R.layout.mania_result_benefits_strip);
      sKeys.put("layout/mania_result_fragment_0", R.layout.mania_result_fragment);
      sKeys.put("layout-land/mania_result_fragment_0", R.layout.mania_result_fragment);
      sKeys.put("layout/match_making_infinite_player_layout_0", R.layout.match_making_infinite_player_layout);
      sKeys.put("layout/match_making_prize_list_bottom_sheet_0", R.layout.match_making_prize_list_bottom_sheet);
      sKeys.put("layout/new_match_making_0", R.layout.new_match_making);
      sKeys.put("layout-land/new_match_making_0", R.layout.new_match_making);
      sKeys.put("layout/opponent_free_play_multi_0", R.layout.opponent_free_play_multi);
      sKeys.put("layout/popup_rematch_dialog_0", R.layout.popup_rematch_dialog);
      sKeys.put("layout/prize_list_item_0", R.layout.prize_list_item);
      sKeys.put("layout/result_entry_amount_view_0", R.layout.result_entry_amount_view);
      sKeys.put("layout/result_screen_benefits_full_strip_0", R.layout.result_screen_benefits_full_strip);
      sKeys.put("layout/result_screen_benefits_small_strip_0", R.layout.result_screen_benefits_small_strip);
      sKeys.put("layout/result_screen_bottom_description_0", R.layout.result_screen_bottom_description);
      sKeys.put("layout/result_screen_button_benefits_0", R.layout.result_screen_button_benefits);
      sKeys.put("layout/result_screen_score_card_0", R.layout.result_screen_score_card);
      sKeys.put("layout/table_match_making_0", R.layout.table_match_making);
      sKeys.put("layout/web_base_view_0", R.layout.web_base_view);
      // The last entry; the string keys here must match the literals tested in getDataBinder
      // exactly, since a tag that differs by one character is unknown here and invalid there.
      sKeys.put("layout/winning_widget_layout_0", R.layout.winning_widget_layout);
    }
  }
}
