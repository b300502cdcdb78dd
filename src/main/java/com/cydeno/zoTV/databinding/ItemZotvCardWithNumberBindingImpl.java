/*
 * Binds the numbered card layout to typed views, and gives the number text its gradient.
 * mapBindings fills a 7-slot array: the root at 0, the number view at 1 by its binding tag, and
 * five id'd views at 2 to 6. Each pass reads and clears mDirtyFlags under the lock, then sets the
 * gradient only if bit 0 was set.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.R;

public class ItemZotvCardWithNumberBindingImpl extends ItemZotvCardWithNumberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids start at slot 2. Slot 1, tvNumber, is not looked up by id, so mapBindings fills it
     * from the view's binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.K1, 2);
        sViewsWithIds.put(R.id.i4, 3);
        sViewsWithIds.put(R.id.o5, 4);
        sViewsWithIds.put(R.id.Q4, 5);
        sViewsWithIds.put(R.id.D4, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemZotvCardWithNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 for tvNumber, and 2 to 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemZotvCardWithNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvNumber came from its tag, which is cleared here like the root's, since it has been
        // read.
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass, so the gradient is applied once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a concurrent invalidateAll after
        // this point sets bit 0 again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags hold 0x1, so the gradient is set. A second pass with no
        // invalidate sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes two array resources to the gradient helper for tvNumber. Nothing else in this
            // layout is set during a pass.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.tvNumber, com.cydeno.zoTV.R.array.b, com.cydeno.zoTV.R.array.a);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
