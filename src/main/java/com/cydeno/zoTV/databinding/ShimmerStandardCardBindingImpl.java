/*
 * Builds the shimmer rail binding from twelve slots and binds no data. mapBindings locates the
 * root ConstraintLayout at slot 0 by tag and the eleven placeholders by id. The constructor passes
 * the placeholders to the superclass, keeps the root in rootLayout and schedules a pass that only
 * clears the dirty flag.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ShimmerStandardCardBindingImpl extends ShimmerStandardCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the rail title and slot 2 the see-all view. Card n then uses slots 3n, 3n+1
        // and 3n+2 for its card, title and subtitle, so card 2 takes slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o3, 1);
        sViewsWithIds.put(R.id.q3, 2);
        sViewsWithIds.put(R.id.U2, 3);
        sViewsWithIds.put(R.id.e3, 4);
        sViewsWithIds.put(R.id.a3, 5);
        sViewsWithIds.put(R.id.V2, 6);
        sViewsWithIds.put(R.id.f3, 7);
        sViewsWithIds.put(R.id.b3, 8);
        sViewsWithIds.put(R.id.W2, 9);
        sViewsWithIds.put(R.id.g3, 10);
        sViewsWithIds.put(R.id.c3, 11);
    }

    /**
     * The root at slot 0, stored here because the superclass has no matching field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id reports success; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public ShimmerStandardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven placeholders, with 11 as the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ShimmerStandardCardBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass field order. The three card blocks come first (slots 3,
        // 6, 9), then the subtitles (5, 8, 11), then the titles (4, 7, 10).
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[6]
                , (View) bindings[9]
                , (View) bindings[5]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[1]
                , (View) bindings[2]
                );
        // Only the root was located by tag, so its tag alone is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
