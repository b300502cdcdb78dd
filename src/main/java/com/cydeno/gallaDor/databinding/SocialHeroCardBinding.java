/*
 * Declares the views of a hero card as final fields, including three contained row bindings,
 * filled once by the subclass constructor from its mapBindings slots. Several fields of the same
 * type sit next to each other in the constructor, so argument order alone decides which view each
 * field gets.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SocialHeroCardBinding extends ViewDataBinding {

    /**
     * Slot 7, the hero_background view.
     */
    @NonNull
    public final android.view.View backgroundView;
    /**
     * Filled from slot 0, so unlike in SocialCardItemBinding this clParent is the root view
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    /**
     * ctaFirst, ctaSecond and ctaThird come from slots 2, 3 and 4, each included directly under
     * the root.
     */
    @NonNull
    public final com.cydeno.gallador.databinding.SocialCardCtaBinding ctaFirst;
    @NonNull
    public final com.cydeno.gallador.databinding.SocialCardCtaBinding ctaSecond;
    @NonNull
    public final com.cydeno.gallador.databinding.SocialCardCtaBinding ctaThird;
    /**
     * Slot 8, the hero_title_text view.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView imageText;
    /**
     * Slot 5, the hero_icon view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    /**
     * Slot 1, found by its tag; the subclass passes it to setRemoteImageSrc.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ratingStar;
    /**
     * Slot 11, the info_text view.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final androidx.constraintlayout.widget.Group ratingsGroup;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView primaryText;
    /**
     * Slot 9, the hero_secondary_text view.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvExp;
    @NonNull
    public final android.view.View divider;
    /**
     * Slot 6, the hero_container view.
     */
    @NonNull
    public final android.widget.FrameLayout videoContainer;

    public SocialHeroCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , com.cydeno.gallador.databinding.SocialCardCtaBinding ctaFirst
        , com.cydeno.gallador.databinding.SocialCardCtaBinding ctaSecond
        , com.cydeno.gallador.databinding.SocialCardCtaBinding ctaThird
        , com.cydeno.uitoolkit.ui.CydenoTextView imageText
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.appcompat.widget.AppCompatImageView ratingStar
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , android.view.View overlayView
        , androidx.constraintlayout.widget.Group ratingsGroup
        , com.cydeno.uitoolkit.ui.CydenoTextView primaryText
        , com.cydeno.uitoolkit.ui.CydenoTextView tvExp
        , android.view.View divider
        , android.widget.FrameLayout videoContainer
    ) {
        // The subclass passes 3 for _localFieldCount, one per contained row binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.clParent = clParent;
        this.ctaFirst = ctaFirst;
        this.ctaSecond = ctaSecond;
        this.ctaThird = ctaThird;
        this.imageText = imageText;
        this.ivImage = ivImage;
        this.ratingStar = ratingStar;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
        this.ratingsGroup = ratingsGroup;
        this.primaryText = primaryText;
        this.tvExp = tvExp;
        this.divider = divider;
        this.videoContainer = videoContainer;
    }

}
