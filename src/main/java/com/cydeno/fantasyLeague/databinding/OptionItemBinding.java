/*
 * Declares the three views of an option item and gives callers static inflate methods that build
 * the binding from R.layout.option_item. The short overload passes the default binding component
 * to the longer one, which calls inflateInternal and casts the result to this type.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class OptionItemBinding extends ViewDataBinding {
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while option_item's binding is this type or a subclass of it;
        // otherwise it throws ClassCastException.
        return (OptionItemBinding)inflateInternal(inflater, R.layout.option_item, root, attachToRoot, component);
    }

    @NonNull
    public final ImageView bulletPoints;
    @NonNull
    public final CydenoTextView headingText;
    @NonNull
    public final CydenoTextView contentText;

    /**
     * The views are positional: swapping headingText and contentText, which are both
     * CydenoTextViews, still compiles but binds each field to the other view.
     */
    public OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bulletPoints, CydenoTextView headingText, CydenoTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletPoints = bulletPoints;
        this.headingText = headingText;
        this.contentText = contentText;
    }
}
