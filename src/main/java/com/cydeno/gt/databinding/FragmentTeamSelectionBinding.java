/*
 * Abstract holder for a team-selection screen's views, two included team-card bindings, a Lottie
 * animation view and a constraint Group. Its constructor stores each one in a final field for
 * callers that use the binding.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTeamSelectionBinding extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    /**
     * These two fields hold bindings of an included card layout rather than views, so the card's
     * own views are reached through these fields.
     */
    @NonNull
    public final LayoutTeamCardBinding leftCardSmallScaled;

    @NonNull
    public final LayoutTeamCardBinding rightCardSmallScaled;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieHourglass;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

    @NonNull
    public final android.view.View dividerTop;

    @NonNull
    public final android.view.View dividerBottom;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTimerViews;

    /**
     * The parameter order differs from the field order, so a subclass must pass its arguments in
     * this parameter order, and reordering either side needs the matching change in the other.
     */
    public FragmentTeamSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.constraintlayout.widget.Group groupTimerViews
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView helpIcon
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , LayoutTeamCardBinding leftCardSmallScaled
        , com.airbnb.lottie.LottieAnimationView lottieHourglass
        , LayoutTeamCardBinding rightCardSmallScaled
        , com.cydeno.uitoolkit.ui.CydenoTextView footerText
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , android.view.View dividerTop
        , android.view.View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.leftCardSmallScaled = leftCardSmallScaled;
        this.rightCardSmallScaled = rightCardSmallScaled;
        this.footerText = footerText;
        this.helpIcon = helpIcon;
        this.infoIcon = infoIcon;
        this.clParent = clParent;
        this.shareIcon = shareIcon;
        this.lottieHourglass = lottieHourglass;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.groupTimerViews = groupTimerViews;
    }

}
