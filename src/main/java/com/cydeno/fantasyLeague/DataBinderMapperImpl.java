/*
 * Maps this module's 124 Android layout resources to data binding objects, and maps view tags and
 * binding-variable ids back to layout ids and names. A layout resource id first goes through
 * layoutCodes to an internal id from 1 to 124. getDataBinder then checks the root view's tag and
 * hands ids 1–50, 51–100 and 101–124 to three create methods, each of which builds the matching
 * binding class or throws if the tag is wrong. A second getDataBinder overload takes an array of
 * root views and serves only four layouts. getLayoutId reads the tag table in InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies lists the mappers of seven
 * other modules; the tables are static and filled in static initializers, so no call order is
 * required.
 */
package com.cydeno.fantasyLeague;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.databinding.AttributeLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.BaseItemTeamPreviewBindingImpl;
import com.cydeno.fantasyLeague.databinding.BigItemTeamCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.CardListFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.ContestDetailsFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBindingImpl;
import com.cydeno.fantasyLeague.databinding.ContestDetailsTabLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.ContestFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.ContestTabFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.CreateContestFilterItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.CreateContestFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.CreateTeamSortingLabelsBindingImpl;
import com.cydeno.fantasyLeague.databinding.EditTeamNameBottomSheetBindingImpl;
import com.cydeno.fantasyLeague.databinding.FantasyCreateTeamTopAreaBindingImpl;
import com.cydeno.fantasyLeague.databinding.FantasyLeaderboardCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.FantasyPaymentFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.FantasyPrizesCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.FantasyPrizesFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.FantasyShareContestBindingImpl;
import com.cydeno.fantasyLeague.databinding.FilterItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentFantasyCreateTeamBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentFantasyCreateTeamPlayerSelectionBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentFantasyHomeBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentFantasyHomeMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentHowToPlayTabsBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentMatchStatsBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentMyMatchesBindingImpl;
import com.cydeno.fantasyLeague.databinding.FragmentSelectCaptainsBindingImpl;
import com.cydeno.fantasyLeague.databinding.HorizontalPrizeItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.HowToPlayFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemBigCaptainBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemBigTeamRoleBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemBigTeamsCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemContestCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemContestSortBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemContestWidgetBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemCreateTeamPlayerBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemFlCreateTeamCategoryBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemFlCreateTeamFiltersBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemFlCreateTeamFiltersSelectedBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemFlPlayerSelectionBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemJoinedContestTeamBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemJoinedTeamsBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemLeaderboardLoadingBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemPlayerTeamPreviewBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemPriorityMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemRankPlayerBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemSelectCaptainsBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemSelectedPlayerBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemSmallTeamRoleBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemSmallTeamsCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemTeamFilterNewUserBindingImpl;
import com.cydeno.fantasyLeague.databinding.ItemUpcomingMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.JoinContestFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutContestCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutContestCardTeamsBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutContestCardTeamsItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutContestJoinedBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutContestScoreboardBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutInningsScoreBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutItemHomeMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutPlayerInfoRvItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutPriorityMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutPrivateContestMenuBindingImpl;
import com.cydeno.fantasyLeague.databinding.LayoutUpcomingMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.LeaderboardFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.MatchStatsCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.MenuItemPrivateContestBindingImpl;
import com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.OptionItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBindingImpl;
import com.cydeno.fantasyLeague.databinding.PlayerInfoLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.PointSystemLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.PointsBreakupItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.RankKingsHomeFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RankKingsOldUserScreenBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkAttributeLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkBottomButtonLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkCardListFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkContestDetailsTabLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkCreateTeamFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkFragmentMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkFragmentMatchContestBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkFragmentMyMatchesBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkFragmentMyTeamsBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkFullVideoFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkHowToPlayFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkItemPointsLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkItemUpcomingMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkLayoutItemHomeMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkLayoutUpcomingMatchBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkLegendItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkLiveBottomLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkLivePlayerItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkMatchStatsFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkMyMatchesEmptyListViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkMyTeamsCardLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkMyTeamsCardViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkNewUserJourneyBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkOptionItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkOptionLayoutHowToPlayBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkPaymentFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkPlayerItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkPointSystemLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkPrizesBottomSheetFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkPrizesCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkPrizesFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkRankPlayerEntriesViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkRankPlayerFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkRankPlayerNoEntriesViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkRulesViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkUpcomingBottomLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkUpcomingPlayerItemBindingImpl;
import com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.RulesViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.SmallItemTeamCardBindingImpl;
import com.cydeno.fantasyLeague.databinding.SportsTabBindingImpl;
import com.cydeno.fantasyLeague.databinding.StatsViewLayoutBindingImpl;
import com.cydeno.fantasyLeague.databinding.TeamPreviewFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.TeamsFragmentBindingImpl;
import com.cydeno.fantasyLeague.databinding.TopHeaderViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.TopTrapeziumViewBindingImpl;
import com.cydeno.fantasyLeague.databinding.ZoPassStripBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module, extending the data binding library's DataBinderMapper. It
 * has no instance fields: every lookup reads static tables, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 124 with no gaps, in the alphabetical order of the layout names.
   * Zero is never assigned, which lets the 0 that SparseIntArray.get returns for a missing key
   * mean "not a layout of this module" in both getDataBinder overloads. Each value also picks the
   * create method through (id - 1) / 50. Inserting a layout in the middle therefore shifts every
   * later id and can push one across a group boundary, and the case lists of the three create
   * methods must move with it.
   */
  private static final int LAYOUT_ATTRIBUTELAYOUT = 1;

  private static final int LAYOUT_BASEITEMTEAMPREVIEW = 2;

  private static final int LAYOUT_BIGITEMTEAMCARD = 3;

  private static final int LAYOUT_CARDLISTFRAGMENT = 4;

  private static final int LAYOUT_CONTESTDETAILSFRAGMENT = 5;

  private static final int LAYOUT_CONTESTDETAILSJOINBUTTON = 6;

  private static final int LAYOUT_CONTESTDETAILSTABLAYOUT = 7;

  private static final int LAYOUT_CONTESTFRAGMENT = 8;

  private static final int LAYOUT_CONTESTTABFRAGMENT = 9;

  private static final int LAYOUT_CREATECONTESTFILTERITEM = 10;

  private static final int LAYOUT_CREATECONTESTFRAGMENT = 11;

  private static final int LAYOUT_CREATETEAMSORTINGLABELS = 12;

  private static final int LAYOUT_EDITTEAMNAMEBOTTOMSHEET = 13;

  private static final int LAYOUT_FANTASYCREATETEAMTOPAREA = 14;

  private static final int LAYOUT_FANTASYLEADERBOARDCARD = 15;

  private static final int LAYOUT_FANTASYPAYMENTFRAGMENT = 16;

  private static final int LAYOUT_FANTASYPRIZESCARD = 17;

  private static final int LAYOUT_FANTASYPRIZESFRAGMENT = 18;

  private static final int LAYOUT_FANTASYSHARECONTEST = 19;

  private static final int LAYOUT_FILTERITEM = 20;

  private static final int LAYOUT_FRAGMENTFANTASYCREATETEAM = 21;

  private static final int LAYOUT_FRAGMENTFANTASYCREATETEAMPLAYERSELECTION = 22;

  private static final int LAYOUT_FRAGMENTFANTASYHOME = 23;

  private static final int LAYOUT_FRAGMENTFANTASYHOMEMATCH = 24;

  /**
   * Id 25. Three layouts have how-to-play names (25, 30 and 88), and each is registered under its
   * own tag string. A view inflated from one of them can never be bound by the class of another:
   * the tag comparison in its case would fail and throw.
   */
  private static final int LAYOUT_FRAGMENTHOWTOPLAYTABS = 25;

  private static final int LAYOUT_FRAGMENTMATCHSTATS = 26;

  private static final int LAYOUT_FRAGMENTMYMATCHES = 27;

  private static final int LAYOUT_FRAGMENTSELECTCAPTAINS = 28;

  private static final int LAYOUT_HORIZONTALPRIZEITEM = 29;

  private static final int LAYOUT_HOWTOPLAYFRAGMENT = 30;

  private static final int LAYOUT_ITEMBIGCAPTAIN = 31;

  private static final int LAYOUT_ITEMBIGTEAMROLE = 32;

  private static final int LAYOUT_ITEMBIGTEAMSCARD = 33;

  private static final int LAYOUT_ITEMCONTESTCARD = 34;

  private static final int LAYOUT_ITEMCONTESTSORT = 35;

  private static final int LAYOUT_ITEMCONTESTWIDGET = 36;

  private static final int LAYOUT_ITEMCREATETEAMPLAYER = 37;

  private static final int LAYOUT_ITEMFLCREATETEAMCATEGORY = 38;

  private static final int LAYOUT_ITEMFLCREATETEAMFILTERS = 39;

  private static final int LAYOUT_ITEMFLCREATETEAMFILTERSSELECTED = 40;

  private static final int LAYOUT_ITEMFLPLAYERSELECTION = 41;

  private static final int LAYOUT_ITEMJOINEDCONTESTTEAM = 42;

  private static final int LAYOUT_ITEMJOINEDTEAMS = 43;

  private static final int LAYOUT_ITEMLEADERBOARDLOADING = 44;

  private static final int LAYOUT_ITEMPLAYERTEAMPREVIEW = 45;

  private static final int LAYOUT_ITEMPRIORITYMATCH = 46;

  private static final int LAYOUT_ITEMRANKPLAYER = 47;

  private static final int LAYOUT_ITEMSELECTCAPTAINS = 48;

  private static final int LAYOUT_ITEMSELECTEDPLAYER = 49;

  /**
   * Id 50 is the last in the first group: (50 - 1) / 50 = 0, so item_small_captain is built by
   * createBinderForFirstGroup. Without the minus one, 50 / 50 = 1 would send it to the second
   * group, where no case for it exists.
   */
  private static final int LAYOUT_ITEMSMALLCAPTAIN = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1. That is why item_small_team_role is the first
   * case of createBinderForSecondGroup, not the last case of the first group.
   */
  private static final int LAYOUT_ITEMSMALLTEAMROLE = 51;

  private static final int LAYOUT_ITEMSMALLTEAMSCARD = 52;

  private static final int LAYOUT_ITEMTEAMFILTERNEWUSER = 53;

  private static final int LAYOUT_ITEMUPCOMINGMATCH = 54;

  private static final int LAYOUT_JOINCONTESTFRAGMENT = 55;

  private static final int LAYOUT_LAYOUTCONTESTCARD = 56;

  private static final int LAYOUT_LAYOUTCONTESTCARDTEAMS = 57;

  private static final int LAYOUT_LAYOUTCONTESTCARDTEAMSITEM = 58;

  private static final int LAYOUT_LAYOUTCONTESTJOINED = 59;

  private static final int LAYOUT_LAYOUTCONTESTSCOREBOARD = 60;

  private static final int LAYOUT_LAYOUTINNINGSSCORE = 61;

  private static final int LAYOUT_LAYOUTITEMHOMEMATCH = 62;

  private static final int LAYOUT_LAYOUTPLAYERINFORVITEM = 63;

  /**
   * Id 64, one of the four layouts whose binding class takes an array of root views. Only these
   * four appear in the View[] overload of getDataBinder. In the single-view path, their cases wrap
   * the lone view in a one-element array.
   */
  private static final int LAYOUT_LAYOUTPRIORITYMATCH = 64;

  private static final int LAYOUT_LAYOUTPRIVATECONTESTMENU = 65;

  /**
   * Id 66, a second array-of-views layout. It is handled in createBinderForSecondGroup for a
   * single view and in the View[] overload for several.
   */
  private static final int LAYOUT_LAYOUTUPCOMINGMATCH = 66;

  private static final int LAYOUT_LEADERBOARDFRAGMENT = 67;

  private static final int LAYOUT_MATCHSTATSCARD = 68;

  private static final int LAYOUT_MENUITEMPRIVATECONTEST = 69;

  private static final int LAYOUT_MYMATCHESEMPTYLISTVIEW = 70;

  private static final int LAYOUT_OPTIONITEM = 71;

  private static final int LAYOUT_OPTIONLAYOUTHOWTOPLAY = 72;

  private static final int LAYOUT_PLAYERINFOLAYOUT = 73;

  private static final int LAYOUT_POINTSYSTEMLAYOUT = 74;

  private static final int LAYOUT_POINTSBREAKUPITEM = 75;

  private static final int LAYOUT_RANKKINGSHOMEFRAGMENT = 76;

  private static final int LAYOUT_RANKKINGSOLDUSERSCREEN = 77;

  private static final int LAYOUT_RKATTRIBUTELAYOUT = 78;

  /**
   * Id 79, the third array-of-views layout. It sits in the second group because (79 - 1) / 50 = 1.
   */
  private static final int LAYOUT_RKBOTTOMBUTTONLAYOUT = 79;

  private static final int LAYOUT_RKCARDLISTFRAGMENT = 80;

  private static final int LAYOUT_RKCONTESTDETAILSTABLAYOUT = 81;

  private static final int LAYOUT_RKCREATETEAMFRAGMENT = 82;

  private static final int LAYOUT_RKFRAGMENTMATCH = 83;

  private static final int LAYOUT_RKFRAGMENTMATCHCONTEST = 84;

  private static final int LAYOUT_RKFRAGMENTMYMATCHES = 85;

  private static final int LAYOUT_RKFRAGMENTMYTEAMS = 86;

  private static final int LAYOUT_RKFULLVIDEOFRAGMENT = 87;

  private static final int LAYOUT_RKHOWTOPLAYFRAGMENT = 88;

  private static final int LAYOUT_RKITEMPOINTSLAYOUT = 89;

  private static final int LAYOUT_RKITEMUPCOMINGMATCH = 90;

  private static final int LAYOUT_RKLAYOUTITEMHOMEMATCH = 91;

  /**
   * Id 92, the fourth and last array-of-views layout. It must stay listed in both getDataBinder
   * overloads if its id changes.
   */
  private static final int LAYOUT_RKLAYOUTUPCOMINGMATCH = 92;

  private static final int LAYOUT_RKLEGENDITEM = 93;

  private static final int LAYOUT_RKLIVEBOTTOMLAYOUT = 94;

  private static final int LAYOUT_RKLIVEPLAYERITEM = 95;

  private static final int LAYOUT_RKMATCHSTATSFRAGMENT = 96;

  private static final int LAYOUT_RKMYMATCHESEMPTYLISTVIEW = 97;

  private static final int LAYOUT_RKMYTEAMSCARDLAYOUT = 98;

  private static final int LAYOUT_RKMYTEAMSCARDVIEW = 99;

  /**
   * Id 100 gives (100 - 1) / 50 = 1, the highest id handled by createBinderForSecondGroup.
   */
  private static final int LAYOUT_RKNEWUSERJOURNEY = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2 and starts createBinderForThirdGroup. Ids up to 150 would
   * still give 2, while 151 would give 3, for which getDataBinder has no case and would return
   * null.
   */
  private static final int LAYOUT_RKOPTIONITEM = 101;

  private static final int LAYOUT_RKOPTIONLAYOUTHOWTOPLAY = 102;

  private static final int LAYOUT_RKPAYMENTFRAGMENT = 103;

  private static final int LAYOUT_RKPLAYERITEM = 104;

  private static final int LAYOUT_RKPOINTSYSTEMLAYOUT = 105;

  private static final int LAYOUT_RKPRIZESBOTTOMSHEETFRAGMENT = 106;

  private static final int LAYOUT_RKPRIZESCARD = 107;

  private static final int LAYOUT_RKPRIZESFRAGMENT = 108;

  private static final int LAYOUT_RKRANKPLAYERENTRIESVIEW = 109;

  private static final int LAYOUT_RKRANKPLAYERFRAGMENT = 110;

  private static final int LAYOUT_RKRANKPLAYERNOENTRIESVIEW = 111;

  private static final int LAYOUT_RKRULESVIEW = 112;

  private static final int LAYOUT_RKUPCOMINGBOTTOMLAYOUT = 113;

  private static final int LAYOUT_RKUPCOMINGPLAYERITEM = 114;

  private static final int LAYOUT_RKWARNINGMESSAGELAYOUT = 115;

  private static final int LAYOUT_RULESVIEW = 116;

  private static final int LAYOUT_SMALLITEMTEAMCARD = 117;

  private static final int LAYOUT_SPORTSTAB = 118;

  private static final int LAYOUT_STATSVIEWLAYOUT = 119;

  private static final int LAYOUT_TEAMPREVIEWFRAGMENT = 120;

  private static final int LAYOUT_TEAMSFRAGMENT = 121;

  private static final int LAYOUT_TOPHEADERVIEW = 122;

  private static final int LAYOUT_TOPTRAPEZIUMVIEW = 123;

  /**
   * Highest internal id, 124. It equals the number of entries put into layoutCodes and
   * InnerLayoutIdLookup and the initial capacity each table is given.
   */
  private static final int LAYOUT_ZOPASSSTRIP = 124;

  /**
   * Table from R.layout resource id to the internal ids above. getDataBinder and its View[]
   * overload read it first to decide whether a layout belongs to this mapper. A resource id absent
   * here, for example one from another module, reads as 0, and both overloads then return null.
   */
  public static final SparseIntArray layoutCodes;
  static {
    // The capacity of 124 matches the number of puts below, so filling the table needs no array
    // growth.
    layoutCodes = new SparseIntArray(124);
    // SparseIntArray keeps its keys sorted itself and looks them up by binary search. The order of
    // these puts therefore has no effect on lookups; only the pairing of each resource with its
    // constant matters.
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.attribute_layout, LAYOUT_ATTRIBUTELAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.base_item_team_preview, LAYOUT_BASEITEMTEAMPREVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.big_item_team_card, LAYOUT_BIGITEMTEAMCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.card_list_fragment, LAYOUT_CARDLISTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.contest_details_fragment, LAYOUT_CONTESTDETAILSFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.contest_details_join_button, LAYOUT_CONTESTDETAILSJOINBUTTON);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.contest_details_tab_layout, LAYOUT_CONTESTDETAILSTABLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.contest_fragment, LAYOUT_CONTESTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.contest_tab_fragment, LAYOUT_CONTESTTABFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.create_contest_filter_item, LAYOUT_CREATECONTESTFILTERITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.create_contest_fragment, LAYOUT_CREATECONTESTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.create_team_sorting_labels, LAYOUT_CREATETEAMSORTINGLABELS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.edit_team_name_bottom_sheet, LAYOUT_EDITTEAMNAMEBOTTOMSHEET);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fantasy_create_team_top_area, LAYOUT_FANTASYCREATETEAMTOPAREA);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fantasy_leaderboard_card, LAYOUT_FANTASYLEADERBOARDCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fantasy_payment_fragment, LAYOUT_FANTASYPAYMENTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fantasy_prizes_card, LAYOUT_FANTASYPRIZESCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fantasy_prizes_fragment, LAYOUT_FANTASYPRIZESFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fantasy_share_contest, LAYOUT_FANTASYSHARECONTEST);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.filter_item, LAYOUT_FILTERITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_fantasy_create_team, LAYOUT_FRAGMENTFANTASYCREATETEAM);
    // The longest layout name in the table. It is paired with id 22, which routes to the first
    // create method since (22 - 1) / 50 = 0.
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_fantasy_create_team_player_selection, LAYOUT_FRAGMENTFANTASYCREATETEAMPLAYERSELECTION);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_fantasy_home, LAYOUT_FRAGMENTFANTASYHOME);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_fantasy_home_match, LAYOUT_FRAGMENTFANTASYHOMEMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_how_to_play_tabs, LAYOUT_FRAGMENTHOWTOPLAYTABS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_match_stats, LAYOUT_FRAGMENTMATCHSTATS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_my_matches, LAYOUT_FRAGMENTMYMATCHES);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.fragment_select_captains, LAYOUT_FRAGMENTSELECTCAPTAINS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.horizontal_prize_item, LAYOUT_HORIZONTALPRIZEITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.how_to_play_fragment, LAYOUT_HOWTOPLAYFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_big_captain, LAYOUT_ITEMBIGCAPTAIN);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_big_team_role, LAYOUT_ITEMBIGTEAMROLE);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_big_teams_card, LAYOUT_ITEMBIGTEAMSCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_contest_card, LAYOUT_ITEMCONTESTCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_contest_sort, LAYOUT_ITEMCONTESTSORT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_contest_widget, LAYOUT_ITEMCONTESTWIDGET);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_create_team_player, LAYOUT_ITEMCREATETEAMPLAYER);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_fl_create_team_category, LAYOUT_ITEMFLCREATETEAMCATEGORY);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_fl_create_team_filters, LAYOUT_ITEMFLCREATETEAMFILTERS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_fl_create_team_filters_selected, LAYOUT_ITEMFLCREATETEAMFILTERSSELECTED);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_fl_player_selection, LAYOUT_ITEMFLPLAYERSELECTION);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_joined_contest_team, LAYOUT_ITEMJOINEDCONTESTTEAM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_joined_teams, LAYOUT_ITEMJOINEDTEAMS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_leaderboard_loading, LAYOUT_ITEMLEADERBOARDLOADING);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_player_team_preview, LAYOUT_ITEMPLAYERTEAMPREVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_priority_match, LAYOUT_ITEMPRIORITYMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_rank_player, LAYOUT_ITEMRANKPLAYER);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_select_captains, LAYOUT_ITEMSELECTCAPTAINS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_selected_player, LAYOUT_ITEMSELECTEDPLAYER);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_small_captain, LAYOUT_ITEMSMALLCAPTAIN);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_small_team_role, LAYOUT_ITEMSMALLTEAMROLE);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_small_teams_card, LAYOUT_ITEMSMALLTEAMSCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_team_filter_new_user, LAYOUT_ITEMTEAMFILTERNEWUSER);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.item_upcoming_match, LAYOUT_ITEMUPCOMINGMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.join_contest_fragment, LAYOUT_JOINCONTESTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_contest_card, LAYOUT_LAYOUTCONTESTCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_contest_card_teams, LAYOUT_LAYOUTCONTESTCARDTEAMS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_contest_card_teams_item, LAYOUT_LAYOUTCONTESTCARDTEAMSITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_contest_joined, LAYOUT_LAYOUTCONTESTJOINED);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_contest_scoreboard, LAYOUT_LAYOUTCONTESTSCOREBOARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_innings_score, LAYOUT_LAYOUTINNINGSSCORE);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_item_home_match, LAYOUT_LAYOUTITEMHOMEMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_player_info_rv_item, LAYOUT_LAYOUTPLAYERINFORVITEM);
    // Pairs layout_priority_match with id 64, which both getDataBinder overloads recognise. The
    // View[] overload accepts only this id and three others.
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_priority_match, LAYOUT_LAYOUTPRIORITYMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_private_contest_menu, LAYOUT_LAYOUTPRIVATECONTESTMENU);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.layout_upcoming_match, LAYOUT_LAYOUTUPCOMINGMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.leaderboard_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.match_stats_card, LAYOUT_MATCHSTATSCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.menu_item_private_contest, LAYOUT_MENUITEMPRIVATECONTEST);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.my_matches_empty_list_view, LAYOUT_MYMATCHESEMPTYLISTVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.option_item, LAYOUT_OPTIONITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.option_layout_how_to_play, LAYOUT_OPTIONLAYOUTHOWTOPLAY);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.player_info_layout, LAYOUT_PLAYERINFOLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.point_system_layout, LAYOUT_POINTSYSTEMLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.points_breakup_item, LAYOUT_POINTSBREAKUPITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rank_kings_home_fragment, LAYOUT_RANKKINGSHOMEFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rank_kings_old_user_screen, LAYOUT_RANKKINGSOLDUSERSCREEN);
    // From here down to rk_warning_message_layout, the rk_ layouts take ids 78 to 115. They are
    // spread over the second and third create methods, with the split falling between
    // rk_new_user_journey (100) and rk_option_item (101).
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_attribute_layout, LAYOUT_RKATTRIBUTELAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_bottom_button_layout, LAYOUT_RKBOTTOMBUTTONLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_card_list_fragment, LAYOUT_RKCARDLISTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_contest_details_tab_layout, LAYOUT_RKCONTESTDETAILSTABLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_create_team_fragment, LAYOUT_RKCREATETEAMFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_fragment_match, LAYOUT_RKFRAGMENTMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_fragment_match_contest, LAYOUT_RKFRAGMENTMATCHCONTEST);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_fragment_my_matches, LAYOUT_RKFRAGMENTMYMATCHES);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_fragment_my_teams, LAYOUT_RKFRAGMENTMYTEAMS);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_full_video_fragment, LAYOUT_RKFULLVIDEOFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_how_to_play_fragment, LAYOUT_RKHOWTOPLAYFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_item_points_layout, LAYOUT_RKITEMPOINTSLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_item_upcoming_match, LAYOUT_RKITEMUPCOMINGMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_layout_item_home_match, LAYOUT_RKLAYOUTITEMHOMEMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_layout_upcoming_match, LAYOUT_RKLAYOUTUPCOMINGMATCH);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_legend_item, LAYOUT_RKLEGENDITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_live_bottom_layout, LAYOUT_RKLIVEBOTTOMLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_live_player_item, LAYOUT_RKLIVEPLAYERITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_match_stats_fragment, LAYOUT_RKMATCHSTATSFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_my_matches_empty_list_view, LAYOUT_RKMYMATCHESEMPTYLISTVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_my_teams_card_layout, LAYOUT_RKMYTEAMSCARDLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_my_teams_card_view, LAYOUT_RKMYTEAMSCARDVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_new_user_journey, LAYOUT_RKNEWUSERJOURNEY);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_option_item, LAYOUT_RKOPTIONITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_option_layout_how_to_play, LAYOUT_RKOPTIONLAYOUTHOWTOPLAY);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_payment_fragment, LAYOUT_RKPAYMENTFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_player_item, LAYOUT_RKPLAYERITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_point_system_layout, LAYOUT_RKPOINTSYSTEMLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_prizes_bottom_sheet_fragment, LAYOUT_RKPRIZESBOTTOMSHEETFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_prizes_card, LAYOUT_RKPRIZESCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_prizes_fragment, LAYOUT_RKPRIZESFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_rank_player_entries_view, LAYOUT_RKRANKPLAYERENTRIESVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_rank_player_fragment, LAYOUT_RKRANKPLAYERFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_rank_player_no_entries_view, LAYOUT_RKRANKPLAYERNOENTRIESVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_rules_view, LAYOUT_RKRULESVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_upcoming_bottom_layout, LAYOUT_RKUPCOMINGBOTTOMLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_upcoming_player_item, LAYOUT_RKUPCOMINGPLAYERITEM);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rk_warning_message_layout, LAYOUT_RKWARNINGMESSAGELAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.rules_view, LAYOUT_RULESVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.small_item_team_card, LAYOUT_SMALLITEMTEAMCARD);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.sports_tab, LAYOUT_SPORTSTAB);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.stats_view_layout, LAYOUT_STATSVIEWLAYOUT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.team_preview_fragment, LAYOUT_TEAMPREVIEWFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.teams_fragment, LAYOUT_TEAMSFRAGMENT);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.top_header_view, LAYOUT_TOPHEADERVIEW);
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.top_trapezium_view, LAYOUT_TOPTRAPEZIUMVIEW);
    // The last put, with id 124. A new layout added after it would take 125 and still fall in the
    // third group, since (125 - 1) / 50 = 2.
    layoutCodes.put(com.cydeno.fantasyLeague.R.layout.zo_pass_strip, LAYOUT_ZOPASSSTRIP);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * tag string its layout is registered under. On a match it constructs that layout's binding
   * class on the view; on any other tag it throws IllegalArgumentException naming the layout and
   * showing what was received. The tag is never null here, because getDataBinder throws first on a
   * null tag. An id outside 1 to 50 matches no case and yields null, though getDataBinder's group
   * arithmetic never passes one.
   */
  private final ViewDataBinding createBinderForFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example: for contest_fragment, layoutCodes gives 8, and (8 - 1) / 50 = 0 routes here. A tag
    // of exactly layout/contest_fragment_0 then produces a ContestFragmentBindingImpl.
    switch(internalId) {
      case  LAYOUT_ATTRIBUTELAYOUT: {
        // equals is called on the string literal rather than on the tag. A tag of another type,
        // such as an Integer, simply fails the match and reaches the throw instead of causing a
        // ClassCastException.
        if ("layout/attribute_layout_0".equals(tag)) {
          return new AttributeLayoutBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so the message shows whatever
        // object was found on the view. The throw also ends the case, so control never falls
        // through into the next layout's check.
        throw new IllegalArgumentException("The tag for attribute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMTEAMPREVIEW: {
        if ("layout/base_item_team_preview_0".equals(tag)) {
          // The binding receives the component and view exactly as getDataBinder was given them.
          // This method keeps no reference to the object it returns.
          return new BaseItemTeamPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_team_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_BIGITEMTEAMCARD: {
        // The tag checked here is the same string InnerLayoutIdLookup maps to big_item_team_card's
        // resource id. For an accepted tag, getLayoutId therefore returns the resource id that
        // selected this case.
        if ("layout/big_item_team_card_0".equals(tag)) {
          return new BigItemTeamCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_item_team_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTFRAGMENT: {
        // card_list_fragment (id 4) and rk_card_list_fragment (id 80) have different tag strings.
        // A view from one of them fails the check of the other and throws rather than binding the
        // wrong class.
        if ("layout/card_list_fragment_0".equals(tag)) {
          return new CardListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTDETAILSFRAGMENT: {
        if ("layout/contest_details_fragment_0".equals(tag)) {
          return new ContestDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTDETAILSJOINBUTTON: {
        if ("layout/contest_details_join_button_0".equals(tag)) {
          return new ContestDetailsJoinButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_details_join_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTDETAILSTABLAYOUT: {
        // The tag must name contest_details_tab_layout exactly. A view inflated from
        // rk_contest_details_tab_layout carries the rk_ tag and is only accepted by case 81 in the
        // second group.
        if ("layout/contest_details_tab_layout_0".equals(tag)) {
          return new ContestDetailsTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_details_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTFRAGMENT: {
        if ("layout/contest_fragment_0".equals(tag)) {
          return new ContestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTTABFRAGMENT: {
        if ("layout/contest_tab_fragment_0".equals(tag)) {
          return new ContestTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECONTESTFILTERITEM: {
        if ("layout/create_contest_filter_item_0".equals(tag)) {
          return new CreateContestFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_contest_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECONTESTFRAGMENT: {
        if ("layout/create_contest_fragment_0".equals(tag)) {
          // Id 11. The comparison is case-sensitive and exact, so a tag differing only in letter
          // case is rejected.
          return new CreateContestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_contest_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETEAMSORTINGLABELS: {
        if ("layout/create_team_sorting_labels_0".equals(tag)) {
          return new CreateTeamSortingLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_team_sorting_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITTEAMNAMEBOTTOMSHEET: {
        if ("layout/edit_team_name_bottom_sheet_0".equals(tag)) {
          // Like every case here, the single-view constructor is used. Only four layouts in the
          // whole mapper need the array form.
          return new EditTeamNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_team_name_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FANTASYCREATETEAMTOPAREA: {
        if ("layout/fantasy_create_team_top_area_0".equals(tag)) {
          return new FantasyCreateTeamTopAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fantasy_create_team_top_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FANTASYLEADERBOARDCARD: {
        if ("layout/fantasy_leaderboard_card_0".equals(tag)) {
          return new FantasyLeaderboardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fantasy_leaderboard_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FANTASYPAYMENTFRAGMENT: {
        if ("layout/fantasy_payment_fragment_0".equals(tag)) {
          // fantasy_payment_fragment (16) and rk_payment_fragment (103) are handled by the first
          // and third create methods respectively, even though they appear similar.
          return new FantasyPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fantasy_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FANTASYPRIZESCARD: {
        if ("layout/fantasy_prizes_card_0".equals(tag)) {
          return new FantasyPrizesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fantasy_prizes_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FANTASYPRIZESFRAGMENT: {
        if ("layout/fantasy_prizes_fragment_0".equals(tag)) {
          return new FantasyPrizesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fantasy_prizes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FANTASYSHARECONTEST: {
        if ("layout/fantasy_share_contest_0".equals(tag)) {
          return new FantasyShareContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fantasy_share_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEM: {
        if ("layout/filter_item_0".equals(tag)) {
          // Id 20. It is still in the first group because (20 - 1) / 50 = 0.
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANTASYCREATETEAM: {
        if ("layout/fragment_fantasy_create_team_0".equals(tag)) {
          return new FragmentFantasyCreateTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fantasy_create_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANTASYCREATETEAMPLAYERSELECTION: {
        if ("layout/fragment_fantasy_create_team_player_selection_0".equals(tag)) {
          // The tag here is the longest in the mapper. It must match the key put for it in
          // InnerLayoutIdLookup character for character, or getLayoutId and this check would
          // disagree.
          return new FragmentFantasyCreateTeamPlayerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fantasy_create_team_player_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANTASYHOME: {
        if ("layout/fragment_fantasy_home_0".equals(tag)) {
          return new FragmentFantasyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fantasy_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANTASYHOMEMATCH: {
        if ("layout/fragment_fantasy_home_match_0".equals(tag)) {
          return new FragmentFantasyHomeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fantasy_home_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOWTOPLAYTABS: {
        if ("layout/fragment_how_to_play_tabs_0".equals(tag)) {
          return new FragmentHowToPlayTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_to_play_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSTATS: {
        if ("layout/fragment_match_stats_0".equals(tag)) {
          return new FragmentMatchStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMATCHES: {
        if ("layout/fragment_my_matches_0".equals(tag)) {
          // fragment_my_matches (27) and rk_fragment_my_matches (85) are separate cases in
          // separate groups, each accepting only its own tag.
          return new FragmentMyMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCAPTAINS: {
        if ("layout/fragment_select_captains_0".equals(tag)) {
          return new FragmentSelectCaptainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_captains is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPRIZEITEM: {
        if ("layout/horizontal_prize_item_0".equals(tag)) {
          return new HorizontalPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_prize_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWTOPLAYFRAGMENT: {
        if ("layout/how_to_play_fragment_0".equals(tag)) {
          // how_to_play_fragment at id 30. Its tag differs from those of fragment_how_to_play_tabs
          // (25) and rk_how_to_play_fragment (88), so each view binds only to its own class.
          return new HowToPlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_play_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGCAPTAIN: {
        if ("layout/item_big_captain_0".equals(tag)) {
          return new ItemBigCaptainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_captain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGTEAMROLE: {
        if ("layout/item_big_team_role_0".equals(tag)) {
          return new ItemBigTeamRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_team_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGTEAMSCARD: {
        if ("layout/item_big_teams_card_0".equals(tag)) {
          return new ItemBigTeamsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_teams_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTCARD: {
        if ("layout/item_contest_card_0".equals(tag)) {
          // item_contest_card (34) and layout_contest_card (56) are different layouts with
          // different tags. Only the tag ending in item_contest_card_0 is accepted here.
          return new ItemContestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTSORT: {
        if ("layout/item_contest_sort_0".equals(tag)) {
          return new ItemContestSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTWIDGET: {
        if ("layout/item_contest_widget_0".equals(tag)) {
          return new ItemContestWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATETEAMPLAYER: {
        if ("layout/item_create_team_player_0".equals(tag)) {
          return new ItemCreateTeamPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_team_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLCREATETEAMCATEGORY: {
        if ("layout/item_fl_create_team_category_0".equals(tag)) {
          return new ItemFlCreateTeamCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fl_create_team_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLCREATETEAMFILTERS: {
        if ("layout/item_fl_create_team_filters_0".equals(tag)) {
          return new ItemFlCreateTeamFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fl_create_team_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLCREATETEAMFILTERSSELECTED: {
        if ("layout/item_fl_create_team_filters_selected_0".equals(tag)) {
          return new ItemFlCreateTeamFiltersSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fl_create_team_filters_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLPLAYERSELECTION: {
        if ("layout/item_fl_player_selection_0".equals(tag)) {
          return new ItemFlPlayerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fl_player_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINEDCONTESTTEAM: {
        if ("layout/item_joined_contest_team_0".equals(tag)) {
          return new ItemJoinedContestTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joined_contest_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINEDTEAMS: {
        if ("layout/item_joined_teams_0".equals(tag)) {
          return new ItemJoinedTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joined_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERBOARDLOADING: {
        if ("layout/item_leaderboard_loading_0".equals(tag)) {
          // Id 44. An empty tag string, like any non-matching string, reaches the throw below
          // rather than returning null.
          return new ItemLeaderboardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERTEAMPREVIEW: {
        if ("layout/item_player_team_preview_0".equals(tag)) {
          return new ItemPlayerTeamPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_team_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIORITYMATCH: {
        if ("layout/item_priority_match_0".equals(tag)) {
          return new ItemPriorityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_priority_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKPLAYER: {
        if ("layout/item_rank_player_0".equals(tag)) {
          // Only this exact tag is accepted. item_rank_player is distinct from the rk_rank_player
          // layouts of the third group.
          return new ItemRankPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCAPTAINS: {
        if ("layout/item_select_captains_0".equals(tag)) {
          // Id 48, item_select_captains. Its tag differs from that of item_selected_player (49)
          // just after the word select, and the two are told apart by that difference alone.
          return new ItemSelectCaptainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_captains is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDPLAYER: {
        if ("layout/item_selected_player_0".equals(tag)) {
          return new ItemSelectedPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLCAPTAIN: {
        if ("layout/item_small_captain_0".equals(tag)) {
          // The last case of the first group, id 50. Moving it to 51 would send it to
          // createBinderForSecondGroup, where it would need a case.
          return new ItemSmallCaptainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_captain is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. With ids 1 to 50 routed here, that cannot happen
    // unless the constants and cases drift apart.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, in the same way as the first group: an exact
   * tag match constructs the binding, and any other tag throws. Three of its layouts (64, 66 and
   * 79, plus rk_layout_upcoming_match at 92) use constructors that take a View array, so the
   * single view is wrapped into one. The tag is non-null on entry, since getDataBinder rejects a
   * null tag before calling.
   */
  private final ViewDataBinding createBinderForSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSMALLTEAMROLE: {
        if ("layout/item_small_team_role_0".equals(tag)) {
          // Id 51, the first case of this group, since (51 - 1) / 50 = 1. An item_small_team_role
          // view whose tag is wrong throws here, not in the first group.
          return new ItemSmallTeamRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_team_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLTEAMSCARD: {
        if ("layout/item_small_teams_card_0".equals(tag)) {
          return new ItemSmallTeamsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_teams_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMFILTERNEWUSER: {
        if ("layout/item_team_filter_new_user_0".equals(tag)) {
          return new ItemTeamFilterNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_filter_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGMATCH: {
        if ("layout/item_upcoming_match_0".equals(tag)) {
          // item_upcoming_match (54), layout_upcoming_match (66) and rk_item_upcoming_match (90)
          // share part of their names but have three separate tags. Of the three, only 66 takes
          // the array constructor.
          return new ItemUpcomingMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_match is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINCONTESTFRAGMENT: {
        if ("layout/join_contest_fragment_0".equals(tag)) {
          return new JoinContestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_contest_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTESTCARD: {
        if ("layout/layout_contest_card_0".equals(tag)) {
          // layout_contest_card, id 56. It must not be confused with item_contest_card (34): a
          // view from that layout carries a different tag and would fail here.
          return new LayoutContestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTESTCARDTEAMS: {
        if ("layout/layout_contest_card_teams_0".equals(tag)) {
          return new LayoutContestCardTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_card_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTESTCARDTEAMSITEM: {
        if ("layout/layout_contest_card_teams_item_0".equals(tag)) {
          return new LayoutContestCardTeamsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_card_teams_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTESTJOINED: {
        if ("layout/layout_contest_joined_0".equals(tag)) {
          return new LayoutContestJoinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTESTSCOREBOARD: {
        if ("layout/layout_contest_scoreboard_0".equals(tag)) {
          return new LayoutContestScoreboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_scoreboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINNINGSSCORE: {
        if ("layout/layout_innings_score_0".equals(tag)) {
          // Id 61. (61 - 1) / 50 = 1 keeps it in this group.
          return new LayoutInningsScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_innings_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMHOMEMATCH: {
        if ("layout/layout_item_home_match_0".equals(tag)) {
          return new LayoutItemHomeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_home_match is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYERINFORVITEM: {
        if ("layout/layout_player_info_rv_item_0".equals(tag)) {
          return new LayoutPlayerInfoRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_info_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIORITYMATCH: {
        if ("layout/layout_priority_match_0".equals(tag)) {
          // This binding's constructor takes a View array. The single root view is wrapped in a
          // new one-element array, while the View[] overload of getDataBinder passes the caller's
          // array straight through.
          return new LayoutPriorityMatchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_priority_match is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVATECONTESTMENU: {
        if ("layout/layout_private_contest_menu_0".equals(tag)) {
          return new LayoutPrivateContestMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_contest_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPCOMINGMATCH: {
        if ("layout/layout_upcoming_match_0".equals(tag)) {
          // Same wrapping as for layout_priority_match. The one view becomes a one-element array
          // for the array constructor.
          return new LayoutUpcomingMatchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_upcoming_match is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDFRAGMENT: {
        if ("layout/leaderboard_fragment_0".equals(tag)) {
          // Id 67. A leaderboard_fragment view whose tag was changed or lost is rejected: a lost
          // tag throws RuntimeException in getDataBinder, and a changed one throws
          // IllegalArgumentException below.
          return new LeaderboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHSTATSCARD: {
        if ("layout/match_stats_card_0".equals(tag)) {
          return new MatchStatsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_stats_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMPRIVATECONTEST: {
        if ("layout/menu_item_private_contest_0".equals(tag)) {
          return new MenuItemPrivateContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_private_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMATCHESEMPTYLISTVIEW: {
        if ("layout/my_matches_empty_list_view_0".equals(tag)) {
          return new MyMatchesEmptyListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_matches_empty_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONITEM: {
        if ("layout/option_item_0".equals(tag)) {
          // option_item (71) is in this group, while rk_option_item (101) opens the third. Their
          // tags differ, so neither class can bind the other's view.
          return new OptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONLAYOUTHOWTOPLAY: {
        if ("layout/option_layout_how_to_play_0".equals(tag)) {
          return new OptionLayoutHowToPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_layout_how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERINFOLAYOUT: {
        if ("layout/player_info_layout_0".equals(tag)) {
          return new PlayerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSYSTEMLAYOUT: {
        if ("layout/point_system_layout_0".equals(tag)) {
          // point_system_layout (74) and points_breakup_item (75) are adjacent ids with different
          // tags. Only the tag ending in point_system_layout_0 is accepted here.
          return new PointSystemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_system_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSBREAKUPITEM: {
        if ("layout/points_breakup_item_0".equals(tag)) {
          return new PointsBreakupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_breakup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKKINGSHOMEFRAGMENT: {
        if ("layout/rank_kings_home_fragment_0".equals(tag)) {
          // Id 76, rank_kings_home_fragment. Its tag starts layout/rank_kings, not layout/rk, and
          // the rk_ cases start at id 78.
          return new RankKingsHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_kings_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKKINGSOLDUSERSCREEN: {
        if ("layout/rank_kings_old_user_screen_0".equals(tag)) {
          return new RankKingsOldUserScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_kings_old_user_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_RKATTRIBUTELAYOUT: {
        if ("layout/rk_attribute_layout_0".equals(tag)) {
          return new RkAttributeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_attribute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKBOTTOMBUTTONLAYOUT: {
        if ("layout/rk_bottom_button_layout_0".equals(tag)) {
          // rk_bottom_button_layout also takes a View array. It is built here from one wrapped
          // view, or by the View[] overload from several.
          return new RkBottomButtonLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rk_bottom_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKCARDLISTFRAGMENT: {
        if ("layout/rk_card_list_fragment_0".equals(tag)) {
          // rk_card_list_fragment, id 80. It is the counterpart of card_list_fragment at id 4 but
          // accepts only its own rk_ tag.
          return new RkCardListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_card_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKCONTESTDETAILSTABLAYOUT: {
        if ("layout/rk_contest_details_tab_layout_0".equals(tag)) {
          return new RkContestDetailsTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_contest_details_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKCREATETEAMFRAGMENT: {
        if ("layout/rk_create_team_fragment_0".equals(tag)) {
          return new RkCreateTeamFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_create_team_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKFRAGMENTMATCH: {
        if ("layout/rk_fragment_match_0".equals(tag)) {
          return new RkFragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_RKFRAGMENTMATCHCONTEST: {
        if ("layout/rk_fragment_match_contest_0".equals(tag)) {
          return new RkFragmentMatchContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_fragment_match_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_RKFRAGMENTMYMATCHES: {
        if ("layout/rk_fragment_my_matches_0".equals(tag)) {
          return new RkFragmentMyMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_fragment_my_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_RKFRAGMENTMYTEAMS: {
        if ("layout/rk_fragment_my_teams_0".equals(tag)) {
          return new RkFragmentMyTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_fragment_my_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_RKFULLVIDEOFRAGMENT: {
        if ("layout/rk_full_video_fragment_0".equals(tag)) {
          // Id 87. The comparison runs only after layoutCodes has confirmed the resource id, so a
          // view from another module never reaches this check.
          return new RkFullVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_full_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKHOWTOPLAYFRAGMENT: {
        if ("layout/rk_how_to_play_fragment_0".equals(tag)) {
          return new RkHowToPlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_how_to_play_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKITEMPOINTSLAYOUT: {
        if ("layout/rk_item_points_layout_0".equals(tag)) {
          return new RkItemPointsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_item_points_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKITEMUPCOMINGMATCH: {
        if ("layout/rk_item_upcoming_match_0".equals(tag)) {
          return new RkItemUpcomingMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_item_upcoming_match is invalid. Received: " + tag);
      }
      case  LAYOUT_RKLAYOUTITEMHOMEMATCH: {
        if ("layout/rk_layout_item_home_match_0".equals(tag)) {
          return new RkLayoutItemHomeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_layout_item_home_match is invalid. Received: " + tag);
      }
      case  LAYOUT_RKLAYOUTUPCOMINGMATCH: {
        if ("layout/rk_layout_upcoming_match_0".equals(tag)) {
          // The fourth layout with an array constructor in this group. The lone view is wrapped
          // just as in cases 64, 66 and 79.
          return new RkLayoutUpcomingMatchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rk_layout_upcoming_match is invalid. Received: " + tag);
      }
      case  LAYOUT_RKLEGENDITEM: {
        if ("layout/rk_legend_item_0".equals(tag)) {
          return new RkLegendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_legend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RKLIVEBOTTOMLAYOUT: {
        if ("layout/rk_live_bottom_layout_0".equals(tag)) {
          return new RkLiveBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_live_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKLIVEPLAYERITEM: {
        if ("layout/rk_live_player_item_0".equals(tag)) {
          return new RkLivePlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_live_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RKMATCHSTATSFRAGMENT: {
        if ("layout/rk_match_stats_fragment_0".equals(tag)) {
          return new RkMatchStatsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_match_stats_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKMYMATCHESEMPTYLISTVIEW: {
        if ("layout/rk_my_matches_empty_list_view_0".equals(tag)) {
          return new RkMyMatchesEmptyListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_my_matches_empty_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RKMYTEAMSCARDLAYOUT: {
        if ("layout/rk_my_teams_card_layout_0".equals(tag)) {
          return new RkMyTeamsCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_my_teams_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKMYTEAMSCARDVIEW: {
        if ("layout/rk_my_teams_card_view_0".equals(tag)) {
          // rk_my_teams_card_view (99) and rk_my_teams_card_layout (98) differ only in the last
          // word of the tag, and each case accepts only its own.
          return new RkMyTeamsCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_my_teams_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RKNEWUSERJOURNEY: {
        if ("layout/rk_new_user_journey_0".equals(tag)) {
          // Id 100, the last case of the second group: (100 - 1) / 50 = 1. Id 101 already belongs
          // to the third group.
          return new RkNewUserJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_new_user_journey is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, which the current ids 51 to 100 do not produce.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 124, with the same check-then-construct or throw
   * pattern as the other two groups. Every layout in this range uses the single-view constructor.
   * The tag is non-null here, because getDataBinder throws first on a null tag.
   */
  private final ViewDataBinding createBinderForThirdGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_RKOPTIONITEM: {
        // Id 101, the first case here: (101 - 1) / 50 = 2.
        if ("layout/rk_option_item_0".equals(tag)) {
          return new RkOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RKOPTIONLAYOUTHOWTOPLAY: {
        if ("layout/rk_option_layout_how_to_play_0".equals(tag)) {
          return new RkOptionLayoutHowToPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_option_layout_how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_RKPAYMENTFRAGMENT: {
        if ("layout/rk_payment_fragment_0".equals(tag)) {
          // rk_payment_fragment, id 103. It is separate from fantasy_payment_fragment (16), whose
          // tag would fail this comparison.
          return new RkPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKPLAYERITEM: {
        if ("layout/rk_player_item_0".equals(tag)) {
          return new RkPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RKPOINTSYSTEMLAYOUT: {
        if ("layout/rk_point_system_layout_0".equals(tag)) {
          return new RkPointSystemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_point_system_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKPRIZESBOTTOMSHEETFRAGMENT: {
        if ("layout/rk_prizes_bottom_sheet_fragment_0".equals(tag)) {
          // Id 106. A tag naming rk_prizes_fragment (108) or rk_prizes_card (107) is rejected here
          // and accepted only by its own case.
          return new RkPrizesBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_prizes_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKPRIZESCARD: {
        if ("layout/rk_prizes_card_0".equals(tag)) {
          return new RkPrizesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_prizes_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RKPRIZESFRAGMENT: {
        if ("layout/rk_prizes_fragment_0".equals(tag)) {
          return new RkPrizesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_prizes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKRANKPLAYERENTRIESVIEW: {
        if ("layout/rk_rank_player_entries_view_0".equals(tag)) {
          // rk_rank_player_entries_view (109) and rk_rank_player_no_entries_view (111) differ only
          // by the word no in their tags, and each class binds only its own view.
          return new RkRankPlayerEntriesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_rank_player_entries_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RKRANKPLAYERFRAGMENT: {
        if ("layout/rk_rank_player_fragment_0".equals(tag)) {
          return new RkRankPlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_rank_player_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RKRANKPLAYERNOENTRIESVIEW: {
        if ("layout/rk_rank_player_no_entries_view_0".equals(tag)) {
          return new RkRankPlayerNoEntriesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_rank_player_no_entries_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RKRULESVIEW: {
        if ("layout/rk_rules_view_0".equals(tag)) {
          // rk_rules_view (112) and rules_view (116) both live in this group but under different
          // tags.
          return new RkRulesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_rules_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RKUPCOMINGBOTTOMLAYOUT: {
        if ("layout/rk_upcoming_bottom_layout_0".equals(tag)) {
          return new RkUpcomingBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_upcoming_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RKUPCOMINGPLAYERITEM: {
        if ("layout/rk_upcoming_player_item_0".equals(tag)) {
          return new RkUpcomingPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_upcoming_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RKWARNINGMESSAGELAYOUT: {
        if ("layout/rk_warning_message_layout_0".equals(tag)) {
          return new RkWarningMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rk_warning_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RULESVIEW: {
        if ("layout/rules_view_0".equals(tag)) {
          // Id 116, rules_view. It follows the rk_ block because its name sorts after them.
          return new RulesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rules_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLITEMTEAMCARD: {
        if ("layout/small_item_team_card_0".equals(tag)) {
          return new SmallItemTeamCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_item_team_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTSTAB: {
        if ("layout/sports_tab_0".equals(tag)) {
          return new SportsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sports_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSVIEWLAYOUT: {
        if ("layout/stats_view_layout_0".equals(tag)) {
          // Id 119. A wrong tag here throws, so a bad tag surfaces as an exception naming
          // stats_view_layout rather than as a null binding.
          return new StatsViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMPREVIEWFRAGMENT: {
        if ("layout/team_preview_fragment_0".equals(tag)) {
          return new TeamPreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMSFRAGMENT: {
        if ("layout/teams_fragment_0".equals(tag)) {
          return new TeamsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teams_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPHEADERVIEW: {
        if ("layout/top_header_view_0".equals(tag)) {
          return new TopHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPTRAPEZIUMVIEW: {
        if ("layout/top_trapezium_view_0".equals(tag)) {
          return new TopTrapeziumViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_trapezium_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ZOPASSSTRIP: {
        if ("layout/zo_pass_strip_0".equals(tag)) {
          // Id 124, the highest, and the last case of the mapper. (124 - 1) / 50 = 2.
          return new ZoPassStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zo_pass_strip is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. With ids 101 to 124 routed here, none currently
    // does.
    return null;
  }

  /**
   * Lists the mappers of seven other modules so the data binding runtime can also ask them about
   * layouts and variable ids this mapper does not know. A new list holding new mapper instances is
   * built on every call, sized 7 to match the adds below. The first entry belongs to the data
   * binding library itself; the others are identified only by their packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0 to 9 have names;
   * SparseArray.get returns null for any other id. For example, 9 gives viewModel and 10 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brIdNames.get(localId);
  }

  /**
   * Single-root path. layoutCodes turns the resource id into an internal id, and 0 means the
   * layout is not one of this module's 124, so null is returned without touching the view. For a
   * known layout, the root view's tag is required: a null tag throws RuntimeException here, and a
   * tag naming another layout throws IllegalArgumentException in the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, which the check below
    // treats as unknown.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known. An unknown layout with an untagged view
      // therefore still returns null rather than throwing.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 internal ids each.
      switch((internalId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50. Subtracting 1 first keeps id 50 here, because 50 / 50
        // would give 1.
        case 0: {
          return createBinderForFirstGroup(component, view, internalId, tag);
        }
        // Quotient 1 covers ids 51 to 100; for example, 100 gives 99 / 50 = 1.
        case 1: {
          return createBinderForSecondGroup(component, view, internalId, tag);
        }
        // Quotient 2 covers ids 101 to 124; for example, zo_pass_strip at 124 gives 123 / 50 = 2.
        case 2: {
          return createBinderForThirdGroup(component, view, internalId, tag);
        }
      }
    }
    // Reached for layouts absent from layoutCodes. It would also be reached for a quotient above
    // 2, which ids up to 124 cannot produce.
    return null;
  }

  /**
   * Works in the reverse direction, from a view's tag string to the layout's resource id, through
   * InnerLayoutIdLookup. It returns 0 for a null tag and for a tag not in the table, such as one
   * belonging to another module's layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer that is unboxed on return. Checking for null before unboxing
    // avoids a NullPointerException when the key is missing.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root path for layouts whose bindings take several root views. Only four layouts are
   * handled. Any other known layout passes the id and tag checks and still falls through to null:
   * attribute_layout, for example, maps to 1, has no case in this switch, and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are handed to the
      // binding as they are. A null first tag throws even for a layout that is not one of the
      // four.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the group split used by the single-view
      // overload, since there are just four cases.
      switch(internalId) {
        case  LAYOUT_LAYOUTPRIORITYMATCH: {
          if ("layout/layout_priority_match_0".equals(tag)) {
            // The caller's array is passed through unchanged. By contrast, the single-view path
            // builds a one-element array around its view.
            return new LayoutPriorityMatchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_priority_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPCOMINGMATCH: {
          if ("layout/layout_upcoming_match_0".equals(tag)) {
            return new LayoutUpcomingMatchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_upcoming_match is invalid. Received: " + tag);
        }
        case  LAYOUT_RKBOTTOMBUTTONLAYOUT: {
          if ("layout/rk_bottom_button_layout_0".equals(tag)) {
            return new RkBottomButtonLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rk_bottom_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RKLAYOUTUPCOMINGMATCH: {
          if ("layout/rk_layout_upcoming_match_0".equals(tag)) {
            return new RkLayoutUpcomingMatchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rk_layout_upcoming_match is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null or empty array, a layout not in layoutCodes, or a known layout outside
    // the four handled above.
    return null;
  }

  /**
   * Table from tag string to layout resource id, read only by getLayoutId. Its keys are the same
   * tag strings the three create methods compare against, so a tag accepted when binding also
   * resolves to its layout here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public static map filled once in the static block below, with 124 entries, one per layout in
     * layoutCodes.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(124);

    static {
      // Every key has the form layout/ followed by the layout name and _0. A tag differing in any
      // character, including a missing suffix, is not found, and getLayoutId then returns 0.
      layoutIds.put("layout/attribute_layout_0", com.cydeno.fantasyLeague.R.layout.attribute_layout);
      layoutIds.put("layout/base_item_team_preview_0", com.cydeno.fantasyLeague.R.layout.base_item_team_preview);
      layoutIds.put("layout/big_item_team_card_0", com.cydeno.fantasyLeague.R.layout.big_item_team_card);
      layoutIds.put("layout/card_list_fragment_0", com.cydeno.fantasyLeague.R.layout.card_list_fragment);
      layoutIds.put("layout/contest_details_fragment_0", com.cydeno.fantasyLeague.R.layout.contest_details_fragment);
      layoutIds.put("layout/contest_details_join_button_0", com.cydeno.fantasyLeague.R.layout.contest_details_join_button);
      layoutIds.put("layout/contest_details_tab_layout_0", com.cydeno.fantasyLeague.R.layout.contest_details_tab_layout);
      layoutIds.put("layout/contest_fragment_0", com.cydeno.fantasyLeague.R.layout.contest_fragment);
      layoutIds.put("layout/contest_tab_fragment_0", com.cydeno.fantasyLeague.R.layout.contest_tab_fragment);
      layoutIds.put("layout/create_contest_filter_item_0", com.cydeno.fantasyLeague.R.layout.create_contest_filter_item);
      layoutIds.put("layout/create_contest_fragment_0", com.cydeno.fantasyLeague.R.layout.create_contest_fragment);
      layoutIds.put("layout/create_team_sorting_labels_0", com.cydeno.fantasyLeague.R.layout.create_team_sorting_labels);
      layoutIds.put("layout/edit_team_name_bottom_sheet_0", com.cydeno.fantasyLeague.R.layout.edit_team_name_bottom_sheet);
      layoutIds.put("layout/fantasy_create_team_top_area_0", com.cydeno.fantasyLeague.R.layout.fantasy_create_team_top_area);
      layoutIds.put("layout/fantasy_leaderboard_card_0", com.cydeno.fantasyLeague.R.layout.fantasy_leaderboard_card);
      layoutIds.put("layout/fantasy_payment_fragment_0", com.cydeno.fantasyLeague.R.layout.fantasy_payment_fragment);
      layoutIds.put("layout/fantasy_prizes_card_0", com.cydeno.fantasyLeague.R.layout.fantasy_prizes_card);
      layoutIds.put("layout/fantasy_prizes_fragment_0", com.cydeno.fantasyLeague.R.layout.fantasy_prizes_fragment);
      layoutIds.put("layout/fantasy_share_contest_0", com.cydeno.fantasyLeague.R.layout.fantasy_share_contest);
      layoutIds.put("layout/filter_item_0", com.cydeno.fantasyLeague.R.layout.filter_item);
      layoutIds.put("layout/fragment_fantasy_create_team_0", com.cydeno.fantasyLeague.R.layout.fragment_fantasy_create_team);
      layoutIds.put("layout/fragment_fantasy_create_team_player_selection_0", com.cydeno.fantasyLeague.R.layout.fragment_fantasy_create_team_player_selection);
      layoutIds.put("layout/fragment_fantasy_home_0", com.cydeno.fantasyLeague.R.layout.fragment_fantasy_home);
      layoutIds.put("layout/fragment_fantasy_home_match_0", com.cydeno.fantasyLeague.R.layout.fragment_fantasy_home_match);
      layoutIds.put("layout/fragment_how_to_play_tabs_0", com.cydeno.fantasyLeague.R.layout.fragment_how_to_play_tabs);
      layoutIds.put("layout/fragment_match_stats_0", com.cydeno.fantasyLeague.R.layout.fragment_match_stats);
      layoutIds.put("layout/fragment_my_matches_0", com.cydeno.fantasyLeague.R.layout.fragment_my_matches);
      layoutIds.put("layout/fragment_select_captains_0", com.cydeno.fantasyLeague.R.layout.fragment_select_captains);
      layoutIds.put("layout/horizontal_prize_item_0", com.cydeno.fantasyLeague.R.layout.horizontal_prize_item);
      layoutIds.put("layout/how_to_play_fragment_0", com.cydeno.fantasyLeague.R.layout.how_to_play_fragment);
      layoutIds.put("layout/item_big_captain_0", com.cydeno.fantasyLeague.R.layout.item_big_captain);
      layoutIds.put("layout/item_big_team_role_0", com.cydeno.fantasyLeague.R.layout.item_big_team_role);
      layoutIds.put("layout/item_big_teams_card_0", com.cydeno.fantasyLeague.R.layout.item_big_teams_card);
      layoutIds.put("layout/item_contest_card_0", com.cydeno.fantasyLeague.R.layout.item_contest_card);
      layoutIds.put("layout/item_contest_sort_0", com.cydeno.fantasyLeague.R.layout.item_contest_sort);
      layoutIds.put("layout/item_contest_widget_0", com.cydeno.fantasyLeague.R.layout.item_contest_widget);
      layoutIds.put("layout/item_create_team_player_0", com.cydeno.fantasyLeague.R.layout.item_create_team_player);
      layoutIds.put("layout/item_fl_create_team_category_0", com.cydeno.fantasyLeague.R.layout.item_fl_create_team_category);
      layoutIds.put("layout/item_fl_create_team_filters_0", com.cydeno.fantasyLeague.R.layout.item_fl_create_team_filters);
      layoutIds.put("layout/item_fl_create_team_filters_selected_0", com.cydeno.fantasyLeague.R.layout.item_fl_create_team_filters_selected);
      layoutIds.put("layout/item_fl_player_selection_0", com.cydeno.fantasyLeague.R.layout.item_fl_player_selection);
      layoutIds.put("layout/item_joined_contest_team_0", com.cydeno.fantasyLeague.R.layout.item_joined_contest_team);
      layoutIds.put("layout/item_joined_teams_0", com.cydeno.fantasyLeague.R.layout.item_joined_teams);
      layoutIds.put("layout/item_leaderboard_loading_0", com.cydeno.fantasyLeague.R.layout.item_leaderboard_loading);
      layoutIds.put("layout/item_player_team_preview_0", com.cydeno.fantasyLeague.R.layout.item_player_team_preview);
      layoutIds.put("layout/item_priority_match_0", com.cydeno.fantasyLeague.R.layout.item_priority_match);
      layoutIds.put("layout/item_rank_player_0", com.cydeno.fantasyLeague.R.layout.item_rank_player);
      layoutIds.put("layout/item_select_captains_0", com.cydeno.fantasyLeague.R.layout.item_select_captains);
      layoutIds.put("layout/item_selected_player_0", com.cydeno.fantasyLeague.R.layout.item_selected_player);
      layoutIds.put("layout/item_small_captain_0", com.cydeno.fantasyLeague.R.layout.item_small_captain);
      layoutIds.put("layout/item_small_team_role_0", com.cydeno.fantasyLeague.R.layout.item_small_team_role);
      layoutIds.put("layout/item_small_teams_card_0", com.cydeno.fantasyLeague.R.layout.item_small_teams_card);
      layoutIds.put("layout/item_team_filter_new_user_0", com.cydeno.fantasyLeague.R.layout.item_team_filter_new_user);
      layoutIds.put("layout/item_upcoming_match_0", com.cydeno.fantasyLeague.R.layout.item_upcoming_match);
      layoutIds.put("layout/join_contest_fragment_0", com.cydeno.fantasyLeague.R.layout.join_contest_fragment);
      layoutIds.put("layout/layout_contest_card_0", com.cydeno.fantasyLeague.R.layout.layout_contest_card);
      layoutIds.put("layout/layout_contest_card_teams_0", com.cydeno.fantasyLeague.R.layout.layout_contest_card_teams);
      layoutIds.put("layout/layout_contest_card_teams_item_0", com.cydeno.fantasyLeague.R.layout.layout_contest_card_teams_item);
      layoutIds.put("layout/layout_contest_joined_0", com.cydeno.fantasyLeague.R.layout.layout_contest_joined);
      layoutIds.put("layout/layout_contest_scoreboard_0", com.cydeno.fantasyLeague.R.layout.layout_contest_scoreboard);
      layoutIds.put("layout/layout_innings_score_0", com.cydeno.fantasyLeague.R.layout.layout_innings_score);
      layoutIds.put("layout/layout_item_home_match_0", com.cydeno.fantasyLeague.R.layout.layout_item_home_match);
      layoutIds.put("layout/layout_player_info_rv_item_0", com.cydeno.fantasyLeague.R.layout.layout_player_info_rv_item);
      layoutIds.put("layout/layout_priority_match_0", com.cydeno.fantasyLeague.R.layout.layout_priority_match);
      layoutIds.put("layout/layout_private_contest_menu_0", com.cydeno.fantasyLeague.R.layout.layout_private_contest_menu);
      layoutIds.put("layout/layout_upcoming_match_0", com.cydeno.fantasyLeague.R.layout.layout_upcoming_match);
      layoutIds.put("layout/leaderboard_fragment_0", com.cydeno.fantasyLeague.R.layout.leaderboard_fragment);
      layoutIds.put("layout/match_stats_card_0", com.cydeno.fantasyLeague.R.layout.match_stats_card);
      layoutIds.put("layout/menu_item_private_contest_0", com.cydeno.fantasyLeague.R.layout.menu_item_private_contest);
      layoutIds.put("layout/my_matches_empty_list_view_0", com.cydeno.fantasyLeague.R.layout.my_matches_empty_list_view);
      layoutIds.put("layout/option_item_0", com.cydeno.fantasyLeague.R.layout.option_item);
      layoutIds.put("layout/option_layout_how_to_play_0", com.cydeno.fantasyLeague.R.layout.option_layout_how_to_play);
      layoutIds.put("layout/player_info_layout_0", com.cydeno.fantasyLeague.R.layout.player_info_layout);
      layoutIds.put("layout/point_system_layout_0", com.cydeno.fantasyLeague.R.layout.point_system_layout);
      layoutIds.put("layout/points_breakup_item_0", com.cydeno.fantasyLeague.R.layout.points_breakup_item);
      layoutIds.put("layout/rank_kings_home_fragment_0", com.cydeno.fantasyLeague.R.layout.rank_kings_home_fragment);
      layoutIds.put("layout/rank_kings_old_user_screen_0", com.cydeno.fantasyLeague.R.layout.rank_kings_old_user_screen);
      layoutIds.put("layout/rk_attribute_layout_0", com.cydeno.fantasyLeague.R.layout.rk_attribute_layout);
      layoutIds.put("layout/rk_bottom_button_layout_0", com.cydeno.fantasyLeague.R.layout.rk_bottom_button_layout);
      layoutIds.put("layout/rk_card_list_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_card_list_fragment);
      layoutIds.put("layout/rk_contest_details_tab_layout_0", com.cydeno.fantasyLeague.R.layout.rk_contest_details_tab_layout);
      layoutIds.put("layout/rk_create_team_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_create_team_fragment);
      layoutIds.put("layout/rk_fragment_match_0", com.cydeno.fantasyLeague.R.layout.rk_fragment_match);
      layoutIds.put("layout/rk_fragment_match_contest_0", com.cydeno.fantasyLeague.R.layout.rk_fragment_match_contest);
      layoutIds.put("layout/rk_fragment_my_matches_0", com.cydeno.fantasyLeague.R.layout.rk_fragment_my_matches);
      layoutIds.put("layout/rk_fragment_my_teams_0", com.cydeno.fantasyLeague.R.layout.rk_fragment_my_teams);
      layoutIds.put("layout/rk_full_video_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_full_video_fragment);
      layoutIds.put("layout/rk_how_to_play_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_how_to_play_fragment);
      layoutIds.put("layout/rk_item_points_layout_0", com.cydeno.fantasyLeague.R.layout.rk_item_points_layout);
      layoutIds.put("layout/rk_item_upcoming_match_0", com.cydeno.fantasyLeague.R.layout.rk_item_upcoming_match);
      layoutIds.put("layout/rk_layout_item_home_match_0", com.cydeno.fantasyLeague.R.layout.rk_layout_item_home_match);
      layoutIds.put("layout/rk_layout_upcoming_match_0", com.cydeno.fantasyLeague.R.layout.rk_layout_upcoming_match);
      layoutIds.put("layout/rk_legend_item_0", com.cydeno.fantasyLeague.R.layout.rk_legend_item);
      layoutIds.put("layout/rk_live_bottom_layout_0", com.cydeno.fantasyLeague.R.layout.rk_live_bottom_layout);
      layoutIds.put("layout/rk_live_player_item_0", com.cydeno.fantasyLeague.R.layout.rk_live_player_item);
      layoutIds.put("layout/rk_match_stats_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_match_stats_fragment);
      layoutIds.put("layout/rk_my_matches_empty_list_view_0", com.cydeno.fantasyLeague.R.layout.rk_my_matches_empty_list_view);
      layoutIds.put("layout/rk_my_teams_card_layout_0", com.cydeno.fantasyLeague.R.layout.rk_my_teams_card_layout);
      layoutIds.put("layout/rk_my_teams_card_view_0", com.cydeno.fantasyLeague.R.layout.rk_my_teams_card_view);
      layoutIds.put("layout/rk_new_user_journey_0", com.cydeno.fantasyLeague.R.layout.rk_new_user_journey);
      layoutIds.put("layout/rk_option_item_0", com.cydeno.fantasyLeague.R.layout.rk_option_item);
      layoutIds.put("layout/rk_option_layout_how_to_play_0", com.cydeno.fantasyLeague.R.layout.rk_option_layout_how_to_play);
      layoutIds.put("layout/rk_payment_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_payment_fragment);
      layoutIds.put("layout/rk_player_item_0", com.cydeno.fantasyLeague.R.layout.rk_player_item);
      layoutIds.put("layout/rk_point_system_layout_0", com.cydeno.fantasyLeague.R.layout.rk_point_system_layout);
      layoutIds.put("layout/rk_prizes_bottom_sheet_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_prizes_bottom_sheet_fragment);
      layoutIds.put("layout/rk_prizes_card_0", com.cydeno.fantasyLeague.R.layout.rk_prizes_card);
      layoutIds.put("layout/rk_prizes_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_prizes_fragment);
      layoutIds.put("layout/rk_rank_player_entries_view_0", com.cydeno.fantasyLeague.R.layout.rk_rank_player_entries_view);
      layoutIds.put("layout/rk_rank_player_fragment_0", com.cydeno.fantasyLeague.R.layout.rk_rank_player_fragment);
      layoutIds.put("layout/rk_rank_player_no_entries_view_0", com.cydeno.fantasyLeague.R.layout.rk_rank_player_no_entries_view);
      layoutIds.put("layout/rk_rules_view_0", com.cydeno.fantasyLeague.R.layout.rk_rules_view);
      layoutIds.put("layout/rk_upcoming_bottom_layout_0", com.cydeno.fantasyLeague.R.layout.rk_upcoming_bottom_layout);
      layoutIds.put("layout/rk_upcoming_player_item_0", com.cydeno.fantasyLeague.R.layout.rk_upcoming_player_item);
      layoutIds.put("layout/rk_warning_message_layout_0", com.cydeno.fantasyLeague.R.layout.rk_warning_message_layout);
      layoutIds.put("layout/rules_view_0", com.cydeno.fantasyLeague.R.layout.rules_view);
      layoutIds.put("layout/small_item_team_card_0", com.cydeno.fantasyLeague.R.layout.small_item_team_card);
      layoutIds.put("layout/sports_tab_0", com.cydeno.fantasyLeague.R.layout.sports_tab);
      layoutIds.put("layout/stats_view_layout_0", com.cydeno.fantasyLeague.R.layout.stats_view_layout);
      layoutIds.put("layout/team_preview_fragment_0", com.cydeno.fantasyLeague.R.layout.team_preview_fragment);
      layoutIds.put("layout/teams_fragment_0", com.cydeno.fantasyLeague.R.layout.teams_fragment);
      layoutIds.put("layout/top_header_view_0", com.cydeno.fantasyLeague.R.layout.top_header_view);
      layoutIds.put("layout/top_trapezium_view_0", com.cydeno.fantasyLeague.R.layout.top_trapezium_view);
      // The last of the 124 entries, matching zo_pass_strip, the highest internal id in
      // layoutCodes.
      layoutIds.put("layout/zo_pass_strip_0", com.cydeno.fantasyLeague.R.layout.zo_pass_strip);
    }
  }

  /**
   * Names for binding-variable ids 0 to 9, read by convertBrIdToString. The ids are dense, so the
   * capacity of 10 matches the entries exactly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<>(10);

    static {
      // Id 0 carries the name _all. The nine ids after it follow the alphabetical order of the
      // variable names.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activityAreaData");
      brIdNames.put(2, "data");
      brIdNames.put(3, "inLandScapeMode");
      brIdNames.put(4, "isAddCash");
      brIdNames.put(5, "isP2E");
      brIdNames.put(6, "isTransparentBackground");
      brIdNames.put(7, "item");
      brIdNames.put(8, "maxActivityAreaItem");
      // The highest id, 9. convertBrIdToString returns null for 10 and above, and for any negative
      // id.
      brIdNames.put(9, "viewModel");
    }
  }
}
