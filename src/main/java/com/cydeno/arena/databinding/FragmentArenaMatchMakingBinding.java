/*
 * Declares the abstract match-making screen binding: its fields hold the views and two included
 * child bindings, which a concrete subclass finds in its inflated layout and passes to the
 * constructor. The two subclasses in this package, one for the default layout and one for
 * landscape, fill the same fields and pass null where their layout lacks a view. containerLayout
 * and semiBoldText end up as the same objects as clMatchMaking and tvTimerTitle, so code may use
 * either name.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArenaMatchMakingBinding extends ViewDataBinding {

    @NonNull
    public final com.velvonix.tictokgame.BackButton backButton;

    @NonNull
    public final android.view.View viewTopHexagon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMatchMaking;

    /**
     * Null in the landscape binding, whose layout has no dotted background.
     */
    @Nullable
    public final android.view.View dottedBackground;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView headerText;

    @NonNull
    public final android.widget.ImageView ivGameIcon;

    @NonNull
    public final android.widget.ImageView sideImage;

    @NonNull
    public final android.widget.ImageView bottomBackgroundStart;

    @NonNull
    public final android.widget.ImageView bottomBackgroundEnd;

    @NonNull
    public final android.view.View footerView;

    /**
     * Null in the default binding; only the landscape layout supplies it.
     */
    @Nullable
    public final android.widget.ImageView extraImage;

    /**
     * Null in the default binding as well, for the same reason as extraImage.
     */
    @Nullable
    public final android.view.View extraView;

    /**
     * Included child binding; both subclasses handle it as local field 0 in onFieldChange.
     */
    @NonNull
    public final com.cydeno.arena.databinding.LayoutMatchMakingBinding matchMakingLayout;

    /**
     * Included child binding; handled as local field 1.
     */
    @NonNull
    public final com.cydeno.arena.databinding.ItemProgressRoundFullBinding progressRoundLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Group sptGroup;

    @NonNull
    public final android.widget.ImageView trapeziumShadow;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView boldText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTimerTitle;

    @NonNull
    public final android.view.View firstSpacer;

    @NonNull
    public final android.view.View secondSpacer;

    /** The same views under the names the landscape layout's binding reads. */
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final com.cydeno.uitoolkit.ui.CydenoTextView semiBoldText;
    /**
     * _localFieldCount goes straight to ViewDataBinding; both subclasses pass 2, one for each
     * included binding. The constructor only stores references and does no view work.
     */
    public FragmentArenaMatchMakingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton backButton, android.view.View viewTopHexagon
        , androidx.constraintlayout.widget.ConstraintLayout clMatchMaking, android.view.View dottedBackground
        , com.cydeno.uitoolkit.ui.CydenoTextView headerText, android.widget.ImageView ivGameIcon, android.widget.ImageView sideImage, android.widget.ImageView bottomBackgroundStart, android.widget.ImageView bottomBackgroundEnd, android.view.View footerView, android.widget.ImageView extraImage, android.view.View extraView, com.cydeno.arena.databinding.LayoutMatchMakingBinding matchMakingLayout, com.cydeno.arena.databinding.ItemProgressRoundFullBinding progressRoundLayout, androidx.constraintlayout.widget.Group sptGroup, android.widget.ImageView trapeziumShadow, com.cydeno.uitoolkit.ui.CydenoTextView boldText, com.cydeno.uitoolkit.ui.CydenoTextView tvTimerTitle, android.view.View firstSpacer, android.view.View secondSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.viewTopHexagon = viewTopHexagon;
        this.clMatchMaking = clMatchMaking;
        this.dottedBackground = dottedBackground;
        this.headerText = headerText;
        this.ivGameIcon = ivGameIcon;
        this.sideImage = sideImage;
        this.bottomBackgroundStart = bottomBackgroundStart;
        this.bottomBackgroundEnd = bottomBackgroundEnd;
        this.footerView = footerView;
        this.extraImage = extraImage;
        this.extraView = extraView;
        this.matchMakingLayout = matchMakingLayout;
        this.progressRoundLayout = progressRoundLayout;
        this.sptGroup = sptGroup;
        this.trapeziumShadow = trapeziumShadow;
        this.boldText = boldText;
        this.tvTimerTitle = tvTimerTitle;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        // The aliases are assigned from the same arguments as clMatchMaking and tvTimerTitle, so
        // they can never point at different views.
        this.containerLayout = clMatchMaking;
        this.semiBoldText = tvTimerTitle;
    }

}
