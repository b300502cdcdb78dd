/*
 * Declares the view references and the bindable view model for a payment break-up sheet layout,
 * built on the data binding library's ViewDataBinding. A concrete subclass finds the views in the
 * inflated hierarchy and passes them in a fixed order to the constructor. The constructor stores
 * each one in a public final field. Callers then read those fields to change text, visibility or
 * listeners directly. The viewModel field is the only mutable state, and it stays null until a
 * caller assigns it.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpViewModel;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract so the data binding runtime can supply the concrete subclass that maps the layout's
 * views; callers only need this type.
 */
public abstract class BFragmentCouponBinding extends ViewDataBinding {

	/**
	 * Barriers and guidelines draw nothing; they are held here so code can read or adjust their
	 * positions at runtime.
	 */
	@NonNull
	public final Barrier barrierMiddleEnd;

	@NonNull
	public final Barrier barrierMiddleStart;

	@NonNull
	public final CydenoButton addCashButton;

	@NonNull
	public final View buttonView;

	@NonNull
	public final ConstraintLayout parentLayout;

	/**
	 * Each Group sets the visibility of all the views it references in the layout, so hiding one
	 * group hides a whole block of rows at once.
	 */
	@NonNull
	public final Group amountToAddGroup;

	@NonNull
	public final Group couponGroup;

	@NonNull
	public final Group discountHeadingGroup;

	@NonNull
	public final Group freeTicketGroup;

	@NonNull
	public final Group walletHeadingGroup;

	@NonNull
	public final Guideline endGuideline;

	@NonNull
	public final Guideline startGuideline;

	@NonNull
	public final ImageView walletArrowImage;

	@NonNull
	public final Barrier offerBarrier;

	@NonNull
	public final Space offerListBottomSpace;

	@NonNull
	public final View topBarView;

	@NonNull
	public final CydenoTextView amountPayableLabel;

	@NonNull
	public final CydenoTextView amountPayableValue;

	@NonNull
	public final CydenoTextView amountToBeAddedLabel;

	@NonNull
	public final CydenoTextView amountToBeAddedValue;

	@NonNull
	public final CydenoTextView couponText;

	/**
	 * Holds the same view instance as couponValue, because the constructor assigns both from the
	 * tvCouponValue argument; text set through either field appears on that one view.
	 */
	@NonNull
	public final CydenoTextView tvCouponDiscount;

	@NonNull
	public final CydenoTextView couponValue;

	@NonNull
	public final CydenoTextView discountsLabel;

	@NonNull
	public final CydenoTextView freeTicketCount;

	@NonNull
	public final CydenoTextView freeTicketText;

	/**
	 * Holds the same view instance as freeTicketValue, since both are assigned from the
	 * tvFreeTicketValue argument.
	 */
	@NonNull
	public final CydenoTextView tvFreeTicketDiscount;

	@NonNull
	public final CydenoTextView freeTicketValue;

	@NonNull
	public final CydenoTextView noteText;

	@NonNull
	public final CydenoTextView promoCoinsLabel;

	@NonNull
	public final CydenoTextView promoCoinsValue;

	@NonNull
	public final CydenoTextView titleText;

	@NonNull
	public final CydenoTextView totalAmount;

	@NonNull
	public final CydenoTextView totalEntriesLabel;

	@NonNull
	public final CydenoTextView totalEntryAmount;

	@NonNull
	public final CydenoTextView totalEntryCount;

	@NonNull
	public final CydenoTextView totalLabel;

	@NonNull
	public final CydenoTextView transactionFeeAmount;

	@NonNull
	public final CydenoTextView transactionFeeLabel;

	@NonNull
	public final CydenoTextView vipPointsLabel;

	@NonNull
	public final CydenoTextView vipPointsValue;

	@NonNull
	public final CydenoTextView walletBonusLabel;

	@NonNull
	public final CydenoTextView walletBonusValue;

	@NonNull
	public final CydenoTextView walletLabel;

	@NonNull
	public final CydenoTextView walletUnPlayedLabel;

	@NonNull
	public final CydenoTextView walletUnPlayedValue;

	@NonNull
	public final CydenoTextView walletValue;

	@NonNull
	public final CydenoTextView walletWinningLabel;

	@NonNull
	public final CydenoTextView walletWinningValue;

	@NonNull
	public final View backgroundView;

	@NonNull
	public final AppCompatImageView crossImage;

	@NonNull
	public final View discountBottomDividerView;

	@NonNull
	public final View discountTopDividerView;

	@NonNull
	public final View walletBottomDividerView;

	@Bindable
	public PaymentBreakUpViewModel viewModel;

