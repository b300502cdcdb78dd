/*
 * Declares a full-video screen's views: a media3 player view, a divider and a title. The
 * constructor stores the references together with the observed-field count.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkFullVideoFragmentBinding extends ViewDataBinding {
    /**
     * Only the view reference is held here; no player is attached or configured in this class.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CydenoTextView titleText;

    public RkFullVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView playerView
        , View dividerView
        , CydenoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }
}
