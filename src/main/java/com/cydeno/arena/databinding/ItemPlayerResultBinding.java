/*
 * Declares the fifteen view references of a player result row and the static inflate entry points
 * that build it. inflate hands the item_player_result layout to the library, which creates the
 * concrete binding and runs its constructor. That constructor passes the views to this
 * constructor, which stores them in final fields. Callers then read the fields directly.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPlayerResultBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout arenaResultShimmer;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View scoreBgView;
    @NonNull
    public final View dividerTopView;
    @NonNull
    public final CydenoTextView playerName;
    @NonNull
    public final CydenoTextView playerRank;
    @NonNull
    public final CydenoTextView scoreValue;
    @NonNull
    public final CydenoTextView playerRankSuffix;
    @NonNull
    public final View bgFirstPlayer;
    @NonNull
    public final CydenoTextView scoreText;
    @NonNull
    public final ImageView userProfileImage;
    @NonNull
    public final CydenoTextView scoreStatus;
    @NonNull
    public final CydenoTextView loadingDots;
    @NonNull
    public final ImageView scoreStatusIcon;
    @NonNull
    public final ImageView winnerMedal;
    /**
     * Four parameters are plain Views, and several others share the types CydenoTextView or
     * ImageView. A subclass that passed them in the wrong order would still compile, so this order
     * is the contract.
     */
    public ItemPlayerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout arenaResultShimmer, Barrier barrier, View scoreBgView, View dividerTopView
        , CydenoTextView playerName, CydenoTextView playerRank, CydenoTextView scoreValue, CydenoTextView
        playerRankSuffix, View bgFirstPlayer, CydenoTextView scoreText, ImageView userProfileImage, CydenoTextView
        scoreStatus, CydenoTextView loadingDots, ImageView scoreStatusIcon, ImageView winnerMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arenaResultShimmer = arenaResultShimmer;
        this.barrier = barrier;
        this.scoreBgView = scoreBgView;
        this.dividerTopView = dividerTopView;
        this.playerName = playerName;
        this.playerRank = playerRank;
        this.scoreValue = scoreValue;
        this.playerRankSuffix = playerRankSuffix;
        this.bgFirstPlayer = bgFirstPlayer;
        this.scoreText = scoreText;
        this.userProfileImage = userProfileImage;
        this.scoreStatus = scoreStatus;
        this.loadingDots = loadingDots;
        this.scoreStatusIcon = scoreStatusIcon;
        this.winnerMedal = winnerMedal;
    }

  /**
   * Passes the library's default component. Following LayoutInflater rules, attachToRoot true with
   * a non-null root also adds the row to root.
   */
  @NonNull
    public static ItemPlayerResultBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component arrives as a plain Object and is forwarded without checks.
     */
    @Deprecated
  @NonNull
    public static ItemPlayerResultBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable java.lang.Object component
    ) {
        // The cast is needed because inflateInternal is generic. The layout id is fixed, so every
        // call builds the same row.
        return (ItemPlayerResultBinding)androidx.databinding.ViewDataBinding.<ItemPlayerResultBinding>inflateInternal(inflater, com.cydeno.arena.R.layout.item_player_result, root, attachToRoot, component);
    }
}
