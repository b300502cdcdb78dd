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

/**
 * Views of the player result row. It is inflated through the static helpers, which pick the
 * binding component.
 */
public abstract class ItemPlayerResultBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View progressView;
    @NonNull
    public final View dividerTopView;
    @NonNull
    public final CydenoTextView playerNameText;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView timeText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final ImageView playingIcon;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView medalIcon;
    /**
     * The argument order must match the slot order passed by the subclass. Several arguments share
     * a type, so a reorder still compiles.
     */
    public ItemPlayerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout, Barrier barrier, View progressView, View dividerTopView
        , CydenoTextView playerNameText, CydenoTextView rankText, CydenoTextView amountText, CydenoTextView
        timeText, View dividerView, CydenoTextView labelText, ImageView playingIcon, CydenoTextView
        titleText, CydenoTextView subtitleText, ImageView statusIcon, ImageView medalIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.barrier = barrier;
        this.progressView = progressView;
        this.dividerTopView = dividerTopView;
        this.playerNameText = playerNameText;
        this.rankText = rankText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.playingIcon = playingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.medalIcon = medalIcon;
    }

  /**
   * Uses the process-wide default component from DataBindingUtil. This is the usual entry point.
   */
  @NonNull
    public static ItemPlayerResultBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller supply the component explicitly. It is kept for code that still passes one.
     */
    @Deprecated
  @NonNull
    public static ItemPlayerResultBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable java.lang.Object component
    ) {
        // The cast holds only while layout F is bound to this binding class. Changing that
        // layout's binding class would fail here.
        return (ItemPlayerResultBinding)androidx.databinding.ViewDataBinding.<ItemPlayerResultBinding>inflate(inflater, com.cydeno.arena.R.layout.item_player_result, root, attachToRoot, component);
    }
}
