/*
 * Turns this module's layout resource ids into data-binding objects. A layout id is mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 249. getDataBinder then sends that index to
 * one of five range methods of fifty indices each, and the chosen method builds the binding class
 * only if the root view's tag equals "layout/<name>_0". A wrong tag throws
 * IllegalArgumentException, a view with no tag throws RuntimeException, and an id this module does
 * not know returns null, so a caller that also holds the mappers from collectDependencies can try
 * those instead. A View[] overload serves the eighteen layouts whose bindings take a view array,
 * InnerLayoutIdLookup maps a tag string back to a resource id, and InnerBrLookup names BR ids 0 to
 * 22.
 */
package com.velvonix.tictokgame;

import android.util.SparseArray;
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
import com.velvonix.tictokgame.databinding.CydenoStreakClaimBindingImpl;
import com.velvonix.tictokgame.databinding.CydenoWebFeatureBindingImpl;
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
import com.velvonix.tictokgame.databinding.FragmentAllCardsBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentChatRoomBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentChatRoomHomeBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentChatRoomImagePreviewBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentComingSoonBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentCydenoSocialBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentCydenoStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentGameFormatsBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentJoinedMissionCydenoStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.FragmentMelvonorBindingImpl;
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
import com.velvonix.tictokgame.databinding.ItemCydenoStreakCalenderBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakRulesBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakViewAllBindingImpl;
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
import com.velvonix.tictokgame.databinding.ItemMelvonorBigRailCardWithNumberBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorCardWithNumberBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorGridLandscapeRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorGridPortraitRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorGridRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorHighlightedRailBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCardWithNumberBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCarouselBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailTitleBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRecyclerviewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorSeeAllBindingImpl;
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
import com.velvonix.tictokgame.databinding.ItemSettlementDetailsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemSpinnerBindingImpl;
import com.velvonix.tictokgame.databinding.ItemSpinnerTaskBindingImpl;
import com.velvonix.tictokgame.databinding.ItemTransferCardInfoBindingImpl;
import com.velvonix.tictokgame.databinding.ItemUpdatesListBindingImpl;
import com.velvonix.tictokgame.databinding.ItemUserMessageBindingImpl;
import com.velvonix.tictokgame.databinding.ItemVsUserDetailsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemWinningsTransferDetailBindingImpl;
import com.velvonix.tictokgame.databinding.ItemZoPlayTabViewBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutActiveStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutActiveUserBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutBenefitCardBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutBottomDisclaimerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutCardSellFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutCardTransferBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutChatRoomImageBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutChatRoomLoadingBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeBottomBarWithItemsNewBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeConfettiBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeContainerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeNotificationPromotionBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeOffersBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeTopBarBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutInputBoxBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutItemAssetManagerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutLiveopsViewBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutLottieTabIconBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutLoyaltyLevelUpAnimationBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutManageAssetsPopupBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutMiddlePartBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutOfferContainerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutPrivacyTermsDialogBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSearchIconBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerAdditionRewardBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerBgThemeBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerThemeFrontCoverBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerThemeTopBgBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutThemeBottomBarBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutThemeIconBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutThemeProfileBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutTopBarBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutTotalBenefitBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZoPlayHomeContainerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZoPlaySearchTabItemBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZopSearchInProgressBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZopSearchNoResultFoundBindingImpl;
import com.velvonix.tictokgame.databinding.LowEndSpinnerDialogFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.MenuItemChatRoomBindingImpl;
import com.velvonix.tictokgame.databinding.MissionLiveopsDialogLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.MultiplayerGameBootFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.MyCollectionLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.PastRewardBottomSheetBindingImpl;
import com.velvonix.tictokgame.databinding.PastRewardsItemBindingImpl;
import com.velvonix.tictokgame.databinding.PracticeModeLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.ResultFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.SearchBoxCompoundViewBindingImpl;
import com.velvonix.tictokgame.databinding.ShowOptionBottomSheetBindingImpl;
import com.velvonix.tictokgame.databinding.SignupAnimFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerRewardViewBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerUnlockNotificationBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerV2ContainerBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardAnimLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardAnimTextBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardCardLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardViewSmallBindingImpl;
import com.velvonix.tictokgame.databinding.StreakViewBindingImpl;
import com.velvonix.tictokgame.databinding.StreakViewProgressStubBindingImpl;
import com.velvonix.tictokgame.databinding.TncUpdateBottomsheetBindingImpl;
import com.velvonix.tictokgame.databinding.TopPopupToastBindingImpl;
import com.velvonix.tictokgame.databinding.UnlockSpinnerTaskLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.UnlockTaskItemLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.ViewNotificationPromotionBindingImpl;
import com.velvonix.tictokgame.databinding.WhatsNewActivityBindingImpl;
import com.velvonix.tictokgame.databinding.WhatsNewItemBindingImpl;
import com.velvonix.tictokgame.databinding.WheelOfFortuneFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.WofRewardViewBindingImpl;
import com.velvonix.tictokgame.databinding.ZoPlaySignupActivityBindingImpl;
import com.velvonix.tictokgame.databinding.ZoplayTopNavItemBindingImpl;
import com.zoplay.entertainment.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables live in static fields filled by static initializers when the class loads, so
 * every instance shares one copy and creating another DataBinderMapperImpl repeats no table work.
 * The methods only read those tables. Each successful call builds a new binding object and nothing
 * is cached, so two calls for the same view return two distinct bindings. The numbering below is
 * the contract between the constants, both tables and every switch, and all of them must move
 * together when a layout is added or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold. If a
   * real layout were given index 0, getDataBinder's "get > 0" test could not tell it from a miss
   * and would return null for it. With the numbering starting at 1, an unknown resource id gives
   * 0, fails that test and falls through to the null return. This index reaches
   * createBindingForInternalId, because (1 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATE = 1;

  /**
   * The indices are consecutive with no gaps. The block formula in getDataBinder depends on that
   * only through each index's own value, but the fifty-per-method split assumes every method's
   * case list covers a contiguous run. Index 2 lands in block (2 - 1) / 50 = 0, like every index
   * up to 50.
   */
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

  /**
   * Index 25 sits in the middle of the first block: (25 - 1) / 50 is 0 with integer division, so
   * boot_video is built by createBindingForInternalId, and that method's case label names this
   * constant instead of the literal 25.
   */
  private static final int LAYOUT_BOOTVIDEO = 25;

  private static final int LAYOUT_BOTTOMSHEETMANAGETIMELIMIT = 26;

  private static final int LAYOUT_CALLBREAKTUTBIDLAYOUT = 27;

  private static final int LAYOUT_CALLBREAKTUTORIALRESULT = 28;

  private static final int LAYOUT_CAMPAIGNCARDVIEW = 29;

  private static final int LAYOUT_CAMPAIGNHOWTOPLAYBOTTOMSHEET = 30;

  private static final int LAYOUT_CHALLENGEMISSIONSLIVEOPSDIALOG = 31;

  /**
   * Index 32 is the first of the eighteen layouts whose binding constructor takes a View array.
   * The single-view path wraps the root in a one-element array, and the View[] overload of
   * getDataBinder carries a matching case with the literal 32. Renumbering this constant without
   * changing that literal would send check_in_bottom_view's array requests to null.
   */
  private static final int LAYOUT_CHECKINBOTTOMVIEW = 32;

  private static final int LAYOUT_CHECKINHEADER = 33;

  private static final int LAYOUT_CHECKINLOYALTYLEVELVIEW = 34;

  private static final int LAYOUT_CHECKINPROGRESSBAR = 35;

  private static final int LAYOUT_CHECKINPROGRESSCHESTWITHLABEL = 36;

  private static final int LAYOUT_CHECKINTABVIEW = 37;

  /**
   * Index 38 is another array-built layout. daily_check_in_card_view, the layout stored under 38,
   * appears as the constant here, as "case 38" in the View[] overload, and again in the static
   * table. All three must keep the same number.
   */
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
   * Index 50 is the last one createBindingForInternalId handles: (50 - 1) / 50 = 49 / 50 = 0.
   * Giving a new layout 50 and pushing format_select_item to 51 would move format_select_item into
   * createBinding, which switches on raw literals, so that method would need a new "case 51" body
   * as well.
   */
  private static final int LAYOUT_FORMATSELECTITEM = 50;

  /**
   * Index 51 starts the second block: (51 - 1) / 50 = 1, so createBinding handles it. That method
   * writes its labels as the literals 51 to 100, not as these constants, so changing the value
   * here does not change which case fires there.
   */
  private static final int LAYOUT_FRAGMENTALLCARDS = 51;

  private static final int LAYOUT_FRAGMENTCHATROOM = 52;

  private static final int LAYOUT_FRAGMENTCHATROOMHOME = 53;

  private static final int LAYOUT_FRAGMENTCHATROOMIMAGEPREVIEW = 54;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 55;

  private static final int LAYOUT_FRAGMENTGAMEFORMATS = 56;

  /**
   * The static block stores this value, 57, for fragment_joined_mission_cydeno_streaks, and
   * createBinding's "case 57" checks that layout's tag. The constant's spelling and the layout
   * name differ, so trace this entry by its number rather than by its name.
   */
  private static final int LAYOUT_FRAGMENTJOINEDMISSIONWINZOSTREAKS = 57;

  /**
   * The value 58 is stored for fragment_mission_details_cydeno_streaks. As with 57, the layout and
   * the constant are matched only by position in the static block, not by spelling.
   */
  private static final int LAYOUT_FRAGMENTMISSIONDETAILSWINZOSTREAKS = 58;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONACTIVITY = 60;

  private static final int LAYOUT_FRAGMENTPASTSTREAKSTABS = 61;

  private static final int LAYOUT_FRAGMENTPOINTSYSTEM = 62;

  private static final int LAYOUT_FRAGMENTPROVIDEFEEDBACK = 63;

  private static final int LAYOUT_FRAGMENTRESULTS = 64;

  private static final int LAYOUT_FRAGMENTREVIEWAPP = 65;

  private static final int LAYOUT_FRAGMENTRUMMY = 66;

  private static final int LAYOUT_FRAGMENTSPINNERNEW = 67;

  private static final int LAYOUT_FRAGMENTSPINNERTASK = 68;

  /**
   * The value 69 is what fragment_cydeno_social maps to in the static block, and createBinding's
   * "case 69" builds FragmentCydenoSocialBindingImpl. The order here follows the constant
   * spellings rather than the layout names, which is why fragment_cydeno_social comes after
   * fragment_spinner_task.
   */
  private static final int LAYOUT_FRAGMENTWINZOSOCIAL = 69;

  /**
   * The value 70 belongs to fragment_cydeno_streaks in the static block and in createBinding's
   * "case 70".
   */
  private static final int LAYOUT_FRAGMENTWINZOSTREAKS = 70;

  /**
   * The value 71 belongs to fragment_melvonor: the static block maps R.layout.fragment_melvonor to
   * this constant, and createBinding's "case 71" builds FragmentMelvonorBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTWINZOBAAZI = 71;

  private static final int LAYOUT_FRAGMENTZOPLAYALLGAMES = 72;

  private static final int LAYOUT_FRAGMENTZOPLAYGAMES = 73;

  private static final int LAYOUT_FRAGMENTZOPSEARCHGAMES = 74;

  private static final int LAYOUT_FRAGMENTZOPSEARCHSOCIAL = 75;

  private static final int LAYOUT_FRAGMENTZOPSEARCHWINZOTV = 76;

  private static final int LAYOUT_FREETICKETLIVEOPSDIALOGLAYOUT = 77;

  private static final int LAYOUT_GAMEBUDDYRECHARGEPOPUP = 78;

  private static final int LAYOUT_GAMIFIEDACCEPTEDSCREENBOTTOMVIEW = 79;

  /**
   * Index 80, gamified_boot_layout, is an array-built layout inside the second block.
   * createBinding wraps the single root as new View[]{view}, and the View[] overload has its own
   * "case 80" that passes the caller's array through unchanged.
   */
  private static final int LAYOUT_GAMIFIEDBOOTLAYOUT = 80;

  private static final int LAYOUT_GAMIFIEDCHALLENGEACTIVITY = 81;

  private static final int LAYOUT_GAMIFIEDCHALLENGEDYNAMICCTA = 82;

  private static final int LAYOUT_GAMIFIEDCHALLENGEERRORVIEW = 83;

  private static final int LAYOUT_GAMIFIEDCHALLENGELOADINGVIEW = 84;

  private static final int LAYOUT_GAMIFIEDCOMPLETEDSCREENBOTTOMVIEW = 85;

  private static final int LAYOUT_GAMIFIEDDRAFTSCREENBOTTOMVIEW = 86;

  private static final int LAYOUT_GAMIFIEDHOWTOPLAYFRAGMENT = 87;

  private static final int LAYOUT_GAMIFIEDSCORESUMMARYFRAGMENT = 88;

  private static final int LAYOUT_GAMIFIEDSPINNERFRAGMENT = 89;

  private static final int LAYOUT_GAMIFIEDSTARTSCREENBOTTOMVIEW = 90;

  /**
   * Index 91, gamified_wheel_view, is array-built. (91 - 1) / 50 = 1 sends single-view requests to
   * createBinding, and array requests use the overload's "case 91".
   */
  private static final int LAYOUT_GAMIFIEDWHEELVIEW = 91;

  private static final int LAYOUT_GAMIFIEDWONLOSEANIMFRAG = 92;

  private static final int LAYOUT_GCDASSETDOWNLOADERRORVIEW = 93;

  private static final int LAYOUT_GCDASSETDOWNLOADPROGRESSVIEW = 94;

  private static final int LAYOUT_GCDBOOTSECTIONTAB = 95;

  private static final int LAYOUT_GCDFORMATTABITEM = 96;

  /**
   * Index 97, gcd_format_tab_layout, is the last array-built layout in the second block. Its
   * binding is built from new View[]{view} on the single-view path.
   */
  private static final int LAYOUT_GCDFORMATTABLAYOUT = 97;

  private static final int LAYOUT_GCDHEADER = 98;

  private static final int LAYOUT_GCDHEADERMENUITEM = 99;

  /**
   * Index 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1. gcd_loading_state_bottom_view
   * is createBinding's last case. Index 101 would already give 2.
   */
  private static final int LAYOUT_GCDLOADINGSTATEBOTTOMVIEW = 100;

  /**
   * Index 101 opens the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding0.
   * Like the first block, that method labels its cases with these constants, so the value here and
   * the case label there move together automatically.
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

  /**
   * Index 120, item_card_campaign, is the only array-built layout between 101 and 119.
   * internalGetViewDataBinding0 wraps the view, and the View[] overload holds "case 120".
   */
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

  /**
   * Indices 136 and 137 are the two liveops layouts built from a View array, and both have literal
   * cases in the View[] overload.
   */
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

  /**
   * Index 150 is the last of the third block, since (150 - 1) / 50 = 149 / 50 = 2.
   * item_see_all_liveops is internalGetViewDataBinding0's final case.
   */
  private static final int LAYOUT_ITEMSEEALLLIVEOPS = 150;

  /**
   * Index 151 starts the fourth block: (151 - 1) / 50 = 3, handled by getDataBinder2. That method,
   * like createBinding and createBindingForUpperRange, uses literal labels, so its "case 151" must
   * be edited by hand if this value changes.
   */
  private static final int LAYOUT_ITEMSETTLEMENTDETAILS = 151;

  private static final int LAYOUT_ITEMSPINNER = 152;

  private static final int LAYOUT_ITEMSPINNERTASK = 153;

  private static final int LAYOUT_ITEMTRANSFERCARDINFO = 154;

  private static final int LAYOUT_ITEMUPDATESLIST = 155;

  private static final int LAYOUT_ITEMUSERMESSAGE = 156;

  private static final int LAYOUT_ITEMVSUSERDETAILS = 157;

  private static final int LAYOUT_ITEMWINNINGSTRANSFERDETAIL = 158;

  /**
   * item_cydeno_streak_* (159 to 162) sorts ahead of item_melvonor_* (163 onward) because '_'
   * sorts before 'b'.
   */
  private static final int LAYOUT_ITEMWINZOSTREAKCALENDER = 159;

  private static final int LAYOUT_ITEMWINZOSTREAKMISSION = 160;

  private static final int LAYOUT_ITEMWINZOSTREAKRULES = 161;

  private static final int LAYOUT_ITEMWINZOSTREAKVIEWALL = 162;

  /**
   * The value 163 is stored for item_melvonor_big_rail_card_with_number, and getDataBinder2's
   * "case 163" checks that tag. From here to 176 every constant's spelling differs from its layout
   * name, and the link is kept only by value.
   */
  private static final int LAYOUT_ITEMWINZOBAAZIBIGRAILCARDWITHNUMBER = 163;

  private static final int LAYOUT_ITEMWINZOBAAZICARD = 164;

  private static final int LAYOUT_ITEMWINZOBAAZICARDWITHNUMBER = 165;

  private static final int LAYOUT_ITEMWINZOBAAZIGRIDLANDSCAPERAILCARD = 166;

  private static final int LAYOUT_ITEMWINZOBAAZIGRIDPORTRAITRAILCARD = 167;

  private static final int LAYOUT_ITEMWINZOBAAZIGRIDRAILCARD = 168;

  private static final int LAYOUT_ITEMWINZOBAAZIHIGHLIGHTEDRAIL = 169;

  private static final int LAYOUT_ITEMWINZOBAAZIRAIL = 170;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILCARD = 171;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILCARDWITHNUMBER = 172;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILCAROUSEL = 173;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILTITLE = 174;

  private static final int LAYOUT_ITEMWINZOBAAZIRECYCLERVIEW = 175;

  private static final int LAYOUT_ITEMWINZOBAAZISEEALL = 176;

  /**
   * Index 177 comes after the item_melvonor run. getDataBinder2 builds
   * ItemZoPlayTabViewBindingImpl for it.
   */
  private static final int LAYOUT_ITEMZOPLAYTABVIEW = 177;

  private static final int LAYOUT_LAYOUTACTIVESTREAKS = 178;

  private static final int LAYOUT_LAYOUTACTIVEUSER = 179;

  private static final int LAYOUT_LAYOUTBENEFITCARD = 180;

  private static final int LAYOUT_LAYOUTBOTTOMDISCLAIMER = 181;

  private static final int LAYOUT_LAYOUTCARDSELLFRAGMENT = 182;

  private static final int LAYOUT_LAYOUTCARDTRANSFER = 183;

  private static final int LAYOUT_LAYOUTCHATROOMIMAGE = 184;

  private static final int LAYOUT_LAYOUTCHATROOMLOADING = 185;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMBARWITHITEMSNEW = 186;

  private static final int LAYOUT_LAYOUTHOMECONFETTI = 187;

  private static final int LAYOUT_LAYOUTHOMECONTAINER = 188;

  private static final int LAYOUT_LAYOUTHOMENOTIFICATIONPROMOTION = 189;

  private static final int LAYOUT_LAYOUTHOMEOFFERS = 190;

  /**
   * Index 191, layout_home_top_bar, is the only array-built layout in the fourth block.
   * getDataBinder2 wraps the view, and the View[] overload has "case 191".
   */
  private static final int LAYOUT_LAYOUTHOMETOPBAR = 191;

  private static final int LAYOUT_LAYOUTINPUTBOX = 192;

  private static final int LAYOUT_LAYOUTITEMASSETMANAGER = 193;

  private static final int LAYOUT_LAYOUTLIVEOPSVIEW = 194;

  private static final int LAYOUT_LAYOUTLOTTIETABICON = 195;

  private static final int LAYOUT_LAYOUTLOYALTYLEVELUPANIMATION = 196;

  private static final int LAYOUT_LAYOUTMANAGEASSETSPOPUP = 197;

  private static final int LAYOUT_LAYOUTMIDDLEPART = 198;

  private static final int LAYOUT_LAYOUTOFFERCONTAINER = 199;

  /**
   * Index 200 is the last one getDataBinder2 handles: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTPRIVACYTERMSDIALOG = 200;

  /**
   * Index 201 begins the fifth and last block: (201 - 1) / 50 = 4, handled by
   * createBindingForUpperRange.
   */
  private static final int LAYOUT_LAYOUTSEARCHICON = 201;

  private static final int LAYOUT_LAYOUTSPINNERADDITIONREWARD = 202;

  private static final int LAYOUT_LAYOUTSPINNERBGTHEME = 203;

  private static final int LAYOUT_LAYOUTSPINNERTHEMEFRONTCOVER = 204;

  private static final int LAYOUT_LAYOUTSPINNERTHEMETOPBG = 205;

  private static final int LAYOUT_LAYOUTTHEMEBOTTOMBAR = 206;

  private static final int LAYOUT_LAYOUTTHEMEICON = 207;

  private static final int LAYOUT_LAYOUTTHEMEPROFILE = 208;

  private static final int LAYOUT_LAYOUTTOPBAR = 209;

  private static final int LAYOUT_LAYOUTTOTALBENEFIT = 210;

  private static final int LAYOUT_LAYOUTZOPLAYHOMECONTAINER = 211;

  private static final int LAYOUT_LAYOUTZOPLAYSEARCHTABITEM = 212;

  private static final int LAYOUT_LAYOUTZOPSEARCHINPROGRESS = 213;

  private static final int LAYOUT_LAYOUTZOPSEARCHNORESULTFOUND = 214;

  private static final int LAYOUT_LOWENDSPINNERDIALOGFRAGMENT = 215;

  private static final int LAYOUT_MENUITEMCHATROOM = 216;

  private static final int LAYOUT_MISSIONLIVEOPSDIALOGLAYOUT = 217;

  private static final int LAYOUT_MULTIPLAYERGAMEBOOTFRAGMENT = 218;

  private static final int LAYOUT_MYCOLLECTIONLAYOUT = 219;

  private static final int LAYOUT_PASTREWARDBOTTOMSHEET = 220;

  private static final int LAYOUT_PASTREWARDSITEM = 221;

  private static final int LAYOUT_PRACTICEMODELAYOUT = 222;

  private static final int LAYOUT_RESULTFRAGMENT = 223;

  /**
   * Index 224, search_box_compound_view, is array-built. Single-view requests reach
   * createBindingForUpperRange's "case 224", and array requests reach the overload's "case 224".
   */
  private static final int LAYOUT_SEARCHBOXCOMPOUNDVIEW = 224;

  private static final int LAYOUT_SHOWOPTIONBOTTOMSHEET = 225;

  private static final int LAYOUT_SIGNUPANIMFRAGMENT = 226;

  private static final int LAYOUT_SPINNERNOCONTENTVIEW = 227;

  /**
   * Index 228, spinner_reward_view, is array-built, and so is 230 two lines below. Both appear in
   * the View[] overload.
   */
  private static final int LAYOUT_SPINNERREWARDVIEW = 228;

  private static final int LAYOUT_SPINNERUNLOCKNOTIFICATION = 229;

  private static final int LAYOUT_SPINNERV2CONTAINER = 230;

  private static final int LAYOUT_STREAKREWARDANIMLAYOUT = 231;

  private static final int LAYOUT_STREAKREWARDANIMTEXT = 232;

  private static final int LAYOUT_STREAKREWARDCARDLAYOUT = 233;

  private static final int LAYOUT_STREAKREWARDVIEWSMALL = 234;

  private static final int LAYOUT_STREAKVIEW = 235;

  private static final int LAYOUT_STREAKVIEWPROGRESSSTUB = 236;

  private static final int LAYOUT_TNCUPDATEBOTTOMSHEET = 237;

  private static final int LAYOUT_TOPPOPUPTOAST = 238;

  private static final int LAYOUT_UNLOCKSPINNERTASKLAYOUT = 239;

  private static final int LAYOUT_UNLOCKTASKITEMLAYOUT = 240;

  private static final int LAYOUT_VIEWNOTIFICATIONPROMOTION = 241;

  private static final int LAYOUT_WHATSNEWACTIVITY = 242;

  private static final int LAYOUT_WHATSNEWITEM = 243;

  private static final int LAYOUT_WHEELOFFORTUNEFRAGMENT = 244;

  /**
   * The value 245 is stored for cydeno_streak_claim, and 246 for cydeno_web_feature. They sit
   * between wheel_of_fortune_fragment and wof_reward_view because the order follows the constant
   * spellings.
   */
  private static final int LAYOUT_WINZOSTREAKCLAIM = 245;

  private static final int LAYOUT_WINZOWEBFEATURE = 246;

  private static final int LAYOUT_WOFREWARDVIEW = 247;

  private static final int LAYOUT_ZOPLAYSIGNUPACTIVITY = 248;

  /**
   * Index 249 is the highest. It still falls in block 4, since 248 / 50 = 4. A new layout at 250
   * would also land in block 4, but index 251 gives (251 - 1) / 50 = 5, for which getDataBinder
   * has no branch, so it would return null until a sixth range method and branch were added.
   */
  private static final int LAYOUT_ZOPLAYTOPNAVITEM = 249;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The 249 passed in is
   * the initial capacity and equals the number of puts in the static block. get on a key that was
   * never put returns 0, and every caller treats 0 as "not this module's layout".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);

  static {
    // Each put pairs one R.layout field with its local constant. The R fields name distinct
    // resources, so no put overwrites an earlier one. A layout with a binding class but no entry
    // here would never be built by this mapper, because getDataBinder would read 0 for it and
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_manager, LAYOUT_ACTIVITYASSETSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_break_tutorial, LAYOUT_ACTIVITYCALLBREAKTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_menu, LAYOUT_ACTIVITYCHATROOMMENU);
    // Entries are listed in local-index order, 1 upward, which makes it easy to check that every
    // index from 1 to 249 receives exactly one put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid19_donation, LAYOUT_ACTIVITYCOVID19DONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_successful, LAYOUT_ACTIVITYDONATIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_anim, LAYOUT_ACTIVITYHOMEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new_with_fragmetns, LAYOUT_ACTIVITYHOMENEWWITHFRAGMETNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_center, LAYOUT_ACTIVITYNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zo_play, LAYOUT_ACTIVITYZOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zo_play_search, LAYOUT_ACTIVITYZOPLAYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baazi_ss_notification_popup, LAYOUT_BAAZISSNOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocker_bottom_sheet, LAYOUT_BLOCKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_carousel, LAYOUT_BOOTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_details, LAYOUT_BOOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_dialog, LAYOUT_BOOTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_dialog_new, LAYOUT_BOOTDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_format_scroll, LAYOUT_BOOTFORMATSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_loading_state, LAYOUT_BOOTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_media_view, LAYOUT_BOOTMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_section_gcd, LAYOUT_BOOTSECTIONGCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_tournament_nudge, LAYOUT_BOOTTOURNAMENTNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_video, LAYOUT_BOOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_manage_time_limit, LAYOUT_BOTTOMSHEETMANAGETIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_break_tut_bid_layout, LAYOUT_CALLBREAKTUTBIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_break_tutorial_result, LAYOUT_CALLBREAKTUTORIALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_card_view, LAYOUT_CAMPAIGNCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_how_to_play_bottomsheet, LAYOUT_CAMPAIGNHOWTOPLAYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_missions_liveops_dialog, LAYOUT_CHALLENGEMISSIONSLIVEOPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_bottom_view, LAYOUT_CHECKINBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_header, LAYOUT_CHECKINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_loyalty_level_view, LAYOUT_CHECKINLOYALTYLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_progress_bar, LAYOUT_CHECKINPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_progress_chest_with_label, LAYOUT_CHECKINPROGRESSCHESTWITHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_tab_view, LAYOUT_CHECKINTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_card_view, LAYOUT_DAILYCHECKINCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_dialog_fragment, LAYOUT_DAILYCHECKINDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_mega_card_view, LAYOUT_DAILYCHECKINMEGACARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_treasure_card_view, LAYOUT_DAILYCHECKINTREASURECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_shimmer, LAYOUT_DAILYCHECKSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_checkin_indicator, LAYOUT_DAILYCHECKININDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_checkin_lock_view, LAYOUT_DAILYCHECKINLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposite_deal_liveops_dialog_layout, LAYOUT_DEPOSITEDEALLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_confetti, LAYOUT_DIALOGCOUPONCONFETTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_coupon_liveops_dialog_layout, LAYOUT_FLASHCOUPONLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_lottie_item, LAYOUT_FORMATLOTTIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_lottie_view, LAYOUT_FORMATLOTTIEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_select_item, LAYOUT_FORMATSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cards, LAYOUT_FRAGMENTALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_home, LAYOUT_FRAGMENTCHATROOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_image_preview, LAYOUT_FRAGMENTCHATROOMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_formats, LAYOUT_FRAGMENTGAMEFORMATS);
    // fragment_joined_mission_cydeno_streaks goes to 57 and the next line's layout to 58. Here the
    // layout names and the constant spellings part ways, and only the numbers tie them together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joined_mission_cydeno_streaks, LAYOUT_FRAGMENTJOINEDMISSIONWINZOSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_details_cydeno_streaks, LAYOUT_FRAGMENTMISSIONDETAILSWINZOSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_activity, LAYOUT_FRAGMENTNOTIFICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_streaks_tabs, LAYOUT_FRAGMENTPASTSTREAKSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_system, LAYOUT_FRAGMENTPOINTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provide_feedback, LAYOUT_FRAGMENTPROVIDEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_app, LAYOUT_FRAGMENTREVIEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rummy, LAYOUT_FRAGMENTRUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spinner_new, LAYOUT_FRAGMENTSPINNERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spinner_task, LAYOUT_FRAGMENTSPINNERTASK);
    // These three puts give fragment_cydeno_social 69, fragment_cydeno_streaks 70 and
    // fragment_melvonor 71, matching createBinding's literal cases 69, 70 and 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cydeno_social, LAYOUT_FRAGMENTWINZOSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cydeno_streaks, LAYOUT_FRAGMENTWINZOSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_melvonor, LAYOUT_FRAGMENTWINZOBAAZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zo_play_allgames, LAYOUT_FRAGMENTZOPLAYALLGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zo_play_games, LAYOUT_FRAGMENTZOPLAYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zop_search_games, LAYOUT_FRAGMENTZOPSEARCHGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zop_search_social, LAYOUT_FRAGMENTZOPSEARCHSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zop_search_winzotv, LAYOUT_FRAGMENTZOPSEARCHWINZOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_ticket_liveops_dialog_layout, LAYOUT_FREETICKETLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_buddy_recharge_popup, LAYOUT_GAMEBUDDYRECHARGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_accepted_screen_bottom_view, LAYOUT_GAMIFIEDACCEPTEDSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_boot_layout, LAYOUT_GAMIFIEDBOOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_activity, LAYOUT_GAMIFIEDCHALLENGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_dynamic_cta, LAYOUT_GAMIFIEDCHALLENGEDYNAMICCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_error_view, LAYOUT_GAMIFIEDCHALLENGEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_loading_view, LAYOUT_GAMIFIEDCHALLENGELOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_completed_screen_bottom_view, LAYOUT_GAMIFIEDCOMPLETEDSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_draft_screen_bottom_view, LAYOUT_GAMIFIEDDRAFTSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_how_to_play_fragment, LAYOUT_GAMIFIEDHOWTOPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_score_summary_fragment, LAYOUT_GAMIFIEDSCORESUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_spinner_fragment, LAYOUT_GAMIFIEDSPINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_start_screen_bottom_view, LAYOUT_GAMIFIEDSTARTSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_wheel_view, LAYOUT_GAMIFIEDWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_won_lose_anim_frag, LAYOUT_GAMIFIEDWONLOSEANIMFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_asset_download_error_view, LAYOUT_GCDASSETDOWNLOADERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_asset_download_progress_view, LAYOUT_GCDASSETDOWNLOADPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_boot_section_tab, LAYOUT_GCDBOOTSECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_format_tab_item, LAYOUT_GCDFORMATTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_format_tab_layout, LAYOUT_GCDFORMATTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_header, LAYOUT_GCDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_header_menu_item, LAYOUT_GCDHEADERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_loading_state_bottom_view, LAYOUT_GCDLOADINGSTATEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_network_error_view, LAYOUT_GCDNETWORKERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_server_error_view, LAYOUT_GCDSERVERERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_winning_widget_tooltip_item, LAYOUT_GCDWINNINGWIDGETTOOLTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_winnings_widget, LAYOUT_GCDWINNINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.high_end_spinner_dialog_fragment, LAYOUT_HIGHENDSPINNERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_play_item, LAYOUT_HOWTOPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_player, LAYOUT_ITEMACTIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_boot_info_new, LAYOUT_ITEMBAAZIBOOTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_boot_new, LAYOUT_ITEMBAAZIBOOTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_format, LAYOUT_ITEMBAAZIFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_game_not_played, LAYOUT_ITEMBAAZIGAMENOTPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid, LAYOUT_ITEMBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocker_bottom_sheet_badge, LAYOUT_ITEMBLOCKERBOTTOMSHEETBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boot_results, LAYOUT_ITEMBOOTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boot_results_title_and_data, LAYOUT_ITEMBOOTRESULTSTITLEANDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_break_tut_player, LAYOUT_ITEMCALLBREAKTUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_break_tut_result, LAYOUT_ITEMCALLBREAKTUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_heading, LAYOUT_ITEMCAMPAIGNHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_campaign, LAYOUT_ITEMCARDCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_alert, LAYOUT_ITEMCHATALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cll_brk_tut_dialog, LAYOUT_ITEMCLLBRKTUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_reward_days_page, LAYOUT_ITEMDAILYREWARDDAYSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_difficulty, LAYOUT_ITEMDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_results, LAYOUT_ITEMFILTERRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fortune_wheel_vertical_view, LAYOUT_ITEMFORTUNEWHEELVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bottom_offers, LAYOUT_ITEMHOMEBOTTOMOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_new, LAYOUT_ITEMHOMETABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_update, LAYOUT_ITEMINSTALLUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_new_profile_streaks, LAYOUT_ITEMLAYOUTNEWPROFILESTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_2x2_view, LAYOUT_ITEMLIVEOPS2X2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_2x4_view, LAYOUT_ITEMLIVEOPS2X4VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_generic_views, LAYOUT_ITEMLIVEOPSGENERICVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_horizontal_view, LAYOUT_ITEMLIVEOPSHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_progress, LAYOUT_ITEMLIVEOPSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_timer, LAYOUT_ITEMLIVEOPSTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_vertical_views, LAYOUT_ITEMLIVEOPSVERTICALVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center, LAYOUT_ITEMNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_filter_radio_btn, LAYOUT_ITEMNOTIFICATIONFILTERRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_message, LAYOUT_ITEMOPPONENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_message_reply, LAYOUT_ITEMOPPONENTMESSAGEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_list, LAYOUT_ITEMOPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_or_separater, LAYOUT_ITEMORSEPARATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_carousel, LAYOUT_ITEMPUZZLECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_carousel_title, LAYOUT_ITEMPUZZLECAROUSELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_attempt, LAYOUT_ITEMSCOREATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_all_liveops, LAYOUT_ITEMSEEALLLIVEOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_details, LAYOUT_ITEMSETTLEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_task, LAYOUT_ITEMSPINNERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_card_info, LAYOUT_ITEMTRANSFERCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_updates_list, LAYOUT_ITEMUPDATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_message, LAYOUT_ITEMUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vs_user_details, LAYOUT_ITEMVSUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winnings_transfer_detail, LAYOUT_ITEMWINNINGSTRANSFERDETAIL);
    // The four item_cydeno_streak layouts take 159 to 162, and getDataBinder2's literal cases for
    // those numbers check the same four tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_calender, LAYOUT_ITEMWINZOSTREAKCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_mission, LAYOUT_ITEMWINZOSTREAKMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_rules, LAYOUT_ITEMWINZOSTREAKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_view_all, LAYOUT_ITEMWINZOSTREAKVIEWALL);
    // The item_melvonor layouts take 163 to 176 in the order listed. getDataBinder2's cases 163 to
    // 176 follow the same order, so moving one line here without moving its case there would pair
    // a layout with another layout's tag check and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_big_rail_card_with_number, LAYOUT_ITEMWINZOBAAZIBIGRAILCARDWITHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_card, LAYOUT_ITEMWINZOBAAZICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_card_with_number, LAYOUT_ITEMWINZOBAAZICARDWITHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_grid_landscape_rail_card, LAYOUT_ITEMWINZOBAAZIGRIDLANDSCAPERAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_grid_portrait_rail_card, LAYOUT_ITEMWINZOBAAZIGRIDPORTRAITRAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_grid_rail_card, LAYOUT_ITEMWINZOBAAZIGRIDRAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_highlighted_rail, LAYOUT_ITEMWINZOBAAZIHIGHLIGHTEDRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail, LAYOUT_ITEMWINZOBAAZIRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_card, LAYOUT_ITEMWINZOBAAZIRAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_card_with_number, LAYOUT_ITEMWINZOBAAZIRAILCARDWITHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_carousel, LAYOUT_ITEMWINZOBAAZIRAILCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_title, LAYOUT_ITEMWINZOBAAZIRAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_recyclerview, LAYOUT_ITEMWINZOBAAZIRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_see_all, LAYOUT_ITEMWINZOBAAZISEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zo_play_tab_view, LAYOUT_ITEMZOPLAYTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_streaks, LAYOUT_LAYOUTACTIVESTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_user, LAYOUT_LAYOUTACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_benefit_card, LAYOUT_LAYOUTBENEFITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_disclaimer, LAYOUT_LAYOUTBOTTOMDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sell_fragment, LAYOUT_LAYOUTCARDSELLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_transfer, LAYOUT_LAYOUTCARDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_room_image, LAYOUT_LAYOUTCHATROOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_room_loading, LAYOUT_LAYOUTCHATROOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_bar_with_items_new, LAYOUT_LAYOUTHOMEBOTTOMBARWITHITEMSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_confetti, LAYOUT_LAYOUTHOMECONFETTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_container, LAYOUT_LAYOUTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notification_promotion, LAYOUT_LAYOUTHOMENOTIFICATIONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_offers, LAYOUT_LAYOUTHOMEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_bar, LAYOUT_LAYOUTHOMETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_box, LAYOUT_LAYOUTINPUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_asset_manager, LAYOUT_LAYOUTITEMASSETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_liveops_view, LAYOUT_LAYOUTLIVEOPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lottie_tab_icon, LAYOUT_LAYOUTLOTTIETABICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_level_up_animation, LAYOUT_LAYOUTLOYALTYLEVELUPANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_assets_popup, LAYOUT_LAYOUTMANAGEASSETSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_middle_part, LAYOUT_LAYOUTMIDDLEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_container, LAYOUT_LAYOUTOFFERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_terms_dialog, LAYOUT_LAYOUTPRIVACYTERMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_icon, LAYOUT_LAYOUTSEARCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_addition_reward, LAYOUT_LAYOUTSPINNERADDITIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_bg_theme, LAYOUT_LAYOUTSPINNERBGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_theme_front_cover, LAYOUT_LAYOUTSPINNERTHEMEFRONTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_theme_top_bg, LAYOUT_LAYOUTSPINNERTHEMETOPBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_bottom_bar, LAYOUT_LAYOUTTHEMEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_icon, LAYOUT_LAYOUTTHEMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_profile, LAYOUT_LAYOUTTHEMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_bar, LAYOUT_LAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_benefit, LAYOUT_LAYOUTTOTALBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zo_play_home_container, LAYOUT_LAYOUTZOPLAYHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zo_play_search_tab_item, LAYOUT_LAYOUTZOPLAYSEARCHTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zop_search_in_progress, LAYOUT_LAYOUTZOPSEARCHINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zop_search_no_result_found, LAYOUT_LAYOUTZOPSEARCHNORESULTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.low_end_spinner_dialog_fragment, LAYOUT_LOWENDSPINNERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_chat_room, LAYOUT_MENUITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mission_liveops_dialog_layout, LAYOUT_MISSIONLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiplayer_game_boot_fragment, LAYOUT_MULTIPLAYERGAMEBOOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_collection_layout, LAYOUT_MYCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_reward_bottom_sheet, LAYOUT_PASTREWARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_rewards_item, LAYOUT_PASTREWARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practice_mode_layout, LAYOUT_PRACTICEMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_fragment, LAYOUT_RESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_box_compound_view, LAYOUT_SEARCHBOXCOMPOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_option_bottom_sheet, LAYOUT_SHOWOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_anim_fragment, LAYOUT_SIGNUPANIMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_no_content_view, LAYOUT_SPINNERNOCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_reward_view, LAYOUT_SPINNERREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_unlock_notification, LAYOUT_SPINNERUNLOCKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_v2_container, LAYOUT_SPINNERV2CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_anim_layout, LAYOUT_STREAKREWARDANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_anim_text, LAYOUT_STREAKREWARDANIMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_card_layout, LAYOUT_STREAKREWARDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_view_small, LAYOUT_STREAKREWARDVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_view, LAYOUT_STREAKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_view_progress_stub, LAYOUT_STREAKVIEWPROGRESSSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tnc_update_bottomsheet, LAYOUT_TNCUPDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_popup_toast, LAYOUT_TOPPOPUPTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_spinner_task_layout, LAYOUT_UNLOCKSPINNERTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_task_item_layout, LAYOUT_UNLOCKTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_promotion, LAYOUT_VIEWNOTIFICATIONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_new_activity, LAYOUT_WHATSNEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_new_item, LAYOUT_WHATSNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_of_fortune_fragment, LAYOUT_WHEELOFFORTUNEFRAGMENT);
    // cydeno_streak_claim goes to 245 and cydeno_web_feature to 246, the values
    // createBindingForUpperRange's literal cases 245 and 246 expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cydeno_streak_claim, LAYOUT_WINZOSTREAKCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cydeno_web_feature, LAYOUT_WINZOWEBFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wof_reward_view, LAYOUT_WOFREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zo_play_signup_activity, LAYOUT_ZOPLAYSIGNUPACTIVITY);
    // The last put, index 249. Counting from the first put, the block makes 249 puts, one per
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoplay_top_nav_item, LAYOUT_ZOPLAYTOPNAVITEM);
  }

  // Creates the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  public final ViewDataBinding createBindingForInternalId(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels here are the named constants for 1 to 50, so the switch stays right if a
    // value is renumbered, as long as the range split still puts it in this method. An index
    // outside 1 to 50 matches no label and reaches default.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPUPDATE: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
        // makes the test false instead of throwing NullPointerException. Through getDataBinder a
        // null tag never gets here, because that method throws first.
        if ("layout/activity_app_update_0".equals(tag)) {
          // The component and view are passed straight to the binding constructor. What the
          // binding does with them happens in that class, not in this mapper.
          return new ActivityAppUpdateBindingImpl(component, view);
        }
        // Reached when the layout id named activity_app_update but the root view's tag says
        // otherwise. The message carries the tag actually received, which points to the layout the
        // view really came from.
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSMANAGER: {
        // Each case checks the tag that belongs to its own index only. A view tagged for any other
        // layout fails here even if that other layout is also known to this mapper.
        if ("layout/activity_assets_manager_0".equals(tag)) {
          return new ActivityAssetsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLBREAKTUTORIAL: {
        // Only the "_0" form of the tag is accepted, so a root tagged with any other suffix throws
        // here as a mismatch.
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
      case  LAYOUT_CHECKINBOTTOMVIEW: {
        if ("layout/check_in_bottom_view_0".equals(tag)) {
          // check_in_bottom_view's binding constructor takes a View array, so the single root is
          // wrapped in a one-element array. Array requests for the same layout come through the
          // View[] overload's "case 32" instead.
          return new CheckInBottomViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for check_in_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINHEADER: {
        if ("layout/check_in_header_0".equals(tag)) {
          // check_in_header, index 33, is also built from a one-element array. The View[] overload
          // passes the caller's own array for the same class.
          return new CheckInHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for check_in_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINLOYALTYLEVELVIEW: {
        if ("layout/check_in_loyalty_level_view_0".equals(tag)) {
          // check_in_loyalty_level_view sits between two array-built layouts but takes a plain
          // View, so it has no case in the View[] overload. An array request for it returns null
          // there.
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
          // check_in_tab_view, index 37, is wrapped the same way. Within this method the
          // array-built layouts are 32, 33, 37, 38, 40, 41, 43 and 44.
          return new CheckInTabViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for check_in_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINCARDVIEW: {
        if ("layout/daily_check_in_card_view_0".equals(tag)) {
          // daily_check_in_card_view is built from new View[]{view}, like the other daily check-in
          // card layouts at 40 and 41.
          return new DailyCheckInCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for daily_check_in_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYCHECKINDIALOGFRAGMENT: {
        if ("layout/daily_check_in_dialog_fragment_0".equals(tag)) {
          // daily_check_in_dialog_fragment takes a plain View even though its neighbours at 38 and
          // 40 take arrays. The constructor form is decided per layout, not per block.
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
          // daily_checkin_indicator (43) and daily_checkin_lock_view (44) are the last two
          // array-built layouts in this block.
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
          // format_select_item, index 50, is the last case this method handles.
          return new FormatSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for format_select_item is invalid. Received: " + tag);
      }
      // Reached only when the method is called directly with an index outside 1 to 50.
      // getDataBinder never passes such a value, because its block formula sends only 1 to 50
      // here.
      default:
        return null;
    }
  }

  // Maps an internal layout id and the view's tag to the matching generated binding class.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // The labels are the literals 51 to 100 rather than the named constants, so this switch keeps
    // working only while those constants hold exactly these values. Any index outside 51 to 100
    // matches nothing and leaves the switch to the null return below.
    switch(internalId) {
      // 51 is LAYOUT_FRAGMENTALLCARDS. Since (51 - 1) / 50 = 1, getDataBinder sends a
      // fragment_all_cards request here.
      case 51: {
        if ("layout/fragment_all_cards_0".equals(tag)) {
          return new FragmentAllCardsBindingImpl(component, view);
        }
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
      // 57 is the index stored for fragment_joined_mission_cydeno_streaks. The tag check and the
      // binding class both use the layout name, not the constant's spelling.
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
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 60: {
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
      // 69 belongs to fragment_cydeno_social, 70 to fragment_cydeno_streaks and 71 to
      // fragment_melvonor, the same values the static block stores for those layouts.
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
      // gamified_boot_layout, index 80, is built from a one-element array, the first array-built
      // case in this block. The overload's "case 80" builds the same class from the caller's
      // array.
      case 80: {
        if ("layout/gamified_boot_layout_0".equals(tag)) {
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
          // gamified_wheel_view, index 91, is the second array-built layout in this block.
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
          // gcd_format_tab_layout, index 97, is the last array-built layout handled here.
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
      // 100 is the top of this method's range: (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/gcd_loading_state_bottom_view_0".equals(tag)) {
          return new GcdLoadingStateBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gcd_loading_state_bottom_view is invalid. Received: " + tag);
      }
    }
    // Same result as a default branch. An index outside 51 to 100, or an index in range whose case
    // is removed, returns null.
    return null;
  }

  /**
   * Builds bindings for indices 101 to 150, the block getDataBinder computes as 2. Like
   * createBindingForInternalId, it labels its cases with the named constants. Any other index
   * drops through to the null return.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // LAYOUT_GCDNETWORKERRORVIEW is 101. (101 - 1) / 50 = 2 is the smallest index that reaches
      // this method.
      case  LAYOUT_GCDNETWORKERRORVIEW: {
        if ("layout/gcd_network_error_view_0".equals(tag)) {
          return new GcdNetworkErrorViewBindingImpl(component, view);
        }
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
          // item_card_campaign, index 120, is the only array-built layout in this method's first
          // twenty cases. Its binding constructor receives new View[]{view}.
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
          // item_liveops_progress (136) and, two cases down, item_liveops_timer (137) are both
          // wrapped in one-element arrays. They are the remaining array-built layouts in this
          // block.
          return new ItemLiveopsProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_liveops_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEOPSTIMER: {
        if ("layout/item_liveops_timer_0".equals(tag)) {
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
          // item_see_all_liveops, index 150, is the last case here. 151 belongs to getDataBinder2.
          return new ItemSeeAllLiveopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_all_liveops is invalid. Received: " + tag);
      }
    }
    // Any index not matched above returns null, including indices from other blocks if this method
    // is called directly.
    return null;
  }

    /*
     * Maps layout IDs 151 through 200 to their matching binding implementations,
     * validating each layout tag.
     */
    public final ViewDataBinding getDataBinder2(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // The cases have no braces and no break statements. That is still correct because every
        // case ends in return or throw. A new case written without either would fall through into
        // the next case's tag check and throw for the wrong layout.
        switch (layoutId) {
            // 151 is LAYOUT_ITEMSETTLEMENTDETAILS. (151 - 1) / 50 = 3 makes it the first index
            // getDataBinder sends here.
            case 151:
                if ("layout/item_settlement_details_0".equals(tag)) {
                    return new ItemSettlementDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_details is invalid. Received: " + tag);
            case 152:
                if ("layout/item_spinner_0".equals(tag)) {
                    return new ItemSpinnerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
            case 153:
                if ("layout/item_spinner_task_0".equals(tag)) {
                    return new ItemSpinnerTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_spinner_task is invalid. Received: " + tag);
            case 154:
                if ("layout/item_transfer_card_info_0".equals(tag)) {
                    return new ItemTransferCardInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transfer_card_info is invalid. Received: " + tag);
            case 155:
                if ("layout/item_updates_list_0".equals(tag)) {
                    return new ItemUpdatesListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_updates_list is invalid. Received: " + tag);
            case 156:
                if ("layout/item_user_message_0".equals(tag)) {
                    return new ItemUserMessageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_message is invalid. Received: " + tag);
            case 157:
                if ("layout/item_vs_user_details_0".equals(tag)) {
                    return new ItemVsUserDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_vs_user_details is invalid. Received: " + tag);
            case 158:
                if ("layout/item_winnings_transfer_detail_0".equals(tag)) {
                    return new ItemWinningsTransferDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_winnings_transfer_detail is invalid. Received: " + tag);
            // 159 to 162 are the item_cydeno_streak layouts, matching the values the static block
            // stores for them.
            case 159:
                if ("layout/item_cydeno_streak_calender_0".equals(tag)) {
                    return new ItemCydenoStreakCalenderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_calender is invalid. Received: " + tag);
            case 160:
                if ("layout/item_cydeno_streak_mission_0".equals(tag)) {
                    return new ItemCydenoStreakMissionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_mission is invalid. Received: " + tag);
            case 161:
                if ("layout/item_cydeno_streak_rules_0".equals(tag)) {
                    return new ItemCydenoStreakRulesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_rules is invalid. Received: " + tag);
            case 162:
                if ("layout/item_cydeno_streak_view_all_0".equals(tag)) {
                    return new ItemCydenoStreakViewAllBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_view_all is invalid. Received: " + tag);
            // 163 to 176 cover the item_melvonor layouts in the same order as the static block.
            // Only the numbers link these cases to the constants.
            case 163:
                if ("layout/item_melvonor_big_rail_card_with_number_0".equals(tag)) {
                    return new ItemMelvonorBigRailCardWithNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_big_rail_card_with_number is invalid. Received: " + tag);
            case 164:
                if ("layout/item_melvonor_card_0".equals(tag)) {
                    return new ItemMelvonorCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_card is invalid. Received: " + tag);
            case 165:
                if ("layout/item_melvonor_card_with_number_0".equals(tag)) {
                    return new ItemMelvonorCardWithNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_card_with_number is invalid. Received: " + tag);
            case 166:
                if ("layout/item_melvonor_grid_landscape_rail_card_0".equals(tag)) {
                    return new ItemMelvonorGridLandscapeRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_grid_landscape_rail_card is invalid. Received: " + tag);
            case 167:
                if ("layout/item_melvonor_grid_portrait_rail_card_0".equals(tag)) {
                    return new ItemMelvonorGridPortraitRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_grid_portrait_rail_card is invalid. Received: " + tag);
            case 168:
                if ("layout/item_melvonor_grid_rail_card_0".equals(tag)) {
                    return new ItemMelvonorGridRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_grid_rail_card is invalid. Received: " + tag);
            case 169:
                if ("layout/item_melvonor_highlighted_rail_0".equals(tag)) {
                    return new ItemMelvonorHighlightedRailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_highlighted_rail is invalid. Received: " + tag);
            case 170:
                if ("layout/item_melvonor_rail_0".equals(tag)) {
                    return new ItemMelvonorRailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail is invalid. Received: " + tag);
            case 171:
                if ("layout/item_melvonor_rail_card_0".equals(tag)) {
                    return new ItemMelvonorRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_card is invalid. Received: " + tag);
            case 172:
                if ("layout/item_melvonor_rail_card_with_number_0".equals(tag)) {
                    return new ItemMelvonorRailCardWithNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_card_with_number is invalid. Received: " + tag);
            case 173:
                if ("layout/item_melvonor_rail_carousel_0".equals(tag)) {
                    return new ItemMelvonorRailCarouselBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_carousel is invalid. Received: " + tag);
            case 174:
                if ("layout/item_melvonor_rail_title_0".equals(tag)) {
                    return new ItemMelvonorRailTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_title is invalid. Received: " + tag);
            case 175:
                if ("layout/item_melvonor_recyclerview_0".equals(tag)) {
                    return new ItemMelvonorRecyclerviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_recyclerview is invalid. Received: " + tag);
            case 176:
                if ("layout/item_melvonor_see_all_0".equals(tag)) {
                    return new ItemMelvonorSeeAllBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_see_all is invalid. Received: " + tag);
            // 177 is item_zo_play_tab_view, which follows the item_melvonor run in the static
            // block.
            case 177:
                if ("layout/item_zo_play_tab_view_0".equals(tag)) {
                    return new ItemZoPlayTabViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zo_play_tab_view is invalid. Received: " + tag);
            case 178:
                if ("layout/layout_active_streaks_0".equals(tag)) {
                    return new LayoutActiveStreaksBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_active_streaks is invalid. Received: " + tag);
            case 179:
                if ("layout/layout_active_user_0".equals(tag)) {
                    return new LayoutActiveUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_active_user is invalid. Received: " + tag);
            case 180:
                if ("layout/layout_benefit_card_0".equals(tag)) {
                    return new LayoutBenefitCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_benefit_card is invalid. Received: " + tag);
            case 181:
                if ("layout/layout_bottom_disclaimer_0".equals(tag)) {
                    return new LayoutBottomDisclaimerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_disclaimer is invalid. Received: " + tag);
            case 182:
                if ("layout/layout_card_sell_fragment_0".equals(tag)) {
                    return new LayoutCardSellFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_sell_fragment is invalid. Received: " + tag);
            case 183:
                if ("layout/layout_card_transfer_0".equals(tag)) {
                    return new LayoutCardTransferBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_transfer is invalid. Received: " + tag);
            case 184:
                if ("layout/layout_chat_room_image_0".equals(tag)) {
                    return new LayoutChatRoomImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_room_image is invalid. Received: " + tag);
            case 185:
                if ("layout/layout_chat_room_loading_0".equals(tag)) {
                    return new LayoutChatRoomLoadingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_room_loading is invalid. Received: " + tag);
            case 186:
                if ("layout/layout_home_bottom_bar_with_items_new_0".equals(tag)) {
                    return new LayoutHomeBottomBarWithItemsNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bottom_bar_with_items_new is invalid. Received: " + tag);
            case 187:
                if ("layout/layout_home_confetti_0".equals(tag)) {
                    return new LayoutHomeConfettiBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_confetti is invalid. Received: " + tag);
            case 188:
                if ("layout/layout_home_container_0".equals(tag)) {
                    return new LayoutHomeContainerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_container is invalid. Received: " + tag);
            case 189:
                if ("layout/layout_home_notification_promotion_0".equals(tag)) {
                    return new LayoutHomeNotificationPromotionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_notification_promotion is invalid. Received: " + tag);
            case 190:
                if ("layout/layout_home_offers_0".equals(tag)) {
                    return new LayoutHomeOffersBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_offers is invalid. Received: " + tag);
            case 191:
                if ("layout/layout_home_top_bar_0".equals(tag)) {
                    // layout_home_top_bar, index 191, is this block's only array-built layout. It
                    // is wrapped in a one-element array here, and the View[] overload's "case 191"
                    // builds the same class from the caller's array.
                    return new LayoutHomeTopBarBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_home_top_bar is invalid. Received: " + tag);
            case 192:
                if ("layout/layout_input_box_0".equals(tag)) {
                    return new LayoutInputBoxBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_input_box is invalid. Received: " + tag);
            case 193:
                if ("layout/layout_item_asset_manager_0".equals(tag)) {
                    return new LayoutItemAssetManagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_asset_manager is invalid. Received: " + tag);
            case 194:
                if ("layout/layout_liveops_view_0".equals(tag)) {
                    return new LayoutLiveopsViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_liveops_view is invalid. Received: " + tag);
            case 195:
                if ("layout/layout_lottie_tab_icon_0".equals(tag)) {
                    return new LayoutLottieTabIconBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_lottie_tab_icon is invalid. Received: " + tag);
            case 196:
                if ("layout/layout_loyalty_level_up_animation_0".equals(tag)) {
                    return new LayoutLoyaltyLevelUpAnimationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loyalty_level_up_animation is invalid. Received: " + tag);
            case 197:
                if ("layout/layout_manage_assets_popup_0".equals(tag)) {
                    return new LayoutManageAssetsPopupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_manage_assets_popup is invalid. Received: " + tag);
            case 198:
                if ("layout/layout_middle_part_0".equals(tag)) {
                    return new LayoutMiddlePartBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_middle_part is invalid. Received: " + tag);
            case 199:
                if ("layout/layout_offer_container_0".equals(tag)) {
                    return new LayoutOfferContainerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_offer_container is invalid. Received: " + tag);
            // 200 is the last index for this method: (200 - 1) / 50 = 3.
            case 200:
                if ("layout/layout_privacy_terms_dialog_0".equals(tag)) {
                    return new LayoutPrivacyTermsDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_privacy_terms_dialog is invalid. Received: " + tag);
            // Reached for any index outside 151 to 200 when this method is called directly.
            // getDataBinder only sends 151 to 200.
            default:
                return null;
        }
    }

  /**
   * Builds bindings for indices 201 to 249, the block getDataBinder computes as 4. Each case tests
   * the negated tag match and throws first, then builds the binding. The outcome is the same as in
   * the other range methods: the binding for a matching tag, IllegalArgumentException otherwise,
   * and null from default for an index outside the range.
   */
  public final ViewDataBinding createBindingForUpperRange(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      // 201 is LAYOUT_LAYOUTSEARCHICON. (201 - 1) / 50 = 4 is the first index routed here.
      case 201:
        // The test is inverted compared with the other methods, so a null or mismatched tag
        // reaches the throw, and only a matching tag falls through to the return.
        if (!"layout/layout_search_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_search_icon is invalid. Received: " + tag);
        }
        return new LayoutSearchIconBindingImpl(component, view);
      case 202:
        if (!"layout/layout_spinner_addition_reward_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_addition_reward is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerAdditionRewardBindingImpl(component, view);
      case 203:
        if (!"layout/layout_spinner_bg_theme_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_bg_theme is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerBgThemeBindingImpl(component, view);
      case 204:
        if (!"layout/layout_spinner_theme_front_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_theme_front_cover is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerThemeFrontCoverBindingImpl(component, view);
      case 205:
        if (!"layout/layout_spinner_theme_top_bg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_theme_top_bg is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerThemeTopBgBindingImpl(component, view);
      case 206:
        if (!"layout/layout_theme_bottom_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_theme_bottom_bar is invalid. Received: "
              + tag);
        }
        return new LayoutThemeBottomBarBindingImpl(component, view);
      case 207:
        if (!"layout/layout_theme_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_theme_icon is invalid. Received: " + tag);
        }
        return new LayoutThemeIconBindingImpl(component, view);
      case 208:
        if (!"layout/layout_theme_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_theme_profile is invalid. Received: " + tag);
        }
        return new LayoutThemeProfileBindingImpl(component, view);
      case 209:
        if (!"layout/layout_top_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
        }
        return new LayoutTopBarBindingImpl(component, view);
      case 210:
        if (!"layout/layout_total_benefit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_total_benefit is invalid. Received: " + tag);
        }
        return new LayoutTotalBenefitBindingImpl(component, view);
      case 211:
        if (!"layout/layout_zo_play_home_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zo_play_home_container is invalid. Received: "
              + tag);
        }
        return new LayoutZoPlayHomeContainerBindingImpl(component, view);
      case 212:
        if (!"layout/layout_zo_play_search_tab_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zo_play_search_tab_item is invalid. Received: "
              + tag);
        }
        return new LayoutZoPlaySearchTabItemBindingImpl(component, view);
      case 213:
        if (!"layout/layout_zop_search_in_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zop_search_in_progress is invalid. Received: "
              + tag);
        }
        return new LayoutZopSearchInProgressBindingImpl(component, view);
      case 214:
        if (!"layout/layout_zop_search_no_result_found_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zop_search_no_result_found is invalid. Received: "
              + tag);
        }
        return new LayoutZopSearchNoResultFoundBindingImpl(component, view);
      case 215:
        if (!"layout/low_end_spinner_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for low_end_spinner_dialog_fragment is invalid. Received: "
              + tag);
        }
        return new LowEndSpinnerDialogFragmentBindingImpl(component, view);
      case 216:
        if (!"layout/menu_item_chat_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for menu_item_chat_room is invalid. Received: " + tag);
        }
        return new MenuItemChatRoomBindingImpl(component, view);
      case 217:
        if (!"layout/mission_liveops_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mission_liveops_dialog_layout is invalid. Received: "
              + tag);
        }
        return new MissionLiveopsDialogLayoutBindingImpl(component, view);
      case 218:
        if (!"layout/multiplayer_game_boot_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for multiplayer_game_boot_fragment is invalid. Received: "
              + tag);
        }
        return new MultiplayerGameBootFragmentBindingImpl(component, view);
      case 219:
        if (!"layout/my_collection_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_collection_layout is invalid. Received: " + tag);
        }
        return new MyCollectionLayoutBindingImpl(component, view);
      case 220:
        if (!"layout/past_reward_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for past_reward_bottom_sheet is invalid. Received: "
              + tag);
        }
        return new PastRewardBottomSheetBindingImpl(component, view);
      case 221:
        if (!"layout/past_rewards_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for past_rewards_item is invalid. Received: " + tag);
        }
        return new PastRewardsItemBindingImpl(component, view);
      case 222:
        if (!"layout/practice_mode_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for practice_mode_layout is invalid. Received: " + tag);
        }
        return new PracticeModeLayoutBindingImpl(component, view);
      case 223:
        if (!"layout/result_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for result_fragment is invalid. Received: " + tag);
        }
        return new ResultFragmentBindingImpl(component, view);
      case 224:
        if (!"layout/search_box_compound_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_box_compound_view is invalid. Received: "
              + tag);
        }
        // search_box_compound_view, index 224, is built from a one-element array and is one of
        // three array-built layouts in this block, with 228 and 230.
        return new SearchBoxCompoundViewBindingImpl(component, new View[]{view});
      case 225:
        if (!"layout/show_option_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for show_option_bottom_sheet is invalid. Received: "
              + tag);
        }
        return new ShowOptionBottomSheetBindingImpl(component, view);
      case 226:
        if (!"layout/signup_anim_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for signup_anim_fragment is invalid. Received: " + tag);
        }
        return new SignupAnimFragmentBindingImpl(component, view);
      case 227:
        if (!"layout/spinner_no_content_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_no_content_view is invalid. Received: "
              + tag);
        }
        return new SpinnerNoContentViewBindingImpl(component, view);
      case 228:
        if (!"layout/spinner_reward_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_reward_view is invalid. Received: " + tag);
        }
        // spinner_reward_view, index 228, is wrapped in new View[]{view}. Its array counterpart is
        // the overload's "case 228".
        return new SpinnerRewardViewBindingImpl(component, new View[]{view});
      case 229:
        if (!"layout/spinner_unlock_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_unlock_notification is invalid. Received: "
              + tag);
        }
        return new SpinnerUnlockNotificationBindingImpl(component, view);
      case 230:
        if (!"layout/spinner_v2_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_v2_container is invalid. Received: " + tag);
        }
        // spinner_v2_container, index 230, is the last array-built layout and the highest index in
        // the View[] overload.
        return new SpinnerV2ContainerBindingImpl(component, new View[]{view});
      case 231:
        if (!"layout/streak_reward_anim_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_anim_layout is invalid. Received: "
              + tag);
        }
        return new StreakRewardAnimLayoutBindingImpl(component, view);
      case 232:
        if (!"layout/streak_reward_anim_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_anim_text is invalid. Received: "
              + tag);
        }
        return new StreakRewardAnimTextBindingImpl(component, view);
      case 233:
        if (!"layout/streak_reward_card_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_card_layout is invalid. Received: "
              + tag);
        }
        return new StreakRewardCardLayoutBindingImpl(component, view);
      case 234:
        if (!"layout/streak_reward_view_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_view_small is invalid. Received: "
              + tag);
        }
        return new StreakRewardViewSmallBindingImpl(component, view);
      case 235:
        if (!"layout/streak_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_view is invalid. Received: " + tag);
        }
        return new StreakViewBindingImpl(component, view);
      case 236:
        if (!"layout/streak_view_progress_stub_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_view_progress_stub is invalid. Received: "
              + tag);
        }
        return new StreakViewProgressStubBindingImpl(component, view);
      case 237:
        if (!"layout/tnc_update_bottomsheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tnc_update_bottomsheet is invalid. Received: " + tag);
        }
        return new TncUpdateBottomsheetBindingImpl(component, view);
      case 238:
        if (!"layout/top_popup_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_popup_toast is invalid. Received: " + tag);
        }
        return new TopPopupToastBindingImpl(component, view);
      case 239:
        if (!"layout/unlock_spinner_task_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for unlock_spinner_task_layout is invalid. Received: "
              + tag);
        }
        return new UnlockSpinnerTaskLayoutBindingImpl(component, view);
      case 240:
        if (!"layout/unlock_task_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for unlock_task_item_layout is invalid. Received: "
              + tag);
        }
        return new UnlockTaskItemLayoutBindingImpl(component, view);
      case 241:
        if (!"layout/view_notification_promotion_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_notification_promotion is invalid. Received: "
              + tag);
        }
        return new ViewNotificationPromotionBindingImpl(component, view);
      case 242:
        if (!"layout/whats_new_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for whats_new_activity is invalid. Received: " + tag);
        }
        return new WhatsNewActivityBindingImpl(component, view);
      case 243:
        if (!"layout/whats_new_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for whats_new_item is invalid. Received: " + tag);
        }
        return new WhatsNewItemBindingImpl(component, view);
      case 244:
        if (!"layout/wheel_of_fortune_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wheel_of_fortune_fragment is invalid. Received: "
              + tag);
        }
        return new WheelOfFortuneFragmentBindingImpl(component, view);
      // 245 and 246 are the values the static block stores for cydeno_streak_claim and
      // cydeno_web_feature.
      case 245:
        if (!"layout/cydeno_streak_claim_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for cydeno_streak_claim is invalid. Received: " + tag);
        }
        return new CydenoStreakClaimBindingImpl(component, view);
      case 246:
        if (!"layout/cydeno_web_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for cydeno_web_feature is invalid. Received: " + tag);
        }
        return new CydenoWebFeatureBindingImpl(component, view);
      case 247:
        if (!"layout/wof_reward_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wof_reward_view is invalid. Received: " + tag);
        }
        return new WofRewardViewBindingImpl(component, view);
      case 248:
        if (!"layout/zo_play_signup_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zo_play_signup_activity is invalid. Received: "
              + tag);
        }
        return new ZoPlaySignupActivityBindingImpl(component, view);
      // 249 is the highest index. (249 - 1) / 50 = 4, so it still belongs to this method.
      case 249:
        if (!"layout/zoplay_top_nav_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zoplay_top_nav_item is invalid. Received: " + tag);
        }
        return new ZoplayTopNavItemBindingImpl(component, view);
      // Reached for an index outside 201 to 249. A layout added at 250 needs a case here, and one
      // at 251 or above needs a new range method, because getDataBinder has no branch for block 5.
      default:
        return null;
    }
  }

  /**
   * Entry point for single-root layouts. It converts the resource id to a local index, requires
   * the view's tag, and hands both to the range method that owns the index. The result is a
   * binding, an exception for a missing or wrong tag, or null for a layout this mapper does not
   * hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the layout id was never put in the table, which is how a
    // layout belonging to another module's mapper shows up here.
    int get = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read only after the layout is known to belong here. A foreign layout with
    // an untagged view still returns null instead of throwing.
    if (get > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose view has no tag cannot be checked against its layout name, so this
        // is reported as an error and not as a miss. A non-null but wrong tag is handled later by
        // the range method as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, each handled by its own method.
      int i = (get - 1) / 50;
      // For example, index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, both here.
      if (i == 0) {
        return createBindingForInternalId(component, view, get, tag);
      }
      if (i == 1) {
        // Index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 = 1, so createBinding covers 51
        // to 100.
        return createBinding(component, view, get, tag);
      }
      if (i == 2) {
        // Indices 101 to 150 give 2. For example, 136 becomes 135 / 50 = 2.
        return internalGetViewDataBinding0(component, view, get, tag);
      }
      if (i == 3) {
        // Indices 151 to 200 give 3. For example, 191 becomes 190 / 50 = 3.
        return getDataBinder2(component, view, get, tag);
      }
      if (i == 4) {
        // Indices 201 to 249 give 4. For example, 249 becomes 248 / 50 = 4. A block value of 5 or
        // more has no branch and falls to the null below.
        return createBindingForUpperRange(component, view, get, tag);
      }
    }
    // Null means the layout is not one of the 249 held in INTERNAL_LAYOUT_ID_LOOKUP, or its index
    // lies in a block with no branch.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to the R.layout id it was inflated from. It uses
   * InnerLayoutIdLookup.sKeys and returns 0 when it has no answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the "not found" result, returned both for a null tag and for a tag that is not in the
    // table.
    int i = 0;
    // The null check comes before the HashMap lookup. HashMap accepts a null key, but a null tag
    // would only ever miss, so it is answered directly with 0.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix. For example,
    // "layout/boot_video_0" finds R.layout.boot_video, while "boot_video" returns 0.
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer on a hit and falls back to i, which is 0, on a miss.
    return integer != null ? integer.intValue() : i;
  }

  /**
   * Array form of the entry point, used for the eighteen layouts whose binding classes take
   * View[]. Any other layout this mapper holds drops out of the switch and returns null here, even
   * though the single-view method would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-means-missing rule as the single-view method. Here the index goes to
    // one switch instead of being split into blocks.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are passed to the binding
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A layout that is in INTERNAL_LAYOUT_ID_LOOKUP but whose first view has no tag is an error, not a miss,
        // so callers get an exception rather than null.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the local indices stored in INTERNAL_LAYOUT_ID_LOOKUP, not layout resource ids. A new
      // layout needs both an INTERNAL_LAYOUT_ID_LOOKUP entry and a case here, or the lookup falls through to null.
      switch(localizedLayoutId) {
        // 32 is check_in_bottom_view. The caller's array is passed on as given, while the
        // single-view path builds a one-element array for the same constructor.
        case  32: {
          if("layout/check_in_bottom_view_0".equals(tag)) {
            return new CheckInBottomViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for check_in_bottom_view is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/check_in_header_0".equals(tag)) {
            return new CheckInHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for check_in_header is invalid. Received: " + tag);
        }
        // 37 is check_in_tab_view. Cases 32, 33, 37, 38, 40, 41, 43 and 44 mirror the array-built
        // layouts of the first block.
        case  37: {
          if("layout/check_in_tab_view_0".equals(tag)) {
            return new CheckInTabViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for check_in_tab_view is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/daily_check_in_card_view_0".equals(tag)) {
            return new DailyCheckInCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_check_in_card_view is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/daily_check_in_mega_card_view_0".equals(tag)) {
            return new DailyCheckInMegaCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_check_in_mega_card_view is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/daily_check_in_treasure_card_view_0".equals(tag)) {
            return new DailyCheckInTreasureCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_check_in_treasure_card_view is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/daily_checkin_indicator_0".equals(tag)) {
            return new DailyCheckinIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_checkin_indicator is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/daily_checkin_lock_view_0".equals(tag)) {
            return new DailyCheckinLockViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_checkin_lock_view is invalid. Received: " + tag);
        }
        // 80, 91 and 97 mirror the array-built layouts that createBinding wraps.
        case  80: {
          if("layout/gamified_boot_layout_0".equals(tag)) {
            return new GamifiedBootLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamified_boot_layout is invalid. Received: " + tag);
        }
        case  91: {
          if("layout/gamified_wheel_view_0".equals(tag)) {
            return new GamifiedWheelViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamified_wheel_view is invalid. Received: " + tag);
        }
        case  97: {
          if("layout/gcd_format_tab_layout_0".equals(tag)) {
            return new GcdFormatTabLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gcd_format_tab_layout is invalid. Received: " + tag);
        }
        // 120, 136 and 137 mirror the array-built layouts of internalGetViewDataBinding0.
        case  120: {
          if("layout/item_card_campaign_0".equals(tag)) {
            return new ItemCardCampaignBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_card_campaign is invalid. Received: " + tag);
        }
        case  136: {
          if("layout/item_liveops_progress_0".equals(tag)) {
            return new ItemLiveopsProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_liveops_progress is invalid. Received: " + tag);
        }
        case  137: {
          if("layout/item_liveops_timer_0".equals(tag)) {
            return new ItemLiveopsTimerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_liveops_timer is invalid. Received: " + tag);
        }
        // 191, layout_home_top_bar, mirrors getDataBinder2's only array-built case.
        case  191: {
          if("layout/layout_home_top_bar_0".equals(tag)) {
            return new LayoutHomeTopBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_bar is invalid. Received: " + tag);
        }
        // 224, 228 and 230 mirror createBindingForUpperRange's array-built layouts. Together the
        // switch holds eighteen cases, one for each place the single-view methods write new
        // View[]{view}.
        case  224: {
          if("layout/search_box_compound_view_0".equals(tag)) {
            return new SearchBoxCompoundViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_box_compound_view is invalid. Received: " + tag);
        }
        case  228: {
          if("layout/spinner_reward_view_0".equals(tag)) {
            return new SpinnerRewardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_reward_view is invalid. Received: " + tag);
        }
        case  230: {
          if("layout/spinner_v2_container_0".equals(tag)) {
            return new SpinnerV2ContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_v2_container is invalid. Received: " + tag);
        }
      }
    }
    // Null covers three outcomes: a null or empty array, a layout id this mapper does not hold,
    // and a known layout that is not array-built.
    return null;
  }

  /**
   * Lists the mappers of the other modules and libraries, so that layouts outside this module can
   * be resolved by them. Each call creates new instances, and the order of the adds is the order
   * of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 28 equals the number of add calls below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // The first entry is the androidx data-binding base-adapters mapper. The rest are module
    // mappers that share the DataBinderMapperImpl class name in their own packages.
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
    // The caller receives a mutable ArrayList and can change it without affecting later calls,
    // because each call builds a new list.
    return result;
  }

  /**
   * Turns a BR property id into its name using InnerBrLookup.sKeys. SparseArray.get returns null
   * for an id that was never put, so any id outside 0 to 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 22 gives "viewModel", 0 gives "_all" and 23 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its keys are exactly the tag strings that the range
   * methods compare against, so a layout renamed in one place must be renamed in both.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 249 is the initial capacity and equals the number of puts in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching local index. Together the two tables
      // let a tag be traced to a local index.
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_assets_manager_0", R.layout.activity_assets_manager);
      sKeys.put("layout/activity_call_break_tutorial_0", R.layout.activity_call_break_tutorial);
      sKeys.put("layout/activity_chat_room_menu_0", R.layout.activity_chat_room_menu);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_covid19_donation_0", R.layout.activity_covid19_donation);
      sKeys.put("layout/activity_donation_successful_0", R.layout.activity_donation_successful);
      sKeys.put("layout/activity_home_anim_0", R.layout.activity_home_anim);
      sKeys.put("layout/activity_home_new_with_fragmetns_0", R.layout.activity_home_new_with_fragmetns);
      sKeys.put("layout/activity_notification_center_0", R.layout.activity_notification_center);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_zo_play_0", R.layout.activity_zo_play);
      sKeys.put("layout/activity_zo_play_search_0", R.layout.activity_zo_play_search);
      sKeys.put("layout/baazi_ss_notification_popup_0", R.layout.baazi_ss_notification_popup);
      sKeys.put("layout/blocker_bottom_sheet_0", R.layout.blocker_bottom_sheet);
      sKeys.put("layout/boot_carousel_0", R.layout.boot_carousel);
      sKeys.put("layout/boot_details_0", R.layout.boot_details);
      sKeys.put("layout/boot_dialog_0", R.layout.boot_dialog);
      sKeys.put("layout/boot_dialog_new_0", R.layout.boot_dialog_new);
      sKeys.put("layout/boot_format_scroll_0", R.layout.boot_format_scroll);
      sKeys.put("layout/boot_loading_state_0", R.layout.boot_loading_state);
      sKeys.put("layout/boot_media_view_0", R.layout.boot_media_view);
      sKeys.put("layout/boot_section_gcd_0", R.layout.boot_section_gcd);
      sKeys.put("layout/boot_tournament_nudge_0", R.layout.boot_tournament_nudge);
      sKeys.put("layout/boot_video_0", R.layout.boot_video);
      sKeys.put("layout/bottomsheet_manage_time_limit_0", R.layout.bottomsheet_manage_time_limit);
      sKeys.put("layout/call_break_tut_bid_layout_0", R.layout.call_break_tut_bid_layout);
      sKeys.put("layout/call_break_tutorial_result_0", R.layout.call_break_tutorial_result);
      sKeys.put("layout/campaign_card_view_0", R.layout.campaign_card_view);
      sKeys.put("layout/campaign_how_to_play_bottomsheet_0", R.layout.campaign_how_to_play_bottomsheet);
      sKeys.put("layout/challenge_missions_liveops_dialog_0", R.layout.challenge_missions_liveops_dialog);
      sKeys.put("layout/check_in_bottom_view_0", R.layout.check_in_bottom_view);
      sKeys.put("layout/check_in_header_0", R.layout.check_in_header);
      sKeys.put("layout/check_in_loyalty_level_view_0", R.layout.check_in_loyalty_level_view);
      sKeys.put("layout/check_in_progress_bar_0", R.layout.check_in_progress_bar);
      sKeys.put("layout/check_in_progress_chest_with_label_0", R.layout.check_in_progress_chest_with_label);
      sKeys.put("layout/check_in_tab_view_0", R.layout.check_in_tab_view);
      sKeys.put("layout/daily_check_in_card_view_0", R.layout.daily_check_in_card_view);
      sKeys.put("layout/daily_check_in_dialog_fragment_0", R.layout.daily_check_in_dialog_fragment);
      sKeys.put("layout/daily_check_in_mega_card_view_0", R.layout.daily_check_in_mega_card_view);
      sKeys.put("layout/daily_check_in_treasure_card_view_0", R.layout.daily_check_in_treasure_card_view);
      sKeys.put("layout/daily_check_shimmer_0", R.layout.daily_check_shimmer);
      sKeys.put("layout/daily_checkin_indicator_0", R.layout.daily_checkin_indicator);
      sKeys.put("layout/daily_checkin_lock_view_0", R.layout.daily_checkin_lock_view);
      // Entries keep the same order as the local indices, so deposite_deal_liveops_dialog_layout
      // at 45 appears here at the same position as in the index table.
      sKeys.put("layout/deposite_deal_liveops_dialog_layout_0", R.layout.deposite_deal_liveops_dialog_layout);
      sKeys.put("layout/dialog_coupon_confetti_0", R.layout.dialog_coupon_confetti);
      sKeys.put("layout/flash_coupon_liveops_dialog_layout_0", R.layout.flash_coupon_liveops_dialog_layout);
      sKeys.put("layout/format_lottie_item_0", R.layout.format_lottie_item);
      sKeys.put("layout/format_lottie_view_0", R.layout.format_lottie_view);
      sKeys.put("layout/format_select_item_0", R.layout.format_select_item);
      sKeys.put("layout/fragment_all_cards_0", R.layout.fragment_all_cards);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_room_home_0", R.layout.fragment_chat_room_home);
      sKeys.put("layout/fragment_chat_room_image_preview_0", R.layout.fragment_chat_room_image_preview);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_game_formats_0", R.layout.fragment_game_formats);
      sKeys.put("layout/fragment_joined_mission_cydeno_streaks_0", R.layout.fragment_joined_mission_cydeno_streaks);
      sKeys.put("layout/fragment_mission_details_cydeno_streaks_0", R.layout.fragment_mission_details_cydeno_streaks);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_activity_0", R.layout.fragment_notification_activity);
      sKeys.put("layout/fragment_past_streaks_tabs_0", R.layout.fragment_past_streaks_tabs);
      sKeys.put("layout/fragment_point_system_0", R.layout.fragment_point_system);
      sKeys.put("layout/fragment_provide_feedback_0", R.layout.fragment_provide_feedback);
      sKeys.put("layout/fragment_results_0", R.layout.fragment_results);
      sKeys.put("layout/fragment_review_app_0", R.layout.fragment_review_app);
      sKeys.put("layout/fragment_rummy_0", R.layout.fragment_rummy);
      sKeys.put("layout/fragment_spinner_new_0", R.layout.fragment_spinner_new);
      sKeys.put("layout/fragment_spinner_task_0", R.layout.fragment_spinner_task);
      sKeys.put("layout/fragment_cydeno_social_0", R.layout.fragment_cydeno_social);
      sKeys.put("layout/fragment_cydeno_streaks_0", R.layout.fragment_cydeno_streaks);
      sKeys.put("layout/fragment_melvonor_0", R.layout.fragment_melvonor);
      sKeys.put("layout/fragment_zo_play_allgames_0", R.layout.fragment_zo_play_allgames);
      sKeys.put("layout/fragment_zo_play_games_0", R.layout.fragment_zo_play_games);
      sKeys.put("layout/fragment_zop_search_games_0", R.layout.fragment_zop_search_games);
      sKeys.put("layout/fragment_zop_search_social_0", R.layout.fragment_zop_search_social);
      sKeys.put("layout/fragment_zop_search_winzotv_0", R.layout.fragment_zop_search_winzotv);
      sKeys.put("layout/free_ticket_liveops_dialog_layout_0", R.layout.free_ticket_liveops_dialog_layout);
      sKeys.put("layout/game_buddy_recharge_popup_0", R.layout.game_buddy_recharge_popup);
      sKeys.put("layout/gamified_accepted_screen_bottom_view_0", R.layout.gamified_accepted_screen_bottom_view);
      sKeys.put("layout/gamified_boot_layout_0", R.layout.gamified_boot_layout);
      sKeys.put("layout/gamified_challenge_activity_0", R.layout.gamified_challenge_activity);
      sKeys.put("layout/gamified_challenge_dynamic_cta_0", R.layout.gamified_challenge_dynamic_cta);
      sKeys.put("layout/gamified_challenge_error_view_0", R.layout.gamified_challenge_error_view);
      sKeys.put("layout/gamified_challenge_loading_view_0", R.layout.gamified_challenge_loading_view);
      sKeys.put("layout/gamified_completed_screen_bottom_view_0", R.layout.gamified_completed_screen_bottom_view);
      sKeys.put("layout/gamified_draft_screen_bottom_view_0", R.layout.gamified_draft_screen_bottom_view);
      sKeys.put("layout/gamified_how_to_play_fragment_0", R.layout.gamified_how_to_play_fragment);
      sKeys.put("layout/gamified_score_summary_fragment_0", R.layout.gamified_score_summary_fragment);
      sKeys.put("layout/gamified_spinner_fragment_0", R.layout.gamified_spinner_fragment);
      sKeys.put("layout/gamified_start_screen_bottom_view_0", R.layout.gamified_start_screen_bottom_view);
      sKeys.put("layout/gamified_wheel_view_0", R.layout.gamified_wheel_view);
      sKeys.put("layout/gamified_won_lose_anim_frag_0", R.layout.gamified_won_lose_anim_frag);
      sKeys.put("layout/gcd_asset_download_error_view_0", R.layout.gcd_asset_download_error_view);
      sKeys.put("layout/gcd_asset_download_progress_view_0", R.layout.gcd_asset_download_progress_view);
      sKeys.put("layout/gcd_boot_section_tab_0", R.layout.gcd_boot_section_tab);
      sKeys.put("layout/gcd_format_tab_item_0", R.layout.gcd_format_tab_item);
      sKeys.put("layout/gcd_format_tab_layout_0", R.layout.gcd_format_tab_layout);
      sKeys.put("layout/gcd_header_0", R.layout.gcd_header);
      sKeys.put("layout/gcd_header_menu_item_0", R.layout.gcd_header_menu_item);
      sKeys.put("layout/gcd_loading_state_bottom_view_0", R.layout.gcd_loading_state_bottom_view);
      sKeys.put("layout/gcd_network_error_view_0", R.layout.gcd_network_error_view);
      sKeys.put("layout/gcd_server_error_view_0", R.layout.gcd_server_error_view);
      sKeys.put("layout/gcd_winning_widget_tooltip_item_0", R.layout.gcd_winning_widget_tooltip_item);
      sKeys.put("layout/gcd_winnings_widget_0", R.layout.gcd_winnings_widget);
      sKeys.put("layout/high_end_spinner_dialog_fragment_0", R.layout.high_end_spinner_dialog_fragment);
      sKeys.put("layout/how_to_play_item_0", R.layout.how_to_play_item);
      sKeys.put("layout/item_active_player_0", R.layout.item_active_player);
      sKeys.put("layout/item_baazi_boot_info_new_0", R.layout.item_baazi_boot_info_new);
      sKeys.put("layout/item_baazi_boot_new_0", R.layout.item_baazi_boot_new);
      sKeys.put("layout/item_baazi_format_0", R.layout.item_baazi_format);
      sKeys.put("layout/item_baazi_game_not_played_0", R.layout.item_baazi_game_not_played);
      sKeys.put("layout/item_bid_0", R.layout.item_bid);
      sKeys.put("layout/item_blocker_bottom_sheet_badge_0", R.layout.item_blocker_bottom_sheet_badge);
      sKeys.put("layout/item_boot_results_0", R.layout.item_boot_results);
      sKeys.put("layout/item_boot_results_title_and_data_0", R.layout.item_boot_results_title_and_data);
      sKeys.put("layout/item_call_break_tut_player_0", R.layout.item_call_break_tut_player);
      sKeys.put("layout/item_call_break_tut_result_0", R.layout.item_call_break_tut_result);
      sKeys.put("layout/item_campaign_heading_0", R.layout.item_campaign_heading);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_campaign_0", R.layout.item_card_campaign);
      sKeys.put("layout/item_chat_alert_0", R.layout.item_chat_alert);
      sKeys.put("layout/item_cll_brk_tut_dialog_0", R.layout.item_cll_brk_tut_dialog);
      sKeys.put("layout/item_daily_reward_days_page_0", R.layout.item_daily_reward_days_page);
      sKeys.put("layout/item_difficulty_0", R.layout.item_difficulty);
      sKeys.put("layout/item_filter_results_0", R.layout.item_filter_results);
      sKeys.put("layout/item_fortune_wheel_vertical_view_0", R.layout.item_fortune_wheel_vertical_view);
      sKeys.put("layout/item_home_bottom_offers_0", R.layout.item_home_bottom_offers);
      sKeys.put("layout/item_home_tab_0", R.layout.item_home_tab);
      sKeys.put("layout/item_home_tab_new_0", R.layout.item_home_tab_new);
      sKeys.put("layout/item_install_update_0", R.layout.item_install_update);
      sKeys.put("layout/item_layout_new_profile_streaks_0", R.layout.item_layout_new_profile_streaks);
      sKeys.put("layout/item_liveops_2x2_view_0", R.layout.item_liveops_2x2_view);
      sKeys.put("layout/item_liveops_2x4_view_0", R.layout.item_liveops_2x4_view);
      sKeys.put("layout/item_liveops_generic_views_0", R.layout.item_liveops_generic_views);
      sKeys.put("layout/item_liveops_horizontal_view_0", R.layout.item_liveops_horizontal_view);
      sKeys.put("layout/item_liveops_progress_0", R.layout.item_liveops_progress);
      sKeys.put("layout/item_liveops_timer_0", R.layout.item_liveops_timer);
      sKeys.put("layout/item_liveops_vertical_views_0", R.layout.item_liveops_vertical_views);
      sKeys.put("layout/item_notification_center_0", R.layout.item_notification_center);
      sKeys.put("layout/item_notification_filter_radio_btn_0", R.layout.item_notification_filter_radio_btn);
      sKeys.put("layout/item_notification_header_0", R.layout.item_notification_header);
      sKeys.put("layout/item_opponent_message_0", R.layout.item_opponent_message);
      sKeys.put("layout/item_opponent_message_reply_0", R.layout.item_opponent_message_reply);
      sKeys.put("layout/item_options_list_0", R.layout.item_options_list);
      sKeys.put("layout/item_or_separater_0", R.layout.item_or_separater);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_puzzle_carousel_0", R.layout.item_puzzle_carousel);
      sKeys.put("layout/item_puzzle_carousel_title_0", R.layout.item_puzzle_carousel_title);
      sKeys.put("layout/item_score_attempt_0", R.layout.item_score_attempt);
      sKeys.put("layout/item_see_all_liveops_0", R.layout.item_see_all_liveops);
      sKeys.put("layout/item_settlement_details_0", R.layout.item_settlement_details);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spinner_task_0", R.layout.item_spinner_task);
      sKeys.put("layout/item_transfer_card_info_0", R.layout.item_transfer_card_info);
      sKeys.put("layout/item_updates_list_0", R.layout.item_updates_list);
      sKeys.put("layout/item_user_message_0", R.layout.item_user_message);
      sKeys.put("layout/item_vs_user_details_0", R.layout.item_vs_user_details);
      sKeys.put("layout/item_winnings_transfer_detail_0", R.layout.item_winnings_transfer_detail);
      // The item_cydeno_streak keys appear after item_winnings_transfer_detail, following the
      // local-index order rather than the alphabetical order of the layout names.
      sKeys.put("layout/item_cydeno_streak_calender_0", R.layout.item_cydeno_streak_calender);
      sKeys.put("layout/item_cydeno_streak_mission_0", R.layout.item_cydeno_streak_mission);
      sKeys.put("layout/item_cydeno_streak_rules_0", R.layout.item_cydeno_streak_rules);
      sKeys.put("layout/item_cydeno_streak_view_all_0", R.layout.item_cydeno_streak_view_all);
      sKeys.put("layout/item_melvonor_big_rail_card_with_number_0", R.layout.item_melvonor_big_rail_card_with_number);
      sKeys.put("layout/item_melvonor_card_0", R.layout.item_melvonor_card);
      sKeys.put("layout/item_melvonor_card_with_number_0", R.layout.item_melvonor_card_with_number);
      sKeys.put("layout/item_melvonor_grid_landscape_rail_card_0", R.layout.item_melvonor_grid_landscape_rail_card);
      sKeys.put("layout/item_melvonor_grid_portrait_rail_card_0", R.layout.item_melvonor_grid_portrait_rail_card);
      sKeys.put("layout/item_melvonor_grid_rail_card_0", R.layout.item_melvonor_grid_rail_card);
      sKeys.put("layout/item_melvonor_highlighted_rail_0", R.layout.item_melvonor_highlighted_rail);
      sKeys.put("layout/item_melvonor_rail_0", R.layout.item_melvonor_rail);
      sKeys.put("layout/item_melvonor_rail_card_0", R.layout.item_melvonor_rail_card);
      sKeys.put("layout/item_melvonor_rail_card_with_number_0", R.layout.item_melvonor_rail_card_with_number);
      sKeys.put("layout/item_melvonor_rail_carousel_0", R.layout.item_melvonor_rail_carousel);
      sKeys.put("layout/item_melvonor_rail_title_0", R.layout.item_melvonor_rail_title);
      sKeys.put("layout/item_melvonor_recyclerview_0", R.layout.item_melvonor_recyclerview);
      sKeys.put("layout/item_melvonor_see_all_0", R.layout.item_melvonor_see_all);
      sKeys.put("layout/item_zo_play_tab_view_0", R.layout.item_zo_play_tab_view);
      sKeys.put("layout/layout_active_streaks_0", R.layout.layout_active_streaks);
      sKeys.put("layout/layout_active_user_0", R.layout.layout_active_user);
      sKeys.put("layout/layout_benefit_card_0", R.layout.layout_benefit_card);
      sKeys.put("layout/layout_bottom_disclaimer_0", R.layout.layout_bottom_disclaimer);
      sKeys.put("layout/layout_card_sell_fragment_0", R.layout.layout_card_sell_fragment);
      sKeys.put("layout/layout_card_transfer_0", R.layout.layout_card_transfer);
      sKeys.put("layout/layout_chat_room_image_0", R.layout.layout_chat_room_image);
      sKeys.put("layout/layout_chat_room_loading_0", R.layout.layout_chat_room_loading);
      sKeys.put("layout/layout_home_bottom_bar_with_items_new_0", R.layout.layout_home_bottom_bar_with_items_new);
      sKeys.put("layout/layout_home_confetti_0", R.layout.layout_home_confetti);
      sKeys.put("layout/layout_home_container_0", R.layout.layout_home_container);
      sKeys.put("layout/layout_home_notification_promotion_0", R.layout.layout_home_notification_promotion);
      sKeys.put("layout/layout_home_offers_0", R.layout.layout_home_offers);
      sKeys.put("layout/layout_home_top_bar_0", R.layout.layout_home_top_bar);
      sKeys.put("layout/layout_input_box_0", R.layout.layout_input_box);
      sKeys.put("layout/layout_item_asset_manager_0", R.layout.layout_item_asset_manager);
      sKeys.put("layout/layout_liveops_view_0", R.layout.layout_liveops_view);
      sKeys.put("layout/layout_lottie_tab_icon_0", R.layout.layout_lottie_tab_icon);
      sKeys.put("layout/layout_loyalty_level_up_animation_0", R.layout.layout_loyalty_level_up_animation);
      sKeys.put("layout/layout_manage_assets_popup_0", R.layout.layout_manage_assets_popup);
      sKeys.put("layout/layout_middle_part_0", R.layout.layout_middle_part);
      sKeys.put("layout/layout_offer_container_0", R.layout.layout_offer_container);
      sKeys.put("layout/layout_privacy_terms_dialog_0", R.layout.layout_privacy_terms_dialog);
      sKeys.put("layout/layout_search_icon_0", R.layout.layout_search_icon);
      sKeys.put("layout/layout_spinner_addition_reward_0", R.layout.layout_spinner_addition_reward);
      sKeys.put("layout/layout_spinner_bg_theme_0", R.layout.layout_spinner_bg_theme);
      sKeys.put("layout/layout_spinner_theme_front_cover_0", R.layout.layout_spinner_theme_front_cover);
      sKeys.put("layout/layout_spinner_theme_top_bg_0", R.layout.layout_spinner_theme_top_bg);
      sKeys.put("layout/layout_theme_bottom_bar_0", R.layout.layout_theme_bottom_bar);
      sKeys.put("layout/layout_theme_icon_0", R.layout.layout_theme_icon);
      sKeys.put("layout/layout_theme_profile_0", R.layout.layout_theme_profile);
      sKeys.put("layout/layout_top_bar_0", R.layout.layout_top_bar);
      sKeys.put("layout/layout_total_benefit_0", R.layout.layout_total_benefit);
      sKeys.put("layout/layout_zo_play_home_container_0", R.layout.layout_zo_play_home_container);
      sKeys.put("layout/layout_zo_play_search_tab_item_0", R.layout.layout_zo_play_search_tab_item);
      sKeys.put("layout/layout_zop_search_in_progress_0", R.layout.layout_zop_search_in_progress);
      sKeys.put("layout/layout_zop_search_no_result_found_0", R.layout.layout_zop_search_no_result_found);
      sKeys.put("layout/low_end_spinner_dialog_fragment_0", R.layout.low_end_spinner_dialog_fragment);
      sKeys.put("layout/menu_item_chat_room_0", R.layout.menu_item_chat_room);
      sKeys.put("layout/mission_liveops_dialog_layout_0", R.layout.mission_liveops_dialog_layout);
      sKeys.put("layout/multiplayer_game_boot_fragment_0", R.layout.multiplayer_game_boot_fragment);
      sKeys.put("layout/my_collection_layout_0", R.layout.my_collection_layout);
      sKeys.put("layout/past_reward_bottom_sheet_0", R.layout.past_reward_bottom_sheet);
      sKeys.put("layout/past_rewards_item_0", R.layout.past_rewards_item);
      sKeys.put("layout/practice_mode_layout_0", R.layout.practice_mode_layout);
      sKeys.put("layout/result_fragment_0", R.layout.result_fragment);
      sKeys.put("layout/search_box_compound_view_0", R.layout.search_box_compound_view);
      sKeys.put("layout/show_option_bottom_sheet_0", R.layout.show_option_bottom_sheet);
      sKeys.put("layout/signup_anim_fragment_0", R.layout.signup_anim_fragment);
      sKeys.put("layout/spinner_no_content_view_0", R.layout.spinner_no_content_view);
      sKeys.put("layout/spinner_reward_view_0", R.layout.spinner_reward_view);
      sKeys.put("layout/spinner_unlock_notification_0", R.layout.spinner_unlock_notification);
      sKeys.put("layout/spinner_v2_container_0", R.layout.spinner_v2_container);
      sKeys.put("layout/streak_reward_anim_layout_0", R.layout.streak_reward_anim_layout);
      sKeys.put("layout/streak_reward_anim_text_0", R.layout.streak_reward_anim_text);
      sKeys.put("layout/streak_reward_card_layout_0", R.layout.streak_reward_card_layout);
      sKeys.put("layout/streak_reward_view_small_0", R.layout.streak_reward_view_small);
      sKeys.put("layout/streak_view_0", R.layout.streak_view);
      sKeys.put("layout/streak_view_progress_stub_0", R.layout.streak_view_progress_stub);
      sKeys.put("layout/tnc_update_bottomsheet_0", R.layout.tnc_update_bottomsheet);
      sKeys.put("layout/top_popup_toast_0", R.layout.top_popup_toast);
      sKeys.put("layout/unlock_spinner_task_layout_0", R.layout.unlock_spinner_task_layout);
      sKeys.put("layout/unlock_task_item_layout_0", R.layout.unlock_task_item_layout);
      sKeys.put("layout/view_notification_promotion_0", R.layout.view_notification_promotion);
      sKeys.put("layout/whats_new_activity_0", R.layout.whats_new_activity);
      sKeys.put("layout/whats_new_item_0", R.layout.whats_new_item);
      sKeys.put("layout/wheel_of_fortune_fragment_0", R.layout.wheel_of_fortune_fragment);
      sKeys.put("layout/cydeno_streak_claim_0", R.layout.cydeno_streak_claim);
      sKeys.put("layout/cydeno_web_feature_0", R.layout.cydeno_web_feature);
      sKeys.put("layout/wof_reward_view_0", R.layout.wof_reward_view);
      sKeys.put("layout/zo_play_signup_activity_0", R.layout.zo_play_signup_activity);
      // The last put, for zoplay_top_nav_item, the layout stored under local index 249.
      sKeys.put("layout/zoplay_top_nav_item_0", R.layout.zoplay_top_nav_item);
    }
  }

  /**
   * BR-id-to-name table used by convertBrIdToString. It holds 23 entries for ids 0 to 22.
   */
  public static class InnerBrLookup {
    /**
     * The 23 is the initial capacity and equals the number of puts that follow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is stored as "_all". The other names follow in ids 1 to 22, in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityAreaData");
      sKeys.put(2, "activityCenterModel");
      sKeys.put(3, "adapter");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "data");
      sKeys.put(6, "inLandScapeMode");
      sKeys.put(7, "index");
      sKeys.put(8, "isAddCash");
      sKeys.put(9, "isDisabled");
      sKeys.put(10, "isP2E");
      sKeys.put(11, "isPastView");
      sKeys.put(12, "isSellAllEnable");
      sKeys.put(13, "isTransparentBackground");
      sKeys.put(14, "item");
      sKeys.put(15, "mPrefetchViewPool");
      sKeys.put(16, "maxActivityAreaItem");
      sKeys.put(17, "parentItemPosition");
      sKeys.put(18, "prizeData");
      sKeys.put(19, "showBottomSpace");
      sKeys.put(20, "title");
      sKeys.put(21, "value");
      // viewModel, at 22, is the last id. A property added at 23 would need a put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(22, "viewModel");
    }
  }
}
