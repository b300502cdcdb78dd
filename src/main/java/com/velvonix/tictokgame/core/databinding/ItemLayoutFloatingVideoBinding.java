/*
 * Holds the two views of a floating video layout, a cross ImageView and a Media3 PlayerView; the
 * subclass maps them from a layout with several roots and binds no data to them.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ItemLayoutFloatingVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView crossIcon;
    @NonNull
    public final PlayerView videoView;
    public ItemLayoutFloatingVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView crossIcon, PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossIcon = crossIcon;
        this.videoView = videoView;
    }
}
