/*
 * Holds the views of the item_my_winnings layout (a background view, an arrow icon and a
 * RecyclerView) and inflates that layout. The constructor only keeps the references a concrete
 * subclass passes in. Both inflate overloads go through inflateInternal with the same layout
 * resource, and the shorter one supplies the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.leaderboard.R;

public abstract class ItemMyWinningsBinding extends ViewDataBinding {

	@NonNull
	public final View backgroundView;

	@NonNull
	public final ImageView arrowIcon;

	/**
	 * No adapter or layout manager is set here; the binding only exposes the view.
	 */
	@NonNull
	public final RecyclerView recyclerView;

	public ItemMyWinningsBinding(Object component, View rootView, int localFieldCount, View backgroundView, ImageView arrowIcon, RecyclerView recyclerView) {
		super(component, rootView, localFieldCount);
		this.backgroundView = backgroundView;
		this.arrowIcon = arrowIcon;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static ItemMyWinningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemMyWinningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_winnings, root, attachToRoot, component);
	}

}
