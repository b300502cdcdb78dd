/*
 * Abstract binding for a how-to-play block that exposes a text view and a content view; the
 * subclass finds both and passes them in.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class IncTtHowToPlayBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView howToPlayText;

    @NonNull
    public final View contentView;

    public IncTtHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView howToPlayText, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howToPlayText = howToPlayText;
        this.contentView = contentView;
    }
}
