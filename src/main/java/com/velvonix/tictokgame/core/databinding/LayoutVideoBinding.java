/*
 * Base binding for the video layout, whose only view, the media3 player view, is exposed as
 * exoVideoView.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding for the views of the video layout.
 */
public abstract class LayoutVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.media3.ui.PlayerView exoVideoView;
    public LayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.media3.ui.PlayerView exoVideoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoVideoView = exoVideoView;
    }
}
