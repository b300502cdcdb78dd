/*
 * Holds final references to the eight views of the spinner unlock notification layout, as given to
 * the constructor in parameter order. It looks nothing up and binds no values itself; its subclass
 * finds the views and sets fonts on the two text views.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class SpinnerUnlockNotificationBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBgDots;

    @NonNull
    public final ImageView ivBgNotifLine;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView popupTitleText;

    @NonNull
    public final CydenoButton wbButton;
    /**
     * Two TextView parameters come in a row, so swapping them still compiles but fills the wrong
     * fields.
     */
    public SpinnerUnlockNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View backgroundView, ConstraintLayout rootLayout, ImageView ivBgDots, ImageView ivBgNotifLine, ImageView ivIcon, TextView descText, TextView popupTitleText, CydenoButton wbButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
        this.ivBgDots = ivBgDots;
        this.ivBgNotifLine = ivBgNotifLine;
        this.ivIcon = ivIcon;
        this.descText = descText;
        this.popupTitleText = popupTitleText;
        this.wbButton = wbButton;
    }
}
