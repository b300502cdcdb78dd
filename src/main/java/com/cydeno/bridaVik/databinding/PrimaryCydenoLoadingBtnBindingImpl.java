/*
 * Binds the loading button layout. Three slots, the frame root, the progress bar and the text, are
 * filled from the inflated views and handed to the base type by position. There are no
 * expressions, so executeBindings only clears the one dirty bit that invalidateAll in the
 * constructor sets. hasPendingBindings reports true between those two calls.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class PrimaryCydenoLoadingBtnBindingImpl extends PrimaryCydenoLoadingBtnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the progress bar id to slot 1 and the text id to slot 2; the frame root in slot 0 is
     * located by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.loading_btn_progress, 1);
        sViewsWithIds.put(R.id.loading_btn_text, 2);
    }

    public PrimaryCydenoLoadingBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PrimaryCydenoLoadingBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the text, is passed first and slot 1, the progress bar, second, matching the
        // base parameter order.
        super(bindingComponent, root, 0, (CydenoTextView) bindings[2], (ProgressBar) bindings[1]);
        // All bits start set; invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Zeroing the flags is all a pass does, so hasPendingBindings turns false after the first
        // rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
