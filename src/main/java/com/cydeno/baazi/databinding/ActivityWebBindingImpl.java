/*
 * Fills the web screen binding from a four-slot array. It keeps the root FrameLayout as its own
 * field because the base class has no slot for it. The constructor clears the root's tag, tags the
 * root with this binding and invalidates. executeBindings only resets dirtyFlags.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.M3, 1);
        sViewsWithIds.put(R.id.h, 2);
        // Slot 1 (R.id.M3) is webView, slot 2 (R.id.h) is overlayView and slot 3 (R.id.M1) is
        // progressBar.
        sViewsWithIds.put(R.id.M1, 3);
    }

    /**
     * Slot 0 of the mapped array, the inflated root.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes overlay, progress bar and web view in that order, so the
        // slots go in as 2, 3, 1.
        super(bindingComponent, root, 0, (View) bindings[2], (ProgressBar) bindings[3], (WebView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then asks for a rebind outside it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
