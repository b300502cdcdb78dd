/*
 * Maps the app's layout resource ids and root-view tags to the concrete ViewDataBinding classes
 * for 170 layouts, so inflating one of those layouts yields its typed binding. getDataBinder first
 * turns an R.layout id into a dense internal id from 1 to 170 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then reads the root view's tag, picks one of four internalGetViewDataBinding methods by the
 * id's block of fifty, and that method checks the tag names the same layout before constructing
 * the binding. getLayoutId works the other way, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All three tables are static, filled once by static initializers and only
 * read by the methods shown; collectDependencies adds thirteen further mappers for layouts outside
 * this table.
 */
package com.cydeno.bridaVik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.databinding.ActivityContainerBindingImpl;
import com.cydeno.bridaVik.databinding.ActivityDownloadTaxCertificateBindingImpl;
import com.cydeno.bridaVik.databinding.ActivityStartPaymentV2BindingImpl;
import com.cydeno.bridaVik.databinding.AddCashAmountViewBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashExtraBenefitFooterItemBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashInfoPopupLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashOfferExpiryLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashQuickPayRvItemBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashQuickPayWithCouponItemBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashTimerLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashUsBigFooterItemBindingImpl;
import com.cydeno.bridaVik.databinding.AddCashUsFooterItemBindingImpl;
import com.cydeno.bridaVik.databinding.AddNewCardDetailsBindingImpl;
import com.cydeno.bridaVik.databinding.AddNewCardViewBindingImpl;
import com.cydeno.bridaVik.databinding.AddcashWithdrawalInputLtVariantBindingImpl;
import com.cydeno.bridaVik.databinding.AlertsAndOffersViewBindingImpl;
import com.cydeno.bridaVik.databinding.AutoPayCheckboxItemBindingImpl;
import com.cydeno.bridaVik.databinding.BottomsheetManageAddCashBindingImpl;
import com.cydeno.bridaVik.databinding.BottomsheetTransactionHistoryBindingImpl;
import com.cydeno.bridaVik.databinding.BuyVipPointsFragmentBindingImpl;
import com.cydeno.bridaVik.databinding.BuyVipPointsRvItemBindingImpl;
import com.cydeno.bridaVik.databinding.CardDropDownLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.CardDropDownLlItemBindingImpl;
import com.cydeno.bridaVik.databinding.DailySettlementCardBindingImpl;
import com.cydeno.bridaVik.databinding.DelayedWithdrawalInfoBottomSheetBindingImpl;
import com.cydeno.bridaVik.databinding.DelayedWithdrawalInfoItemBindingImpl;
import com.cydeno.bridaVik.databinding.DisclosureCompoundViewBindingImpl;
import com.cydeno.bridaVik.databinding.DropDownDataItemBindingImpl;
import com.cydeno.bridaVik.databinding.FindUpiFilterItemBindingImpl;
import com.cydeno.bridaVik.databinding.FindUpiImageItemBindingImpl;
import com.cydeno.bridaVik.databinding.FindUpiLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentAddCashBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentAddCashParentBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentAddCashUsBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentAllCardsBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentApplyAllCouponBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentCheckoutCardBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentDailyTransactionBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentNetBankingV2BindingImpl;
import com.cydeno.bridaVik.databinding.FragmentNewMainTransactionBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentOfferItemsBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentOffersBaseBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentPaymentModeOgBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentPaywallBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentPurchaseHistoryNewBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentTdsBreakupBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentTdsDetailsBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentTransactionHistoryNewBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentTransferWinningsBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentViewAllBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentViewAllTicketBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentWalletBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentWalletV2BindingImpl;
import com.cydeno.bridaVik.databinding.FragmentWithdrawStatusBindingImpl;
import com.cydeno.bridaVik.databinding.FragmentYourPassesBindingImpl;
import com.cydeno.bridaVik.databinding.HorizontalBenefitItemBindingImpl;
import com.cydeno.bridaVik.databinding.HorizontalFormItemLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.InfoBoxLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.InfoRowTransactionHistoryNewBindingImpl;
import com.cydeno.bridaVik.databinding.InvestmentOptionsLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.ItemActivePassBindingImpl;
import com.cydeno.bridaVik.databinding.ItemCvvViewBindingImpl;
import com.cydeno.bridaVik.databinding.ItemFilterTransactionHistoryBindingImpl;
import com.cydeno.bridaVik.databinding.ItemNetBankingV2BindingImpl;
import com.cydeno.bridaVik.databinding.ItemNonWithdrawalStreakDaysBindingImpl;
import com.cydeno.bridaVik.databinding.ItemOffersNewBindingImpl;
import com.cydeno.bridaVik.databinding.ItemPayementTerminationViewBindingImpl;
import com.cydeno.bridaVik.databinding.ItemPurchaseHistoryNewBindingImpl;
import com.cydeno.bridaVik.databinding.ItemQuickSelectAmountBindingImpl;
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanBindingImpl;
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanImageBindingImpl;
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanImageLargeBindingImpl;
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanSingleBindingImpl;
import com.cydeno.bridaVik.databinding.ItemTopBarOptionsBindingImpl;
import com.cydeno.bridaVik.databinding.ItemTransactionHistoryNewBindingImpl;
import com.cydeno.bridaVik.databinding.ItemTrustBadgeBindingImpl;
import com.cydeno.bridaVik.databinding.ItemUserTicketBindingImpl;
import com.cydeno.bridaVik.databinding.ItemUserTicketViewAllBindingImpl;
import com.cydeno.bridaVik.databinding.ItemVipPackBindingImpl;
import com.cydeno.bridaVik.databinding.ItemWalletV2BindingImpl;
import com.cydeno.bridaVik.databinding.LayoutCertificateItemBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutDailySpendLimitBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutInfoPopupRootBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutInfoPopupViewBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutInvestmentOptionsViewBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutKycThresholdBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutLowSuccessRateAlertBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutModeStatusBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutNoSupportedPayModeBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutPaymentModeBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutPaymentOffersAlertsBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutPaymentSectionViewBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutPaywallPacksSectionBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutPaywallSubscriptionSectionBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutPendingWdItemWalletBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTabOffersBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTdsBreakupBottomBarBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTdsBreakupTableItemBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTdsInnerTableBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTdsTableBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTransactionTabBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutTransferWinningsItemWalletBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutWalletCardViewBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutWalletCardViewUsBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutWalletLinkViewBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutWalletZoPassWidgetBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutZoPassSubscribedUserBindingImpl;
import com.cydeno.bridaVik.databinding.LayoutZoPassUnsubscribedBindingImpl;
import com.cydeno.bridaVik.databinding.MyCollectionLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.MyOffersLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakBottomSheetBindingImpl;
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakBottomSheetItemBindingImpl;
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakDaysBindingImpl;
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.OfferInfoDialogBindingImpl;
import com.cydeno.bridaVik.databinding.PassesBenefitsItemBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentInputViewBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentModeStatusBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentModeViewBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentSectionViewBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentStatusBottomSheetBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentTerminationViewBindingImpl;
import com.cydeno.bridaVik.databinding.PaymentsWebViewFragmentBindingImpl;
import com.cydeno.bridaVik.databinding.PaywallBuyLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.PaywallLimitReachLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.PaywallUpgradeLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.PaywallUpgradeSubscriptionSectionBindingImpl;
import com.cydeno.bridaVik.databinding.PhCouponDetailCardBindingImpl;
import com.cydeno.bridaVik.databinding.PrimaryCydenoLoadingBtnBindingImpl;
import com.cydeno.bridaVik.databinding.ProductPurchaseInfoItemBindingImpl;
import com.cydeno.bridaVik.databinding.ProductPurchaseInfoLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.PurchaseHistoryItemBottomSheetBindingImpl;
import com.cydeno.bridaVik.databinding.QuickPayXTimesMoreLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.RedeemVipPointsLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.ReferralDataItemBindingImpl;
import com.cydeno.bridaVik.databinding.RefundBottomSheetLlItemBindingImpl;
import com.cydeno.bridaVik.databinding.RefundCardsListLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.RefundsBottomSheetBindingImpl;
import com.cydeno.bridaVik.databinding.RefundsBottomSheetItemBindingImpl;
import com.cydeno.bridaVik.databinding.RefundsCardBindingImpl;
import com.cydeno.bridaVik.databinding.SaveInfoViewBindingImpl;
import com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBindingImpl;
import com.cydeno.bridaVik.databinding.TdsContainerLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.TransactionHistoryMenuItemBindingImpl;
import com.cydeno.bridaVik.databinding.TrustBadgeItemBindingImpl;
import com.cydeno.bridaVik.databinding.TrustBadgesLlBindingImpl;
import com.cydeno.bridaVik.databinding.VerticalBenefitItemBindingImpl;
import com.cydeno.bridaVik.databinding.ViewAddCashButtonBindingImpl;
import com.cydeno.bridaVik.databinding.ViewAddNowBtnBindingImpl;
import com.cydeno.bridaVik.databinding.ViewMorePaymentBtnBindingImpl;
import com.cydeno.bridaVik.databinding.ViewQuickPaymentCardBindingImpl;
import com.cydeno.bridaVik.databinding.WalletCardLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.WalletCardLayoutUsBindingImpl;
import com.cydeno.bridaVik.databinding.WalletLinkViewBindingImpl;
import com.cydeno.bridaVik.databinding.WarningBoxLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.WdTransferDetailItemBindingImpl;
import com.cydeno.bridaVik.databinding.WdWeeklyLimitItemLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.CydenoPassLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.CydenoPassRvItemBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawModesBottomsheetBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawMoneyFragmentBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawRectangularCardBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawSquareCardBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawalInfoPopupBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawalInfoStripBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawalLimitBottomSheetLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawalLimitItemLayoutBindingImpl;
import com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper. The lookup tables are static, so every
 * instance shares them and constructing an instance does no per-instance setup. The four private
 * builder methods are called only from the two getDataBinder overloads, and only after a layout id
 * has been turned into an internal id and the root tag has been found non-null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 170. Starting at 1 leaves 0 free, and 0 is what
   * SparseIntArray.get returns for a missing key, so getDataBinder can test internalId > 0 to tell
   * a layout this class knows from one it does not.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADTAXCERTIFICATE = 2;

  private static final int LAYOUT_ACTIVITYSTARTPAYMENTV2 = 3;

  /**
   * Each constant is used twice: as the value stored against its R.layout id in
   * INTERNAL_LAYOUT_ID_LOOKUP, and as a case label in exactly one builder method. Its case must
   * sit in the method chosen by (value - 1) / 50, for example 4 gives 3 / 50 = 0, the first
   * method; a case placed in another method would never be reached for that id.
   */
  private static final int LAYOUT_ADDCASHAMOUNTVIEW = 4;

  private static final int LAYOUT_ADDCASHEXTRABENEFITFOOTERITEM = 5;

  private static final int LAYOUT_ADDCASHINFOPOPUPLAYOUT = 6;

  private static final int LAYOUT_ADDCASHOFFEREXPIRYLAYOUT = 7;

  private static final int LAYOUT_ADDCASHQUICKPAYRVITEM = 8;

  private static final int LAYOUT_ADDCASHQUICKPAYWITHCOUPONITEM = 9;

  private static final int LAYOUT_ADDCASHSUCCESSANIM = 10;

  private static final int LAYOUT_ADDCASHTIMERLAYOUT = 11;

  private static final int LAYOUT_ADDCASHUSBIGFOOTERITEM = 12;

  private static final int LAYOUT_ADDCASHUSFOOTERITEM = 13;

  private static final int LAYOUT_ADDNEWCARDDETAILS = 14;

  private static final int LAYOUT_ADDNEWCARDVIEW = 15;

  private static final int LAYOUT_ADDCASHWITHDRAWALINPUTLTVARIANT = 16;

  private static final int LAYOUT_ALERTSANDOFFERSVIEW = 17;

  private static final int LAYOUT_AUTOPAYCHECKBOXITEM = 18;

  private static final int LAYOUT_BOTTOMSHEETMANAGEADDCASH = 19;

  private static final int LAYOUT_BOTTOMSHEETTRANSACTIONHISTORY = 20;

  private static final int LAYOUT_BUYVIPPOINTSFRAGMENT = 21;

  private static final int LAYOUT_BUYVIPPOINTSRVITEM = 22;

  private static final int LAYOUT_CARDDROPDOWNLAYOUT = 23;

  private static final int LAYOUT_CARDDROPDOWNLLITEM = 24;

  private static final int LAYOUT_DAILYSETTLEMENTCARD = 25;

  private static final int LAYOUT_DELAYEDWITHDRAWALINFOBOTTOMSHEET = 26;

  private static final int LAYOUT_DELAYEDWITHDRAWALINFOITEM = 27;

  private static final int LAYOUT_DISCLOSURECOMPOUNDVIEW = 28;

  private static final int LAYOUT_DROPDOWNDATAITEM = 29;

  private static final int LAYOUT_FINDUPIFILTERITEM = 30;

  private static final int LAYOUT_FINDUPIIMAGEITEM = 31;

  private static final int LAYOUT_FINDUPILAYOUT = 32;

  private static final int LAYOUT_FRAGMENTADDCASH = 33;

  private static final int LAYOUT_FRAGMENTADDCASHPARENT = 34;

  private static final int LAYOUT_FRAGMENTADDCASHUS = 35;

  private static final int LAYOUT_FRAGMENTALLCARDS = 36;

  private static final int LAYOUT_FRAGMENTAPPLYALLCOUPON = 37;

  private static final int LAYOUT_FRAGMENTCHECKOUTCARD = 38;

  private static final int LAYOUT_FRAGMENTDAILYTRANSACTION = 39;

  private static final int LAYOUT_FRAGMENTNETBANKINGV2 = 40;

  private static final int LAYOUT_FRAGMENTNEWMAINTRANSACTION = 41;

  private static final int LAYOUT_FRAGMENTOFFERITEMS = 42;

  private static final int LAYOUT_FRAGMENTOFFERSBASE = 43;

  private static final int LAYOUT_FRAGMENTPAYMENTMODEOG = 44;

  private static final int LAYOUT_FRAGMENTPAYWALL = 45;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORYNEW = 46;

  private static final int LAYOUT_FRAGMENTTDSBREAKUP = 47;

  private static final int LAYOUT_FRAGMENTTDSDETAILS = 48;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYNEW = 49;

  /**
   * Value 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0; the
   * next value, 51, gives 50 / 50 = 1 and moves to the second method.
   */
  private static final int LAYOUT_FRAGMENTTRANSFERWINNINGS = 50;

  /**
   * First id of the second block; internalGetViewDataBinding1 holds the cases for ids 51 through
   * 100, so FRAGMENTVIEWALL's case must stay in that method and not in the first.
   */
  private static final int LAYOUT_FRAGMENTVIEWALL = 51;

  private static final int LAYOUT_FRAGMENTVIEWALLTICKET = 52;

  private static final int LAYOUT_FRAGMENTWALLET = 53;

  private static final int LAYOUT_FRAGMENTWALLETV2 = 54;

  private static final int LAYOUT_FRAGMENTWITHDRAWSTATUS = 55;

  private static final int LAYOUT_FRAGMENTYOURPASSES = 56;

  private static final int LAYOUT_HORIZONTALBENEFITITEM = 57;

  private static final int LAYOUT_HORIZONTALFORMITEMLAYOUT = 58;

  private static final int LAYOUT_INFOBOXLAYOUT = 59;

  private static final int LAYOUT_INFOROWTRANSACTIONHISTORYNEW = 60;

  private static final int LAYOUT_INVESTMENTOPTIONSLAYOUT = 61;

  private static final int LAYOUT_ITEMACTIVEPASS = 62;

  private static final int LAYOUT_ITEMCVVVIEW = 63;

  private static final int LAYOUT_ITEMFILTERTRANSACTIONHISTORY = 64;

  private static final int LAYOUT_ITEMNETBANKINGV2 = 65;

  private static final int LAYOUT_ITEMNONWITHDRAWALSTREAKDAYS = 66;

  private static final int LAYOUT_ITEMOFFERSNEW = 67;

  private static final int LAYOUT_ITEMPAYEMENTTERMINATIONVIEW = 68;

  private static final int LAYOUT_ITEMPURCHASEHISTORYNEW = 69;

  private static final int LAYOUT_ITEMQUICKSELECTAMOUNT = 70;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 71;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLANIMAGE = 72;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLANIMAGELARGE = 73;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLANSINGLE = 74;

  private static final int LAYOUT_ITEMTOPBAROPTIONS = 75;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYNEW = 76;

  private static final int LAYOUT_ITEMTRUSTBADGE = 77;

  private static final int LAYOUT_ITEMUSERTICKET = 78;

  private static final int LAYOUT_ITEMUSERTICKETVIEWALL = 79;

  private static final int LAYOUT_ITEMVIPPACK = 80;

  private static final int LAYOUT_ITEMWALLETV2 = 81;

  private static final int LAYOUT_LAYOUTCERTIFICATEITEM = 82;

  private static final int LAYOUT_LAYOUTDAILYSPENDLIMIT = 83;

  private static final int LAYOUT_LAYOUTINFOPOPUPROOT = 84;

  private static final int LAYOUT_LAYOUTINFOPOPUPVIEW = 85;

  private static final int LAYOUT_LAYOUTINVESTMENTOPTIONSVIEW = 86;

  /**
   * Value 87 is the only layout with a case in both getDataBinder overloads. Through the
   * single-view overload it routes to the second method, since 86 / 50 = 1; the View array
   * overload matches it directly by value without the block arithmetic.
   */
  private static final int LAYOUT_LAYOUTKYCTHRESHOLD = 87;

  private static final int LAYOUT_LAYOUTLOWSUCCESSRATEALERT = 88;

  private static final int LAYOUT_LAYOUTMODESTATUS = 89;

  private static final int LAYOUT_LAYOUTNOSUPPORTEDPAYMODE = 90;

  private static final int LAYOUT_LAYOUTPAYMENTMODE = 91;

  private static final int LAYOUT_LAYOUTPAYMENTOFFERSALERTS = 92;

  private static final int LAYOUT_LAYOUTPAYMENTSECTIONVIEW = 93;

  private static final int LAYOUT_LAYOUTPAYWALLPACKSSECTION = 94;

  private static final int LAYOUT_LAYOUTPAYWALLSUBSCRIPTIONSECTION = 95;

  private static final int LAYOUT_LAYOUTPENDINGWDITEMWALLET = 96;

  private static final int LAYOUT_LAYOUTTABOFFERS = 97;

  private static final int LAYOUT_LAYOUTTDSBREAKUPBOTTOMBAR = 98;

  private static final int LAYOUT_LAYOUTTDSBREAKUPITEM = 99;

  /**
   * Value 100 closes the second block, as 99 / 50 = 1. The ids after it, starting with
   * LAYOUTTDSINNERTABLE at 101, give 100 / 50 = 2 and belong to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTTDSBREAKUPTABLEITEM = 100;

  private static final int LAYOUT_LAYOUTTDSINNERTABLE = 101;

  private static final int LAYOUT_LAYOUTTDSTABLE = 102;

  private static final int LAYOUT_LAYOUTTRANSACTIONTAB = 103;

  private static final int LAYOUT_LAYOUTTRANSFERWINNINGSITEMWALLET = 104;

  private static final int LAYOUT_LAYOUTWALLETCARDVIEW = 105;

  private static final int LAYOUT_LAYOUTWALLETCARDVIEWUS = 106;

  private static final int LAYOUT_LAYOUTWALLETLINKVIEW = 107;

  private static final int LAYOUT_LAYOUTWALLETZOPASSWIDGET = 108;

  private static final int LAYOUT_LAYOUTZOPASSSUBSCRIBEDUSER = 109;

  private static final int LAYOUT_LAYOUTZOPASSUNSUBSCRIBED = 110;

  private static final int LAYOUT_MYCOLLECTIONLAYOUT = 111;

  private static final int LAYOUT_MYOFFERSLAYOUT = 112;

  private static final int LAYOUT_NONWITHDRAWALSTREAKBOTTOMSHEET = 113;

  private static final int LAYOUT_NONWITHDRAWALSTREAKBOTTOMSHEETITEM = 114;

  private static final int LAYOUT_NONWITHDRAWALSTREAKDAYS = 115;

  private static final int LAYOUT_NONWITHDRAWALSTREAKLAYOUT = 116;

  private static final int LAYOUT_OFFERINFODIALOG = 117;

  private static final int LAYOUT_PASSESBENEFITSITEM = 118;

  private static final int LAYOUT_PAYMENTINPUTVIEW = 119;

  private static final int LAYOUT_PAYMENTMODESTATUS = 120;

  private static final int LAYOUT_PAYMENTMODEVIEW = 121;

  private static final int LAYOUT_PAYMENTSECTIONVIEW = 122;

  private static final int LAYOUT_PAYMENTSTATUSBOTTOMSHEET = 123;

  private static final int LAYOUT_PAYMENTTERMINATIONVIEW = 124;

  private static final int LAYOUT_PAYMENTSWEBVIEWFRAGMENT = 125;

  private static final int LAYOUT_PAYWALLBUYLAYOUT = 126;

  private static final int LAYOUT_PAYWALLLIMITREACHLAYOUT = 127;

  private static final int LAYOUT_PAYWALLUPGRADELAYOUT = 128;

  private static final int LAYOUT_PAYWALLUPGRADESUBSCRIPTIONSECTION = 129;

  private static final int LAYOUT_PHCOUPONDETAILCARD = 130;

  /**
   * The constant's name does not match the layout it stands for: the lookup pairs value 131 with
   * R.layout.primary_cydeno_loading_btn, and the case checks the tag
   * layout/primary_cydeno_loading_btn_0. Only the value drives routing, and 130 / 50 = 2 puts its
   * case in the third method.
   */
  private static final int LAYOUT_PRIMARYWINZOLOADINGBTN = 131;

  private static final int LAYOUT_PRODUCTPURCHASEINFOITEM = 132;

  private static final int LAYOUT_PRODUCTPURCHASEINFOLAYOUT = 133;

  private static final int LAYOUT_PURCHASEHISTORYITEMBOTTOMSHEET = 134;

  private static final int LAYOUT_QUICKPAYXTIMESMORELAYOUT = 135;

  private static final int LAYOUT_REDEEMVIPPOINTSLAYOUT = 136;

  private static final int LAYOUT_REFERRALDATAITEM = 137;

  private static final int LAYOUT_REFUNDBOTTOMSHEETLLITEM = 138;

  private static final int LAYOUT_REFUNDCARDSLISTLAYOUT = 139;

  private static final int LAYOUT_REFUNDSBOTTOMSHEET = 140;

  private static final int LAYOUT_REFUNDSBOTTOMSHEETITEM = 141;

  private static final int LAYOUT_REFUNDSCARD = 142;

  private static final int LAYOUT_SAVEINFOVIEW = 143;

  private static final int LAYOUT_TAXFREELIMITREACHED = 144;

  private static final int LAYOUT_TDSCONTAINERLAYOUT = 145;

  private static final int LAYOUT_TRANSACTIONHISTORYMENUITEM = 146;

  private static final int LAYOUT_TRUSTBADGEITEM = 147;

  private static final int LAYOUT_TRUSTBADGESLL = 148;

  private static final int LAYOUT_VERTICALBENEFITITEM = 149;

  /**
   * 150 is the last id of the third block, since 149 / 50 = 2; VIEWADDNOWBTN at 151 gives 150 / 50
   * = 3 and opens the fourth method.
   */
  private static final int LAYOUT_VIEWADDCASHBUTTON = 150;

  private static final int LAYOUT_VIEWADDNOWBTN = 151;

  private static final int LAYOUT_VIEWMOREPAYMENTBTN = 152;

  private static final int LAYOUT_VIEWQUICKPAYMENTCARD = 153;

  private static final int LAYOUT_WALLETCARDLAYOUT = 154;

  private static final int LAYOUT_WALLETCARDLAYOUTUS = 155;

  private static final int LAYOUT_WALLETLINKVIEW = 156;

  private static final int LAYOUT_WARNINGBOXLAYOUT = 157;

  private static final int LAYOUT_WDTRANSFERDETAILITEM = 158;

  private static final int LAYOUT_WDWEEKLYLIMITITEMLAYOUT = 159;

  /**
   * Value 160 is paired in the lookup with R.layout.cydeno_pass_layout and 161 below with
   * cydeno_pass_rv_item, whatever these constant names say. Both land in the fourth method, as 159
   * / 50 and 160 / 50 both equal 3.
   */
  private static final int LAYOUT_WINZOPASSLAYOUT = 160;

  private static final int LAYOUT_WINZOPASSRVITEM = 161;

  private static final int LAYOUT_WITHDRAWMODESBOTTOMSHEET = 162;

  private static final int LAYOUT_WITHDRAWMONEYFRAGMENT = 163;

  private static final int LAYOUT_WITHDRAWRECTANGULARCARD = 164;

  private static final int LAYOUT_WITHDRAWSQUARECARD = 165;

  private static final int LAYOUT_WITHDRAWALINFOPOPUP = 166;

  private static final int LAYOUT_WITHDRAWALINFOSTRIP = 167;

  private static final int LAYOUT_WITHDRAWALLIMITBOTTOMSHEETLAYOUT = 168;

  private static final int LAYOUT_WITHDRAWALLIMITITEMLAYOUT = 169;

  /**
   * 170 is the highest id and also the number of layouts in each table; INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup are both created with capacity 170. The fourth method holds 151 to
   * 170, twenty cases. Ids up to 200 would still give block 3, but 201 gives 200 / 50 = 4, for
   * which getDataBinder has no branch and would return null.
   */
  private static final int LAYOUT_WITHDRAWALSTATUSCARDLAYOUT = 170;

  /**
   * Translates R.layout resource ids into the dense internal ids above. The initial capacity of
   * 170 equals the number of puts in the static block, so those puts need not grow the arrays. Any
   * layout id not put here reads back as 0, which getDataBinder treats as a layout this mapper
   * cannot build.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(170);

  static {
    // Every put must pair a layout with the constant whose case both checks that layout's tag and
    // builds that layout's binding. If a layout were paired with another layout's constant, its
    // view would reach the wrong case, fail that case's tag comparison and throw
    // IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_tax_certificate, LAYOUT_ACTIVITYDOWNLOADTAXCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_payment_v2, LAYOUT_ACTIVITYSTARTPAYMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_amount_view, LAYOUT_ADDCASHAMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_extra_benefit_footer_item, LAYOUT_ADDCASHEXTRABENEFITFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_info_popup_layout, LAYOUT_ADDCASHINFOPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_offer_expiry_layout, LAYOUT_ADDCASHOFFEREXPIRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_quick_pay_rv_item, LAYOUT_ADDCASHQUICKPAYRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_quick_pay_with_coupon_item, LAYOUT_ADDCASHQUICKPAYWITHCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_success_anim, LAYOUT_ADDCASHSUCCESSANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_timer_layout, LAYOUT_ADDCASHTIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_us_big_footer_item, LAYOUT_ADDCASHUSBIGFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_us_footer_item, LAYOUT_ADDCASHUSFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_card_details, LAYOUT_ADDNEWCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_card_view, LAYOUT_ADDNEWCARDVIEW);
    // This layout's file name is addcash_withdrawal_input_lt_variant, with no underscore between
    // add and cash, and it takes id 16 even though it sits among the add_cash_ entries; the same
    // spelling must be used in its case and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addcash_withdrawal_input_lt_variant, LAYOUT_ADDCASHWITHDRAWALINPUTLTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_and_offers_view, LAYOUT_ALERTSANDOFFERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_pay_checkbox_item, LAYOUT_AUTOPAYCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_manage_add_cash, LAYOUT_BOTTOMSHEETMANAGEADDCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_transaction_history, LAYOUT_BOTTOMSHEETTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_vip_points_fragment, LAYOUT_BUYVIPPOINTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_vip_points_rv_item, LAYOUT_BUYVIPPOINTSRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_drop_down_layout, LAYOUT_CARDDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_drop_down_ll_item, LAYOUT_CARDDROPDOWNLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_settlement_card, LAYOUT_DAILYSETTLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delayed_withdrawal_info_bottom_sheet, LAYOUT_DELAYEDWITHDRAWALINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delayed_withdrawal_info_item, LAYOUT_DELAYEDWITHDRAWALINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclosure_compound_view, LAYOUT_DISCLOSURECOMPOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_data_item, LAYOUT_DROPDOWNDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_upi_filter_item, LAYOUT_FINDUPIFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_upi_image_item, LAYOUT_FINDUPIIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_upi_layout, LAYOUT_FINDUPILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash, LAYOUT_FRAGMENTADDCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_parent, LAYOUT_FRAGMENTADDCASHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_us, LAYOUT_FRAGMENTADDCASHUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cards, LAYOUT_FRAGMENTALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_all_coupon, LAYOUT_FRAGMENTAPPLYALLCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_card, LAYOUT_FRAGMENTCHECKOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_transaction, LAYOUT_FRAGMENTDAILYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_banking_v2, LAYOUT_FRAGMENTNETBANKINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_main_transaction, LAYOUT_FRAGMENTNEWMAINTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_items, LAYOUT_FRAGMENTOFFERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_base, LAYOUT_FRAGMENTOFFERSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_mode_og, LAYOUT_FRAGMENTPAYMENTMODEOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_history_new, LAYOUT_FRAGMENTPURCHASEHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tds_breakup, LAYOUT_FRAGMENTTDSBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tds_details, LAYOUT_FRAGMENTTDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history_new, LAYOUT_FRAGMENTTRANSACTIONHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_winnings, LAYOUT_FRAGMENTTRANSFERWINNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_ticket, LAYOUT_FRAGMENTVIEWALLTICKET);
    // Worked path: inflating R.layout.fragment_wallet reads 53 from this table, getDataBinder
    // computes 52 / 50 = 1, and internalGetViewDataBinding1 accepts the view only if its tag is
    // layout/fragment_wallet_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_v2, LAYOUT_FRAGMENTWALLETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_status, LAYOUT_FRAGMENTWITHDRAWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_passes, LAYOUT_FRAGMENTYOURPASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_benefit_item, LAYOUT_HORIZONTALBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_form_item_layout, LAYOUT_HORIZONTALFORMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_box_layout, LAYOUT_INFOBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_row_transaction_history_new, LAYOUT_INFOROWTRANSACTIONHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investment_options_layout, LAYOUT_INVESTMENTOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_pass, LAYOUT_ITEMACTIVEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cvv_view, LAYOUT_ITEMCVVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_transaction_history, LAYOUT_ITEMFILTERTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_banking_v2, LAYOUT_ITEMNETBANKINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_non_withdrawal_streak_days, LAYOUT_ITEMNONWITHDRAWALSTREAKDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_new, LAYOUT_ITEMOFFERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payement_termination_view, LAYOUT_ITEMPAYEMENTTERMINATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history_new, LAYOUT_ITEMPURCHASEHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_select_amount, LAYOUT_ITEMQUICKSELECTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan_image, LAYOUT_ITEMSUBSCRIPTIONPLANIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan_image_large, LAYOUT_ITEMSUBSCRIPTIONPLANIMAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan_single, LAYOUT_ITEMSUBSCRIPTIONPLANSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_bar_options, LAYOUT_ITEMTOPBAROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_new, LAYOUT_ITEMTRANSACTIONHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trust_badge, LAYOUT_ITEMTRUSTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ticket, LAYOUT_ITEMUSERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ticket_view_all, LAYOUT_ITEMUSERTICKETVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_pack, LAYOUT_ITEMVIPPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_v2, LAYOUT_ITEMWALLETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_certificate_item, LAYOUT_LAYOUTCERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_spend_limit, LAYOUT_LAYOUTDAILYSPENDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_popup_root, LAYOUT_LAYOUTINFOPOPUPROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_popup_view, LAYOUT_LAYOUTINFOPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_investment_options_view, LAYOUT_LAYOUTINVESTMENTOPTIONSVIEW);
    // layout_kyc_threshold maps to 87. It is the one layout whose binding class is built from a
    // View array in both overloads, so a single root view gets wrapped into a one-element array
    // before construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kyc_threshold, LAYOUT_LAYOUTKYCTHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_low_success_rate_alert, LAYOUT_LAYOUTLOWSUCCESSRATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mode_status, LAYOUT_LAYOUTMODESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_supported_pay_mode, LAYOUT_LAYOUTNOSUPPORTEDPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_mode, LAYOUT_LAYOUTPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_offers_alerts, LAYOUT_LAYOUTPAYMENTOFFERSALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_section_view, LAYOUT_LAYOUTPAYMENTSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_packs_section, LAYOUT_LAYOUTPAYWALLPACKSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_subscription_section, LAYOUT_LAYOUTPAYWALLSUBSCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pending_wd_item_wallet, LAYOUT_LAYOUTPENDINGWDITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_offers, LAYOUT_LAYOUTTABOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tds_breakup_bottom_bar, LAYOUT_LAYOUTTDSBREAKUPBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tds_breakup_item, LAYOUT_LAYOUTTDSBREAKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tds_breakup_table_item, LAYOUT_LAYOUTTDSBREAKUPTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tds_inner_table, LAYOUT_LAYOUTTDSINNERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tds_table, LAYOUT_LAYOUTTDSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_tab, LAYOUT_LAYOUTTRANSACTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_winnings_item_wallet, LAYOUT_LAYOUTTRANSFERWINNINGSITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_card_view, LAYOUT_LAYOUTWALLETCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_card_view_us, LAYOUT_LAYOUTWALLETCARDVIEWUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_link_view, LAYOUT_LAYOUTWALLETLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_zo_pass_widget, LAYOUT_LAYOUTWALLETZOPASSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zo_pass_subscribed_user, LAYOUT_LAYOUTZOPASSSUBSCRIBEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zo_pass_unsubscribed, LAYOUT_LAYOUTZOPASSUNSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_collection_layout, LAYOUT_MYCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_offers_layout, LAYOUT_MYOFFERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.non_withdrawal_streak_bottom_sheet, LAYOUT_NONWITHDRAWALSTREAKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.non_withdrawal_streak_bottom_sheet_item, LAYOUT_NONWITHDRAWALSTREAKBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.non_withdrawal_streak_days, LAYOUT_NONWITHDRAWALSTREAKDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.non_withdrawal_streak_layout, LAYOUT_NONWITHDRAWALSTREAKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_info_dialog, LAYOUT_OFFERINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passes_benefits_item, LAYOUT_PASSESBENEFITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_input_view, LAYOUT_PAYMENTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_mode_status, LAYOUT_PAYMENTMODESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_mode_view, LAYOUT_PAYMENTMODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_section_view, LAYOUT_PAYMENTSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_status_bottom_sheet, LAYOUT_PAYMENTSTATUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_termination_view, LAYOUT_PAYMENTTERMINATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payments_web_view_fragment, LAYOUT_PAYMENTSWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_buy_layout, LAYOUT_PAYWALLBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_limit_reach_layout, LAYOUT_PAYWALLLIMITREACHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_upgrade_layout, LAYOUT_PAYWALLUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_upgrade_subscription_section, LAYOUT_PAYWALLUPGRADESUBSCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_coupon_detail_card, LAYOUT_PHCOUPONDETAILCARD);
    // Value 131 is stored for R.layout.primary_cydeno_loading_btn; the constant's name plays no
    // part, and 130 / 50 = 2 sends this layout to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_cydeno_loading_btn, LAYOUT_PRIMARYWINZOLOADINGBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_purchase_info_item, LAYOUT_PRODUCTPURCHASEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_purchase_info_layout, LAYOUT_PRODUCTPURCHASEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_history_item_bottom_sheet, LAYOUT_PURCHASEHISTORYITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_pay_x_times_more_layout, LAYOUT_QUICKPAYXTIMESMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_vip_points_layout, LAYOUT_REDEEMVIPPOINTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_data_item, LAYOUT_REFERRALDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_bottom_sheet_ll_item, LAYOUT_REFUNDBOTTOMSHEETLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_cards_list_layout, LAYOUT_REFUNDCARDSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refunds_bottom_sheet, LAYOUT_REFUNDSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refunds_bottom_sheet_item, LAYOUT_REFUNDSBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refunds_card, LAYOUT_REFUNDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_info_view, LAYOUT_SAVEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_free_limit_reached, LAYOUT_TAXFREELIMITREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tds_container_layout, LAYOUT_TDSCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_menu_item, LAYOUT_TRANSACTIONHISTORYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badge_item, LAYOUT_TRUSTBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badges_ll, LAYOUT_TRUSTBADGESLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_benefit_item, LAYOUT_VERTICALBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_cash_button, LAYOUT_VIEWADDCASHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_now_btn, LAYOUT_VIEWADDNOWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_payment_btn, LAYOUT_VIEWMOREPAYMENTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_payment_card, LAYOUT_VIEWQUICKPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_card_layout, LAYOUT_WALLETCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_card_layout_us, LAYOUT_WALLETCARDLAYOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_link_view, LAYOUT_WALLETLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_box_layout, LAYOUT_WARNINGBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_transfer_detail_item, LAYOUT_WDTRANSFERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_weekly_limit_item_layout, LAYOUT_WDWEEKLYLIMITITEMLAYOUT);
    // cydeno_pass_layout and cydeno_pass_rv_item come after the wd_ layouts and take ids 160 and
    // 161; routing uses only these values, so their position in this list has no effect on which
    // method builds them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cydeno_pass_layout, LAYOUT_WINZOPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cydeno_pass_rv_item, LAYOUT_WINZOPASSRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_modes_bottomsheet, LAYOUT_WITHDRAWMODESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_money_fragment, LAYOUT_WITHDRAWMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_rectangular_card, LAYOUT_WITHDRAWRECTANGULARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_square_card, LAYOUT_WITHDRAWSQUARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_info_popup, LAYOUT_WITHDRAWALINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_info_strip, LAYOUT_WITHDRAWALINFOSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_limit_bottom_sheet_layout, LAYOUT_WITHDRAWALLIMITBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_limit_item_layout, LAYOUT_WITHDRAWALLIMITITEMLAYOUT);
    // Last of the 170 puts, giving withdrawal_status_card_layout the highest id, 170, which routes
    // to the fourth method since 169 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_status_card_layout, LAYOUT_WITHDRAWALSTATUSCARDLAYOUT);
  }

  /**
   * Holds the cases for internal ids 1 to 50. Each case accepts the view only when its tag equals
   * that layout's string, which is layout/ plus the file name plus _0, and otherwise throws
   * IllegalArgumentException naming the layout and the tag it received. The component and view are
   * passed unchanged to the binding's constructor, and the binding is returned directly to
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The caller has already turned a resource id into an internal id and confirmed that the tag
    // is not null, so the switch is keyed on the internal id, and every value from 1 to 50 has a
    // case in this method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCONTAINER: {
        // The literal sits on the left of equals, so a tag that is not a String simply fails the
        // comparison instead of throwing; a null tag never gets this far because getDataBinder
        // rejects it first with a RuntimeException.
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        // A view whose tag names another layout ends up here, for example a view tagged
        // layout/fragment_wallet_0 passed with R.layout.activity_container. The message carries
        // the received tag so the mismatch between the layout id and the actual view can be
        // traced.
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADTAXCERTIFICATE: {
        // The comparison is exact and case-sensitive over the whole string: a tag without the
        // layout/ prefix, or one with a suffix other than _0, fails and reaches the throw below.
        if ("layout/activity_download_tax_certificate_0".equals(tag)) {
          return new ActivityDownloadTaxCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_tax_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTPAYMENTV2: {
        if ("layout/activity_start_payment_v2_0".equals(tag)) {
          return new ActivityStartPaymentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_payment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHAMOUNTVIEW: {
        if ("layout/add_cash_amount_view_0".equals(tag)) {
          return new AddCashAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_amount_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHEXTRABENEFITFOOTERITEM: {
        if ("layout/add_cash_extra_benefit_footer_item_0".equals(tag)) {
          return new AddCashExtraBenefitFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_extra_benefit_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHINFOPOPUPLAYOUT: {
        if ("layout/add_cash_info_popup_layout_0".equals(tag)) {
          return new AddCashInfoPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_info_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHOFFEREXPIRYLAYOUT: {
        if ("layout/add_cash_offer_expiry_layout_0".equals(tag)) {
          return new AddCashOfferExpiryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_offer_expiry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHQUICKPAYRVITEM: {
        // add_cash_quick_pay_rv_item and add_cash_quick_pay_with_coupon_item share a prefix but
        // are told apart because equals compares the whole string; each case accepts only its own
        // full tag.
        if ("layout/add_cash_quick_pay_rv_item_0".equals(tag)) {
          return new AddCashQuickPayRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_quick_pay_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHQUICKPAYWITHCOUPONITEM: {
        if ("layout/add_cash_quick_pay_with_coupon_item_0".equals(tag)) {
          return new AddCashQuickPayWithCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_quick_pay_with_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHSUCCESSANIM: {
        if ("layout/add_cash_success_anim_0".equals(tag)) {
          return new AddCashSuccessAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_success_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHTIMERLAYOUT: {
        if ("layout/add_cash_timer_layout_0".equals(tag)) {
          return new AddCashTimerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_timer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHUSBIGFOOTERITEM: {
        if ("layout/add_cash_us_big_footer_item_0".equals(tag)) {
          return new AddCashUsBigFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_us_big_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHUSFOOTERITEM: {
        if ("layout/add_cash_us_footer_item_0".equals(tag)) {
          return new AddCashUsFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cash_us_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWCARDDETAILS: {
        if ("layout/add_new_card_details_0".equals(tag)) {
          return new AddNewCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWCARDVIEW: {
        if ("layout/add_new_card_view_0".equals(tag)) {
          return new AddNewCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCASHWITHDRAWALINPUTLTVARIANT: {
        // The tag keeps the addcash_ spelling of the file name, so a view tagged
        // layout/add_cash_withdrawal_input_lt_variant_0 would not match here and would raise the
        // exception below.
        if ("layout/addcash_withdrawal_input_lt_variant_0".equals(tag)) {
          return new AddcashWithdrawalInputLtVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for addcash_withdrawal_input_lt_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSANDOFFERSVIEW: {
        if ("layout/alerts_and_offers_view_0".equals(tag)) {
          return new AlertsAndOffersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alerts_and_offers_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOPAYCHECKBOXITEM: {
        if ("layout/auto_pay_checkbox_item_0".equals(tag)) {
          return new AutoPayCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_pay_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMANAGEADDCASH: {
        if ("layout/bottomsheet_manage_add_cash_0".equals(tag)) {
          return new BottomsheetManageAddCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_manage_add_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTRANSACTIONHISTORY: {
        if ("layout/bottomsheet_transaction_history_0".equals(tag)) {
          return new BottomsheetTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYVIPPOINTSFRAGMENT: {
        if ("layout/buy_vip_points_fragment_0".equals(tag)) {
          return new BuyVipPointsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_vip_points_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYVIPPOINTSRVITEM: {
        if ("layout/buy_vip_points_rv_item_0".equals(tag)) {
          return new BuyVipPointsRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_vip_points_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDROPDOWNLAYOUT: {
        if ("layout/card_drop_down_layout_0".equals(tag)) {
          return new CardDropDownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_drop_down_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDROPDOWNLLITEM: {
        if ("layout/card_drop_down_ll_item_0".equals(tag)) {
          return new CardDropDownLlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_drop_down_ll_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYSETTLEMENTCARD: {
        if ("layout/daily_settlement_card_0".equals(tag)) {
          return new DailySettlementCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_settlement_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DELAYEDWITHDRAWALINFOBOTTOMSHEET: {
        if ("layout/delayed_withdrawal_info_bottom_sheet_0".equals(tag)) {
          return new DelayedWithdrawalInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delayed_withdrawal_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DELAYEDWITHDRAWALINFOITEM: {
        if ("layout/delayed_withdrawal_info_item_0".equals(tag)) {
          return new DelayedWithdrawalInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delayed_withdrawal_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCLOSURECOMPOUNDVIEW: {
        if ("layout/disclosure_compound_view_0".equals(tag)) {
          return new DisclosureCompoundViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disclosure_compound_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNDATAITEM: {
        if ("layout/drop_down_data_item_0".equals(tag)) {
          return new DropDownDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDUPIFILTERITEM: {
        if ("layout/find_upi_filter_item_0".equals(tag)) {
          return new FindUpiFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_upi_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDUPIIMAGEITEM: {
        if ("layout/find_upi_image_item_0".equals(tag)) {
          return new FindUpiImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_upi_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDUPILAYOUT: {
        if ("layout/find_upi_layout_0".equals(tag)) {
          return new FindUpiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_upi_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCASH: {
        // fragment_add_cash, fragment_add_cash_parent and fragment_add_cash_us are three layouts
        // with ids 33, 34 and 35; since equals compares whole strings, a view tagged
        // layout/fragment_add_cash_parent_0 passed with R.layout.fragment_add_cash is rejected
        // here rather than bound to the shorter name.
        if ("layout/fragment_add_cash_0".equals(tag)) {
          return new FragmentAddCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCASHPARENT: {
        if ("layout/fragment_add_cash_parent_0".equals(tag)) {
          return new FragmentAddCashParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cash_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCASHUS: {
        if ("layout/fragment_add_cash_us_0".equals(tag)) {
          return new FragmentAddCashUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cash_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCARDS: {
        if ("layout/fragment_all_cards_0".equals(tag)) {
          return new FragmentAllCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYALLCOUPON: {
        if ("layout/fragment_apply_all_coupon_0".equals(tag)) {
          return new FragmentApplyAllCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_all_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTCARD: {
        if ("layout/fragment_checkout_card_0".equals(tag)) {
          return new FragmentCheckoutCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTRANSACTION: {
        if ("layout/fragment_daily_transaction_0".equals(tag)) {
          return new FragmentDailyTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETBANKINGV2: {
        if ("layout/fragment_net_banking_v2_0".equals(tag)) {
          return new FragmentNetBankingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_banking_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMAINTRANSACTION: {
        if ("layout/fragment_new_main_transaction_0".equals(tag)) {
          return new FragmentNewMainTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_main_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERITEMS: {
        if ("layout/fragment_offer_items_0".equals(tag)) {
          return new FragmentOfferItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERSBASE: {
        if ("layout/fragment_offers_base_0".equals(tag)) {
          return new FragmentOffersBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMODEOG: {
        if ("layout/fragment_payment_mode_og_0".equals(tag)) {
          return new FragmentPaymentModeOgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_mode_og is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALL: {
        if ("layout/fragment_paywall_0".equals(tag)) {
          return new FragmentPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORYNEW: {
        if ("layout/fragment_purchase_history_new_0".equals(tag)) {
          return new FragmentPurchaseHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTDSBREAKUP: {
        if ("layout/fragment_tds_breakup_0".equals(tag)) {
          return new FragmentTdsBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tds_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTDSDETAILS: {
        if ("layout/fragment_tds_details_0".equals(tag)) {
          return new FragmentTdsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tds_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORYNEW: {
        if ("layout/fragment_transaction_history_new_0".equals(tag)) {
          return new FragmentTransactionHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history_new is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this block. A tag match returns a
      // FragmentTransferWinningsBindingImpl; anything else throws, so no value from 1 to 50 falls
      // through to the return below.
      case  LAYOUT_FRAGMENTTRANSFERWINNINGS: {
        if ("layout/fragment_transfer_winnings_0".equals(tag)) {
          return new FragmentTransferWinningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_winnings is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. getDataBinder routes only those ids here, so
    // for the table above this null is returned only if a case were missing or moved to the wrong
    // method.
    return null;
  }

  /**
   * Holds the cases for internal ids 51 to 100, chosen by getDataBinder when (internalId - 1) / 50
   * is 1. The tag rule and exceptions are the same as in the first builder, and the KYC layout, id
   * 87, is the one case here that builds its binding from a View array.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTVIEWALL: {
        // Worked path: getLayoutId("layout/fragment_view_all_0") gives R.layout.fragment_view_all,
        // the lookup turns that into 51, 50 / 50 = 1 selects this method, and this comparison
        // succeeds for a view carrying that same tag.
        if ("layout/fragment_view_all_0".equals(tag)) {
          return new FragmentViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALLTICKET: {
        if ("layout/fragment_view_all_ticket_0".equals(tag)) {
          return new FragmentViewAllTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETV2: {
        if ("layout/fragment_wallet_v2_0".equals(tag)) {
          return new FragmentWalletV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWSTATUS: {
        if ("layout/fragment_withdraw_status_0".equals(tag)) {
          return new FragmentWithdrawStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURPASSES: {
        if ("layout/fragment_your_passes_0".equals(tag)) {
          return new FragmentYourPassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_passes is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALBENEFITITEM: {
        if ("layout/horizontal_benefit_item_0".equals(tag)) {
          return new HorizontalBenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALFORMITEMLAYOUT: {
        if ("layout/horizontal_form_item_layout_0".equals(tag)) {
          return new HorizontalFormItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_form_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOBOXLAYOUT: {
        if ("layout/info_box_layout_0".equals(tag)) {
          return new InfoBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOROWTRANSACTIONHISTORYNEW: {
        if ("layout/info_row_transaction_history_new_0".equals(tag)) {
          return new InfoRowTransactionHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_row_transaction_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INVESTMENTOPTIONSLAYOUT: {
        if ("layout/investment_options_layout_0".equals(tag)) {
          return new InvestmentOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for investment_options_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEPASS: {
        if ("layout/item_active_pass_0".equals(tag)) {
          return new ItemActivePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCVVVIEW: {
        if ("layout/item_cvv_view_0".equals(tag)) {
          return new ItemCvvViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cvv_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERTRANSACTIONHISTORY: {
        if ("layout/item_filter_transaction_history_0".equals(tag)) {
          return new ItemFilterTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETBANKINGV2: {
        if ("layout/item_net_banking_v2_0".equals(tag)) {
          return new ItemNetBankingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_banking_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONWITHDRAWALSTREAKDAYS: {
        if ("layout/item_non_withdrawal_streak_days_0".equals(tag)) {
          return new ItemNonWithdrawalStreakDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_non_withdrawal_streak_days is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERSNEW: {
        if ("layout/item_offers_new_0".equals(tag)) {
          return new ItemOffersNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYEMENTTERMINATIONVIEW: {
        // item_payement_termination_view keeps this spelling in its tag, in
        // INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup, and all three must agree letter
        // for letter. payment_termination_view, id 124, is a separate layout handled in
        // internalGetViewDataBinding2.
        if ("layout/item_payement_termination_view_0".equals(tag)) {
          return new ItemPayementTerminationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payement_termination_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORYNEW: {
        if ("layout/item_purchase_history_new_0".equals(tag)) {
          return new ItemPurchaseHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKSELECTAMOUNT: {
        if ("layout/item_quick_select_amount_0".equals(tag)) {
          return new ItemQuickSelectAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_select_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
        if ("layout/item_subscription_plan_0".equals(tag)) {
          return new ItemSubscriptionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLANIMAGE: {
        if ("layout/item_subscription_plan_image_0".equals(tag)) {
          return new ItemSubscriptionPlanImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLANIMAGELARGE: {
        // item_subscription_plan_image and item_subscription_plan_image_large differ only by a
        // suffix, so the full tag must match; a view from the large layout passed with the id for
        // the plain image layout is rejected by the previous case.
        if ("layout/item_subscription_plan_image_large_0".equals(tag)) {
          return new ItemSubscriptionPlanImageLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan_image_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLANSINGLE: {
        if ("layout/item_subscription_plan_single_0".equals(tag)) {
          return new ItemSubscriptionPlanSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPBAROPTIONS: {
        if ("layout/item_top_bar_options_0".equals(tag)) {
          return new ItemTopBarOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_bar_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORYNEW: {
        if ("layout/item_transaction_history_new_0".equals(tag)) {
          return new ItemTransactionHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUSTBADGE: {
        if ("layout/item_trust_badge_0".equals(tag)) {
          return new ItemTrustBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trust_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTICKET: {
        if ("layout/item_user_ticket_0".equals(tag)) {
          return new ItemUserTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTICKETVIEWALL: {
        if ("layout/item_user_ticket_view_all_0".equals(tag)) {
          return new ItemUserTicketViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ticket_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPACK: {
        if ("layout/item_vip_pack_0".equals(tag)) {
          return new ItemVipPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETV2: {
        if ("layout/item_wallet_v2_0".equals(tag)) {
          return new ItemWalletV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCERTIFICATEITEM: {
        if ("layout/layout_certificate_item_0".equals(tag)) {
          return new LayoutCertificateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certificate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYSPENDLIMIT: {
        if ("layout/layout_daily_spend_limit_0".equals(tag)) {
          return new LayoutDailySpendLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_spend_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOPOPUPROOT: {
        if ("layout/layout_info_popup_root_0".equals(tag)) {
          return new LayoutInfoPopupRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_popup_root is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOPOPUPVIEW: {
        if ("layout/layout_info_popup_view_0".equals(tag)) {
          return new LayoutInfoPopupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_popup_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVESTMENTOPTIONSVIEW: {
        if ("layout/layout_investment_options_view_0".equals(tag)) {
          return new LayoutInvestmentOptionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_investment_options_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKYCTHRESHOLD: {
        // This case is reached from the single-view getDataBinder; the View array overload handles
        // the same layout id without going through this method.
        if ("layout/layout_kyc_threshold_0".equals(tag)) {
          // LayoutKycThresholdBindingImpl is built from a View array in both places this class
          // constructs it, so the single root view is wrapped in a one-element array here. The
          // View array overload passes its array through as it is.
          return new LayoutKycThresholdBindingImpl(component, new View[]{view});
        }
        // The message format matches every other case, so a mismatch on this layout reads the same
        // as on any other even though construction differs.
        throw new IllegalArgumentException("The tag for layout_kyc_threshold is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOWSUCCESSRATEALERT: {
        if ("layout/layout_low_success_rate_alert_0".equals(tag)) {
          return new LayoutLowSuccessRateAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_low_success_rate_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODESTATUS: {
        if ("layout/layout_mode_status_0".equals(tag)) {
          return new LayoutModeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mode_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSUPPORTEDPAYMODE: {
        if ("layout/layout_no_supported_pay_mode_0".equals(tag)) {
          return new LayoutNoSupportedPayModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_supported_pay_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTMODE: {
        if ("layout/layout_payment_mode_0".equals(tag)) {
          return new LayoutPaymentModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTOFFERSALERTS: {
        if ("layout/layout_payment_offers_alerts_0".equals(tag)) {
          return new LayoutPaymentOffersAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_offers_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSECTIONVIEW: {
        if ("layout/layout_payment_section_view_0".equals(tag)) {
          return new LayoutPaymentSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYWALLPACKSSECTION: {
        if ("layout/layout_paywall_packs_section_0".equals(tag)) {
          return new LayoutPaywallPacksSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_packs_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYWALLSUBSCRIPTIONSECTION: {
        if ("layout/layout_paywall_subscription_section_0".equals(tag)) {
          return new LayoutPaywallSubscriptionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_subscription_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPENDINGWDITEMWALLET: {
        if ("layout/layout_pending_wd_item_wallet_0".equals(tag)) {
          return new LayoutPendingWdItemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pending_wd_item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABOFFERS: {
        if ("layout/layout_tab_offers_0".equals(tag)) {
          return new LayoutTabOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTDSBREAKUPBOTTOMBAR: {
        if ("layout/layout_tds_breakup_bottom_bar_0".equals(tag)) {
          return new LayoutTdsBreakupBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tds_breakup_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTDSBREAKUPITEM: {
        if ("layout/layout_tds_breakup_item_0".equals(tag)) {
          return new LayoutTdsBreakupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tds_breakup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTDSBREAKUPTABLEITEM: {
        // Id 100 is the last case in this block, as 99 / 50 = 1. Both outcomes leave the method, a
        // binding on a tag match and an exception otherwise, so nothing falls through to the
        // return below.
        if ("layout/layout_tds_breakup_table_item_0".equals(tag)) {
          return new LayoutTdsBreakupTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tds_breakup_table_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100; with every id in that range covered above,
    // getDataBinder's routing never sends an id here that lacks a case.
    return null;
  }

  /**
   * Holds the cases for internal ids 101 to 150, chosen when (internalId - 1) / 50 is 2. It
   * follows the same tag rule as the other builders: the view's tag must be exactly layout/ plus
   * the file name plus _0, or IllegalArgumentException is thrown with the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTTDSINNERTABLE: {
        // Id 101 is the first case here; (101 - 1) / 50 = 2 exactly, so this id sits on the
        // boundary of the integer division and not in the previous method.
        if ("layout/layout_tds_inner_table_0".equals(tag)) {
          return new LayoutTdsInnerTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tds_inner_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTDSTABLE: {
        if ("layout/layout_tds_table_0".equals(tag)) {
          return new LayoutTdsTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tds_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONTAB: {
        if ("layout/layout_transaction_tab_0".equals(tag)) {
          return new LayoutTransactionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSFERWINNINGSITEMWALLET: {
        if ("layout/layout_transfer_winnings_item_wallet_0".equals(tag)) {
          return new LayoutTransferWinningsItemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_winnings_item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETCARDVIEW: {
        if ("layout/layout_wallet_card_view_0".equals(tag)) {
          return new LayoutWalletCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETCARDVIEWUS: {
        if ("layout/layout_wallet_card_view_us_0".equals(tag)) {
          return new LayoutWalletCardViewUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_card_view_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETLINKVIEW: {
        if ("layout/layout_wallet_link_view_0".equals(tag)) {
          return new LayoutWalletLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_link_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETZOPASSWIDGET: {
        // layout_wallet_zo_pass_widget, layout_zo_pass_subscribed_user and
        // layout_zo_pass_unsubscribed are ids 108, 109 and 110; each accepts only its own full
        // tag, so the subscribed and unsubscribed views cannot be swapped under one id.
        if ("layout/layout_wallet_zo_pass_widget_0".equals(tag)) {
          return new LayoutWalletZoPassWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_zo_pass_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZOPASSSUBSCRIBEDUSER: {
        if ("layout/layout_zo_pass_subscribed_user_0".equals(tag)) {
          return new LayoutZoPassSubscribedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zo_pass_subscribed_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZOPASSUNSUBSCRIBED: {
        if ("layout/layout_zo_pass_unsubscribed_0".equals(tag)) {
          return new LayoutZoPassUnsubscribedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zo_pass_unsubscribed is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOLLECTIONLAYOUT: {
        if ("layout/my_collection_layout_0".equals(tag)) {
          return new MyCollectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_collection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYOFFERSLAYOUT: {
        if ("layout/my_offers_layout_0".equals(tag)) {
          return new MyOffersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_offers_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NONWITHDRAWALSTREAKBOTTOMSHEET: {
        if ("layout/non_withdrawal_streak_bottom_sheet_0".equals(tag)) {
          return new NonWithdrawalStreakBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_withdrawal_streak_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NONWITHDRAWALSTREAKBOTTOMSHEETITEM: {
        if ("layout/non_withdrawal_streak_bottom_sheet_item_0".equals(tag)) {
          return new NonWithdrawalStreakBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_withdrawal_streak_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NONWITHDRAWALSTREAKDAYS: {
        if ("layout/non_withdrawal_streak_days_0".equals(tag)) {
          return new NonWithdrawalStreakDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_withdrawal_streak_days is invalid. Received: " + tag);
      }
      case  LAYOUT_NONWITHDRAWALSTREAKLAYOUT: {
        if ("layout/non_withdrawal_streak_layout_0".equals(tag)) {
          return new NonWithdrawalStreakLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_withdrawal_streak_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERINFODIALOG: {
        if ("layout/offer_info_dialog_0".equals(tag)) {
          return new OfferInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSESBENEFITSITEM: {
        if ("layout/passes_benefits_item_0".equals(tag)) {
          return new PassesBenefitsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passes_benefits_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTINPUTVIEW: {
        if ("layout/payment_input_view_0".equals(tag)) {
          return new PaymentInputViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_input_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMODESTATUS: {
        if ("layout/payment_mode_status_0".equals(tag)) {
          return new PaymentModeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_mode_status is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMODEVIEW: {
        if ("layout/payment_mode_view_0".equals(tag)) {
          return new PaymentModeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_mode_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTSECTIONVIEW: {
        if ("layout/payment_section_view_0".equals(tag)) {
          return new PaymentSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTSTATUSBOTTOMSHEET: {
        if ("layout/payment_status_bottom_sheet_0".equals(tag)) {
          return new PaymentStatusBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_status_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTERMINATIONVIEW: {
        // payment_termination_view is id 124 and is a different layout from
        // item_payement_termination_view, id 68, in the second block; their tags differ in both
        // prefix and spelling, so neither matches the other's case.
        if ("layout/payment_termination_view_0".equals(tag)) {
          return new PaymentTerminationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_termination_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTSWEBVIEWFRAGMENT: {
        // payments_web_view_fragment begins with payments, plural; a tag beginning
        // layout/payment_web fails this comparison.
        if ("layout/payments_web_view_fragment_0".equals(tag)) {
          return new PaymentsWebViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payments_web_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLBUYLAYOUT: {
        if ("layout/paywall_buy_layout_0".equals(tag)) {
          return new PaywallBuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_buy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLLIMITREACHLAYOUT: {
        if ("layout/paywall_limit_reach_layout_0".equals(tag)) {
          return new PaywallLimitReachLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_limit_reach_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLUPGRADELAYOUT: {
        if ("layout/paywall_upgrade_layout_0".equals(tag)) {
          return new PaywallUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLUPGRADESUBSCRIPTIONSECTION: {
        if ("layout/paywall_upgrade_subscription_section_0".equals(tag)) {
          return new PaywallUpgradeSubscriptionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_upgrade_subscription_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PHCOUPONDETAILCARD: {
        if ("layout/ph_coupon_detail_card_0".equals(tag)) {
          return new PhCouponDetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_coupon_detail_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMARYWINZOLOADINGBTN: {
        // Here id 131 checks the tag layout/primary_cydeno_loading_btn_0 and builds
        // PrimaryCydenoLoadingBtnBindingImpl; the case label's name differs from the layout, but
        // only its value, 131, links it to the lookup entry for that layout.
        if ("layout/primary_cydeno_loading_btn_0".equals(tag)) {
          return new PrimaryCydenoLoadingBtnBindingImpl(component, view);
        }
        // The message names the layout file, not the constant, so a mismatch reports
        // primary_cydeno_loading_btn together with the tag actually found on the view.
        throw new IllegalArgumentException("The tag for primary_cydeno_loading_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPURCHASEINFOITEM: {
        if ("layout/product_purchase_info_item_0".equals(tag)) {
          return new ProductPurchaseInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_purchase_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPURCHASEINFOLAYOUT: {
        if ("layout/product_purchase_info_layout_0".equals(tag)) {
          return new ProductPurchaseInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_purchase_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEHISTORYITEMBOTTOMSHEET: {
        if ("layout/purchase_history_item_bottom_sheet_0".equals(tag)) {
          return new PurchaseHistoryItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_history_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKPAYXTIMESMORELAYOUT: {
        if ("layout/quick_pay_x_times_more_layout_0".equals(tag)) {
          return new QuickPayXTimesMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_pay_x_times_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMVIPPOINTSLAYOUT: {
        if ("layout/redeem_vip_points_layout_0".equals(tag)) {
          return new RedeemVipPointsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_vip_points_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALDATAITEM: {
        if ("layout/referral_data_item_0".equals(tag)) {
          return new ReferralDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDBOTTOMSHEETLLITEM: {
        if ("layout/refund_bottom_sheet_ll_item_0".equals(tag)) {
          return new RefundBottomSheetLlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_bottom_sheet_ll_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDCARDSLISTLAYOUT: {
        if ("layout/refund_cards_list_layout_0".equals(tag)) {
          return new RefundCardsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_cards_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDSBOTTOMSHEET: {
        if ("layout/refunds_bottom_sheet_0".equals(tag)) {
          return new RefundsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refunds_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDSBOTTOMSHEETITEM: {
        if ("layout/refunds_bottom_sheet_item_0".equals(tag)) {
          return new RefundsBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refunds_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDSCARD: {
        if ("layout/refunds_card_0".equals(tag)) {
          return new RefundsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refunds_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEINFOVIEW: {
        if ("layout/save_info_view_0".equals(tag)) {
          return new SaveInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXFREELIMITREACHED: {
        if ("layout/tax_free_limit_reached_0".equals(tag)) {
          return new TaxFreeLimitReachedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tax_free_limit_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_TDSCONTAINERLAYOUT: {
        if ("layout/tds_container_layout_0".equals(tag)) {
          return new TdsContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tds_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONHISTORYMENUITEM: {
        if ("layout/transaction_history_menu_item_0".equals(tag)) {
          return new TransactionHistoryMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGEITEM: {
        if ("layout/trust_badge_item_0".equals(tag)) {
          return new TrustBadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_badge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGESLL: {
        if ("layout/trust_badges_ll_0".equals(tag)) {
          return new TrustBadgesLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_badges_ll is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALBENEFITITEM: {
        if ("layout/vertical_benefit_item_0".equals(tag)) {
          return new VerticalBenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_benefit_item is invalid. Received: " + tag);
      }
      // Id 150 is the last case in this block, as 149 / 50 = 2. A view tagged
      // layout/view_add_now_btn_0 passed with this layout's id fails here; it belongs to id 151 in
      // the fourth method.
      case  LAYOUT_VIEWADDCASHBUTTON: {
        if ("layout/view_add_cash_button_0".equals(tag)) {
          return new ViewAddCashButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_cash_button is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150; every id in that range has a case above,
    // so getDataBinder's routing does not bring an uncovered id here.
    return null;
  }

  /**
   * Holds the last twenty cases, ids 151 to 170, chosen when (internalId - 1) / 50 is 3. The tag
   * rule and exceptions are the same as in the other builders.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens this block, since 150 / 50 = 3. view_add_now_btn and view_add_cash_button, id
      // 150, sit in different methods, but each still checks only its own tag.
      case  LAYOUT_VIEWADDNOWBTN: {
        if ("layout/view_add_now_btn_0".equals(tag)) {
          return new ViewAddNowBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_now_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOREPAYMENTBTN: {
        if ("layout/view_more_payment_btn_0".equals(tag)) {
          return new ViewMorePaymentBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_payment_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUICKPAYMENTCARD: {
        if ("layout/view_quick_payment_card_0".equals(tag)) {
          return new ViewQuickPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quick_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETCARDLAYOUT: {
        if ("layout/wallet_card_layout_0".equals(tag)) {
          return new WalletCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETCARDLAYOUTUS: {
        if ("layout/wallet_card_layout_us_0".equals(tag)) {
          return new WalletCardLayoutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_layout_us is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETLINKVIEW: {
        if ("layout/wallet_link_view_0".equals(tag)) {
          return new WalletLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_link_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGBOXLAYOUT: {
        if ("layout/warning_box_layout_0".equals(tag)) {
          return new WarningBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WDTRANSFERDETAILITEM: {
        if ("layout/wd_transfer_detail_item_0".equals(tag)) {
          return new WdTransferDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wd_transfer_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WDWEEKLYLIMITITEMLAYOUT: {
        if ("layout/wd_weekly_limit_item_layout_0".equals(tag)) {
          return new WdWeeklyLimitItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wd_weekly_limit_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WINZOPASSLAYOUT: {
        // Id 160 builds CydenoPassLayoutBindingImpl after matching layout/cydeno_pass_layout_0.
        // The label LAYOUT_WINZOPASSLAYOUT only carries the value 160 that the lookup stores for
        // R.layout.cydeno_pass_layout.
        if ("layout/cydeno_pass_layout_0".equals(tag)) {
          return new CydenoPassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cydeno_pass_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WINZOPASSRVITEM: {
        // Id 161 pairs the same way with cydeno_pass_rv_item; the item and the container layout
        // have different tags, so a view from one cannot be bound as the other.
        if ("layout/cydeno_pass_rv_item_0".equals(tag)) {
          return new CydenoPassRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cydeno_pass_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWMODESBOTTOMSHEET: {
        if ("layout/withdraw_modes_bottomsheet_0".equals(tag)) {
          return new WithdrawModesBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_modes_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWMONEYFRAGMENT: {
        if ("layout/withdraw_money_fragment_0".equals(tag)) {
          return new WithdrawMoneyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_money_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWRECTANGULARCARD: {
        if ("layout/withdraw_rectangular_card_0".equals(tag)) {
          return new WithdrawRectangularCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_rectangular_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWSQUARECARD: {
        if ("layout/withdraw_square_card_0".equals(tag)) {
          return new WithdrawSquareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_square_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALINFOPOPUP: {
        if ("layout/withdrawal_info_popup_0".equals(tag)) {
          return new WithdrawalInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALINFOSTRIP: {
        if ("layout/withdrawal_info_strip_0".equals(tag)) {
          return new WithdrawalInfoStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_info_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALLIMITBOTTOMSHEETLAYOUT: {
        if ("layout/withdrawal_limit_bottom_sheet_layout_0".equals(tag)) {
          return new WithdrawalLimitBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_limit_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALLIMITITEMLAYOUT: {
        if ("layout/withdrawal_limit_item_layout_0".equals(tag)) {
          return new WithdrawalLimitItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_limit_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALSTATUSCARDLAYOUT: {
        // Id 170 is the final case of the whole mapping. A tag match returns
        // WithdrawalStatusCardLayoutBindingImpl, and any other tag throws with the received value.
        if ("layout/withdrawal_status_card_layout_0".equals(tag)) {
          return new WithdrawalStatusCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_status_card_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 170; every id in that range has a case above.
    return null;
  }

  /**
   * Builds the binding for one root view. The order of steps matters: the layout id is looked up
   * before the tag is read, so a view with no tag passed with an unknown layout id returns null
   * instead of throwing, while the same view with a known id throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout id from another module, or any
    // id not put in the static block, gives 0 and skips straight to the final return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is taken from the given root view and compared later, inside the chosen builder,
      // with the expected tag of the layout that layoutId names; this check only makes sure a tag
      // is present.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag is reported as a RuntimeException, distinct from the
        // IllegalArgumentException the builders throw for a tag that is present but names the
        // wrong layout.
        throw new RuntimeException("view must have a tag");
      }
      // the cases are split over four methods of 50 layouts each
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50; for example internalId 1 gives 0 / 50 = 0, and internalId 50 gives 49 / 50
        // = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100; the KYC layout at 87 gives 86 / 50 = 1 and is built here through its
        // one-element View array.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150; the layout at 131 gives 130 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 170; the highest id, 170, gives 169 / 50 = 3, so these four branches cover
        // every value in the lookup and the switch needs no default.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // null tells the caller that this mapper does not know layoutId, so another mapper, such as
    // the ones listed by collectDependencies, can handle it.
    return null;
  }

  /**
   * Builds a binding from several root views. In this mapper only the KYC layout, id 87, is served
   * here; every other known layout returns null from this overload and must go through the
   * single-view getDataBinder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload; an unknown layoutId reads as 0 and falls to the
    // final return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked for presence and matched against the expected tag;
      // the other views in the array are passed to the constructor without any tag check.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is keyed directly on the internal id with no block arithmetic, since it has one
      // case. For any other known id, for example 53 for fragment_wallet, no case matches and the
      // method returns null rather than throwing.
      switch(internalId) {
        case  LAYOUT_LAYOUTKYCTHRESHOLD: {
          if ("layout/layout_kyc_threshold_0".equals(tag)) {
            // The whole array is passed through, so the binding receives every root view, not just
            // the one whose tag was checked.
            return new LayoutKycThresholdBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_kyc_threshold is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout and for every known layout other than the KYC one.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag checks in the builders; the
   * result can be passed as layoutId to getDataBinder. For example, layout/item_vip_pack_0 gives
   * R.layout.item_vip_pack, which the internal lookup turns into 80 and then routes to the second
   * method.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the value this method uses for "no layout", both for a null tag here and for an
      // unknown tag below.
      return 0;
    }
    // The key must match exactly, including the layout/ prefix and the _0 suffix:
    // layout/refunds_card_0 gives R.layout.refunds_card, while refunds_card alone finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning matters because returning a missing Integer as int would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id by reading InnerBrLookup; nothing is computed, and the
   * table is the only source of names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so an id outside 0 to 9 yields null rather
    // than an exception; for example 9 gives "viewModel" and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts are resolved alongside this one. A new list holding
   * new mapper instances is built on each call, so callers that modify the list do not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the data-binding library's base adapters mapper; the other twelve are
    // each module's own DataBinderMapperImpl, each created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solnofen.customuisdk.data.DataBinderMapperImpl());
    result.add(new com.solnofen.customuisdk.main.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.kycmodule.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.loyaltyprogram.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.deviceauthenication.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table for convertBrIdToString. Its keys run from 0 to 9 with no gaps, and its capacity of 10
   * matches the ten puts in its static block.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the ids; it is public and static, so every instance
     * of the mapper and any other reader see the same ten names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all"; convertBrIdToString(0) therefore returns "_all", never null.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isPastView");
      sKeys.put(6, "isTransparentBackground");
      sKeys.put(7, "item");
      sKeys.put(8, "maxActivityAreaItem");
      // The highest id, 9, maps to "viewModel"; any id above it is absent and reads back as null.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Table for getLayoutId, keyed by exactly the tag strings that the builder cases compare against
   * and valued by R.layout ids. Each entry here should have a matching put in
   * INTERNAL_LAYOUT_ID_LOOKUP, or an id returned by getLayoutId would read as 0 there and
   * getDataBinder would return null.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap asked for 170 uses a table of 256 buckets
     * that resizes only past 192 entries, so the 170 puts below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(170);

    static {
      // Each key is layout/ plus the file name plus _0, the same string its case in the builders
      // accepts; a key here that differed from its case would make getLayoutId succeed for a tag
      // that getDataBinder then rejects.
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_download_tax_certificate_0", R.layout.activity_download_tax_certificate);
      sKeys.put("layout/activity_start_payment_v2_0", R.layout.activity_start_payment_v2);
      sKeys.put("layout/add_cash_amount_view_0", R.layout.add_cash_amount_view);
      sKeys.put("layout/add_cash_extra_benefit_footer_item_0", R.layout.add_cash_extra_benefit_footer_item);
      sKeys.put("layout/add_cash_info_popup_layout_0", R.layout.add_cash_info_popup_layout);
      sKeys.put("layout/add_cash_offer_expiry_layout_0", R.layout.add_cash_offer_expiry_layout);
      sKeys.put("layout/add_cash_quick_pay_rv_item_0", R.layout.add_cash_quick_pay_rv_item);
      sKeys.put("layout/add_cash_quick_pay_with_coupon_item_0", R.layout.add_cash_quick_pay_with_coupon_item);
      sKeys.put("layout/add_cash_success_anim_0", R.layout.add_cash_success_anim);
      sKeys.put("layout/add_cash_timer_layout_0", R.layout.add_cash_timer_layout);
      sKeys.put("layout/add_cash_us_big_footer_item_0", R.layout.add_cash_us_big_footer_item);
      sKeys.put("layout/add_cash_us_footer_item_0", R.layout.add_cash_us_footer_item);
      sKeys.put("layout/add_new_card_details_0", R.layout.add_new_card_details);
      sKeys.put("layout/add_new_card_view_0", R.layout.add_new_card_view);
      sKeys.put("layout/addcash_withdrawal_input_lt_variant_0", R.layout.addcash_withdrawal_input_lt_variant);
      sKeys.put("layout/alerts_and_offers_view_0", R.layout.alerts_and_offers_view);
      sKeys.put("layout/auto_pay_checkbox_item_0", R.layout.auto_pay_checkbox_item);
      sKeys.put("layout/bottomsheet_manage_add_cash_0", R.layout.bottomsheet_manage_add_cash);
      sKeys.put("layout/bottomsheet_transaction_history_0", R.layout.bottomsheet_transaction_history);
      sKeys.put("layout/buy_vip_points_fragment_0", R.layout.buy_vip_points_fragment);
      sKeys.put("layout/buy_vip_points_rv_item_0", R.layout.buy_vip_points_rv_item);
      sKeys.put("layout/card_drop_down_layout_0", R.layout.card_drop_down_layout);
      sKeys.put("layout/card_drop_down_ll_item_0", R.layout.card_drop_down_ll_item);
      sKeys.put("layout/daily_settlement_card_0", R.layout.daily_settlement_card);
      sKeys.put("layout/delayed_withdrawal_info_bottom_sheet_0", R.layout.delayed_withdrawal_info_bottom_sheet);
      sKeys.put("layout/delayed_withdrawal_info_item_0", R.layout.delayed_withdrawal_info_item);
      sKeys.put("layout/disclosure_compound_view_0", R.layout.disclosure_compound_view);
      sKeys.put("layout/drop_down_data_item_0", R.layout.drop_down_data_item);
      sKeys.put("layout/find_upi_filter_item_0", R.layout.find_upi_filter_item);
      sKeys.put("layout/find_upi_image_item_0", R.layout.find_upi_image_item);
      sKeys.put("layout/find_upi_layout_0", R.layout.find_upi_layout);
      sKeys.put("layout/fragment_add_cash_0", R.layout.fragment_add_cash);
      sKeys.put("layout/fragment_add_cash_parent_0", R.layout.fragment_add_cash_parent);
      sKeys.put("layout/fragment_add_cash_us_0", R.layout.fragment_add_cash_us);
      sKeys.put("layout/fragment_all_cards_0", R.layout.fragment_all_cards);
      sKeys.put("layout/fragment_apply_all_coupon_0", R.layout.fragment_apply_all_coupon);
      sKeys.put("layout/fragment_checkout_card_0", R.layout.fragment_checkout_card);
      sKeys.put("layout/fragment_daily_transaction_0", R.layout.fragment_daily_transaction);
      sKeys.put("layout/fragment_net_banking_v2_0", R.layout.fragment_net_banking_v2);
      sKeys.put("layout/fragment_new_main_transaction_0", R.layout.fragment_new_main_transaction);
      sKeys.put("layout/fragment_offer_items_0", R.layout.fragment_offer_items);
      sKeys.put("layout/fragment_offers_base_0", R.layout.fragment_offers_base);
      sKeys.put("layout/fragment_payment_mode_og_0", R.layout.fragment_payment_mode_og);
      sKeys.put("layout/fragment_paywall_0", R.layout.fragment_paywall);
      sKeys.put("layout/fragment_purchase_history_new_0", R.layout.fragment_purchase_history_new);
      sKeys.put("layout/fragment_tds_breakup_0", R.layout.fragment_tds_breakup);
      sKeys.put("layout/fragment_tds_details_0", R.layout.fragment_tds_details);
      sKeys.put("layout/fragment_transaction_history_new_0", R.layout.fragment_transaction_history_new);
      sKeys.put("layout/fragment_transfer_winnings_0", R.layout.fragment_transfer_winnings);
      sKeys.put("layout/fragment_view_all_0", R.layout.fragment_view_all);
      sKeys.put("layout/fragment_view_all_ticket_0", R.layout.fragment_view_all_ticket);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_v2_0", R.layout.fragment_wallet_v2);
      sKeys.put("layout/fragment_withdraw_status_0", R.layout.fragment_withdraw_status);
      sKeys.put("layout/fragment_your_passes_0", R.layout.fragment_your_passes);
      sKeys.put("layout/horizontal_benefit_item_0", R.layout.horizontal_benefit_item);
      sKeys.put("layout/horizontal_form_item_layout_0", R.layout.horizontal_form_item_layout);
      sKeys.put("layout/info_box_layout_0", R.layout.info_box_layout);
      sKeys.put("layout/info_row_transaction_history_new_0", R.layout.info_row_transaction_history_new);
      sKeys.put("layout/investment_options_layout_0", R.layout.investment_options_layout);
      sKeys.put("layout/item_active_pass_0", R.layout.item_active_pass);
      sKeys.put("layout/item_cvv_view_0", R.layout.item_cvv_view);
      sKeys.put("layout/item_filter_transaction_history_0", R.layout.item_filter_transaction_history);
      sKeys.put("layout/item_net_banking_v2_0", R.layout.item_net_banking_v2);
      sKeys.put("layout/item_non_withdrawal_streak_days_0", R.layout.item_non_withdrawal_streak_days);
      sKeys.put("layout/item_offers_new_0", R.layout.item_offers_new);
      sKeys.put("layout/item_payement_termination_view_0", R.layout.item_payement_termination_view);
      sKeys.put("layout/item_purchase_history_new_0", R.layout.item_purchase_history_new);
      sKeys.put("layout/item_quick_select_amount_0", R.layout.item_quick_select_amount);
      sKeys.put("layout/item_subscription_plan_0", R.layout.item_subscription_plan);
      sKeys.put("layout/item_subscription_plan_image_0", R.layout.item_subscription_plan_image);
      sKeys.put("layout/item_subscription_plan_image_large_0", R.layout.item_subscription_plan_image_large);
      sKeys.put("layout/item_subscription_plan_single_0", R.layout.item_subscription_plan_single);
      sKeys.put("layout/item_top_bar_options_0", R.layout.item_top_bar_options);
      sKeys.put("layout/item_transaction_history_new_0", R.layout.item_transaction_history_new);
      sKeys.put("layout/item_trust_badge_0", R.layout.item_trust_badge);
      sKeys.put("layout/item_user_ticket_0", R.layout.item_user_ticket);
      sKeys.put("layout/item_user_ticket_view_all_0", R.layout.item_user_ticket_view_all);
      sKeys.put("layout/item_vip_pack_0", R.layout.item_vip_pack);
      sKeys.put("layout/item_wallet_v2_0", R.layout.item_wallet_v2);
      sKeys.put("layout/layout_certificate_item_0", R.layout.layout_certificate_item);
      sKeys.put("layout/layout_daily_spend_limit_0", R.layout.layout_daily_spend_limit);
      sKeys.put("layout/layout_info_popup_root_0", R.layout.layout_info_popup_root);
      sKeys.put("layout/layout_info_popup_view_0", R.layout.layout_info_popup_view);
      sKeys.put("layout/layout_investment_options_view_0", R.layout.layout_investment_options_view);
      // layout/layout_kyc_threshold_0 returns R.layout.layout_kyc_threshold, which maps to 87 and
      // is the one id that both getDataBinder overloads can build.
      sKeys.put("layout/layout_kyc_threshold_0", R.layout.layout_kyc_threshold);
      sKeys.put("layout/layout_low_success_rate_alert_0", R.layout.layout_low_success_rate_alert);
      sKeys.put("layout/layout_mode_status_0", R.layout.layout_mode_status);
      sKeys.put("layout/layout_no_supported_pay_mode_0", R.layout.layout_no_supported_pay_mode);
      sKeys.put("layout/layout_payment_mode_0", R.layout.layout_payment_mode);
      sKeys.put("layout/layout_payment_offers_alerts_0", R.layout.layout_payment_offers_alerts);
      sKeys.put("layout/layout_payment_section_view_0", R.layout.layout_payment_section_view);
      sKeys.put("layout/layout_paywall_packs_section_0", R.layout.layout_paywall_packs_section);
      sKeys.put("layout/layout_paywall_subscription_section_0", R.layout.layout_paywall_subscription_section);
      sKeys.put("layout/layout_pending_wd_item_wallet_0", R.layout.layout_pending_wd_item_wallet);
      sKeys.put("layout/layout_tab_offers_0", R.layout.layout_tab_offers);
      sKeys.put("layout/layout_tds_breakup_bottom_bar_0", R.layout.layout_tds_breakup_bottom_bar);
      sKeys.put("layout/layout_tds_breakup_item_0", R.layout.layout_tds_breakup_item);
      sKeys.put("layout/layout_tds_breakup_table_item_0", R.layout.layout_tds_breakup_table_item);
      sKeys.put("layout/layout_tds_inner_table_0", R.layout.layout_tds_inner_table);
      sKeys.put("layout/layout_tds_table_0", R.layout.layout_tds_table);
      sKeys.put("layout/layout_transaction_tab_0", R.layout.layout_transaction_tab);
      sKeys.put("layout/layout_transfer_winnings_item_wallet_0", R.layout.layout_transfer_winnings_item_wallet);
      sKeys.put("layout/layout_wallet_card_view_0", R.layout.layout_wallet_card_view);
      sKeys.put("layout/layout_wallet_card_view_us_0", R.layout.layout_wallet_card_view_us);
      sKeys.put("layout/layout_wallet_link_view_0", R.layout.layout_wallet_link_view);
      sKeys.put("layout/layout_wallet_zo_pass_widget_0", R.layout.layout_wallet_zo_pass_widget);
      sKeys.put("layout/layout_zo_pass_subscribed_user_0", R.layout.layout_zo_pass_subscribed_user);
      sKeys.put("layout/layout_zo_pass_unsubscribed_0", R.layout.layout_zo_pass_unsubscribed);
      sKeys.put("layout/my_collection_layout_0", R.layout.my_collection_layout);
      sKeys.put("layout/my_offers_layout_0", R.layout.my_offers_layout);
      sKeys.put("layout/non_withdrawal_streak_bottom_sheet_0", R.layout.non_withdrawal_streak_bottom_sheet);
      sKeys.put("layout/non_withdrawal_streak_bottom_sheet_item_0", R.layout.non_withdrawal_streak_bottom_sheet_item);
      sKeys.put("layout/non_withdrawal_streak_days_0", R.layout.non_withdrawal_streak_days);
      sKeys.put("layout/non_withdrawal_streak_layout_0", R.layout.non_withdrawal_streak_layout);
      sKeys.put("layout/offer_info_dialog_0", R.layout.offer_info_dialog);
      sKeys.put("layout/passes_benefits_item_0", R.layout.passes_benefits_item);
      sKeys.put("layout/payment_input_view_0", R.layout.payment_input_view);
      sKeys.put("layout/payment_mode_status_0", R.layout.payment_mode_status);
      sKeys.put("layout/payment_mode_view_0", R.layout.payment_mode_view);
      sKeys.put("layout/payment_section_view_0", R.layout.payment_section_view);
      sKeys.put("layout/payment_status_bottom_sheet_0", R.layout.payment_status_bottom_sheet);
      sKeys.put("layout/payment_termination_view_0", R.layout.payment_termination_view);
      sKeys.put("layout/payments_web_view_fragment_0", R.layout.payments_web_view_fragment);
      sKeys.put("layout/paywall_buy_layout_0", R.layout.paywall_buy_layout);
      sKeys.put("layout/paywall_limit_reach_layout_0", R.layout.paywall_limit_reach_layout);
      sKeys.put("layout/paywall_upgrade_layout_0", R.layout.paywall_upgrade_layout);
      sKeys.put("layout/paywall_upgrade_subscription_section_0", R.layout.paywall_upgrade_subscription_section);
      sKeys.put("layout/ph_coupon_detail_card_0", R.layout.ph_coupon_detail_card);
      // The tag layout/primary_cydeno_loading_btn_0 returns R.layout.primary_cydeno_loading_btn,
      // which the internal lookup turns into 131, the value of LAYOUT_PRIMARYWINZOLOADINGBTN.
      sKeys.put("layout/primary_cydeno_loading_btn_0", R.layout.primary_cydeno_loading_btn);
      sKeys.put("layout/product_purchase_info_item_0", R.layout.product_purchase_info_item);
      sKeys.put("layout/product_purchase_info_layout_0", R.layout.product_purchase_info_layout);
      sKeys.put("layout/purchase_history_item_bottom_sheet_0", R.layout.purchase_history_item_bottom_sheet);
      sKeys.put("layout/quick_pay_x_times_more_layout_0", R.layout.quick_pay_x_times_more_layout);
      sKeys.put("layout/redeem_vip_points_layout_0", R.layout.redeem_vip_points_layout);
      sKeys.put("layout/referral_data_item_0", R.layout.referral_data_item);
      sKeys.put("layout/refund_bottom_sheet_ll_item_0", R.layout.refund_bottom_sheet_ll_item);
      sKeys.put("layout/refund_cards_list_layout_0", R.layout.refund_cards_list_layout);
      sKeys.put("layout/refunds_bottom_sheet_0", R.layout.refunds_bottom_sheet);
      sKeys.put("layout/refunds_bottom_sheet_item_0", R.layout.refunds_bottom_sheet_item);
      sKeys.put("layout/refunds_card_0", R.layout.refunds_card);
      sKeys.put("layout/save_info_view_0", R.layout.save_info_view);
      sKeys.put("layout/tax_free_limit_reached_0", R.layout.tax_free_limit_reached);
      sKeys.put("layout/tds_container_layout_0", R.layout.tds_container_layout);
      sKeys.put("layout/transaction_history_menu_item_0", R.layout.transaction_history_menu_item);
      sKeys.put("layout/trust_badge_item_0", R.layout.trust_badge_item);
      sKeys.put("layout/trust_badges_ll_0", R.layout.trust_badges_ll);
      sKeys.put("layout/vertical_benefit_item_0", R.layout.vertical_benefit_item);
      sKeys.put("layout/view_add_cash_button_0", R.layout.view_add_cash_button);
      sKeys.put("layout/view_add_now_btn_0", R.layout.view_add_now_btn);
      sKeys.put("layout/view_more_payment_btn_0", R.layout.view_more_payment_btn);
      sKeys.put("layout/view_quick_payment_card_0", R.layout.view_quick_payment_card);
      sKeys.put("layout/wallet_card_layout_0", R.layout.wallet_card_layout);
      sKeys.put("layout/wallet_card_layout_us_0", R.layout.wallet_card_layout_us);
      sKeys.put("layout/wallet_link_view_0", R.layout.wallet_link_view);
      sKeys.put("layout/warning_box_layout_0", R.layout.warning_box_layout);
      sKeys.put("layout/wd_transfer_detail_item_0", R.layout.wd_transfer_detail_item);
      sKeys.put("layout/wd_weekly_limit_item_layout_0", R.layout.wd_weekly_limit_item_layout);
      // layout/cydeno_pass_layout_0 returns R.layout.cydeno_pass_layout, which maps to 160; the
      // next entry does the same for cydeno_pass_rv_item and 161.
      sKeys.put("layout/cydeno_pass_layout_0", R.layout.cydeno_pass_layout);
      sKeys.put("layout/cydeno_pass_rv_item_0", R.layout.cydeno_pass_rv_item);
      sKeys.put("layout/withdraw_modes_bottomsheet_0", R.layout.withdraw_modes_bottomsheet);
      sKeys.put("layout/withdraw_money_fragment_0", R.layout.withdraw_money_fragment);
      sKeys.put("layout/withdraw_rectangular_card_0", R.layout.withdraw_rectangular_card);
      sKeys.put("layout/withdraw_square_card_0", R.layout.withdraw_square_card);
      sKeys.put("layout/withdrawal_info_popup_0", R.layout.withdrawal_info_popup);
      sKeys.put("layout/withdrawal_info_strip_0", R.layout.withdrawal_info_strip);
      sKeys.put("layout/withdrawal_limit_bottom_sheet_layout_0", R.layout.withdrawal_limit_bottom_sheet_layout);
      sKeys.put("layout/withdrawal_limit_item_layout_0", R.layout.withdrawal_limit_item_layout);
      // Last of the 170 entries; layout/withdrawal_status_card_layout_0 returns
      // R.layout.withdrawal_status_card_layout, which maps to 170, the highest internal id.
      sKeys.put("layout/withdrawal_status_card_layout_0", R.layout.withdrawal_status_card_layout);
    }
  }
}
