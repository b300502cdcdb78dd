package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose single view, the root, is the label text.
 */
public abstract class ItemArenaTabViewBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelText;

    public ItemArenaTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    /** The label under the name the SPT details screen reads (tvTabName); the same view as labelText. */
    @NonNull
    public com.cydeno.uitoolkit.ui.CydenoTextView getTvTabName() {
        return labelText;
    }
}
