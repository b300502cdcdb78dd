/*
 * Declares the views of one crowd player result row and the static inflate helpers for
 * item_crowd_player_result. After the component, root and field count, the constructor takes
 * sixteen views and stores each one in the final field of the same name, in parameter order. The
 * inflate overload without a component passes DataBindingUtil's default one to the deprecated
 * overload. That overload inflates the layout through ViewDataBinding.inflateInternal and casts
 * the result to this type.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

/**
 * Abstract, so a concrete subclass must supply the abstract ViewDataBinding methods such as
 * executeBindings before an instance can exist.
 */
public abstract class ItemCrowdPlayerResultBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgFirstPlayer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A Group, so the views it references change visibility together when the group's visibility
     * is set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group grpFinalResult;
    @NonNull
    public final android.widget.ImageView ivProfileBorder;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.ImageView ivConsole;
    @NonNull
    public final android.widget.ImageView ivMedal;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvWonTitle;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView scoreText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView prizeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView winningsText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView levelText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvCalculating;
    @NonNull
    public final android.view.View vBgWinnings;
    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Seven parameters are CydenoTextView, four are ImageView and three are plain View, so
     * swapping two of the same type still compiles but stores the wrong view; callers must keep
     * exactly this order.
     */
    public ItemCrowdPlayerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgFirstPlayer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group grpFinalResult
        , android.widget.ImageView ivProfileBorder
        , android.widget.ImageView ivProfile
        , android.widget.ImageView ivConsole
        , android.widget.ImageView ivMedal
        , com.cydeno.uitoolkit.ui.CydenoTextView tvWonTitle
        , com.cydeno.uitoolkit.ui.CydenoTextView scoreText
        , com.cydeno.uitoolkit.ui.CydenoTextView rankText
        , com.cydeno.uitoolkit.ui.CydenoTextView prizeText
        , com.cydeno.uitoolkit.ui.CydenoTextView winningsText
        , com.cydeno.uitoolkit.ui.CydenoTextView levelText
        , com.cydeno.uitoolkit.ui.CydenoTextView tvCalculating
        , android.view.View vBgWinnings
        , android.view.View bottomDivider
    ) {
        // The component, the root and _localFieldCount pass straight to ViewDataBinding, which
        // uses the count to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFirstPlayer = bgFirstPlayer;
        this.rootLayout = rootLayout;
        this.grpFinalResult = grpFinalResult;
        this.ivProfileBorder = ivProfileBorder;
        this.ivProfile = ivProfile;
        this.ivConsole = ivConsole;
        this.ivMedal = ivMedal;
        this.tvWonTitle = tvWonTitle;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.prizeText = prizeText;
        this.winningsText = winningsText;
        this.levelText = levelText;
        this.tvCalculating = tvCalculating;
        this.vBgWinnings = vBgWinnings;
        this.bottomDivider = bottomDivider;
    }
    //static methods
    @Deprecated
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                                                                @androidx.annotation.Nullable android.view.ViewGroup root,
                                                                                                boolean attachToRoot,
                                                                                                @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding created for item_crowd_player_result is of this type. With
        // attachToRoot true and a non-null root, the inflated view is added to root, as
        // LayoutInflater does.
        return (com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_crowd_player_result, root, attachToRoot, bindingComponent);
    }
    /**
     * Preferred overload: it fills in DataBindingUtil.getDefaultComponent, which is null when no
     * default was set.
     */
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding inflate(
                                                                                                        @androidx.annotation.NonNull
                                                                                                        android.view.LayoutInflater inflater,
                                                                                                        @androidx.annotation.Nullable
                                                                                                        android.view.ViewGroup root,
                                                                                                        boolean attachToRoot) {
        return com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
