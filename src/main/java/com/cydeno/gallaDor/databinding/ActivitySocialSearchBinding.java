/*
 * Declares typed references to the views of the search screen layout and the static methods that
 * inflate it. The one-argument inflate passes the default binding component to the two-argument
 * form. That form asks ViewDataBinding.inflateInternal for R.layout.activity_social_search with no
 * parent and attachToRoot false, then casts the result to this type. A concrete subclass supplies
 * the views through the constructor, and callers read them from the public final fields.
 */
package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public abstract class ActivitySocialSearchBinding extends ViewDataBinding {
    @NonNull
    public final BackButton ivCloseCategory;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final CydenoTextView emptyStateText;
    @NonNull
    public final View headerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final RecyclerView expertsList;
    @NonNull
    public final EditText searchInput;

    /**
     * Parameters arrive in a different order from the field declarations. Each is stored by name,
     * so only the argument order the subclass uses must match this signature.
     */
    public ActivitySocialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerView, EditText searchInput, RecyclerView expertsList, BackButton ivCloseCategory,
            ProgressBar pbLoading, View overlayView, CydenoTextView emptyStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.searchInput = searchInput;
        this.expertsList = expertsList;
        this.ivCloseCategory = ivCloseCategory;
        this.pbLoading = pbLoading;
        this.overlayView = overlayView;
        this.emptyStateText = emptyStateText;
    }

    @NonNull
    public static ActivitySocialSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload; callers that need a specific binding component can
        // pass it there.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySocialSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // container, so the caller must attach binding.getRoot() itself.
        return (ActivitySocialSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_search, null, false, component);
    }
}
