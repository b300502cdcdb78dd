package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the game video view: an icon, a Media3 player view and two text views, stored in
 * the order given.
 */
public abstract class LayoutGameVideoViewBinding extends ViewDataBinding {

    public LayoutGameVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView iconView, @NonNull PlayerView playerView, @NonNull CydenoTextView textView1, @NonNull CydenoTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.playerView = playerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final CydenoTextView textView1;

    @NonNull
    public final CydenoTextView textView2;

}
