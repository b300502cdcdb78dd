/*
 * Holds final references to the views of a bottom sheet listing past rewards: a header icon and
 * text, an info icon with a tooltip arrow and message, a reward amount text, a RecyclerView, a
 * footer text, a top image and a background view. The abstract class stores what its constructor
 * receives. PastRewardBottomSheetBindingImpl resolves the views and loads the tooltip arrow image.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PastRewardBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    /**
     * Arrives as clRoot, which the subclass takes from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    /**
     * Receives rvPastRewards. Neither this class nor its subclass attaches an adapter or layout
     * manager to it.
     */
    @NonNull
    public final RecyclerView rewardsList;

    @NonNull
    public final AppCompatImageView toolTipArrow;

    @NonNull
    public final AppCompatTextView toolTipMessage;

    @NonNull
    public final CydenoTextView footerText;

    @NonNull
    public final CydenoTextView headerText;

    @NonNull
    public final CydenoTextView rewardAmountText;

    /**
     * Typed as a plain ImageView and filled from the vTopChampher argument.
     */
    @NonNull
    public final ImageView topChamfer;

    /**
     * Parameters use the layout id names (clRoot, rvPastRewards, vTopChampher) and map onto
     * renamed fields. Three parameters are AppCompatImageView and three are CydenoTextView, so
     * argument order must match the subclass call exactly.
     */
    public PastRewardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View background,
            ConstraintLayout clRoot, AppCompatImageView headerIcon, AppCompatImageView infoIcon,
            RecyclerView rvPastRewards, AppCompatImageView toolTipArrow, AppCompatTextView toolTipMessage,
            CydenoTextView tvFooter, CydenoTextView tvHeader, CydenoTextView tvRewardAmount, ImageView vTopChampher) {
        // The component, root and local field count go to ViewDataBinding before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.rootLayout = clRoot;
        this.headerIcon = headerIcon;
        this.infoIcon = infoIcon;
        this.rewardsList = rvPastRewards;
        this.toolTipArrow = toolTipArrow;
        this.toolTipMessage = toolTipMessage;
        this.footerText = tvFooter;
        this.headerText = tvHeader;
        this.rewardAmountText = tvRewardAmount;
        this.topChamfer = vTopChampher;
    }
}
