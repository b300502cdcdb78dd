package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

/**
 * Holds the views of layout R.layout.item_available_rewards. Every field is final and set once in the constructor.
 */
public abstract class ItemAvailableRewardsBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientTitle;
    @NonNull
    public final android.widget.ImageView ivRewardIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton wbClaim;

    /**
     * Inflates the views in layout.xml and assigns binding variables.
     *
     * @param parent attached parent, or null if not needed.
     * @param attachToParent Whether the parent should be attached to the root.
     */
    @NonNull
    public static ItemAvailableRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component, which is null unless one was set for the
        // process.
        return ItemAvailableRewardsBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvailableRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only while R.layout.item_available_rewards is the layout this binding class belongs to.
        return (ItemAvailableRewardsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_available_rewards, parent, attachToParent, bindingComponent);
    }

    /**
     * Subclasses must pass the views in this parameter order, rootLayout first and wbClaim
     * last, which differs from the field declaration order.
     */
    public ItemAvailableRewardsBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.velvonix.tictokgame.core.GradientTextView gradientTitle
        , android.widget.ImageView ivRewardIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView valueText
        , android.view.View divider
        , com.cydeno.uitoolkit.ui.CydenoButton wbClaim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gradientTitle = gradientTitle;
        this.ivRewardIcon = ivRewardIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
        this.wbClaim = wbClaim;
    }

}