	/**
	 * Parameters are named after the layout's view ids and must be passed positionally in this
	 * order; swapping two arguments of the same type still compiles but binds the wrong view to a
	 * field.
	 */
	public BFragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
		Barrier barrierMiddleEnd, Barrier barrierMiddleStart, CydenoButton btAddCash,
		View buttonView, ConstraintLayout clParent, Group groupAmountToAdd,
		Group groupCoupon, Group groupDiscountHeading, Group groupFreeTicket,
		Group groupWalletHeading, Guideline guideEnd, Guideline guideStart,
		ImageView ivWalletArrow, Barrier offerBarrier,
		Space spaceOfferListBottom, View topBar,
		CydenoTextView tvAmountPayableLabel, CydenoTextView tvAmountPayableValue,
		CydenoTextView tvAmountToBeAddedLabel, CydenoTextView tvAmountToBeAddedValue,
		CydenoTextView tvCouponText, CydenoTextView tvCouponValue,
		CydenoTextView tvDiscountsLabel, CydenoTextView tvFreeTicketCount,
		CydenoTextView tvFreeTicketText, CydenoTextView tvFreeTicketValue,
		CydenoTextView tvNote, CydenoTextView tvPromoCoinsLabel,
		CydenoTextView tvPromoCoinsValue, CydenoTextView tvTitle,
		CydenoTextView tvTotalAmount, CydenoTextView tvTotalEntriesLabel,
		CydenoTextView tvTotalEntryAmount, CydenoTextView tvTotalEntryCount,
		CydenoTextView tvTotalLabel, CydenoTextView tvTransactionFeeAmount,
		CydenoTextView tvTransactionFeeLabel, CydenoTextView tvVipPointsLabel,
		CydenoTextView tvVipPointsValue, CydenoTextView tvWalletBonusLabel,
		CydenoTextView tvWalletBonusValue, CydenoTextView tvWalletLabel,
		CydenoTextView tvWalletUnPlayedLabel, CydenoTextView tvWalletUnPlayedValue,
		CydenoTextView tvWalletValue, CydenoTextView tvWalletWinningLabel,
		CydenoTextView tvWalletWinningValue, View vBg, AppCompatImageView vCross,
		View viewDividerDiscountBottom, View viewDividerDiscountTop,
		View viewDividerWalletBottom) {
		// Runs before any field is assigned so the parent has the root view and the observed-field
		// count in place.
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierMiddleEnd = barrierMiddleEnd;
		this.barrierMiddleStart = barrierMiddleStart;
		this.addCashButton = btAddCash;
		this.buttonView = buttonView;
		// The subclass passes slot 0 of its mapped views here, which is the root of the layout.
		this.parentLayout = clParent;
		this.amountToAddGroup = groupAmountToAdd;
		this.couponGroup = groupCoupon;
		this.discountHeadingGroup = groupDiscountHeading;
		this.freeTicketGroup = groupFreeTicket;
		this.walletHeadingGroup = groupWalletHeading;
		this.endGuideline = guideEnd;
		this.startGuideline = guideStart;
		this.walletArrowImage = ivWalletArrow;
		this.offerBarrier = offerBarrier;
		this.offerListBottomSpace = spaceOfferListBottom;
		this.topBarView = topBar;
		this.amountPayableLabel = tvAmountPayableLabel;
		this.amountPayableValue = tvAmountPayableValue;
		this.amountToBeAddedLabel = tvAmountToBeAddedLabel;
		this.amountToBeAddedValue = tvAmountToBeAddedValue;
		this.couponText = tvCouponText;
		this.tvCouponDiscount = tvCouponValue;
		this.couponValue = tvCouponValue;
		this.discountsLabel = tvDiscountsLabel;
		this.freeTicketCount = tvFreeTicketCount;
		this.freeTicketText = tvFreeTicketText;
		this.tvFreeTicketDiscount = tvFreeTicketValue;
		this.freeTicketValue = tvFreeTicketValue;
		this.noteText = tvNote;
		this.promoCoinsLabel = tvPromoCoinsLabel;
		this.promoCoinsValue = tvPromoCoinsValue;
		this.titleText = tvTitle;
		this.totalAmount = tvTotalAmount;
		this.totalEntriesLabel = tvTotalEntriesLabel;
		this.totalEntryAmount = tvTotalEntryAmount;
		this.totalEntryCount = tvTotalEntryCount;
		this.totalLabel = tvTotalLabel;
		this.transactionFeeAmount = tvTransactionFeeAmount;
		this.transactionFeeLabel = tvTransactionFeeLabel;
		this.vipPointsLabel = tvVipPointsLabel;
		this.vipPointsValue = tvVipPointsValue;
		this.walletBonusLabel = tvWalletBonusLabel;
		this.walletBonusValue = tvWalletBonusValue;
		this.walletLabel = tvWalletLabel;
		this.walletUnPlayedLabel = tvWalletUnPlayedLabel;
		this.walletUnPlayedValue = tvWalletUnPlayedValue;
		this.walletValue = tvWalletValue;
		this.walletWinningLabel = tvWalletWinningLabel;
		this.walletWinningValue = tvWalletWinningValue;
		this.backgroundView = vBg;
		this.crossImage = vCross;
		this.discountBottomDividerView = viewDividerDiscountBottom;
		this.discountTopDividerView = viewDividerDiscountTop;
		this.walletBottomDividerView = viewDividerWalletBottom;
	}
}
