package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the arena prize layout; every field is non-null and none is an included binding.
 */
public abstract class FragmentArenaPrizeBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

    @NonNull
    public final android.view.View shaBackground;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final android.widget.ImageView prizeImage;

    /**
     * The title and footer use the gradient text type while the other texts use the toolkit text
     * view; the subclass casts must match.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prizeList;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView captionText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView detailText1;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView detailText2;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView detailText3;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueLabel;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientFooter;

    @NonNull
    public final android.view.View firstDivider;

    @NonNull
    public final android.view.View secondDivider;
    /**
     * Stores the views as given. The local field count is the number of observed child bindings,
     * which is zero for this layout.
     */
    public FragmentArenaPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText, com.cydeno.uitoolkit.ui.CydenoTextView subtitleText, android.view.View shaBackground
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.ImageView prizeImage, com.velvonix.tictokgame.core.GradientTextView gradientTitle, androidx.recyclerview.widget.RecyclerView prizeList, com.cydeno.uitoolkit.ui.CydenoTextView captionText, com.cydeno.uitoolkit.ui.CydenoTextView detailText1, com.cydeno.uitoolkit.ui.CydenoTextView detailText2, com.cydeno.uitoolkit.ui.CydenoTextView detailText3, com.cydeno.uitoolkit.ui.CydenoTextView valueText, com.cydeno.uitoolkit.ui.CydenoTextView valueLabel, com.velvonix.tictokgame.core.GradientTextView gradientFooter, android.view.View firstDivider, android.view.View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shaBackground = shaBackground;
        this.containerLayout = containerLayout;
        this.prizeImage = prizeImage;
        this.gradientTitle = gradientTitle;
        this.prizeList = prizeList;
        this.captionText = captionText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.valueText = valueText;
        this.valueLabel = valueLabel;
        this.gradientFooter = gradientFooter;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

}
