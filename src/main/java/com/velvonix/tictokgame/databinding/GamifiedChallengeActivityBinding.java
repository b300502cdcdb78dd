/*
 * Exposes the challenge screen's views as final fields that the subclass constructor fills once.
 * bootVideoBinding is a child binding for an included layout, not a view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class GamifiedChallengeActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final FrameLayout dynamicBottomContainer;

    /**
     * Set from the incVideo parameter. The subclass registers it as contained and forwards
     * invalidation and execution to it.
     */
    @NonNull
    public final BootVideoBinding bootVideoBinding;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final FrameLayout randomizerContainer;

    public GamifiedChallengeActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backgroundImage, Barrier bottomBarrier,
            FrameLayout dynamicBottomContainer, BootVideoBinding incVideo,
            AppCompatImageView ivClose, AppCompatImageView ivHeader,
            AppCompatImageView ivInfo, FrameLayout randomizerContainer) {
        // The subclass passes 1 as the local field count, giving one observer slot to the video
        // child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bottomBarrier = bottomBarrier;
        this.dynamicBottomContainer = dynamicBottomContainer;
        this.bootVideoBinding = incVideo;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.ivInfo = ivInfo;
        this.randomizerContainer = randomizerContainer;
    }
}
