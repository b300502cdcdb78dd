/*
 * Holds the single quality text view of a video-quality item and offers static inflate methods
 * that create the binding. The three-argument inflate passes the default DataBindingComponent to
 * the four-argument one. That method inflates R.layout.c0 through ViewDataBinding.inflateInternal
 * and returns the binding made for it.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public abstract class ItemVideoQualityBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView qualityText;

    public ItemVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView qualityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qualityText = qualityText;
    }

    @NonNull
    public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Serves callers that supply their own component, which is typed as Object and handed
     * unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's type comes from this method's return type,
        // ItemVideoQualityBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.c0, root, attachToRoot, component);
    }
}
