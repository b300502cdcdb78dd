/*
 * Abstract binding that exposes the image and title views of a game details layout as public final
 * fields, which a subclass supplies through the constructor.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutGameDetailsViewBinding extends ViewDataBinding {

    /**
     * The subclass must pass gameImage before gameTitle; both are stored as given.
     */
    public LayoutGameDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView gameImage, @NonNull CydenoTextView gameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImage = gameImage;
        this.gameTitle = gameTitle;
    }

    @NonNull
    public final AppCompatImageView gameImage;

    @NonNull
    public final CydenoTextView gameTitle;

}
