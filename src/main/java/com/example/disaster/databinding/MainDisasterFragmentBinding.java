/*
 * Declares the typed view references of one fragment layout and stores each in a final field. It
 * holds no variables and binds nothing. MainDisasterFragmentBindingImpl casts the views out of its
 * mapped array and passes them in, and ViewDataBinding receives the component, root and
 * observed-field count.
 */
package com.example.disaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainDisasterFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final androidx.media3.ui.PlayerView playerView;

    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    @NonNull
    public final android.widget.ImageButton playButton;

    @NonNull
    public final android.view.View headerDivider;

    /**
     * Set from the view with id preview_image, slot 6 in the implementation.
     */
    @NonNull
    public final android.widget.ImageView ivTextBackground;

    /**
     * Set from artwork_image at slot 5, not from title_text.
     */
    @NonNull
    public final android.widget.ImageView ivTitle;

    /**
     * Set from poster_image at slot 16.
     */
    @NonNull
    public final android.widget.ImageView ivTopBackground;

    /**
     * Set from icon_image at slot 10.
     */
    @NonNull
    public final android.widget.ImageView ivSupportIcon;

    /**
     * Set from overlay_image at slot 4.
     */
    @NonNull
    public final android.widget.ImageView ivLanguageIcon;

    /**
     * Set from thumbnail_image at slot 3.
     */
    @NonNull
    public final android.widget.ImageView ivThumbNail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View topSpacer;

    @NonNull
    public final android.view.View bottomSpacer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView incCarousel;

    /**
     * Callers must pass the views in exactly this parameter order, which differs from the slot
     * order; swapping two views of the same type would still compile and store the wrong one.
     */
    public MainDisasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.media3.ui.PlayerView playerView
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageButton playButton
        , android.view.View headerDivider
        , android.widget.ImageView ivTextBackground
        , android.widget.ImageView ivTitle
        , android.widget.ImageView ivTopBackground
        , android.widget.ImageView ivSupportIcon
        , android.widget.ImageView ivLanguageIcon
        , android.widget.ImageView ivThumbNail
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView titleText
        , android.view.View topSpacer
        , android.view.View bottomSpacer
        , androidx.recyclerview.widget.RecyclerView incCarousel
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.playerView = playerView;
        this.group = group;
        this.playButton = playButton;
        this.headerDivider = headerDivider;
        this.ivTextBackground = ivTextBackground;
        this.ivTitle = ivTitle;
        this.ivTopBackground = ivTopBackground;
        this.ivSupportIcon = ivSupportIcon;
        this.ivLanguageIcon = ivLanguageIcon;
        this.ivThumbNail = ivThumbNail;
        this.itemList = itemList;
        this.titleText = titleText;
        this.incCarousel = incCarousel;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }
}
