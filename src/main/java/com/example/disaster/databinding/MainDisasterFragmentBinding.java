package com.example.disaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds every view of the fragment layout. Each field is final and assigned exactly once in the
 * constructor.
 */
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

    @NonNull
    public final android.widget.ImageView previewImage;

    @NonNull
    public final android.widget.ImageView artworkImage;

    @NonNull
    public final android.widget.ImageView posterImage;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView overlayImage;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View topSpacer;

    @NonNull
    public final android.view.View bottomSpacer;

    /**
     * The parameter order is a contract with the subclass, which casts array entries by position.
     * Several parameters share the ImageView or View type, so swapping two of them compiles but
     * binds the wrong views.
     */
    public MainDisasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.media3.ui.PlayerView playerView
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageButton playButton
        , android.view.View headerDivider
        , android.widget.ImageView previewImage
        , android.widget.ImageView artworkImage
        , android.widget.ImageView posterImage
        , android.widget.ImageView iconImage
        , android.widget.ImageView overlayImage
        , android.widget.ImageView thumbnailImage
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView titleText
        , android.view.View topSpacer
        , android.view.View bottomSpacer
    ) {
        // The subclass passes 0 here because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.playerView = playerView;
        this.group = group;
        this.playButton = playButton;
        this.headerDivider = headerDivider;
        this.previewImage = previewImage;
        this.artworkImage = artworkImage;
        this.posterImage = posterImage;
        this.iconImage = iconImage;
        this.overlayImage = overlayImage;
        this.thumbnailImage = thumbnailImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }
}
