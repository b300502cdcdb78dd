/*
 * Declares the views of the item_leaderboard_list layout as public final fields and inflates that
 * layout through the data binding library. The constructor only stores what a concrete subclass
 * hands it, so the caller's argument order decides which view ends up in which field. Three extra
 * fields alias existing references instead of holding new views. The included column layout is
 * exposed as its own nested binding rather than as a view. Both inflate overloads end in
 * inflateInternal with the same layout resource.
 */
package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemLeaderboardListBinding extends ViewDataBinding {

	@NonNull
	public final ImageView leaderboardParticipantPic;

	@NonNull
	public final ImageView participantBadge;

	/**
	 * Nested binding for an included layout. Its own views are reached through this object, and
	 * its pending work is tracked separately from this binding's.
	 */
	@NonNull
	public final ItemLeaderboardColumnDataBinding columnData;

	@NonNull
	public final ImageView participantMovementIcon;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * A ConstraintLayout Group only ties together the visibility and elevation of the views it
	 * references and draws nothing itself.
	 */
	@NonNull
	public final Group participantMovementGroup;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final View divider;

	@NonNull
	public final CydenoTextView participantMovementText;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final View topRanksBg;

	/** The same view as leaderboardParticipantPic, read under a second name. */
	@NonNull
	public final ImageView participantImage;

	/** The same view as recyclerView, read under a second name. */
	@NonNull
	public final RecyclerView participantColumns;

	/** The same included binding as columnData, read under a second name. */
	@NonNull
	public final ItemLeaderboardColumnDataBinding participantDetails;

	/**
	 * localFieldCount is handed straight to ViewDataBinding, which uses it to size its table of
	 * observed fields. The alias fields are assigned from the same parameters, so each pair refers
	 * to the same object.
	 */
	public ItemLeaderboardListBinding(Object component, View rootView, int localFieldCount, ImageView leaderboardParticipantPic, ImageView participantBadge, ItemLeaderboardColumnDataBinding columnData, ImageView participantMovementIcon, RecyclerView recyclerView, Group participantMovementGroup, ConstraintLayout container, View divider, CydenoTextView participantMovementText, Guideline guideline, View topRanksBg) {
		super(component, rootView, localFieldCount);
		this.leaderboardParticipantPic = leaderboardParticipantPic;
		this.participantBadge = participantBadge;
		this.columnData = columnData;
		this.participantMovementIcon = participantMovementIcon;
		this.participantImage = leaderboardParticipantPic;
		this.participantColumns = recyclerView;
		this.participantDetails = columnData;
		this.recyclerView = recyclerView;
		this.participantMovementGroup = participantMovementGroup;
		this.container = container;
		this.divider = divider;
		this.participantMovementText = participantMovementText;
		this.guideline = guideline;
		this.topRanksBg = topRanksBg;
	}

	@NonNull
	public static ItemLeaderboardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the application-wide default DataBindingComponent. Pass attachToRoot false when a
		// RecyclerView adapter will attach the row itself.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemLeaderboardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root is still used for the layout params of the inflated root even when attachToRoot is
		// false, so passing the real parent keeps the row's sizing attributes.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_leaderboard_list, root, attachToRoot, component);
	}

}
