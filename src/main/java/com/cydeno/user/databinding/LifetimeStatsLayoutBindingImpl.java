/*
 * Binds the lifetime stats layout by mapping 26 views into an array and passing 25 of them, in the
 * parent's parameter order, to the parent; the root ConstraintLayout stays in this class. The
 * first executeBindings after construction or invalidateAll sets remote backgrounds on six
 * decorative views and a string resource on the footer title. No variables or observables are
 * involved, so those seven updates run only when bit 1 of dirtyFlags is set.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class LifetimeStatsLayoutBindingImpl extends LifetimeStatsLayoutBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;

	@Nullable
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;

	@NonNull
	public final ConstraintLayout rootLayout;

	// Views that have an id but no binding expression
	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.Q0, 8);
		sparseIntArray.put(R.id.l2, 9);
		sparseIntArray.put(R.id.p1, 10);
		sparseIntArray.put(R.id.X0, 11);
		sparseIntArray.put(R.id.W0, 12);
		sparseIntArray.put(R.id.V0, 13);
		sparseIntArray.put(R.id.U0, 14);
		sparseIntArray.put(R.id.T0, 15);
		sparseIntArray.put(R.id.S0, 16);
		sparseIntArray.put(R.id.v1, 17);
		sparseIntArray.put(R.id.l1, 18);
		sparseIntArray.put(R.id.k1, 19);
		sparseIntArray.put(R.id.j1, 20);
		sparseIntArray.put(R.id.i1, 21);
		sparseIntArray.put(R.id.h1, 22);
		sparseIntArray.put(R.id.g1, 23);
		sparseIntArray.put(R.id.Y0, 24);
		sparseIntArray.put(R.id.m1, 25);
	}

	public LifetimeStatsLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// Twenty-six slots: the root, seven tagged views and eighteen id entries.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, includedLayouts, viewsWithIds));
	}

	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
		// No observables are registered, and returning false asks for no rebind, so in this class
		// dirty bits come only from the constructor and invalidateAll.
		return false;
	}

	@Override
	public boolean setVariable(int i, @Nullable Object obj) {
		return true;
	}

	@Override
	public void executeBindings() {
		int i;
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// The string id is resolved only when bit 1 is set. The same bit then guards all seven
		// view updates, so they always run together.
		if ((j & 1) != 0) {
			i = com.velvonix.tictokgame.core.R.string.E1;
		} else {
			i = 0;
		}
		if ((j & 1) != 0) {
			// Each call passes an asset path and two null arguments. dotsTopLeft and
			// dotsBottomRight use the same image path.
			EvnoRenViewExtensionsKt.setRemoteBackground(this.topTrapezium,
				"no_land_support/lifetimestats_top_trapezium.png", null, null);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.dotsTopLeft,
				"no_land_support/lifetime_stats_dots_gradient.webp", null, null);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.dotsBottomRight,
				"no_land_support/lifetime_stats_dots_gradient.webp", null, null);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.monthHexagon,
				"no_land_support/month_hexagon_bg.webp", null, null);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.moreButton,
				"no_land_support/lifetime_stats_more_bg.png", null, null);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.rightArrow,
				"no_land_support/right_pointing_arrow.png", null, null);
			// The footer string comes from the core module's R class, not from this module's R.
			ExtensionsKt.setTextRes(this.footerTitleText, i);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	public LifetimeStatsLayoutBindingImpl(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] objArr) {
		// Slots are passed in the parent constructor's parameter order. For example, slot 8
		// (R.id.Q0) becomes headerBackground and slot 9 (R.id.l2) becomes footerSpace.
		super(dataBindingComponent, view, 0, (View) objArr[8], (CydenoTextView) objArr[3], (View) objArr[2],
			(View) objArr[1], (GradientTextView) objArr[16], (CydenoTextView) objArr[15],
			(View) objArr[14], (GradientTextView) objArr[13], (CydenoTextView) objArr[12],
			(View) objArr[11], (Group) objArr[24], (GradientTextView) objArr[23],
			(CydenoTextView) objArr[22], (View) objArr[21], (GradientTextView) objArr[20],
			(CydenoTextView) objArr[19], (View) objArr[18], (Group) objArr[25],
			(CydenoTextView) objArr[7], (View) objArr[4], (Group) objArr[10], (ImageView) objArr[6],
			(CydenoTextView) objArr[5], (View) objArr[17], (Space) objArr[9]);
		// All bits are set first; invalidateAll below narrows them to bit 1 and schedules the
		// first pass.
		this.dirtyFlags = -1L;
		this.topTrapezium.setTag(null);
		this.dotsTopLeft.setTag(null);
		this.dotsBottomRight.setTag(null);
		// The root is kept here rather than in the parent, and its tag is cleared like those of
		// the other tagged views.
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
		this.rootLayout = constraintLayout;
		constraintLayout.setTag(null);
		this.monthHexagon.setTag(null);
		this.moreButton.setTag(null);
		this.rightArrow.setTag(null);
		this.footerTitleText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
