/*
 * Maps views built from this module's layouts to their androidx data binding classes, and maps
 * tags and bindable ids back to layouts and names. A static SparseIntArray turns each R.layout
 * value into a local id from 1 to 35. getDataBinder switches on that id, compares the root view's
 * tag with the one string expected for that layout, and constructs the matching binding
 * implementation. getLayoutId goes from a tag string to its R.layout value through
 * InnerLayoutIdLookup. convertBrIdToString turns a bindable id into its name through
 * InnerBrLookup. collectDependencies returns ten further mappers from other packages. All tables
 * are filled in static initializers, and the shown methods only read them.
 */
package com.cydeno.gt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.databinding.ActivityTeamInfoBindingImpl;
import com.cydeno.gt.databinding.AppMenuBottomSheetBindingImpl;
import com.cydeno.gt.databinding.DialogSuspiciousActivityBindingImpl;
import com.cydeno.gt.databinding.FragmentGlbListBindingImpl;
import com.cydeno.gt.databinding.FragmentLeaderboardListBindingImpl;
import com.cydeno.gt.databinding.FragmentMtsDetailsBindingImpl;
import com.cydeno.gt.databinding.FragmentMtsHomeBindingImpl;
import com.cydeno.gt.databinding.FragmentMtsPrizeBreakupBindingImpl;
import com.cydeno.gt.databinding.FragmentTeamBattleBindingImpl;
import com.cydeno.gt.databinding.FragmentTeamSelectionBindingImpl;
import com.cydeno.gt.databinding.FragmentTeamsNewBindingImpl;
import com.cydeno.gt.databinding.FragmentTournamentCodeBindingImpl;
import com.cydeno.gt.databinding.FragmentTtLeaderboardBindingImpl;
import com.cydeno.gt.databinding.HeaderMtsPastTournamentBindingImpl;
import com.cydeno.gt.databinding.HeaderPastTournamentsBindingImpl;
import com.cydeno.gt.databinding.HeaderTeamBattleTournamentBindingImpl;
import com.cydeno.gt.databinding.IncTtHowToPlayBindingImpl;
import com.cydeno.gt.databinding.ItemGlobalLeaderboardTeamRankListBindingImpl;
import com.cydeno.gt.databinding.ItemGlobalScoreRankCardBindingImpl;
import com.cydeno.gt.databinding.ItemImageTextBindingImpl;
import com.cydeno.gt.databinding.ItemJourneyProgressBindingImpl;
import com.cydeno.gt.databinding.ItemLeaderboardTabBindingImpl;
import com.cydeno.gt.databinding.ItemMtsHomeBindingImpl;
import com.cydeno.gt.databinding.ItemMtsLeaderboardBindingImpl;
import com.cydeno.gt.databinding.ItemMtsPrizeBreakupBindingImpl;
import com.cydeno.gt.databinding.ItemTeamTournamentBlurredBindingImpl;
import com.cydeno.gt.databinding.ItemTeamTournamentNetworkStateBindingImpl;
import com.cydeno.gt.databinding.ItemTeamTournamentNewBindingImpl;
import com.cydeno.gt.databinding.ItemTeamTournamentV3BindingImpl;
import com.cydeno.gt.databinding.LayoutTeamCardBindingImpl;
import com.cydeno.gt.databinding.LoadingFragmentLayoutBindingImpl;
import com.cydeno.gt.databinding.TeamBattleCardAnimationBindingImpl;
import com.cydeno.gt.databinding.TeamBattleFooterBindingImpl;
import com.cydeno.gt.databinding.TeamSwitchUserEduViewBindingImpl;
import com.cydeno.gt.databinding.UserJourneyActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding runtime calls these overrides. Instances hold no
 * state of their own; everything they use lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 35 without gaps. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYTEAMINFO = 1;

  private static final int LAYOUT_APPMENUBOTTOMSHEET = 2;

  private static final int LAYOUT_DIALOGSUSPICIOUSACTIVITY = 3;

  private static final int LAYOUT_FRAGMENTGLBLIST = 4;

  private static final int LAYOUT_FRAGMENTLEADERBOARDLIST = 5;

  private static final int LAYOUT_FRAGMENTMTSDETAILS = 6;

  private static final int LAYOUT_FRAGMENTMTSHOME = 7;

  private static final int LAYOUT_FRAGMENTMTSPRIZEBREAKUP = 8;

  private static final int LAYOUT_FRAGMENTTEAMBATTLE = 9;

  private static final int LAYOUT_FRAGMENTTEAMSELECTION = 10;

  private static final int LAYOUT_FRAGMENTTEAMSNEW = 11;

  private static final int LAYOUT_FRAGMENTTOURNAMENTCODE = 12;

  private static final int LAYOUT_FRAGMENTTTLEADERBOARD = 13;

  private static final int LAYOUT_HEADERMTSPASTTOURNAMENT = 14;

  private static final int LAYOUT_HEADERPASTTOURNAMENTS = 15;

  private static final int LAYOUT_HEADERTEAMBATTLETOURNAMENT = 16;

  private static final int LAYOUT_INCTTHOWTOPLAY = 17;

  private static final int LAYOUT_ITEMGLOBALLEADERBOARDTEAMRANKLIST = 18;

  private static final int LAYOUT_ITEMGLOBALSCORERANKCARD = 19;

  private static final int LAYOUT_ITEMIMAGETEXT = 20;

  private static final int LAYOUT_ITEMJOURNEYPROGRESS = 21;

  private static final int LAYOUT_ITEMLEADERBOARDTAB = 22;

  private static final int LAYOUT_ITEMMTSHOME = 23;

  private static final int LAYOUT_ITEMMTSLEADERBOARD = 24;

  private static final int LAYOUT_ITEMMTSPRIZEBREAKUP = 25;

  private static final int LAYOUT_ITEMTEAMTOURNAMENTBLURRED = 26;

  private static final int LAYOUT_ITEMTEAMTOURNAMENTNETWORKSTATE = 27;

  private static final int LAYOUT_ITEMTEAMTOURNAMENTNEW = 28;

  private static final int LAYOUT_ITEMTEAMTOURNAMENTV3 = 29;

  private static final int LAYOUT_LAYOUTTEAMCARD = 30;

  private static final int LAYOUT_LOADINGFRAGMENTLAYOUT = 31;

  private static final int LAYOUT_TEAMBATTLECARDANIMATION = 32;

  private static final int LAYOUT_TEAMBATTLEFOOTER = 33;

  private static final int LAYOUT_TEAMSWITCHUSEREDUVIEW = 34;

  /**
   * The highest local id equals the number of layouts, 35, which is also the initial capacity
   * given to both layout tables below.
   */
  private static final int LAYOUT_USERJOURNEYACTIVITY = 35;

  /**
   * Keys are R.layout values and values are the local ids above. getDataBinder reads it with get,
   * which yields 0 for any key not put here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout with its constant. put replaces the value on a repeated key, so
    // every R.layout value here must be distinct, or an earlier layout could no longer reach its
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_info, LAYOUT_ACTIVITYTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_menu_bottom_sheet, LAYOUT_APPMENUBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suspicious_activity, LAYOUT_DIALOGSUSPICIOUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glb_list, LAYOUT_FRAGMENTGLBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard_list, LAYOUT_FRAGMENTLEADERBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mts_details, LAYOUT_FRAGMENTMTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mts_home, LAYOUT_FRAGMENTMTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mts_prize_breakup, LAYOUT_FRAGMENTMTSPRIZEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_battle, LAYOUT_FRAGMENTTEAMBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_selection, LAYOUT_FRAGMENTTEAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams_new, LAYOUT_FRAGMENTTEAMSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_code, LAYOUT_FRAGMENTTOURNAMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tt_leaderboard, LAYOUT_FRAGMENTTTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_mts_past_tournament, LAYOUT_HEADERMTSPASTTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_past_tournaments, LAYOUT_HEADERPASTTOURNAMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_team_battle_tournament, LAYOUT_HEADERTEAMBATTLETOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_tt_how_to_play, LAYOUT_INCTTHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_global_leaderboard_team_rank_list, LAYOUT_ITEMGLOBALLEADERBOARDTEAMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_global_score_rank_card, LAYOUT_ITEMGLOBALSCORERANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text, LAYOUT_ITEMIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_progress, LAYOUT_ITEMJOURNEYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_tab, LAYOUT_ITEMLEADERBOARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mts_home, LAYOUT_ITEMMTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mts_leaderboard, LAYOUT_ITEMMTSLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mts_prize_breakup, LAYOUT_ITEMMTSPRIZEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_tournament_blurred, LAYOUT_ITEMTEAMTOURNAMENTBLURRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_tournament_network_state, LAYOUT_ITEMTEAMTOURNAMENTNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_tournament_new, LAYOUT_ITEMTEAMTOURNAMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_tournament_v3, LAYOUT_ITEMTEAMTOURNAMENTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_card, LAYOUT_LAYOUTTEAMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment_layout, LAYOUT_LOADINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_battle_card_animation, LAYOUT_TEAMBATTLECARDANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_battle_footer, LAYOUT_TEAMBATTLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_switch_user_edu_view, LAYOUT_TEAMSWITCHUSEREDUVIEW);
    // A layout added here also needs a LAYOUT_ constant, a case in getDataBinder, and an entry in
    // InnerLayoutIdLookup with the same tag string as that case checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_journey_activity, LAYOUT_USERJOURNEYACTIVITY);
  }

  /**
   * Builds a new list on every call. The first entry is the androidx base adapters mapper and the
   * other nine come from other packages of the program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten add calls below, so the list is never grown while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mylibrary.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.baazi.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changing it has no effect on later calls, since
    // each call builds a fresh list with fresh mapper instances.
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. For 5 it returns "isDisabled", the name of BR.isDisabled.
   * For an id outside 0 to 10, SparseArray.get returns null, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a layout with one root view. layoutId is mapped to a local id, the view's tag is
   * compared with the single string expected for that layout, and the matching binding class is
   * constructed from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.item_mts_home gives 23, so case LAYOUT_ITEMMTSHOME is taken. Any
    // R.layout value not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of this module's. The method then skips to return
    // null without reading the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known. For a known layout, a null tag is treated
      // as an error rather than a miss, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException rather than IllegalArgumentException, so a caller that
        // catches only the latter will not swallow a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 35 has a case here, and each case either returns or throws.
      // Control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        // First case, local id 1. Every case has the same shape: a literal tag check, then either
        // a constructor call or an IllegalArgumentException.
        case  LAYOUT_ACTIVITYTEAMINFO: {
          // equals is called on the literal, so a tag of any type is accepted as input; a
          // non-String tag simply fails the match.
          if ("layout/activity_team_info_0".equals(tag)) {
            return new ActivityTeamInfoBindingImpl(component, view);
          }
          // A known layout whose view carries a different tag is rejected, and the received tag is
          // put in the message, instead of building this binding for a view tagged for another
          // layout.
          throw new IllegalArgumentException("The tag for activity_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMENUBOTTOMSHEET: {
          if ("layout/app_menu_bottom_sheet_0".equals(tag)) {
            return new AppMenuBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_menu_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUSPICIOUSACTIVITY: {
          if ("layout/dialog_suspicious_activity_0".equals(tag)) {
            return new DialogSuspiciousActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suspicious_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLBLIST: {
          if ("layout/fragment_glb_list_0".equals(tag)) {
            return new FragmentGlbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_glb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARDLIST: {
          if ("layout/fragment_leaderboard_list_0".equals(tag)) {
            return new FragmentLeaderboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTSDETAILS: {
          if ("layout/fragment_mts_details_0".equals(tag)) {
            return new FragmentMtsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mts_details is invalid. Received: " + tag);
        }
        // For fragment_mts_home, a root view tagged "layout/fragment_mts_home_0" yields a
        // FragmentMtsHomeBindingImpl. A view tagged "layout/item_mts_home_0" makes this case
        // throw, even though that tag is valid for local id 23.
        case  LAYOUT_FRAGMENTMTSHOME: {
          if ("layout/fragment_mts_home_0".equals(tag)) {
            return new FragmentMtsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mts_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTSPRIZEBREAKUP: {
          if ("layout/fragment_mts_prize_breakup_0".equals(tag)) {
            return new FragmentMtsPrizeBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mts_prize_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMBATTLE: {
          if ("layout/fragment_team_battle_0".equals(tag)) {
            return new FragmentTeamBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMSELECTION: {
          if ("layout/fragment_team_selection_0".equals(tag)) {
            return new FragmentTeamSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMSNEW: {
          if ("layout/fragment_teams_new_0".equals(tag)) {
            return new FragmentTeamsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teams_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTCODE: {
          if ("layout/fragment_tournament_code_0".equals(tag)) {
            return new FragmentTournamentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTLEADERBOARD: {
          if ("layout/fragment_tt_leaderboard_0".equals(tag)) {
            return new FragmentTtLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tt_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMTSPASTTOURNAMENT: {
          if ("layout/header_mts_past_tournament_0".equals(tag)) {
            return new HeaderMtsPastTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_mts_past_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPASTTOURNAMENTS: {
          if ("layout/header_past_tournaments_0".equals(tag)) {
            return new HeaderPastTournamentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_past_tournaments is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTEAMBATTLETOURNAMENT: {
          if ("layout/header_team_battle_tournament_0".equals(tag)) {
            return new HeaderTeamBattleTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_team_battle_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_INCTTHOWTOPLAY: {
          if ("layout/inc_tt_how_to_play_0".equals(tag)) {
            return new IncTtHowToPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_tt_how_to_play is invalid. Received: " + tag);
        }
        // The longest tag in the table. Only exact equality counts, so a tag differing in case or
        // suffix falls to the exception below.
        case  LAYOUT_ITEMGLOBALLEADERBOARDTEAMRANKLIST: {
          if ("layout/item_global_leaderboard_team_rank_list_0".equals(tag)) {
            return new ItemGlobalLeaderboardTeamRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_leaderboard_team_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALSCORERANKCARD: {
          if ("layout/item_global_score_rank_card_0".equals(tag)) {
            return new ItemGlobalScoreRankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_score_rank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGETEXT: {
          if ("layout/item_image_text_0".equals(tag)) {
            return new ItemImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYPROGRESS: {
          if ("layout/item_journey_progress_0".equals(tag)) {
            return new ItemJourneyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDTAB: {
          if ("layout/item_leaderboard_tab_0".equals(tag)) {
            return new ItemLeaderboardTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTSHOME: {
          if ("layout/item_mts_home_0".equals(tag)) {
            return new ItemMtsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mts_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTSLEADERBOARD: {
          if ("layout/item_mts_leaderboard_0".equals(tag)) {
            return new ItemMtsLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mts_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTSPRIZEBREAKUP: {
          if ("layout/item_mts_prize_breakup_0".equals(tag)) {
            return new ItemMtsPrizeBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mts_prize_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMTOURNAMENTBLURRED: {
          if ("layout/item_team_tournament_blurred_0".equals(tag)) {
            return new ItemTeamTournamentBlurredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_tournament_blurred is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMTOURNAMENTNETWORKSTATE: {
          if ("layout/item_team_tournament_network_state_0".equals(tag)) {
            return new ItemTeamTournamentNetworkStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_tournament_network_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMTOURNAMENTNEW: {
          if ("layout/item_team_tournament_new_0".equals(tag)) {
            return new ItemTeamTournamentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_tournament_new is invalid. Received: " + tag);
        }
        // This literal must equal the key put for item_team_tournament_v3 in InnerLayoutIdLookup,
        // so that getLayoutId and this case agree on the same view.
        case  LAYOUT_ITEMTEAMTOURNAMENTV3: {
          if ("layout/item_team_tournament_v3_0".equals(tag)) {
            return new ItemTeamTournamentV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_tournament_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMCARD: {
          if ("layout/layout_team_card_0".equals(tag)) {
            return new LayoutTeamCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFRAGMENTLAYOUT: {
          if ("layout/loading_fragment_layout_0".equals(tag)) {
            return new LoadingFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMBATTLECARDANIMATION: {
          if ("layout/team_battle_card_animation_0".equals(tag)) {
            return new TeamBattleCardAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_battle_card_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMBATTLEFOOTER: {
          if ("layout/team_battle_footer_0".equals(tag)) {
            return new TeamBattleFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_battle_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMSWITCHUSEREDUVIEW: {
          if ("layout/team_switch_user_edu_view_0".equals(tag)) {
            return new TeamSwitchUserEduViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_switch_user_edu_view is invalid. Received: " + tag);
        }
        // Last case, local id 35. A new layout would take 36 and need its own case in this switch.
        case  LAYOUT_USERJOURNEYACTIVITY: {
          if ("layout/user_journey_activity_0".equals(tag)) {
            return new UserJourneyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_journey_activity is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, this is reached only when the local id is 0, that is, when
    // layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array, and for a known
   * layout it requires a tag on the first view. No case here builds a binding, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception and message as the single-view method gives for a missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. It returns the R.layout value for a tag, or 0 when
   * the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, because no null key is put, so the result is
    // 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first. For "layout/item_mts_home_0" the result is R.layout.item_mts_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-layout table for getLayoutId. As a nested class, its static initializer runs on the
   * first access to sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings that getDataBinder compares, each mapped to its R.layout value.
     * There are 35 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each string repeats the literal in the matching getDataBinder case. If the two differ,
      // getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/activity_team_info_0", R.layout.activity_team_info);
      sKeys.put("layout/app_menu_bottom_sheet_0", R.layout.app_menu_bottom_sheet);
      sKeys.put("layout/dialog_suspicious_activity_0", R.layout.dialog_suspicious_activity);
      sKeys.put("layout/fragment_glb_list_0", R.layout.fragment_glb_list);
      sKeys.put("layout/fragment_leaderboard_list_0", R.layout.fragment_leaderboard_list);
      sKeys.put("layout/fragment_mts_details_0", R.layout.fragment_mts_details);
      sKeys.put("layout/fragment_mts_home_0", R.layout.fragment_mts_home);
      sKeys.put("layout/fragment_mts_prize_breakup_0", R.layout.fragment_mts_prize_breakup);
      sKeys.put("layout/fragment_team_battle_0", R.layout.fragment_team_battle);
      sKeys.put("layout/fragment_team_selection_0", R.layout.fragment_team_selection);
      sKeys.put("layout/fragment_teams_new_0", R.layout.fragment_teams_new);
      sKeys.put("layout/fragment_tournament_code_0", R.layout.fragment_tournament_code);
      sKeys.put("layout/fragment_tt_leaderboard_0", R.layout.fragment_tt_leaderboard);
      sKeys.put("layout/header_mts_past_tournament_0", R.layout.header_mts_past_tournament);
      sKeys.put("layout/header_past_tournaments_0", R.layout.header_past_tournaments);
      sKeys.put("layout/header_team_battle_tournament_0", R.layout.header_team_battle_tournament);
      sKeys.put("layout/inc_tt_how_to_play_0", R.layout.inc_tt_how_to_play);
      sKeys.put("layout/item_global_leaderboard_team_rank_list_0", R.layout.item_global_leaderboard_team_rank_list);
      sKeys.put("layout/item_global_score_rank_card_0", R.layout.item_global_score_rank_card);
      sKeys.put("layout/item_image_text_0", R.layout.item_image_text);
      sKeys.put("layout/item_journey_progress_0", R.layout.item_journey_progress);
      sKeys.put("layout/item_leaderboard_tab_0", R.layout.item_leaderboard_tab);
      sKeys.put("layout/item_mts_home_0", R.layout.item_mts_home);
      sKeys.put("layout/item_mts_leaderboard_0", R.layout.item_mts_leaderboard);
      sKeys.put("layout/item_mts_prize_breakup_0", R.layout.item_mts_prize_breakup);
      sKeys.put("layout/item_team_tournament_blurred_0", R.layout.item_team_tournament_blurred);
      sKeys.put("layout/item_team_tournament_network_state_0", R.layout.item_team_tournament_network_state);
      sKeys.put("layout/item_team_tournament_new_0", R.layout.item_team_tournament_new);
      sKeys.put("layout/item_team_tournament_v3_0", R.layout.item_team_tournament_v3);
      sKeys.put("layout/layout_team_card_0", R.layout.layout_team_card);
      sKeys.put("layout/loading_fragment_layout_0", R.layout.loading_fragment_layout);
      sKeys.put("layout/team_battle_card_animation_0", R.layout.team_battle_card_animation);
      sKeys.put("layout/team_battle_footer_0", R.layout.team_battle_footer);
      sKeys.put("layout/team_switch_user_edu_view_0", R.layout.team_switch_user_edu_view);
      // As with INTERNAL_LAYOUT_ID_LOOKUP, a repeated key would replace the earlier value, so each
      // tag string here must be unique.
      sKeys.put("layout/user_journey_activity_0", R.layout.user_journey_activity);
    }
  }

  /**
   * Bindable-id-to-name table for convertBrIdToString. Like InnerLayoutIdLookup, it is initialised
   * on the first access to sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Holds 11 names for ids 0 to 10, which matches its initial capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", the same value held by BR.all and BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "index");
      sKeys.put(4, "isAddCash");
      // Id 5 pairs with BR.isDisabled, whose value is also 5. The two must change together for
      // convertBrIdToString to name that id correctly.
      sKeys.put(5, "isDisabled");
      sKeys.put(6, "isP2E");
      sKeys.put(7, "isTransparentBackground");
      sKeys.put(8, "item");
      sKeys.put(9, "maxActivityAreaItem");
      // Names are put in ascending id order, which here is also alphabetical order. BR shows
      // constants only for ids 0 and 5.
      sKeys.put(10, "viewModel");
    }
  }
}
