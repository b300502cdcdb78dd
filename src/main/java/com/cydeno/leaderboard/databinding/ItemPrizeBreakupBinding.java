/*
 * Holds the views of the item_prize_breakup layout (a background, two images and three toolkit
 * text views) and inflates that layout. The constructor stores the references a concrete subclass
 * passes, in parameter order. Both inflate overloads end in inflateInternal with the same layout
 * resource, and the three-argument one supplies the default DataBindingComponent.
 */
package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPrizeBreakupBinding extends ViewDataBinding {

	@NonNull
	public final View background;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final ImageView imageRank;

	@NonNull
	public final CydenoTextView titleText;

	@NonNull
	public final CydenoTextView amountText;

	@NonNull
	public final CydenoTextView rankText;

	/**
	 * localFieldCount goes straight to ViewDataBinding, and the views are assigned without any
	 * checks.
	 */
	public ItemPrizeBreakupBinding(Object component, View rootView, int localFieldCount, View background, ImageView iconView, ImageView imageRank, CydenoTextView titleText, CydenoTextView amountText, CydenoTextView rankText) {
		super(component, rootView, localFieldCount);
		this.background = background;
		this.iconView = iconView;
		this.imageRank = imageRank;
		this.titleText = titleText;
		this.amountText = amountText;
		this.rankText = rankText;
	}

	@NonNull
	public static ItemPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_prize_breakup, root, attachToRoot, component);
	}

}
