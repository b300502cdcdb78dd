/*
 * Concrete binding for a layout that has several top-level views rather than one root. mapBindings
 * gathers three views across all the roots into slots 0 to 2, and the first root serves as the
 * binding's root. No expressions are bound, so executeBindings only clears the dirty flag, and
 * invalidateAll at construction schedules that single pass.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DualCurrencyLayoutBindingImpl extends DualCurrencyLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There is no id table, so mapBindings can only find the three views through their binding
        // tags, which the constructor later clears.
        sViewsWithIds = null;
    }

    public DualCurrencyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array replaces the single root view because the layout has more than one
        // top-level view. The value 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    public DualCurrencyLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the base-class root, so the array must hold at least one view; an empty
        // array throws here.
        super(bindingComponent, roots[0], 0
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[0]
                , (com.velvonix.tictokgame.view.SingleCurrencyView) bindings[2]
        );
        // Clears the tags that mapBindings used to find each view, since all three views were
        // located by tag.
        this.plusView.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryCurrencyView.setTag(null);
        // Tags every root in the array with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
