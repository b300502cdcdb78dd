/*
 * Concrete binding for the payment break-up layout: it finds each view once, hands the views to
 * the parent constructor, and fills the fixed label texts on a binding pass. Slots 0 to 14 of the
 * array returned by mapBindings hold the views tagged for binding, and the static id table places
 * the other views in slots 15 to 51. Rebinding is driven by a bit mask in mDirtyFlags.
 * invalidateAll sets bit value 2 and requestRebind schedules executeBindings. executeBindings
 * clears the mask under the object's lock and applies the texts only if that bit was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpViewModel;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BFragmentCouponBindingImpl extends BFragmentCouponBinding {

	/**
	 * No included layouts, so mapBindings creates no nested bindings.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps each view id that carries no binding expression to its slot index; for example
	 * R.id.buttonView goes to slot 51.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set so the binding counts as pending until the constructor's
	 * invalidateAll replaces the mask with 2.
	 */
	public long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topBar, 15);
		sViewsWithIds.put(R.id.vCross, 16);
		sViewsWithIds.put(R.id.vBg, 17);
		sViewsWithIds.put(R.id.guideStart, 18);
		sViewsWithIds.put(R.id.guideEnd, 19);
		sViewsWithIds.put(R.id.barrierMiddleStart, 20);
		sViewsWithIds.put(R.id.barrierMiddleEnd, 21);
		sViewsWithIds.put(R.id.tvTotalEntryCount, 22);
		sViewsWithIds.put(R.id.tvTotalEntryAmount, 23);
		sViewsWithIds.put(R.id.tvTransactionFeeAmount, 24);
		sViewsWithIds.put(R.id.tvTotalAmount, 25);
		sViewsWithIds.put(R.id.viewDividerDiscountTop, 26);
		sViewsWithIds.put(R.id.tvFreeTicketText, 27);
		sViewsWithIds.put(R.id.tvCouponText, 28);
		sViewsWithIds.put(R.id.tvFreeTicketValue, 29);
		sViewsWithIds.put(R.id.tvCouponValue, 30);
		sViewsWithIds.put(R.id.groupFreeTicket, 31);
		sViewsWithIds.put(R.id.groupCoupon, 32);
		sViewsWithIds.put(R.id.groupDiscountHeading, 33);
		sViewsWithIds.put(R.id.offerBarrier, 34);
		sViewsWithIds.put(R.id.viewDividerDiscountBottom, 35);
		sViewsWithIds.put(R.id.groupWalletHeading, 36);
		sViewsWithIds.put(R.id.ivWalletArrow, 37);
		sViewsWithIds.put(R.id.tvWalletValue, 38);
		sViewsWithIds.put(R.id.tvWalletBonusLabel, 39);
		sViewsWithIds.put(R.id.tvWalletBonusValue, 40);
		sViewsWithIds.put(R.id.tvWalletUnPlayedValue, 41);
		sViewsWithIds.put(R.id.tvWalletWinningValue, 42);
		sViewsWithIds.put(R.id.tvPromoCoinsValue, 43);
		sViewsWithIds.put(R.id.tvVipPointsValue, 44);
		sViewsWithIds.put(R.id.viewDividerWalletBottom, 45);
		sViewsWithIds.put(R.id.tvAmountPayableValue, 46);
		sViewsWithIds.put(R.id.spaceOfferListBottom, 47);
		sViewsWithIds.put(R.id.tvNote, 48);
		sViewsWithIds.put(R.id.tvAmountToBeAddedValue, 49);
		sViewsWithIds.put(R.id.groupAmountToAdd, 50);
		sViewsWithIds.put(R.id.buttonView, 51);
	}

	public BFragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// 52 is the array size, slots 0 through 51, one past the highest index in sViewsWithIds.
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
	}

	public BFragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// A local field count of 0 means no observable fields are watched, which is why
		// onFieldChange returns false; each cast must match the view class at that slot or
		// construction fails with ClassCastException.
		super(bindingComponent, root, 0, (Barrier) bindings[21], (Barrier) bindings[20],
			(CydenoButton) bindings[14], (View) bindings[51], (ConstraintLayout) bindings[0],
			(Group) bindings[50], (Group) bindings[32], (Group) bindings[33],
			(Group) bindings[31], (Group) bindings[36], (Guideline) bindings[19],
			(Guideline) bindings[18], (ImageView) bindings[37], (Barrier) bindings[34],
			(Space) bindings[47], (View) bindings[15], (CydenoTextView) bindings[12],
			(CydenoTextView) bindings[46], (CydenoTextView) bindings[13],
			(CydenoTextView) bindings[49], (CydenoTextView) bindings[28],
			(CydenoTextView) bindings[30], (CydenoTextView) bindings[5],
			(CydenoTextView) bindings[6], (CydenoTextView) bindings[27],
			(CydenoTextView) bindings[29], (CydenoTextView) bindings[48],
			(CydenoTextView) bindings[10], (CydenoTextView) bindings[43],
			(CydenoTextView) bindings[1], (CydenoTextView) bindings[25],
			(CydenoTextView) bindings[2], (CydenoTextView) bindings[23],
			(CydenoTextView) bindings[22], (CydenoTextView) bindings[4],
			(CydenoTextView) bindings[24], (CydenoTextView) bindings[3],
			(CydenoTextView) bindings[11], (CydenoTextView) bindings[44],
			(CydenoTextView) bindings[39], (CydenoTextView) bindings[40],
			(CydenoTextView) bindings[7], (CydenoTextView) bindings[8],
			(CydenoTextView) bindings[41], (CydenoTextView) bindings[38],
			(CydenoTextView) bindings[9], (CydenoTextView) bindings[42],
			(View) bindings[17], (AppCompatImageView) bindings[16],
			(View) bindings[35], (View) bindings[26], (View) bindings[45]);
		// Clears the tags that mapBindings used to find these views.
		this.addCashButton.setTag(null);
		this.amountPayableLabel.setTag(null);
		this.amountToBeAddedLabel.setTag(null);
		this.discountsLabel.setTag(null);
		this.freeTicketCount.setTag(null);
		this.parentLayout.setTag(null);
		this.promoCoinsLabel.setTag(null);
		this.titleText.setTag(null);
		this.totalEntriesLabel.setTag(null);
		this.totalLabel.setTag(null);
		this.transactionFeeLabel.setTag(null);
		this.vipPointsLabel.setTag(null);
		this.walletLabel.setTag(null);
		this.walletUnPlayedLabel.setTag(null);
		this.walletWinningLabel.setTag(null);
		// Stores this binding on the root view, then invalidateAll schedules the first pass that
		// sets every label text.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Reading and resetting the mask in one locked step means an invalidate that arrives while
		// bindings run sets a bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Only bit value 2 matters: a mask of 2 or 3 gives 2 and the labels are set, while a mask
		// of 1 gives 0 and nothing happens.
		long bindingFlags = dirtyFlags & 2L;
		int addCashButton=0;
		int amountPayableLabel=0;
		int amountToBeAddedValue=0;
		int discountLabel=0;
		int freeTicketCount=0;
		int promoCoinsLabel=0;
		int titleText=0;
		int totalEntries=0;
		int totalLabel=0;
		int transactionFeeLabel=0;
		int vipPointsLabel=0;
		int walletLabel=0;
		int unPlayedAmount=0;
		int walletWinningLabel=0;
		if (bindingFlags != 0L) {
			addCashButton = com.velvonix.tictokgame.core.R.string.add_cash;
			amountPayableLabel = com.velvonix.tictokgame.core.R.string.amount_payable;
			amountToBeAddedValue = com.velvonix.tictokgame.core.R.string.amount_to_be_added;
			discountLabel = com.velvonix.tictokgame.core.R.string.discounts;
			freeTicketCount = com.velvonix.tictokgame.core.R.string.free_ticket_count;
			promoCoinsLabel = com.velvonix.tictokgame.core.R.string.promo_coins;
			titleText = com.velvonix.tictokgame.core.R.string.coupon_title;
			totalEntries = com.velvonix.tictokgame.core.R.string.total_entries;
			totalLabel = com.velvonix.tictokgame.core.R.string.total;
			transactionFeeLabel = com.velvonix.tictokgame.core.R.string.transaction_fee;
			vipPointsLabel = com.velvonix.tictokgame.core.R.string.vip_points;
			walletLabel = com.velvonix.tictokgame.core.R.string.wallet;
			unPlayedAmount = com.velvonix.tictokgame.core.R.string.wallet_unplayed;
			walletWinningLabel = com.velvonix.tictokgame.core.R.string.wallet_winning;
		}
		if ((bindingFlags) != 0L) {
			ExtensionsKt.setTextResource(this.addCashButton, addCashButton);
			ExtensionsKt.setTextResource(this.amountPayableLabel, amountPayableLabel);
			// The label view receives the amount_to_be_added string held in the local named
			// amountToBeAddedValue.
			ExtensionsKt.setTextResource(this.amountToBeAddedLabel, amountToBeAddedValue);
			ExtensionsKt.setTextResource(this.discountsLabel, discountLabel);
			ExtensionsKt.setTextResource(this.freeTicketCount, freeTicketCount);
			ExtensionsKt.setTextResource(this.promoCoinsLabel, promoCoinsLabel);
			ExtensionsKt.setTextResource(this.titleText, titleText);
			ExtensionsKt.setTextResource(this.totalEntriesLabel, totalEntries);
			ExtensionsKt.setTextResource(this.totalLabel, totalLabel);
			ExtensionsKt.setTextResource(this.transactionFeeLabel, transactionFeeLabel);
			ExtensionsKt.setTextResource(this.vipPointsLabel, vipPointsLabel);
			ExtensionsKt.setTextResource(this.walletLabel, walletLabel);
			ExtensionsKt.setTextResource(this.walletUnPlayedLabel, unPlayedAmount);
			ExtensionsKt.setTextResource(this.walletWinningLabel, walletWinningLabel);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting bit value 2 is what makes the next executeBindings apply the label texts.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean valueSet = true;
		// Only the viewModel id is accepted, and the cast throws ClassCastException for a wrong
		// type; any other id returns false so the caller knows it was not applied.
		if (BR.viewModel == variableId) {
			this.setViewModel((PaymentBreakUpViewModel) variable);
		}
		else {
			valueSet = false;
		}
		return valueSet;
	}

	public void setViewModel(@Nullable PaymentBreakUpViewModel viewModel) {
		// Only stores the reference: no dirty bit is set and no rebind is requested, and
		// executeBindings never reads this field.
		this.viewModel = viewModel;
	}

}
