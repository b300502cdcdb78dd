/*
 * Binds a layout whose only mapped view is a WebView at the root. Construction maps it, clears its
 * binding tag, stores this binding on the root and marks it dirty. executeBindings() just clears
 * that flag, since nothing is bound.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InstagramLoginWebLayoutBindingImpl extends InstagramLoginWebLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Null tables mean no includes and no id lookups; slot 0, the root, is the WebView itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InstagramLoginWebLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public InstagramLoginWebLayoutBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 and a one-slot array: there are no observed fields, so
        // onFieldChange() returns false.
        super(
                bindingComponent,
                root,
                0,
                (android.webkit.WebView) bindings[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flag matters; there are no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object bindingVariable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
