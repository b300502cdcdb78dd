/*
 * Exposes the 25 child views of the lifetime stats layout as final fields: stat counts and labels,
 * dividers, three ConstraintLayout groups, decorative header views, a more button with its arrow,
 * and a footer. The static inflate methods inflate R.layout.lifetime_stats_layout through data
 * binding and cast the result to this type. A concrete subclass supplies the views from its mapped
 * array.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public abstract class LifetimeStatsLayoutBinding extends ViewDataBinding {

	@NonNull
	public final View dotsBottomRight;

	@NonNull
	public final View dotsTopLeft;

	@NonNull
	public final View extraDivider;

	@NonNull
	public final CydenoTextView footerTitleText;

	@NonNull
	public final View footerDivider;

	@NonNull
	public final Space footerSpace;

	@NonNull
	public final GradientTextView monthlyReferralsCount;

	@NonNull
	public final GradientTextView monthlyEarnings;

	@NonNull
	public final GradientTextView lifetimeEarningsCount;

	@NonNull
	public final GradientTextView lifetimeReferralsCount;

	/**
	 * A ConstraintLayout Group: visibility or elevation set on it is applied to every view it
	 * references, so these groups let whole stat blocks be shown or hidden together.
	 */
	@NonNull
	public final Group lifetimeStatsGroup;

	@NonNull
	public final Group monthlyStatsGroup;

	@NonNull
	public final Group moreButtonGroup;

	@NonNull
	public final View headerBackground;

	@NonNull
	public final CydenoTextView monthHexagon;

	@NonNull
	public final View moreButton;

	@NonNull
	public final ImageView rightArrow;

	@NonNull
	public final CydenoTextView monthlyReferralsText;

	@NonNull
	public final CydenoTextView monthlyEarningsText;

	@NonNull
	public final CydenoTextView lifetimeEarningsText;

	@NonNull
	public final CydenoTextView lifetimeReferralsText;

	@NonNull
	public final View statDividerBottom;

	@NonNull
	public final View statDividerMiddle;

	@NonNull
	public final View statDividerTop;

	@NonNull
	public final CydenoTextView topTrapezium;

	/**
	 * The parameters arrive in layout order, not field order. For example, view2 becomes
	 * headerBackground, group becomes moreButtonGroup, and the last parameter, space, becomes
	 * footerSpace. The subclass passes its array slots in exactly this order, so any added view
	 * has to be inserted at the same position in both lists.
	 */
	public LifetimeStatsLayoutBinding(
		Object obj,
		View view,
		int i,
		View view2,
		CydenoTextView cydenoTextView,
		View view3,
		View view4,
		GradientTextView gradientTextView,
		CydenoTextView cydenoTextView2,
		View view5,
		GradientTextView gradientTextView2,
		CydenoTextView cydenoTextView3,
		View view6,
		Group group,
		GradientTextView gradientTextView3,
		CydenoTextView cydenoTextView4,
		View view7,
		GradientTextView gradientTextView4,
		CydenoTextView cydenoTextView5,
		View view8,
		Group group2,
		CydenoTextView cydenoTextView6,
		View view9,
		Group group3,
		ImageView imageView,
		CydenoTextView cydenoTextView7,
		View view10,
		Space space) {
		super(obj, view, i);
		this.headerBackground = view2;
		this.topTrapezium = cydenoTextView;
		this.dotsTopLeft = view3;
		this.dotsBottomRight = view4;
		this.lifetimeReferralsCount = gradientTextView;
		this.lifetimeReferralsText = cydenoTextView2;
		this.statDividerTop = view5;
		this.lifetimeEarningsCount = gradientTextView2;
		this.lifetimeEarningsText = cydenoTextView3;
		this.statDividerMiddle = view6;
		this.moreButtonGroup = group;
		this.monthlyReferralsCount = gradientTextView3;
		this.monthlyReferralsText = cydenoTextView4;
		this.statDividerBottom = view7;
		this.monthlyEarnings = gradientTextView4;
		this.monthlyEarningsText = cydenoTextView5;
		this.extraDivider = view8;
		this.monthlyStatsGroup = group2;
		this.monthHexagon = cydenoTextView6;
		this.moreButton = view9;
		this.lifetimeStatsGroup = group3;
		this.rightArrow = imageView;
		this.footerTitleText = cydenoTextView7;
		this.footerDivider = view10;
		this.footerSpace = space;
	}

	@NonNull
	public static LifetimeStatsLayoutBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z) {
		// Uses whatever default component was set through DataBindingUtil, which may be null. When
		// z is true, the inflated root is also attached to viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * obj is taken as the binding component. The cast relies on R.layout.lifetime_stats_layout being the layout this
	 * class binds.
	 */
	@Deprecated
	@NonNull
	public static LifetimeStatsLayoutBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z,
		@Nullable Object obj) {
		// inflateInternal inflates the layout through DataBindingUtil, which creates the binding
		// registered for that layout id on the inflated root.
		return (LifetimeStatsLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lifetime_stats_layout, viewGroup, z, obj);
	}
}
