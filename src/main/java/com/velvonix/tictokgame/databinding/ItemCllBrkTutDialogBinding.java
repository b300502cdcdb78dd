/*
 * Holds typed references to the eight views of a tutorial dialog item: a root layout, a Group, two
 * images, three text views and a background view. Callers and the generated subclass use these
 * fields instead of looking views up. The constructor only stores what the subclass extracted from
 * its bindings array and does no lookups or checks of its own.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCllBrkTutDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Group grpWinText;

    @NonNull
    public final ImageView ivDots;

    @NonNull
    public final ImageView ivTrumpCard;

    @NonNull
    public final CydenoTextView tvDescription;

    @NonNull
    public final CydenoTextView tvWinDescription;

    @NonNull
    public final CydenoTextView tvWinTitle;

    @NonNull
    public final View vBgWinText;

    /**
     * Parameter order must match the order in which ItemCllBrkTutDialogBindingImpl passes array
     * slots. The three CydenoTextView parameters share a type, so swapping two of them still
     * type-checks but binds the wrong views.
     */
    public ItemCllBrkTutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, Group grpWinText, ImageView ivDots, ImageView ivTrumpCard, CydenoTextView tvDescription, CydenoTextView tvWinDescription, CydenoTextView tvWinTitle, View vBgWinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.grpWinText = grpWinText;
        this.ivDots = ivDots;
        this.ivTrumpCard = ivTrumpCard;
        this.tvDescription = tvDescription;
        this.tvWinDescription = tvWinDescription;
        this.tvWinTitle = tvWinTitle;
        this.vBgWinText = vBgWinText;
    }
}
