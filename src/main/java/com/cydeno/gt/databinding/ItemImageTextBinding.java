/*
 * Base binding type that exposes an image view and a text view as final fields. Subclasses pass in
 * the views they have already found, and the constructor stores them after handing the root and
 * local field count to ViewDataBinding.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CydenoTextView textView;

    public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , CydenoTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
