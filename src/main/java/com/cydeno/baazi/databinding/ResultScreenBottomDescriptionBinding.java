/*
 * Exposes the layout's single description text view and two static inflate methods. The short form
 * supplies the default binding component and forwards to the long form, which inflates the layout
 * and returns its binding.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ResultScreenBottomDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView description;

    public ResultScreenBottomDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }

    @NonNull
    public static ResultScreenBottomDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was set as the default through DataBindingUtil, which stays
        // null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultScreenBottomDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The generic call casts the result to this type, so R.layout.T must be a layout whose
        // generated binding is this class or a subclass of it.
        return ViewDataBinding.<ResultScreenBottomDescriptionBinding>inflateInternal(inflater, R.layout.T, root, attachToRoot, component);
    }

}
