/*
 * Turns this module's layout resource ids and root-view tag strings into data binding objects, and
 * back. A layout id is first translated to a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that constant then checks the root view's tag and
 * constructs the matching binding class, throwing when the tag is missing or different.
 * getLayoutId runs the other way, from tag string to layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All three tables are
 * filled in static initializers when their class is first used, so no setup call is needed, and
 * collectDependencies hands the library further mappers to consult for layout ids this one answers
 * with null.
 */
package com.velvonix.tictokgame.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.databinding.ActivityBaseBindingImpl;
import com.velvonix.tictokgame.core.databinding.ActivityBlockerFlowBindingImpl;
import com.velvonix.tictokgame.core.databinding.ActivityRgSpendLimitBindingImpl;
import com.velvonix.tictokgame.core.databinding.BFragmentCouponBindingImpl;
import com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.BlockerFlowButtonBindingImpl;
import com.velvonix.tictokgame.core.databinding.BottomSheetSurveyBindingImpl;
import com.velvonix.tictokgame.core.databinding.ChatMessageFragmentBindingImpl;
import com.velvonix.tictokgame.core.databinding.CircularProgressRingBindingImpl;
import com.velvonix.tictokgame.core.databinding.CustomVideoPlaybackButtonsBindingImpl;
import com.velvonix.tictokgame.core.databinding.DeviceBindingBottomsheetBindingImpl;
import com.velvonix.tictokgame.core.databinding.DialogBodyEmphasisTextBindingImpl;
import com.velvonix.tictokgame.core.databinding.DialogBodySubtitleBindingImpl;
import com.velvonix.tictokgame.core.databinding.DialogBodyTertiaryTextBindingImpl;
import com.velvonix.tictokgame.core.databinding.DialogBodyTextBindingImpl;
import com.velvonix.tictokgame.core.databinding.DialogBodyTitleBindingImpl;
import com.velvonix.tictokgame.core.databinding.DialogGeolocationBindingImpl;
import com.velvonix.tictokgame.core.databinding.DropDownVideoViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.DualCurrencyLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.EmptyRecyclerViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.FortuneWheelLiveopsDialogBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentBaseBottomsheetLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentBaseDialogBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentBaseLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentBaseListViewNewBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentCountrySelectBottomsheetBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentCountryStateBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentCurrencyExchangeBottomSheetBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentDialogTransactionStatusBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentGenericFormBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentKycStripBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentTutorialScreenBindingImpl;
import com.velvonix.tictokgame.core.databinding.FragmentZoPlayBindingImpl;
import com.velvonix.tictokgame.core.databinding.GenericNudgeButtonBindingImpl;
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.InfoStripBootBindingImpl;
import com.velvonix.tictokgame.core.databinding.InputEditTextViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemCategardCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemChatMessageReceivedBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemChatMessageSentBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemCountryStateBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemCurrencyExchangeBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemDisplayFormDropdownBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemFilterBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemFilterRadioGroupBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemFormatCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGameDescriptionBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGameHorizontalBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGameTypeBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGenericDropDownBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGenericMultiSelectDropDownBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGridGameBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemGridHorizontalRowBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemHeroCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemHeroStackedCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemHintBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemHorizontalRowBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemLandscapeCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemLayoutFloatingVideoBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemLayoutZoPlayWwArenaSingleBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemMultiSelectOptionBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemMyOffersFilterBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemMyOffersLoadingBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemParticipantLoadingBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPermissionBottomSheetBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPlayPauseRecordingBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPortraitLargeCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPortraitSmallCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPrimaryBtnHorizontalBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPrimaryBtnWdInfoPopupBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemProgressBarBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPromientLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPromoCarouselBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemPromotionalBannerBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemQuickQuantityPickBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemRandomRailCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemRandomSectionBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemRoundsProgressArenaBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSearchGamesBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnHorizontalBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnHorizontalDarkBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnWdInfoPopupBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnWdPopupDarkBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSectionHeaderBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemSimVerificationFlowBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemStaticViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemStoryHoroscopeBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemStoryVoteBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemTextViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemThreeDRankingHorizontalBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemTopBarBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemTopBarMenuBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemTrendingBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemUpdatesListBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemUserOfferBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemWiningLoosingPopupBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemCydenoToastBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaGameCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaMenuBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutBlockStateAlertNewBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutChatSmallHandlerBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutConfirmationDialogBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutContainerOuterStoriesBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFilterDialogBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormCalendarTextBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormDescriptionBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormEditTextBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormFieldCustomHandlingBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormFieldSpinnerBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormImagesBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormMobileNumberBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormScreenshotsViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutFormTimeTextBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutGenericFormBtnBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutHorizontalFormItemBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutItemOuterStoriesBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutItemOuterStoriesRectangleBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutMenuRootBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutMultiSelectCollapsedBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutMultiSelectExpandedBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutPermissionDialogBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutPhoneNumberInputBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutQuantityPickerViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutRgLimitAvailableBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutRgLimitExceedBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutRoundsProgressBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutSingleChoiceQuestionBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutStoryImageBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutStoryVideoBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutUploadPdfBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutVideoBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutWalkthroughTooltipBindingImpl;
import com.velvonix.tictokgame.core.databinding.LayoutZoPlayWwArenaSingleBindingImpl;
import com.velvonix.tictokgame.core.databinding.MessageViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.NetworkErrorViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.NewItemActivityAreaBindingImpl;
import com.velvonix.tictokgame.core.databinding.NewItemTopBarBindingImpl;
import com.velvonix.tictokgame.core.databinding.NewPermissionBottomSheetBindingImpl;
import com.velvonix.tictokgame.core.databinding.NudgeDialogLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.NudgeHeadingCompoundViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.NudgeIntroViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.NudgeLiveopsPopupBindingImpl;
import com.velvonix.tictokgame.core.databinding.NudgeViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.OfferFilterItemBindingImpl;
import com.velvonix.tictokgame.core.databinding.OverlayLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.PlusMinusInputViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.PrimaryCydenoBtnBindingImpl;
import com.velvonix.tictokgame.core.databinding.ProgressItemViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.ProgressStoryFragmentBindingImpl;
import com.velvonix.tictokgame.core.databinding.ProgressViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.SecondaryCydenoBtnBindingImpl;
import com.velvonix.tictokgame.core.databinding.ServerErrorViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.SpokeViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.StandardDialogLayoutBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryActionAnniversaryBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryActionButtonBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryActionOfferBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryActionVoteBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryActivityBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryFragmentBindingImpl;
import com.velvonix.tictokgame.core.databinding.StoryHoroscopeBindingImpl;
import com.velvonix.tictokgame.core.databinding.SyncedRecyclerViewBindingImpl;
import com.velvonix.tictokgame.core.databinding.TableSummaryBreakupBindingImpl;
import com.velvonix.tictokgame.core.databinding.TableSummaryBreakupItemBindingImpl;
import com.velvonix.tictokgame.core.databinding.ThemeImageBindingImpl;
import com.velvonix.tictokgame.core.databinding.ThemeLottieBindingImpl;
import com.velvonix.tictokgame.core.databinding.UserProgressBarBindingImpl;
import com.velvonix.tictokgame.core.databinding.VideoFullscreenBindingImpl;
import com.velvonix.tictokgame.core.databinding.WheelWidgetViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance shares the static tables and has no fields of its own, so any number of instances
 * give the same answers. The class overrides the four DataBinderMapper entry points: two binding
 * factories, one reverse tag lookup, and one variable-name lookup, plus the dependency list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. Both getDataBinder overloads treat any value above 0 as known, so a constant of 0
   * could not be told apart from an unknown layout id. Beyond being positive and distinct, the
   * numbers carry no meaning: they are used only as values in INTERNAL_LAYOUT_ID_LOOKUP and as
   * case labels in the two switches.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBLOCKERFLOW = 2;

  private static final int LAYOUT_ACTIVITYRGSPENDLIMIT = 3;

  private static final int LAYOUT_BFRAGMENTCOUPON = 4;

  private static final int LAYOUT_BENEFITSTICKETLAYOUT = 5;

  private static final int LAYOUT_BLOCKERFLOWBUTTON = 6;

  private static final int LAYOUT_BOTTOMSHEETSURVEY = 7;

  private static final int LAYOUT_CHATMESSAGEFRAGMENT = 8;

  private static final int LAYOUT_CIRCULARPROGRESSRING = 9;

  private static final int LAYOUT_CUSTOMVIDEOPLAYBACKBUTTONS = 10;

  private static final int LAYOUT_DEVICEBINDINGBOTTOMSHEET = 11;

  private static final int LAYOUT_DIALOGBODYEMPHASISTEXT = 12;

  private static final int LAYOUT_DIALOGBODYSUBTITLE = 13;

  private static final int LAYOUT_DIALOGBODYTERTIARYTEXT = 14;

  private static final int LAYOUT_DIALOGBODYTEXT = 15;

  private static final int LAYOUT_DIALOGBODYTITLE = 16;

  private static final int LAYOUT_DIALOGGEOLOCATION = 17;

  private static final int LAYOUT_DROPDOWNVIDEOVIEW = 18;

  private static final int LAYOUT_DUALCURRENCYLAYOUT = 19;

  private static final int LAYOUT_EMPTYRECYCLERVIEW = 20;

  private static final int LAYOUT_FORTUNEWHEELLIVEOPSDIALOG = 21;

  private static final int LAYOUT_FRAGMENTBASEBOTTOMSHEETLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTBASEDIALOG = 23;

  private static final int LAYOUT_FRAGMENTBASELAYOUT = 24;

  private static final int LAYOUT_FRAGMENTBASELISTVIEWNEW = 25;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTBOTTOMSHEET = 26;

  private static final int LAYOUT_FRAGMENTCOUNTRYSTATE = 27;

  private static final int LAYOUT_FRAGMENTCURRENCYEXCHANGEBOTTOMSHEET = 28;

  private static final int LAYOUT_FRAGMENTDIALOGTRANSACTIONSTATUS = 29;

  private static final int LAYOUT_FRAGMENTGENERICFORM = 30;

  private static final int LAYOUT_FRAGMENTKYCSTRIP = 31;

  private static final int LAYOUT_FRAGMENTTUTORIALSCREEN = 32;

  private static final int LAYOUT_FRAGMENTZOPLAY = 33;

  private static final int LAYOUT_GENERICNUDGEBUTTON = 34;

  private static final int LAYOUT_GHOSTANIMATIONLAYOUT = 35;

  private static final int LAYOUT_INFOSTRIPBOOT = 36;

  private static final int LAYOUT_INPUTEDITTEXTVIEW = 37;

  private static final int LAYOUT_ITEMCATEGARDCARD = 38;

  /**
   * Constant 39 is registered for the item_category_single_card layout. Its case in the
   * single-view getDataBinder builds ItemCategardSingleCardBindingImpl, the same class that
   * LAYOUT_ITEMCATEGARDSINGLECARD (176) builds, so both layouts yield bindings of one type while
   * each still demands its own tag string.
   */
  private static final int LAYOUT_ITEMCATEGORYSINGLECARD = 39;

  private static final int LAYOUT_ITEMCHATMESSAGERECEIVED = 40;

  private static final int LAYOUT_ITEMCHATMESSAGESENT = 41;

  private static final int LAYOUT_ITEMCOUNTRYSTATE = 42;

  private static final int LAYOUT_ITEMCURRENCYEXCHANGE = 43;

  private static final int LAYOUT_ITEMDISPLAYFORMDROPDOWN = 44;

  private static final int LAYOUT_ITEMFILTER = 45;

  private static final int LAYOUT_ITEMFILTERRADIOGROUP = 46;

  private static final int LAYOUT_ITEMFORMATCARD = 47;

  private static final int LAYOUT_ITEMGAMEDESCRIPTION = 48;

  private static final int LAYOUT_ITEMGAMEHORIZONTAL = 49;

  private static final int LAYOUT_ITEMGAMETYPE = 50;

  private static final int LAYOUT_ITEMGENERICDROPDOWN = 51;

  private static final int LAYOUT_ITEMGENERICMULTISELECTDROPDOWN = 52;

  private static final int LAYOUT_ITEMGRIDGAME = 53;

  private static final int LAYOUT_ITEMGRIDHORIZONTALROW = 54;

  private static final int LAYOUT_ITEMHEROCARD = 55;

  private static final int LAYOUT_ITEMHEROSTACKEDCARD = 56;

  private static final int LAYOUT_ITEMHINT = 57;

  private static final int LAYOUT_ITEMHORIZONTALROW = 58;

  private static final int LAYOUT_ITEMLANDSCAPECARD = 59;

  private static final int LAYOUT_ITEMLAYOUTFLOATINGVIDEO = 60;

  private static final int LAYOUT_ITEMLAYOUTZOPLAYWWARENASINGLE = 61;

  private static final int LAYOUT_ITEMMULTISELECTOPTION = 62;

  private static final int LAYOUT_ITEMMYOFFERSFILTER = 63;

  private static final int LAYOUT_ITEMMYOFFERSLOADING = 64;

  private static final int LAYOUT_ITEMPARTICIPANTLOADING = 65;

  private static final int LAYOUT_ITEMPERMISSIONBOTTOMSHEET = 66;

  private static final int LAYOUT_ITEMPLAYPAUSERECORDING = 67;

  private static final int LAYOUT_ITEMPORTRAITLARGECARD = 68;

  private static final int LAYOUT_ITEMPORTRAITSMALLCARD = 69;

  private static final int LAYOUT_ITEMPRIMARYBTNHORIZONTAL = 70;

  private static final int LAYOUT_ITEMPRIMARYBTNWDINFOPOPUP = 71;

  private static final int LAYOUT_ITEMPROGRESSBAR = 72;

  private static final int LAYOUT_ITEMPROMIENTLAYOUT = 73;

  private static final int LAYOUT_ITEMPROMOCAROUSEL = 74;

  private static final int LAYOUT_ITEMPROMOTIONALBANNER = 75;

  private static final int LAYOUT_ITEMQUICKQUANTITYPICK = 76;

  private static final int LAYOUT_ITEMRANDOMRAILCARD = 77;

  private static final int LAYOUT_ITEMRANDOMSECTION = 78;

  private static final int LAYOUT_ITEMROUNDSPROGRESSARENA = 79;

  private static final int LAYOUT_ITEMSEARCHGAMES = 80;

  private static final int LAYOUT_ITEMSECONDARYBTNHORIZONTAL = 81;

  private static final int LAYOUT_ITEMSECONDARYBTNHORIZONTALDARK = 82;

  private static final int LAYOUT_ITEMSECONDARYBTNWDINFOPOPUP = 83;

  private static final int LAYOUT_ITEMSECONDARYBTNWDPOPUPDARK = 84;

  private static final int LAYOUT_ITEMSECTIONHEADER = 85;

  private static final int LAYOUT_ITEMSIMVERIFICATIONFLOW = 86;

  private static final int LAYOUT_ITEMSTATICVIEW = 87;

  private static final int LAYOUT_ITEMSTORYHOROSCOPE = 88;

  private static final int LAYOUT_ITEMSTORYVOTE = 89;

  private static final int LAYOUT_ITEMTEXTVIEW = 90;

  private static final int LAYOUT_ITEMTHREEDRANKINGHORIZONTAL = 91;

  private static final int LAYOUT_ITEMTOPBAR = 92;

  private static final int LAYOUT_ITEMTOPBARMENU = 93;

  private static final int LAYOUT_ITEMTRENDING = 94;

  private static final int LAYOUT_ITEMUPDATESLIST = 95;

  private static final int LAYOUT_ITEMUSEROFFER = 96;

  private static final int LAYOUT_ITEMWININGLOOSINGPOPUP = 97;

  private static final int LAYOUT_ITEMWINZOTOAST = 98;

  private static final int LAYOUT_ITEMZOPLAYWWARENAGAMECARD = 99;

  private static final int LAYOUT_ITEMZOPLAYWWARENAINNERGAMECARD = 100;

  private static final int LAYOUT_LAYOUTACTIVITYAREA = 101;

  private static final int LAYOUT_LAYOUTACTIVITYAREAMENU = 102;

  private static final int LAYOUT_LAYOUTBLOCKSTATEALERTNEW = 103;

  private static final int LAYOUT_LAYOUTCHATSMALLHANDLER = 104;

  private static final int LAYOUT_LAYOUTCONFIRMATIONDIALOG = 105;

  private static final int LAYOUT_LAYOUTCONTAINEROUTERSTORIES = 106;

  private static final int LAYOUT_LAYOUTFILTERDIALOG = 107;

  private static final int LAYOUT_LAYOUTFORMCALENDARTEXT = 108;

  private static final int LAYOUT_LAYOUTFORMDESCRIPTION = 109;

  private static final int LAYOUT_LAYOUTFORMEDITTEXT = 110;

  private static final int LAYOUT_LAYOUTFORMFIELDCUSTOMHANDLING = 111;

  private static final int LAYOUT_LAYOUTFORMFIELDSPINNER = 112;

  private static final int LAYOUT_LAYOUTFORMIMAGES = 113;

  private static final int LAYOUT_LAYOUTFORMMOBILENUMBER = 114;

  private static final int LAYOUT_LAYOUTFORMSCREENSHOTSVIEW = 115;

  private static final int LAYOUT_LAYOUTFORMTIMETEXT = 116;

  private static final int LAYOUT_LAYOUTGENERICFORMBTN = 117;

  private static final int LAYOUT_LAYOUTHORIZONTALFORMITEM = 118;

  private static final int LAYOUT_LAYOUTITEMOUTERSTORIES = 119;

  private static final int LAYOUT_LAYOUTITEMOUTERSTORIESRECTANGLE = 120;

  private static final int LAYOUT_LAYOUTMENUROOT = 121;

  private static final int LAYOUT_LAYOUTMULTISELECTCOLLAPSED = 122;

  private static final int LAYOUT_LAYOUTMULTISELECTEXPANDED = 123;

  private static final int LAYOUT_LAYOUTPERMISSIONDIALOG = 124;

  /**
   * Constant 125 is registered for the layout_permission_dialog_item layout. Its case constructs
   * LayoutPermissionListItemBindingImpl, the class also built for LAYOUT_LAYOUTPERMISSIONLISTITEM
   * (177), so the two layouts share a binding type and are told apart only by the tag check.
   */
  private static final int LAYOUT_LAYOUTPERMISSIONDIALOGITEM = 125;

  private static final int LAYOUT_LAYOUTPHONENUMBERINPUT = 126;

  private static final int LAYOUT_LAYOUTQUANTITYPICKERVIEW = 127;

  private static final int LAYOUT_LAYOUTRGLIMITAVAILABLE = 128;

  private static final int LAYOUT_LAYOUTRGLIMITEXCEED = 129;

  private static final int LAYOUT_LAYOUTROUNDSPROGRESS = 130;

  private static final int LAYOUT_LAYOUTSINGLECHOICEQUESTION = 131;

  private static final int LAYOUT_LAYOUTSTORYIMAGE = 132;

  private static final int LAYOUT_LAYOUTSTORYVIDEO = 133;

  private static final int LAYOUT_LAYOUTTDSFOOTER = 134;

  private static final int LAYOUT_LAYOUTUPLOADPDF = 135;

  private static final int LAYOUT_LAYOUTVIDEO = 136;

  private static final int LAYOUT_LAYOUTWALKTHROUGHTOOLTIP = 137;

  private static final int LAYOUT_LAYOUTZOPLAYWWARENASINGLE = 138;

  private static final int LAYOUT_MESSAGEVIEW = 139;

  private static final int LAYOUT_NETWORKERRORVIEW = 140;

  private static final int LAYOUT_NEWITEMACTIVITYAREA = 141;

  private static final int LAYOUT_NEWITEMTOPBAR = 142;

  private static final int LAYOUT_NEWPERMISSIONBOTTOMSHEET = 143;

  private static final int LAYOUT_NUDGEDIALOGLAYOUT = 144;

  private static final int LAYOUT_NUDGEHEADINGCOMPOUNDVIEW = 145;

  private static final int LAYOUT_NUDGEINTROVIEW = 146;

  private static final int LAYOUT_NUDGELIVEOPSPOPUP = 147;

  private static final int LAYOUT_NUDGEVIEW = 148;

  private static final int LAYOUT_OFFERFILTERITEM = 149;

  private static final int LAYOUT_OVERLAYLAYOUT = 150;

  private static final int LAYOUT_PLUSMINUSINPUTVIEW = 151;

  private static final int LAYOUT_PRIMARYWINZOBTN = 152;

  private static final int LAYOUT_PROGRESSITEMVIEW = 153;

  private static final int LAYOUT_PROGRESSSTORYFRAGMENT = 154;

  private static final int LAYOUT_PROGRESSVIEW = 155;

  private static final int LAYOUT_SECONDARYWINZOBTN = 156;

  private static final int LAYOUT_SERVERERRORVIEW = 157;

  private static final int LAYOUT_SPOKEVIEW = 158;

  private static final int LAYOUT_STANDARDDIALOGLAYOUT = 159;

  private static final int LAYOUT_STORYACTIONANNIVERSARY = 160;

  private static final int LAYOUT_STORYACTIONBUTTON = 161;

  private static final int LAYOUT_STORYACTIONOFFER = 162;

  private static final int LAYOUT_STORYACTIONVOTE = 163;

  private static final int LAYOUT_STORYACTIVITY = 164;

  private static final int LAYOUT_STORYFRAGMENT = 165;

  private static final int LAYOUT_STORYHOROSCOPE = 166;

  private static final int LAYOUT_SYNCEDRECYCLERVIEW = 167;

  private static final int LAYOUT_TABLESUMMARYBREAKUP = 168;

  private static final int LAYOUT_TABLESUMMARYBREAKUPITEM = 169;

  private static final int LAYOUT_THEMEIMAGE = 170;

  private static final int LAYOUT_THEMELOTTIE = 171;

  private static final int LAYOUT_USERPROGRESSBAR = 172;

  private static final int LAYOUT_VIDEOFULLSCREEN = 173;

  /**
   * Constants 1 to 174 run without a gap; the next two sit at 176 and 177, so no constant uses
   * 175. Because the values serve only as lookup results and case labels, the missing number
   * changes nothing at run time.
   */
  private static final int LAYOUT_WHEELWIDGETVIEW = 174;

  /**
   * Value 176 is reached only through the item_categard_single_card layout id. When adding a
   * layout, pick a positive number not yet used here, because a repeated value would make two case
   * labels equal in one switch, which Java rejects at build time.
   */
  private static final int LAYOUT_ITEMCATEGARDSINGLECARD = 176;

  /**
   * Value 177 is reached only from layout_permission_list_item. Like 176, it has a case in the
   * single-view switch but none in the View[] switch, so binding that layout from an array of root
   * views returns null.
   */
  private static final int LAYOUT_LAYOUTPERMISSIONLISTITEM = 177;

  /**
   * Keys are this module's R.layout resource ids and values are the internal constants above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the put order in the
   * static block has no effect on lookups. 174 is only the starting capacity; the array grows when
   * more entries are put. Being public and static, the table is shared by every instance and can
   * be reached from outside the class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any method here can read it. Each put ties one layout resource id to an internal constant. A
    // resource id never put here reads back as 0, which is how layouts of other modules fall
    // through both getDataBinder overloads to a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.activity_blocker_flow, LAYOUT_ACTIVITYBLOCKERFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.activity_rg_spend_limit, LAYOUT_ACTIVITYRGSPENDLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.b_fragment_coupon, LAYOUT_BFRAGMENTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.benefits_ticket_layout, LAYOUT_BENEFITSTICKETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.blocker_flow_button, LAYOUT_BLOCKERFLOWBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.bottom_sheet_survey, LAYOUT_BOTTOMSHEETSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.chat_message_fragment, LAYOUT_CHATMESSAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.circular_progress_ring, LAYOUT_CIRCULARPROGRESSRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.custom_video_playback_buttons, LAYOUT_CUSTOMVIDEOPLAYBACKBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.device_binding_bottomsheet, LAYOUT_DEVICEBINDINGBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dialog_body_emphasis_text, LAYOUT_DIALOGBODYEMPHASISTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dialog_body_subtitle, LAYOUT_DIALOGBODYSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dialog_body_tertiary_text, LAYOUT_DIALOGBODYTERTIARYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dialog_body_text, LAYOUT_DIALOGBODYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dialog_body_title, LAYOUT_DIALOGBODYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dialog_geolocation, LAYOUT_DIALOGGEOLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.drop_down_video_view, LAYOUT_DROPDOWNVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.dual_currency_layout, LAYOUT_DUALCURRENCYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.empty_recycler_view, LAYOUT_EMPTYRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fortune_wheel_liveops_dialog, LAYOUT_FORTUNEWHEELLIVEOPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_base_bottomsheet_layout, LAYOUT_FRAGMENTBASEBOTTOMSHEETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_base_dialog, LAYOUT_FRAGMENTBASEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_base_layout, LAYOUT_FRAGMENTBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_base_list_view_new, LAYOUT_FRAGMENTBASELISTVIEWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_country_select_bottomsheet, LAYOUT_FRAGMENTCOUNTRYSELECTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_country_state, LAYOUT_FRAGMENTCOUNTRYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_currency_exchange_bottom_sheet, LAYOUT_FRAGMENTCURRENCYEXCHANGEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_dialog_transaction_status, LAYOUT_FRAGMENTDIALOGTRANSACTIONSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_generic_form, LAYOUT_FRAGMENTGENERICFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_kyc_strip, LAYOUT_FRAGMENTKYCSTRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_tutorial_screen, LAYOUT_FRAGMENTTUTORIALSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.fragment_zo_play, LAYOUT_FRAGMENTZOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.generic_nudge_button, LAYOUT_GENERICNUDGEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.ghost_animation_layout, LAYOUT_GHOSTANIMATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.info_strip_boot, LAYOUT_INFOSTRIPBOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.input_edit_text_view, LAYOUT_INPUTEDITTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_categard_card, LAYOUT_ITEMCATEGARDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_category_single_card, LAYOUT_ITEMCATEGORYSINGLECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_chat_message_received, LAYOUT_ITEMCHATMESSAGERECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_chat_message_sent, LAYOUT_ITEMCHATMESSAGESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_country_state, LAYOUT_ITEMCOUNTRYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_currency_exchange, LAYOUT_ITEMCURRENCYEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_display_form_dropdown, LAYOUT_ITEMDISPLAYFORMDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_filter_radio_group, LAYOUT_ITEMFILTERRADIOGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_format_card, LAYOUT_ITEMFORMATCARD);
        // These two entries sit between item_format_card and item_game_description rather than at
        // the end. SparseIntArray orders entries by key, not by insertion, so their place in this
        // block does not matter; item_categard_single_card resolves to 176 wherever it is put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_categard_single_card, LAYOUT_ITEMCATEGARDSINGLECARD);
        // layout_permission_list_item resolves to 177. layout_permission_dialog_item, further
        // down, resolves to 125, and the cases for both constants construct the same binding
        // class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_permission_list_item, LAYOUT_LAYOUTPERMISSIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_game_description, LAYOUT_ITEMGAMEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_game_horizontal, LAYOUT_ITEMGAMEHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_game_type, LAYOUT_ITEMGAMETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_generic_drop_down, LAYOUT_ITEMGENERICDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_generic_multi_select_drop_down, LAYOUT_ITEMGENERICMULTISELECTDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_grid_game, LAYOUT_ITEMGRIDGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_grid_horizontal_row, LAYOUT_ITEMGRIDHORIZONTALROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_hero_card, LAYOUT_ITEMHEROCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_hero_stacked_card, LAYOUT_ITEMHEROSTACKEDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_hint, LAYOUT_ITEMHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_horizontal_row, LAYOUT_ITEMHORIZONTALROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_landscape_card, LAYOUT_ITEMLANDSCAPECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_layout_floating_video, LAYOUT_ITEMLAYOUTFLOATINGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_layout_zo_play_ww_arena_single, LAYOUT_ITEMLAYOUTZOPLAYWWARENASINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_multi_select_option, LAYOUT_ITEMMULTISELECTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_my_offers_filter, LAYOUT_ITEMMYOFFERSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_my_offers_loading, LAYOUT_ITEMMYOFFERSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_participant_loading, LAYOUT_ITEMPARTICIPANTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_permission_bottom_sheet, LAYOUT_ITEMPERMISSIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_play_pause_recording, LAYOUT_ITEMPLAYPAUSERECORDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_portrait_large_card, LAYOUT_ITEMPORTRAITLARGECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_portrait_small_card, LAYOUT_ITEMPORTRAITSMALLCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_primary_btn_horizontal, LAYOUT_ITEMPRIMARYBTNHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_primary_btn_wd_info_popup, LAYOUT_ITEMPRIMARYBTNWDINFOPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_promient_layout, LAYOUT_ITEMPROMIENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_promo_carousel, LAYOUT_ITEMPROMOCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_promotional_banner, LAYOUT_ITEMPROMOTIONALBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_quick_quantity_pick, LAYOUT_ITEMQUICKQUANTITYPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_random_rail_card, LAYOUT_ITEMRANDOMRAILCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_random_section, LAYOUT_ITEMRANDOMSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_rounds_progress_arena, LAYOUT_ITEMROUNDSPROGRESSARENA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_search_games, LAYOUT_ITEMSEARCHGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_secondary_btn_horizontal, LAYOUT_ITEMSECONDARYBTNHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_secondary_btn_horizontal_dark, LAYOUT_ITEMSECONDARYBTNHORIZONTALDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_secondary_btn_wd_info_popup, LAYOUT_ITEMSECONDARYBTNWDINFOPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_secondary_btn_wd_popup_dark, LAYOUT_ITEMSECONDARYBTNWDPOPUPDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_sim_verification_flow, LAYOUT_ITEMSIMVERIFICATIONFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_static_view, LAYOUT_ITEMSTATICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_story_horoscope, LAYOUT_ITEMSTORYHOROSCOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_story_vote, LAYOUT_ITEMSTORYVOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_text_view, LAYOUT_ITEMTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_three_d_ranking_horizontal, LAYOUT_ITEMTHREEDRANKINGHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_top_bar, LAYOUT_ITEMTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_top_bar_menu, LAYOUT_ITEMTOPBARMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_trending, LAYOUT_ITEMTRENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_updates_list, LAYOUT_ITEMUPDATESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_user_offer, LAYOUT_ITEMUSEROFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_wining_loosing_popup, LAYOUT_ITEMWININGLOOSINGPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_cydeno_toast, LAYOUT_ITEMWINZOTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_zo_play_ww_arena_game_card, LAYOUT_ITEMZOPLAYWWARENAGAMECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.item_zo_play_ww_arena_inner_game_card, LAYOUT_ITEMZOPLAYWWARENAINNERGAMECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_activity_area, LAYOUT_LAYOUTACTIVITYAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_activity_area_menu, LAYOUT_LAYOUTACTIVITYAREAMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_block_state_alert_new, LAYOUT_LAYOUTBLOCKSTATEALERTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_chat_small_handler, LAYOUT_LAYOUTCHATSMALLHANDLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_confirmation_dialog, LAYOUT_LAYOUTCONFIRMATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_container_outer_stories, LAYOUT_LAYOUTCONTAINEROUTERSTORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_filter_dialog, LAYOUT_LAYOUTFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_calendar_text, LAYOUT_LAYOUTFORMCALENDARTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_description, LAYOUT_LAYOUTFORMDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_edit_text, LAYOUT_LAYOUTFORMEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_field_custom_handling, LAYOUT_LAYOUTFORMFIELDCUSTOMHANDLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_field_spinner, LAYOUT_LAYOUTFORMFIELDSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_images, LAYOUT_LAYOUTFORMIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_mobile_number, LAYOUT_LAYOUTFORMMOBILENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_screenshots_view, LAYOUT_LAYOUTFORMSCREENSHOTSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_form_time_text, LAYOUT_LAYOUTFORMTIMETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_generic_form_btn, LAYOUT_LAYOUTGENERICFORMBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_horizontal_form_item, LAYOUT_LAYOUTHORIZONTALFORMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_item_outer_stories, LAYOUT_LAYOUTITEMOUTERSTORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_item_outer_stories_rectangle, LAYOUT_LAYOUTITEMOUTERSTORIESRECTANGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_menu_root, LAYOUT_LAYOUTMENUROOT);
        // x1, y1 and z1 are the same layouts under the names the story adapter and DocSelectFragment inflate.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.x1, LAYOUT_LAYOUTITEMOUTERSTORIES);
        // A view inflated from y1 reaches the case for layout_item_outer_stories_rectangle, which
        // compares against layout/layout_item_outer_stories_rectangle_0, so that is the tag it
        // must carry. Likewise z1 needs layout/layout_menu_root_0 and x1 needs
        // layout/layout_item_outer_stories_0. A layout id put with a constant that is already in
        // use gets no case of its own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.y1, LAYOUT_LAYOUTITEMOUTERSTORIESRECTANGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.z1, LAYOUT_LAYOUTMENUROOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_multi_select_collapsed, LAYOUT_LAYOUTMULTISELECTCOLLAPSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_multi_select_expanded, LAYOUT_LAYOUTMULTISELECTEXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_permission_dialog, LAYOUT_LAYOUTPERMISSIONDIALOG);
        // layout_permission_dialog_item maps to 125, whose case expects the tag
        // layout/layout_permission_dialog_item_0 and returns LayoutPermissionListItemBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_permission_dialog_item, LAYOUT_LAYOUTPERMISSIONDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_phone_number_input, LAYOUT_LAYOUTPHONENUMBERINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_quantity_picker_view, LAYOUT_LAYOUTQUANTITYPICKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_rg_limit_available, LAYOUT_LAYOUTRGLIMITAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_rg_limit_exceed, LAYOUT_LAYOUTRGLIMITEXCEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_rounds_progress, LAYOUT_LAYOUTROUNDSPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_single_choice_question, LAYOUT_LAYOUTSINGLECHOICEQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_story_image, LAYOUT_LAYOUTSTORYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_story_video, LAYOUT_LAYOUTSTORYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_tds_footer, LAYOUT_LAYOUTTDSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_upload_pdf, LAYOUT_LAYOUTUPLOADPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_walkthrough_tooltip, LAYOUT_LAYOUTWALKTHROUGHTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.layout_zo_play_ww_arena_single, LAYOUT_LAYOUTZOPLAYWWARENASINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.message_view, LAYOUT_MESSAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.network_error_view, LAYOUT_NETWORKERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.new_item_activity_area, LAYOUT_NEWITEMACTIVITYAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.new_item_top_bar, LAYOUT_NEWITEMTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.new_permission_bottom_sheet, LAYOUT_NEWPERMISSIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.nudge_dialog_layout, LAYOUT_NUDGEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.nudge_heading_compound_view, LAYOUT_NUDGEHEADINGCOMPOUNDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.nudge_intro_view, LAYOUT_NUDGEINTROVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.nudge_liveops_popup, LAYOUT_NUDGELIVEOPSPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.nudge_view, LAYOUT_NUDGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.offer_filter_item, LAYOUT_OFFERFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.overlay_layout, LAYOUT_OVERLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.plus_minus_input_view, LAYOUT_PLUSMINUSINPUTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.primary_cydeno_btn, LAYOUT_PRIMARYWINZOBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.progress_item_view, LAYOUT_PROGRESSITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.progress_story_fragment, LAYOUT_PROGRESSSTORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.progress_view, LAYOUT_PROGRESSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.secondary_cydeno_btn, LAYOUT_SECONDARYWINZOBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.server_error_view, LAYOUT_SERVERERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.spoke_view, LAYOUT_SPOKEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.standard_dialog_layout, LAYOUT_STANDARDDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_action_anniversary, LAYOUT_STORYACTIONANNIVERSARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_action_button, LAYOUT_STORYACTIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_action_offer, LAYOUT_STORYACTIONOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_action_vote, LAYOUT_STORYACTIONVOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_activity, LAYOUT_STORYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_fragment, LAYOUT_STORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.story_horoscope, LAYOUT_STORYHOROSCOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.synced_recycler_view, LAYOUT_SYNCEDRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.table_summary_breakup, LAYOUT_TABLESUMMARYBREAKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.table_summary_breakup_item, LAYOUT_TABLESUMMARYBREAKUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.theme_image, LAYOUT_THEMEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.theme_lottie, LAYOUT_THEMELOTTIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.user_progress_bar, LAYOUT_USERPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.video_fullscreen, LAYOUT_VIDEOFULLSCREEN);
        // wheel_widget_view closes the table at constant 174. The three constants shared with x1,
        // y1 and z1 each appear under two keys, so the table holds more entries than there are
        // distinct constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvonix.tictokgame.core.R.layout.wheel_widget_view, LAYOUT_WHEELWIDGETVIEW);
      }

  /**
   * Builds the binding for one root view. The layout id is translated to an internal constant, the
   * view's tag is required, and the case for that constant constructs the binding only when the
   * tag equals its expected string. Layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP return null
   * without the tag being read, leaving the layout to other mappers. For ten layouts the view is
   * wrapped in a one-element array because their binding constructors take View[]; those ten also
   * have cases in the array overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it lacks, for example a layout belonging to another
    // module, so localizedLayoutId is 0 in that case and one of the constants 1 to 177 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known constants. Skipping the block for 0 is what lets an unknown
    // layout id come back as null instead of reaching the tag check and throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module. A missing tag on
      // such a view is treated as an error and ends in a RuntimeException rather than a null
      // result, so callers cannot mistake it for an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument. A tag of another
      // type, such as an Integer, simply fails the match and reaches the IllegalArgumentException
      // instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Trace for activity_base: INTERNAL_LAYOUT_ID_LOOKUP gives 1, the tag must be exactly
        // layout/activity_base_0, and the result is a new ActivityBaseBindingImpl built on that
        // view. Each case ends in a return or a throw, so no case falls through to the next and
        // none needs a break.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // The message echoes the tag actually found. A view carrying
          // layout/fragment_base_layout_0 where activity_base was expected reports that string,
          // which shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKERFLOW: {
          if ("layout/activity_blocker_flow_0".equals(tag)) {
            return new ActivityBlockerFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocker_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRGSPENDLIMIT: {
          if ("layout/activity_rg_spend_limit_0".equals(tag)) {
            return new ActivityRgSpendLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rg_spend_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTCOUPON: {
          if ("layout/b_fragment_coupon_0".equals(tag)) {
            return new BFragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSTICKETLAYOUT: {
          if ("layout/benefits_ticket_layout_0".equals(tag)) {
            return new BenefitsTicketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_ticket_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKERFLOWBUTTON: {
          if ("layout/blocker_flow_button_0".equals(tag)) {
            return new BlockerFlowButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocker_flow_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSURVEY: {
          if ("layout/bottom_sheet_survey_0".equals(tag)) {
            return new BottomSheetSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEFRAGMENT: {
          if ("layout/chat_message_fragment_0".equals(tag)) {
            return new ChatMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCULARPROGRESSRING: {
          if ("layout/circular_progress_ring_0".equals(tag)) {
            // circular_progress_ring is one of the ten layouts whose binding constructor takes
            // View[] rather than a single View. Here the lone root becomes a one-element array,
            // while the array overload passes the caller's array through unchanged, so both entry
            // points reach the same constructor.
            return new CircularProgressRingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for circular_progress_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIDEOPLAYBACKBUTTONS: {
          if ("layout/custom_video_playback_buttons_0".equals(tag)) {
            return new CustomVideoPlaybackButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_video_playback_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEBINDINGBOTTOMSHEET: {
          if ("layout/device_binding_bottomsheet_0".equals(tag)) {
            return new DeviceBindingBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_binding_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYEMPHASISTEXT: {
          if ("layout/dialog_body_emphasis_text_0".equals(tag)) {
            return new DialogBodyEmphasisTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_emphasis_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYSUBTITLE: {
          if ("layout/dialog_body_subtitle_0".equals(tag)) {
            return new DialogBodySubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYTERTIARYTEXT: {
          if ("layout/dialog_body_tertiary_text_0".equals(tag)) {
            return new DialogBodyTertiaryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_tertiary_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYTEXT: {
          if ("layout/dialog_body_text_0".equals(tag)) {
            return new DialogBodyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYTITLE: {
          if ("layout/dialog_body_title_0".equals(tag)) {
            return new DialogBodyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGEOLOCATION: {
          if ("layout/dialog_geolocation_0".equals(tag)) {
            return new DialogGeolocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_geolocation is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNVIDEOVIEW: {
          if ("layout/drop_down_video_view_0".equals(tag)) {
            return new DropDownVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_down_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DUALCURRENCYLAYOUT: {
          if ("layout/dual_currency_layout_0".equals(tag)) {
            // dual_currency_layout also takes an array. The single view becomes element 0, and
            // element 0 is the view whose tag the array overload checks, so both entry points
            // apply the same tag rule to the same position.
            return new DualCurrencyLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for dual_currency_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYRECYCLERVIEW: {
          if ("layout/empty_recycler_view_0".equals(tag)) {
            return new EmptyRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORTUNEWHEELLIVEOPSDIALOG: {
          if ("layout/fortune_wheel_liveops_dialog_0".equals(tag)) {
            return new FortuneWheelLiveopsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fortune_wheel_liveops_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEBOTTOMSHEETLAYOUT: {
          if ("layout/fragment_base_bottomsheet_layout_0".equals(tag)) {
            return new FragmentBaseBottomsheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_bottomsheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEDIALOG: {
          if ("layout/fragment_base_dialog_0".equals(tag)) {
            return new FragmentBaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELAYOUT: {
          if ("layout/fragment_base_layout_0".equals(tag)) {
            return new FragmentBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELISTVIEWNEW: {
          if ("layout/fragment_base_list_view_new_0".equals(tag)) {
            return new FragmentBaseListViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSELECTBOTTOMSHEET: {
          if ("layout/fragment_country_select_bottomsheet_0".equals(tag)) {
            return new FragmentCountrySelectBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_select_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSTATE: {
          if ("layout/fragment_country_state_0".equals(tag)) {
            return new FragmentCountryStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYEXCHANGEBOTTOMSHEET: {
          if ("layout/fragment_currency_exchange_bottom_sheet_0".equals(tag)) {
            return new FragmentCurrencyExchangeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_exchange_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGTRANSACTIONSTATUS: {
          if ("layout/fragment_dialog_transaction_status_0".equals(tag)) {
            return new FragmentDialogTransactionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_transaction_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICFORM: {
          if ("layout/fragment_generic_form_0".equals(tag)) {
            return new FragmentGenericFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKYCSTRIP: {
          if ("layout/fragment_kyc_strip_0".equals(tag)) {
            return new FragmentKycStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALSCREEN: {
          if ("layout/fragment_tutorial_screen_0".equals(tag)) {
            return new FragmentTutorialScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOPLAY: {
          if ("layout/fragment_zo_play_0".equals(tag)) {
            return new FragmentZoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zo_play is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICNUDGEBUTTON: {
          if ("layout/generic_nudge_button_0".equals(tag)) {
            return new GenericNudgeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_nudge_button is invalid. Received: " + tag);
        }
        case  LAYOUT_GHOSTANIMATIONLAYOUT: {
          if ("layout/ghost_animation_layout_0".equals(tag)) {
            return new GhostAnimationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ghost_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSTRIPBOOT: {
          if ("layout/info_strip_boot_0".equals(tag)) {
            return new InfoStripBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_strip_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTEDITTEXTVIEW: {
          if ("layout/input_edit_text_view_0".equals(tag)) {
            return new InputEditTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_edit_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGARDCARD: {
          if ("layout/item_categard_card_0".equals(tag)) {
            return new ItemCategardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categard_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSINGLECARD: {
          if ("layout/item_category_single_card_0".equals(tag)) {
            // The class is named with its full package because the import list does not include
            // it. The view from item_categard_single_card reaches the same class through case 176
            // but must carry a different tag.
            return new com.velvonix.tictokgame.core.databinding.ItemCategardSingleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_single_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGERECEIVED: {
          if ("layout/item_chat_message_received_0".equals(tag)) {
            return new ItemChatMessageReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGESENT: {
          if ("layout/item_chat_message_sent_0".equals(tag)) {
            return new ItemChatMessageSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYSTATE: {
          if ("layout/item_country_state_0".equals(tag)) {
            return new ItemCountryStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYEXCHANGE: {
          if ("layout/item_currency_exchange_0".equals(tag)) {
            return new ItemCurrencyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYFORMDROPDOWN: {
          if ("layout/item_display_form_dropdown_0".equals(tag)) {
            return new ItemDisplayFormDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_form_dropdown is invalid. Received: " + tag);
        }
        // item_filter and item_filter_radio_group are separate constants, 45 and 46. equals
        // compares the whole string, so layout/item_filter_radio_group_0 never matches this case
        // even though it shares the prefix layout/item_filter.
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERRADIOGROUP: {
          if ("layout/item_filter_radio_group_0".equals(tag)) {
            return new ItemFilterRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_radio_group is invalid. Received: " + tag);
        }
        // Cases need not follow numeric order. 176 and 177 appear here between 46 and 47, and a
        // switch selects by value, so placement only affects reading.
        case  LAYOUT_ITEMCATEGARDSINGLECARD: {
          if ("layout/item_categard_single_card_0".equals(tag)) {
            return new com.velvonix.tictokgame.core.databinding.ItemCategardSingleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categard_single_card is invalid. Received: " + tag);
        }
        // Case 177 builds LayoutPermissionListItemBindingImpl from a view tagged
        // layout/layout_permission_list_item_0. Case 125, further down, builds the same class from
        // the layout_permission_dialog_item tag, so a change to that class's constructor affects
        // both layouts.
        case  LAYOUT_LAYOUTPERMISSIONLISTITEM: {
          if ("layout/layout_permission_list_item_0".equals(tag)) {
            return new com.velvonix.tictokgame.core.databinding.LayoutPermissionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMATCARD: {
          if ("layout/item_format_card_0".equals(tag)) {
            return new ItemFormatCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_format_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDESCRIPTION: {
          if ("layout/item_game_description_0".equals(tag)) {
            return new ItemGameDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEHORIZONTAL: {
          if ("layout/item_game_horizontal_0".equals(tag)) {
            return new ItemGameHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMETYPE: {
          if ("layout/item_game_type_0".equals(tag)) {
            return new ItemGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICDROPDOWN: {
          if ("layout/item_generic_drop_down_0".equals(tag)) {
            return new ItemGenericDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICMULTISELECTDROPDOWN: {
          if ("layout/item_generic_multi_select_drop_down_0".equals(tag)) {
            return new ItemGenericMultiSelectDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_multi_select_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDGAME: {
          if ("layout/item_grid_game_0".equals(tag)) {
            return new ItemGridGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDHORIZONTALROW: {
          if ("layout/item_grid_horizontal_row_0".equals(tag)) {
            return new ItemGridHorizontalRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_horizontal_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEROCARD: {
          if ("layout/item_hero_card_0".equals(tag)) {
            return new ItemHeroCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hero_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEROSTACKEDCARD: {
          if ("layout/item_hero_stacked_card_0".equals(tag)) {
            return new ItemHeroStackedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hero_stacked_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHINT: {
          if ("layout/item_hint_0".equals(tag)) {
            return new ItemHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALROW: {
          if ("layout/item_horizontal_row_0".equals(tag)) {
            return new ItemHorizontalRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANDSCAPECARD: {
          if ("layout/item_landscape_card_0".equals(tag)) {
            return new ItemLandscapeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_landscape_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTFLOATINGVIDEO: {
          if ("layout/item_layout_floating_video_0".equals(tag)) {
            // item_layout_floating_video is wrapped in a one-element array for the same reason as
            // circular_progress_ring: its binding constructor takes View[], and the array overload
            // has a matching case that passes a caller's array directly.
            return new ItemLayoutFloatingVideoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_layout_floating_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTZOPLAYWWARENASINGLE: {
          if ("layout/item_layout_zo_play_ww_arena_single_0".equals(tag)) {
            return new ItemLayoutZoPlayWwArenaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_zo_play_ww_arena_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISELECTOPTION: {
          if ("layout/item_multi_select_option_0".equals(tag)) {
            return new ItemMultiSelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_select_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYOFFERSFILTER: {
          if ("layout/item_my_offers_filter_0".equals(tag)) {
            return new ItemMyOffersFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_offers_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYOFFERSLOADING: {
          if ("layout/item_my_offers_loading_0".equals(tag)) {
            return new ItemMyOffersLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_offers_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANTLOADING: {
          if ("layout/item_participant_loading_0".equals(tag)) {
            return new ItemParticipantLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONBOTTOMSHEET: {
          if ("layout/item_permission_bottom_sheet_0".equals(tag)) {
            return new ItemPermissionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYPAUSERECORDING: {
          if ("layout/item_play_pause_recording_0".equals(tag)) {
            // item_play_pause_recording is another array-taking binding. Wrapping the single view
            // keeps this overload usable for it, so callers with one root view do not need to
            // build the array themselves.
            return new ItemPlayPauseRecordingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_play_pause_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTRAITLARGECARD: {
          if ("layout/item_portrait_large_card_0".equals(tag)) {
            return new ItemPortraitLargeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_large_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTRAITSMALLCARD: {
          if ("layout/item_portrait_small_card_0".equals(tag)) {
            return new ItemPortraitSmallCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_small_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIMARYBTNHORIZONTAL: {
          if ("layout/item_primary_btn_horizontal_0".equals(tag)) {
            return new ItemPrimaryBtnHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_primary_btn_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIMARYBTNWDINFOPOPUP: {
          if ("layout/item_primary_btn_wd_info_popup_0".equals(tag)) {
            return new ItemPrimaryBtnWdInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_primary_btn_wd_info_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progress_bar_0".equals(tag)) {
            return new ItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMIENTLAYOUT: {
          if ("layout/item_promient_layout_0".equals(tag)) {
            return new ItemPromientLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promient_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOCAROUSEL: {
          if ("layout/item_promo_carousel_0".equals(tag)) {
            return new ItemPromoCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONALBANNER: {
          if ("layout/item_promotional_banner_0".equals(tag)) {
            return new ItemPromotionalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotional_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKQUANTITYPICK: {
          if ("layout/item_quick_quantity_pick_0".equals(tag)) {
            return new ItemQuickQuantityPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_quantity_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMRAILCARD: {
          if ("layout/item_random_rail_card_0".equals(tag)) {
            return new ItemRandomRailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_rail_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMSECTION: {
          if ("layout/item_random_section_0".equals(tag)) {
            return new ItemRandomSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDSPROGRESSARENA: {
          if ("layout/item_rounds_progress_arena_0".equals(tag)) {
            return new ItemRoundsProgressArenaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rounds_progress_arena is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGAMES: {
          if ("layout/item_search_games_0".equals(tag)) {
            return new ItemSearchGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_games is invalid. Received: " + tag);
        }
        // item_secondary_btn_horizontal and item_secondary_btn_horizontal_dark are distinct
        // constants, 81 and 82. Only the exact tag selects each, so the dark layout's tag fails
        // this case and must go to case 82.
        case  LAYOUT_ITEMSECONDARYBTNHORIZONTAL: {
          if ("layout/item_secondary_btn_horizontal_0".equals(tag)) {
            return new ItemSecondaryBtnHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_btn_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDARYBTNHORIZONTALDARK: {
          if ("layout/item_secondary_btn_horizontal_dark_0".equals(tag)) {
            return new ItemSecondaryBtnHorizontalDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_btn_horizontal_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDARYBTNWDINFOPOPUP: {
          if ("layout/item_secondary_btn_wd_info_popup_0".equals(tag)) {
            return new ItemSecondaryBtnWdInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_btn_wd_info_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDARYBTNWDPOPUPDARK: {
          if ("layout/item_secondary_btn_wd_popup_dark_0".equals(tag)) {
            return new ItemSecondaryBtnWdPopupDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_btn_wd_popup_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHEADER: {
          if ("layout/item_section_header_0".equals(tag)) {
            return new ItemSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMVERIFICATIONFLOW: {
          if ("layout/item_sim_verification_flow_0".equals(tag)) {
            return new ItemSimVerificationFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sim_verification_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATICVIEW: {
          if ("layout/item_static_view_0".equals(tag)) {
            return new ItemStaticViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYHOROSCOPE: {
          if ("layout/item_story_horoscope_0".equals(tag)) {
            return new ItemStoryHoroscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYVOTE: {
          if ("layout/item_story_vote_0".equals(tag)) {
            return new ItemStoryVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEW: {
          if ("layout/item_text_view_0".equals(tag)) {
            return new ItemTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREEDRANKINGHORIZONTAL: {
          if ("layout/item_three_d_ranking_horizontal_0".equals(tag)) {
            return new ItemThreeDRankingHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_three_d_ranking_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPBAR: {
          if ("layout/item_top_bar_0".equals(tag)) {
            return new ItemTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPBARMENU: {
          if ("layout/item_top_bar_menu_0".equals(tag)) {
            return new ItemTopBarMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bar_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDING: {
          if ("layout/item_trending_0".equals(tag)) {
            return new ItemTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATESLIST: {
          if ("layout/item_updates_list_0".equals(tag)) {
            return new ItemUpdatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_updates_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEROFFER: {
          if ("layout/item_user_offer_0".equals(tag)) {
            return new ItemUserOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWININGLOOSINGPOPUP: {
          if ("layout/item_wining_loosing_popup_0".equals(tag)) {
            return new ItemWiningLoosingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wining_loosing_popup is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMWINZOTOAST is the constant registered for item_cydeno_toast, so the
        // constant's name and the tag it checks differ. The tag string and the lookup entry, not
        // the constant's name, decide which views match.
        case  LAYOUT_ITEMWINZOTOAST: {
          if ("layout/item_cydeno_toast_0".equals(tag)) {
            return new ItemCydenoToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cydeno_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZOPLAYWWARENAGAMECARD: {
          if ("layout/item_zo_play_ww_arena_game_card_0".equals(tag)) {
            return new ItemZoPlayWwArenaGameCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zo_play_ww_arena_game_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZOPLAYWWARENAINNERGAMECARD: {
          if ("layout/item_zo_play_ww_arena_inner_game_card_0".equals(tag)) {
            return new ItemZoPlayWwArenaInnerGameCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zo_play_ww_arena_inner_game_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYAREA: {
          if ("layout/layout_activity_area_0".equals(tag)) {
            return new LayoutActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYAREAMENU: {
          if ("layout/layout_activity_area_menu_0".equals(tag)) {
            return new LayoutActivityAreaMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_area_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKSTATEALERTNEW: {
          if ("layout/layout_block_state_alert_new_0".equals(tag)) {
            return new LayoutBlockStateAlertNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_block_state_alert_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATSMALLHANDLER: {
          if ("layout/layout_chat_small_handler_0".equals(tag)) {
            // layout_chat_small_handler's binding takes View[], so the single view is wrapped
            // here; the array overload's case for the same constant takes the caller's array as
            // given.
            return new LayoutChatSmallHandlerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_chat_small_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMATIONDIALOG: {
          if ("layout/layout_confirmation_dialog_0".equals(tag)) {
            return new LayoutConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTAINEROUTERSTORIES: {
          if ("layout/layout_container_outer_stories_0".equals(tag)) {
            return new LayoutContainerOuterStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_outer_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERDIALOG: {
          if ("layout/layout_filter_dialog_0".equals(tag)) {
            return new LayoutFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMCALENDARTEXT: {
          if ("layout/layout_form_calendar_text_0".equals(tag)) {
            return new LayoutFormCalendarTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_calendar_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMDESCRIPTION: {
          if ("layout/layout_form_description_0".equals(tag)) {
            return new LayoutFormDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMEDITTEXT: {
          if ("layout/layout_form_edit_text_0".equals(tag)) {
            return new LayoutFormEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMFIELDCUSTOMHANDLING: {
          if ("layout/layout_form_field_custom_handling_0".equals(tag)) {
            return new LayoutFormFieldCustomHandlingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_field_custom_handling is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMFIELDSPINNER: {
          if ("layout/layout_form_field_spinner_0".equals(tag)) {
            return new LayoutFormFieldSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_field_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMIMAGES: {
          if ("layout/layout_form_images_0".equals(tag)) {
            return new LayoutFormImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMMOBILENUMBER: {
          if ("layout/layout_form_mobile_number_0".equals(tag)) {
            return new LayoutFormMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMSCREENSHOTSVIEW: {
          if ("layout/layout_form_screenshots_view_0".equals(tag)) {
            return new LayoutFormScreenshotsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_screenshots_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMTIMETEXT: {
          if ("layout/layout_form_time_text_0".equals(tag)) {
            return new LayoutFormTimeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_time_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERICFORMBTN: {
          if ("layout/layout_generic_form_btn_0".equals(tag)) {
            return new LayoutGenericFormBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_generic_form_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZONTALFORMITEM: {
          if ("layout/layout_horizontal_form_item_0".equals(tag)) {
            return new LayoutHorizontalFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_form_item is invalid. Received: " + tag);
        }
        // Case 119 is reached from two layout ids, layout_item_outer_stories and x1. In both, the
        // view must carry layout/layout_item_outer_stories_0; any other tag, including one built
        // from the name x1, fails here with IllegalArgumentException.
        case  LAYOUT_LAYOUTITEMOUTERSTORIES: {
          if ("layout/layout_item_outer_stories_0".equals(tag)) {
            return new LayoutItemOuterStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_outer_stories is invalid. Received: " + tag);
        }
        // Case 120 is shared by layout_item_outer_stories_rectangle and y1, and both need the tag
        // layout/layout_item_outer_stories_rectangle_0 to get a
        // LayoutItemOuterStoriesRectangleBindingImpl.
        case  LAYOUT_LAYOUTITEMOUTERSTORIESRECTANGLE: {
          if ("layout/layout_item_outer_stories_rectangle_0".equals(tag)) {
            return new LayoutItemOuterStoriesRectangleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_outer_stories_rectangle is invalid. Received: " + tag);
        }
        // Case 121 is shared by layout_menu_root and z1; either layout id yields a
        // LayoutMenuRootBindingImpl only when the view's tag is layout/layout_menu_root_0.
        case  LAYOUT_LAYOUTMENUROOT: {
          if ("layout/layout_menu_root_0".equals(tag)) {
            return new LayoutMenuRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_root is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTISELECTCOLLAPSED: {
          if ("layout/layout_multi_select_collapsed_0".equals(tag)) {
            return new LayoutMultiSelectCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_select_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTISELECTEXPANDED: {
          if ("layout/layout_multi_select_expanded_0".equals(tag)) {
            return new LayoutMultiSelectExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_select_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONDIALOG: {
          if ("layout/layout_permission_dialog_0".equals(tag)) {
            return new LayoutPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONDIALOGITEM: {
          if ("layout/layout_permission_dialog_item_0".equals(tag)) {
            // The dialog-item tag leads to LayoutPermissionListItemBindingImpl, the same class
            // case 177 builds for layout_permission_list_item, so both layouts must stay
            // compatible with that binding's constructor.
            return new com.velvonix.tictokgame.core.databinding.LayoutPermissionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHONENUMBERINPUT: {
          if ("layout/layout_phone_number_input_0".equals(tag)) {
            // layout_phone_number_input and layout_quantity_picker_view, the next case, both take
            // View[] and are wrapped here. Both also have cases at the end of the array overload's
            // switch, placed after wheel_widget_view rather than in numeric order.
            return new LayoutPhoneNumberInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_phone_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUANTITYPICKERVIEW: {
          if ("layout/layout_quantity_picker_view_0".equals(tag)) {
            return new LayoutQuantityPickerViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_quantity_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRGLIMITAVAILABLE: {
          if ("layout/layout_rg_limit_available_0".equals(tag)) {
            return new LayoutRgLimitAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rg_limit_available is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRGLIMITEXCEED: {
          if ("layout/layout_rg_limit_exceed_0".equals(tag)) {
            return new LayoutRgLimitExceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rg_limit_exceed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUNDSPROGRESS: {
          if ("layout/layout_rounds_progress_0".equals(tag)) {
            // layout_rounds_progress is wrapped like the other array-taking layouts;
            // item_rounds_progress_arena, case 79, is a different layout and takes the view
            // unwrapped.
            return new LayoutRoundsProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_rounds_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLECHOICEQUESTION: {
          if ("layout/layout_single_choice_question_0".equals(tag)) {
            return new LayoutSingleChoiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_choice_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYIMAGE: {
          if ("layout/layout_story_image_0".equals(tag)) {
            return new LayoutStoryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYVIDEO: {
          if ("layout/layout_story_video_0".equals(tag)) {
            return new LayoutStoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTDSFOOTER: {
          if ("layout/layout_tds_footer_0".equals(tag)) {
            return new LayoutTdsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tds_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADPDF: {
          if ("layout/layout_upload_pdf_0".equals(tag)) {
            return new LayoutUploadPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEO: {
          if ("layout/layout_video_0".equals(tag)) {
            return new LayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALKTHROUGHTOOLTIP: {
          if ("layout/layout_walkthrough_tooltip_0".equals(tag)) {
            return new LayoutWalkthroughTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_walkthrough_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZOPLAYWWARENASINGLE: {
          if ("layout/layout_zo_play_ww_arena_single_0".equals(tag)) {
            return new LayoutZoPlayWwArenaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_zo_play_ww_arena_single is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVIEW: {
          if ("layout/message_view_0".equals(tag)) {
            return new MessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERRORVIEW: {
          if ("layout/network_error_view_0".equals(tag)) {
            return new NetworkErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMACTIVITYAREA: {
          if ("layout/new_item_activity_area_0".equals(tag)) {
            return new NewItemActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMTOPBAR: {
          if ("layout/new_item_top_bar_0".equals(tag)) {
            // new_item_top_bar takes View[], while item_top_bar, case 92, takes a single View; the
            // two cases check different tags and build different classes.
            return new NewItemTopBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for new_item_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPERMISSIONBOTTOMSHEET: {
          if ("layout/new_permission_bottom_sheet_0".equals(tag)) {
            return new NewPermissionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_permission_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_NUDGEDIALOGLAYOUT: {
          if ("layout/nudge_dialog_layout_0".equals(tag)) {
            return new NudgeDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nudge_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NUDGEHEADINGCOMPOUNDVIEW: {
          if ("layout/nudge_heading_compound_view_0".equals(tag)) {
            return new NudgeHeadingCompoundViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nudge_heading_compound_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NUDGEINTROVIEW: {
          if ("layout/nudge_intro_view_0".equals(tag)) {
            return new NudgeIntroViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nudge_intro_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NUDGELIVEOPSPOPUP: {
          if ("layout/nudge_liveops_popup_0".equals(tag)) {
            return new NudgeLiveopsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nudge_liveops_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_NUDGEVIEW: {
          if ("layout/nudge_view_0".equals(tag)) {
            return new NudgeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nudge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERFILTERITEM: {
          if ("layout/offer_filter_item_0".equals(tag)) {
            return new OfferFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYLAYOUT: {
          if ("layout/overlay_layout_0".equals(tag)) {
            return new OverlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSMINUSINPUTVIEW: {
          if ("layout/plus_minus_input_view_0".equals(tag)) {
            return new PlusMinusInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plus_minus_input_view is invalid. Received: " + tag);
        }
        // LAYOUT_PRIMARYWINZOBTN is the constant registered for primary_cydeno_btn; as with the
        // toast case, the tag layout/primary_cydeno_btn_0 decides the match, whatever the constant
        // is called.
        case  LAYOUT_PRIMARYWINZOBTN: {
          if ("layout/primary_cydeno_btn_0".equals(tag)) {
            return new PrimaryCydenoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_cydeno_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSITEMVIEW: {
          if ("layout/progress_item_view_0".equals(tag)) {
            return new ProgressItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSSTORYFRAGMENT: {
          if ("layout/progress_story_fragment_0".equals(tag)) {
            return new ProgressStoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_story_fragment is invalid. Received: " + tag);
        }
        // progress_view, progress_item_view and progress_story_fragment are three constants, 155,
        // 153 and 154. Each tag is compared in full, so none of them can satisfy another's case.
        case  LAYOUT_PROGRESSVIEW: {
          if ("layout/progress_view_0".equals(tag)) {
            return new ProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_view is invalid. Received: " + tag);
        }
        // LAYOUT_SECONDARYWINZOBTN is registered for secondary_cydeno_btn and checks that layout's
        // tag, mirroring the primary button case.
        case  LAYOUT_SECONDARYWINZOBTN: {
          if ("layout/secondary_cydeno_btn_0".equals(tag)) {
            return new SecondaryCydenoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_cydeno_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERERRORVIEW: {
          if ("layout/server_error_view_0".equals(tag)) {
            return new ServerErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOKEVIEW: {
          if ("layout/spoke_view_0".equals(tag)) {
            return new SpokeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spoke_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDDIALOGLAYOUT: {
          if ("layout/standard_dialog_layout_0".equals(tag)) {
            return new StandardDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYACTIONANNIVERSARY: {
          if ("layout/story_action_anniversary_0".equals(tag)) {
            return new StoryActionAnniversaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_action_anniversary is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYACTIONBUTTON: {
          if ("layout/story_action_button_0".equals(tag)) {
            return new StoryActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYACTIONOFFER: {
          if ("layout/story_action_offer_0".equals(tag)) {
            return new StoryActionOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_action_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYACTIONVOTE: {
          if ("layout/story_action_vote_0".equals(tag)) {
            return new StoryActionVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_action_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYACTIVITY: {
          if ("layout/story_activity_0".equals(tag)) {
            return new StoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYFRAGMENT: {
          if ("layout/story_fragment_0".equals(tag)) {
            return new StoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYHOROSCOPE: {
          if ("layout/story_horoscope_0".equals(tag)) {
            return new StoryHoroscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCEDRECYCLERVIEW: {
          if ("layout/synced_recycler_view_0".equals(tag)) {
            return new SyncedRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synced_recycler_view is invalid. Received: " + tag);
        }
        // table_summary_breakup and table_summary_breakup_item are separate constants, 168 and
        // 169; the item layout's tag is longer and fails this case's equality test.
        case  LAYOUT_TABLESUMMARYBREAKUP: {
          if ("layout/table_summary_breakup_0".equals(tag)) {
            return new TableSummaryBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_summary_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLESUMMARYBREAKUPITEM: {
          if ("layout/table_summary_breakup_item_0".equals(tag)) {
            return new TableSummaryBreakupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_summary_breakup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEIMAGE: {
          if ("layout/theme_image_0".equals(tag)) {
            return new ThemeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_image is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMELOTTIE: {
          if ("layout/theme_lottie_0".equals(tag)) {
            return new ThemeLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROGRESSBAR: {
          if ("layout/user_progress_bar_0".equals(tag)) {
            return new UserProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFULLSCREEN: {
          if ("layout/video_fullscreen_0".equals(tag)) {
            return new VideoFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEELWIDGETVIEW: {
          if ("layout/wheel_widget_view_0".equals(tag)) {
            // wheel_widget_view, the last case, is also the tenth layout wrapped in an array here,
            // and the last of the layouts that the array overload handles in numeric order.
            return new WheelWidgetViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for wheel_widget_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id. Every case above returns
    // or throws, so control arrives here only from a lookup result of 0 or a positive value
    // without a case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to this module's layout resource id. 0 serves as
   * the not-found answer both for a null tag and for any string absent from InnerLayoutIdLookup;
   * for example, layout/unknown_0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) would also give null here, and so 0, because
    // no null key is ever put, so the check only shortcuts the lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag. The result is held as an Integer so that null
    // can be tested before any unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only in the non-null branch. For example, layout/item_hint_0 yields
    // the item_hint resource id, while a tag for a layout of another module yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for layouts whose root is handed over as several views. Only the ten layouts
   * whose single-view cases wrap the view in an array have cases here. Any other layout id, known
   * or not, returns null, and the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // when it is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id gives 0 and goes straight to
    // the null result without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The remaining views go to the binding constructor unchecked,
      // so the caller must put the tagged root first.
      final Object tag = views[0].getTag();
      // Any layout known to INTERNAL_LAYOUT_ID_LOOKUP needs a tagged first view here, even one
      // with no case below. For example, activity_base with an untagged first view throws here,
      // while the same view with a tag falls through the switch to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ten cases, matching the ten layouts wrapped into arrays in the single-view overload. A
      // known layout outside them, such as activity_base with a correct tag, leaves the switch and
      // returns null.
      switch(localizedLayoutId) {
        // Same tag test as case 9 in the single-view overload, but the caller's array is passed as
        // given, so every root view reaches the binding.
        case  LAYOUT_CIRCULARPROGRESSRING: {
          if ("layout/circular_progress_ring_0".equals(tag)) {
            return new CircularProgressRingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for circular_progress_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_DUALCURRENCYLAYOUT: {
          if ("layout/dual_currency_layout_0".equals(tag)) {
            return new DualCurrencyLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for dual_currency_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTFLOATINGVIDEO: {
          if ("layout/item_layout_floating_video_0".equals(tag)) {
            return new ItemLayoutFloatingVideoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_layout_floating_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYPAUSERECORDING: {
          if ("layout/item_play_pause_recording_0".equals(tag)) {
            return new ItemPlayPauseRecordingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_play_pause_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATSMALLHANDLER: {
          if ("layout/layout_chat_small_handler_0".equals(tag)) {
            return new LayoutChatSmallHandlerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_chat_small_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUNDSPROGRESS: {
          if ("layout/layout_rounds_progress_0".equals(tag)) {
            return new LayoutRoundsProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_rounds_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMTOPBAR: {
          if ("layout/new_item_top_bar_0".equals(tag)) {
            return new NewItemTopBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_item_top_bar is invalid. Received: " + tag);
        }
        // wheel_widget_view, layout_phone_number_input and layout_quantity_picker_view close this
        // switch out of numeric order; order does not affect which case is selected.
        case  LAYOUT_WHEELWIDGETVIEW: {
          if ("layout/wheel_widget_view_0".equals(tag)) {
            return new WheelWidgetViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wheel_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHONENUMBERINPUT: {
          if ("layout/layout_phone_number_input_0".equals(tag)) {
            return new LayoutPhoneNumberInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_phone_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUANTITYPICKERVIEW: {
          if ("layout/layout_quantity_picker_view_0".equals(tag)) {
            return new LayoutQuantityPickerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_quantity_picker_view is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for known layouts without a case in this overload, which covers every layout
    // whose case in the single-view overload passes the view unwrapped.
    return null;
  }

  /**
   * Returns fresh mapper instances for the androidx base adapters library and seven other modules.
   * The data binding library consults these as well as this mapper, which is how layout ids
   * answered with null here can still be bound. A new list and new mapper objects are made on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of adds below, so the list is filled without
    // growing. Adding a module takes one more add line; the capacity only affects the starting
    // size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper is added first. The list order is the order in which the mappers
    // are returned, and nothing here removes repeated entries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.disaster.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 8 map to the names
   * put there; for example, 8 gives viewModel and 6 gives item. Any other id, such as 9 or -1,
   * gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied, so callers receive null for unknown ids and must handle it
    // themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding variables this module knows, indexed by the same int ids
   * convertBrIdToString receives. As a static nested class, it is initialized on first use,
   * normally the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of puts, for ids 0 to 8.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named _all. Ids 1 to 8 follow in alphabetical order of their names, from data to
      // viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isTransparentBackground");
      sKeys.put(6, "item");
      sKeys.put(7, "maxActivityAreaItem");
      // viewModel at 8 is the highest id, so convertBrIdToString(8) returns it and 9 returns null.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps each tag string that the getDataBinder cases accept to this module's layout resource id,
   * for getLayoutId. Like InnerBrLookup, it is filled when the nested class is first used, which
   * happens only through getLayoutId or outside code that reads sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 174 is only a starting size; the HashMap resizes as its load factor
     * requires when more entries are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

    static {
      // Keys are full tag strings including the layout/ prefix and _0 suffix, the same literals
      // the getDataBinder cases compare against. A key spelled differently from its case's literal
      // would let getLayoutId succeed for a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_base_0", com.velvonix.tictokgame.core.R.layout.activity_base);
      sKeys.put("layout/activity_blocker_flow_0", com.velvonix.tictokgame.core.R.layout.activity_blocker_flow);
      sKeys.put("layout/activity_rg_spend_limit_0", com.velvonix.tictokgame.core.R.layout.activity_rg_spend_limit);
      sKeys.put("layout/b_fragment_coupon_0", com.velvonix.tictokgame.core.R.layout.b_fragment_coupon);
      sKeys.put("layout/benefits_ticket_layout_0", com.velvonix.tictokgame.core.R.layout.benefits_ticket_layout);
      sKeys.put("layout/blocker_flow_button_0", com.velvonix.tictokgame.core.R.layout.blocker_flow_button);
      sKeys.put("layout/bottom_sheet_survey_0", com.velvonix.tictokgame.core.R.layout.bottom_sheet_survey);
      sKeys.put("layout/chat_message_fragment_0", com.velvonix.tictokgame.core.R.layout.chat_message_fragment);
      sKeys.put("layout/circular_progress_ring_0", com.velvonix.tictokgame.core.R.layout.circular_progress_ring);
      sKeys.put("layout/custom_video_playback_buttons_0", com.velvonix.tictokgame.core.R.layout.custom_video_playback_buttons);
      sKeys.put("layout/device_binding_bottomsheet_0", com.velvonix.tictokgame.core.R.layout.device_binding_bottomsheet);
      sKeys.put("layout/dialog_body_emphasis_text_0", com.velvonix.tictokgame.core.R.layout.dialog_body_emphasis_text);
      sKeys.put("layout/dialog_body_subtitle_0", com.velvonix.tictokgame.core.R.layout.dialog_body_subtitle);
      sKeys.put("layout/dialog_body_tertiary_text_0", com.velvonix.tictokgame.core.R.layout.dialog_body_tertiary_text);
      sKeys.put("layout/dialog_body_text_0", com.velvonix.tictokgame.core.R.layout.dialog_body_text);
      sKeys.put("layout/dialog_body_title_0", com.velvonix.tictokgame.core.R.layout.dialog_body_title);
      sKeys.put("layout/dialog_geolocation_0", com.velvonix.tictokgame.core.R.layout.dialog_geolocation);
      sKeys.put("layout/drop_down_video_view_0", com.velvonix.tictokgame.core.R.layout.drop_down_video_view);
      sKeys.put("layout/dual_currency_layout_0", com.velvonix.tictokgame.core.R.layout.dual_currency_layout);
      sKeys.put("layout/empty_recycler_view_0", com.velvonix.tictokgame.core.R.layout.empty_recycler_view);
      sKeys.put("layout/fortune_wheel_liveops_dialog_0", com.velvonix.tictokgame.core.R.layout.fortune_wheel_liveops_dialog);
      sKeys.put("layout/fragment_base_bottomsheet_layout_0", com.velvonix.tictokgame.core.R.layout.fragment_base_bottomsheet_layout);
      sKeys.put("layout/fragment_base_dialog_0", com.velvonix.tictokgame.core.R.layout.fragment_base_dialog);
      sKeys.put("layout/fragment_base_layout_0", com.velvonix.tictokgame.core.R.layout.fragment_base_layout);
      sKeys.put("layout/fragment_base_list_view_new_0", com.velvonix.tictokgame.core.R.layout.fragment_base_list_view_new);
      sKeys.put("layout/fragment_country_select_bottomsheet_0", com.velvonix.tictokgame.core.R.layout.fragment_country_select_bottomsheet);
      sKeys.put("layout/fragment_country_state_0", com.velvonix.tictokgame.core.R.layout.fragment_country_state);
      sKeys.put("layout/fragment_currency_exchange_bottom_sheet_0", com.velvonix.tictokgame.core.R.layout.fragment_currency_exchange_bottom_sheet);
      sKeys.put("layout/fragment_dialog_transaction_status_0", com.velvonix.tictokgame.core.R.layout.fragment_dialog_transaction_status);
      sKeys.put("layout/fragment_generic_form_0", com.velvonix.tictokgame.core.R.layout.fragment_generic_form);
      sKeys.put("layout/fragment_kyc_strip_0", com.velvonix.tictokgame.core.R.layout.fragment_kyc_strip);
      sKeys.put("layout/fragment_tutorial_screen_0", com.velvonix.tictokgame.core.R.layout.fragment_tutorial_screen);
      sKeys.put("layout/fragment_zo_play_0", com.velvonix.tictokgame.core.R.layout.fragment_zo_play);
      sKeys.put("layout/generic_nudge_button_0", com.velvonix.tictokgame.core.R.layout.generic_nudge_button);
      sKeys.put("layout/ghost_animation_layout_0", com.velvonix.tictokgame.core.R.layout.ghost_animation_layout);
      sKeys.put("layout/info_strip_boot_0", com.velvonix.tictokgame.core.R.layout.info_strip_boot);
      sKeys.put("layout/input_edit_text_view_0", com.velvonix.tictokgame.core.R.layout.input_edit_text_view);
      sKeys.put("layout/item_categard_card_0", com.velvonix.tictokgame.core.R.layout.item_categard_card);
      // item_category_single_card's tag gives that layout's own id, which
      // INTERNAL_LAYOUT_ID_LOOKUP sends to 39 and so to ItemCategardSingleCardBindingImpl.
      sKeys.put("layout/item_category_single_card_0", com.velvonix.tictokgame.core.R.layout.item_category_single_card);
      sKeys.put("layout/item_chat_message_received_0", com.velvonix.tictokgame.core.R.layout.item_chat_message_received);
      sKeys.put("layout/item_chat_message_sent_0", com.velvonix.tictokgame.core.R.layout.item_chat_message_sent);
      sKeys.put("layout/item_country_state_0", com.velvonix.tictokgame.core.R.layout.item_country_state);
      sKeys.put("layout/item_currency_exchange_0", com.velvonix.tictokgame.core.R.layout.item_currency_exchange);
      sKeys.put("layout/item_display_form_dropdown_0", com.velvonix.tictokgame.core.R.layout.item_display_form_dropdown);
      sKeys.put("layout/item_filter_0", com.velvonix.tictokgame.core.R.layout.item_filter);
      sKeys.put("layout/item_filter_radio_group_0", com.velvonix.tictokgame.core.R.layout.item_filter_radio_group);
      sKeys.put("layout/item_format_card_0", com.velvonix.tictokgame.core.R.layout.item_format_card);
      // These two tags are put after item_format_card. In a HashMap the insertion point has no
      // effect, so getLayoutId treats them like any other entry.
      sKeys.put("layout/item_categard_single_card_0", com.velvonix.tictokgame.core.R.layout.item_categard_single_card);
      sKeys.put("layout/layout_permission_list_item_0", com.velvonix.tictokgame.core.R.layout.layout_permission_list_item);
      sKeys.put("layout/item_game_description_0", com.velvonix.tictokgame.core.R.layout.item_game_description);
      sKeys.put("layout/item_game_horizontal_0", com.velvonix.tictokgame.core.R.layout.item_game_horizontal);
      sKeys.put("layout/item_game_type_0", com.velvonix.tictokgame.core.R.layout.item_game_type);
      sKeys.put("layout/item_generic_drop_down_0", com.velvonix.tictokgame.core.R.layout.item_generic_drop_down);
      sKeys.put("layout/item_generic_multi_select_drop_down_0", com.velvonix.tictokgame.core.R.layout.item_generic_multi_select_drop_down);
      sKeys.put("layout/item_grid_game_0", com.velvonix.tictokgame.core.R.layout.item_grid_game);
      sKeys.put("layout/item_grid_horizontal_row_0", com.velvonix.tictokgame.core.R.layout.item_grid_horizontal_row);
      sKeys.put("layout/item_hero_card_0", com.velvonix.tictokgame.core.R.layout.item_hero_card);
      sKeys.put("layout/item_hero_stacked_card_0", com.velvonix.tictokgame.core.R.layout.item_hero_stacked_card);
      sKeys.put("layout/item_hint_0", com.velvonix.tictokgame.core.R.layout.item_hint);
      sKeys.put("layout/item_horizontal_row_0", com.velvonix.tictokgame.core.R.layout.item_horizontal_row);
      sKeys.put("layout/item_landscape_card_0", com.velvonix.tictokgame.core.R.layout.item_landscape_card);
      sKeys.put("layout/item_layout_floating_video_0", com.velvonix.tictokgame.core.R.layout.item_layout_floating_video);
      sKeys.put("layout/item_layout_zo_play_ww_arena_single_0", com.velvonix.tictokgame.core.R.layout.item_layout_zo_play_ww_arena_single);
      sKeys.put("layout/item_multi_select_option_0", com.velvonix.tictokgame.core.R.layout.item_multi_select_option);
      sKeys.put("layout/item_my_offers_filter_0", com.velvonix.tictokgame.core.R.layout.item_my_offers_filter);
      sKeys.put("layout/item_my_offers_loading_0", com.velvonix.tictokgame.core.R.layout.item_my_offers_loading);
      sKeys.put("layout/item_participant_loading_0", com.velvonix.tictokgame.core.R.layout.item_participant_loading);
      sKeys.put("layout/item_permission_bottom_sheet_0", com.velvonix.tictokgame.core.R.layout.item_permission_bottom_sheet);
      sKeys.put("layout/item_play_pause_recording_0", com.velvonix.tictokgame.core.R.layout.item_play_pause_recording);
      sKeys.put("layout/item_portrait_large_card_0", com.velvonix.tictokgame.core.R.layout.item_portrait_large_card);
      sKeys.put("layout/item_portrait_small_card_0", com.velvonix.tictokgame.core.R.layout.item_portrait_small_card);
      sKeys.put("layout/item_primary_btn_horizontal_0", com.velvonix.tictokgame.core.R.layout.item_primary_btn_horizontal);
      sKeys.put("layout/item_primary_btn_wd_info_popup_0", com.velvonix.tictokgame.core.R.layout.item_primary_btn_wd_info_popup);
      sKeys.put("layout/item_progress_bar_0", com.velvonix.tictokgame.core.R.layout.item_progress_bar);
      sKeys.put("layout/item_promient_layout_0", com.velvonix.tictokgame.core.R.layout.item_promient_layout);
      sKeys.put("layout/item_promo_carousel_0", com.velvonix.tictokgame.core.R.layout.item_promo_carousel);
      sKeys.put("layout/item_promotional_banner_0", com.velvonix.tictokgame.core.R.layout.item_promotional_banner);
      sKeys.put("layout/item_quick_quantity_pick_0", com.velvonix.tictokgame.core.R.layout.item_quick_quantity_pick);
      sKeys.put("layout/item_random_rail_card_0", com.velvonix.tictokgame.core.R.layout.item_random_rail_card);
      sKeys.put("layout/item_random_section_0", com.velvonix.tictokgame.core.R.layout.item_random_section);
      sKeys.put("layout/item_rounds_progress_arena_0", com.velvonix.tictokgame.core.R.layout.item_rounds_progress_arena);
      sKeys.put("layout/item_search_games_0", com.velvonix.tictokgame.core.R.layout.item_search_games);
      sKeys.put("layout/item_secondary_btn_horizontal_0", com.velvonix.tictokgame.core.R.layout.item_secondary_btn_horizontal);
      sKeys.put("layout/item_secondary_btn_horizontal_dark_0", com.velvonix.tictokgame.core.R.layout.item_secondary_btn_horizontal_dark);
      sKeys.put("layout/item_secondary_btn_wd_info_popup_0", com.velvonix.tictokgame.core.R.layout.item_secondary_btn_wd_info_popup);
      sKeys.put("layout/item_secondary_btn_wd_popup_dark_0", com.velvonix.tictokgame.core.R.layout.item_secondary_btn_wd_popup_dark);
      sKeys.put("layout/item_section_header_0", com.velvonix.tictokgame.core.R.layout.item_section_header);
      sKeys.put("layout/item_sim_verification_flow_0", com.velvonix.tictokgame.core.R.layout.item_sim_verification_flow);
      sKeys.put("layout/item_static_view_0", com.velvonix.tictokgame.core.R.layout.item_static_view);
      sKeys.put("layout/item_story_horoscope_0", com.velvonix.tictokgame.core.R.layout.item_story_horoscope);
      sKeys.put("layout/item_story_vote_0", com.velvonix.tictokgame.core.R.layout.item_story_vote);
      sKeys.put("layout/item_text_view_0", com.velvonix.tictokgame.core.R.layout.item_text_view);
      sKeys.put("layout/item_three_d_ranking_horizontal_0", com.velvonix.tictokgame.core.R.layout.item_three_d_ranking_horizontal);
      sKeys.put("layout/item_top_bar_0", com.velvonix.tictokgame.core.R.layout.item_top_bar);
      sKeys.put("layout/item_top_bar_menu_0", com.velvonix.tictokgame.core.R.layout.item_top_bar_menu);
      sKeys.put("layout/item_trending_0", com.velvonix.tictokgame.core.R.layout.item_trending);
      sKeys.put("layout/item_updates_list_0", com.velvonix.tictokgame.core.R.layout.item_updates_list);
      sKeys.put("layout/item_user_offer_0", com.velvonix.tictokgame.core.R.layout.item_user_offer);
      sKeys.put("layout/item_wining_loosing_popup_0", com.velvonix.tictokgame.core.R.layout.item_wining_loosing_popup);
      sKeys.put("layout/item_cydeno_toast_0", com.velvonix.tictokgame.core.R.layout.item_cydeno_toast);
      sKeys.put("layout/item_zo_play_ww_arena_game_card_0", com.velvonix.tictokgame.core.R.layout.item_zo_play_ww_arena_game_card);
      sKeys.put("layout/item_zo_play_ww_arena_inner_game_card_0", com.velvonix.tictokgame.core.R.layout.item_zo_play_ww_arena_inner_game_card);
      sKeys.put("layout/layout_activity_area_0", com.velvonix.tictokgame.core.R.layout.layout_activity_area);
      sKeys.put("layout/layout_activity_area_menu_0", com.velvonix.tictokgame.core.R.layout.layout_activity_area_menu);
      sKeys.put("layout/layout_block_state_alert_new_0", com.velvonix.tictokgame.core.R.layout.layout_block_state_alert_new);
      sKeys.put("layout/layout_chat_small_handler_0", com.velvonix.tictokgame.core.R.layout.layout_chat_small_handler);
      sKeys.put("layout/layout_confirmation_dialog_0", com.velvonix.tictokgame.core.R.layout.layout_confirmation_dialog);
      sKeys.put("layout/layout_container_outer_stories_0", com.velvonix.tictokgame.core.R.layout.layout_container_outer_stories);
      sKeys.put("layout/layout_filter_dialog_0", com.velvonix.tictokgame.core.R.layout.layout_filter_dialog);
      sKeys.put("layout/layout_form_calendar_text_0", com.velvonix.tictokgame.core.R.layout.layout_form_calendar_text);
      sKeys.put("layout/layout_form_description_0", com.velvonix.tictokgame.core.R.layout.layout_form_description);
      sKeys.put("layout/layout_form_edit_text_0", com.velvonix.tictokgame.core.R.layout.layout_form_edit_text);
      sKeys.put("layout/layout_form_field_custom_handling_0", com.velvonix.tictokgame.core.R.layout.layout_form_field_custom_handling);
      sKeys.put("layout/layout_form_field_spinner_0", com.velvonix.tictokgame.core.R.layout.layout_form_field_spinner);
      sKeys.put("layout/layout_form_images_0", com.velvonix.tictokgame.core.R.layout.layout_form_images);
      sKeys.put("layout/layout_form_mobile_number_0", com.velvonix.tictokgame.core.R.layout.layout_form_mobile_number);
      sKeys.put("layout/layout_form_screenshots_view_0", com.velvonix.tictokgame.core.R.layout.layout_form_screenshots_view);
      sKeys.put("layout/layout_form_time_text_0", com.velvonix.tictokgame.core.R.layout.layout_form_time_text);
      sKeys.put("layout/layout_generic_form_btn_0", com.velvonix.tictokgame.core.R.layout.layout_generic_form_btn);
      sKeys.put("layout/layout_horizontal_form_item_0", com.velvonix.tictokgame.core.R.layout.layout_horizontal_form_item);
      // No tag here names x1, y1 or z1, so getLayoutId on layout/layout_item_outer_stories_0
      // returns layout_item_outer_stories' id, never x1's. A round trip through getLayoutId and
      // then getDataBinder therefore always passes the original layout id.
      sKeys.put("layout/layout_item_outer_stories_0", com.velvonix.tictokgame.core.R.layout.layout_item_outer_stories);
      sKeys.put("layout/layout_item_outer_stories_rectangle_0", com.velvonix.tictokgame.core.R.layout.layout_item_outer_stories_rectangle);
      sKeys.put("layout/layout_menu_root_0", com.velvonix.tictokgame.core.R.layout.layout_menu_root);
      sKeys.put("layout/layout_multi_select_collapsed_0", com.velvonix.tictokgame.core.R.layout.layout_multi_select_collapsed);
      sKeys.put("layout/layout_multi_select_expanded_0", com.velvonix.tictokgame.core.R.layout.layout_multi_select_expanded);
      sKeys.put("layout/layout_permission_dialog_0", com.velvonix.tictokgame.core.R.layout.layout_permission_dialog);
      // The dialog-item tag gives layout_permission_dialog_item's id, which leads to constant 125
      // and the LayoutPermissionListItemBindingImpl class.
      sKeys.put("layout/layout_permission_dialog_item_0", com.velvonix.tictokgame.core.R.layout.layout_permission_dialog_item);
      sKeys.put("layout/layout_phone_number_input_0", com.velvonix.tictokgame.core.R.layout.layout_phone_number_input);
      sKeys.put("layout/layout_quantity_picker_view_0", com.velvonix.tictokgame.core.R.layout.layout_quantity_picker_view);
      sKeys.put("layout/layout_rg_limit_available_0", com.velvonix.tictokgame.core.R.layout.layout_rg_limit_available);
      sKeys.put("layout/layout_rg_limit_exceed_0", com.velvonix.tictokgame.core.R.layout.layout_rg_limit_exceed);
      sKeys.put("layout/layout_rounds_progress_0", com.velvonix.tictokgame.core.R.layout.layout_rounds_progress);
      sKeys.put("layout/layout_single_choice_question_0", com.velvonix.tictokgame.core.R.layout.layout_single_choice_question);
      sKeys.put("layout/layout_story_image_0", com.velvonix.tictokgame.core.R.layout.layout_story_image);
      sKeys.put("layout/layout_story_video_0", com.velvonix.tictokgame.core.R.layout.layout_story_video);
      sKeys.put("layout/layout_tds_footer_0", com.velvonix.tictokgame.core.R.layout.layout_tds_footer);
      sKeys.put("layout/layout_upload_pdf_0", com.velvonix.tictokgame.core.R.layout.layout_upload_pdf);
      sKeys.put("layout/layout_video_0", com.velvonix.tictokgame.core.R.layout.layout_video);
      sKeys.put("layout/layout_walkthrough_tooltip_0", com.velvonix.tictokgame.core.R.layout.layout_walkthrough_tooltip);
      sKeys.put("layout/layout_zo_play_ww_arena_single_0", com.velvonix.tictokgame.core.R.layout.layout_zo_play_ww_arena_single);
      sKeys.put("layout/message_view_0", com.velvonix.tictokgame.core.R.layout.message_view);
      sKeys.put("layout/network_error_view_0", com.velvonix.tictokgame.core.R.layout.network_error_view);
      sKeys.put("layout/new_item_activity_area_0", com.velvonix.tictokgame.core.R.layout.new_item_activity_area);
      sKeys.put("layout/new_item_top_bar_0", com.velvonix.tictokgame.core.R.layout.new_item_top_bar);
      sKeys.put("layout/new_permission_bottom_sheet_0", com.velvonix.tictokgame.core.R.layout.new_permission_bottom_sheet);
      sKeys.put("layout/nudge_dialog_layout_0", com.velvonix.tictokgame.core.R.layout.nudge_dialog_layout);
      sKeys.put("layout/nudge_heading_compound_view_0", com.velvonix.tictokgame.core.R.layout.nudge_heading_compound_view);
      sKeys.put("layout/nudge_intro_view_0", com.velvonix.tictokgame.core.R.layout.nudge_intro_view);
      sKeys.put("layout/nudge_liveops_popup_0", com.velvonix.tictokgame.core.R.layout.nudge_liveops_popup);
      sKeys.put("layout/nudge_view_0", com.velvonix.tictokgame.core.R.layout.nudge_view);
      sKeys.put("layout/offer_filter_item_0", com.velvonix.tictokgame.core.R.layout.offer_filter_item);
      sKeys.put("layout/overlay_layout_0", com.velvonix.tictokgame.core.R.layout.overlay_layout);
      sKeys.put("layout/plus_minus_input_view_0", com.velvonix.tictokgame.core.R.layout.plus_minus_input_view);
      sKeys.put("layout/primary_cydeno_btn_0", com.velvonix.tictokgame.core.R.layout.primary_cydeno_btn);
      sKeys.put("layout/progress_item_view_0", com.velvonix.tictokgame.core.R.layout.progress_item_view);
      sKeys.put("layout/progress_story_fragment_0", com.velvonix.tictokgame.core.R.layout.progress_story_fragment);
      sKeys.put("layout/progress_view_0", com.velvonix.tictokgame.core.R.layout.progress_view);
      sKeys.put("layout/secondary_cydeno_btn_0", com.velvonix.tictokgame.core.R.layout.secondary_cydeno_btn);
      sKeys.put("layout/server_error_view_0", com.velvonix.tictokgame.core.R.layout.server_error_view);
      sKeys.put("layout/spoke_view_0", com.velvonix.tictokgame.core.R.layout.spoke_view);
      sKeys.put("layout/standard_dialog_layout_0", com.velvonix.tictokgame.core.R.layout.standard_dialog_layout);
      sKeys.put("layout/story_action_anniversary_0", com.velvonix.tictokgame.core.R.layout.story_action_anniversary);
      sKeys.put("layout/story_action_button_0", com.velvonix.tictokgame.core.R.layout.story_action_button);
      sKeys.put("layout/story_action_offer_0", com.velvonix.tictokgame.core.R.layout.story_action_offer);
      sKeys.put("layout/story_action_vote_0", com.velvonix.tictokgame.core.R.layout.story_action_vote);
      sKeys.put("layout/story_activity_0", com.velvonix.tictokgame.core.R.layout.story_activity);
      sKeys.put("layout/story_fragment_0", com.velvonix.tictokgame.core.R.layout.story_fragment);
      sKeys.put("layout/story_horoscope_0", com.velvonix.tictokgame.core.R.layout.story_horoscope);
      sKeys.put("layout/synced_recycler_view_0", com.velvonix.tictokgame.core.R.layout.synced_recycler_view);
      sKeys.put("layout/table_summary_breakup_0", com.velvonix.tictokgame.core.R.layout.table_summary_breakup);
      sKeys.put("layout/table_summary_breakup_item_0", com.velvonix.tictokgame.core.R.layout.table_summary_breakup_item);
      sKeys.put("layout/theme_image_0", com.velvonix.tictokgame.core.R.layout.theme_image);
      sKeys.put("layout/theme_lottie_0", com.velvonix.tictokgame.core.R.layout.theme_lottie);
      sKeys.put("layout/user_progress_bar_0", com.velvonix.tictokgame.core.R.layout.user_progress_bar);
      sKeys.put("layout/video_fullscreen_0", com.velvonix.tictokgame.core.R.layout.video_fullscreen);
      // wheel_widget_view's tag closes the table. x1, y1 and z1 need no keys of their own, because
      // the tags they must carry are already listed under their original layout names.
      sKeys.put("layout/wheel_widget_view_0", com.velvonix.tictokgame.core.R.layout.wheel_widget_view);
    }
  }
}
