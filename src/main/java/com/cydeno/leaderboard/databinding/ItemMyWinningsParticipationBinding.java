/*
 * Holds the views of the item_my_winnings_participation layout: a guideline, a redirect arrow and
 * four nested bindings for the same included column layout. The constructor stores whatever
 * references a concrete subclass passes, so the first to fourth names depend entirely on that
 * caller's argument order. Both inflate overloads end in inflateInternal with the same layout
 * resource.
 */
package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

public abstract class ItemMyWinningsParticipationBinding extends ViewDataBinding {

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ImageView myWinningsRedirect;

	/**
	 * Four fields of one binding type, each wrapping its own copy of the included column layout.
	 * Their views are reached through each nested binding.
	 */
	@NonNull
	public final ItemWinningsColumnDataBinding firstColumnData;

	@NonNull
	public final ItemWinningsColumnDataBinding secondColumnData;

	@NonNull
	public final ItemWinningsColumnDataBinding thirdColumnData;

	@NonNull
	public final ItemWinningsColumnDataBinding fourthColumnData;

	public ItemMyWinningsParticipationBinding(Object component, View rootView, int localFieldCount, Guideline guideline, ImageView myWinningsRedirect, ItemWinningsColumnDataBinding firstColumnData, ItemWinningsColumnDataBinding secondColumnData, ItemWinningsColumnDataBinding thirdColumnData, ItemWinningsColumnDataBinding fourthColumnData) {
		super(component, rootView, localFieldCount);
		this.guideline = guideline;
		this.myWinningsRedirect = myWinningsRedirect;
		this.firstColumnData = firstColumnData;
		this.secondColumnData = secondColumnData;
		this.thirdColumnData = thirdColumnData;
		this.fourthColumnData = fourthColumnData;
	}

	@NonNull
	public static ItemMyWinningsParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemMyWinningsParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The concrete binding returned is the one the library maps to this layout id, cast to
		// this type.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_winnings_participation, root, attachToRoot, component);
	}

}
