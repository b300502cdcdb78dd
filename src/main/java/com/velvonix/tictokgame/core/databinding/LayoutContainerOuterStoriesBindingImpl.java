/*
 * Concrete binding for the stories container: a LinearLayout root holding one RecyclerView found
 * by id. The constructor fills a two-slot array, clears the root tag and invalidates.
 * executeBindings then only resets the dirty flag, since there are no variables, observed fields
 * or binding expressions.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutContainerOuterStoriesBindingImpl extends LayoutContainerOuterStoriesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView is reached by id alone, in slot 1, so the constructor leaves its tag
        // untouched.
        sViewsWithIds.put(R.id.d5, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    public long mDirtyFlags = -1L;
    /**
     * This constructor creates a new instance of the Bindings File
     *
     * @param bindingComponent reference to the BindingComponent
     * @param root holds the View elements
     */
    public LayoutContainerOuterStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutContainerOuterStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLinearLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        // No variables are declared, so every id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is what makes hasPendingBindings return false after a rebind; no view
        // is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
