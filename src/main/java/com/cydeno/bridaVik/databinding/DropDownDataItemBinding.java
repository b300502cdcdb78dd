/*
 * Declares five views of a row layout as final public fields and offers static methods that
 * inflate it. A subclass passes the views by position to the constructor, which stores them after
 * ViewDataBinding's setup. Unlike the other bindings here, inflate takes only an inflater and
 * always inflates with no parent.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class DropDownDataItemBinding extends ViewDataBinding {

    /**
     * horizontalBottomLine is typed as a plain View, so any view would fit its constructor slot.
     */
    @NonNull
    public final View horizontalBottomLine;
    @NonNull
    public final ImageView ivMidText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView valueText;

    /**
     * horizontalBottomLine and ivMidText come first, then the three texts, in the order the Impl passes them.
     */
    public DropDownDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View horizontalBottomLine, ImageView ivMidText, CydenoTextView titleText, CydenoTextView subtitleText, CydenoTextView valueText) {
        // Each final field is assigned exactly once, after the superclass setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalBottomLine = horizontalBottomLine;
        this.ivMidText = ivMidText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Deprecated
    @NonNull
    public static DropDownDataItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // Inflates with a null parent and attachToRoot false. The caller therefore gets a detached
        // root with no parent layout parameters and must add it to a container itself.
        return inflateInternal(inflater, R.layout.D, null, false, component);
    }

    @NonNull
    public static DropDownDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no way to pass a parent through this path.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
