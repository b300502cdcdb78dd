/*
 * Holds four views (a tick image, two texts and a done label), each set once from a subclass's
 * mapped view array and never reassigned.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogTransactionStatusBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGreenTick;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvAvatarUpdateDesc;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDone;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvLabelChangedSuccessfully;

    /**
     * Views are matched by position, so a subclass must pass them in this order, and the field
     * count goes straight to ViewDataBinding.
     */
    public FragmentDialogTransactionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView ivGreenTick, com.cydeno.uitoolkit.ui.CydenoTextView tvAvatarUpdateDesc, com.cydeno.uitoolkit.ui.CydenoTextView tvDone, com.cydeno.uitoolkit.ui.CydenoTextView tvLabelChangedSuccessfully) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGreenTick = ivGreenTick;
        this.tvAvatarUpdateDesc = tvAvatarUpdateDesc;
        this.tvDone = tvDone;
        this.tvLabelChangedSuccessfully = tvLabelChangedSuccessfully;
    }

}
