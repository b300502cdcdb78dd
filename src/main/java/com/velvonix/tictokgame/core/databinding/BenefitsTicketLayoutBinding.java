/*
 * Holds the view references for a benefits ticket card layout. A concrete subclass maps the
 * inflated views and passes them to the constructor, which stores each in a public final field. It
 * declares no layout variable, so its content comes from the subclass's fixed binding pass or from
 * callers writing through these fields.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BenefitsTicketLayoutBinding extends ViewDataBinding {

	/**
	 * The subclass applies a gradient from an array resource to this view.
	 */
	@NonNull
	public final GradientTextView totalAmountText;

	@NonNull
	public final View bottomBarView;

	@NonNull
	public final View bottomStrokeView;

	@NonNull
	public final View horizontalSeparatorView;

	@NonNull
	public final ImageView verticalSeparatorImage;

	@NonNull
	public final CydenoTextView availableTitle;

	@NonNull
	public final CydenoTextView availableValue;

	@NonNull
	public final CydenoTextView totalBenefits;

	@NonNull
	public final CydenoTextView usedTitle;

	@NonNull
	public final CydenoTextView usedValue;

	@NonNull
	public final View ticketBackgroundView;

	@NonNull
	public final View ticketLeftArrowView;

	@NonNull
	public final View ticketRightArrowView;

	@NonNull
	public final View ticketTopBarView;

	/**
	 * Arguments are positional; the bottom bar, the stroke and the horizontal separator arrive
	 * typed as View and are stored that way, so callers get View rather than ImageView.
	 */
	public BenefitsTicketLayoutBinding(Object _bindingComponent, View _root,
		int _localFieldCount, GradientTextView gTvTotalAmount, View ivBottomBarTicket,
		View ivBottomStrokeTicket, View ivHorizontalSeparator,
		ImageView ivVerticalSeparator, CydenoTextView tvAvailableTitle,
		CydenoTextView tvAvailableValue, CydenoTextView tvTotalBenefits,
		CydenoTextView tvUsedTitle, CydenoTextView tvUsedValue, View vTicketBackground,
		View vTicketLeftArrow, View vTicketRightArrow, View vTicketTopBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.totalAmountText = gTvTotalAmount;
		this.bottomBarView = ivBottomBarTicket;
		this.bottomStrokeView = ivBottomStrokeTicket;
		this.horizontalSeparatorView = ivHorizontalSeparator;
		this.verticalSeparatorImage = ivVerticalSeparator;
		this.availableTitle = tvAvailableTitle;
		this.availableValue = tvAvailableValue;
		this.totalBenefits = tvTotalBenefits;
		this.usedTitle = tvUsedTitle;
		this.usedValue = tvUsedValue;
		this.ticketBackgroundView = vTicketBackground;
		this.ticketLeftArrowView = vTicketLeftArrow;
		this.ticketRightArrowView = vTicketRightArrow;
		this.ticketTopBarView = vTicketTopBar;
	}
}
