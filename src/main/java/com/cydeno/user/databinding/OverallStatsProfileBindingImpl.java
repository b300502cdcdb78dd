/*
 * Wraps a three-view layout. The constructor finds the views through mapBindings, hands them to
 * the parent's fields, then calls invalidateAll. The first rebind pass then runs executeBindings,
 * whose only work is giving the title text a semi-bold Saira font. No variables or observable
 * fields are bound, so later passes do nothing unless invalidateAll is called again.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class OverallStatsProfileBindingImpl extends OverallStatsProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2; slots 0 and 1 are found by their
        // layout tags, which the constructor clears once the array is built.
        sViewsWithIds.put(R.id.d2, 2);
    }

    public OverallStatsProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OverallStatsProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: slot 0 is the ConstraintLayout, slot 2
        // the RecyclerView and slot 1 the title. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (CydenoTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Invalidate and request the callback
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll narrows it to 1 at
     * once.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true on the first pass and after any invalidateAll, so the font is applied only
        // then and never reapplied on its own.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, true);
        }
    }

}
