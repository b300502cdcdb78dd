/*
 * Holds typed references to the views of a video item layout: playback buttons, share and more
 * controls, thumbnails, title, description, genre texts and a Lottie loading view. The static
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal and return the
 * binding matched to it. The concrete subclass fills the final fields once through the
 * constructor, in one fixed argument order. A binding therefore points only at the views of the
 * single tree it was built from.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public abstract class ExploreVideoPlayerItemBinding extends ViewDataBinding {
    /**
     * ConstraintLayout Group: setting its visibility applies it to every view it references, so
     * one call shows or hides them together.
     */
    @NonNull
    public final Group allViewGroup;
    @NonNull
    public final View bottomInfoBg;
    @NonNull
    public final ImageView forwardBtn;
    @NonNull
    public final LinearLayout genreContainer;
    @NonNull
    public final ShapeableImageView ivThumbnail;
    @NonNull
    public final LottieAnimationView loadingProgressLottie;
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final LinearLayout moreContainer;
    @NonNull
    public final TextView morebtnText;
    @NonNull
    public final CydenoTextView movieGenre1;
    @NonNull
    public final CydenoTextView movieGenre2;
    /**
     * Root of the item's tree; the subclass passes it from binding slot 0.
     */
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final ImageView pausePlayBtn;
    @NonNull
    public final LinearLayout playBackControls;
    @NonNull
    public final ImageView rewindBtn;
    @NonNull
    public final LinearLayout rightPanelControls;
    @NonNull
    public final ImageView shareBtn;
    @NonNull
    public final TextView shareBtnText;
    @NonNull
    public final LinearLayout shareContainer;
    @NonNull
    public final ImageView thumbnailImageView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final CydenoTextView tvTitle;
    @NonNull
    public final TextView watchNowButton;
/**
 * Arguments are positional, and several share a type: six ImageViews, five LinearLayouts, four
 * TextViews and three CydenoTextViews. The subclass's super call must list views in exactly this
 * order, because swapping two views of the same type still compiles and binds the wrong view.
 */
public ExploreVideoPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group allViewGroup, View bottomInfoBg, ImageView forwardBtn, LinearLayout genreContainer,
        ShapeableImageView ivThumbnail, LottieAnimationView loadingProgressLottie, ImageView moreBtn,
        LinearLayout moreContainer, TextView morebtnText, CydenoTextView movieGenre1,
        CydenoTextView movieGenre2, ConstraintLayout parentView, ImageView pausePlayBtn,
        LinearLayout playBackControls, ImageView rewindBtn, LinearLayout rightPanelControls,
        ImageView shareBtn, TextView shareBtnText, LinearLayout shareContainer,
        ImageView thumbnailImageView, TextView tvDescription, CydenoTextView tvTitle,
        TextView watchNowButton) {
    // Passes the count of observable local fields to ViewDataBinding before any field is assigned;
    // the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewGroup = allViewGroup;
    this.bottomInfoBg = bottomInfoBg;
    this.forwardBtn = forwardBtn;
    this.genreContainer = genreContainer;
    this.ivThumbnail = ivThumbnail;
    this.loadingProgressLottie = loadingProgressLottie;
    this.moreBtn = moreBtn;
    this.moreContainer = moreContainer;
    this.morebtnText = morebtnText;
    this.movieGenre1 = movieGenre1;
    this.movieGenre2 = movieGenre2;
    this.parentView = parentView;
    this.pausePlayBtn = pausePlayBtn;
    this.playBackControls = playBackControls;
    this.rewindBtn = rewindBtn;
    this.rightPanelControls = rightPanelControls;
    this.shareBtn = shareBtn;
    this.shareBtnText = shareBtnText;
    this.shareContainer = shareContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.watchNowButton = watchNowButton;
}

    /**
     * Forwards to the four-argument overload with DataBindingUtil's current default component,
     * which is null unless one was registered.
     */
    @NonNull
    public static ExploreVideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreVideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.x into root, honouring attachToRoot as LayoutInflater
        // does, and returns the binding registered for that layout. The cast throws
        // ClassCastException if that binding is not of this type.
        return (ExploreVideoPlayerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.x, root, attachToRoot, component);
    }

}
