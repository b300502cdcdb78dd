/*
 * Base binding for the story video layout, exposing the error screen button, the action and
 * container frames and the media3 player view as public final fields that the subclass sets once,
 * from its slot array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding for the views of the story video layout.
 */
public abstract class LayoutStoryVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton errorScreenButton;
    @NonNull
    public final android.widget.FrameLayout flAction;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final androidx.media3.ui.PlayerView videoPlayerView;
    /**
     * The errorScreen, flContainer and videoView arguments are stored as errorScreenButton,
     * containerLayout and videoPlayerView.
     */
    public LayoutStoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton errorScreen
        , android.widget.FrameLayout flAction
        , android.widget.FrameLayout flContainer
        , androidx.media3.ui.PlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorScreenButton = errorScreen;
        this.flAction = flAction;
        this.containerLayout = flContainer;
        this.videoPlayerView = videoView;
    }
}
