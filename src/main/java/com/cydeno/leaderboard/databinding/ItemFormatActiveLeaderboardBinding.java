/*
 * Declares the view handles of the active-leaderboard item layout and the factories that inflate
 * it. Each of the fourteen final fields is set once in the constructor from the arguments a
 * subclass passes, so the parameter order fixes the order the subclass casts must follow. The
 * three-argument inflate fills in the default DataBindingComponent and defers to the four-argument
 * one. That overload inflates R.layout.item_format_active_leaderboard through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

/**
 * Instances come from a subclass that supplies the concrete views and the binding logic, and the
 * field types must match the widgets in the layout.
 */
public abstract class ItemFormatActiveLeaderboardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView startGunImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView winningBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGameIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvBootValue;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nameText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView scoreText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvLabelBoot;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView coinsText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView extraText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView typeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the tracking of observed
     * fields.
     */
    public ItemFormatActiveLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.appcompat.widget.AppCompatImageView startGunImage
        , androidx.appcompat.widget.AppCompatImageView winningBackground
        , androidx.appcompat.widget.AppCompatImageView ivGameIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView tvBootValue
        , com.cydeno.uitoolkit.ui.CydenoTextView nameText
        , com.cydeno.uitoolkit.ui.CydenoTextView scoreText
        , com.cydeno.uitoolkit.ui.CydenoTextView tvLabelBoot
        , com.cydeno.uitoolkit.ui.CydenoTextView rankText
        , com.cydeno.uitoolkit.ui.CydenoTextView coinsText
        , com.cydeno.uitoolkit.ui.CydenoTextView extraText
        , com.cydeno.uitoolkit.ui.CydenoTextView typeText
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.uitoolkit.ui.CydenoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.startGunImage = startGunImage;
        this.winningBackground = winningBackground;
        this.ivGameIcon = ivGameIcon;
        this.tvBootValue = tvBootValue;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.tvLabelBoot = tvLabelBoot;
        this.rankText = rankText;
        this.coinsText = coinsText;
        this.extraText = extraText;
        this.typeText = typeText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static ItemFormatActiveLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set, which the
        // four-argument overload accepts because its component is @Nullable.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFormatActiveLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout maps to a different binding
        // class.
        return (ItemFormatActiveLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_format_active_leaderboard, root, attachToRoot, component);
    }
}
