/*
 * Stores the one text view of a video-language item, which its subclass passes in; in
 * ItemVideoLanguageBindingImpl that view is also the layout's root.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemVideoLanguageBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView languageText;

    public ItemVideoLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView languageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageText = languageText;
    }
}
