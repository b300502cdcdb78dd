/*
 * Exposes the root ConstraintLayout, a stats list and a title text of
 * R.layout.overall_stats_profile as final fields set by the constructor. The static inflate
 * methods inflate that layout through data binding and cast the result to this type, so a concrete
 * subclass must supply the three views in constructor order.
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

public abstract class OverallStatsProfileBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RecyclerView statsList;

	@NonNull
	public final CydenoTextView titleText;

	/**
	 * The root, list and title arrive in that order and are stored unchanged; any subclass has to
	 * pass its mapped views in the same sequence.
	 */
	public OverallStatsProfileBinding(
		Object obj,
		View view,
		int i,
		ConstraintLayout constraintLayout,
		RecyclerView recyclerView,
		CydenoTextView cydenoTextView) {
		super(obj, view, i);
		this.rootLayout = constraintLayout;
		this.statsList = recyclerView;
		this.titleText = cydenoTextView;
	}

	@NonNull
	public static OverallStatsProfileBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z) {
		// Uses the DataBindingUtil default component, which may be null. When z is true, the
		// inflated root is attached to viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * obj is taken as the binding component. The cast relies on R.layout.overall_stats_profile being the layout this
	 * class binds.
	 */
	@Deprecated
	@NonNull
	public static OverallStatsProfileBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z,
		@Nullable Object obj) {
		// DataBindingUtil inflates the layout and creates the binding registered for
		// R.layout.overall_stats_profile on the new root.
		return (OverallStatsProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.overall_stats_profile,
			viewGroup, z, obj);
	}
}
