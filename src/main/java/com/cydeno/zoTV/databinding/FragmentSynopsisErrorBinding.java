/*
 * Declares the typed references for the synopsis error layout: a LinearLayout container, two text
 * views and a retry button. The constructor stores each given view in a final field, and no data
 * variables or included bindings are declared.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSynopsisErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final CydenoTextView tvError;
    @NonNull
    public final CydenoTextView tvErrorMessage;
    @NonNull
    public final CydenoButton tvRetry;
    public FragmentSynopsisErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorView, CydenoTextView tvError, CydenoTextView tvErrorMessage, CydenoButton tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.tvError = tvError;
        this.tvErrorMessage = tvErrorMessage;
        this.tvRetry = tvRetry;
    }

}
