/*
 * Exposes the image and text views of a square card as final public fields, stored once when the
 * binding is built. The base class receives the component, root and local field count first.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SocialSquareCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final CydenoTextView textView;

    public SocialSquareCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivImage
        , CydenoTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.textView = textView;
    }
}
