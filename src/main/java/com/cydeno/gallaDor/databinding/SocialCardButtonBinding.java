package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views of one card button. Fields are final and set once; their order here is the
 * order the subclass must pass them in.
 */
public abstract class SocialCardButtonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.StrikeTextView strikeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView label;
    @NonNull
    public final android.widget.ImageView badge;

    public SocialCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.cydeno.uitoolkit.ui.StrikeTextView strikeText
        , com.cydeno.uitoolkit.ui.CydenoTextView label
        , android.widget.ImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.strikeText = strikeText;
        this.label = label;
        this.badge = badge;
    }

}
