/*
 * Declares every view of the video player item that code can reach: the back button, the
 * pause-play, rewind and forward controls, panels, a loading animation, the title, description and
 * duration, tag views and a seek bar. A subclass supplies the views, already cast, through the
 * constructor, which stores each one in a final field of the same name. Callers create the binding
 * through the two static inflate methods. The three-argument one passes the default
 * DataBindingComponent to the four-argument one, which inflates R.layout.b0 through
 * ViewDataBinding.inflateInternal.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;
import com.cydeno.zoTV.compoundViews.TagCompoundView;

public abstract class ItemVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backBtn;

    @NonNull
    public final LinearLayout bottomPanel;

    /**
     * A constraint-layout Group, so changing its visibility applies to every view it references in
     * the layout rather than to a view of its own.
     */
    @NonNull
    public final Group controlGroup;

    @NonNull
    public final ImageView forwardBtn;

    @NonNull
    public final LottieAnimationView loadingProgressLottie;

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
    public final TextView skipIntro;

    @NonNull
    public final TagCompoundView tag1View;

    @NonNull
    public final TagCompoundView tag2View;

    @NonNull
    public final TagCompoundView tag3View;

    @NonNull
    public final LinearLayoutCompat tagsLL;

    @NonNull
    public final ImageView thumbnailImageView;

    @NonNull
    public final LinearLayout topPanelControls;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final CydenoTextView tvTitle;

    @NonNull
    public final TextView videoDuration;

    @NonNull
    public final SeekBar videoProgressBar;

    /**
     * Arguments come in the field order below and are assigned one to one by matching name. A
     * subclass that reorders its casts binds views to the wrong fields wherever the types agree,
     * as with the three TagCompoundView tags or the several ImageView buttons.
     */
    public ItemVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backBtn, LinearLayout bottomPanel, Group controlGroup, ImageView forwardBtn, LottieAnimationView loadingProgressLottie, ConstraintLayout parentView, ImageView pausePlayBtn, LinearLayout playBackControls, ImageView rewindBtn, LinearLayout rightPanelControls, TextView skipIntro, TagCompoundView tag1View, TagCompoundView tag2View, TagCompoundView tag3View, LinearLayoutCompat tagsLL, ImageView thumbnailImageView, LinearLayout topPanelControls, TextView tvDescription, CydenoTextView tvTitle, TextView videoDuration, SeekBar videoProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.bottomPanel = bottomPanel;
        this.controlGroup = controlGroup;
        this.forwardBtn = forwardBtn;
        this.loadingProgressLottie = loadingProgressLottie;
        this.parentView = parentView;
        this.pausePlayBtn = pausePlayBtn;
        this.playBackControls = playBackControls;
        this.rewindBtn = rewindBtn;
        this.rightPanelControls = rightPanelControls;
        this.skipIntro = skipIntro;
        this.tag1View = tag1View;
        this.tag2View = tag2View;
        this.tag3View = tag3View;
        this.tagsLL = tagsLL;
        this.thumbnailImageView = thumbnailImageView;
        this.topPanelControls = topPanelControls;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.videoDuration = videoDuration;
        this.videoProgressBar = videoProgressBar;
    }

    /**
     * The default component comes from DataBindingUtil.getDefaultComponent() and may be null when
     * none was set. attachToRoot behaves as in LayoutInflater.inflate, adding the view to root
     * only when true.
     */
    @NonNull
    public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed to
        // ItemVideoPlayerBinding by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.b0, root, attachToRoot, component);
    }
}
