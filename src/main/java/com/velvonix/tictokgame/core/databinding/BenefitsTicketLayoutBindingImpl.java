/*
 * Concrete binding for the benefits ticket card: it maps the layout's views, hands them to the
 * parent, and on a binding pass sets the fonts and the gradient on the total and requests the
 * ticket artwork by path. Slots 0 to 12 hold views tagged for binding, and the two separators are
 * placed in slots 13 and 14 through the id table. invalidateAll sets bit value 1 in mDirtyFlags
 * and schedules executeBindings. executeBindings clears the mask under lock and runs every step
 * only when that bit was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class BenefitsTicketLayoutBindingImpl extends BenefitsTicketLayoutBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	/**
	 * The root ConstraintLayout from slot 0; kept so its binding tag can be cleared.
	 */
	@NonNull
	public final ConstraintLayout mboundView0;

	public long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivVerticalSeparator, 13);
		sViewsWithIds.put(R.id.ivHorizontalSeparator, 14);
	}

	public BenefitsTicketLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	public BenefitsTicketLayoutBindingImpl(DataBindingComponent bindingComponent,
		View root, Object[] bindings) {
		super(bindingComponent, root, 0, (GradientTextView) bindings[6],
			(View) bindings[7], (View) bindings[8], (View) bindings[14],
			(ImageView) bindings[13], (CydenoTextView) bindings[9],
			(CydenoTextView) bindings[10], (CydenoTextView) bindings[5],
			(CydenoTextView) bindings[11], (CydenoTextView) bindings[12],
			(View) bindings[1], (View) bindings[3], (View) bindings[4],
			(View) bindings[2]);
		this.totalAmountText.setTag(null);
		this.bottomBarView.setTag(null);
		this.bottomStrokeView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.availableTitle.setTag(null);
		this.availableValue.setTag(null);
		this.totalBenefits.setTag(null);
		this.usedTitle.setTag(null);
		this.usedValue.setTag(null);
		this.ticketBackgroundView.setTag(null);
		this.ticketLeftArrowView.setTag(null);
		this.ticketRightArrowView.setTag(null);
		this.ticketTopBarView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// A mask of 1 yields 1 and every step below runs; a mask of 0 skips them all.
		long bindingFlags = dirtyFlags & 1L;
		// Holds the gradient array resource id, set only when the pass runs.
		int totalAmountTextTag=0;
		if (bindingFlags != 0L) {
			totalAmountTextTag = R.array.total_amount_gradient;
		}
		if (bindingFlags != 0L) {
			GradientTextViewKt.setTextGradientResources(this.totalAmountText, totalAmountTextTag, null);
			TextViewUtilsKt.setSairaFont(this.totalAmountText, TextWeight.EXTRA_BOLD, true);
			// Artwork is requested by path through loadRemoteDrawable rather than from packaged
			// drawables, so changing an image means changing these path strings; the two trailing
			// arguments are left null.
			EvnoRenViewExtensionsKt.loadRemoteDrawable(this.bottomBarView, "no_land_support/bottom_bar_benefits_ticket.png", null, null);
			EvnoRenViewExtensionsKt.loadRemoteDrawable(this.bottomStrokeView, "no_land_support/stroke_benefits_ticket.png", null, null);
			TextViewUtilsKt.setSairaFont(this.availableTitle, TextWeight.MEDIUM, true);
			TextViewUtilsKt.setSairaFont(this.availableValue, TextWeight.BOLD, true);
			TextViewUtilsKt.setSairaFont(this.totalBenefits, TextWeight.BOLD, true);
			TextViewUtilsKt.setSairaFont(this.usedTitle, TextWeight.MEDIUM, true);
			TextViewUtilsKt.setSairaFont(this.usedValue, TextWeight.BOLD, true);
			EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ticketBackgroundView, "no_land_support/benefit_ticket_background.webp", null, null);
			EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ticketLeftArrowView, "no_land_support/ticket_side_arrow_left.png", null, null);
			EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ticketRightArrowView, "no_land_support/ticket_side_arrow_left.png", null, null);
			EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ticketTopBarView, "no_land_support/top_bar_ticket.png", null, null);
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
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so there is never a change to report.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables, so the arguments are ignored and every id returns
		// true.
		boolean valueSet = true;
		return valueSet;
	}

}
