/*
 * Maps layout resource ids to binding objects for 93 layouts, and answers the reverse lookups that
 * the data binding library asks a mapper for. A layout id is first turned into a compact code from
 * 1 to 93 through layoutCodes. getDataBinder switches on that code, checks the root view's tag
 * against the one expected string for that layout, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small binding-variable id into its name
 * through InnerBrLookup. collectDependencies returns the mappers of other modules, so layouts not
 * listed here can be resolved by them.
 */
package com.cydeno.zoTV;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.databinding.ActivityTvVideoPlayerBindingImpl;
import com.cydeno.zoTV.databinding.ActivityZoTvContainerBindingImpl;
import com.cydeno.zoTV.databinding.AllSeriesLayoutBindingImpl;
import com.cydeno.zoTV.databinding.AllSeriesTitleLayoutBindingImpl;
import com.cydeno.zoTV.databinding.BannerCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.BannerCardRailBindingImpl;
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBindingImpl;
import com.cydeno.zoTV.databinding.BottomsheetMoreOptionsBindingImpl;
import com.cydeno.zoTV.databinding.BottomsheetMoreVideoSettingBindingImpl;
import com.cydeno.zoTV.databinding.BottomsheetVideoLanguageBindingImpl;
import com.cydeno.zoTV.databinding.CarouselLayoutBindingImpl;
import com.cydeno.zoTV.databinding.CheckBoxItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.CheckBoxLanguageItemBindingImpl;
import com.cydeno.zoTV.databinding.ComingSoonCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.ContinueWatchingCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.ContinueWatchingFloatingViewBindingImpl;
import com.cydeno.zoTV.databinding.EmptyTvHomeScreenBindingImpl;
import com.cydeno.zoTV.databinding.EpisodesRangeLayoutTabItemBindingImpl;
import com.cydeno.zoTV.databinding.EpisodesSynopsisBottomSheetBindingImpl;
import com.cydeno.zoTV.databinding.EpisodesSynopsisBottomSheetLoadingBindingImpl;
import com.cydeno.zoTV.databinding.EpisodesSynopsisLayoutTabItemBindingImpl;
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBindingImpl;
import com.cydeno.zoTV.databinding.ExploreVideoPlayerBindingImpl;
import com.cydeno.zoTV.databinding.ExploreVideoPlayerItemBindingImpl;
import com.cydeno.zoTV.databinding.FragmentEpisodesBindingImpl;
import com.cydeno.zoTV.databinding.FragmentHistoryBindingImpl;
import com.cydeno.zoTV.databinding.FragmentPlaceholderBindingImpl;
import com.cydeno.zoTV.databinding.FragmentProfileBindingImpl;
import com.cydeno.zoTV.databinding.FragmentSearchBindingImpl;
import com.cydeno.zoTV.databinding.FragmentSeeAllBindingImpl;
import com.cydeno.zoTV.databinding.FragmentSynopsisBindingImpl;
import com.cydeno.zoTV.databinding.FragmentSynopsisErrorBindingImpl;
import com.cydeno.zoTV.databinding.FragmentSynopsisLoadingBindingImpl;
import com.cydeno.zoTV.databinding.HeroCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.HeroCardRailBindingImpl;
import com.cydeno.zoTV.databinding.HeroWithoutCtaCardRailBindingImpl;
import com.cydeno.zoTV.databinding.HomeTabItemBindingImpl;
import com.cydeno.zoTV.databinding.HorizontalCardRailBindingImpl;
import com.cydeno.zoTV.databinding.ItemComingSoonCardBindingImpl;
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBindingImpl;
import com.cydeno.zoTV.databinding.ItemEpisodeBindingImpl;
import com.cydeno.zoTV.databinding.ItemHistoryBindingImpl;
import com.cydeno.zoTV.databinding.ItemLanguageFilterBindingImpl;
import com.cydeno.zoTV.databinding.ItemLanguageRailItemBindingImpl;
import com.cydeno.zoTV.databinding.ItemMoreLikeThisBindingImpl;
import com.cydeno.zoTV.databinding.ItemProfileOptionsBindingImpl;
import com.cydeno.zoTV.databinding.ItemRankingHeaderBindingImpl;
import com.cydeno.zoTV.databinding.ItemRankingRailBindingImpl;
import com.cydeno.zoTV.databinding.ItemRecommendationCardBindingImpl;
import com.cydeno.zoTV.databinding.ItemSeeAllBindingImpl;
import com.cydeno.zoTV.databinding.ItemSettingsControlBindingImpl;
import com.cydeno.zoTV.databinding.ItemSquareHeroCardBindingImpl;
import com.cydeno.zoTV.databinding.ItemVideoLanguageBindingImpl;
import com.cydeno.zoTV.databinding.ItemVideoPlayerBindingImpl;
import com.cydeno.zoTV.databinding.ItemVideoQualityBindingImpl;
import com.cydeno.zoTV.databinding.ItemZoPassCardBindingImpl;
import com.cydeno.zoTV.databinding.ItemZotvCardBindingImpl;
import com.cydeno.zoTV.databinding.ItemZotvCardWithNumberBindingImpl;
import com.cydeno.zoTV.databinding.ItemZotvLargeCardBindingImpl;
import com.cydeno.zoTV.databinding.LayoutBannerCardViewBindingImpl;
import com.cydeno.zoTV.databinding.LayoutCategoriesShimmerBindingImpl;
import com.cydeno.zoTV.databinding.LayoutNewShimmerBindingImpl;
import com.cydeno.zoTV.databinding.LayoutPopularShimmerBindingImpl;
import com.cydeno.zoTV.databinding.LayoutRankingShimmerBindingImpl;
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBindingImpl;
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewItemBindingImpl;
import com.cydeno.zoTV.databinding.LayoutTagBindingImpl;
import com.cydeno.zoTV.databinding.LayoutTopChartsCardBindingImpl;
import com.cydeno.zoTV.databinding.LayoutTvHomeShimmerLoaderBindingImpl;
import com.cydeno.zoTV.databinding.MultiLanguageSelectionBottomSheetBindingImpl;
import com.cydeno.zoTV.databinding.NewLaunchesCardCompoundViewBindingImpl;
import com.cydeno.zoTV.databinding.NewLaunchesCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.NewLaunchesCardRailBindingImpl;
import com.cydeno.zoTV.databinding.ParentalControlPinFragmentBindingImpl;
import com.cydeno.zoTV.databinding.ParentalLockAgeRatingsFragmentBindingImpl;
import com.cydeno.zoTV.databinding.PaymentBottomSheetBindingImpl;
import com.cydeno.zoTV.databinding.RankingCardRailBindingImpl;
import com.cydeno.zoTV.databinding.RecommendationBottomSheetBindingImpl;
import com.cydeno.zoTV.databinding.SettingsItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.ShimmerNewLaunchesCardBindingImpl;
import com.cydeno.zoTV.databinding.ShimmerStandardCardBindingImpl;
import com.cydeno.zoTV.databinding.SpecialCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.StandardCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.TvHomeActivityBindingImpl;
import com.cydeno.zoTV.databinding.TvHomeBottomBarBindingImpl;
import com.cydeno.zoTV.databinding.TvHomeBottomBarItemBindingImpl;
import com.cydeno.zoTV.databinding.TvHomeFragmentBindingImpl;
import com.cydeno.zoTV.databinding.TvHomeRootFragmentBindingImpl;
import com.cydeno.zoTV.databinding.UnlockContentBottomSheetBindingImpl;
import com.cydeno.zoTV.databinding.VerifyOtpFragmentBindingImpl;
import com.cydeno.zoTV.databinding.ZoPassExecCardItemLayoutBindingImpl;
import com.cydeno.zoTV.databinding.ZoPassStatusBindingImpl;
import com.cydeno.zoTV.databinding.ZoTvLoadingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every lookup reads the static tables filled in the static
 * initializers below, so separate instances give identical answers. The tables are complete before
 * any method runs, because class initialization finishes before the first call.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Compact codes for the layouts, numbered from 1 without gaps in alphabetical order of layout
   * name. 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not handled here". Adding a layout needs four matching edits: a new
   * code, a put in layoutCodes, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private final static int LAYOUT_ACTIVITYTVVIDEOPLAYER = 1;

  /**
   * These are compile-time int constants, which Java requires for switch labels, so getDataBinder
   * can use them directly as case values.
   */
  private final static int LAYOUT_ACTIVITYZOTVCONTAINER = 2;

  private final static int LAYOUT_ALLSERIESLAYOUT = 3;

  private final static int LAYOUT_ALLSERIESTITLELAYOUT = 4;

  private final static int LAYOUT_BANNERCARDITEMLAYOUT = 5;

  private final static int LAYOUT_BANNERCARDRAIL = 6;

  private final static int LAYOUT_BIGCAROUSELCARDVIEWLAYOUT = 7;

  private final static int LAYOUT_BOTTOMSHEETMOREOPTIONS = 8;

  private final static int LAYOUT_BOTTOMSHEETMOREVIDEOSETTING = 9;

  private final static int LAYOUT_BOTTOMSHEETVIDEOLANGUAGE = 10;

  private final static int LAYOUT_CAROUSELLAYOUT = 11;

  private final static int LAYOUT_CHECKBOXITEMLAYOUT = 12;

  private final static int LAYOUT_CHECKBOXLANGUAGEITEM = 13;

  private final static int LAYOUT_COMINGSOONCARDITEMLAYOUT = 14;

  private final static int LAYOUT_CONTINUEWATCHINGCARDITEMLAYOUT = 15;

  private final static int LAYOUT_CONTINUEWATCHINGFLOATINGVIEW = 16;

  /**
   * Code 17 only orders the switch. It has no relation to the numeric value of the resource id
   * that layoutCodes maps to it.
   */
  private final static int LAYOUT_EMPTYTVHOMESCREEN = 17;

  private final static int LAYOUT_EPISODESRANGELAYOUTTABITEM = 18;

  private final static int LAYOUT_EPISODESSYNOPSISBOTTOMSHEET = 19;

  /**
   * Only the switch in getDataBinder and the layoutCodes table read these private codes, and the
   * values never leave the class. Renumbering them only requires both places to change together.
   */
  private final static int LAYOUT_EPISODESSYNOPSISBOTTOMSHEETLOADING = 20;

  private final static int LAYOUT_EPISODESSYNOPSISLAYOUTTABITEM = 21;

  private final static int LAYOUT_EPISODESTVPLAYER = 22;

  private final static int LAYOUT_EXPLOREVIDEOPLAYER = 23;

  private final static int LAYOUT_EXPLOREVIDEOPLAYERITEM = 24;

  private final static int LAYOUT_FRAGMENTEPISODES = 25;

  private final static int LAYOUT_FRAGMENTHISTORY = 26;

  private final static int LAYOUT_FRAGMENTPLACEHOLDER = 27;

  private final static int LAYOUT_FRAGMENTPROFILE = 28;

  private final static int LAYOUT_FRAGMENTSEARCH = 29;

  private final static int LAYOUT_FRAGMENTSEEALL = 30;

  private final static int LAYOUT_FRAGMENTSYNOPSIS = 31;

  private final static int LAYOUT_FRAGMENTSYNOPSISERROR = 32;

  private final static int LAYOUT_FRAGMENTSYNOPSISLOADING = 33;

  private final static int LAYOUT_HEROCARDITEMLAYOUT = 34;

  private final static int LAYOUT_HEROCARDRAIL = 35;

  private final static int LAYOUT_HEROWITHOUTCTACARDRAIL = 36;

  private final static int LAYOUT_HOMETABITEM = 37;

  private final static int LAYOUT_HORIZONTALCARDRAIL = 38;

  /**
   * Codes 39 to 59 cover the layouts whose names begin with item_. Like every other code, each one
   * is matched by exactly one case in getDataBinder.
   */
  private final static int LAYOUT_ITEMCOMINGSOONCARD = 39;

  private final static int LAYOUT_ITEMCONTINUEWATCHINGCARD = 40;

  private final static int LAYOUT_ITEMEPISODE = 41;

  private final static int LAYOUT_ITEMHISTORY = 42;

  private final static int LAYOUT_ITEMLANGUAGEFILTER = 43;

  private final static int LAYOUT_ITEMLANGUAGERAILITEM = 44;

  private final static int LAYOUT_ITEMMORELIKETHIS = 45;

  private final static int LAYOUT_ITEMPROFILEOPTIONS = 46;

  private final static int LAYOUT_ITEMRANKINGHEADER = 47;

  private final static int LAYOUT_ITEMRANKINGRAIL = 48;

  private final static int LAYOUT_ITEMRECOMMENDATIONCARD = 49;

  private final static int LAYOUT_ITEMSEEALL = 50;

  private final static int LAYOUT_ITEMSETTINGSCONTROL = 51;

  private final static int LAYOUT_ITEMSQUAREHEROCARD = 52;

  private final static int LAYOUT_ITEMVIDEOLANGUAGE = 53;

  private final static int LAYOUT_ITEMVIDEOPLAYER = 54;

  private final static int LAYOUT_ITEMVIDEOQUALITY = 55;

  private final static int LAYOUT_ITEMZOPASSCARD = 56;

  private final static int LAYOUT_ITEMZOTVCARD = 57;

  /**
   * item_zotv_card_with_number gets 58, right after item_zotv_card at 57, because alphabetical
   * order puts a longer name after a name that is its prefix.
   */
  private final static int LAYOUT_ITEMZOTVCARDWITHNUMBER = 58;

  private final static int LAYOUT_ITEMZOTVLARGECARD = 59;

  /**
   * Codes 60 to 69 cover resources whose names start with layout_, so the word LAYOUT appears
   * twice in these constant names. The doubled word comes from the resource name, not from a
   * different kind of entry.
   */
  private final static int LAYOUT_LAYOUTBANNERCARDVIEW = 60;

  private final static int LAYOUT_LAYOUTCATEGORIESSHIMMER = 61;

  private final static int LAYOUT_LAYOUTNEWSHIMMER = 62;

  private final static int LAYOUT_LAYOUTPOPULARSHIMMER = 63;

  private final static int LAYOUT_LAYOUTRANKINGSHIMMER = 64;

  private final static int LAYOUT_LAYOUTSERIESLISTCARDVIEW = 65;

  private final static int LAYOUT_LAYOUTSERIESLISTCARDVIEWITEM = 66;

  private final static int LAYOUT_LAYOUTTAG = 67;

  private final static int LAYOUT_LAYOUTTOPCHARTSCARD = 68;

  private final static int LAYOUT_LAYOUTTVHOMESHIMMERLOADER = 69;

  private final static int LAYOUT_MULTILANGUAGESELECTIONBOTTOMSHEET = 70;

  private final static int LAYOUT_NEWLAUNCHESCARDCOMPOUNDVIEW = 71;

  private final static int LAYOUT_NEWLAUNCHESCARDITEMLAYOUT = 72;

  private final static int LAYOUT_NEWLAUNCHESCARDRAIL = 73;

  private final static int LAYOUT_PARENTALCONTROLPINFRAGMENT = 74;

  private final static int LAYOUT_PARENTALLOCKAGERATINGSFRAGMENT = 75;

  private final static int LAYOUT_PAYMENTBOTTOMSHEET = 76;

  private final static int LAYOUT_RANKINGCARDRAIL = 77;

  private final static int LAYOUT_RECOMMENDATIONBOTTOMSHEET = 78;

  private final static int LAYOUT_SETTINGSITEMLAYOUT = 79;

  private final static int LAYOUT_SHIMMERNEWLAUNCHESCARD = 80;

  private final static int LAYOUT_SHIMMERSTANDARDCARD = 81;

  private final static int LAYOUT_SPECIALCARDITEMLAYOUT = 82;

  private final static int LAYOUT_STANDARDCARDITEMLAYOUT = 83;

  /**
   * Codes 84 to 88 cover the tv_home_ names. The switch only needs the codes to be distinct and to
   * agree with layoutCodes, so their order carries no meaning at run time.
   */
  private final static int LAYOUT_TVHOMEACTIVITY = 84;

  private final static int LAYOUT_TVHOMEBOTTOMBAR = 85;

  private final static int LAYOUT_TVHOMEBOTTOMBARITEM = 86;

  private final static int LAYOUT_TVHOMEFRAGMENT = 87;

  private final static int LAYOUT_TVHOMEROOTFRAGMENT = 88;

  private final static int LAYOUT_UNLOCKCONTENTBOTTOMSHEET = 89;

  private final static int LAYOUT_VERIFYOTPFRAGMENT = 90;

  private final static int LAYOUT_ZOPASSEXECCARDITEMLAYOUT = 91;

  private final static int LAYOUT_ZOPASSSTATUS = 92;

  /**
   * Highest code. It equals the number of layouts, 93, which is also the initial capacity given to
   * layoutCodes and to InnerLayoutIdLookup.sKeys.
   */
  private final static int LAYOUT_ZOTVLOADINGITEM = 93;

  /**
   * Table from R.layout resource id to compact code, read by both getDataBinder overloads. It is
   * public and mutable, so a put from outside would change which layouts getDataBinder accepts.
   * For an id not in the table, get returns 0, and that is how layouts owned by other modules are
   * turned away.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(93);

  static {
    // Each put pairs a resource id with its code. Resource ids are large and scattered, so the
    // SparseIntArray keeps them sorted for binary search, and the switch then works on the small
    // dense codes 1 to 93.
    layoutCodes.put(com.cydeno.zoTV.R.layout.activity_tv_video_player, LAYOUT_ACTIVITYTVVIDEOPLAYER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.activity_zo_tv_container, LAYOUT_ACTIVITYZOTVCONTAINER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.all_series_layout, LAYOUT_ALLSERIESLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.all_series_title_layout, LAYOUT_ALLSERIESTITLELAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.banner_card_item_layout, LAYOUT_BANNERCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.banner_card_rail, LAYOUT_BANNERCARDRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.big_carousel_card_view_layout, LAYOUT_BIGCAROUSELCARDVIEWLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.bottomsheet_more_options, LAYOUT_BOTTOMSHEETMOREOPTIONS);
    layoutCodes.put(com.cydeno.zoTV.R.layout.bottomsheet_more_video_setting, LAYOUT_BOTTOMSHEETMOREVIDEOSETTING);
    layoutCodes.put(com.cydeno.zoTV.R.layout.bottomsheet_video_language, LAYOUT_BOTTOMSHEETVIDEOLANGUAGE);
    layoutCodes.put(com.cydeno.zoTV.R.layout.carousel_layout, LAYOUT_CAROUSELLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.check_box_item_layout, LAYOUT_CHECKBOXITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.check_box_language_item, LAYOUT_CHECKBOXLANGUAGEITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.coming_soon_card_item_layout, LAYOUT_COMINGSOONCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.continue_watching_card_item_layout, LAYOUT_CONTINUEWATCHINGCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.continue_watching_floating_view, LAYOUT_CONTINUEWATCHINGFLOATINGVIEW);
    layoutCodes.put(com.cydeno.zoTV.R.layout.empty_tv_home_screen, LAYOUT_EMPTYTVHOMESCREEN);
    layoutCodes.put(com.cydeno.zoTV.R.layout.episodes_range_layout_tab_item, LAYOUT_EPISODESRANGELAYOUTTABITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.episodes_synopsis_bottom_sheet, LAYOUT_EPISODESSYNOPSISBOTTOMSHEET);
    layoutCodes.put(com.cydeno.zoTV.R.layout.episodes_synopsis_bottom_sheet_loading, LAYOUT_EPISODESSYNOPSISBOTTOMSHEETLOADING);
    layoutCodes.put(com.cydeno.zoTV.R.layout.episodes_synopsis_layout_tab_item, LAYOUT_EPISODESSYNOPSISLAYOUTTABITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.episodes_tv_player, LAYOUT_EPISODESTVPLAYER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.explore_video_player, LAYOUT_EXPLOREVIDEOPLAYER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.explore_video_player_item, LAYOUT_EXPLOREVIDEOPLAYERITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_placeholder, LAYOUT_FRAGMENTPLACEHOLDER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_see_all, LAYOUT_FRAGMENTSEEALL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_synopsis, LAYOUT_FRAGMENTSYNOPSIS);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_synopsis_error, LAYOUT_FRAGMENTSYNOPSISERROR);
    layoutCodes.put(com.cydeno.zoTV.R.layout.fragment_synopsis_loading, LAYOUT_FRAGMENTSYNOPSISLOADING);
    layoutCodes.put(com.cydeno.zoTV.R.layout.hero_card_item_layout, LAYOUT_HEROCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.hero_card_rail, LAYOUT_HEROCARDRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.hero_without_cta_card_rail, LAYOUT_HEROWITHOUTCTACARDRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.home_tab_item, LAYOUT_HOMETABITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.horizontal_card_rail, LAYOUT_HORIZONTALCARDRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_coming_soon_card, LAYOUT_ITEMCOMINGSOONCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_continue_watching_card, LAYOUT_ITEMCONTINUEWATCHINGCARD);
    // R.layout.item_episode is stored against code 41, the value followed in the worked example in
    // getDataBinder.
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_episode, LAYOUT_ITEMEPISODE);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_history, LAYOUT_ITEMHISTORY);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_language_filter, LAYOUT_ITEMLANGUAGEFILTER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_language_rail_item, LAYOUT_ITEMLANGUAGERAILITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_more_like_this, LAYOUT_ITEMMORELIKETHIS);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_profile_options, LAYOUT_ITEMPROFILEOPTIONS);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_ranking_header, LAYOUT_ITEMRANKINGHEADER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_ranking_rail, LAYOUT_ITEMRANKINGRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_recommendation_card, LAYOUT_ITEMRECOMMENDATIONCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_see_all, LAYOUT_ITEMSEEALL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_settings_control, LAYOUT_ITEMSETTINGSCONTROL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_square_hero_card, LAYOUT_ITEMSQUAREHEROCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_video_language, LAYOUT_ITEMVIDEOLANGUAGE);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_video_player, LAYOUT_ITEMVIDEOPLAYER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_video_quality, LAYOUT_ITEMVIDEOQUALITY);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_zo_pass_card, LAYOUT_ITEMZOPASSCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_zotv_card, LAYOUT_ITEMZOTVCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_zotv_card_with_number, LAYOUT_ITEMZOTVCARDWITHNUMBER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.item_zotv_large_card, LAYOUT_ITEMZOTVLARGECARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_banner_card_view, LAYOUT_LAYOUTBANNERCARDVIEW);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_categories_shimmer, LAYOUT_LAYOUTCATEGORIESSHIMMER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_new_shimmer, LAYOUT_LAYOUTNEWSHIMMER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_popular_shimmer, LAYOUT_LAYOUTPOPULARSHIMMER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_ranking_shimmer, LAYOUT_LAYOUTRANKINGSHIMMER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_series_list_card_view, LAYOUT_LAYOUTSERIESLISTCARDVIEW);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_series_list_card_view_item, LAYOUT_LAYOUTSERIESLISTCARDVIEWITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_tag, LAYOUT_LAYOUTTAG);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_top_charts_card, LAYOUT_LAYOUTTOPCHARTSCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.layout_tv_home_shimmer_loader, LAYOUT_LAYOUTTVHOMESHIMMERLOADER);
    layoutCodes.put(com.cydeno.zoTV.R.layout.multi_language_selection_bottom_sheet, LAYOUT_MULTILANGUAGESELECTIONBOTTOMSHEET);
    layoutCodes.put(com.cydeno.zoTV.R.layout.new_launches_card_compound_view, LAYOUT_NEWLAUNCHESCARDCOMPOUNDVIEW);
    layoutCodes.put(com.cydeno.zoTV.R.layout.new_launches_card_item_layout, LAYOUT_NEWLAUNCHESCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.new_launches_card_rail, LAYOUT_NEWLAUNCHESCARDRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.parental_control_pin_fragment, LAYOUT_PARENTALCONTROLPINFRAGMENT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.parental_lock_age_ratings_fragment, LAYOUT_PARENTALLOCKAGERATINGSFRAGMENT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.payment_bottom_sheet, LAYOUT_PAYMENTBOTTOMSHEET);
    layoutCodes.put(com.cydeno.zoTV.R.layout.ranking_card_rail, LAYOUT_RANKINGCARDRAIL);
    layoutCodes.put(com.cydeno.zoTV.R.layout.recommendation_bottom_sheet, LAYOUT_RECOMMENDATIONBOTTOMSHEET);
    layoutCodes.put(com.cydeno.zoTV.R.layout.settings_item_layout, LAYOUT_SETTINGSITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.shimmer_new_launches_card, LAYOUT_SHIMMERNEWLAUNCHESCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.shimmer_standard_card, LAYOUT_SHIMMERSTANDARDCARD);
    layoutCodes.put(com.cydeno.zoTV.R.layout.special_card_item_layout, LAYOUT_SPECIALCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.standard_card_item_layout, LAYOUT_STANDARDCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.tv_home_activity, LAYOUT_TVHOMEACTIVITY);
    layoutCodes.put(com.cydeno.zoTV.R.layout.tv_home_bottom_bar, LAYOUT_TVHOMEBOTTOMBAR);
    layoutCodes.put(com.cydeno.zoTV.R.layout.tv_home_bottom_bar_item, LAYOUT_TVHOMEBOTTOMBARITEM);
    layoutCodes.put(com.cydeno.zoTV.R.layout.tv_home_fragment, LAYOUT_TVHOMEFRAGMENT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.tv_home_root_fragment, LAYOUT_TVHOMEROOTFRAGMENT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.unlock_content_bottom_sheet, LAYOUT_UNLOCKCONTENTBOTTOMSHEET);
    layoutCodes.put(com.cydeno.zoTV.R.layout.verify_otp_fragment, LAYOUT_VERIFYOTPFRAGMENT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.zo_pass_exec_card_item_layout, LAYOUT_ZOPASSEXECCARDITEMLAYOUT);
    layoutCodes.put(com.cydeno.zoTV.R.layout.zo_pass_status, LAYOUT_ZOPASSSTATUS);
    // Last of 93 puts, one for each LAYOUT_ constant. This matches the initial capacity, so the
    // backing arrays do not grow during class initialization.
    layoutCodes.put(com.cydeno.zoTV.R.layout.zo_tv_loading_item, LAYOUT_ZOTVLOADINGITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id picks the case, the
   * root view's tag must equal the one string for that layout, and the matching binding class is
   * constructed with the component and view as given. The method returns null only when the layout
   * id is not in layoutCodes. For a known id it either returns a new binding or throws, so a null
   * result always means "not one of these 93 layouts".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including those owned by the dependency mappers, come back as 0 here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The view is not touched unless the layout is known. A view from another module's layout,
    // even an untagged one, does not throw here, and the null at the end lets the caller ask other
    // mappers. A null view with an unknown id is never dereferenced; with a known id, getTag on it
    // throws NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared inside the chosen case. It is the only check that
      // the view really matches the layout id the caller passed.
      final Object tag = view.getTag();
      // This check runs for every known layout before the switch, so the per-case comparisons
      // below always see a non-null tag.
      if(tag == null) {
        // A known layout with an untagged root fails here with a RuntimeException instead of
        // falling through to the null return. That keeps null reserved for layouts this mapper
        // does not own.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every code stored in layoutCodes has its own case, and each
      // case ends in a return or a throw, so control reaches the final return only when the gate
      // above was false.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the single string for that layout,
        // build the binding on a match, and otherwise throw IllegalArgumentException naming the
        // layout and the tag received.
        case  LAYOUT_ACTIVITYTVVIDEOPLAYER: {
          // equals is called on the string literal, so a tag of any type is compared without a
          // cast. A tag that is not a String, such as an Integer, simply fails the match and leads
          // to the exception below.
          if ("layout/activity_tv_video_player_0".equals(tag)) {
            // The component is passed through unchanged. This method does not inspect it and does
            // not require it to be non-null.
            return new ActivityTvVideoPlayerBindingImpl(component, view);
          }
          // The message includes the received tag, concatenated through its string form, so a
          // mix-up between two layouts is visible in the exception text without a debugger.
          throw new IllegalArgumentException("The tag for activity_tv_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOTVCONTAINER: {
          if ("layout/activity_zo_tv_container_0".equals(tag)) {
            return new ActivityZoTvContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zo_tv_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSERIESLAYOUT: {
          if ("layout/all_series_layout_0".equals(tag)) {
            return new AllSeriesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_series_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSERIESTITLELAYOUT: {
          if ("layout/all_series_title_layout_0".equals(tag)) {
            return new AllSeriesTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_series_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERCARDITEMLAYOUT: {
          if ("layout/banner_card_item_layout_0".equals(tag)) {
            return new BannerCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERCARDRAIL: {
          if ("layout/banner_card_rail_0".equals(tag)) {
            return new BannerCardRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_card_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGCAROUSELCARDVIEWLAYOUT: {
          if ("layout/big_carousel_card_view_layout_0".equals(tag)) {
            return new BigCarouselCardViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_carousel_card_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREOPTIONS: {
          if ("layout/bottomsheet_more_options_0".equals(tag)) {
            return new BottomsheetMoreOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_more_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREVIDEOSETTING: {
          if ("layout/bottomsheet_more_video_setting_0".equals(tag)) {
            return new BottomsheetMoreVideoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_more_video_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOLANGUAGE: {
          if ("layout/bottomsheet_video_language_0".equals(tag)) {
            return new BottomsheetVideoLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_language is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELLAYOUT: {
          if ("layout/carousel_layout_0".equals(tag)) {
            return new CarouselLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXITEMLAYOUT: {
          if ("layout/check_box_item_layout_0".equals(tag)) {
            return new CheckBoxItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXLANGUAGEITEM: {
          if ("layout/check_box_language_item_0".equals(tag)) {
            return new CheckBoxLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMINGSOONCARDITEMLAYOUT: {
          if ("layout/coming_soon_card_item_layout_0".equals(tag)) {
            return new ComingSoonCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coming_soon_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEWATCHINGCARDITEMLAYOUT: {
          if ("layout/continue_watching_card_item_layout_0".equals(tag)) {
            return new ContinueWatchingCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_watching_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEWATCHINGFLOATINGVIEW: {
          if ("layout/continue_watching_floating_view_0".equals(tag)) {
            return new ContinueWatchingFloatingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_watching_floating_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTVHOMESCREEN: {
          if ("layout/empty_tv_home_screen_0".equals(tag)) {
            return new EmptyTvHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_tv_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODESRANGELAYOUTTABITEM: {
          if ("layout/episodes_range_layout_tab_item_0".equals(tag)) {
            return new EpisodesRangeLayoutTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episodes_range_layout_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODESSYNOPSISBOTTOMSHEET: {
          if ("layout/episodes_synopsis_bottom_sheet_0".equals(tag)) {
            return new EpisodesSynopsisBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episodes_synopsis_bottom_sheet is invalid. Received: " + tag);
        }
        // The loading variant has its own tag and its own code. A view tagged for the plain bottom
        // sheet fails this check even though that name is a prefix of this one, because equals
        // compares whole strings.
        case  LAYOUT_EPISODESSYNOPSISBOTTOMSHEETLOADING: {
          if ("layout/episodes_synopsis_bottom_sheet_loading_0".equals(tag)) {
            return new EpisodesSynopsisBottomSheetLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episodes_synopsis_bottom_sheet_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODESSYNOPSISLAYOUTTABITEM: {
          if ("layout/episodes_synopsis_layout_tab_item_0".equals(tag)) {
            return new EpisodesSynopsisLayoutTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episodes_synopsis_layout_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODESTVPLAYER: {
          if ("layout/episodes_tv_player_0".equals(tag)) {
            return new EpisodesTvPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episodes_tv_player is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREVIDEOPLAYER: {
          if ("layout/explore_video_player_0".equals(tag)) {
            return new ExploreVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREVIDEOPLAYERITEM: {
          if ("layout/explore_video_player_item_0".equals(tag)) {
            return new ExploreVideoPlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_video_player_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODES: {
          if ("layout/fragment_episodes_0".equals(tag)) {
            return new FragmentEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEHOLDER: {
          if ("layout/fragment_placeholder_0".equals(tag)) {
            return new FragmentPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEALL: {
          if ("layout/fragment_see_all_0".equals(tag)) {
            return new FragmentSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNOPSIS: {
          if ("layout/fragment_synopsis_0".equals(tag)) {
            return new FragmentSynopsisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synopsis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNOPSISERROR: {
          if ("layout/fragment_synopsis_error_0".equals(tag)) {
            return new FragmentSynopsisErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synopsis_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNOPSISLOADING: {
          if ("layout/fragment_synopsis_loading_0".equals(tag)) {
            return new FragmentSynopsisLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synopsis_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_HEROCARDITEMLAYOUT: {
          if ("layout/hero_card_item_layout_0".equals(tag)) {
            return new HeroCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hero_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEROCARDRAIL: {
          if ("layout/hero_card_rail_0".equals(tag)) {
            return new HeroCardRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hero_card_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEROWITHOUTCTACARDRAIL: {
          if ("layout/hero_without_cta_card_rail_0".equals(tag)) {
            return new HeroWithoutCtaCardRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hero_without_cta_card_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABITEM: {
          if ("layout/home_tab_item_0".equals(tag)) {
            return new HomeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALCARDRAIL: {
          if ("layout/horizontal_card_rail_0".equals(tag)) {
            return new HorizontalCardRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_card_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMINGSOONCARD: {
          if ("layout/item_coming_soon_card_0".equals(tag)) {
            return new ItemComingSoonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coming_soon_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINUEWATCHINGCARD: {
          if ("layout/item_continue_watching_card_0".equals(tag)) {
            return new ItemContinueWatchingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_watching_card is invalid. Received: " + tag);
        }
        // Example: R.layout.item_episode maps to code 41 and lands here. A view tagged
        // layout/item_episode_0 gets a new ItemEpisodeBindingImpl. A view tagged
        // layout/item_history_0 fails equals and throws with a message ending in "Received:
        // layout/item_history_0". The layout that tag actually names is never tried.
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEFILTER: {
          if ("layout/item_language_filter_0".equals(tag)) {
            return new ItemLanguageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGERAILITEM: {
          if ("layout/item_language_rail_item_0".equals(tag)) {
            return new ItemLanguageRailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_rail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORELIKETHIS: {
          if ("layout/item_more_like_this_0".equals(tag)) {
            return new ItemMoreLikeThisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_like_this is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEOPTIONS: {
          if ("layout/item_profile_options_0".equals(tag)) {
            return new ItemProfileOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGHEADER: {
          if ("layout/item_ranking_header_0".equals(tag)) {
            return new ItemRankingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGRAIL: {
          if ("layout/item_ranking_rail_0".equals(tag)) {
            return new ItemRankingRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATIONCARD: {
          if ("layout/item_recommendation_card_0".equals(tag)) {
            return new ItemRecommendationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEALL: {
          if ("layout/item_see_all_0".equals(tag)) {
            return new ItemSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSCONTROL: {
          if ("layout/item_settings_control_0".equals(tag)) {
            return new ItemSettingsControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUAREHEROCARD: {
          if ("layout/item_square_hero_card_0".equals(tag)) {
            return new ItemSquareHeroCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_hero_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLANGUAGE: {
          if ("layout/item_video_language_0".equals(tag)) {
            return new ItemVideoLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYER: {
          if ("layout/item_video_player_0".equals(tag)) {
            return new ItemVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOQUALITY: {
          if ("layout/item_video_quality_0".equals(tag)) {
            return new ItemVideoQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZOPASSCARD: {
          if ("layout/item_zo_pass_card_0".equals(tag)) {
            return new ItemZoPassCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zo_pass_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZOTVCARD: {
          if ("layout/item_zotv_card_0".equals(tag)) {
            return new ItemZotvCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zotv_card is invalid. Received: " + tag);
        }
        // Same prefix rule as the loading variants: a view tagged for item_zotv_card reaches the
        // case for its own id, never this one, and a tag ending in _with_number_0 never satisfies
        // the shorter card's check.
        case  LAYOUT_ITEMZOTVCARDWITHNUMBER: {
          if ("layout/item_zotv_card_with_number_0".equals(tag)) {
            return new ItemZotvCardWithNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zotv_card_with_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZOTVLARGECARD: {
          if ("layout/item_zotv_large_card_0".equals(tag)) {
            return new ItemZotvLargeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zotv_large_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERCARDVIEW: {
          if ("layout/layout_banner_card_view_0".equals(tag)) {
            return new LayoutBannerCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORIESSHIMMER: {
          if ("layout/layout_categories_shimmer_0".equals(tag)) {
            return new LayoutCategoriesShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_categories_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSHIMMER: {
          if ("layout/layout_new_shimmer_0".equals(tag)) {
            return new LayoutNewShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPULARSHIMMER: {
          if ("layout/layout_popular_shimmer_0".equals(tag)) {
            return new LayoutPopularShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popular_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKINGSHIMMER: {
          if ("layout/layout_ranking_shimmer_0".equals(tag)) {
            return new LayoutRankingShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ranking_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERIESLISTCARDVIEW: {
          if ("layout/layout_series_list_card_view_0".equals(tag)) {
            return new LayoutSeriesListCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_series_list_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERIESLISTCARDVIEWITEM: {
          if ("layout/layout_series_list_card_view_item_0".equals(tag)) {
            return new LayoutSeriesListCardViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_series_list_card_view_item is invalid. Received: " + tag);
        }
        // The tag string here is layout/layout_tag_0. The leading "layout/" is the fixed prefix
        // every tag in this class carries, and the resource name itself also happens to start with
        // layout_.
        case  LAYOUT_LAYOUTTAG: {
          if ("layout/layout_tag_0".equals(tag)) {
            return new LayoutTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPCHARTSCARD: {
          if ("layout/layout_top_charts_card_0".equals(tag)) {
            return new LayoutTopChartsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_charts_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTVHOMESHIMMERLOADER: {
          if ("layout/layout_tv_home_shimmer_loader_0".equals(tag)) {
            return new LayoutTvHomeShimmerLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tv_home_shimmer_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTILANGUAGESELECTIONBOTTOMSHEET: {
          if ("layout/multi_language_selection_bottom_sheet_0".equals(tag)) {
            return new MultiLanguageSelectionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_language_selection_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAUNCHESCARDCOMPOUNDVIEW: {
          if ("layout/new_launches_card_compound_view_0".equals(tag)) {
            return new NewLaunchesCardCompoundViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_launches_card_compound_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAUNCHESCARDITEMLAYOUT: {
          if ("layout/new_launches_card_item_layout_0".equals(tag)) {
            return new NewLaunchesCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_launches_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAUNCHESCARDRAIL: {
          if ("layout/new_launches_card_rail_0".equals(tag)) {
            return new NewLaunchesCardRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_launches_card_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTALCONTROLPINFRAGMENT: {
          if ("layout/parental_control_pin_fragment_0".equals(tag)) {
            return new ParentalControlPinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parental_control_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTALLOCKAGERATINGSFRAGMENT: {
          if ("layout/parental_lock_age_ratings_fragment_0".equals(tag)) {
            return new ParentalLockAgeRatingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parental_lock_age_ratings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTBOTTOMSHEET: {
          if ("layout/payment_bottom_sheet_0".equals(tag)) {
            return new PaymentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGCARDRAIL: {
          if ("layout/ranking_card_rail_0".equals(tag)) {
            return new RankingCardRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_card_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDATIONBOTTOMSHEET: {
          if ("layout/recommendation_bottom_sheet_0".equals(tag)) {
            return new RecommendationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendation_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEMLAYOUT: {
          if ("layout/settings_item_layout_0".equals(tag)) {
            return new SettingsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERNEWLAUNCHESCARD: {
          if ("layout/shimmer_new_launches_card_0".equals(tag)) {
            return new ShimmerNewLaunchesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_new_launches_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSTANDARDCARD: {
          if ("layout/shimmer_standard_card_0".equals(tag)) {
            return new ShimmerStandardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_standard_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARDITEMLAYOUT: {
          if ("layout/special_card_item_layout_0".equals(tag)) {
            return new SpecialCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDCARDITEMLAYOUT: {
          if ("layout/standard_card_item_layout_0".equals(tag)) {
            return new StandardCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVHOMEACTIVITY: {
          if ("layout/tv_home_activity_0".equals(tag)) {
            return new TvHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TVHOMEBOTTOMBAR: {
          if ("layout/tv_home_bottom_bar_0".equals(tag)) {
            return new TvHomeBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_home_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TVHOMEBOTTOMBARITEM: {
          if ("layout/tv_home_bottom_bar_item_0".equals(tag)) {
            return new TvHomeBottomBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_home_bottom_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVHOMEFRAGMENT: {
          if ("layout/tv_home_fragment_0".equals(tag)) {
            return new TvHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TVHOMEROOTFRAGMENT: {
          if ("layout/tv_home_root_fragment_0".equals(tag)) {
            return new TvHomeRootFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_home_root_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKCONTENTBOTTOMSHEET: {
          if ("layout/unlock_content_bottom_sheet_0".equals(tag)) {
            return new UnlockContentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_content_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYOTPFRAGMENT: {
          if ("layout/verify_otp_fragment_0".equals(tag)) {
            return new VerifyOtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_otp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZOPASSEXECCARDITEMLAYOUT: {
          if ("layout/zo_pass_exec_card_item_layout_0".equals(tag)) {
            return new ZoPassExecCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zo_pass_exec_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZOPASSSTATUS: {
          if ("layout/zo_pass_status_0".equals(tag)) {
            return new ZoPassStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zo_pass_status is invalid. Received: " + tag);
        }
        // Last case, code 93. Together with the 92 cases above, it covers every value stored in
        // layoutCodes.
        case  LAYOUT_ZOTVLOADINGITEM: {
          if ("layout/zo_tv_loading_item_0".equals(tag)) {
            return new ZoTvLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zo_tv_loading_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutCodes. Returning null lets another mapper provide the
    // binding.
    return null;
  }

  /**
   * Variant for layouts whose root is an array of views. It never builds a binding. For a known
   * layout id, its only observable effect is the tag check on the first view, and every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for an unknown id, a code from 1 to 93 for
    // a known one.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not read, and
      // a null first element with a known id throws NullPointerException here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, the same rule as the single-view
      // method. A tagged first view falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every input that passes the checks above, known or unknown.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into the R.layout id it names. A caller
   * holding only the view can then find the id to pass to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same answer as an unknown tag, so callers only need to
    // test for 0.
    if (tag == null) {
      return 0;
    }
    // Exact string match. "layout/item_episode_0" finds R.layout.item_episode. The same text
    // without the "_0" suffix, with different case, or a tag from another module finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives 0 and a hit is unboxed to int. Round trip: the id found for
    // "layout/item_episode_0" is the key that layoutCodes maps to 41, which leads getDataBinder
    // back to the same tag comparison.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup. Ids 0 to 9 are known. For any
   * other id, SparseArray.get returns null, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 9 gives "viewModel", 1 gives "data", and 10 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. The data binding library consults them
   * alongside this one, which is why getDataBinder and getLayoutId answer null or 0, rather than
   * throwing, for layouts they do not own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matches the ten adds below exactly, so the list never resizes while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from the androidx data binding library comes first. The nine that
    // follow belong to other modules of the program, and their order here is their order in the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Every call creates new mapper instances and a new list. Nothing is cached in this class, so
    // repeated calls allocate again each time.
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    result.add(new com.cydeno.user.DataBinderMapperImpl());
    // Tenth and last add, matching the capacity chosen above.
    result.add(new com.cydeno.bridaVik.DataBinderMapperImpl());
    // The caller receives a plain ArrayList of its own, so changing it does not affect the list a
    // later call returns.
    return result;
  }

  /**
   * Names of the binding variables known to this mapper, keyed by dense ids. These are the ids
   * convertBrIdToString receives.
   */
  public static class InnerBrLookup {
    /**
     * Public and mutable like layoutCodes. A capacity of 10 fits the ten entries in the static
     * block without growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 holds the name "_all". The other names follow from 1 to 9 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isPastView");
      sKeys.put(6, "isTransparentBackground");
      // Names are stored exactly as spelled, including inner capitals and digits, and
      // convertBrIdToString returns them unchanged.
      sKeys.put(7, "item");
      sKeys.put(8, "maxActivityAreaItem");
      // Last entry, id 9. The ids have no gaps, so every id from 0 to 9 resolves to a name.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to resource id, read only by getLayoutId. Its keys are exactly
   * the strings the cases in getDataBinder compare against, so the two must be edited together or
   * a tag found here could be rejected there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(93) rounds its table up to 128 buckets, which gives a resize threshold of 96 at the
     * default load factor of 0.75. The 93 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is "layout/", then the resource name, then "_0". That is the same string the
      // matching case in getDataBinder expects, and it maps to the same R.layout id used as a key
      // in layoutCodes.
      sKeys.put("layout/activity_tv_video_player_0", com.cydeno.zoTV.R.layout.activity_tv_video_player);
      sKeys.put("layout/activity_zo_tv_container_0", com.cydeno.zoTV.R.layout.activity_zo_tv_container);
      sKeys.put("layout/all_series_layout_0", com.cydeno.zoTV.R.layout.all_series_layout);
      sKeys.put("layout/all_series_title_layout_0", com.cydeno.zoTV.R.layout.all_series_title_layout);
      sKeys.put("layout/banner_card_item_layout_0", com.cydeno.zoTV.R.layout.banner_card_item_layout);
      sKeys.put("layout/banner_card_rail_0", com.cydeno.zoTV.R.layout.banner_card_rail);
      sKeys.put("layout/big_carousel_card_view_layout_0", com.cydeno.zoTV.R.layout.big_carousel_card_view_layout);
      sKeys.put("layout/bottomsheet_more_options_0", com.cydeno.zoTV.R.layout.bottomsheet_more_options);
      sKeys.put("layout/bottomsheet_more_video_setting_0", com.cydeno.zoTV.R.layout.bottomsheet_more_video_setting);
      sKeys.put("layout/bottomsheet_video_language_0", com.cydeno.zoTV.R.layout.bottomsheet_video_language);
      sKeys.put("layout/carousel_layout_0", com.cydeno.zoTV.R.layout.carousel_layout);
      sKeys.put("layout/check_box_item_layout_0", com.cydeno.zoTV.R.layout.check_box_item_layout);
      sKeys.put("layout/check_box_language_item_0", com.cydeno.zoTV.R.layout.check_box_language_item);
      sKeys.put("layout/coming_soon_card_item_layout_0", com.cydeno.zoTV.R.layout.coming_soon_card_item_layout);
      sKeys.put("layout/continue_watching_card_item_layout_0", com.cydeno.zoTV.R.layout.continue_watching_card_item_layout);
      sKeys.put("layout/continue_watching_floating_view_0", com.cydeno.zoTV.R.layout.continue_watching_floating_view);
      sKeys.put("layout/empty_tv_home_screen_0", com.cydeno.zoTV.R.layout.empty_tv_home_screen);
      sKeys.put("layout/episodes_range_layout_tab_item_0", com.cydeno.zoTV.R.layout.episodes_range_layout_tab_item);
      sKeys.put("layout/episodes_synopsis_bottom_sheet_0", com.cydeno.zoTV.R.layout.episodes_synopsis_bottom_sheet);
      sKeys.put("layout/episodes_synopsis_bottom_sheet_loading_0", com.cydeno.zoTV.R.layout.episodes_synopsis_bottom_sheet_loading);
      sKeys.put("layout/episodes_synopsis_layout_tab_item_0", com.cydeno.zoTV.R.layout.episodes_synopsis_layout_tab_item);
      sKeys.put("layout/episodes_tv_player_0", com.cydeno.zoTV.R.layout.episodes_tv_player);
      sKeys.put("layout/explore_video_player_0", com.cydeno.zoTV.R.layout.explore_video_player);
      sKeys.put("layout/explore_video_player_item_0", com.cydeno.zoTV.R.layout.explore_video_player_item);
      sKeys.put("layout/fragment_episodes_0", com.cydeno.zoTV.R.layout.fragment_episodes);
      sKeys.put("layout/fragment_history_0", com.cydeno.zoTV.R.layout.fragment_history);
      sKeys.put("layout/fragment_placeholder_0", com.cydeno.zoTV.R.layout.fragment_placeholder);
      sKeys.put("layout/fragment_profile_0", com.cydeno.zoTV.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", com.cydeno.zoTV.R.layout.fragment_search);
      sKeys.put("layout/fragment_see_all_0", com.cydeno.zoTV.R.layout.fragment_see_all);
      sKeys.put("layout/fragment_synopsis_0", com.cydeno.zoTV.R.layout.fragment_synopsis);
      sKeys.put("layout/fragment_synopsis_error_0", com.cydeno.zoTV.R.layout.fragment_synopsis_error);
      sKeys.put("layout/fragment_synopsis_loading_0", com.cydeno.zoTV.R.layout.fragment_synopsis_loading);
      sKeys.put("layout/hero_card_item_layout_0", com.cydeno.zoTV.R.layout.hero_card_item_layout);
      sKeys.put("layout/hero_card_rail_0", com.cydeno.zoTV.R.layout.hero_card_rail);
      sKeys.put("layout/hero_without_cta_card_rail_0", com.cydeno.zoTV.R.layout.hero_without_cta_card_rail);
      sKeys.put("layout/home_tab_item_0", com.cydeno.zoTV.R.layout.home_tab_item);
      sKeys.put("layout/horizontal_card_rail_0", com.cydeno.zoTV.R.layout.horizontal_card_rail);
      sKeys.put("layout/item_coming_soon_card_0", com.cydeno.zoTV.R.layout.item_coming_soon_card);
      sKeys.put("layout/item_continue_watching_card_0", com.cydeno.zoTV.R.layout.item_continue_watching_card);
      sKeys.put("layout/item_episode_0", com.cydeno.zoTV.R.layout.item_episode);
      sKeys.put("layout/item_history_0", com.cydeno.zoTV.R.layout.item_history);
      sKeys.put("layout/item_language_filter_0", com.cydeno.zoTV.R.layout.item_language_filter);
      sKeys.put("layout/item_language_rail_item_0", com.cydeno.zoTV.R.layout.item_language_rail_item);
      sKeys.put("layout/item_more_like_this_0", com.cydeno.zoTV.R.layout.item_more_like_this);
      sKeys.put("layout/item_profile_options_0", com.cydeno.zoTV.R.layout.item_profile_options);
      sKeys.put("layout/item_ranking_header_0", com.cydeno.zoTV.R.layout.item_ranking_header);
      sKeys.put("layout/item_ranking_rail_0", com.cydeno.zoTV.R.layout.item_ranking_rail);
      sKeys.put("layout/item_recommendation_card_0", com.cydeno.zoTV.R.layout.item_recommendation_card);
      sKeys.put("layout/item_see_all_0", com.cydeno.zoTV.R.layout.item_see_all);
      sKeys.put("layout/item_settings_control_0", com.cydeno.zoTV.R.layout.item_settings_control);
      sKeys.put("layout/item_square_hero_card_0", com.cydeno.zoTV.R.layout.item_square_hero_card);
      sKeys.put("layout/item_video_language_0", com.cydeno.zoTV.R.layout.item_video_language);
      sKeys.put("layout/item_video_player_0", com.cydeno.zoTV.R.layout.item_video_player);
      sKeys.put("layout/item_video_quality_0", com.cydeno.zoTV.R.layout.item_video_quality);
      sKeys.put("layout/item_zo_pass_card_0", com.cydeno.zoTV.R.layout.item_zo_pass_card);
      sKeys.put("layout/item_zotv_card_0", com.cydeno.zoTV.R.layout.item_zotv_card);
      sKeys.put("layout/item_zotv_card_with_number_0", com.cydeno.zoTV.R.layout.item_zotv_card_with_number);
      sKeys.put("layout/item_zotv_large_card_0", com.cydeno.zoTV.R.layout.item_zotv_large_card);
      sKeys.put("layout/layout_banner_card_view_0", com.cydeno.zoTV.R.layout.layout_banner_card_view);
      sKeys.put("layout/layout_categories_shimmer_0", com.cydeno.zoTV.R.layout.layout_categories_shimmer);
      sKeys.put("layout/layout_new_shimmer_0", com.cydeno.zoTV.R.layout.layout_new_shimmer);
      sKeys.put("layout/layout_popular_shimmer_0", com.cydeno.zoTV.R.layout.layout_popular_shimmer);
      sKeys.put("layout/layout_ranking_shimmer_0", com.cydeno.zoTV.R.layout.layout_ranking_shimmer);
      sKeys.put("layout/layout_series_list_card_view_0", com.cydeno.zoTV.R.layout.layout_series_list_card_view);
      sKeys.put("layout/layout_series_list_card_view_item_0", com.cydeno.zoTV.R.layout.layout_series_list_card_view_item);
      sKeys.put("layout/layout_tag_0", com.cydeno.zoTV.R.layout.layout_tag);
      sKeys.put("layout/layout_top_charts_card_0", com.cydeno.zoTV.R.layout.layout_top_charts_card);
      sKeys.put("layout/layout_tv_home_shimmer_loader_0", com.cydeno.zoTV.R.layout.layout_tv_home_shimmer_loader);
      sKeys.put("layout/multi_language_selection_bottom_sheet_0", com.cydeno.zoTV.R.layout.multi_language_selection_bottom_sheet);
      sKeys.put("layout/new_launches_card_compound_view_0", com.cydeno.zoTV.R.layout.new_launches_card_compound_view);
      sKeys.put("layout/new_launches_card_item_layout_0", com.cydeno.zoTV.R.layout.new_launches_card_item_layout);
      sKeys.put("layout/new_launches_card_rail_0", com.cydeno.zoTV.R.layout.new_launches_card_rail);
      sKeys.put("layout/parental_control_pin_fragment_0", com.cydeno.zoTV.R.layout.parental_control_pin_fragment);
      sKeys.put("layout/parental_lock_age_ratings_fragment_0", com.cydeno.zoTV.R.layout.parental_lock_age_ratings_fragment);
      sKeys.put("layout/payment_bottom_sheet_0", com.cydeno.zoTV.R.layout.payment_bottom_sheet);
      sKeys.put("layout/ranking_card_rail_0", com.cydeno.zoTV.R.layout.ranking_card_rail);
      sKeys.put("layout/recommendation_bottom_sheet_0", com.cydeno.zoTV.R.layout.recommendation_bottom_sheet);
      sKeys.put("layout/settings_item_layout_0", com.cydeno.zoTV.R.layout.settings_item_layout);
      sKeys.put("layout/shimmer_new_launches_card_0", com.cydeno.zoTV.R.layout.shimmer_new_launches_card);
      sKeys.put("layout/shimmer_standard_card_0", com.cydeno.zoTV.R.layout.shimmer_standard_card);
      sKeys.put("layout/special_card_item_layout_0", com.cydeno.zoTV.R.layout.special_card_item_layout);
      sKeys.put("layout/standard_card_item_layout_0", com.cydeno.zoTV.R.layout.standard_card_item_layout);
      sKeys.put("layout/tv_home_activity_0", com.cydeno.zoTV.R.layout.tv_home_activity);
      sKeys.put("layout/tv_home_bottom_bar_0", com.cydeno.zoTV.R.layout.tv_home_bottom_bar);
      sKeys.put("layout/tv_home_bottom_bar_item_0", com.cydeno.zoTV.R.layout.tv_home_bottom_bar_item);
      sKeys.put("layout/tv_home_fragment_0", com.cydeno.zoTV.R.layout.tv_home_fragment);
      sKeys.put("layout/tv_home_root_fragment_0", com.cydeno.zoTV.R.layout.tv_home_root_fragment);
      sKeys.put("layout/unlock_content_bottom_sheet_0", com.cydeno.zoTV.R.layout.unlock_content_bottom_sheet);
      sKeys.put("layout/verify_otp_fragment_0", com.cydeno.zoTV.R.layout.verify_otp_fragment);
      sKeys.put("layout/zo_pass_exec_card_item_layout_0", com.cydeno.zoTV.R.layout.zo_pass_exec_card_item_layout);
      sKeys.put("layout/zo_pass_status_0", com.cydeno.zoTV.R.layout.zo_pass_status);
      // Last of 93 entries, matching the last put in layoutCodes and the last case in
      // getDataBinder.
      sKeys.put("layout/zo_tv_loading_item_0", com.cydeno.zoTV.R.layout.zo_tv_loading_item);
    }
  }
}
