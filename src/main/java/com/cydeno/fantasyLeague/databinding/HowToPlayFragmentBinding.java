/*
 * Holds the how-to-play screen's views: two option sub-bindings, a point-system sub-binding, the
 * scroll container, and a video area made of a media3 PlayerView, its background, a placeholder
 * image and a play/pause icon. The constructor passes the component, root and count of observed
 * local fields to ViewDataBinding, then stores each reference once. The fields are final, so a
 * subclass must resolve every view before calling this constructor.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class HowToPlayFragmentBinding extends ViewDataBinding {
    /**
     * optionLayoutOne and optionLayoutTwo share one binding type because both come from the same
     * included layout.
     */
    @NonNull
    public final OptionLayoutHowToPlayBinding optionLayoutOne;
    @NonNull
    public final OptionLayoutHowToPlayBinding optionLayoutTwo;
    @NonNull
    public final PointSystemLayoutBinding pointSystemLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView videoPlayPauseIcon;
    @NonNull
    public final ImageView videoPlaceholder;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final ConstraintLayout videoPlayerBg;

    public HowToPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OptionLayoutHowToPlayBinding optionLayoutOne, OptionLayoutHowToPlayBinding optionLayoutTwo,
            PointSystemLayoutBinding pointSystemLayout, ScrollView scrollView, ImageView videoPlayPauseIcon,
            ImageView videoPlaceholder, PlayerView videoPlayer, ConstraintLayout videoPlayerBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutTwo = optionLayoutTwo;
        this.pointSystemLayout = pointSystemLayout;
        this.scrollView = scrollView;
        this.videoPlayPauseIcon = videoPlayPauseIcon;
        this.videoPlaceholder = videoPlaceholder;
        this.videoPlayer = videoPlayer;
        this.videoPlayerBg = videoPlayerBg;
    }
}
