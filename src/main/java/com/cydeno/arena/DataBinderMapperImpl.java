/*
 * Resolves Android layout resource ids and root-view tags into concrete data-binding objects for
 * this module's screens, and answers the reverse lookups the data-binding library asks for. A
 * static table turns each layout resource id into a dense local id from 1 to 52. getDataBinder
 * switches on that local id, then checks the root view's tag to pick the binding class, which for
 * two layouts means choosing between a portrait and a landscape variant. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. collectDependencies returns nine
 * further mappers for the caller to consult; every table is filled in a static initializer and
 * only read by the methods shown.
 */
package com.cydeno.arena;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.databinding.ActivityArenaDetailsBindingImpl;
import com.cydeno.arena.databinding.ActivityDetailsSptBindingImpl;
import com.cydeno.arena.databinding.ArenaDetailsSingleEntryCardBindingImpl;
import com.cydeno.arena.databinding.ArenaMyTournamentFragmentBindingImpl;
import com.cydeno.arena.databinding.ArenaMyTournamentHomeBindingImpl;
import com.cydeno.arena.databinding.ArenaSptLeaderboardBindingImpl;
import com.cydeno.arena.databinding.ArenaSptLeaderboardFragmentBindingImpl;
import com.cydeno.arena.databinding.ArenaSptListingFragmentBindingImpl;
import com.cydeno.arena.databinding.ChatRoomMessageItemBindingImpl;
import com.cydeno.arena.databinding.DetailsInfoBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaCrowdMatchMakingBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaHowToPlayBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaLeaderBoardBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaListingListBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaMatchMakingBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaMatchMakingBindingLandImpl;
import com.cydeno.arena.databinding.FragmentArenaPrizeBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaResultBindingImpl;
import com.cydeno.arena.databinding.FragmentArenaResultBindingLandImpl;
import com.cydeno.arena.databinding.FragmentArenaResultCrowdBindingImpl;
import com.cydeno.arena.databinding.FragmentPastArenaBindingImpl;
import com.cydeno.arena.databinding.FreePassBindingImpl;
import com.cydeno.arena.databinding.HowToPlayVideoBindingImpl;
import com.cydeno.arena.databinding.ItemAnswerFaqBindingImpl;
import com.cydeno.arena.databinding.ItemArenaHomeCardsRegisteredBindingImpl;
import com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBindingImpl;
import com.cydeno.arena.databinding.ItemArenaTabViewBindingImpl;
import com.cydeno.arena.databinding.ItemCrowdFormatPrizeBindingImpl;
import com.cydeno.arena.databinding.ItemCrowdPlayerResultBindingImpl;
import com.cydeno.arena.databinding.ItemNewHomeListingParentHorizontalBindingImpl;
import com.cydeno.arena.databinding.ItemNewHomeListingParentVerticalBindingImpl;
import com.cydeno.arena.databinding.ItemPlayerResultBindingImpl;
import com.cydeno.arena.databinding.ItemProgressRoundFullBindingImpl;
import com.cydeno.arena.databinding.ItemTourDetailStatsBindingImpl;
import com.cydeno.arena.databinding.LayoutArenaPrizeListItemBindingImpl;
import com.cydeno.arena.databinding.LayoutItemLoadingBindingImpl;
import com.cydeno.arena.databinding.LayoutItemPastArenaBindingImpl;
import com.cydeno.arena.databinding.LayoutMatchMakingBindingImpl;
import com.cydeno.arena.databinding.LayoutUserViewBindingImpl;
import com.cydeno.arena.databinding.LeaderboardCardBindingImpl;
import com.cydeno.arena.databinding.MegaTournamentCardViewBindingImpl;
import com.cydeno.arena.databinding.MultiEntrySptUnregisterCardBindingImpl;
import com.cydeno.arena.databinding.PastDetailsFragmentBindingImpl;
import com.cydeno.arena.databinding.PrivateTourBottomSheetBindingImpl;
import com.cydeno.arena.databinding.QuestionBindingImpl;
import com.cydeno.arena.databinding.RegisteredSptCardViewBindingImpl;
import com.cydeno.arena.databinding.SingleEntryMegaCardViewBindingImpl;
import com.cydeno.arena.databinding.SingleEntrySptRegisterBindingImpl;
import com.cydeno.arena.databinding.SingleEntrySptUnregisterCardBindingImpl;
import com.cydeno.arena.databinding.SpotlightContainerViewBindingImpl;
import com.cydeno.arena.databinding.SpotlightViewBindingImpl;
import com.cydeno.arena.databinding.VideoCardBindingImpl;
import com.cydeno.arena.databinding.ViewRankCardBindingImpl;
import com.cydeno.arena.databinding.ViewTimerDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For ids it does not know, each lookup method returns null or 0 instead of throwing; the only
 * exceptions come from a known layout whose root view carries a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; keeping 0
   * unused lets getDataBinder read a 0 as "layout not handled here" with its > 0 test.
   */
  private static final int LAYOUT_ACTIVITYARENADETAILS = 1;

  private static final int LAYOUT_ACTIVITYDETAILSSPT = 2;

  private static final int LAYOUT_ARENADETAILSSINGLEENTRYCARD = 3;

  private static final int LAYOUT_ARENAMYTOURNAMENTFRAGMENT = 4;

  private static final int LAYOUT_ARENAMYTOURNAMENTHOME = 5;

  private static final int LAYOUT_ARENASPTLEADERBOARD = 6;

  private static final int LAYOUT_ARENASPTLEADERBOARDFRAGMENT = 7;

  private static final int LAYOUT_ARENASPTLISTINGFRAGMENT = 8;

  private static final int LAYOUT_CHATROOMMESSAGEITEM = 9;

  private static final int LAYOUT_DETAILSINFO = 10;

  private static final int LAYOUT_FRAGMENTARENACROWDMATCHMAKING = 11;

  private static final int LAYOUT_FRAGMENTARENAHOWTOPLAY = 12;

  private static final int LAYOUT_FRAGMENTARENALEADERBOARD = 13;

  private static final int LAYOUT_FRAGMENTARENALISTINGLIST = 14;

  /**
   * One local id covers both the portrait and landscape variants of this layout; getDataBinder
   * tells them apart later by the view tag, not by this number.
   */
  private static final int LAYOUT_FRAGMENTARENAMATCHMAKING = 15;

  private static final int LAYOUT_FRAGMENTARENAPRIZE = 16;

  /**
   * As with the match-making constant above, both orientation variants of this result layout share
   * this id and are told apart only by tag.
   */
  private static final int LAYOUT_FRAGMENTARENARESULT = 17;

  private static final int LAYOUT_FRAGMENTARENARESULTCROWD = 18;

  private static final int LAYOUT_FRAGMENTPASTARENA = 19;

  private static final int LAYOUT_FREEPASS = 20;

  private static final int LAYOUT_HOWTOPLAYVIDEO = 21;

  private static final int LAYOUT_ITEMANSWERFAQ = 22;

  private static final int LAYOUT_ITEMARENAHOMECARDSREGISTERED = 23;

  private static final int LAYOUT_ITEMARENAHOMECARDSUNREGISTERED = 24;

  private static final int LAYOUT_ITEMARENATABVIEW = 25;

  private static final int LAYOUT_ITEMCROWDFORMATPRIZE = 26;

  private static final int LAYOUT_ITEMCROWDPLAYERRESULT = 27;

  private static final int LAYOUT_ITEMNEWHOMELISTINGPARENTHORIZONTAL = 28;

  private static final int LAYOUT_ITEMNEWHOMELISTINGPARENTVERTICAL = 29;

  private static final int LAYOUT_ITEMPLAYERRESULT = 30;

  private static final int LAYOUT_ITEMPROGRESSROUNDFULL = 31;

  private static final int LAYOUT_ITEMTOURDETAILSTATS = 32;

  private static final int LAYOUT_LAYOUTARENAPRIZELISTITEM = 33;

  private static final int LAYOUT_LAYOUTITEMLOADING = 34;

  private static final int LAYOUT_LAYOUTITEMPASTARENA = 35;

  private static final int LAYOUT_LAYOUTMATCHMAKING = 36;

  private static final int LAYOUT_LAYOUTUSERVIEW = 37;

  private static final int LAYOUT_LEADERBOARDCARD = 38;

  private static final int LAYOUT_MEGATOURNAMENTCARDVIEW = 39;

  private static final int LAYOUT_MULTIENTRYSPTUNREGISTERCARD = 40;

  private static final int LAYOUT_PASTDETAILSFRAGMENT = 41;

  private static final int LAYOUT_PRIVATETOURBOTTOMSHEET = 42;

  private static final int LAYOUT_QUESTION = 43;

  private static final int LAYOUT_REGISTEREDSPTCARDVIEW = 44;

  private static final int LAYOUT_SINGLEENTRYMEGACARDVIEW = 45;

  private static final int LAYOUT_SINGLEENTRYSPTREGISTER = 46;

  private static final int LAYOUT_SINGLEENTRYSPTUNREGISTERCARD = 47;

  private static final int LAYOUT_SPOTLIGHTCONTAINERVIEW = 48;

  private static final int LAYOUT_SPOTLIGHTVIEW = 49;

  private static final int LAYOUT_VIDEOCARD = 50;

  private static final int LAYOUT_VIEWRANKCARD = 51;

  /**
   * Highest local id, equal to the number of layouts and to the capacity given to the table below.
   * A new layout needs a constant here, a put in the static block, a case in the switch and an
   * InnerLayoutIdLookup entry, all kept in step, or getDataBinder and getLayoutId will disagree.
   */
  private static final int LAYOUT_VIEWTIMERDETAIL = 52;

  /**
   * Translates resource ids, which are large arbitrary ints from R, into the small local ids the
   * switch uses. The capacity of 52 matches the 52 puts below, so the array never has to grow
   * while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Java runs static field initializers and static blocks in textual order, so the array
    // declared above already exists when these puts run. Each put pairs one resource id with the
    // local id of the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena_details, LAYOUT_ACTIVITYARENADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_spt, LAYOUT_ACTIVITYDETAILSSPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arena_details_single_entry_card, LAYOUT_ARENADETAILSSINGLEENTRYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arena_my_tournament_fragment, LAYOUT_ARENAMYTOURNAMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arena_my_tournament_home, LAYOUT_ARENAMYTOURNAMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arena_spt_leaderboard, LAYOUT_ARENASPTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arena_spt_leaderboard_fragment, LAYOUT_ARENASPTLEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arena_spt_listing_fragment, LAYOUT_ARENASPTLISTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_message_item, LAYOUT_CHATROOMMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_info, LAYOUT_DETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_crowd_match_making, LAYOUT_FRAGMENTARENACROWDMATCHMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_how_to_play, LAYOUT_FRAGMENTARENAHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_leader_board, LAYOUT_FRAGMENTARENALEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_listing_list, LAYOUT_FRAGMENTARENALISTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_match_making, LAYOUT_FRAGMENTARENAMATCHMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_prize, LAYOUT_FRAGMENTARENAPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_result, LAYOUT_FRAGMENTARENARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_result_crowd, LAYOUT_FRAGMENTARENARESULTCROWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_arena, LAYOUT_FRAGMENTPASTARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_pass, LAYOUT_FREEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_play_video, LAYOUT_HOWTOPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_faq, LAYOUT_ITEMANSWERFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arena_home_cards_registered, LAYOUT_ITEMARENAHOMECARDSREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arena_home_cards_unregistered, LAYOUT_ITEMARENAHOMECARDSUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arena_tab_view, LAYOUT_ITEMARENATABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crowd_format_prize, LAYOUT_ITEMCROWDFORMATPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crowd_player_result, LAYOUT_ITEMCROWDPLAYERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_listing_parent_horizontal, LAYOUT_ITEMNEWHOMELISTINGPARENTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_listing_parent_vertical, LAYOUT_ITEMNEWHOMELISTINGPARENTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_result, LAYOUT_ITEMPLAYERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_round_full, LAYOUT_ITEMPROGRESSROUNDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_detail_stats, LAYOUT_ITEMTOURDETAILSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arena_prize_list_item, LAYOUT_LAYOUTARENAPRIZELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_loading, LAYOUT_LAYOUTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_past_arena, LAYOUT_LAYOUTITEMPASTARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_making, LAYOUT_LAYOUTMATCHMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_view, LAYOUT_LAYOUTUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_card, LAYOUT_LEADERBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mega_tournament_card_view, LAYOUT_MEGATOURNAMENTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_entry_spt_unregister_card, LAYOUT_MULTIENTRYSPTUNREGISTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_details_fragment, LAYOUT_PASTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_tour_bottom_sheet, LAYOUT_PRIVATETOURBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question, LAYOUT_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registered_spt_card_view, LAYOUT_REGISTEREDSPTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_entry_mega_card_view, LAYOUT_SINGLEENTRYMEGACARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_entry_spt_register, LAYOUT_SINGLEENTRYSPTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_entry_spt_unregister_card, LAYOUT_SINGLEENTRYSPTUNREGISTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spotlight_container_view, LAYOUT_SPOTLIGHTCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spotlight_view, LAYOUT_SPOTLIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_card, LAYOUT_VIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_card, LAYOUT_VIEWRANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_detail, LAYOUT_VIEWTIMERDETAIL);
  }

  /**
   * Looks up the local id, requires a tag on the root view, then returns the binding whose
   * expected tag equals it. Example: a view inflated from fragment_arena_result gives local id 17;
   * its tag "layout-land/fragment_arena_result_0" fails the first string test, matches the second,
   * and yields the landscape binding. An unknown layoutId returns null; a known one with a wrong
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table comes back as 0, which the test below treats as not
    // handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the static table enter this block; anything else goes straight to the final
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag records which layout file, and which resource folder, inflated the view; it is the
      // only thing that separates the portrait and landscape bindings sharing one local id.
      final Object tag = view.getTag();
      // The null check comes before the switch, so any known layout with an untagged root fails
      // here with the same message, whichever case would have run.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with "literal".equals(tag), so a tag that is not a String never
      // matches and falls through to that case's throw instead of causing a cast failure. Each
      // case either returns or throws, so once a positive local id from the table arrives, control
      // never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARENADETAILS: {
          if("layout/activity_arena_details_0".equals(tag)) {
            return new ActivityArenaDetailsBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the wrong value
          // shows up in the exception text for diagnosis.
          throw new IllegalArgumentException("The tag for activity_arena_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSSPT: {
          if("layout/activity_details_spt_0".equals(tag)) {
            return new ActivityDetailsSptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_spt is invalid. Received: " + tag);
        }
        case  LAYOUT_ARENADETAILSSINGLEENTRYCARD: {
          if("layout/arena_details_single_entry_card_0".equals(tag)) {
            return new ArenaDetailsSingleEntryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arena_details_single_entry_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ARENAMYTOURNAMENTFRAGMENT: {
          if("layout/arena_my_tournament_fragment_0".equals(tag)) {
            return new ArenaMyTournamentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arena_my_tournament_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARENAMYTOURNAMENTHOME: {
          if("layout/arena_my_tournament_home_0".equals(tag)) {
            return new ArenaMyTournamentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arena_my_tournament_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ARENASPTLEADERBOARD: {
          if("layout/arena_spt_leaderboard_0".equals(tag)) {
            return new ArenaSptLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arena_spt_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ARENASPTLEADERBOARDFRAGMENT: {
          if("layout/arena_spt_leaderboard_fragment_0".equals(tag)) {
            return new ArenaSptLeaderboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arena_spt_leaderboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARENASPTLISTINGFRAGMENT: {
          if("layout/arena_spt_listing_fragment_0".equals(tag)) {
            return new ArenaSptListingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arena_spt_listing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMMESSAGEITEM: {
          if("layout/chat_room_message_item_0".equals(tag)) {
            return new ChatRoomMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSINFO: {
          if("layout/details_info_0".equals(tag)) {
            return new DetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENACROWDMATCHMAKING: {
          if("layout/fragment_arena_crowd_match_making_0".equals(tag)) {
            return new FragmentArenaCrowdMatchMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_crowd_match_making is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENAHOWTOPLAY: {
          if("layout/fragment_arena_how_to_play_0".equals(tag)) {
            return new FragmentArenaHowToPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_how_to_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENALEADERBOARD: {
          if("layout/fragment_arena_leader_board_0".equals(tag)) {
            return new FragmentArenaLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENALISTINGLIST: {
          if("layout/fragment_arena_listing_list_0".equals(tag)) {
            return new FragmentArenaListingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_listing_list is invalid. Received: " + tag);
        }
        // This layout has two tag forms; the portrait "layout/" form is checked first and builds
        // the portrait binding.
        case  LAYOUT_FRAGMENTARENAMATCHMAKING: {
          if("layout/fragment_arena_match_making_0".equals(tag)) {
            return new FragmentArenaMatchMakingBindingImpl(component, view);
          }
          // The landscape form differs only in its "layout-land/" prefix and builds the Land
          // binding class. The two strings can never both match, so the order of these checks does
          // not change the result.
          if("layout-land/fragment_arena_match_making_0".equals(tag)) {
            return new FragmentArenaMatchMakingBindingLandImpl(component, view);
          }
          // Reached only when the tag is neither orientation's form, for example
          // "layout/free_pass_0" arriving on a view registered as fragment_arena_match_making.
          throw new IllegalArgumentException("The tag for fragment_arena_match_making is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENAPRIZE: {
          if("layout/fragment_arena_prize_0".equals(tag)) {
            return new FragmentArenaPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENARESULT: {
          // Portrait form of the result layout, checked first as in the match-making case.
          if("layout/fragment_arena_result_0".equals(tag)) {
            return new FragmentArenaResultBindingImpl(component, view);
          }
          // Landscape form of the result layout; mirrors the match-making case, picking the Land
          // binding by the folder prefix in the tag.
          if("layout-land/fragment_arena_result_0".equals(tag)) {
            return new FragmentArenaResultBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARENARESULTCROWD: {
          if("layout/fragment_arena_result_crowd_0".equals(tag)) {
            return new FragmentArenaResultCrowdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_result_crowd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTARENA: {
          if("layout/fragment_past_arena_0".equals(tag)) {
            return new FragmentPastArenaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_arena is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPASS: {
          if("layout/free_pass_0".equals(tag)) {
            return new FreePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWTOPLAYVIDEO: {
          if("layout/how_to_play_video_0".equals(tag)) {
            return new HowToPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_to_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERFAQ: {
          if("layout/item_answer_faq_0".equals(tag)) {
            return new ItemAnswerFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARENAHOMECARDSREGISTERED: {
          if("layout/item_arena_home_cards_registered_0".equals(tag)) {
            return new ItemArenaHomeCardsRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arena_home_cards_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARENAHOMECARDSUNREGISTERED: {
          if("layout/item_arena_home_cards_unregistered_0".equals(tag)) {
            return new ItemArenaHomeCardsUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arena_home_cards_unregistered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARENATABVIEW: {
          if("layout/item_arena_tab_view_0".equals(tag)) {
            return new ItemArenaTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arena_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROWDFORMATPRIZE: {
          if("layout/item_crowd_format_prize_0".equals(tag)) {
            return new ItemCrowdFormatPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crowd_format_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROWDPLAYERRESULT: {
          if("layout/item_crowd_player_result_0".equals(tag)) {
            return new ItemCrowdPlayerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crowd_player_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOMELISTINGPARENTHORIZONTAL: {
          if("layout/item_new_home_listing_parent_horizontal_0".equals(tag)) {
            return new ItemNewHomeListingParentHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_listing_parent_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOMELISTINGPARENTVERTICAL: {
          if("layout/item_new_home_listing_parent_vertical_0".equals(tag)) {
            return new ItemNewHomeListingParentVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_listing_parent_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERRESULT: {
          if("layout/item_player_result_0".equals(tag)) {
            return new ItemPlayerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSROUNDFULL: {
          if("layout/item_progress_round_full_0".equals(tag)) {
            return new ItemProgressRoundFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_round_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURDETAILSTATS: {
          if("layout/item_tour_detail_stats_0".equals(tag)) {
            return new ItemTourDetailStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_detail_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARENAPRIZELISTITEM: {
          if("layout/layout_arena_prize_list_item_0".equals(tag)) {
            return new LayoutArenaPrizeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_arena_prize_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLOADING: {
          if("layout/layout_item_loading_0".equals(tag)) {
            return new LayoutItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPASTARENA: {
          if("layout/layout_item_past_arena_0".equals(tag)) {
            return new LayoutItemPastArenaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_past_arena is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHMAKING: {
          if("layout/layout_match_making_0".equals(tag)) {
            return new LayoutMatchMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_making is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERVIEW: {
          if("layout/layout_user_view_0".equals(tag)) {
            return new LayoutUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDCARD: {
          if("layout/leaderboard_card_0".equals(tag)) {
            return new LeaderboardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MEGATOURNAMENTCARDVIEW: {
          if("layout/mega_tournament_card_view_0".equals(tag)) {
            return new MegaTournamentCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mega_tournament_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIENTRYSPTUNREGISTERCARD: {
          if("layout/multi_entry_spt_unregister_card_0".equals(tag)) {
            return new MultiEntrySptUnregisterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_entry_spt_unregister_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PASTDETAILSFRAGMENT: {
          if("layout/past_details_fragment_0".equals(tag)) {
            return new PastDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for past_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATETOURBOTTOMSHEET: {
          if("layout/private_tour_bottom_sheet_0".equals(tag)) {
            return new PrivateTourBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for private_tour_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTION: {
          if("layout/question_0".equals(tag)) {
            return new QuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTEREDSPTCARDVIEW: {
          if("layout/registered_spt_card_view_0".equals(tag)) {
            return new RegisteredSptCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registered_spt_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEENTRYMEGACARDVIEW: {
          if("layout/single_entry_mega_card_view_0".equals(tag)) {
            return new SingleEntryMegaCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_entry_mega_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEENTRYSPTREGISTER: {
          if("layout/single_entry_spt_register_0".equals(tag)) {
            return new SingleEntrySptRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_entry_spt_register is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEENTRYSPTUNREGISTERCARD: {
          if("layout/single_entry_spt_unregister_card_0".equals(tag)) {
            return new SingleEntrySptUnregisterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_entry_spt_unregister_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTLIGHTCONTAINERVIEW: {
          if("layout/spotlight_container_view_0".equals(tag)) {
            return new SpotlightContainerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spotlight_container_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTLIGHTVIEW: {
          if("layout/spotlight_view_0".equals(tag)) {
            return new SpotlightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spotlight_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCARD: {
          if("layout/video_card_0".equals(tag)) {
            return new VideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKCARD: {
          if("layout/view_rank_card_0".equals(tag)) {
            return new ViewRankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_card is invalid. Received: " + tag);
        }
        // Last case, for local id 52; there is no default branch, because the table only ever
        // yields values from 1 to 52 and each has a case here.
        case  LAYOUT_VIEWTIMERDETAIL: {
          if("layout/view_timer_detail_0".equals(tag)) {
            return new ViewTimerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_timer_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case above returns or
    // throws; null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for an empty or null
   * array and, for a known layout, checks only the first view's tag; this overload builds no
   * binding for any layout, so after the check the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout with an untagged first view throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: takes a tag string and returns the layout resource
   * id it came from, or 0 if the tag is null or unknown. Both orientation tags of a layout give
   * the same id, so "layout-land/fragment_arena_result_0" and "layout/fragment_arena_result_0"
   * both return R.layout.fragment_arena_result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup below would just miss; the early return keeps the
    // 0 answer explicit without touching the inner class.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, which triggers its static block,
    // so the map is built lazily on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids the NullPointerException that auto-unboxing a
    // missing value would throw; 0 keeps the same "none" meaning as the local id table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Example: 8 gives "item" and 0
   * gives "_all", while 11 or a negative id is not in the array, and SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access to InnerBrLookup.sKeys triggers that class's static initializer, so the name
    // table is filled on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding nine mapper instances in a fixed order; callers get
   * fresh objects each time, not shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine adds below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // First entry is the data-binding library's own base-adapters mapper; the remaining eight are
    // the mappers of other packages this module lists, each created with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mylibrary.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.baazi.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    // Changing this list changes which other mappers the caller will consult for layouts and
    // variable ids this class does not know.
    return result;
  }

  /**
   * Table from binding variable ids to variable names. Being a static nested class, it is
   * initialized on first access to sKeys, which in this file happens only through
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Holds exactly the eleven ids 0 to 10; the capacity of 11 matches the puts, so no growth
     * happens while filling.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Names are listed in ASCII order with ids rising from 0, which is why "_all" takes 0 and
      // "inLandScapeMode" comes before "index": uppercase letters sort before lowercase.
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
      // Last and highest id, 10; any id above it returns null from convertBrIdToString.
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Map from view tag strings to layout resource ids, read only by getLayoutId and built lazily on
   * first access through the static block. It holds 54 entries: one tag for each of the 52 layouts
   * plus landscape tags for match making and result.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap rounds a capacity of 54 up to a table of 64
     * whose resize threshold is 48, so the 49th of these 54 puts triggers one resize to 128
     * buckets.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Keys follow the form "layout/<layout name>_0", the same strings getDataBinder compares
      // against, and values are the matching R.layout ids.
      sKeys.put("layout/activity_arena_details_0", R.layout.activity_arena_details);
      sKeys.put("layout/activity_details_spt_0", R.layout.activity_details_spt);
      sKeys.put("layout/arena_details_single_entry_card_0", R.layout.arena_details_single_entry_card);
      sKeys.put("layout/arena_my_tournament_fragment_0", R.layout.arena_my_tournament_fragment);
      sKeys.put("layout/arena_my_tournament_home_0", R.layout.arena_my_tournament_home);
      sKeys.put("layout/arena_spt_leaderboard_0", R.layout.arena_spt_leaderboard);
      sKeys.put("layout/arena_spt_leaderboard_fragment_0", R.layout.arena_spt_leaderboard_fragment);
      sKeys.put("layout/arena_spt_listing_fragment_0", R.layout.arena_spt_listing_fragment);
      sKeys.put("layout/chat_room_message_item_0", R.layout.chat_room_message_item);
      sKeys.put("layout/details_info_0", R.layout.details_info);
      sKeys.put("layout/fragment_arena_crowd_match_making_0", R.layout.fragment_arena_crowd_match_making);
      sKeys.put("layout/fragment_arena_how_to_play_0", R.layout.fragment_arena_how_to_play);
      sKeys.put("layout/fragment_arena_leader_board_0", R.layout.fragment_arena_leader_board);
      sKeys.put("layout/fragment_arena_listing_list_0", R.layout.fragment_arena_listing_list);
      // Landscape and portrait tags are separate keys that share one value; since the keys differ,
      // the order of these two puts does not matter and neither overwrites the other.
      sKeys.put("layout-land/fragment_arena_match_making_0", R.layout.fragment_arena_match_making);
      sKeys.put("layout/fragment_arena_match_making_0", R.layout.fragment_arena_match_making);
      sKeys.put("layout/fragment_arena_prize_0", R.layout.fragment_arena_prize);
      sKeys.put("layout/fragment_arena_result_0", R.layout.fragment_arena_result);
      // Second landscape pairing: this tag and the portrait result tag just above both resolve to
      // R.layout.fragment_arena_result, matching the two-branch case in getDataBinder.
      sKeys.put("layout-land/fragment_arena_result_0", R.layout.fragment_arena_result);
      sKeys.put("layout/fragment_arena_result_crowd_0", R.layout.fragment_arena_result_crowd);
      sKeys.put("layout/fragment_past_arena_0", R.layout.fragment_past_arena);
      sKeys.put("layout/free_pass_0", R.layout.free_pass);
      sKeys.put("layout/how_to_play_video_0", R.layout.how_to_play_video);
      sKeys.put("layout/item_answer_faq_0", R.layout.item_answer_faq);
      sKeys.put("layout/item_arena_home_cards_registered_0", R.layout.item_arena_home_cards_registered);
      sKeys.put("layout/item_arena_home_cards_unregistered_0", R.layout.item_arena_home_cards_unregistered);
      sKeys.put("layout/item_arena_tab_view_0", R.layout.item_arena_tab_view);
      sKeys.put("layout/item_crowd_format_prize_0", R.layout.item_crowd_format_prize);
      sKeys.put("layout/item_crowd_player_result_0", R.layout.item_crowd_player_result);
      sKeys.put("layout/item_new_home_listing_parent_horizontal_0", R.layout.item_new_home_listing_parent_horizontal);
      sKeys.put("layout/item_new_home_listing_parent_vertical_0", R.layout.item_new_home_listing_parent_vertical);
      sKeys.put("layout/item_player_result_0", R.layout.item_player_result);
      sKeys.put("layout/item_progress_round_full_0", R.layout.item_progress_round_full);
      sKeys.put("layout/item_tour_detail_stats_0", R.layout.item_tour_detail_stats);
      sKeys.put("layout/layout_arena_prize_list_item_0", R.layout.layout_arena_prize_list_item);
      sKeys.put("layout/layout_item_loading_0", R.layout.layout_item_loading);
      sKeys.put("layout/layout_item_past_arena_0", R.layout.layout_item_past_arena);
      sKeys.put("layout/layout_match_making_0", R.layout.layout_match_making);
      sKeys.put("layout/layout_user_view_0", R.layout.layout_user_view);
      sKeys.put("layout/leaderboard_card_0", R.layout.leaderboard_card);
      sKeys.put("layout/mega_tournament_card_view_0", R.layout.mega_tournament_card_view);
      sKeys.put("layout/multi_entry_spt_unregister_card_0", R.layout.multi_entry_spt_unregister_card);
      sKeys.put("layout/past_details_fragment_0", R.layout.past_details_fragment);
      sKeys.put("layout/private_tour_bottom_sheet_0", R.layout.private_tour_bottom_sheet);
      sKeys.put("layout/question_0", R.layout.question);
      sKeys.put("layout/registered_spt_card_view_0", R.layout.registered_spt_card_view);
      sKeys.put("layout/single_entry_mega_card_view_0", R.layout.single_entry_mega_card_view);
      sKeys.put("layout/single_entry_spt_register_0", R.layout.single_entry_spt_register);
      sKeys.put("layout/single_entry_spt_unregister_card_0", R.layout.single_entry_spt_unregister_card);
      sKeys.put("layout/spotlight_container_view_0", R.layout.spotlight_container_view);
      sKeys.put("layout/spotlight_view_0", R.layout.spotlight_view);
      sKeys.put("layout/video_card_0", R.layout.video_card);
      sKeys.put("layout/view_rank_card_0", R.layout.view_rank_card);
      // Last entry; a tag missing from this map, such as one from a layout of another module,
      // makes getLayoutId return 0.
      sKeys.put("layout/view_timer_detail_0", R.layout.view_timer_detail);
    }
  }
}
