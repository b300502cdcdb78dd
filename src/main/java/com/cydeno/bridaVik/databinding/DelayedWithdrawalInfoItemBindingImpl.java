/*
 * Maps an eight-slot view array onto the parent's fields and its own rootLayout, and has nothing
 * to bind. The root-only constructor fills the array with mapBindings. The array constructor
 * passes seven views up, keeps slot 0 as rootLayout, clears its tag and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, which is what turns hasPendingBindings false after the
 * first pass.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class DelayedWithdrawalInfoItemBindingImpl extends DelayedWithdrawalInfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    // Pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot except 0 comes from an id, so only the root is found by its binding tag.
        sViewsWithIds.put(R.id.s4, 1);
        sViewsWithIds.put(R.id.T8, 2);
        sViewsWithIds.put(R.id.u8, 3);
        sViewsWithIds.put(R.id.w, 4);
        sViewsWithIds.put(R.id.d2, 5);
        sViewsWithIds.put(R.id.K2, 6);
        sViewsWithIds.put(R.id.n1, 7);
    }

    public DelayedWithdrawalInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are indices 0 through 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DelayedWithdrawalInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four text slots are 4 amountText, 6 subtitleText, 3 titleText and 2 statusText. All
        // are CydenoTextView, so a wrong index here still compiles.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only rootLayout was found by tag, so it is the one view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 0x1 and schedules a pass that will simply clear them.
        this.invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Accepts every id and holds nothing.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, no change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are bound. Clearing the flags is all the pass does, and it lets
        // hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
