/*
 * Exposes the root ConstraintLayout, a list and a title text of
 * R.layout.most_played_profile_layout as final fields. The static inflate methods inflate that
 * layout through data binding and cast the result to this type. Here the root is a parent field,
 * unlike the bindings that keep their root in the subclass.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public abstract class MostPlayedProfileLayoutBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RecyclerView playedList;

	@NonNull
	public final CydenoTextView titleText;

	/**
	 * The root, list and title arrive in that order and are stored unchanged; the subclass passes
	 * array slots 0, 2 and 1 to match.
	 */
	public MostPlayedProfileLayoutBinding(
		Object obj,
		View view,
		int i,
		ConstraintLayout constraintLayout,
		RecyclerView recyclerView,
		CydenoTextView cydenoTextView) {
		super(obj, view, i);
		this.rootLayout = constraintLayout;
		this.playedList = recyclerView;
		this.titleText = cydenoTextView;
	}

	@NonNull
	public static MostPlayedProfileLayoutBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z) {
		// Uses the DataBindingUtil default component, which may be null. When z is true, the root
		// is attached to viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * obj is taken as the binding component. The cast relies on R.layout.most_played_profile_layout being the layout this
	 * class binds.
	 */
	@Deprecated
	@NonNull
	public static MostPlayedProfileLayoutBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z,
		@Nullable Object obj) {
		// Inflation goes through DataBindingUtil, which builds the binding registered for this
		// layout id on the inflated root.
		return (MostPlayedProfileLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.most_played_profile_layout,
			viewGroup, z, obj);
	}
}
