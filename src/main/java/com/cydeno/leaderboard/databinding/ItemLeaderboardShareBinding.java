/*
 * Holds the views of the item_leaderboard_share layout and inflates it. Unlike the row bindings,
 * neither inflate overload takes a parent ViewGroup. The layout is always inflated with a null
 * root and attachToRoot false, so the caller gets a detached view tree and must measure, lay out
 * or attach it itself. The constructor only stores the views handed to it by a concrete subclass,
 * in parameter order.
 */
package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemLeaderboardShareBinding extends ViewDataBinding {

	@NonNull
	public final ImageView icon;

	@NonNull
	public final CydenoTextView titleText;

	@NonNull
	public final CydenoTextView subtitleText;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final ImageView leaderboardShareBadgeImage;

	@NonNull
	public final ImageView logo;

	@NonNull
	public final CydenoTextView footerText;

	/**
	 * This label is a GradientTextView from the game core package, while the other labels use the
	 * toolkit text view.
	 */
	@NonNull
	public final GradientTextView leaderboardShareUserWinnings;

	public ItemLeaderboardShareBinding(Object component, View rootView, int localFieldCount, ImageView icon, CydenoTextView titleText, CydenoTextView subtitleText, LinearLayout contentLayout, ImageView leaderboardShareBadgeImage, ImageView logo, CydenoTextView footerText, GradientTextView leaderboardShareUserWinnings) {
		super(component, rootView, localFieldCount);
		this.icon = icon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.leaderboardShareBadgeImage = leaderboardShareBadgeImage;
		this.logo = logo;
		this.footerText = footerText;
		this.leaderboardShareUserWinnings = leaderboardShareUserWinnings;
	}

	@NonNull
	public static ItemLeaderboardShareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemLeaderboardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent, LayoutInflater does not apply the layout params of the layout's root
		// element, so the caller has to size the returned root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_leaderboard_share, null, false, component);
	}

}
