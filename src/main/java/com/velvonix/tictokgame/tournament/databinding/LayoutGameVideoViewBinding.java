/*
 * Abstract binding for a game video layout that exposes an image, a media3 PlayerView and two
 * CydenoTextView labels as final fields, filled once by the subclass constructor.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutGameVideoViewBinding extends ViewDataBinding {

    /**
     * Parameters run influencerImage, playerView, influencerName, influencerSubtitle. The
     * subclass's slot numbers differ (playerView sits in slot 1), so it reorders the slots when
     * calling this constructor.
     */
    public LayoutGameVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView influencerImage, @NonNull PlayerView playerView, @NonNull CydenoTextView influencerName, @NonNull CydenoTextView influencerSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.influencerImage = influencerImage;
        this.playerView = playerView;
        this.influencerName = influencerName;
        this.influencerSubtitle = influencerSubtitle;
    }

    @NonNull
    public final AppCompatImageView influencerImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final CydenoTextView influencerName;

    @NonNull
    public final CydenoTextView influencerSubtitle;

}
