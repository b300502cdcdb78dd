/*
 * Abstract base holding three views of the free-pass layout in final fields, filled once by a
 * subclass constructor in the order subtitleText, titleText, rootLayout.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FreePassBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable tracking from
     * it.
     */
    public FreePassBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CydenoTextView subtitleText, CydenoTextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;

    }

}
